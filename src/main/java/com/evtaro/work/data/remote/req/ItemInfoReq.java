package com.evtaro.work.data.remote.req;

/**
 * Names one server code record by its id; the base of the requests that change a record.
 */
public class ItemInfoReq {
    /**
     * 0 until set; it must name an existing server record.
     */
    private int qid;

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }
}
