/*
 * Data returned by dlist: one page of ServerRecord items plus the paging marker.
 */
package com.evtaro.work.data.remote.resp;

import com.evtaro.work.data.remote.req.PageReq;
import com.evtaro.work.entity.ServerRecord;

import java.util.List;

public class ServerRecordResult {

    /**
     * This is the same PageReq type that dlist takes as its request.
     */
    private PageReq page;
    private List<ServerRecord> list;

    public PageReq getPage() {
        return page;
    }

    public void setPage(PageReq page) {
        this.page = page;
    }

    public List<ServerRecord> getList() {
        return list;
    }

    public void setList(List<ServerRecord> list) {
        this.list = list;
    }
}
