/*
 * Presents a fixed palette of fifteen colours as a five-column grid in a centred RecyclerView and
 * returns the one the user taps. newInstance stores the current colour in the arguments.
 * onCreateView reads that colour back and builds one ItemVM per palette entry, marking the
 * matching entry as selected. Each ItemVM's bound command calls the dialog's onItemClick, which
 * moves the selection marker, notifies the optional OnItemListener and dismisses. Tapping the area
 * outside the grid dismisses without any callback.
 */
package com.evtaro.work.ui.dialog;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.ui.dialog.BaseDialogFragment;
import com.evtaro.work.BR;
import com.evtaro.work.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class SelectColorDialog extends BaseDialogFragment {
    /**
     * Palette entries in grid order; with five columns the fifteen values fill three rows.
     * Selection matches only by exact int equality with these values.
     */
    private static final int[] itemsColor;

    static {
        itemsColor = new int[]{
                -1, -16777216, -7829368, -4406073,
                -12697272, -1422790, -3063990, -37009,
                -2973543, -1791727, -5779099, -14176671,
                -15880548, -13199396, -13812144,
        };
    }

    private OnItemListener mOnItemListener;

    public interface OnItemListener {
        void onItemClick(int color);
    }

    /**
     * Backs the grid adapter: it is filled in onCreateView, and onItemClick walks it to move the
     * selection.
     */
    public ObservableList<ItemVM> observableList = new ObservableArrayList<>();
    /**
     * Each cell inflates work_item_select_color with its ItemVM bound to the viewModel variable.
     */
    public ItemBinding<ItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_item_select_color);

    /**
     * Create through newInstance so the "color" argument is always set; the system recreates a
     * shown dialog through this public constructor.
     */
    public SelectColorDialog() {
    }

    /**
     * Stores the colour to preselect under "color", which onCreateView reads through
     * getArguments(), so the arguments must be set before the view is created.
     */
    public static SelectColorDialog newInstance(int color) {
        SelectColorDialog dialog = new SelectColorDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("color", color);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();

        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(layoutParams);

        RecyclerView rvRoot = new RecyclerView(context);
        // The grid has a fixed 330x220dp size and is centred, leaving the rest of the layout as a
        // tap-to-dismiss area.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(330), ConvertUtils.dp2px(220));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        rvRoot.setLayoutParams(params);
        rvRoot.setPadding(ConvertUtils.dp2px(29), ConvertUtils.dp2px(26), ConvertUtils.dp2px(21), 0);
        rvRoot.setBackgroundColor(0xFF222A2D);
        BindingRecyclerViewAdapters.setLayoutManager(rvRoot, LayoutManagers.grid(5));
        // A plain BaseViewModel on the application context, created only because ItemViewModel
        // needs a parent view model.
        BaseViewModel<?> viewModel = new BaseViewModel<>((Application) context.getApplicationContext());
        // If the passed colour is not in the palette, no cell starts selected.
        int selColor = getArguments().getInt("color");
        for (int color : itemsColor) {
            observableList.add(new ItemVM(viewModel, this, color, selColor == color));
        }
        BindingRecyclerViewAdapters.setAdapter(rvRoot, itemBinding, observableList, null, null, null);

        relativeLayout.addView(rvRoot);

        // Grid cells handle their own taps through the bound command, so this listener only sees
        // taps outside the grid.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return relativeLayout;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
    }

    /**
     * Since palette values are distinct, exactly one cell ends up marked. For example, tapping the
     * third cell passes -7829368, which sets selVisible true on that item and false on the other
     * fourteen. Then the listener, if one is set, gets the colour and the dialog closes.
     */
    public void onItemClick(int color) {
        for (ItemVM item : observableList) {
            item.selVisible.set(item.color == color);
        }
        if (mOnItemListener != null) {
            mOnItemListener.onItemClick(color);
        }
        dismiss();
    }

    /**
     * Per-cell view model. selVisible is observable, so the item binding follows changes made by
     * onItemClick.
     */
    public static class ItemVM extends ItemViewModel {
        public ObservableField<Boolean> selVisible = new ObservableField<>();
        public int color;
        private SelectColorDialog mDialog;
        /**
         * The command reads mDialog and color when it runs, and both are set in the constructor.
         */
        public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                mDialog.onItemClick(color);
            }
        });

        public ItemVM(BaseViewModel viewModel, SelectColorDialog dialog, int color, boolean selected) {
            super(viewModel);
            mDialog = dialog;
            this.color = color;
            selVisible.set(selected);
        }
    }
}
