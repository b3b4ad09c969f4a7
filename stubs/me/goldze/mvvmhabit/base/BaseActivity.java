package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stands in for MVVMHabit's BaseActivity: inflates the layout of {@link #initContentView} through
 * data binding, creates the view model ({@link #initViewModel}, else by the VM type argument), binds
 * it as variable {@link #initVariableId}, lets it follow this activity's lifecycle and carries out
 * its requests (loading dialog, start a screen, finish). onCreate runs initParam, then the binding
 * and view model, then initData and initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) createViewModel(this, viewModelClass(getClass()));
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    /** The VM type argument the screen class gives its base class; BaseViewModel when it gives none. */
    static Class<? extends BaseViewModel> viewModelClass(Class<?> screen) {
        Type type = screen.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (arguments.length > 1 && arguments[1] instanceof Class) {
                return ((Class<?>) arguments[1]).asSubclass(BaseViewModel.class);
            }
        }
        return BaseViewModel.class;
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, title -> showDialog(title));
        uc.dismissDialogEvent.observe(this, v -> dismissDialog());
        uc.startActivityEvent.observe(this, request -> startActivity(
                (Class<?>) request.getSerializable(BaseViewModel.UIChangeLiveData.CLASS),
                request.getBundle(BaseViewModel.UIChangeLiveData.BUNDLE)));
        uc.finishEvent.observe(this, v -> finish());
    }

    public void showDialog(String title) {
        if (dialog == null) {
            // This stub shows a plain AlertDialog with the title; MVVMHabit shows an indeterminate
            // MaterialDialog instead.
            dialog = new AlertDialog.Builder(this).setCancelable(false).create();
        }
        ((AlertDialog) dialog).setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    /** Returns the view model to bind; null (the default) creates one of the VM type argument. */
    public VM initViewModel() {
        return null;
    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(cls);
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
