/*
 * Holds one stored event row for LitePal: an event text, an icon string and three int values whose
 * meaning this class does not fix. Each field has a plain getter and setter with no validation.
 */
package com.ixranix.lan.fcve.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class MyLifeEventModel extends LitePalSupport implements Serializable {

    /**
     * LitePal uses a field named id as the row id column. It is 0 until assigned.
     */
    private long id;
    private String event;
    /**
     * flag, frequency and frequencyFlag all default to 0 and accept any int, including negative
     * values.
     */
    private int flag;
    private int frequency;
    private int frequencyFlag;
    private String icon;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getFrequencyFlag() {
        return frequencyFlag;
    }

    public void setFrequencyFlag(int frequencyFlag) {
        this.frequencyFlag = frequencyFlag;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
