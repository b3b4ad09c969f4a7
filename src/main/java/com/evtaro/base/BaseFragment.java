package com.evtaro.base;

import androidx.databinding.ViewDataBinding;

import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The app's fragments: MVVMHabit's fragment (binding V, view model VM) whose visits are counted
 * as pages in the analytics, unless setCountPage(false) turns that off (for tabs counted by their
 * activity).
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends me.goldze.mvvmhabit.base.BaseFragment<V, VM> {
    /**
     * On by default. A change applies from the next onResume or onPause.
     */
    private boolean countPage = true;

    public void setCountPage(boolean countPage) {
        this.countPage = countPage;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end use the same name and the same flag, so every onPageStart gets its
        // onPageEnd while countPage stays unchanged.
        if (countPage) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countPage) {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }
}
