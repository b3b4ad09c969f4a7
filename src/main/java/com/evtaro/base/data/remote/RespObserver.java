package com.evtaro.base.data.remote;

import com.evtaro.base.data.remote.resp.MovieBaseResp;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * The observer of every server call: a right-code answer reaches onSuccess, a business error
 * (the server's message) or a failed call reaches onError, which shows it unless the observer was
 * made silent.
 */
public class RespObserver<T> extends RemoteObserver<T, MovieBaseResp<T>> {
    private final boolean showError;

    public RespObserver() {
        this(true);
    }

    public RespObserver(boolean showError) {
        this.showError = showError;
    }

    @Override
    public void onSuccess(MovieBaseResp<T> resp) {
        super.onSuccess(resp);
    }

    @Override
    public void onSuccess(MovieBaseResp<T> resp, T bean) {
    }

    @Override
    public void onError(Throwable e) {
        // A silent observer still logs the error.
        if (showError) {
            super.onError(e);
        } else {
            KLog.e(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
