/*
 * Holds the audio items for one audio-code screen and turns them into a code on the server, or
 * updates an existing code when initData was called first. Picked or recorded audio arrives
 * through onActivityResult and addItem, which reject files over the upload limit. The toolbar's
 * right button deletes the checked items, or generates the code when none is checked. Generating
 * uploads local files one at a time: each upload's success callback swaps the item's path for the
 * remote URL and calls uploadFilesAndCommit again. When no local file is left, one createUrl
 * request sends every item, then the screen finishes.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.entity.QDataItem;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.global.SPKeyGlobal;
import com.evtaro.base.utils.AppUtils;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.CreateUrlReq;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.resp.CreateUrlResult;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.data.remote.resp.UploadFileProgress;
import com.evtaro.work.data.remote.resp.UploadFileResult;
import com.evtaro.work.entity.CodeRaw;
import com.evtaro.work.utils.FileUtil;
import com.evtaro.work.utils.MediaUtil;
import com.taltelix.work.ui.activity.TaltelixCodeCreateActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CodeVoicesVM extends BaseViewModel implements FilesToolBarVM.RightOnClick {
    /**
     * Request codes that onActivityResult matches; both the choose and the record result go
     * through addItem the same way.
     */
    public static final int REQ_CODE_AUDIO = 1001;
    public static final int REQ_CODE_RC_AUDIO = 1002;

    /**
     * Code type sent as qtype and stored in CreateRecord; it stays 3 unless setCodeType is called
     * before generating.
     */
    private int mCodeType = 3;

    public ObservableField<String> contentText = new ObservableField<>("");

    //是否显示添加文件按钮
    public ObservableField<Boolean> icAddFileVisiable = new ObservableField<>(true);
    //显示的列表
    public ObservableList<CodeVoicesItemVM> observableList = new ObservableArrayList<>();
    //ItemView的绑定
    public ItemBinding<CodeVoicesItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_liner_voice);

    /**
     * Carries 0 from btnAddFile and 1 from btnAddNewFile so the view can tell which add button was
     * tapped.
     */
    public SingleLiveEvent<Integer> gotoFileEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Uri> openFileEvent = new SingleLiveEvent<>();

    //总进度
    public SingleLiveEvent<Integer> processString = new SingleLiveEvent<>();

    //提示单个文件超出上传限制
    public SingleLiveEvent<String> maxFileEvent = new SingleLiveEvent<>();

    //更新qrcode的id  如果itemInfolResult == null 则是新创建二维码。否则是更新二维码信息
    private ItemInfoResult itemInfolResult;

    public CodeVoicesVM(Application application) {
        super(application);
    }

    public void setCodeType(int codeType) {
        mCodeType = codeType;
    }

    //点击生成二维码
    public BindingCommand createOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            createQcode();
        }
    });

    //点击添加文件
    public BindingCommand btnAddFile = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            MobclickAgent.onEvent(getApplication(), "app_37");
            gotoFileEvent.setValue(0);
        }
    });

    //点击添加文件
    public BindingCommand btnAddNewFile = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            MobclickAgent.onEvent(getApplication(), "app_38");
            gotoFileEvent.setValue(1);
        }
    });

    //处理选择或录制音频的返回结果
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results with no Intent are ignored, so the list is left unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_CODE_AUDIO:
                    addItem(data.getData());
                    break;
                case REQ_CODE_RC_AUDIO:
                    addItem(data.getData());
                    break;
            }
        }
    }

    public void addItem(Uri path) {
        if (path == null) return;
        //判断文件是否超出限制.0传过来则是不限制
        long maxSize = SPKeyGlobal.getFileUploadMax();
        // A stored limit of 0 turns the check off. Otherwise the size is read once here and read
        // again below only to format the tip.
        if (maxSize != 0 && FileUtil.getFileSize(getApplication(), path) > maxSize) {
            String format = getApplication().getString(R.string.work_fileuploadmax_tip);
            String format1 = FileUtil.getPrintSize(FileUtil.getFileSize(getApplication(), path));
            String format2 = SPKeyGlobal.getFileUploadMaxString();
            String tip = String.format(format, format1, format2);
            maxFileEvent.postValue(tip);
        } else {
            // The duration from MediaUtil is cast to int and later sent as vtime in the commit
            // request.
            observableList.add(new CodeVoicesItemVM(this, path, (int) MediaUtil.getMediaTime(getApplication(), path)));
        }
        // switchDeleOrSave recomputes this flag from the list, so after a rejected file the add
        // button shows again if the list is still empty.
        icAddFileVisiable.set(false);
        switchDeleOrSave();
    }

    //设置或者关闭删除和保存
    public void switchDeleOrSave() {
        // An empty list hides the toolbar action and shows the add button. A non-empty list shows
        // delete when any item is checked, otherwise generate.
        if (observableList.isEmpty()) {
            filesToolBarVM.rightTextVisible.set(false);
            icAddFileVisiable.set(true);
        } else {
            icAddFileVisiable.set(false);
            if (showDelete()) {
                filesToolBarVM.rightText.set(getApplication().getString(R.string.work_delete));
            } else {
                filesToolBarVM.rightText.set(getApplication().getString(R.string.work_gen_code));
            }
            filesToolBarVM.rightTextVisible.set(true);
        }
    }

    //打开音频文件
    public void itemOnClickCommand(Uri uri) {
        openFileEvent.setValue(uri);
    }

    /**
     * Stops at the first checked item, so it returns true when at least one item is checked.
     */
    private boolean showDelete() {
        boolean showDelete = false;
        for (CodeVoicesItemVM itemVM : observableList) {
            if (itemVM.check.get()) {
                showDelete = true;
                break;
            }
        }
        return showDelete;
    }

    /**
     * The same button does two things, chosen by the check state at click time.
     */
    public void rightOnClick() {
        if (showDelete()) {
            delteFiles();
        } else {
            createOnClick.execute();
        }
        // Refreshes the label and visibility afterwards, for example switching back to generate
        // once the checked items are deleted.
        switchDeleOrSave();
    }

    /**
     * Checked items are collected first and removed in a second pass, so the observable list is
     * never changed while it is being iterated.
     */
    private void delteFiles() {
        List<CodeVoicesItemVM> removeItems = new ArrayList<>();
        for (CodeVoicesItemVM itemVM : observableList) {
            if (itemVM.check.get()) {
                removeItems.add(itemVM);
            }
        }
        for (CodeVoicesItemVM itemVM : removeItems) {
            observableList.remove(itemVM);
        }
    }

    /**
     * Receives this view model as the RightOnClick handler, so toolbar taps reach onRightClick.
     */
    public FilesToolBarVM filesToolBarVM = new FilesToolBarVM(this, this);

    @Override
    public void onRightClick() {
        rightOnClick();
    }

    /**
     * 配置文件和二维码信息。上传操作
     */
    private void createQcode() {
        MobclickAgent.onEvent(getApplication(), "app_28");
        showDialog("");
        // -1 marks the total as not yet computed. onProgressChange fills it in lazily on the first
        // progress callback, while every still-local file is counted.
        uploadSizeSum = -1;
        uploadSize = 0;
        uploadCancel = false;
        uploadFilesAndCommit();
    }

    private long uploadSize;
    private long uploadSizeSum;

    private boolean uploadCancel;

    /**
     * Each call either uploads the first still-local item or, when none is left, commits the whole
     * list. After a failed upload, files already uploaded keep their remote URLs, so a retry only
     * sends the rest.
     */
    private void uploadFilesAndCommit() {
        if (uploadCancel) {
            dismissDialog();
            return;
        }
        //查找未上传的文件
        CodeVoicesItemVM localFile = null;
        for (CodeVoicesItemVM itemVM : observableList) {
            // Any scheme beginning with "http", https included, counts as already on the server.
            if (!itemVM.path.getScheme().startsWith("http")) {
                localFile = itemVM;
                break;
            }
        }
        //上传状态
        if (localFile != null) {

            // Kept in a field so setOnCancel can dispose the upload in progress.
            uploadRespObserver = new UploadRespObserver(localFile);

            //开始上传文件
            CodeRaw codeRaw = new CodeRaw(getApplication(), localFile.path);
            // The same observer is passed as the progress listener and subscribed as the result
            // observer.
            WorkRepository.getInstance().uploadFile(codeRaw, uploadRespObserver)
                    .subscribe(uploadRespObserver);

        } else {
            //最终提交文件信息
            CreateUrlReq req = new CreateUrlReq();
            req.setQtype(mCodeType);
            // Only a screen opened through initData sends the qid, so the server updates that code
            // instead of making a new one.
            if (itemInfolResult != null) {
                req.setQid(itemInfolResult.getQid());
            }
            List<QDataItem> datas = new ArrayList<>();
            for (CodeVoicesItemVM itemVM : observableList) {
                QDataItem fileItem = new QDataItem();
                fileItem.setFileurl(itemVM.path.toString());
                // Every entry is sent with ftype 1, together with its remote URL and duration.
                fileItem.setFtype(1);
                fileItem.setVtime(itemVM.length);
                datas.add(fileItem);
            }
            req.setDatainfo(datas);
            WorkRepository.getInstance().createUrl(req)
                    .subscribe(new RespObserver<CreateUrlResult>() {
                        @Override
                        public void onSuccess(MovieBaseResp<CreateUrlResult> resp, CreateUrlResult bean) {
                            dismissDialog();
                            // Only a new code gets a record saved to the database, put in the
                            // global cache, and a jump to the result screen. An update skips all
                            // three.
                            if (itemInfolResult == null) {
                                //生成二维码跳转到历史记录,如果是更新历史记录则不跳转，直接finish
                                CreateRecord createRecord = new CreateRecord(mCodeType, bean.getWeburl());
                                createRecord.setQid(bean.getQid());
                                //1、插入数据库
                                AppDatabase.getInstance().getCreateRecordDao().insert(createRecord);
                                //2、插入全局hashmap
                                AppUtils.querySetCreateRecord(createRecord);
                                //3、跳转界面
                                TaltelixCodeCreateActivity.goThisAct(CodeVoicesVM.this, createRecord);
                            }
                            // Finishes in both cases, after the navigation call for a new code.
                            finish();

                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                            ToastUtils.showShort(e.getMessage());
                        }
                    });
        }
    }

    /**
     * Holds the observer of the upload in progress; it is replaced on each upload step.
     */
    private UploadRespObserver uploadRespObserver;

    private class UploadRespObserver extends RespObserver<UploadFileResult> implements UploadFileProgress {
        private CodeVoicesItemVM itemVM;

        public UploadRespObserver(CodeVoicesItemVM itemVM) {
            this.itemVM = itemVM;
        }

        @Override
        public void onSuccess(MovieBaseResp<UploadFileResult> resp, UploadFileResult bean) {
            super.onSuccess(resp, bean);
            // Replacing the path with the server URL makes the next scan skip this item, which
            // moves the loop forward.
            itemVM.path = Uri.parse(bean.getFileurl());
            uploadFilesAndCommit();
        }

        @Override
        public void onError(Throwable e) {
            // Stops the chain on the first failure; later files are not tried until the user
            // generates again.
            dismissDialog();
            ToastUtils.showShort("创建二维码失败，请重试!");
        }

        @Override
        public void onProgressChange(long bytesWritten, long contentLength) {
            // The total is computed once per generate run, at the first progress report.
            if (uploadSizeSum == -1) {
                uploadSizeSum = sumFileSize();
            }
            // Avoids dividing by zero when the local files sum to 0 bytes, by reporting 100%.
            if (uploadSizeSum == 0) {
                processString.postValue(100);
                return;
            }
            // Progress covers the whole batch. With local files of 300 and 700 bytes, the total is
            // 1000. Once the first file completes, uploadSize is 300, so 350 bytes into the second
            // file gives (300+350)*100/1000 = 65.
            long per = (uploadSize + bytesWritten) * 100 / uploadSizeSum;
            processString.postValue((int) per);
            // Adds a file to the finished count only when a callback reports all of its bytes
            // written.
            if (bytesWritten == contentLength) {//单个文件上传完成
                uploadSize += contentLength;
            }
        }
    }

    //外部根据item的id获取数据源来初始化
    public void initData(int qid) {
        getQCodeInfo(qid);
    }

    //获取二维码的信息，包括多媒体文件信息
    private void getQCodeInfo(int qid) {
        showDialog();
        ItemInfoReq req = new ItemInfoReq();
        req.setQid(qid);
        WorkRepository.getInstance()
                .itemInfo(req)
                .subscribe(new RespObserver<ItemInfoResult>() {
                    @Override
                    public void onSuccess(MovieBaseResp<ItemInfoResult> resp, ItemInfoResult bean) {
                        dismissDialog();
                        // Stored before loading, so a later generate sends this qid and finishes
                        // without saving a new record.
                        itemInfolResult = bean;
                        loadData(bean.getDatainfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // The code could not be read, so the screen closes rather than make a new code.
                        super.onError(e);
                        finish();
                    }
                });
    }

    private void loadData(List<QDataItem> datainfo) {
        // Items keep their stored URLs; those whose scheme begins with "http" are not uploaded
        // again on generate.
        for (QDataItem dataItem : datainfo) {
            observableList.add(new CodeVoicesItemVM(this, Uri.parse(dataItem.getFileurl()), dataItem.getVtime()));
        }
        icAddFileVisiable.set(false);
        switchDeleOrSave();
    }

    /**
     * Counts only items not yet uploaded, using the same scheme test as uploadFilesAndCommit.
     */
    public long sumFileSize() {
        long sumSize = 0;
        for (CodeVoicesItemVM itemVM : observableList) {
            if (!itemVM.path.getScheme().startsWith("http")) {
                sumSize += FileUtil.getFileSize(getApplication(), itemVM.path);
            }
        }
        return sumSize;
    }

    public void setOnCancel(boolean onCancel) {
        uploadCancel = onCancel;
        // Disposing stops the current upload, and the flag makes the next uploadFilesAndCommit
        // call close the dialog and return.
        if (uploadCancel && uploadRespObserver != null) {
            uploadRespObserver.dispose();
        }
    }
}
