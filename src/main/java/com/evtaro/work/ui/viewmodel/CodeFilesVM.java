/*
 * Backs a screen where the user picks .txt, .pdf, .doc or .docx files, lists them, and turns them
 * into one code. Picked files arrive through onActivityResult and become CodeFilesItemVM rows in
 * observableList. After each list or check change, switchDeleOrSave relabels the toolbar's right
 * button: delete when a row is checked, create otherwise. Creating runs uploadFilesAndCommit
 * repeatedly: each successful upload swaps that row's Uri for the returned http URL and calls back
 * in, until no local row is left and a single createUrl request sends every URL. createQcode,
 * setOnCancel and the upload observer share the cancel flag and byte counters, while
 * itemInfolResult, set by initData, turns creation into an edit of an existing code.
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
import com.evtaro.work.utils.FileFromProviderUtil;
import com.evtaro.work.utils.FileUtil;
import com.taltelix.work.ui.activity.TaltelixCodeCreateActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CodeFilesVM extends BaseViewModel implements FilesToolBarVM.RightOnClick {

    /**
     * onActivityResult ignores any result whose request code differs from this value.
     */
    public static final int REQ_CODE_FILE = 1001;
    public ObservableField<String> contentText = new ObservableField<>("");
    public ObservableField<Boolean> icAddFileVisiable = new ObservableField<>(true);
    public ObservableList<CodeFilesItemVM> observableList = new ObservableArrayList<>();
    public ItemBinding<CodeFilesItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_liner_file);
    /**
     * Set only when getQCodeInfo succeeds; non-null means an existing code is being edited, so its
     * qid goes into the request and success closes the screen without saving a new record.
     */
    private ItemInfoResult itemInfolResult;
    /**
     * Sent as qtype in the create request and stored in the new CreateRecord; setCodeType replaces
     * the default of 5.
     */
    private int mCodeType = 5;
    public SingleLiveEvent<Boolean> gotoFileEvent = new SingleLiveEvent<>();


    public SingleLiveEvent<Boolean> listChangeEvent = new SingleLiveEvent<>();
    /**
     * Whole-number upload percentage across all local files, posted from onProgressChange.
     */
    public SingleLiveEvent<Integer> processString = new SingleLiveEvent<>();

    /**
     * Carries the formatted size-limit message when a picked file is larger than the configured
     * maximum; that file is not added.
     */
    public SingleLiveEvent<String> maxFileEvent = new SingleLiveEvent<>();

    public BindingCommand createOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            createQcode();
        }
    });
    /**
     * gotoFileEvent only asks the view to open a picker; the chosen file comes back through
     * onActivityResult.
     */
    public BindingCommand btnAddFile = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MobclickAgent.onEvent(getApplication(),"app_41");
            gotoFileEvent.call();
        }
    });


    /**
     * Checked at the start of each upload step so a cancel stops the chain before the next file or
     * the commit.
     */
    private boolean uploadCancel;
    private UploadRespObserver uploadRespObserver;
    /**
     * -1 means the total has not been computed yet; the first progress callback fills it in.
     */
    private long uploadSizeSum;
    /**
     * Bytes of files already sent in full, so a later file's progress starts after them.
     */
    private long uploadSize;

    public CodeFilesVM(@NonNull Application application) {
        super(application);
    }

    public void setCodeType(int qCodeType) {
        mCodeType = qCodeType;
    }

    //右上角按钮事件
    public FilesToolBarVM filesToolBarVM = new FilesToolBarVM(this,this);

    /**
     * Checks run in order: the name must map to an icon, the size must be non-zero, then the size
     * must not exceed the limit. For example, with a 10 MB limit a 12 MB .pdf only posts
     * maxFileEvent.
     */
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        if (resultCode==Activity.RESULT_OK&&data!=null&&reqCode==REQ_CODE_FILE){
            Uri uri = data.getData();
            // The icon, and so the accepted type, comes from the name resolved from the Uri, not
            // from the content type.
            int icRes = getIconForPath(this,FileFromProviderUtil.getRealPathFromUriName(getApplication(),uri));
            if (icRes==-1){
                ToastUtils.showShort("不支持的文件");
                return;
            }
            // The File only supplies the row's display name; the row keeps the content Uri, which
            // uploads and size sums later read.
            File file = new File(FileFromProviderUtil.getRealPathFromUri(getApplication(),uri));
            if (FileUtil.getFileSize(getApplication(),uri)==0){
                ToastUtils.showShort("文件大小为0");
                return;
            }
            // A stored limit of 0 turns the size check off.
            long maxFileSize = SPKeyGlobal.getFileUploadMax();
            if (maxFileSize !=0&& FileUtil.getFileSize(getApplication(),uri)>(maxFileSize)){
                long currentFileSize = FileUtil.getFileSize(getApplication(),uri);
                maxFileEvent.postValue(String.format(getApplication().getString(R.string.work_fileuploadmax_tip),FileUtil.getPrintSize(currentFileSize), SPKeyGlobal.getFileUploadMaxString()));
            }else {
                observableList.add(new CodeFilesItemVM(this,icRes,uri,file.getName()));
            }

            // Also runs when a file was rejected for size; switchDeleOrSave then shows the add
            // icon again if the list is still empty.
            listChangeEvent.call();
            icAddFileVisiable.set(false);
            switchDeleOrSave();
        }
    }

    /**
     * An empty list hides the right text and shows the add icon; otherwise the add icon is hidden
     * and the right text reads delete if any row is checked, create if none is.
     */
    private void switchDeleOrSave() {
        if (observableList.isEmpty()){
            filesToolBarVM.rightTextVisible.set(false);
            icAddFileVisiable.set(true);
        }else {
            icAddFileVisiable.set(false);
            if (showDelete()){
                filesToolBarVM.rightText.set(getApplication().getString(R.string.work_delete));
            }else {
                filesToolBarVM.rightText.set(getApplication().getString(R.string.work_code_create));
            }
            filesToolBarVM.rightTextVisible.set(true);
        }
    }

    public void itemOnClickCommand() {
        switchDeleOrSave();
    }
    /**
     * Returns at the first checked row; an empty list gives false.
     */
    private boolean showDelete() {
        for (CodeFilesItemVM itemVM : observableList) {
            if (itemVM.check.get())return true;
        }
        return false;
    }

    /**
     * The same button deletes checked rows or starts creation, chosen by showDelete; the relabel
     * afterwards brings back the add icon if every row was deleted.
     */
    public void rightOnClick() {
        if (showDelete()){
            delteFiles();
        }else {
            createOnClick.execute();
        }
        switchDeleOrSave();
    }

    private void delteFiles() {
        // Checked rows are gathered first and removed in a second loop, because removing from the
        // list while iterating it would throw ConcurrentModificationException.
        List<CodeFilesItemVM> willDeletes = new ArrayList<>();
        for (CodeFilesItemVM itemVM : observableList) {
            if (itemVM.check.get()){
                willDeletes.add(itemVM);
            }
        }
        for (CodeFilesItemVM deleteVM : willDeletes) {
            observableList.remove(deleteVM);
        }
        listChangeEvent.call();
    }

    /**
     * Toolbar callback from FilesToolBarVM; it shares the rightOnClick path.
     */
    @Override
    public void onRightClick() {
        rightOnClick();
    }
    /**
     * Resets the shared upload state before the first step, so a retry starts with a fresh total
     * and no carried-over progress.
     */
    private void createQcode() {
        MobclickAgent.onEvent(getApplication(),"app_31");
        showDialog("");
        uploadSizeSum = -1;
        uploadSize = 0;
        uploadCancel = false;
        uploadFilesAndCommit();
    }

    /**
     * Each call handles one file: it uploads the first row whose scheme is not http-based, and the
     * observer's success calls back in. Once all rows hold http URLs, it sends createUrl with each
     * row as a QDataItem of ftype 1.
     */
    private void uploadFilesAndCommit(){
        if (uploadCancel){
            dismissDialog();
            return;
        }
        CodeFilesItemVM willUpload = null;
        for (CodeFilesItemVM itemVM : observableList) {
            // Rows loaded from an existing code, and rows already uploaded, have http(s) URLs and
            // are skipped, so a retry after a failure only sends files still local.
            if (!itemVM.path.getScheme().startsWith("http")){
                willUpload = itemVM;
                break;
            }

        }
        if (willUpload!=null){
            // Held in a field so setOnCancel can dispose the upload in flight.
            uploadRespObserver = new UploadRespObserver(willUpload);
            WorkRepository.getInstance().uploadFile(new CodeRaw(getApplication(), willUpload.path),uploadRespObserver).subscribe(uploadRespObserver);
        }else {
            CreateUrlReq createUrlReq = new CreateUrlReq();
            createUrlReq.setQtype(mCodeType);
            if (itemInfolResult != null) {
                createUrlReq.setQid(itemInfolResult.getQid());
            }
            List<QDataItem> qDataItems = new ArrayList<>();
            for (CodeFilesItemVM itemVM : observableList) {
                QDataItem qDataItem = new QDataItem();
                qDataItem.setFileurl(itemVM.path.toString());
                qDataItem.setFname(itemVM.text.get());
                qDataItem.setFtype(1);
                qDataItems.add(qDataItem);
            }
            createUrlReq.setDatainfo(qDataItems);
            WorkRepository.getInstance().createUrl(createUrlReq).subscribe(new RespObserver<CreateUrlResult>() {
                @Override
                public void onSuccess(MovieBaseResp<CreateUrlResult> resultMovieBaseResp, CreateUrlResult result) {
                    dismissDialog();
                    // Only a new code is stored locally and shown on the result screen; both
                    // branches then close this screen.
                    if (itemInfolResult == null) {
                        CreateRecord createRecord = new CreateRecord(mCodeType, result.getWeburl());
                        createRecord.setQid(result.getQid());
                        AppDatabase.getInstance().getCreateRecordDao().insert(createRecord);
                        AppUtils.querySetCreateRecord(createRecord);
                        TaltelixCodeCreateActivity.goThisAct(CodeFilesVM.this,createRecord);
                    }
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
     * Matching is by case-sensitive suffix, and the length checks need at least one character
     * before the extension. So "a.docx" gives the word icon, while ".pdf" alone, "A.PDF" or any
     * other extension gives -1.
     */
    public static int getIconForPath(BaseViewModel baseViewModel,String path) {
        if (path.endsWith(".txt")&&path.length()>4){
            return R.drawable.ic_txt;
        }else if (path.endsWith(".pdf")&&path.length()>4){
            return R.drawable.ic_pdf;
        }else if (path.endsWith(".doc")&&path.length()>4){
            return R.drawable.ic_word;
        }else if (path.endsWith(".docx")&&path.length()>5){
            return R.drawable.ic_word;
        }
        return -1;
    }

    /**
     * Loads an existing code by qid; on success its files fill the list.
     */
    public void initData(int qid) {
        getQCodeInfo(qid);
    }
    private void getQCodeInfo(int qid) {
        showDialog();
        ItemInfoReq itemInfoReq = new ItemInfoReq();
        itemInfoReq.setQid(qid);
        WorkRepository.getInstance().itemInfo(itemInfoReq).subscribe(new RespObserver<ItemInfoResult>() {
            @Override
            public void onSuccess(MovieBaseResp<ItemInfoResult> resultMovieBaseResp, ItemInfoResult result) {
                dismissDialog();
                itemInfolResult = result;
                loadData(itemInfolResult.getDatainfo());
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
    //获取总传大小
    public long sumFileSize(){
        // Counts only rows still pointing at local content. onProgressChange calls it once, at the
        // first progress callback before any row is replaced, so the total covers every file to be
        // sent.
        long sumSize = 0;
        for (CodeFilesItemVM dataItem : observableList) {
            if (!dataItem.path.getScheme().startsWith("http")){
                sumSize += FileUtil.getFileSize(getApplication(),dataItem.path);
            }
        }
        return sumSize;
    }

    /**
     * Disposing the observer drops the current upload, and the flag makes any later
     * uploadFilesAndCommit step dismiss the dialog and stop.
     */
    public void setOnCancel(boolean isCancel) {
        uploadCancel = isCancel;
        if (isCancel&& uploadRespObserver !=null){
            uploadRespObserver.dispose();
        }
    }
    //观察者
    private class UploadRespObserver extends RespObserver<UploadFileResult> implements UploadFileProgress {
        private CodeFilesItemVM codeFilesItemVM;
        public UploadRespObserver(CodeFilesItemVM codeFilesItemVM) {
            this.codeFilesItemVM = codeFilesItemVM;
        }
        /**
         * Replacing the row's path with the returned URL marks it as done for the next step, and
         * that URL is what the create request sends.
         */
        @Override
        public void onSuccess(MovieBaseResp<UploadFileResult> resultMovieBaseResp, UploadFileResult result) {
            super.onSuccess(resultMovieBaseResp, result);
            codeFilesItemVM.path = Uri.parse(result.getFileurl());
            uploadFilesAndCommit();
        }

        @Override
        public void onError(Throwable e) {
            // Ends the chain; rows already uploaded keep their remote URLs.
            dismissDialog();
            ToastUtils.showShort("创建二维码失败，请重试!");
        }

        @Override
        public void onProgressChange(long numberWritten, long contentLength) {
            if (uploadSizeSum==-1){
                uploadSizeSum = sumFileSize();
            }
            // A zero total posts 100 at once, which avoids dividing by zero.
            if (uploadSizeSum==0){
                processString.postValue(100);
            }else {
                // Example: files of 300 and 700 bytes give a total of 1000; with 350 bytes of the
                // second written, (300+350)*100/1000 posts 65.
                long processSize = uploadSize+numberWritten;
                long process = processSize*100/uploadSizeSum;
                processString.postValue((int)process);

                // When a file finishes, its length joins uploadSize so the next file's progress
                // builds on it.
                if (numberWritten==contentLength){
                    uploadSize+=contentLength;
                }
            }
        }
    }

    /**
     * Each row takes its icon from the URL suffix (-1 if none matches), its Uri from the stored
     * URL and its label from the stored name.
     */
    private void loadData(List<QDataItem> datainfo) {
        for (QDataItem dataItem : datainfo) {
            observableList.add(new CodeFilesItemVM(this,getIconForPath(this,dataItem.getFileurl()),Uri.parse(dataItem.getFileurl()),dataItem.getFname()));
        }
        listChangeEvent.call();
        icAddFileVisiable.set(false);
        switchDeleOrSave();
    }

}
