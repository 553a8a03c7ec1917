/*
 * Public-field response holder whose constants give names to code values. Its fields start as null
 * or 0.
 */
package com.ixranix.lan.fcve.entity;

public class PolicyModel {

    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;

    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }

}
