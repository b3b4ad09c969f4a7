package com.evtaro.user.data.remote.req;

/**
 * Body of checkpay: the order number createorderpay gave.
 */
public class CheckPayReq {
    private String orderno;

    /**
     * orderno is the one CreateOrderPayResult.getOrderno returned for the order being checked.
     */
    public CheckPayReq(String orderno) {
        this.orderno = orderno;
    }
}
