/*
 * Lets the user reorder article items by dragging. It receives the list under "datas", shows it in
 * a four-column grid, and when the view model reports completion with true it returns the
 * reordered list with RESULT_OK and finishes. The adapter is built in initData through showData,
 * and initViewObservable later calls notify on it, so initData must run first. Leaving by the back
 * button finishes without a result, and the caller sees RESULT_CANCELED.
 */
package com.taltelix.work.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeArticleSortBinding;
import com.evtaro.work.ui.adapter.ArtclesSortAdapter;
import com.evtaro.work.ui.viewmodel.CodeArticleSortVM;
import com.evtaro.work.ui.widget.ArticlesItemTouchHelpCallback;
import com.evtaro.work.ui.widget.ArticlesItemTouchHelper;
import com.evtaro.work.utils.GridDivide;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class TaltelixCodeArticleSortActivity extends BaseActivity<WorkActCodeArticleSortBinding, CodeArticleSortVM> {

    private ArrayList<ArticleEditItem> list = new ArrayList<>();
    private ArtclesSortAdapter adapter;

    private ArticlesItemTouchHelper itemTouchHelper;
    /**
     * Moves an item by swapping neighbours one step at a time, which shifts everything in between.
     * For example, src 0 and target 3 swaps (0,1), (1,2), (2,3), so the item ends at 3 and items 1
     * to 3 each move up one place. Because list is never null, the move is always accepted.
     */
    private ArticlesItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener = new ArticlesItemTouchHelpCallback.OnItemTouchCallbackListener() {
        @Override
        public boolean onMove(int srcPosition, int targetPosition) {
            if (list != null) {
                // 更换数据源中的数据Item的位置
                if (srcPosition < targetPosition) {
                    for (int i = srcPosition; i < targetPosition; i++) {
                        Collections.swap(list, i, i + 1);
                    }
                } else {
                    for (int i = srcPosition; i > targetPosition; i--) {
                        Collections.swap(list, i, i - 1);
                    }
                }
                // 更新UI中的Item的位置，主要是给用户看到交互效果
                adapter.notifyItemMoved(srcPosition, targetPosition);
                return true;
            }
            return false;
        }

        // Swipe is enabled, but nothing is removed here, so a swipe leaves the data unchanged.
        @Override
        public void onSwiped(int adapterPosition) {
        }

        // Rebinds every row once a drag ends, after the individual notifyItemMoved calls made
        // while dragging.
        @Override
        public void clearView() {
            adapter.notifyDataSetChanged();//刷新适配器
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_article_sort;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        MobclickAgent.onEvent(this, "app_36" );
        // Only a true value returns the result and closes the screen; false is ignored.
        viewModel.gotSortFinishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    sortResult();
                    finish();
                }
            }
        });


        // Copies the passed items into the list the adapter already holds, instead of replacing
        // it.
        ArrayList<ArticleEditItem> newList = getIntent().getParcelableArrayListExtra("datas");
        list.clear();
        list.addAll(newList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hands back the current order under the same "datas" key that the editor reads.
     */
    private void sortResult() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("datas", list);
        setResult(RESULT_OK, intent);
    }


    @Override
    public void initData() {
        super.initData();
        showData(list);
    }

    /**
     * Builds the adapter over the given list, sets up a four-column grid with 11.5 dp spacing,
     * attaches the drag helper and gives it to the adapter. Drag and swipe are enabled last.
     */
    public void showData(List<ArticleEditItem> list) {

        adapter = new ArtclesSortAdapter(this, list);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(TaltelixCodeArticleSortActivity.this, 4));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new GridDivide(4, ConvertUtils.dp2px(11.5f), true));
        itemTouchHelper = new ArticlesItemTouchHelper(onItemTouchCallbackListener);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        adapter.setItemTouchHelper(itemTouchHelper);

        itemTouchHelper.setDragEnable(true);
        itemTouchHelper.setSwipeEnable(true);

    }

    /**
     * Always asks before leaving. "放弃" finishes without calling setResult, so the editor keeps its
     * old order.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
            .setTitle("提示").setMessage("要放弃本次编辑?")
            .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            })
            .setPositiveButton("继续编辑", null)
            .create().show();
    }
}
