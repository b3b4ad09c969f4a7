/*
 * Binding adapters that let layouts set a view's long-click listener, its selected state and its
 * size in pixels from attributes.
 */
package com.evtaro.base.binding.viewadapter.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

public final class ViewAdapter {

    @BindingAdapter(value = "onLongClickListener")
    public static void setOnLongClickListener(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }

    @BindingAdapter(value = "selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * Sets the view's width and height in pixels; a value of 0 or less leaves that side as it is.
     */
    @BindingAdapter(value = {"viewWidth", "viewHeight"}, requireAll = false)
    public static void setViewWH(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet attached to a parent may have no layout params. Wrap_content is then used
        // as the base, so a size given for one side still applies.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // With requireAll false, a left-out attribute arrives as 0, and this check keeps it from
        // overwriting the current size.
        if (width > 0) {
            params.width = width;
        }
        if (height > 0) {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
