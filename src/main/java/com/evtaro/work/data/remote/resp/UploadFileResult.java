/*
 * Data returned by uploadFile: the URL string of the uploaded file.
 */
package com.evtaro.work.data.remote.resp;

public class UploadFileResult {

    private String fileurl;

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }
}
