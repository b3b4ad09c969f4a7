/*
 * Request body for the create-order-pay call, holding the two ints proid and ptype, set through
 * the constructor or setters and read through getters.
 */
package com.evtaro.user.data.remote.req;

public class CreateOrderPayReq {

    private int proid;
    private int ptype;

    public CreateOrderPayReq(int proid, int ptype) {
        this.proid = proid;
        this.ptype = ptype;
    }

    public int getProid() {
        return proid;
    }

    public void setProid(int proid) {
        this.proid = proid;
    }

    public int getPtype() {
        return ptype;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }
}
