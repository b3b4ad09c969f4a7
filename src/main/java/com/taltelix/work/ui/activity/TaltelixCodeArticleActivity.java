/*
 * Runs the article editor: the view model raises events (add an item, pick a picture, video or
 * voice, sort, generate, go back, scroll, upload progress, file too large), and this activity
 * handles each one against a shared list of ArticleEditItem shown through ArticleAdapter. Pickers
 * are started with request codes 1 (image), 2 (voice) and 3 (video), and the sort screen uses code
 * 1000. Sort results replace the list here, and every other result is passed to the view model.
 * genArticle checks the title and the items before handing both to the view model for upload.
 * During the upload a lazily built progress dialog reports progress, and cancelling it sets a flag
 * on the view model.
 */
package com.taltelix.work.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.base.ui.dialog.AlertTextDialog;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.base.utils.Constants;
import com.evtaro.base.router.RouterActivityPath;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeArticleBinding;
import com.evtaro.work.ui.adapter.ArticleAdapter;
import com.evtaro.work.ui.dialog.SaveShareDialog;
import com.evtaro.work.ui.dialog.UpLoadingDialog;
import com.evtaro.work.ui.viewmodel.CodeArticleVM;
import com.evtaro.work.utils.Glide4Engine;
import com.evtaro.work.utils.MediaUtil;
import com.taltelix.base.ui.web.TaltelixWebActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = RouterActivityPath.Work.PAGER_CREATE_ARTICLE)
public class TaltelixCodeArticleActivity extends BaseActivity<WorkActCodeArticleBinding, CodeArticleVM> implements SaveShareDialog.ItemClickListener, TextWatcher,
    DialogInterface.OnCancelListener {

    /**
     * Intent key for the article id. A missing extra reads as 0, which is treated as a new, empty
     * article.
     */
    public static final String EXTRA_QID = "qid";
    /**
     * Single list instance shared with the adapter; its order is the article order that is sent to
     * sorting and to upload, so it is only ever mutated in place, never reassigned.
     */
    private ArrayList<ArticleEditItem> list = new ArrayList<>();
    private ArticleAdapter adapter;
    /**
     * Upload progress dialog, built on the first showDialog call with an empty title and reused
     * after that; it stays null until then.
     */
    private UpLoadingDialog upDialog;

    /**
     * Builds the bundle with the qid under EXTRA_QID and starts this screen through the view
     * model, so callers need a view model rather than a context.
     */
    public static void goThisAct(BaseViewModel viewModel, int qid) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_QID, qid);
        viewModel.startActivity(TaltelixCodeArticleActivity.class, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_article;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each new item is appended to the end of the list, so items appear in the order the view
        // model emits them.
        viewModel.addItemEvent.observe(this, new Observer<ArticleEditItem>() {
            @Override
            public void onChanged(ArticleEditItem item) {
                list.add(item);
                adapter.notifyDataSetChanged();//刷新适配器
            }
        });

        viewModel.gotoPicEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer item) {
                // From API 23 on, a missing storage-read permission first shows an explanation
                // dialog, and the request only happens if the user confirms. Below API 23 the
                // request is made directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    tipPic();
                    return;
                }
                requestPerPermissionsAndOpenPhoto();
            }
        });
        viewModel.gotoVideoEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer item) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    tipVideo();
                    return;
                }
                requestPerPermissionsAndOpenVideo();
            }
        });
        // Fills in a title supplied by the view model, for example for an article loaded by qid;
        // setText also fires afterTextChanged, which updates titleVisible.
        viewModel.setTitlte.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.edTitle.setText(s);
            }
        });
        viewModel.gotoVoiceEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer item) {
                // Opens the voice choice dialog; the row the user picks comes back through
                // itemClick.
                new SaveShareDialog(TaltelixCodeArticleActivity.this,
                    SaveShareDialog.SELECT_VOICE, TaltelixCodeArticleActivity.this).show();
            }
        });
        viewModel.gotSortEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                gotoSort();
            }
        });

        viewModel.gotoGenEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                genArticle();
            }
        });

        // The adapter wraps the same list object, so later changes to list only need a notify
        // call.
        adapter = new ArticleAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.edTitle.addTextChangedListener(this);

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edTitle.setText("");
            }
        });
        // Only a non-zero qid makes the view model load an existing article; with 0 the editor
        // starts empty.
        int qid = getIntent().getIntExtra(EXTRA_QID, 0);
        if (qid != 0) {
            viewModel.initData(qid);
        }
        viewModel.backEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                onBackPressed();
            }
        });
        viewModel.scrollBottom.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //延时滑动到底部
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }, 600);
            }
        });
        viewModel.processString.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                // Progress reports that arrive before the upload dialog has ever been created are
                // dropped.
                if (upDialog != null) {
                    upDialog.setProcess(s);
                }
            }
        });
        viewModel.maxFileEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showFileUploadMaxDialog(s);
            }
        });
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and stops: a blank trimmed
     * title (so "  " fails), then an empty list, then any blank text item. Only when all pass does
     * it log an analytics event and upload with the trimmed title.
     */
    private void genArticle() {

        if (binding.edTitle.getText().toString().trim().length() == 0) {
            ToastUtils.showShort(R.string.work_code_artitem_title_hit);
            return;
        }

        if (list.isEmpty()) {
            ToastUtils.showShort("请添加内容！");
            return;
        }

        if (isNullTextItem()) {
            ToastUtils.showShort("文本内容不能为空！");
            return;
        }

        MobclickAgent.onEvent(getApplication(), "app_34");
        viewModel.uploadArticle(list, binding.edTitle.getText().toString().trim());
    }

    /**
     * Returns true as soon as any type 4 item has content that is empty after trimming, such as "
     * ". Items of any other type are never checked, and an empty list returns false.
     */
    private boolean isNullTextItem() {
        for (ArticleEditItem item : list) {
            // 类型 4 为文本项
            if ((item.getType() == 4)
                && TextUtils.isEmpty(item.getContent().trim())
            ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the current list under "datas" with request code 1000; the reordered copy comes back
     * in onActivityResult.
     */
    private void gotoSort() {
        Intent intent = new Intent(this, TaltelixCodeArticleSortActivity.class);
        intent.putParcelableArrayListExtra("datas", list);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void itemClick(int position) {
        switch (position) {
            case 1:
                MediaUtil.newVoice(this, 2);
                break;
            case 2:
                startActivityForResult(new Intent(this, TaltelixCodeVoiceActivity.class), 2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        binding.edTitle.clearFocus();
        // The list is replaced in place so the adapter keeps the same
        // instance. Every other result, including a cancelled sort, goes to the view model, which
        // handles picks from request codes 1, 2 and 3.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            ArrayList<ArticleEditItem> newList = data.getParcelableArrayListExtra("datas");
            list.clear();
            list.addAll(newList);
            adapter.notifyDataSetChanged();
        } else {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Sets titleVisible from whether the title is non-empty, untrimmed, so a single space
        // counts as visible. This runs for typing, for the ivClear button and for titles set by
        // the view model.
        viewModel.titleVisible.set(s.length() > 0);
    }

    /**
     * Leaves at once only when there are no items and the title is empty; a title of only spaces
     * still triggers the dialog. Otherwise "确认退出" finishes without saving and "继续编辑" just closes
     * the dialog. The view model's backEvent also comes through here.
     */
    @Override
    public void onBackPressed() {
        //编辑数据会清空
        if (list.isEmpty() && binding.edTitle.getText().length() <= 0) {
            super.onBackPressed();
        } else {
            new AlertDialog.Builder(this)
                .setTitle("提示").setMessage("返回将不保存已编辑的内容?")
                .setNegativeButton("确认退出", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setPositiveButton("继续编辑", null)
                .create().show();
        }
    }


    /**
     * Explains why the picture permission is needed; confirming runs the permission request, and
     * cancelling or closing does nothing.
     */
    private void tipPic() {
        AlertTextDialog dialog = AlertTextDialog.newInstance();
        dialog.setContentText(getString(R.string.work_pic_permission));
        dialog.setNegativeText(R.string.cancel);
        dialog.setPositiveText(R.string.confirm);
        dialog.setShowClose(true);
        dialog.setOnClickListener(new DialogClickListener() {
            @Override
            public void onPositive() {
                requestPerPermissionsAndOpenPhoto();
            }

            @Override
            public void onNegative() {

            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }


    /**
     * Once storage read is granted, opens a single-selection PNG/JPEG picker without camera
     * capture under request code 1, and the view model handles the result. If the picker throws, a
     * toast is shown; a denied permission shows a different toast.
     */
    private void requestPerPermissionsAndOpenPhoto() {
        // 获取读取存储的权限，用于访问相册。
        new RxPermissions(this)
            .request(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        try {
                            Matisse.from(TaltelixCodeArticleActivity.this)
                                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                                .showSingleMediaType(true)
                                .countable(false)
                                .maxSelectable(1)
                                .capture(false) // 是否提供拍照功能
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f) // 缩略图比例
                                .imageEngine(new Glide4Engine())
                                .theme(R.style.Matisse_Dracula)
                                .forResult(1);
                        } catch (Exception ex) {
                            ToastUtils.showShort("打开系统相册失败");
                        }
                    } else {
                        ToastUtils.showShort(R.string.work_permission_denied);
                    }
                }
            });

    }


    /**
     * Same flow as tipPic, but for video.
     */
    private void tipVideo() {
        AlertTextDialog dialog = AlertTextDialog.newInstance();
        dialog.setContentText(getString(R.string.work_video_permission));
        dialog.setNegativeText(R.string.cancel);
        dialog.setPositiveText(R.string.confirm);
        dialog.setShowClose(true);
        dialog.setOnClickListener(new DialogClickListener() {
            @Override
            public void onPositive() {
                requestPerPermissionsAndOpenVideo();
            }

            @Override
            public void onNegative() {

            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }


    /**
     * Same as the photo path, but limited to MP4 and using request code 3, so the view model can
     * tell the two results apart.
     */
    private void requestPerPermissionsAndOpenVideo() {
        // 获取读取存储的权限，用于访问相册。
        new RxPermissions(this)
            .request(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        try {
                            Matisse.from(TaltelixCodeArticleActivity.this)
                                .choose(MimeType.of(MimeType.MP4))
                                .showSingleMediaType(true)
                                .countable(false)
                                .maxSelectable(1)
                                .capture(false) // 是否提供拍照功能
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f) // 缩略图比例
                                .imageEngine(new Glide4Engine())
                                .theme(R.style.Matisse_Dracula)
                                .forResult(3);
                        } catch (Exception ex) {
                            ToastUtils.showShort("打开系统相册失败");
                        }
                    } else {
                        ToastUtils.showShort(R.string.work_permission_denied);
                    }
                }
            });
    }


    /**
     * A non-empty title goes to the base class's ordinary dialog. A null or empty title shows the
     * upload progress dialog instead, creating it once and registering this activity as its cancel
     * listener.
     */
    @Override
    public void showDialog(String title) {
        if (!TextUtils.isEmpty(title)) {
            super.showDialog(title);
            return;
        }
        if (upDialog == null) {
            upDialog = new UpLoadingDialog(this);
            upDialog.setOnCancelListener(this);
        }
        upDialog.show();
    }

    /**
     * Closes both kinds of dialog, since the caller does not say which one was shown.
     */
    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if (upDialog != null && upDialog.isShowing()) {
            upDialog.dismiss();
        }
    }

    /**
     * Called when the upload dialog is cancelled; it sets the view model's cancel flag to true,
     * and nothing in this file sets it back.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        viewModel.setOnCancel(true);
    }


    /**
     * Shows the given message with one positive button, which opens the in-app web page from
     * Constants.getKF() titled with concat_me. The negative action does nothing.
     */
    public void showFileUploadMaxDialog(String msg) {
        AlertTextDialog dialog = AlertTextDialog.newInstance();
        dialog.setContentText(msg);
        dialog.setPositiveText(R.string.work_concat_me);
        dialog.setOnClickListener(new DialogClickListener() {
            @Override
            public void onPositive() {
                TaltelixWebActivity.goThisAct(TaltelixCodeArticleActivity.this, getString(R.string.concat_me), Constants.getKF());
            }

            @Override
            public void onNegative() {

            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }
}
