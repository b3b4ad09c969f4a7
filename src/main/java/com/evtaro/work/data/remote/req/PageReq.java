/*
 * Paging marker sent with the record-list request. The same type comes back in
 * ServerRecordResult.page.
 */
package com.evtaro.work.data.remote.req;

public class PageReq {

    // 下一页分页标识(记录id)
    private int pgid;
    private String pgmaker;

    public int getPgid() {
        return pgid;
    }

    public void setPgid(int pgid) {
        this.pgid = pgid;
    }

    public String getPgmaker() {
        return pgmaker;
    }

    public void setPgmaker(String pgmaker) {
        this.pgmaker = pgmaker;
    }
}
