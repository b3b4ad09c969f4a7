/*
 * Response body of the pay check; pstatus carries the status, and the three static ints name codes
 * 0, 1 and 2.
 */
package com.evtaro.user.data.remote.resp;

public class CheckPayResult {

    public static int NO_PAY = 0;
    public static int SUCCESS_PAY = 1;
    public static int TIMEOUT_PAY = 2;

    private int pstatus;

    public int getPstatus() {
        return pstatus;
    }

    public void setPstatus(int pstatus) {
        this.pstatus = pstatus;
    }
}
