/*
 * Static source of everyday-life tips: getAll builds DataModel entries, each a short title and one
 * or two sentences of advice, in a fixed order that pages address by index.
 */
package com.ixranix.lan.fcve.data;

import com.ixranix.lan.fcve.entity.DataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Everyday tips for the two content tabs: Zd1Fragment shows items 0-14, Zd2Fragment 15-29.
 */
public class DataRepository {

    /**
     * Builds a new list of 30 entries on every call.
     */
    public static List<DataModel> getAll() {
        // Each caller gets its own mutable list, so sorting or trimming it does not touch another
        // caller's copy.
        List<DataModel> list = new ArrayList<>();
        // Order is the contract here: a page that takes a fixed index range gets exactly the
        // entries at those indices, so inserting or removing a tip shifts every later entry into a
        // different range.
        list.add(new DataModel("早起喝温水", "早起先喝一杯温水，帮助唤醒身体、补充夜里流失的水分。"));
        list.add(new DataModel("午间小憩", "午饭后小睡二十分钟，下午精神会更好。"));
        list.add(new DataModel("护眼休息", "看屏幕二十分钟，就向远处望二十秒，让眼睛放松。"));
        list.add(new DataModel("饭后散步", "饭后慢走十几分钟，有助消化。"));
        list.add(new DataModel("规律作息", "每天固定时间睡觉和起床，睡眠会更稳定。"));
        list.add(new DataModel("整理桌面", "每天收工前花五分钟收拾桌面，第二天开工更轻松。"));
        list.add(new DataModel("购物清单", "出门购物前先列清单，少买用不上的东西。"));
        list.add(new DataModel("开窗通风", "每天开窗通风两次，每次十五分钟左右。"));
        list.add(new DataModel("起身拉伸", "久坐一小时就起身拉伸，缓解肩颈酸痛。"));
        list.add(new DataModel("细嚼慢咽", "吃饭放慢速度，每口多嚼几下，更容易吃饱不吃撑。"));
        list.add(new DataModel("少喝甜饮", "用白开水或淡茶代替含糖饮料，身体负担更小。"));
        list.add(new DataModel("每天记账", "每天记下开销，月底就知道钱花在了哪里。"));
        list.add(new DataModel("睡前放下手机", "睡前半小时不看手机，更容易入睡。"));
        list.add(new DataModel("多吃蔬果", "每天吃几种不同颜色的蔬菜水果，营养更均衡。"));
        // Index 14, the last entry of the 0-14 range.
        list.add(new DataModel("认真洗手", "用肥皂搓洗至少二十秒，指缝和指甲也要洗到。"));
        // Index 15, the first entry of the 15-29 range; moving this boundary means changing both
        // this list and the ranges its readers use.
        list.add(new DataModel("冰箱分区", "生熟食物分开存放，剩菜尽快吃完。"));
        list.add(new DataModel("换季收纳", "换季衣物洗净晒干再收起，放包干燥剂防潮。"));
        list.add(new DataModel("节约用电", "电器不用时拔掉插头，减少待机耗电。"));
        list.add(new DataModel("养盆绿植", "绿萝、吊兰好养活，能让屋里更有生气。"));
        list.add(new DataModel("家庭药箱", "家里常备创可贴、体温计和常用药，定期查看保质期。"));
        list.add(new DataModel("出门检查", "出门前看看门窗、燃气和电器是否关好。"));
        list.add(new DataModel("端正坐姿", "坐时背部挺直，屏幕上沿与视线齐平。"));
        list.add(new DataModel("每天运动", "每天至少活动三十分钟，快走、骑车都可以。"));
        list.add(new DataModel("吃好早餐", "吃好早餐，上午才有精力做事。"));
        list.add(new DataModel("少盐少油", "做菜少放盐和油，口味清淡更健康。"));
        list.add(new DataModel("每天阅读", "每天抽十分钟读几页书，积少成多。"));
        list.add(new DataModel("常联系家人", "常给家人朋友打个电话，聊聊近况。"));
        list.add(new DataModel("保护颈椎", "别长时间低头看手机，时常抬头转转脖子。"));
        list.add(new DataModel("晒晒太阳", "天气好时晒十几分钟太阳，心情也会变好。"));
        // Index 29; an entry added after it falls outside a page that stops at 29.
        list.add(new DataModel("睡前泡脚", "睡前用温水泡脚十分钟，有助放松入睡。"));
        return list;
    }
}
