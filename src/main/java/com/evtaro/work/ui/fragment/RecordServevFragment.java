/*
 * Server-backed variant of the record list, bound to RecordServerVM and sharing the same layout.
 * It loads the first server page in initData and fetches further pages when the scroll stops on
 * the last item. Deletes and renames of records with a non-zero qid go through the view model's
 * server calls. The view model answers with events that apply local database changes, request a
 * reload, stop the refresh spinner or raise an alert for a record. Unlike the local list,
 * pull-to-refresh leaves the spinner running until loadFinish fires.
 */
package com.evtaro.work.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.BaseFragment;
import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.ui.dialog.AlertTextDialog;
import com.evtaro.base.ui.dialog.BecomeVipDialog;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.base.ui.dialog.ReNameDialog;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkFragRecordBinding;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;
import com.evtaro.work.ui.viewmodel.RecordServerVM;
import com.taltelix.work.ui.activity.TaltelixCodeEditActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class RecordServevFragment extends BaseFragment<WorkFragRecordBinding, RecordServerVM>implements SwipeRefreshLayout.OnRefreshListener {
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
        // Logs the same Umeng analytics event as the local record list when observers are set up.
        MobclickAgent.onEvent(getActivity(),"app_53");
        viewModel.deleteEvent.observe(this, new Observer<CreateRecord>() {
            @Override
            public void onChanged(final CreateRecord createRecord) {
                BecomeVipDialog dialog = BecomeVipDialog.newInstance("");
                dialog.setTitleFormat(R.string.work_record_delete_confirm);
                dialog.setPositiveText(R.string.confirm);
                dialog.setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onPositive() {
                        // A qid of 0 is removed locally at once; any other value goes to the view
                        // model's server delete, whose follow-up events drive the local cleanup.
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
        // Same end-of-list rule as the local list, but it fetches the next server page; for
        // non-linear layout managers, -1 matches only an empty list.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int lastVisibleItem = -1;
                    if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    }
                    int totalItemCount = layoutManager.getItemCount();
                    if (lastVisibleItem == (totalItemCount - 1)) {
                        viewModel.loadDataServer();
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
        viewModel.reNameEvent.observe(this, new Observer<CreateRecord>() {
            @Override
            public void onChanged(final CreateRecord createRecord) {
                ReNameDialog dialog = ReNameDialog.newInstance(createRecord.getRemark());
                dialog.setOnClickListener(new ReNameDialog.DialogClickListener() {
                    @Override
                    public void onPositive(String remark) {
                        createRecord.setRemark(remark);
                        // Only records with a non-zero qid are sent to the server; for qid 0 the
                        // remark changes on the object alone. The list is reloaded in both cases.
                        if (createRecord.getQid()!=0){
                            viewModel.setRemarkServer(createRecord);
                        }
                        onRefresh();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
                dialog.show(getFragmentManager(), ReNameDialog.class.getSimpleName());
            }
        });
        // Applies a rename the view model reports to the local database through the DAO, then
        // reloads the list.
        viewModel.reNameCreateRecordEvent.observe(this, new Observer<CreateRecord>() {
            @Override
            public void onChanged(CreateRecord createRecord) {
                reNameLocalRecord(createRecord);
                onRefresh();
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // onRefresh does not clear the spinner; this observer does, when the view model signals
        // the load finished.
        viewModel.loadFinish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        // Lets the view model request a full reload; the Void payload carries nothing.
        viewModel.reloadData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                viewModel.reLoadData();
            }
        });

        viewModel.showOpenNewDomainEvent.observe(this, new Observer<CreateRecord>() {
            @Override
            public void onChanged(CreateRecord createRecord) {
                showOpenNewDomainAlert(createRecord);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadDataServer();
    }

    /**
     * Same order as the local list: DAO row, then the code file (errors ignored), then the view
     * model's list item.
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

    @Override
    public void onRefresh() {
        viewModel.reLoadData();
    }

    /**
     * Alert raised by showOpenNewDomainEvent with the weigui_tip text. Confirm navigates to the
     * /user/VaPay route. Dismissing opens the code editor for this record and logs a Umeng event,
     * so the negative button is the edit path, not a plain cancel.
     */
    private void showOpenNewDomainAlert(final CreateRecord createRecord) {
        AlertTextDialog dialog = AlertTextDialog.newInstance();
        dialog.setContentText(getString(R.string.weigui_tip));
        dialog.setPositiveText(R.string.open);
        dialog.setOnClickListener(new DialogClickListener() {
            @Override
            public void onPositive() {
                // 开通新域名
                ARouter.getInstance().build("/user/VaPay").navigation();
            }

            @Override
            public void onNegative() {
                // 改
                TaltelixCodeEditActivity.goThisAct(viewModel, createRecord);
                MobclickAgent.onEvent(viewModel.getApplication(), "app_54");
            }
        });
        dialog.show(getFragmentManager(), dialog.getClass().getSimpleName());
    }
}
