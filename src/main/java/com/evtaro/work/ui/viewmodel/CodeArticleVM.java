/*
 * Runs an article editor that mixes text, picture, video and audio items. Binding commands only
 * fire SingleLiveEvents that the view observes; picker results come back through onActivityResult
 * as new items. uploadArticle starts a chain in which local files upload one at a time, each
 * success swapping its path for the remote URL. Once none remain, the title and items are sent to
 * createUrl. initData loads an existing code first and keeps its result, so a later submit reuses
 * that qid. Upload progress, cancellation and the item list are fields shared across this chain.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableField;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.entity.QDataItem;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.global.SPKeyGlobal;
import com.evtaro.base.utils.AppUtils;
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
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CodeArticleVM extends BaseViewModel {

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            backEvent.call();
        }
    });

    public BindingCommand genOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoGenEvent.call();
        }
    });

    public BindingCommand sortOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotSortEvent.call();
        }
    });

    //添加文本
    public BindingCommand addText = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An item of type 4 is plain text; loadData also reads type 4 back as text content.
            ArticleEditItem item = new ArticleEditItem();
            item.setType(4);
            item.setContent("");
            addItemEvent.setValue(item);
            scrollBottom.call();
        }
    });
    //添加音频
    public BindingCommand addAudio = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoVoiceEvent.call();
        }
    });
    //添加图片
    public BindingCommand addPic = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoPicEvent.call();
        }
    });
    //添加视频
    public BindingCommand addVideo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoVideoEvent.call();
        }
    });

    public SingleLiveEvent<ArticleEditItem> addItemEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> gotoPicEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> gotoVideoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> gotoVoiceEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> gotSortEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> gotoGenEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> setTitlte = new SingleLiveEvent<>();
    public SingleLiveEvent<String> backEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> scrollBottom = new SingleLiveEvent<>();

    public ObservableField<Boolean> titleVisible = new ObservableField<>(false);

    public CodeArticleVM(Application application) {
        super(application);
    }

    //待上传的文章条目
    private ArrayList<ArticleEditItem> uploadList;

    private String title;

    /**
     * The request code doubles as the item type. Codes 1 and 3 take the first Matisse selection,
     * code 2 takes the intent's data URI, and any other code leaves the path unset.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK && data != null){
            ArticleEditItem item = new ArticleEditItem();
            item.setType(requestCode);
            switch (requestCode) {
                case 1:
                    item.setPath(Matisse.obtainResult(data).get(0));
                    item.setVtime((int) MediaUtil.getMediaTime(getApplication(),Matisse.obtainResult(data).get(0)));
                    break;
                case 2:
                    item.setPath(data.getData());
                    item.setVtime((int) MediaUtil.getMediaTime(getApplication(),data.getData()));
                    break;
                case 3:
                    item.setPath(Matisse.obtainResult(data).get(0));
                    item.setVtime((int) MediaUtil.getMediaTime(getApplication(),Matisse.obtainResult(data).get(0)));
                    break;
            }
            // A limit of 0 disables the check. For example, with a 10 MB limit a 12 MB file only
            // posts maxFileEvent with both sizes formatted, and the item is not added.
            long uppmax = SPKeyGlobal.getFileUploadMax();
            long length = FileUtil.getFileSize(getApplication(),item.getPath());
            if(uppmax!=0 && length>uppmax){
                maxFileEvent.postValue(String.format(getApplication().getString(R.string.work_fileuploadmax_tip),FileUtil.getPrintSize(length),SPKeyGlobal.getFileUploadMaxString()));
            }else{
                addItemEvent.setValue(item);
                scrollBottom.call();
            }
        }
    }

    /**
     * uploadSizeSum of -1 marks the total as not yet known. It is computed on the first progress
     * callback, so the reset must come before the chain starts.
     */
    public void uploadArticle(ArrayList<ArticleEditItem> vmWorks, String title){
        this.uploadList = vmWorks;
        this.title = title;
        showDialog("");
        uploadSizeSum = -1;
        uploadSize = 0;
        uploadCancel = false;
        uploadFilesAndCommit();
    }

    /**
     * Set only when getQCodeInfo succeeds; while non-null, a submit reuses its qid and skips
     * saving a local create record.
     */
    private ItemInfoResult itemInfolResult;

    //逐个上传本地文件，全部上传后提交生成
    private void uploadFilesAndCommit(){
        // The flag is checked at every step of the chain, so a cancel between two uploads stops it
        // before the next file starts.
        if (uploadCancel){
            dismissDialog();
            return;
        }
        ArticleEditItem uploadItem = null;
        //找到需要进行上传的文件
        for (ArticleEditItem item : uploadList) {
            if (item.getPath() != null && !item.getPath().getScheme().startsWith("http")){
                uploadItem = item;
                break;
            }
        }
        if (uploadItem != null){
            // Kept in a field so setOnCancel can dispose the upload in flight.
            uploadRespObserver = new UploadRespObserver(uploadItem);
            WorkRepository.getInstance().uploadFile(new CodeRaw(getApplication(),uploadItem.getPath()),uploadRespObserver).subscribe(uploadRespObserver);
        }else {
            CreateUrlReq req = new CreateUrlReq();
            // Type 6 matches the type given to the CreateRecord saved on success.
            req.setQtype(6);
            if(itemInfolResult!=null){
                req.setQid(itemInfolResult.getQid());
            }

            List<QDataItem> datainfo = new ArrayList<>();

            // The title goes first and has no type set; loadData treats an entry of type 0 as the
            // title rather than as an item.
            QDataItem qDataItem0 = new QDataItem();
            qDataItem0.setMcontent(title);
            datainfo.add(qDataItem0);

            for (ArticleEditItem item : uploadList) {
                QDataItem qDataItem = new QDataItem();
                // By now every path is a remote URL; items without a path send their text instead.
                if (item.getPath() != null){
                    qDataItem.setMcontent(item.getPath().toString());
                }else {
                    qDataItem.setMcontent(item.getContent());
                }
                qDataItem.setMtype(item.getType());
                if(item.getType()== 3){
                    qDataItem.setMvface("");
                }
                qDataItem.setVtime(item.getVtime());
                datainfo.add(qDataItem);
            }

            req.setDatainfo(datainfo);
            WorkRepository.getInstance().createUrl(req).subscribe(new RespObserver<CreateUrlResult>() {
                @Override
                public void onSuccess(MovieBaseResp<CreateUrlResult> response, CreateUrlResult bean) {
                    dismissDialog();
                    // Only a new code is stored in the create record table, passed to AppUtils and
                    // opened in the created-code screen. When an existing code was loaded, the
                    // screen just finishes.
                    if(itemInfolResult==null){
                        CreateRecord record = new CreateRecord(6,bean.getWeburl());
                        record.setQid(bean.getQid());
                        AppDatabase.getInstance().getCreateRecordDao().insert(record);
                        AppUtils.querySetCreateRecord(record);
                        TaltelixCodeCreateActivity.goThisAct(CodeArticleVM.this,record);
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
     * Entry point for editing an existing code by its qid; the data arrives asynchronously through
     * getQCodeInfo.
     */
    public void initData(int qid) {
        getQCodeInfo(qid);
    }

    private void loadData(List<QDataItem> datainfo) {
        // Entries are handled in server order, so items are re-added in the same order they were
        // submitted.
        for (QDataItem item : datainfo) {
            ArticleEditItem vmWorkItemRecord = new ArticleEditItem();
            vmWorkItemRecord.setType(item.getMtype());
            if(item.getMtype()==0){
                setTitlte.setValue(item.getMcontent());
            }else{
                if(item.getMtype()==4){
                    vmWorkItemRecord.setContent(item.getMcontent());
                }else {
                    // Non-text entries hold a URL string, which is parsed so the upload search
                    // sees an http scheme and skips them.
                    vmWorkItemRecord.setPath(Uri.parse(item.getMcontent()));
                }
                // Content is set for every non-title entry, so media items also carry their URL as
                // content.
                vmWorkItemRecord.setContent(item.getMcontent());
                vmWorkItemRecord.setVtime(item.getVtime());
                addItemEvent.setValue(vmWorkItemRecord);
            }
        }
    }

    private void getQCodeInfo(int qid) {
        showDialog();
        ItemInfoReq req = new ItemInfoReq();
        req.setQid(qid);
        WorkRepository.getInstance().itemInfo(req).subscribe(new RespObserver<ItemInfoResult>() {
            @Override
            public void onSuccess(MovieBaseResp<ItemInfoResult> baseResp, ItemInfoResult bean) {
                dismissDialog();
                itemInfolResult = bean;
                // Storing the result before loadData makes any later submit from this screen reuse
                // the loaded qid.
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

    /**
     * Total bytes of all local files for this submit, or -1 until the first progress callback
     * computes it.
     */
    private long uploadSizeSum;
    /**
     * Bytes of files already finished, used as the base for the current file's progress.
     */
    private long uploadSize;
    public SingleLiveEvent<Integer> processString = new SingleLiveEvent<>();
    /**
     * One observer is created per file; it receives both the upload result and its byte progress.
     */
    private class UploadRespObserver extends RespObserver<UploadFileResult> implements UploadFileProgress{

        private ArticleEditItem item;

        public UploadRespObserver(ArticleEditItem item) {
            this.item = item;
        }

        @Override
        public void onSuccess(MovieBaseResp<UploadFileResult> response, UploadFileResult result) {
            super.onSuccess(response,result);
            // Rewriting the path to the remote URL removes the item from the local-file search,
            // which advances the chain.
            item.setPath(Uri.parse(result.getFileurl()));
            uploadFilesAndCommit();
        }

        @Override
        public void onError(Throwable e) {
            // Any upload failure ends the chain here; nothing retries on its own.
            dismissDialog();
            ToastUtils.showShort("创建二维码失败，请重试!");
        }

        @Override
        public void onProgressChange(long bytesWritten, long contentLength) {
            if(uploadSizeSum==-1){
                // Computed lazily while the current file is still local, so its size is included
                // in the total.
                uploadSizeSum = sumFileSize();
            }
            if (uploadSizeSum==0){
                // With no local bytes, this avoids dividing by zero and reports the upload as
                // complete.
                processString.postValue(100);
            }else{
                // Example: files of 400 and 600 bytes give a total of 1000. Writing 300 bytes of
                // the second file gives (400 + 300) * 100 / 1000 = 70.
                long progress = (uploadSize + bytesWritten) *100 / uploadSizeSum;
                processString.postValue((int)progress);
                // A file counts as done only when the written bytes reach its length; its size is
                // then added to the base for the next file.
                if(bytesWritten==contentLength){
                    uploadSize+=contentLength;
                }
            }
        }
    }

    public SingleLiveEvent<String> maxFileEvent = new SingleLiveEvent<>();

    //计算所有文件之和
    public long sumFileSize() {
        long sumSize = 0;
        for (ArticleEditItem item : uploadList) {
            if (item.getPath() != null && !item.getPath().getScheme().startsWith("http")){
                sumSize += FileUtil.getFileSize(getApplication(),item.getPath());
            }
        }
        return sumSize;
    }

    private UploadRespObserver uploadRespObserver;
    private boolean uploadCancel;

    /**
     * Passing true disposes the current upload and makes the next chain step dismiss the dialog
     * and stop. Passing false only clears the flag.
     */
    public void setOnCancel(boolean uploadCancel) {
        this.uploadCancel = uploadCancel;
        if(uploadCancel){
            if (uploadRespObserver != null){
                uploadRespObserver.dispose();
            }
        }
    }
}
