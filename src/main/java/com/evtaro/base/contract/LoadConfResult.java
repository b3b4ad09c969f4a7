/*
 * Configuration payload with a long filesize and an int showad, plain fields that stay zero until
 * set.
 */
package com.evtaro.base.contract;

public class LoadConfResult {

    private long filesize;
    private int showad;

    public long getFilesize() {
        return filesize;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public int getShowad() {
        return showad;
    }

    public void setShowad(int showad) {
        this.showad = showad;
    }
}
