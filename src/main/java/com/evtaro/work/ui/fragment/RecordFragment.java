/*
 * Shows the user's created-code records from RecordVM in a swipe-to-refresh RecyclerView and
 * handles delete and rename requests raised by the view model. A confirmed delete either goes to
 * the view model's server delete, for records with a non-zero qid, or is removed locally. Local
 * removal takes out the DAO row, then the generated code file on disk, then the item in the view
 * model's list; deleteCreateRecordEvent triggers the same removal. Stopping the scroll at the last
 * item loads more, and pull-to-refresh reloads.
 */
package com.evtaro.work.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtaro.base.BaseFragment;
import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.ui.dialog.BecomeVipDialog;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.base.ui.dialog.ReNameDialog;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkFragRecordBinding;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;
import com.evtaro.work.ui.viewmodel.RecordVM;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class RecordFragment extends BaseFragment<WorkFragRecordBinding, RecordVM>implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.work_frag_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Logs a Umeng analytics event each time the observers are set up.
        MobclickAgent.onEvent(getActivity(),"app_53");
        viewModel.deleteEvent.observe(this, new Observer<CreateRecord>() {
            @Override
            public void onChanged(final CreateRecord createRecord) {
                // Reuses the VIP dialog as a plain confirmation box: empty body text, the
                // delete-confirm title and a confirm button.
                BecomeVipDialog dialog = BecomeVipDialog.newInstance("");
                dialog.setTitleFormat(R.string.work_record_delete_confirm);
                dialog.setPositiveText(R.string.confirm);
                dialog.setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onPositive() {
                        // A qid of 0 takes the local-only removal right away; any other value is
                        // handed to the view model's server delete instead.
                        if (createRecord.getQid()!=0){
                            viewModel.deleteServer(createRecord);
                        }else{
                            deleteLocalRecord(createRecord);
                        }
                    }

                    @Override
                    public void onNegative() {

                    }
                });
                dialog.show(getFragmentManager(), MakeFragment.class.getSimpleName());
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Paging check runs only when scrolling stops. With 20 items, stopping while
                // position 19 is visible calls loadData. For a layout manager other than
                // LinearLayoutManager, lastVisibleItem stays -1, which matches only when the item
                // count is 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int lastVisibleItem = -1;
                    if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    }
                    int totalItemCount = layoutManager.getItemCount();
                    if (lastVisibleItem == (totalItemCount - 1)) {
                        viewModel.loadData();
                    }
                }
            }
        });
        viewModel.deleteCreateRecordEvent.observe(this, new Observer<CreateRecord>() {
            @Override
            public void onChanged(CreateRecord createRecord) {
                deleteLocalRecord(createRecord);
            }
        });
        // Rename edits the record object in place, writes it back through the DAO, then reloads
        // the list so the new remark appears.
        viewModel.reNameEvent.observe(this, new Observer<CreateRecord>() {
            @Override
            public void onChanged(final CreateRecord createRecord) {
                ReNameDialog dialog = ReNameDialog.newInstance(createRecord.getRemark());
                dialog.setOnClickListener(new ReNameDialog.DialogClickListener() {
                    @Override
                    public void onPositive(String remark) {
                        createRecord.setRemark(remark);
                        reNameLocalRecord(createRecord);
                        onRefresh();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
                dialog.show(getFragmentManager(), ReNameDialog.class.getSimpleName());
            }
        });


        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Order: the database row first, then the code file whose path CodeCreateVM derives from the
     * record, then the list item. Exceptions while resolving or deleting the file are ignored, so
     * the item is still removed from the list.
     */
    private void deleteLocalRecord(CreateRecord createRecord) {
        //删除本地数据库
        AppDatabase.getInstance().getCreateRecordDao().delete(createRecord);
        try {
            String codePath = CodeCreateVM.getCodeFilePath(createRecord);
            File file = new File(codePath);
            file.delete();
        } catch (Exception e) {
        }
        viewModel.deleteItem(createRecord);
    }
    private void reNameLocalRecord(CreateRecord createRecord) {
        AppDatabase.getInstance().getCreateRecordDao().update(createRecord);
    }

    @Override
    public void onResume() {
        super.onResume();
        Injection.getUserRepository().syncUInfo();
    }

    /**
     * Requests a reload and clears the spinner at once, without waiting for the load to finish.
     */
    @Override
    public void onRefresh() {
        viewModel.reLoadData();
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
