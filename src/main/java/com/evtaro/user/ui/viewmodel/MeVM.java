/*
 * Backs the account screen with observable header fields for avatar, name, id, membership level
 * and expiry, a second expiry for the value-added item, and a list of MeItemVM rows. The
 * constructor fills four fixed rows, then updateUserView reads the stored login user to set the
 * header and to add or remove the logout and account-removal rows. The same method runs again
 * whenever a "user_info_refresh" message arrives, which login and logout send. Bound commands
 * route to other screens by path, and onDestroy releases the message registration made in the
 * constructor.
 */
package com.evtaro.user.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.contract.User;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.data.UserRepository;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MeVM extends BaseViewModel {
    public ObservableField<String> iconIv = new ObservableField<>();
    public ObservableField<String> nameTv = new ObservableField<>();
    public ObservableField<String> idTv = new ObservableField<>();
    public ObservableField<String> vipDateTv = new ObservableField<>();
    public ObservableField<String> vipLevelTv = new ObservableField<>("");

    /**
     * Starts visible; updateUserView sets it from the login user's vasinfo on the first run.
     */
    public ObservableField<Boolean> vasinfoVisable = new ObservableField<>(true);
    public ObservableField<String> vasinfoDateTv = new ObservableField<>();
    public ObservableField<String> vasinfoLevelTv = new ObservableField<>("");



    /**
     * Holds the fixed rows in itemResIds order, followed by the logout and account-removal rows
     * while logged in.
     */
    public ObservableList<MeItemVM> observableList = new ObservableArrayList<>();
    public ItemBinding<MeItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.user_item_me);
    public ObservableField<String> btnVipExtend = new ObservableField<>("");

    public BindingCommand zsymOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MobclickAgent.onEvent(getApplication(),"app_61");
            ARouter.getInstance().build("/user/VaPay").navigation();

        }
    });

    public MeVM(@NonNull Application application) {
        super(application);
        // Only the last fixed row, index 3 for the current four entries, gets isLastItem true.
        for (int i = 0; i < itemResIds.length; i++) {
            observableList.add(new MeItemVM(this, itemResIds[i][0], itemResIds[i][1], i == itemResIds.length - 1));
        }
        // accoutExit and accoutDestory are declared below but are field initializers, which run
        // after super() and before this body, so they already exist here and getApplication
        // already works when they are built.
        updateUserView(application);
        registerUpdateUserView();
    }

    private void updateUserView(@NonNull Application application) {
        UserRepository repository = UserRepository.getInstance();
        // The user record is read before the login check, and its isvip and vasinfo are used on
        // both paths, so this code relies on getLoginUser and getUinfo returning an object even
        // when logged out.
        User user = repository.getLoginUser().getUinfo();
        if (repository.isLogin()) {
            iconIv.set(user.getFaceurl());
            nameTv.set(user.getNickname());
            idTv.set(String.format(application.getString(R.string.user_my_id), String.valueOf(user.getUserid())));
        } else {
            iconIv.set(null);
            nameTv.set(application.getString(R.string.user_no_login));
            idTv.set(null);
        }

        if (repository.isLogin()) {
            // The contains checks keep repeated refreshes from adding the rows twice; when logged
            // in, the list ends with logout and then account removal.
            if (!observableList.contains(accoutExit)) {
                observableList.add(accoutExit);
            }
            if (!observableList.contains(accoutDestory)) {
                observableList.add(accoutDestory);
            }
        } else {
            // On logout both rows are taken out, leaving only the fixed rows.
            if (observableList.contains(accoutDestory)) {
                observableList.remove(accoutDestory);
            }
            if (observableList.contains(accoutExit)) {
                observableList.remove(accoutExit);
            }
        }


        int isvip = user.getIsvip();
        // isvip picks one of five displays: 4 and 2 show the permanent-term text, 3 and 1 show an
        // expiry date, with 4 and 3 using the higher level label; 4 hides the extend button, 2
        // uses a different extend text, and any other value shows the open-membership prompt with
        // no date.
        if (isvip == 4) {
            vipDateTv.set(application.getString(R.string.user_vip_forever));
            vipLevelTv.set(application.getString(R.string.user_hivip));
            btnVipExtend.set("");
        } else if (isvip == 3) {
            // viptime is in seconds and the date pattern comes from the user_vip_date resource in
            // the default locale; if viptime is an int, the L suffix keeps the product in long
            // arithmetic, since 1,700,000,000 times 1000 exceeds the int range but fits in a long.
            vipDateTv.set(new SimpleDateFormat(application.getString(R.string.user_vip_date), Locale.getDefault()).format(new Date(user.getViptime() * 1000L)));
            vipLevelTv.set(application.getString(R.string.user_hivip));
            btnVipExtend.set(getApplication().getString(R.string.user_vip_extend));
        } else if (isvip == 2) {
            vipDateTv.set(application.getString(R.string.user_vip_forever));
            vipLevelTv.set(application.getString(R.string.user_vip));
            btnVipExtend.set(getApplication().getString(R.string.user_vip_extend3));
        } else if (isvip == 1) {
            vipDateTv.set(new SimpleDateFormat(application.getString(R.string.user_vip_date), Locale.getDefault()).format(new Date(user.getViptime() * 1000L)));
            vipLevelTv.set(application.getString(R.string.user_vip));
            btnVipExtend.set(getApplication().getString(R.string.user_vip_extend));
        } else {
            vipDateTv.set("");
            btnVipExtend.set(getApplication().getString(R.string.user_vip_pay));
            vipLevelTv.set(getApplication().getString(R.string.just_open));
        }

        // Shown only when the user has vasinfo with zzflag above zero; when hidden, vasinfoDateTv
        // keeps its previous value.
        if (user.getVasinfo() != null && user.getVasinfo().getZzflag() > 0) {
            vasinfoVisable.set(true);
            vasinfoDateTv.set(new SimpleDateFormat(application.getString(R.string.user_vip_date), Locale.getDefault()).format(new Date(user.getVasinfo().getZztime() * 1000L)));
        } else {
            vasinfoVisable.set(false);
        }
    }

    private void registerUpdateUserView() {
        // Registered with this view model as the token; onDestroy unregisters with the same token
        // and key.
        Messenger.getDefault().register(this, "user_info_refresh", new BindingAction() {
            @Override
            public void call() {
                updateUserView(getApplication());
            }
        });
    }

    public BindingCommand loginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the login screen only when logged out; tapping the header while logged in does
            // nothing.
            if (!UserRepository.getInstance().isLogin()) {
                ARouter.getInstance().build("/user/login").navigation();
            }
        }
    });
    public BindingCommand vipPayClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // vipPayClick and vipExtendClick lead to the same route.
            ARouter.getInstance().build("/user/VipPay").navigation();
        }
    });
    public BindingCommand vipExtendClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/VipPay").navigation();
        }
    });
    public BindingCommand recordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/work/Record").navigation();
        }
    });

    private static final int[][] itemResIds = {
            {R.drawable.ic_feedback, R.string.user_feedback},
            {R.drawable.ic_about_me, R.string.user_about_me},
            {R.drawable.ic_version_info, R.string.user_version_info},
            {R.drawable.ic_version_info, R.string.concat_me}
    };

    /**
     * Created once per MeVM so that contains and remove in updateUserView match these exact
     * instances; account removal is built as a last row, and logout is not.
     */
    private MeItemVM accoutDestory = new MeItemVM(this, R.drawable.ic_version_info, R.string.account_destory, true);
    private MeItemVM accoutExit = new MeItemVM(this, R.drawable.ic_version_info, R.string.account_exit, false);

    @Override
    public void onDestroy() {
        Messenger.getDefault().unregister(this, "user_info_refresh");
    }
}
