package com.ixranix.lan.fcve.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
        // Mask 15 sets all four bits, so this gives ztSysId 0, empty content and title, and
        // islocat 0. Content and title become empty strings, not the nulls passed in.
        this(0L, null, null, 0, 15, null);
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ZhutiContent(long ztSysId, String content, String title, int islocat, int mask, DefaultConstructorMarker marker) {
        // Bit 1 controls ztSysId, bit 2 content, bit 4 title and bit 8 islocat. The marker
        // argument is never read.
        this((mask & 1) != 0 ? 0L : ztSysId, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? 0 : islocat);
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
