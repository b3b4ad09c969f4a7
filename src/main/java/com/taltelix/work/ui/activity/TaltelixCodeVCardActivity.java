/*
 * Shows a contact card parsed from text and lets the user save it to the device contacts.
 * goThisAct opens the screen only when the view model accepts the text as a contact format. When
 * extras are present, the content goes to the view model, whose save event opens a choice dialog.
 * The chosen option builds a contacts intent filled from the view model's field list.
 */
package com.taltelix.work.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeVcardBinding;
import com.evtaro.work.ui.dialog.SaveShareDialog;
import com.evtaro.work.ui.viewmodel.CodeVCardVM;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class TaltelixCodeVCardActivity extends BaseActivity<WorkActCodeVcardBinding, CodeVCardVM> {

    /**
     * Returns false without opening anything when the text is not in a contact format, so the
     * caller can handle it another way.
     */
    public static boolean goThisAct(BaseViewModel viewModel, String text) {
         if (CodeVCardVM.isFormatContent(text)) {
            TaltelixCodeCreateActivity.goSpecialAct(viewModel, text, TaltelixCodeVCardActivity.class);
            return true;
        }
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_vcard;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.toolBarVM.titleText.set(getString(R.string.work_vcard));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A screen opened with extras gets a save label on its button and the save flow.
            // Without extras, neither the content nor the save observer is set up.
            binding.includeCodeBase.btnCreate.setText("保存");
            viewModel.setContent(extras.getString("content"));
            viewModel.saveVCardEvent.observe(this, new Observer<Void>() {
                @Override
                public void onChanged(Void aVoid) {
                    //保存通讯录
                    SaveShareDialog dialog = new SaveShareDialog(TaltelixCodeVCardActivity.this,
                            SaveShareDialog.SaveVCardTexts, new SaveShareDialog.ItemClickListener() {
                        @Override
                        public void itemClick(int position) {
                            // Position 1 creates a new contact, and position 2 lets the user add
                            // to a new or existing one; any other position does nothing.
                            switch (position) {
                                case 1:
                                    Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION,
                                            Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
                                    // Each setType call replaces the previous type, so the intent
                                    // carries the raw_contact type.
                                    intent.setType("vnd.android.cursor.dir/person");
                                    intent.setType("vnd.android.cursor.dir/contact");
                                    intent.setType("vnd.android.cursor.dir/raw_contact");
                                    putContactsExtra(intent);
                                    startActivity(intent);
                                    break;
                                case 2:
                                    Intent intent2 = new Intent("android.intent.action.INSERT_OR_EDIT");
                                    intent2.setType("vnd.android.cursor.item/contact");
                                    putContactsExtra(intent2);
                                    startActivity(intent2);
                                    break;
                            }
                        }
                    });
                    dialog.show();
                }
            });
        }

        viewModel.loadAd(this, binding.includeCodeBase.layoutAd);
    }

    private void putContactsExtra(Intent intent) {
        // Entry i of the field list fills keys[i], in this order: name, phone, company, job title,
        // email, postal address. The list must therefore hold no more than six entries, in that
        // order.
        String[] keys = new String[]{ContactsContract.Intents.Insert.NAME, ContactsContract.Intents.Insert.PHONE,
                ContactsContract.Intents.Insert.COMPANY, ContactsContract.Intents.Insert.JOB_TITLE,
                ContactsContract.Intents.Insert.EMAIL, ContactsContract.Intents.Insert.POSTAL};
        int size = viewModel.observableList.size();
        for (int i = 0; i < size; i++) {
            intent.putExtra(keys[i], viewModel.observableList.get(i).editText.get());
        }
    }
}
