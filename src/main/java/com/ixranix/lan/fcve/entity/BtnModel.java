package com.ixranix.lan.fcve.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One zodiac sign button of XingZuoActivity's grid.
 */
public class BtnModel {

    public String name;

    public BtnModel(String name) {
        this.name = name;
    }

    /**
     * The twelve signs in their usual order; util.DataRepository.getDataModels() keeps the same
     * order, since XingZuoActivity indexes one list by the other's position.
     */
    public static List<BtnModel> getData() {
        List<BtnModel> list = new ArrayList<>();
        for (String name : new String[]{"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
                "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"}) {
            list.add(new BtnModel(name));
        }
        return list;
    }
}
