package com.evtaro.work.data.remote.req;

/**
 * Body of setremark: the record and its new remark.
 */
public class SetRemarkReq {
    /**
     * The record whose remark is replaced by remark.
     */
    private int qid;
    private String remark;

    public void setQid(int qid) {
        this.qid = qid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
