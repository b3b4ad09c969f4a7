/*
 * Binds file-list rows through the binding-collection adapter, then sets each row's root
 * background by the row's place in the list. A lone row, the first row, the last row and the rows
 * between each get their own drawable. The row binding is cast to WorkLinerFileBinding, so every
 * item layout used with this adapter must produce that binding.
 */
package com.evtaro.work.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkLinerFileBinding;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FilesAdapter extends BindingRecyclerViewAdapter<CodeFilesItemVM> {

    static final String TAG = "FilesAdapter";

    /**
     * The parent binds the item first, and then the background is overridden. With three rows,
     * position 0 gets the up drawable, 1 gets the center one and 2 gets the down one. With one
     * row, the single-count check wins before any position check.
     */
    @Override
    public void onBindBinding(final ViewDataBinding binding, int variableId, int layoutRes, int position, CodeFilesItemVM item) {
        Log.e(TAG, "onBindBinding: ");
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        Drawable drawable;
        if(getItemCount()==1){
            drawable = ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.work_make_bg);
        }else if(position==0){
            drawable = ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.work_make_up_bg);
        }else if(position==getItemCount()-1){
            drawable = ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.work_make_down_bg);
        }else{
            drawable = ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.work_make_center_bg);
        }
        ((WorkLinerFileBinding)binding).clRoot.setBackground(drawable);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Log.e(TAG, "onBindViewHolder: ");
        super.onBindViewHolder(holder, position, payloads);
    }
}
