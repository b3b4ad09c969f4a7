/*
 * Declares the typed view holder for the work_include_tool_files layout. It exposes a back button,
 * a RelativeLayout container, a right-hand text view and a title as final fields, and holds one
 * bindable FilesToolBarVM. inflate creates the view tree from that layout, and bind wraps an
 * existing one. Overloads that take no component use DataBindingUtil's default component.
 * setToolBarVM is abstract; a subclass stores the view model and refreshes the views.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.FilesToolBarVM;

public abstract class WorkIncludeToolFilesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RelativeLayout layoutToolbar;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected FilesToolBarVM mToolBarVM;

    protected WorkIncludeToolFilesBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount,
                                          ImageView btnBack,
                                          RelativeLayout layoutToolbar,
                                          TextView tvRight,
                                          TextView tvTitle) {
        // The superclass sizes its observable slots from _localFieldCount before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.layoutToolbar = layoutToolbar;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    public abstract void setToolBarVM(@Nullable FilesToolBarVM toolBarVM);

    @Nullable
    public FilesToolBarVM getToolBarVM() {
        return mToolBarVM;
    }

    @NonNull
    public static WorkIncludeToolFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the root is added to parent or only takes parent's layout
        // parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkIncludeToolFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<WorkIncludeToolFilesBinding>inflateInternal(inflater, R.layout.work_include_tool_files, parent, attachToParent, component);
    }

    @NonNull
    public static WorkIncludeToolFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkIncludeToolFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is returned unattached.
        return ViewDataBinding.<WorkIncludeToolFilesBinding>inflateInternal(inflater, R.layout.work_include_tool_files, null, false, component);
    }

    public static WorkIncludeToolFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkIncludeToolFilesBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks the binding up by the work_include_tool_files layout id, so the view must
        // come from that layout.
        return (WorkIncludeToolFilesBinding) bind(component, view, R.layout.work_include_tool_files);
    }
}
