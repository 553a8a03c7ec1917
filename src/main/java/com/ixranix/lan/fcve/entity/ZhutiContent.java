package com.ixranix.lan.fcve.entity;

import org.litepal.crud.LitePalSupport;

public final class ZhutiContent extends LitePalSupport {
    private long ztSysId;
    private String content;
    private String title;
    private int islocat;

    public ZhutiContent(long ztSysId, String content, String title, int islocat) {
        this.ztSysId = ztSysId;
        this.content = content;
        this.title = title;
        this.islocat = islocat;
    }

    public ZhutiContent() {
        // ztSysId 0, empty content and title, and islocat 0.
        this(0L, "", "", 0);
    }

    /**
     * @return 获取 the {@link #content}
     */
    public final String getContent() {
        return content;
    }

    /**
     * @return 获取 the {@link #islocat}
     */
    public final int getIslocat() {
        return islocat;
    }

    /**
     * @return 获取 the {@link #title}
     */
    public final String getTitle() {
        return title;
    }

    /**
     * @return 获取 the {@link #ztSysId}
     */
    public final long getZtSysId() {
        return ztSysId;
    }

    /**
     * 设置 the {@link #content}
     */
    public final void setContent(final String content) {
        this.content = content;
    }

    /**
     * 设置 the {@link #islocat}
     */
    public final void setIslocat(final int islocat) {
        this.islocat = islocat;
    }

    /**
     * 设置 the {@link #title}
     */
    public final void setTitle(final String title) {
        this.title = title;
    }

    /**
     * 设置 the {@link #ztSysId}
     */
    public final void setZtSysId(final long ztSysId) {
        this.ztSysId = ztSysId;
    }
}
