package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stands in for MVVMHabit's BaseFragment: the fragment form of {@link BaseActivity}. initParam runs
 * in onCreate; the binding is inflated in onCreateView; the view model is created and bound, and
 * initData and initViewObservable run, once the view exists. The loading dialog is the activity's.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) createViewModel(this, BaseActivity.viewModelClass(getClass()));
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, title -> showDialog(title));
        uc.dismissDialogEvent.observe(this, v -> dismissDialog());
        uc.startActivityEvent.observe(this, request -> startActivity(
                (Class<?>) request.getSerializable(BaseViewModel.UIChangeLiveData.CLASS),
                request.getBundle(BaseViewModel.UIChangeLiveData.BUNDLE)));
        uc.finishEvent.observe(this, v -> requireActivity().finish());
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * When the host activity is not a BaseActivity, this stub shows no loading dialog at all, and
     * dismissDialog below likewise does nothing. MVVMHabit's BaseFragment instead builds and keeps
     * a progress dialog of its own.
     */
    public void showDialog(String title) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).showDialog(title);
        }
    }

    public void dismissDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).dismissDialog();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    /** Returns the view model to bind; null (the default) creates one of the VM type argument. */
    public VM initViewModel() {
        return null;
    }

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return new ViewModelProvider(fragment,
                ViewModelProvider.AndroidViewModelFactory.getInstance(fragment.requireActivity().getApplication()))
                .get(cls);
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
