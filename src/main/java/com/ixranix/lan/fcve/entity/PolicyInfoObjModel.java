/*
 * Holds one record made of text fields plus an int id. Every string field starts as the empty
 * string. Each string setter calls Objects.requireNonNull before assigning, which throws
 * NullPointerException on null and leaves the old value in place, so no getter here can return
 * null. The class and its methods are final, so a subclass cannot change that rule.
 */
package com.ixranix.lan.fcve.entity;

import java.util.Objects;

public final class PolicyInfoObjModel {
    /**
     * Defaults to 0 if it is never set.
     */
    private int id;
    private String privUid = "";
    private String privContent = "";
    private String channelId = "";
    private String channelName = "";
    private String channelType = "";
    private String pageUrl = "";
    /**
     * The date is kept as a raw string, and no parsing or format check happens here.
     */
    private String createDate = "";

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final String getChannelType() {
        return this.channelType;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final int getId() {
        return this.id;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final String getPrivContent() {
        return this.privContent;
    }

    public final String getPrivUid() {
        return this.privUid;
    }

    public final void setChannelId(String channelId) {
        Objects.requireNonNull(channelId);
        this.channelId = channelId;
    }

    public final void setChannelName(String channelName) {
        Objects.requireNonNull(channelName);
        this.channelName = channelName;
    }

    public final void setChannelType(String channelType) {
        Objects.requireNonNull(channelType);
        this.channelType = channelType;
    }

    public final void setCreateDate(String createDate) {
        Objects.requireNonNull(createDate);
        this.createDate = createDate;
    }

    /**
     * Unlike the string setters, this one has no null check, because an int parameter cannot be null.
     */
    public final void setId(int id) {
        this.id = id;
    }

    public final void setPageUrl(String pageUrl) {
        Objects.requireNonNull(pageUrl);
        this.pageUrl = pageUrl;
    }

    public final void setPrivContent(String privContent) {
        Objects.requireNonNull(privContent);
        this.privContent = privContent;
    }

    public final void setPrivUid(String privUid) {
        Objects.requireNonNull(privUid);
        this.privUid = privUid;
    }

    @Override
    public String toString() {
        // Prints only pageUrl, for example PolicyInfoObjModel(pageUrl='') for a fresh object, so
        // log output leaves out privContent and the channel fields.
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }
}
