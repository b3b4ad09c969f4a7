package me.goldze.mvvmhabit.http.download;

import java.io.File;

/**
 * Stands in for MVVMHabit's ProgressCallBack: where a download goes (folder and file name) and
 * what to do with its progress and result. {@link me.goldze.mvvmhabit.http.DownLoadManager} calls
 * these on the main thread; onSuccess gets the saved {@link File}.
 */
public abstract class ProgressCallBack {
    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public File getDestFile() {
        return new File(destFileDir, destFileName);
    }

    public abstract void onSuccess(Object file);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);
}
