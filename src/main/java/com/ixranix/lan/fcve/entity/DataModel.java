package com.ixranix.lan.fcve.entity;

import java.io.Serializable;

/**
 * A titled text entry; Serializable so DetailGeneralActivity can receive it in an Intent.
 */
public class DataModel implements Serializable {

    public String title;
    public String content;

    public DataModel(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
