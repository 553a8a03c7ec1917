/*
 * Describes one saved inspiration note as a LitePal entity: extending LitePalSupport gives it
 * save, update and delete calls, and LitePal maps its private fields to table columns.
 * Implementing Serializable lets a whole record be written through Java serialization. The class
 * itself only holds state, and each accessor reads or writes one field with no checks.
 */
package com.ixranix.lan.fcve.entity;

import java.io.Serializable;
import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class InspirationModel extends LitePalSupport implements Serializable {
    /**
     * LitePal treats a field named id as the table's id column. It stays 0 until a value is stored
     * in it.
     */
    private long id;
    private String content; // 灵感文本内容
    /**
     * Both dates start as null and nothing in this class stamps them, so callers must set
     * createTime and updateTime themselves.
     */
    private Date createTime; // 创建时间
    private Date updateTime; // 更新时间
    
    private String category; // 灵感分类
    /**
     * No rule ties this string to moodLevel, so either one can be set without the other.
     */
    private String moodEmoji;
    /**
     * An unset record reads 0 here, because int fields default to zero.
     */
    private int moodLevel; // 心情指数
    private String colorTag; // 颜色标签
    
    /**
     * Both flags default to false. Their setters drop the is prefix and are named setImportant and
     * setArchived.
     */
    private boolean isImportant; // 是否为重要灵感
    private boolean isArchived; // 是否归档
    private String source; // 灵感来源
    private String imagePath; // 灵感相关图片路径

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMoodEmoji() {
        return moodEmoji;
    }

    public void setMoodEmoji(String moodEmoji) {
        this.moodEmoji = moodEmoji;
    }

    public int getMoodLevel() {
        return moodLevel;
    }

    public void setMoodLevel(int moodLevel) {
        this.moodLevel = moodLevel;
    }

    public String getColorTag() {
        return colorTag;
    }

    public void setColorTag(String colorTag) {
        this.colorTag = colorTag;
    }

    public boolean isImportant() {
        return isImportant;
    }

    public void setImportant(boolean important) {
        isImportant = important;
    }

    public boolean isArchived() {
        return isArchived;
    }

    public void setArchived(boolean archived) {
        isArchived = archived;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
