package com.evtaro.work.entity;

/**
 * One live code in the server's list (dlist); addtime in seconds, status 2 when it no longer opens.
 */
public class ServerRecord {
    private int qid;
    private int qtype;
    private String weburl;
    /**
     * addtime is in seconds and stored as an int. Convert it to long before multiplying by 1000,
     * because 1,700,000,000 * 1000 overflows int arithmetic.
     */
    private int addtime;
    private String remark;
    private int status;
    private int viewnum;

    public int getQid() {
        return qid;
    }

    public int getQtype() {
        return qtype;
    }

    public String getWeburl() {
        return weburl;
    }

    public int getAddtime() {
        return addtime;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public int getViewnum() {
        return viewnum;
    }
}
