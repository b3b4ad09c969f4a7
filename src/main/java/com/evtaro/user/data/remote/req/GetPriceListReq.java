package com.evtaro.user.data.remote.req;

/**
 * Body of getpricelist: which list, 0 VIP, 1 high VIP, 100 value-added services.
 */
public class GetPriceListReq {
    private int vtype;

    /**
     * Only 0, 1 and 100 name a list; the value is not checked here.
     */
    public GetPriceListReq(int vtype) {
        this.vtype = vtype;
    }
}
