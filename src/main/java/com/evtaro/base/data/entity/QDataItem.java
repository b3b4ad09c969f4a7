/*
 * Serializable holder for one piece of media content. mtype says which kind of item it is, using
 * the four MTYPE constants. The other fields carry what that kind needs: a file address, a preview
 * image, text and a file name.
 */
package com.evtaro.base.data.entity;

import java.io.Serializable;

public class QDataItem implements Serializable{
    /**
     * These constants are the values mtype is compared against elsewhere. Nothing in this class
     * checks that mtype holds one of them, and an unset mtype stays 0, which matches none.
     */
    public static final int MTYPE_PIC = 1;
    public static final int MTYPE_VOICE = 2;
    public static final int MTYPE_VIDEO = 3;
    public static final int MTYPE_TEXT = 4;
    /*
    文件下载地址
    若是语音或视频那就是文件地址
     */
    private String fileurl;
    /*
    音频或视频的预览图
     */
    private String mvface;
    private String txtstr;
    private int vtime;
    private int ftype;
    private String fname;
    /**
     * 文件类型 1：图片 2：语音 3：视频  4
     :文本
     */
    private int mtype;
    private String mcontent;

    /**
     * Every getter and setter here is a plain field access with no conversion. A bean that is
     * never filled keeps null strings and 0 ints.
     */
    public int getVtime() {
        return vtime;
    }

    public void setVtime(int vtime) {
        this.vtime = vtime;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getMvface() {
        return mvface;
    }

    public void setMvface(String mvface) {
        this.mvface = mvface;
    }

    public String getTxtstr() {
        return txtstr;
    }

    public void setTxtstr(String txtstr) {
        this.txtstr = txtstr;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public int getMtype() {
        return mtype;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public String getMcontent() {
        return mcontent;
    }

    public void setMcontent(String mcontent) {
        this.mcontent = mcontent;
    }
}
