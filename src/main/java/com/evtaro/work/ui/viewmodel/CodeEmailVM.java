/*
 * View model for a type-14 email code, extending CodeVCardVM. initData makes one input row per
 * work_email_items entry, and callCreateOnClick checks the rows and serializes them as
 * newline-separated "label：value" pairs for createCode. setContent parses such text back into
 * read-only rows, and isFormatContent tests whether a text contains every label.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evtaro.work.R;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CodeEmailVM extends CodeVCardVM {
    /**
     * The full-width "：" and "\n" separators tie serialization, checking and parsing together;
     * text using an ASCII colon does not match.
     */
    private static final String STR_NEW_LINE = "\n";
    private static final String STR_COLON = "：";

    public CodeEmailVM(@NonNull Application application) {
        super(application);
        setCodeType(14);
    }

    @Override
    protected void initData() {
        String[] array = getApplication().getResources().getStringArray(R.array.work_email_items);
        for (int i = 0;i<array.length;i++){
            boolean isLast = i == array.length-1;
            int itemHeight = EditItemVM.ITEM_HEIGHT;
            int textInputType = InputType.TYPE_CLASS_TEXT;
            if(isLast){
                itemHeight = ConvertUtils.dp2px(211);
                textInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            }
            observableList.add(new EditItemVM(this,array[i],textInputType,isLast,itemHeight));
        }
    }

    @Override
    protected void callCreateOnClick() {
        // Aborts on the first blank row with a toast naming it; rows whose label equals the
        // recipient or sender string must also hold a valid email.
        String[] value = new String[observableList.size()];
        StringBuilder builder = new StringBuilder();
        Application application = getApplication();
        for (int i = 0;i<value.length;i++){
            EditItemVM itemInfo = observableList.get(i);
            value[i] = itemInfo.editText.get();
            if(TextUtils.isEmpty(value[i])){
                ToastUtils.showShort(getApplication().getString(R.string.work_please_input)+itemInfo.text);
                return;
            }
            if((itemInfo.text.equals(application.getString(R.string.work_recipient))
                    || itemInfo.text.equals(application.getString(R.string.work_sender)))
                    && !isEmail(value[i])){
                ToastUtils.showShort(application.getString(R.string.work_please_input_right)+itemInfo.text);
                return;
            }
            builder.append(itemInfo.text);
            builder.append(STR_COLON);
            builder.append(value[i]);
            builder.append(STR_NEW_LINE);
        }
        // Removes the newline appended after the final row, e.g. rows A=x, B=y become "A：x\nB：y".
        builder.deleteCharAt(builder.length()-1);
        createCode(builder.toString());
    }

    public static boolean isFormatContent(Context context, String contents){
        return isFormatContent(context.getResources().getStringArray(R.array.work_email_items),contents);
    }

    /**
     * Fails when the text has fewer lines than labels, or when some label never starts a line with
     * "："; e.g. labels [A, B] accept "B：1\nA：2" in any order.
     */
    public static boolean isFormatContent(String[] inArr, String contents){
        String[] arr = contents.split("\n");
        if(arr.length < inArr.length) return false;
        for (String str : inArr){
            int i;
            for(i = 0;i<arr.length;i++){
                if(arr[i].startsWith(str+ STR_COLON)) break;
            }
            if(i == arr.length) return false;
        }
        return true;
    }

    /**
     * Every row is made read-only; each value starts after the first "label：" match, runs to the
     * next newline except for the last row, which keeps the remaining text, and an absent label
     * skips the row.
     */
    @Override
    public void setContent(String content) {
        int size = observableList.size();
        int lastIndex = size-1;
        for (int i = 0;i<size;i++){
            EditItemVM itemInfo = observableList.get(i);
            itemInfo.setEnable.set(false);
            String name = itemInfo.text + STR_COLON;
            int startIndex = content.indexOf(name);
            if(startIndex < 0) continue;
            startIndex += name.length();
            if(i == lastIndex){
                itemInfo.editText.set(content.substring(startIndex));
            }else{
                int endIndex = content.indexOf(STR_NEW_LINE, startIndex);
                if(endIndex < 0){
                    itemInfo.editText.set(content.substring(startIndex));
                    continue;
                }
                itemInfo.editText.set(content.substring(startIndex,endIndex));
            }
        }
    }
}
