/*
 * Request body for setpwd: ItemInfoReq's item fields plus the password string.
 */
package com.evtaro.work.data.remote.req;

public class SetpwdReq extends ItemInfoReq {
    // 密码串
    private String pwdstr;

    public String getPwdstr() {
        return pwdstr;
    }

    public void setPwdstr(String pwdstr) {
        this.pwdstr = pwdstr;
    }
}
