/*
 * Declares the typed view holder for the work_include_tool_bottom layout. It exposes back and
 * confirm buttons, a view named line, a RecyclerView and a title as final fields, plus one
 * bindable ToolBottomVM. inflate builds the view tree from the layout, and bind attaches to an
 * existing one. Overloads that take no component use DataBindingUtil's default component. A
 * subclass implements setToolBottomVM to store the view model and refresh the views.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.ToolBottomVM;

public abstract class WorkIncludeToolBottomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnConfirm;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ToolBottomVM mToolBottomVM;

    protected WorkIncludeToolBottomBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount,
                                           ImageView btnBack,
                                           ImageView btnConfirm,
                                           View line,
                                           RecyclerView recyclerView,
                                           TextView tvTitle) {
        // Each view reference is stored once and stays fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.line = line;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    public abstract void setToolBottomVM(@Nullable ToolBottomVM toolBottomVM);

    @Nullable
    public ToolBottomVM getToolBottomVM() {
        return mToolBottomVM;
    }

    @NonNull
    public static WorkIncludeToolBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent at once. When it is
        // false, the root only borrows parent's layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkIncludeToolBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<WorkIncludeToolBottomBinding>inflateInternal(inflater, R.layout.work_include_tool_bottom, parent, attachToParent, component);
    }

    @NonNull
    public static WorkIncludeToolBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkIncludeToolBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, for callers that attach the root themselves.
        return ViewDataBinding.<WorkIncludeToolBottomBinding>inflateInternal(inflater, R.layout.work_include_tool_bottom, null, false, component);
    }

    public static WorkIncludeToolBottomBinding bind(@NonNull View view) {
        // Wraps a view already inflated from work_include_tool_bottom instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkIncludeToolBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by the work_include_tool_bottom layout id, and the cast assumes
        // it belongs to this layout.
        return (WorkIncludeToolBottomBinding) bind(component, view, R.layout.work_include_tool_bottom);
    }
}
