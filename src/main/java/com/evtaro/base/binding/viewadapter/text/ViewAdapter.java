/*
 * Data-binding adapters that set a TextView's paint flags and its movement method from layout
 * attributes.
 */
package com.evtaro.base.binding.viewadapter.text;

import android.text.method.MovementMethod;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public final class ViewAdapter {

    @BindingAdapter(value = "paintFlags")
    public static void setPaintFlags(TextView textView, int flag) {
        // setFlags replaces every paint flag with the given value rather than adding to the
        // current ones, so the attribute must carry the full combination.
        textView.getPaint().setFlags(flag);
    }

    @BindingAdapter(value = "movementMethod")
    public static void setMovementMethod(TextView textView, MovementMethod movementMethod) {
        textView.setMovementMethod(movementMethod);
    }
}
