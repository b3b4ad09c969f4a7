package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtaro.base.R;
import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.CodeEditVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActCodeEditBindingImpl extends WorkActCodeEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding tracks 15 views in total: indexes 12 to 14 are named here, and the layout's
        // own tagged views take the lower indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The included toolbar is bound into the root view (index 0) and stored at slot 12.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {12},
            new int[] {R.layout.include_toolbar});
        // Views that have an id but no binding expression get slots 13 and 14, after the include's
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtaro.work.R.id.tv_lasttime, 13);
        sViewsWithIds.put(com.evtaro.work.R.id.layout_ad, 14);
    }
    // views
    @NonNull
    private final RelativeLayoutHolder mboundView0Holder = null;
}
