package com.ixranix.lan.fcve.entity;

import java.util.Objects;

/**
 * msg and obj start non-null, so the getters never return null before a setter runs. Each object
 * setter rejects null before assigning.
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
        Objects.requireNonNull(msg);
        this.msg = msg;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        Objects.requireNonNull(obj);
        this.obj = obj;
    }

    @Override
    public String toString() {
        // obj is printed through its own toString, which shows only pageUrl.
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ")";
    }
}
