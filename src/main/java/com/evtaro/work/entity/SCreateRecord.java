package com.evtaro.work.entity;

import com.evtaro.base.data.entity.CreateRecord;

/**
 * A live code from the server's list shown as a record; status 2 when it no longer opens.
 */
public class SCreateRecord extends CreateRecord {
    private int status;
    private int viewnum;

    /**
     * type and content go to CreateRecord unchanged. status and viewnum stay 0 until set.
     */
    public SCreateRecord(int type, String content) {
        super(type, content);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getViewnum() {
        return viewnum;
    }

    public void setViewnum(int viewnum) {
        this.viewnum = viewnum;
    }
}
