/*
 * ViewModel for a screen that shows the QR code of one saved creation record and lets the user
 * restyle it, open editing tools and, for server-backed codes, manage validity, password and name.
 * initData reads the record from the intent, loads its cached bitmap from disk or renders one on a
 * worker thread, and only then attaches codeIvChangedCallback, so every later change to codeIv is
 * written back to the record's file. Style templates either restore customBitmap (the default item
 * at index 0) or render through createStyleQRCode, downloading the template image first when
 * needed. Tool screens receive this instance through Messenger under TOKEN_SET_BITMAP, and each
 * server call shows a dialog that its callbacks close.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.evtaro.base.DirManager;
import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.IUserRepository;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.global.SPKeyGlobal;
import com.evtaro.base.utils.FileUtils;
import com.evtaro.base.utils.ImageExtKt;
import com.evtaro.base.utils.StringUtil;
import com.evtaro.base.utils.SystemUtil;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.req.SetRemarkReq;
import com.evtaro.work.data.remote.req.SetValidityReq;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.data.remote.resp.VoidResult;
import com.evtaro.work.entity.StyleEntity;
import com.king.zxing.CaptureHelper;
import com.taltelix.work.ui.activity.TaltelixToolBaseMapActivity;
import com.taltelix.work.ui.activity.TaltelixToolColorActivity;
import com.taltelix.work.ui.activity.TaltelixToolLogoActivity;
import com.taltelix.work.ui.activity.TaltelixToolTextActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implements ToolItemVM.ToolItemIt and RecordIt; selectToolItem and getCreateRecord are the
 * overridden callbacks that the item VMs and other record users call back into.
 */
public class CodeCreateVM extends BaseViewModel implements ToolItemVM.ToolItemIt, RecordIt {

    /**
     * TOKEN_SET_BITMAP is the token registered in the constructor; TOKEN_SET_REMARK is sent by
     * reNameLocalRecord after a rename is stored.
     */
    public static final String TOKEN_SET_BITMAP = "token_set_bitmap";
    public static final String TOKEN_SET_REMARK = "token_set_remark";

    public ObservableField<String> contentText = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    /**
     * The bitmap on screen. Once initData has attached codeIvChangedCallback, each set also
     * overwrites the record's cached image file.
     */
    public ObservableField<Bitmap> codeIv = new ObservableField<>();
    /**
     * Only codeContent is filled here, in initData, before it is handed to
     * ToolColorVM.createQRCode when no cached image exists.
     */
    public CodeInfo codeInfo = new CodeInfo();
    /**
     * Set only by initData from the intent extra "content"; most methods below dereference it, so
     * initData must run with extras first.
     */
    public CreateRecord mCreateRecord;
    public SingleLiveEvent<Void> saveShareEvent = new SingleLiveEvent<>();
    //弹出二维码创建信息改编
    public SingleLiveEvent<Boolean> showMenuDlgEvent = new SingleLiveEvent<Boolean>();
    //是否继续修改弹窗
    public SingleLiveEvent<ToolItemVM> showContinueDlgEvent = new SingleLiveEvent<ToolItemVM>();
    //样式列表
    public ObservableList<StyleItemVM> observableList = new ObservableArrayList<>();
    /**
     * Binds each StyleItemVM to the layout variable viewModel; the tool list below uses the same
     * pattern.
     */
    public ItemBinding<StyleItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_item_style);
    //工具列表
    public ObservableList<ToolItemVM> toolObservableList = new ObservableArrayList<>();
    public ItemBinding<ToolItemVM> toolItemBinding = ItemBinding.of(BR.viewModel, R.layout.work_item_tool);
    //是否显示加密VIP
    public ObservableField<Boolean> showIvSetSessionDateVip = new ObservableField<>(true);
    //设置密码显示
    public ObservableField<Boolean> showIvSetSessionDate = new ObservableField<>(true);
    //设置时间
    public SingleLiveEvent<Boolean> setDateEvent = new SingleLiveEvent<>();
    //显示有效期
    public SingleLiveEvent<Integer> setLasttimeTextEvent = new SingleLiveEvent<>();
    //设置密码
    public  SingleLiveEvent<ItemInfoResult> setPwdEvent = new SingleLiveEvent<>();
    //重命名
    public SingleLiveEvent<CreateRecord> reNameEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<CreateRecord> reNameCreateRecordEvent = new SingleLiveEvent<>();

    /**
     * The template whose download, once finished, should be auto-selected. Choosing another
     * downloaded or already selected item clears it, so a late download does not override the
     * user's newer choice.
     */
    private StyleItemVM downIngStyleItemVM;

    /**
     * Each row is {drawable id, label string id}, read as itemRes[0] and itemRes[1] in the
     * constructor. The encryption tool is not listed here; initData appends it only for records
     * with a nonzero qid.
     */
    private static final int[][] toolItemsResId = {
            {R.drawable.ic_tool_color, R.string.work_color},
            {R.drawable.ic_tool_word, R.string.work_word},
            {R.drawable.ic_tool_logo, R.string.work_logo},
            {R.drawable.ic_tool_basemap, R.string.work_basemap},
    };

    /**
     * Kept so that choosing the default template can restore it without re-rendering; the change
     * callback refreshes it only while the default item is selected.
     */
    private Bitmap customBitmap;//默认样式二维码位图

    public CreateToolBarVM toolBarVM;

    //记录是显示vip弹窗返回，重置样式Item
    private boolean needRefreshStyleItem;

    //二维码详情
    private ItemInfoResult itemInfolResult;

    /**
     * Assigned in the constructor and read for every VIP check: the encryption badge, the set-date
     * click and the password branch.
     */
    IUserRepository userRepository;

    public BindingCommand saveShareClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            saveShareEvent.call();
        }
    });

    /**
     * Opens the result screen for the current content text through ScanCodeVM.goResultAct.
     */
    public BindingCommand infoLayoutClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ScanCodeVM.goResultAct(CodeCreateVM.this, contentText.get());
        }
    });

    public BindingCommand showMenuClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showMenuDlgEvent.setValue(false);
        }
    });

    /**
     * Emits whether the VIP membership is valid, leaving the view to decide between the date
     * picker and an upgrade path.
     */
    public BindingCommand setDateOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            setDateEvent.setValue(userRepository.isHiVipValid());
        }
    });

    /**
     * Order matters: the default style goes in first, at index 0, because selectToolItem and
     * codeIvChangedCallback read observableList.get(0) as the default. Downloaded templates follow
     * from the JSON file, then the four base tools.
     */
    public CodeCreateVM(@NonNull Application application) {
        super(application);
        toolBarVM = new CreateToolBarVM(this);

        StyleEntity styleDefault = new StyleEntity();
        // The thumb field holds a drawable resource id written as a string, unlike the downloaded
        // entries.
        styleDefault.setThumb(String.valueOf(R.drawable.ic_style_default));
        observableList.add(new StyleItemVM(this, styleDefault, true));
        String styleJson = StringUtil.getString(DirManager.getCodeStylePath() + DirManager.getCodeStyleDataName());
        // A missing or malformed style JSON is swallowed, leaving only the default style in the
        // list.
        try {
            List<StyleEntity> styleList = new Gson().fromJson(styleJson, new TypeToken<List<StyleEntity>>() {
            }.getType());
            if (styleList != null) {
                for (StyleEntity entity : styleList) {
                    observableList.add(new StyleItemVM(this, entity, false));
                }
            }
        } catch (Exception e) {

        }

        userRepository = Injection.getUserRepository();
        for (int[] itemRes : toolItemsResId) {
            toolObservableList.add(new ToolItemVM(this, itemRes[0], itemRes[1],
                    ConvertUtils.dp2px(80), false));
        }

        //接收消息
        Messenger.getDefault().register(this, TOKEN_SET_BITMAP, true,
                new BindingConsumer<ToolVMIt>() {
                    @Override
                    public void call(ToolVMIt impl) {
                        // Any ToolVMIt delivered with TOKEN_SET_BITMAP gets this VM, giving the
                        // tool screens access to codeIv and codeInfo.
                        impl.setCodeCreateVM(CodeCreateVM.this);
                    }
                }, ToolVMIt.class);
    }

    /**
     * Does nothing when the intent or its extras are null; otherwise it expects a serializable
     * CreateRecord under "content".
     */
    public void initData(Intent intent) {
        Bundle bundle;
        if (intent != null && (bundle = intent.getExtras()) != null) {
            mCreateRecord = (CreateRecord) bundle.getSerializable("content");
            contentText.set(mCreateRecord.getContent());
            content.set("二维码 " + mCreateRecord.getTimeFormat());

            codeInfo.codeContent = contentText.get();
            // decodeFile yields null when the cached file is absent or unreadable, which selects
            // the background-render branch.
            Bitmap bitmap = BitmapFactory.decodeFile(getCodeFilePath(mCreateRecord));
            customBitmap = bitmap;
            if (bitmap == null) {
                // Rendering runs off the main thread, so codeIv stays null meanwhile;
                // directSelectToolItem checks for that. In both branches the callback is attached
                // after the first set, so the initial image is not saved again.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        customBitmap = ToolColorVM.createQRCode(codeInfo);
                        codeIv.set(customBitmap);
                        codeIv.addOnPropertyChangedCallback(codeIvChangedCallback);
                    }
                }).start();
            } else {
                codeIv.set(bitmap);
                codeIv.addOnPropertyChangedCallback(codeIvChangedCallback);
            }
            toolBarVM.setCodeTypeText(mCreateRecord);
            // A nonzero qid marks a server-backed code: its details are fetched and the encryption
            // tool is added, badged when the user is not VIP. Local codes hide the set-date icon
            // instead.
            if (mCreateRecord.getQid() != 0) {
                getQCodeInfo(mCreateRecord.getQid());
                //显示加密 VIP
                toolObservableList.add(new ToolItemVM(this, R.drawable.ic_tool_encryp, R.string.work_encryp,
                        ConvertUtils.dp2px(80), !userRepository.isHiVipValid()));
            } else {
                showIvSetSessionDate.set(false);
            }
        }
    }

    //显示有效期限
    private void setLasttimeText() {
        // Needs itemInfolResult, so it is only called from the success path of getQCodeInfo.
        setLasttimeTextEvent.setValue(itemInfolResult.getLasttime());
    }

    //码图变更时保存到本地
    private Observable.OnPropertyChangedCallback codeIvChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Example: with the default item selected, a new bitmap from a tool becomes
            // customBitmap; with a template selected, customBitmap keeps the plain code. Either
            // way the new bitmap overwrites the record's file.
            Bitmap bitmap = codeIv.get();
            if (observableList.get(0).selVisible.get()) {
                customBitmap = bitmap;
            }
            FileUtils.saveBitmapToLocal(bitmap, getCodeFilePath(mCreateRecord));
        }
    };

    /**
     * Shows a progress dialog, then on success stores the details before updating the validity
     * text and the title, since both read itemInfolResult.
     */
    private void getQCodeInfo(int qid) {
        showDialog();
        ItemInfoReq itemInfoReq = new ItemInfoReq();
        itemInfoReq.setQid(qid);
        WorkRepository.getInstance().itemInfo(itemInfoReq).subscribe(new RespObserver<ItemInfoResult>() {
            @Override
            public void onSuccess(MovieBaseResp<ItemInfoResult> baseResp, ItemInfoResult resp) {
                super.onSuccess(baseResp, resp);
                itemInfolResult = resp;
                setLasttimeText();
                setRemark();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed call has no onComplete, so the dialog is closed here too.
                dismissDialog();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissDialog();
            }
        });
    }

    //设置二维码名
    private void setRemark() {
        // Only a non-empty server remark replaces the record's remark and the toolbar title; an
        // empty one leaves both as they were.
        if (!TextUtils.isEmpty(itemInfolResult.getRemark())) {
            mCreateRecord.setRemark(itemInfolResult.getRemark());
            String title = TextUtils.isEmpty(mCreateRecord.getRemark()) ?
                    getApplication().getString(R.string.work_code_beautify) : mCreateRecord.getRemark();
            toolBarVM.titleText.set(title);
        }
    }

    /**
     * One cached image per record, keyed by its time value: a record with time 42 maps to
     * DirManager.getCodePath("42").
     */
    public static String getCodeFilePath(CreateRecord createRecord) {
        return DirManager.getCodePath(String.valueOf(createRecord.getTime()));
    }

    //保存到相册
    public void saveQCodeToAlbum() {
        // A millisecond timestamp name keeps successive saves from sharing a file name; 100 is
        // passed as the quality argument.
        String displayName = System.currentTimeMillis() + ".png";
        ImageExtKt.saveToAlbum(codeIv.get(), getApplication(), displayName, null, 100);
        ToastUtils.showShort(R.string.photo_saved);
    }

    //广告
    public void loadAd(Activity activity, ViewGroup containerRight) {
        if (!SPKeyGlobal.getShowAd()) return;

        int width = SystemUtil.getScreenWidth(activity);
        int height = width * 150 / 600;
    }

    /**
     * After returning from the VIP page, notifyChange on each style entity makes its item re-read
     * its state. VIP badges are refreshed on every resume, since membership may have changed
     * elsewhere.
     */
    @Override
    public void onResume() {
        //Vip充值页面返回需要刷新 Item
        if (needRefreshStyleItem) {
            needRefreshStyleItem = false;
            for (StyleItemVM itemVM : observableList) {
                //重置状态为下载
                itemVM.entity.notifyChange();
            }
        }
        //显示隐藏 Vip
        changeHiVip();
    }

    private void changeHiVip() {
        for (ToolItemVM itemVM : toolObservableList) {
            // Tools are matched by their label text, not position, so the encryption item is found
            // wherever initData appended it.
            if (itemVM.text.get().equals(getApplication().getString(R.string.work_encryp))) {
                itemVM.showVip.set(!userRepository.isHiVipValid());
            }
        }
        showIvSetSessionDateVip.set(!userRepository.isHiVipValid());
    }

    @Override
    public void onDestroy() {
    }

    /**
     * 选择样式模板
     */
    public void selectStyleItem(StyleItemVM itemVM) {
        //已经选择
        if (itemVM.selVisible.get()) {
            // Tapping the selected item again also cancels any pending auto-select of a
            // downloading template.
            downIngStyleItemVM = null;
            return;
        }
        StyleEntity entity = itemVM.entity.get();
        //需要vip
        if (entity.needToVip()) {
            // Marks that onResume must refresh the style items when the user comes back from the
            // VIP page.
            needRefreshStyleItem = true;
            ARouter.getInstance().build("/user/VipPay").navigation();
            ToastUtils.showShort("这是一个高级模板，需要升级会员");
            return;
        }
        // A downloaded template becomes the only selected item; clearing downIngStyleItemVM stops
        // an earlier download from stealing the selection.
        if (entity.isDown()) {
            downIngStyleItemVM = null;
            for (StyleItemVM itemVM1 : observableList) {
                itemVM1.selVisible.set(false);
            }
            itemVM.selVisible.set(true);
            // An empty border identifies the default style, which reuses customBitmap instead of
            // rendering.
            if (TextUtils.isEmpty(entity.getBorder())) {
                //码码样式
                codeIv.set(customBitmap);
            } else {
                // Rendering decodes and composes bitmaps, so it runs on a worker thread; setting
                // the ObservableField from there notifies bound views.
                new Thread() {
                    @Override
                    public void run() {
                        Bitmap bitmap = createStyleQRCode(contentText.get(), entity);
                        // A render that ends after another style was chosen is not shown.
                        if (itemVM.selVisible.get()) codeIv.set(bitmap);
                    }
                }.start();
            }
        } else {
            //未下载
            downIngStyleItemVM = itemVM;
            // Saves the template under its id in the style folder. Example: tap A (not
            // downloaded), then C (not downloaded): the pending item becomes C, and A's success
            // only updates A's download badge, while C's success re-enters selectStyleItem and
            // takes the downloaded branch.
            DownLoadManager.getInstance().load(entity.getBorder(), new ProgressCallBack(DirManager.getCodeStylePath(),
                    DirManager.getCodeStyleName(entity.getId())) {

                @Override
                public void onSuccess(Object o) {
                    itemVM.downVisible.set(!entity.isDown());
                    if (downIngStyleItemVM == itemVM) {
                        selectStyleItem(downIngStyleItemVM);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showShort("下载模板失败");
                }

                @Override
                public void progress(long progress, long total) {

                }
            });
        }
    }

    /**
     * With a non-default template selected, the view is asked to confirm through
     * showContinueDlgEvent, carrying the tapped item; with the default selected the tool opens at
     * once.
     */
    @Override
    public void selectToolItem(ToolItemVM itemVM) {
        // app_46 样式编辑：颜色，app_47 文字 ，app_48 logo ，app_49  底图,app_50 加密
        if (!observableList.get(0).selVisible.get()) {
            showContinueDlgEvent.setValue(itemVM);
        } else
            directSelectToolItem(itemVM);
    }

    /**
     * 选择工具项
     */
    public void directSelectToolItem(ToolItemVM itemVM) {
        // codeIv is still null while initData's background render is running.
        if (codeIv.get() == null) {
            ToastUtils.showShort("正在生成二维码，请稍等...");
            return;
        }

        Application context = getApplication();

        // Tools are dispatched by comparing their label with the string resources, and each branch
        // logs an analytics event.
        String sText = itemVM.text.get();
        if (context.getString(R.string.work_color).equals(sText)) {
            startActivity(TaltelixToolColorActivity.class);
            MobclickAgent.onEvent(getApplication(), "app_46");
        } else if (context.getString(R.string.work_word).equals(sText)) { //文字
            startActivity(TaltelixToolTextActivity.class);
            MobclickAgent.onEvent(getApplication(), "app_47");
        } else if (context.getString(R.string.work_logo).equals(sText)) {  //logo
            startActivity(TaltelixToolLogoActivity.class);
            MobclickAgent.onEvent(getApplication(), "app_48");
        } else if (context.getString(R.string.work_basemap).equals(sText)) { //底图
            startActivity(TaltelixToolBaseMapActivity.class);
            MobclickAgent.onEvent(getApplication(), "app_49");
        } else if (context.getString(R.string.work_encryp).equals(sText)) {  //加密，需要跳转 Vip付费
            MobclickAgent.onEvent(getApplication(), "app_50");

            // Encryption applies only to server-backed codes. VIP users get setPwdEvent carrying
            // itemInfolResult, which stays null until getQCodeInfo succeeds; others go to the VIP
            // page with show_hivip.
            if (mCreateRecord.getQid() != 0) {
                if (userRepository.isHiVipValid()) {
                    setPwdEvent.setValue(itemInfolResult);
                } else {
                    ARouter.getInstance().build("/user/VipPay")
                            .withBoolean("show_hivip", true)
                            .navigation();
                }
            } else {
                ToastUtils.showShort("该二维码不能加密");
            }
        }
    }

    /**
     * 自定义样式生成二维码
     */
    public static Bitmap createStyleQRCode(String content, StyleEntity entity) {
        // The template's longer side is fitted to work_code_height, keeping its aspect ratio.
        // Example: total_size 600x400 with a 300 px dimension gives scale 0.5 and a 300x200
        // canvas; qr_pos (100,50) becomes (50,25) and qr_size 200x200 becomes 100x100.
        int androidWidth;
        int androidHeight;
        float scale;
        if (entity.getTotal_size()[0] > entity.getTotal_size()[1]) {
            androidWidth = Utils.getContext().getResources().getDimensionPixelSize(R.dimen.work_code_height);
            scale = (float) androidWidth / entity.getTotal_size()[0];
            //等比例
            androidHeight = (int) (entity.getTotal_size()[1] * scale);
        } else {
            androidHeight = Utils.getContext().getResources().getDimensionPixelSize(R.dimen.work_code_height);
            scale = (float) androidHeight / entity.getTotal_size()[1];
            androidWidth = (int) (entity.getTotal_size()[0] * scale);
        }

        int[] codePos = new int[]{
                (int) (entity.getQr_pos()[0] * scale),
                (int) (entity.getQr_pos()[1] * scale),
        };
        int[] codeSize = new int[]{
                (int) (entity.getQr_size()[0] * scale),
                (int) (entity.getQr_size()[1] * scale),
        };

        int foregroundColor = Color.BLACK, backgroundColor;
        // Despite its name, showBgColor is true when bg_color is empty. With bg_color set, dark
        // modules are transparent and light ones take that color; otherwise dark modules take
        // fg_color on a transparent ground. If either color fails to parse, the code falls back to
        // black on transparent.
        boolean showBgColor = TextUtils.isEmpty(entity.getBg_color());
        try {
            if (!showBgColor) {
                backgroundColor = Color.parseColor("#" + entity.getBg_color());
                foregroundColor = Color.TRANSPARENT;
            } else {
                foregroundColor = Color.parseColor("#" + entity.getFg_color());
                backgroundColor = Color.TRANSPARENT;
            }

        } catch (Exception e) {
            backgroundColor = Color.TRANSPARENT;
        }

        Bitmap bitmapBack = BitmapFactory.decodeFile(DirManager.getCodeStylePath() + DirManager.getCodeStyleName(entity.getId()));

        // Error correction H lets the code survive the template overlapping part of it, and margin
        // 0 makes the matrix fill codeSize exactly.
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 0);

        QRCodeWriter writer = new QRCodeWriter();
        try {
            //生成二维码bitmap
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, codeSize[0], codeSize[1], hints);
            // Row-major pixel buffer: with width 100, module (x=3, y=2) lands at index 203.
            int[] pixels = new int[codeSize[0] * codeSize[1]];
            for (int y = 0; y < codeSize[1]; y++) {
                for (int x = 0; x < codeSize[0]; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * codeSize[0] + x] = foregroundColor;
                    } else {
                        pixels[y * codeSize[0] + x] = backgroundColor;
                    }
                }
            }
            Bitmap newBitmap = Bitmap.createBitmap(androidWidth, androidHeight, Bitmap.Config.ARGB_8888);
            // The white fill makes transparent areas of the template and code layers come out
            // white.
            newBitmap.eraseColor(Color.WHITE);
            Canvas canvas = new Canvas(newBitmap);
            // With no background color, the template is scaled to the whole canvas behind the
            // code. With one, it is scaled into the code area only and shows through the
            // transparent dark modules.
            if (showBgColor) {
                Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmapBack, androidWidth,
                        androidHeight, false);
                canvas.drawBitmap(scaleBitmap, 0, 0, null);
            } else {
                //背景颜色
                Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmapBack, codeSize[0],
                        codeSize[1], false);
                canvas.drawBitmap(scaleBitmap, codePos[0], codePos[1], null);
            }

            // The code layer is drawn last at codePos, on top of the template image.
            Bitmap codeBitmap = Bitmap.createBitmap(codeSize[0], codeSize[1], Bitmap.Config.ARGB_8888);
            codeBitmap.setPixels(pixels, 0, codeSize[0], 0, 0, codeSize[0], codeSize[1]);
            canvas.drawBitmap(codeBitmap, codePos[0], codePos[1], null);

            canvas.save();
            canvas.restore();

            return newBitmap;
        } catch (Exception e) {
            // Any encoding or bitmap failure is logged and the method returns null, which callers
            // then set as the code image.
            Log.w(CaptureHelper.TAG, e.getMessage());
        }
        return null;
    }

    /**
     * 设置码有效期
     */
    public void setCodeValidity(int time) {
        // On success the requested time, not a server value, is emitted to update the validity
        // text.
        showDialog();
        SetValidityReq setValidityReq = new SetValidityReq();
        setValidityReq.setQid(mCreateRecord.getQid());
        setValidityReq.setLasttime(time);
        WorkRepository.getInstance().setvalidity(setValidityReq).subscribe(new RespObserver<VoidResult>() {
            @Override
            public void onSuccess(MovieBaseResp<VoidResult> baseResp) {
                super.onSuccess(baseResp);
                setLasttimeTextEvent.setValue(time);
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("设置有效期失败，请重试！");
                dismissDialog();
            }
        });
    }

    /**
     * Stores the returned password from the "data" extra on the loaded details; the request code
     * is not checked, and nothing happens before the details exist.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && itemInfolResult != null) {
            itemInfolResult.setPwdstr(data.getStringExtra("data"));
        }
    }

    //重命名
    public void reName() {
        // Hands the current record to the view, which collects the new name before calling
        // setRemarkServer.
        reNameEvent.setValue(mCreateRecord);
    }

    //重命名调用服务
    public void setRemarkServer(CreateRecord createRecord) {
        // Success emits the record through reNameCreateRecordEvent so the view can persist it with
        // reNameLocalRecord; the dialog closes on completion or on error.
        showDialog();
        SetRemarkReq setRemarkReq = new SetRemarkReq();
        setRemarkReq.setQid(createRecord.getQid());
        setRemarkReq.setRemark(createRecord.getRemark());
        WorkRepository.getInstance().setremark(setRemarkReq).subscribe(new RespObserver<VoidResult>() {
            @Override
            public void onSuccess(MovieBaseResp<VoidResult> baseResp) {
                super.onSuccess(baseResp);
                reNameCreateRecordEvent.setValue(createRecord);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showShort("重命名失败,请重试!");
                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    //重命名本地存储
    public void reNameLocalRecord(CreateRecord createRecord) {
        // Updates the database row, refreshes the toolbar text, then broadcasts TOKEN_SET_REMARK
        // so registered listeners can reload the name.
        AppDatabase.getInstance().getCreateRecordDao().update(createRecord);
        toolBarVM.setCodeTypeText(createRecord);
        Messenger.getDefault().send(this, TOKEN_SET_REMARK);
    }

    @Override
    public CreateRecord getCreateRecord() {
        // Null until initData has read a record from the intent.
        return mCreateRecord;
    }
}
