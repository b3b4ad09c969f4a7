/*
 * Data returned by itemInfo for one saved record. It holds the record's id and web URL, qtype, its
 * QDataItem list, the addtime and lasttime values, the password string, status and remark. It is a
 * plain field holder, filled from the response and read through getters and setters.
 */
package com.evtaro.work.data.remote.resp;

import com.evtaro.base.data.entity.QDataItem;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so it can be put into an Intent or Bundle. Serializing succeeds only if every
 * object in datainfo is serializable too.
 */
public class ItemInfoResult implements Serializable {

    private int qid;
    // 二维码网址url
    private String weburl;
    private int qtype;
    /**
     * Stays null unless the response supplies it.
     */
    private List<QDataItem> datainfo;
    private int addtime;
    private int lasttime;
    private String pwdstr;
    private int status;
    private String remark;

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

    public int getQtype() {
        return qtype;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }

    public List<QDataItem> getDatainfo() {
        return datainfo;
    }

    public void setDatainfo(List<QDataItem> datainfo) {
        this.datainfo = datainfo;
    }

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public int getLasttime() {
        return lasttime;
    }

    public void setLasttime(int lasttime) {
        this.lasttime = lasttime;
    }

    public String getPwdstr() {
        return pwdstr;
    }

    public void setPwdstr(String pwdstr) {
        this.pwdstr = pwdstr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
