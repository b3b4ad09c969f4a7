/*
 * Data returned by createUrl: the id of the saved record and its web URL, read through plain
 * getters.
 */
package com.evtaro.work.data.remote.resp;

public class CreateUrlResult {
    // 二维码id
    private int qid;
    // 网址url
    private String weburl;

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }
}
