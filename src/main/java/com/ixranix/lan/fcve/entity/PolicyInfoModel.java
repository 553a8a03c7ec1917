package com.ixranix.lan.fcve.entity;

import i.x.d.j_2;

/**
 * msg and obj start non-null, so the getters never return null before a setter runs. Each object
 * setter calls j_2.e before assigning.
 */
public final class PolicyInfoModel {
    private int code;// 状态码
    private String msg = "";// 返回信息
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    public final PolicyInfoObjModel getObj() {
        return obj;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        j_2.e(msg, "<set-?>");
        this.msg = msg;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        j_2.e(obj, "<set-?>");
        this.obj = obj;
    }

    @Override
    public String toString() {
        // obj is printed through its own toString, which shows only pageUrl.
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ")";
    }
}
