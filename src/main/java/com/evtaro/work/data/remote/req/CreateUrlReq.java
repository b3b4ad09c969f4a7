package com.evtaro.work.data.remote.req;

import com.evtaro.base.data.entity.QDataItem;

import java.util.List;

/**
 * Body of saveitem: the code type and its items; a qid above 0 replaces that record's content.
 */
public class CreateUrlReq {
    /**
     * Stays 0 unless set. Only a qid above 0 replaces an existing record's content.
     */
    private int qid;
    private int qtype;
    private List<QDataItem> datainfo;

    public void setQid(int qid) {
        this.qid = qid;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }

    public void setDatainfo(List<QDataItem> datainfo) {
        this.datainfo = datainfo;
    }
}
