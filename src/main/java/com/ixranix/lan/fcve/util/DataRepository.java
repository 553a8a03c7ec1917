/*
 * Static table of love fortunes: getDataModels returns a new list of twelve DataModel entries
 * whose title is the sign name and whose content is that sign's fortune.
 */
package com.ixranix.lan.fcve.util;

import com.ixranix.lan.fcve.entity.DataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Love fortunes of the twelve signs, in the same order as BtnModel.getData().
 */
public class DataRepository {

    /**
     * Keep this order in step with BtnModel.getData(), because a grid position is looked up in
     * both lists by the same index; position 0 gives 白羊座 in each.
     */
    public static List<DataModel> getDataModels() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel("白羊座", "感情运势上升，主动表达心意会有好结果。"));
        list.add(new DataModel("金牛座", "感情平稳，多些陪伴，一个小惊喜就能让对方开心。"));
        list.add(new DataModel("双子座", "沟通是关键，耐心倾听能化解小误会。"));
        list.add(new DataModel("巨蟹座", "身边人的关心让你很安心，单身的你有机会遇到心动的人。"));
        list.add(new DataModel("狮子座", "魅力十足，但别太强势，适当让步感情更甜。"));
        list.add(new DataModel("处女座", "别太挑剔，放松心情，感情会更顺利。"));
        list.add(new DataModel("天秤座", "桃花运不错，聚会中容易结识聊得来的人。"));
        list.add(new DataModel("天蝎座", "少一些猜疑，多一些坦诚，信任让感情更稳固。"));
        list.add(new DataModel("射手座", "适合和另一半一起出游，共同的经历让感情升温。"));
        list.add(new DataModel("摩羯座", "再忙也要留时间给对方，一句关心胜过千言万语。"));
        list.add(new DataModel("水瓶座", "保持真诚，一点新想法能给感情带来新鲜感。"));
        list.add(new DataModel("双鱼座", "记得说出自己的需要，不要只默默付出。"));
        return list;
    }
}
