/*
 * Manages a list of picked videos for building a code. Items come from the picker result or from
 * an existing code's data, checked items can be deleted, and the toolbar's right button switches
 * between delete and generate. Generating uploads local files one at a time, replacing each URI
 * with the URL the server returns, then sends all URLs in one create request. A qid from initData
 * rides along on that request; without one, a new record is stored and a result screen opened. A
 * successful create finishes the page.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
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
import com.taltelix.work.ui.activity.TaltelixCodeCreateActivity;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CodeVideosVM extends BaseViewModel implements FilesToolBarVM.RightOnClick {

    public ObservableField<String> contentText = new ObservableField<>("");

    /**
     * The add-file button shows only while the list is empty; addItem, loadData and
     * switchDeleOrSave keep it in step.
     */
    public ObservableField<Boolean> icAddFileVisiable = new ObservableField<>(true);


    public ObservableList<CodeVideosItemVM> observableList = new ObservableArrayList<>();
    /**
     * Each row binds its CodeVideosItemVM to the layout's viewModel variable.
     */
    public ItemBinding<CodeVideosItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_liner_video);


    /**
     * Sent as qtype on the create request and stored on the new record; setCodeType replaces the
     * default of 3.
     */
    private int mCodeType = 3;

    ////////////////////////////////////////////////////////////////////////////events

    /*** 跳转到添加文件 */
    public SingleLiveEvent<Integer> gotoFileEvent = new SingleLiveEvent<Integer>();
    /**
     * Carries the URI of a tapped row so the page can play it.
     */
    public SingleLiveEvent<Uri> gotoPlayent = new SingleLiveEvent<>();
    /**
     * Upload progress as a whole percent across all local files, posted by onProgressChange.
     */
    public SingleLiveEvent<Integer> processString = new SingleLiveEvent<>();
    /**
     * Message giving the first oversize file's size and the upload limit.
     */
    public SingleLiveEvent<String> maxFileEvent = new SingleLiveEvent<>();


    /**
     * Request code that onActivityResult matches before reading picked URIs with Matisse.
     */
    public static final int REQ_CODE_VIDEO = 1001;


    //////////////////////////////////////////////////////////////////////Command

    public BindingCommand createOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // rightOnClick also runs this command when no row is checked, so the toolbar and the
            // create button share one start point.
            createQcode();
        }
    });

    public BindingCommand btnAddFile = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Logs an analytics event, then asks the page to open the file picker; the 0 payload
            // is only a trigger.
            MobclickAgent.onEvent(getApplication(), "app_40");
            gotoFileEvent.setValue(0);
        }
    });

    /**
     * The field is read when the create request and the new record are built, so a call affects
     * only codes generated after it.
     */
    public void setCodeType(int mCodeType) {
        this.mCodeType = mCodeType;
    }

    ////////////////////////////////////////////////////////////////////////////onActivityResult

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored, as are other request codes and a null intent.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data != null && requestCode == REQ_CODE_VIDEO) {
            addItem(Matisse.obtainResult(data));
        }
    }

    /**
     * Drops null or empty input, then adds one row per URI unless its size is above the stored
     * upload limit; a limit of 0 means no limit.
     */
    public void addItem(List<Uri> uris) {
        if (uris == null || uris.isEmpty()) {
            return;
        }
        long maxFileSize = SPKeyGlobal.getFileUploadMax();
        List<Uri> oversize = new ArrayList<>();
        for (Uri uri : uris) {
            // With a limit of 100 MB, a 150 MB file goes to oversize and never reaches the list.
            if (maxFileSize != 0 && FileUtil.getFileSize(getApplication(), uri) > maxFileSize) {
                oversize.add(uri);
            } else {
                observableList.add(new CodeVideosItemVM(this, uri));
            }
        }
        // One message is posted however many files were too big, and it reports the first one's
        // size.
        if (!oversize.isEmpty()) {
            long size = FileUtil.getFileSize(getApplication(), oversize.get(0));
            maxFileEvent.postValue(String.format(getApplication().getString(R.string.work_fileuploadmax_tip),
                    FileUtil.getPrintSize(size), SPKeyGlobal.getFileUploadMaxString()));
        }
        // switchDeleOrSave restores the add button if every picked file was oversize and the list
        // is still empty.
        icAddFileVisiable.set(false);
        switchDeleOrSave();
    }

    /**
     * An empty list hides the right text and shows the add button; otherwise the right text reads
     * delete when any row is checked, and generate-code when none is.
     */
    public void switchDeleOrSave() {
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

    /**
     * Entry point for rows to refresh the toolbar.
     */
    public void itemOnClickCommand() {
        switchDeleOrSave();
    }


    ////////////////////////////////////////////////////////////////////////////工具栏
    public FilesToolBarVM filesToolBarVM = new FilesToolBarVM(this, this);

    /**
     * True when at least one row is checked; this decides both the toolbar label and what
     * rightOnClick does.
     */
    private boolean showDelete() {
        for (CodeVideosItemVM item : observableList) {
            if (item.check.get()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same test that chose the label chooses the action, so the button does what its text
     * says; the toolbar is refreshed after either.
     */
    public void rightOnClick() {
        if (showDelete()) {
            delteFiles();
        } else {
            createOnClick.execute();
        }
        switchDeleOrSave();
    }

    /**
     * Collects checked rows first and removes them afterwards, because removing inside the
     * for-each over the list would break its iterator.
     */
    private void delteFiles() {
        List<CodeVideosItemVM> delte = new ArrayList<>();
        for (CodeVideosItemVM item : observableList) {
            if (item.check.get()) {
                delte.add(item);
            }
        }
        for (CodeVideosItemVM item : delte) {
            observableList.remove(item);
        }
    }

    /**
     * Toolbar callback from FilesToolBarVM, which was given this view model as its listener.
     */
    @Override
    public void onRightClick() {
        rightOnClick();
    }

    //////////////////////////////////////////////////////////////////////////播放

    public CodeVideosVM(@NonNull Application application) {
        super(application);
    }


    /**
     * A tapped row's URI is forwarded for playback on the page.
     */
    public void playItemOnClickCommand(Uri uri) {
        gotoPlayent.setValue(uri);
    }

    ////////////////////////////////////////////////////////////////////////一键生成二维码

    private void createQcode() {

        MobclickAgent.onEvent(getApplication(), "app_35");


        // Shows the loading dialog and resets progress; -1 in uploadSizeSum tells onProgressChange
        // to total the local file sizes on its first call.
        showDialog("");
        uploadSizeSum = -1;
        uploadSize = 0;
        uploadCancel = false;
        uploadFilesAndCommit();
    }


    /**
     * Each call finds the first row whose URI scheme does not start with http and uploads it, and
     * UploadRespObserver.onSuccess calls back here. Once no local file remains, it builds and
     * sends the create request.
     */
    private void uploadFilesAndCommit() {
        // Checked at each step, so a cancel takes effect before the next file starts.
        if (uploadCancel) {
            dismissDialog();
            return;
        }
        CodeVideosItemVM waitUploadVM = null;
        for (CodeVideosItemVM vm : observableList) {
            if (!vm.path.getScheme().startsWith("http")) {
                waitUploadVM = vm;
                break;
            }
        }
        if (waitUploadVM != null) {
            //有文件没上传
            uploadRespObserver = new UploadRespObserver(waitUploadVM);
            // The same observer subscribes and receives progress, so onProgressChange is tied to
            // this file.
            WorkRepository.getInstance().uploadFile(new CodeRaw(getApplication(), waitUploadVM.path), uploadRespObserver)
                    .subscribe(uploadRespObserver);
        } else {
            //组织新的数据
            CreateUrlReq reqData = new CreateUrlReq();
            reqData.setQtype(mCodeType);
            // A qid is set only when initData loaded an existing code.
            if (itemInfolResult != null) {
                reqData.setQid(itemInfolResult.getQid());
            }
            // Every row becomes one data item with its URL, ftype 1 and an empty mvface.
            List<QDataItem> dataInfo = new ArrayList<>();
            for (CodeVideosItemVM item : observableList) {
                QDataItem info = new QDataItem();
                info.setFileurl(item.path.toString());
                info.setFtype(1);
                info.setMvface("");
                dataInfo.add(info);
            }
            reqData.setDatainfo(dataInfo);
            WorkRepository.getInstance().createUrl(reqData).subscribe(new RespObserver<CreateUrlResult>() {
                @Override
                public void onSuccess(MovieBaseResp<CreateUrlResult> movieBaseResp, CreateUrlResult bean) {
                    dismissDialog();
                    // Only a code created here, not one loaded by initData, is saved to the
                    // database, passed to AppUtils.querySetCreateRecord and shown in
                    // TaltelixCodeCreateActivity.
                    if (itemInfolResult == null) {
                        CreateRecord createRecord = new CreateRecord(mCodeType, bean.getWeburl());
                        createRecord.setQid(bean.getQid());
                        AppDatabase.getInstance().getCreateRecordDao().insert(createRecord);
                        AppUtils.querySetCreateRecord(createRecord);
                        TaltelixCodeCreateActivity.goThisAct(CodeVideosVM.this, createRecord);
                    }
                    //创建成功就退出页面
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    // Rows keep any URLs already uploaded, so a retry uploads only files that are
                    // still local.
                    dismissDialog();
                    ToastUtils.showShort(e.getMessage());
                }
            });
        }
    }


    /**
     * Result of getQCodeInfo; non-null means an existing code was loaded, which changes both the
     * request and the success path.
     */
    private ItemInfoResult itemInfolResult;

    /**
     * Loads the code with this qid and fills the list from it.
     */
    public void initData(int qId) {
        getQCodeInfo(qId);
    }

    /**
     * Each stored URL becomes a row; rows whose scheme starts with http are skipped by the upload
     * step.
     */
    private void loadData(List<QDataItem> datainfo) {
        for (QDataItem item : datainfo) {
            observableList.add(new CodeVideosItemVM(this, Uri.parse(item.getFileurl())));
        }
        icAddFileVisiable.set(false);
        switchDeleOrSave();
    }

    private void getQCodeInfo(int qId) {
        showDialog();
        ItemInfoReq reqData = new ItemInfoReq();
        reqData.setQid(qId);
        WorkRepository.getInstance().itemInfo(reqData)
                .subscribe(new RespObserver<ItemInfoResult>() {
                    @Override
                    public void onSuccess(MovieBaseResp<ItemInfoResult> movieBaseResp, ItemInfoResult bean) {
                        dismissDialog();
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


    ////////////////////////////////////////////////////////////////////////////////////上传进度

    private long uploadSizeSum;
    /**
     * Bytes of finished files, added when a file's written count reaches its content length.
     */
    private long uploadSize;
    /**
     * Set by setOnCancel and cleared by createQcode.
     */
    private boolean uploadCancel;

    /**
     * Totals the sizes of rows still holding local URIs; uploaded rows are left out.
     */
    public long sumFileSize() {
        long sum = 0;
        for (CodeVideosItemVM item : observableList) {
            if (!item.path.getScheme().startsWith("http")) {
                sum += FileUtil.getFileSize(getApplication(), item.path);
            }
        }
        return sum;
    }

    /**
     * Sets the flag read at the next step and disposes the observer of the upload in progress.
     */
    public void setOnCancel(boolean cancel) {
        uploadCancel = cancel;
        if (cancel) {
            if (uploadRespObserver != null) {
                uploadRespObserver.dispose();
            }
        }
    }

    /**
     * Observer of the current upload, replaced for each file.
     */
    private UploadRespObserver uploadRespObserver;

    /**
     * Handles one file's upload result and its progress.
     */
    private class UploadRespObserver extends RespObserver<UploadFileResult> implements UploadFileProgress {

        private CodeVideosItemVM itemVM;

        public UploadRespObserver(CodeVideosItemVM itemVM) {
            this.itemVM = itemVM;
        }

        @Override
        public void onSuccess(MovieBaseResp<UploadFileResult> movieBaseResp, UploadFileResult bean) {
            super.onSuccess(movieBaseResp, bean);
            // Replacing the URI marks this row as uploaded for the next search in
            // uploadFilesAndCommit.
            itemVM.path = Uri.parse(bean.getFileurl());
            uploadFilesAndCommit();
        }

        @Override
        public void onError(Throwable e) {
            // Stops the chain; files already uploaded keep their URLs.
            dismissDialog();
            ToastUtils.showShort("\u521b\u5efa\u4e8c\u7ef4\u7801\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5!");
        }

        @Override
        public void onProgressChange(long bytesWritten, long contentLength) {
            // Totalled lazily on the first callback, while the file being uploaded still has its
            // local URI and so is counted.
            if (uploadSizeSum == -1) {
                uploadSizeSum = sumFileSize();
            }
            // A total of 0 would divide by zero, so 100 is posted instead.
            if (uploadSizeSum == 0) {
                processString.postValue(100);
            } else {
                // Example: files of 40 and 60 bytes give a total of 100. At 20 bytes into the
                // first, 20 is posted; at 40 of 40, uploadSize becomes 40; at 30 bytes into the
                // second, (40 + 30) * 100 / 100 = 70 is posted.
                long processInt = (uploadSize + bytesWritten) * 100 / uploadSizeSum;
                processString.postValue((int) processInt);
                if (bytesWritten == contentLength) {
                    uploadSize += contentLength;
                }
            }
        }
    }

}
