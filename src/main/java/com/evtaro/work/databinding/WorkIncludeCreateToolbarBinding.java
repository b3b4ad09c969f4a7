/*
 * Declares the typed view holder for the work_include_create_toolbar layout. It exposes the back
 * button, edit-name icon, toolbar container and title as final fields, and holds one bindable
 * CreateToolBarVM. Callers get an instance through inflate, which builds the view tree from the
 * layout, or through bind, which attaches to a view tree that already exists. Each overload
 * without a component passes DataBindingUtil's default component. A subclass supplies
 * setToolBarVM, which stores the view model and refreshes the views.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CreateToolBarVM;

public abstract class WorkIncludeCreateToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView ivEditNameIcon;

    @NonNull
    public final ConstraintLayout layoutToolbar;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected CreateToolBarVM mToolBarVM;

    protected WorkIncludeCreateToolbarBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount,
                                              ImageView btnBack,
                                              ImageView ivEditNameIcon,
                                              ConstraintLayout layoutToolbar,
                                              TextView tvTitle) {
        // The superclass sizes its array of observable slots from _localFieldCount before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivEditNameIcon = ivEditNameIcon;
        this.layoutToolbar = layoutToolbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setToolBarVM(@Nullable CreateToolBarVM toolBarVM);

    @Nullable
    public CreateToolBarVM getToolBarVM() {
        return mToolBarVM;
    }

    @NonNull
    public static WorkIncludeCreateToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout parameters, and the returned
        // binding's root is the inflated layout.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkIncludeCreateToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<WorkIncludeCreateToolbarBinding>inflateInternal(inflater, R.layout.work_include_create_toolbar, parent, attachToParent, component);
    }

    @NonNull
    public static WorkIncludeCreateToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkIncludeCreateToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters until a caller adds it to
        // a container.
        return ViewDataBinding.<WorkIncludeCreateToolbarBinding>inflateInternal(inflater, R.layout.work_include_create_toolbar, null, false, component);
    }

    public static WorkIncludeCreateToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkIncludeCreateToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by the work_include_create_toolbar layout id, so the view must
        // be the root of that layout.
        return (WorkIncludeCreateToolbarBinding) bind(component, view, R.layout.work_include_create_toolbar);
    }
}
