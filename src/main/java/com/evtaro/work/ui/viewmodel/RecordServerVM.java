/*
 * Loads the server-side creation records page by page into the list inherited from RecordVM.
 * loadDataServer sends the current paging cursor, and a successful reply moves the cursor on and
 * appends rows. reLoadData clears the list, resets the cursor and starts again from the first
 * page. A "user_info_refresh" broadcast only raises reloadData, so the screen decides when to
 * reload.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;

import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.PageReq;
import com.evtaro.work.data.remote.resp.ServerRecordResult;
import com.evtaro.work.entity.SCreateRecord;
import com.evtaro.work.entity.ServerRecord;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RecordServerVM extends RecordVM {

    /**
     * Holds the paging cursor. pgid and pgmaker come from the last accepted reply and are reset to
     * 0 and an empty string on reload.
     */
    private PageReq pageReq = new PageReq();
    // Counts reloads: a page that was asked for before the latest reload is not shown.
    private int reloadCount;

    public SingleLiveEvent<Boolean> loadFinish = new SingleLiveEvent<>();//加载完成，取消刷新状态
    public SingleLiveEvent<Void> reloadData = new SingleLiveEvent<>();//清空数据，重新加载第一页
    public SingleLiveEvent<CreateRecord> showOpenNewDomainEvent=new SingleLiveEvent<>();


    public RecordServerVM(Application application) {
        super(application);

        Messenger.getDefault().register(this, "user_info_refresh", new BindingAction() {
            @Override
            public void call() {
                reloadData.setValue(null);
            }
        });
    }

    public void loadDataServer() {
        // Captures the reload count at send time. If reLoadData runs before the reply arrives, the
        // counts differ and the stale page is dropped without touching the cursor or the list.
        final int reload = reloadCount;
        WorkRepository.getInstance().dlist(pageReq).subscribe(new RespObserver<ServerRecordResult>() {
            @Override
            public void onSuccess(MovieBaseResp<ServerRecordResult> baseResp, ServerRecordResult data) {
                super.onSuccess(baseResp, data);
                if (reload != reloadCount) {
                    return;
                }
                pageReq.setPgid(data.getPage().getPgid());
                pageReq.setPgmaker(data.getPage().getPgmaker());
                transData(data.getList());
                loadFinish.setValue(true);
            }

            @Override
            public void onError(Throwable e) {
                // With an empty list this hides the list view. Either way, loadFinish fires so the
                // refresh state ends.
                if (observableList.isEmpty()) {
                    listViewVisible.set(observableList.size() > 0);
                }
                loadFinish.setValue(true);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * addtime is multiplied by 1000L, so the product is a long; for example, 1700 becomes 1700000.
     * listViewVisible is recomputed even when the page is empty.
     */
    private void transData(List<ServerRecord> arrayList) {
        if (arrayList.size() > 0) {
            for (ServerRecord one : arrayList) {
                SCreateRecord cr = new SCreateRecord(one.getQtype(), one.getWeburl());
                cr.setQid(one.getQid());
                cr.setTime(one.getAddtime() * 1000L);
                cr.setViewnum(one.getViewnum());
                cr.setRemark(one.getRemark());
                cr.setStatus(one.getStatus());
                observableList.add(new RecordItemVM(this, cr));
            }
        }
        listViewVisible.set(observableList.size() > 0);
    }

    @Override
    public void reLoadData() {
        // The count goes up before the list is cleared, so any request still in flight is thrown
        // away when it returns.
        reloadCount++;
        observableList.clear();
        pageReq.setPgid(0);
        pageReq.setPgmaker("");
        loadDataServer();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void deleteItem(CreateRecord record) {
        // Matches rows by creation time and removes only the first match. Breaking right after
        // remove stops the for-each loop from going on over the changed list. Only the local list
        // changes here.
        long targetTime = record.getTime();
        for (RecordItemVM vm : observableList) {
            if (targetTime == vm.entity.get().getTime()) {
                observableList.remove(vm);
                break;
            }
        }
        listViewVisible.set(observableList.size() > 0);
    }

    @Override
    public void showOpenNewDomain(CreateRecord cR) {
        // postValue lets this be called from any thread, and observers get the record on the main
        // thread.
        showOpenNewDomainEvent.postValue(cR);
    }
}
