/*
 * Defines the typed binding for the user_frag_me layout. It holds references to eleven of its
 * views and a MeVM view model, and gives static factories that inflate the layout or bind an
 * existing view. A concrete subclass supplies setViewModel and the binding logic.
 */
package com.evtaro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.R;
import com.evtaro.user.ui.viewmodel.MeVM;

public abstract class UserFragMeBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout clZsym;

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final ImageView ivRight;

	@NonNull
	public final ImageView ivZs;

	@NonNull
	public final RelativeLayout llRecord;

	@NonNull
	public final RelativeLayout rlZsym;

	@NonNull
	public final TextView tvJustOpen;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvOnlyDomain;

	@NonNull
	public final TextView tvVipDate;

	@NonNull
	public final TextView tvVipLevel;

	@Bindable
	protected MeVM mViewModel;

	/**
	 * The view references are set once here and never change; _localFieldCount tells the base
	 * class how many observable slots the subclass uses.
	 */
	protected UserFragMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
		ConstraintLayout clZsym,
		ImageView ivIcon,
		ImageView ivRight,
		ImageView ivZs,
		RelativeLayout llRecord,
		RelativeLayout rlZsym,
		TextView tvJustOpen,
		TextView tvName,
		TextView tvOnlyDomain,
		TextView tvVipDate,
		TextView tvVipLevel) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clZsym = clZsym;
		this.ivIcon = ivIcon;
		this.ivRight = ivRight;
		this.ivZs = ivZs;
		this.llRecord = llRecord;
		this.rlZsym = rlZsym;
		this.tvJustOpen = tvJustOpen;
		this.tvName = tvName;
		this.tvOnlyDomain = tvOnlyDomain;
		this.tvVipDate = tvVipDate;
		this.tvVipLevel = tvVipLevel;
	}

	/**
	 * Implemented by the concrete binding, which stores the model and schedules a rebind.
	 */
	public abstract void setViewModel(@Nullable MeVM viewModel);

	@Nullable
	public MeVM getViewModel() {
		return mViewModel;
	}

	/**
	 * Uses the default binding component; attachToRoot works as in LayoutInflater.
	 */
	@NonNull
	public static UserFragMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static UserFragMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<UserFragMeBinding>inflateInternal(inflater, R.layout.user_frag_me, root, attachToRoot, component);
	}
	@NonNull
	public static UserFragMeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static UserFragMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is passed, so the root is not attached and gets no layout params from a
		// parent.
		return ViewDataBinding.<UserFragMeBinding>inflateInternal(inflater, R.layout.user_frag_me, null, false, component);
	}
	public static UserFragMeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static UserFragMeBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast throws if the view's layout resolves to a binding of another type.
		return (UserFragMeBinding)bind(component, view, R.layout.user_frag_me);
	}
}
