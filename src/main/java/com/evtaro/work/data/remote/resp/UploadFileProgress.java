/*
 * Callback passed to uploadFile, reporting progress against a total as long values.
 */
package com.evtaro.work.data.remote.resp;

public interface UploadFileProgress {
    void onProgressChange(long progress, long total);
}
