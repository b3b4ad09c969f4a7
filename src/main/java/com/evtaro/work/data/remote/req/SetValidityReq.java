/*
 * Request body for setvalidity: ItemInfoReq's item fields plus the new lasttime.
 */
package com.evtaro.work.data.remote.req;

public class SetValidityReq extends ItemInfoReq {
    // 新的有效期
    private int lasttime;

    public int getLasttime() {
        return lasttime;
    }

    public void setLasttime(int lasttime) {
        this.lasttime = lasttime;
    }
}
