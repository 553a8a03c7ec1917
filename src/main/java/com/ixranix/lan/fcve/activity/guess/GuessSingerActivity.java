/*
 * Supplies AskActivity with its question bank: loadBank builds ten questions, each asking who
 * first sang a song, with the singer as the answer, a hint and four name options, and shuffles the
 * order in which they are asked.
 */
package com.ixranix.lan.fcve.activity.guess;

import com.ixranix.lan.fcve.entity.Question;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Guess the singer: AskActivity's screen and flow, played on a small bank of well-known songs.
 */
public class GuessSingerActivity extends AskActivity {

    @Override
    protected List<Question> loadBank() {
        List<Question> list = new ArrayList<>();
        add(list, "七里香", "周杰伦", "台湾歌手，代表作还有《稻香》", "周杰伦", "林俊杰", "王力宏", "陶喆");
        add(list, "江南", "林俊杰", "新加坡歌手，人称JJ", "张杰", "林俊杰", "周杰伦", "胡彦斌");
        add(list, "后来", "刘若英", "昵称奶茶", "梁静茹", "蔡依林", "刘若英", "孙燕姿");
        add(list, "十年", "陈奕迅", "香港歌手，英文名Eason", "张学友", "刘德华", "李克勤", "陈奕迅");
        add(list, "童话", "光良", "马来西亚歌手，曾是无印良品成员", "光良", "品冠", "许嵩", "张信哲");
        add(list, "月亮代表我的心", "邓丽君", "一代歌后，昵称小邓", "王菲", "邓丽君", "蔡琴", "梅艳芳");
        add(list, "小幸运", "田馥甄", "S.H.E成员Hebe", "杨丞琳", "张韶涵", "田馥甄", "蔡依林");
        add(list, "演员", "薛之谦", "以段子出名的歌手", "李荣浩", "毛不易", "华晨宇", "薛之谦");
        add(list, "光年之外", "邓紫棋", "昵称G.E.M.", "邓紫棋", "张靓颖", "李宇春", "谭维维");
        add(list, "匆匆那年", "王菲", "天后，代表作还有《红豆》", "那英", "王菲", "莫文蔚", "孙燕姿");
        // Only the question order is shuffled; the options inside each question keep the order
        // written here.
        Collections.shuffle(list);
        return list;
    }

    /**
     * Wraps the song title in book-title marks to form the prompt. Every call here lists the
     * singer among the options, so each question has one matching choice. Arrays.asList gives a
     * fixed-size list backed by the varargs array.
     */
    private static void add(List<Question> list, String song, String singer, String hint, String... options) {
        list.add(new Question("《" + song + "》的原唱是谁？", singer, hint, Arrays.asList(options)));
    }
}
