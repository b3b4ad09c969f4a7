package com.evtaro.base.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One made code, a row of table CreateRecord (see CreateRecordDao_Impl and AppDatabase_Impl).
 * type is the kind of code, content its text or live-code URL, time its creation time in ms (also
 * the name of its image file), filePath a local file, qid the server id of a live code (0 for a
 * code kept only on this device), remark the name the user gave it.
 */
@Entity
public class CreateRecord implements Serializable {
    /**
     * 0 until inserted. Room then assigns the id, starting at 1.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * type and content have no setters. Room fills them through the constructor, whose parameter
     * names match the fields.
     */
    private int type;
    private String content;
    private long time;
    private String filePath;
    private int qid;
    private String remark;

    /**
     * time is taken now. Because it also names the image file, it is unique only to the
     * millisecond.
     */
    public CreateRecord(int type, String content) {
        this.type = type;
        this.content = content;
        this.time = System.currentTimeMillis();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTimeFormat() {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe to share. It
        // uses the device's time zone and locale and shows minutes, without seconds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
