/*
 * Rx observer that sorts each decoded MovieBaseResp into success or failure. onNext checks the
 * response codes and hands good responses to onSuccess, which unwraps the business data and then
 * calls the two-argument hook that subclasses override. Bad codes go to onError, which toasts and
 * logs the message.
 */
package com.evtaro.base.data.remote;

import com.evtaro.base.data.remote.resp.MovieBaseResp;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RemoteObserver<T, R extends MovieBaseResp<T>> extends DisposableObserver<R> {
    @Override
    public void onNext(R bean) {
        // 是正常的数据才会走这个方法
        if (bean.isRightCodeResponse()) {
            onSuccess(bean);
        } else {
            // 业务错误，走onError回调
            onError(new Throwable(bean.getErrorCodeMsg()));
        }
    }

    public void onSuccess(R bean) {
        // A null data field ends the chain here, so the two-argument hook never receives null
        // data.
        final T data = (T) bean.get_ddata().getData();
        if (data != null) {
            onSuccess(bean, data);
        }
    }

    public void onSuccess(R bean, T data) {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ResponseThrowable) {
            ToastUtils.showShort(((ResponseThrowable)e).message);
        } else {
            ToastUtils.showShort(e.getMessage());
        }
        KLog.e(e);
    }

    @Override
    public void onComplete() {

    }
}
