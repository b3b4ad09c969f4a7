/*
 * Keeps a bindable list of create records read from the local database, one RecordItemVM per
 * record, and shows the list only while it has items. dataIndex counts the records already added
 * and is passed to the DAO on each load; reLoadData resets it, and any "token_set_remark" message
 * triggers that reload. deleteItem drops a record locally, while deleteServer and setRemarkServer
 * call the server under a progress dialog and, on success, hand the record to the view through
 * single-live events.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.req.SetRemarkReq;
import com.evtaro.work.data.remote.resp.VoidResult;

import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 历史记录或创建记录
 */
public class RecordVM extends BaseViewModel {

    public ObservableList<RecordItemVM> observableList = new ObservableArrayList<>();
    public ItemBinding<RecordItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_grid_record);
    /**
     * Recomputed after every load and delete, so it is false whenever the list is empty.
     */
    public ObservableField<Boolean> listViewVisible = new ObservableField<>(false);
    public SingleLiveEvent<CreateRecord> deleteEvent = new SingleLiveEvent<>();//删除条目事件
    public SingleLiveEvent<CreateRecord> reNameEvent = new SingleLiveEvent<>();//重命名事件

    /**
     * Set only after the server accepts a deleteServer call, carrying the record that was passed
     * in.
     */
    public SingleLiveEvent<CreateRecord> deleteCreateRecordEvent = new SingleLiveEvent<>();//删除条目事件
    /**
     * Set only after the server accepts a setRemarkServer call.
     */
    public SingleLiveEvent<CreateRecord> reNameCreateRecordEvent = new SingleLiveEvent<>();//重命名事件

    /**
     * Count of records added so far; it grows by each batch size, drops by one per deleteItem, and
     * returns to zero in reLoadData.
     */
    private int dataIndex = 0;

    public RecordVM(@NonNull Application application) {
        super(application);
        loadData();
        // Any message on this token, whatever its payload, discards the current list and reads
        // again from the start.
        Messenger.getDefault().register(this, "token_set_remark", true,//刷新条目数据
                new BindingConsumer<RecordIt>() {
                    @Override
                    public void call(RecordIt recordIt) {
                        reLoadData();
                    }
                }, RecordIt.class);
    }

    /**
     * Example: with dataIndex 10 and five rows returned, five items are appended and dataIndex
     * becomes 15; an empty result leaves dataIndex alone but still refreshes listViewVisible.
     */
    public void loadData() {
        List<CreateRecord> createRecordList = AppDatabase.getInstance().getCreateRecordDao().get(dataIndex);
        int size = createRecordList.size();
        if (size > 0) {
            for (CreateRecord entity : createRecordList) {
                observableList.add(new RecordItemVM(this, entity));
            }
            dataIndex += size;
        }
        listViewVisible.set(observableList.size() > 0);
    }

    public void reLoadData() {
        // The counter is reset before loadData runs, so the DAO is queried with zero instead of
        // the old count.
        dataIndex = 0;
        observableList.clear();
        loadData();
    }

    public void showOpenNewDomain(CreateRecord createRecord){

    }

    /**
     * Items are matched on getTime, so only the first item with the same time is removed; nothing
     * changes when none matches.
     */
    public void deleteItem(CreateRecord record) {
        long time = record.getTime();
        for (Iterator<RecordItemVM> iterator = observableList.iterator(); iterator.hasNext(); ) {
            RecordItemVM recordItemVM = iterator.next();
            if (time == recordItemVM.entity.get().getTime()) {
                // The item is removed through the list, not the iterator, so the loop must stop
                // right after it rather than call next again.
                observableList.remove(recordItemVM);
                dataIndex--;
                break;
            }
        }
        listViewVisible.set(observableList.size() > 0);
    }
    /**
     * Sends the record's qid for deletion; the local list is not touched here, and the view gets
     * the record through deleteCreateRecordEvent once the call succeeds.
     */
    public void deleteServer(final CreateRecord record){
        showDialog();
        ItemInfoReq itemInfoReq = new ItemInfoReq();
        itemInfoReq.setQid(record.getQid());
        WorkRepository.getInstance().delitem(itemInfoReq)
                .subscribe(new RespObserver<VoidResult>() {
                    @Override
                    public void onSuccess(MovieBaseResp<VoidResult> response) {
                        super.onSuccess(response);
                        deleteCreateRecordEvent.setValue(record);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("删除失败,请重试!");
                        // A failed call has no onComplete, so the dialog is dismissed here too.
                        dismissDialog();
                    }
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
    /**
     * Sends the qid with the remark already stored on the record, so the record must hold the new
     * remark before this call; success is reported through reNameCreateRecordEvent.
     */
    public void setRemarkServer(final CreateRecord record){
        showDialog();
        SetRemarkReq remarkReq = new SetRemarkReq();
        remarkReq.setQid(record.getQid());
        remarkReq.setRemark(record.getRemark());
        WorkRepository.getInstance().setremark(remarkReq)
                .subscribe(new RespObserver<VoidResult>() {
                    @Override
                    public void onSuccess(MovieBaseResp<VoidResult> response) {
                        super.onSuccess(response);
                        reNameCreateRecordEvent.setValue(record);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("重命名失败,请重试!");
                        // As in deleteServer, the error path dismisses the dialog itself rather
                        // than waiting for onComplete.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
