package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Stands in for MVVMHabit's BaseViewModel: an AndroidViewModel that follows its screen's lifecycle
 * (onCreate/onResume/onPause/onDestroy) and asks the screen, through the events of
 * {@link UIChangeLiveData}, to show or hide the loading dialog, start another screen or finish.
 * The base activity and fragment observe those events. M is the type of the model (repository)
 * the view model works with; the screens use the class raw or as {@code BaseViewModel<?>}.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleEventObserver {
    private UIChangeLiveData uc;

    /**
     * This stub has only this constructor; MVVMHabit also has one that takes the model M.
     */
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("Please wait...");
    }

    public void showDialog(String title) {
        emit(getUC().showDialogEvent, title);
    }

    public void dismissDialog() {
        emit(getUC().dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Bundle request = new Bundle();
        request.putSerializable(UIChangeLiveData.CLASS, clz);
        request.putBundle(UIChangeLiveData.BUNDLE, bundle);
        emit(getUC().startActivityEvent, request);
    }

    public void finish() {
        emit(getUC().finishEvent, null);
    }

    /** Sets the event at once on the main thread, so requests keep their order; posts it from others. */
    private static <T> void emit(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    /** The screen is gone for good: its registrations on the message bus go too. */
    @Override
    protected void onCleared() {
        super.onCleared();
        Messenger.getDefault().unregister(this);
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** The requests a view model makes of its screen. */
    public static final class UIChangeLiveData {
        /** Keys of a {@link #startActivityEvent} request: the activity class and its extras. */
        public static final String CLASS = "CLASS";
        public static final String BUNDLE = "BUNDLE";

        /**
         * This stub has only these four events; MVVMHabit also has container-activity and
         * back-pressed events.
         */
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Bundle> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }
}
