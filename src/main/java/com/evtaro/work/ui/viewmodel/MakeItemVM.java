/*
 * Backs one tile of the make-code grid: it holds the icon, the label and the VIP badge flag. On
 * tap it routes by the label's string resource id, which acts as the tile's identity. Text, URL,
 * vCard and email open their screens at once. Every other tile first asks the user repository
 * whether VIP is valid, then either runs gotoEvent or raises the host MakeVM's becomeVipDlgEvent
 * with the same id.
 */
package com.evtaro.work.ui.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.evtaro.base.data.Injection;
import com.evtaro.work.R;
import com.taltelix.work.ui.activity.TaltelixCodeArticleActivity;
import com.taltelix.work.ui.activity.TaltelixCodeEmailActivity;
import com.taltelix.work.ui.activity.TaltelixCodeFileActivity;
import com.taltelix.work.ui.activity.TaltelixCodeTextActivity;
import com.taltelix.work.ui.activity.TaltelixCodeUrlActivity;
import com.taltelix.work.ui.activity.TaltelixCodeVCardActivity;
import com.taltelix.work.ui.activity.TaltelixCodeVoicesActivity;
import com.taltelix.work.ui.activity.TaltelixCodeWifiActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MakeItemVM extends ItemViewModel<MakeVM> {

    /**
     * resId and textResId must be valid app resources, because both are resolved at once through
     * the application context. mTextResId is kept for the click dispatch.
     */
    public MakeItemVM(MakeVM viewModel, int resId, int textResId, boolean vipVisible) {
        super(viewModel);
        this.img = ContextCompat.getDrawable(viewModel.getApplication(), resId);
        mTextResId = textResId;
        this.text.set(viewModel.getApplication().getString(mTextResId));
        this.vipVisible.set(vipVisible);
    }

    public ObservableField<String> text = new ObservableField<>();

    public ObservableField<Boolean> vipVisible = new ObservableField<>();

    public Drawable img;

    private int mTextResId;

    /**
     * The branch depends only on mTextResId, not on vipVisible. A tile with its badge hidden still
     * goes through the VIP check unless its id is one of the four free ones.
     */
    public BindingCommand itemOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (mTextResId == R.string.work_text) {
                viewModel.startActivity(TaltelixCodeTextActivity.class);
            } else if (mTextResId == R.string.work_url) {
                viewModel.startActivity(TaltelixCodeUrlActivity.class);
            } else if (mTextResId == R.string.work_vcard) {
                viewModel.startActivity(TaltelixCodeVCardActivity.class);
            } else if (mTextResId == R.string.work_email) {
                viewModel.startActivity(TaltelixCodeEmailActivity.class);
            } else {
                if (Injection.getUserRepository().isVipValid()) {
                    gotoEvent(viewModel, mTextResId);
                } else {
                    viewModel.becomeVipDlgEvent.setValue(mTextResId);
                }
            }
        }
    });

    /**
     * This method is static and takes the view model as an argument, so it can run with just a
     * resource id. Photo and video fire the host's picker events instead of starting an activity.
     * An id that matches none of these does nothing.
     */
    public static void gotoEvent(MakeVM viewModel, int textResId) {
        if (textResId == R.string.work_photo) {
            viewModel.gotoPhotoEvent.call();
        } else if (textResId == R.string.work_voice) {
            viewModel.startActivity(TaltelixCodeVoicesActivity.class);
        } else if (textResId == R.string.work_video) {
            viewModel.gotoVideoEvent.call();
        } else if (textResId == R.string.work_file) {
            viewModel.startActivity(TaltelixCodeFileActivity.class);
        } else if (textResId == R.string.work_wenzhang) {
            viewModel.startActivity(TaltelixCodeArticleActivity.class);
        } else if (textResId == R.string.work_wifi) {
            viewModel.startActivity(TaltelixCodeWifiActivity.class);
        }
    }
}
