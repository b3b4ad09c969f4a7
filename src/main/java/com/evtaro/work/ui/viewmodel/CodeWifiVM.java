/*
 * Builds the text for a Wi-Fi code, type 15, from edit rows and parses it back. Creating validates
 * the rows, joins them with the chosen encryption type into labelled, semicolon-separated fields,
 * and calls createCode. setContent splits such text by label into read-only rows and picks the
 * encryption option by firing the listener on the matching view.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evtaro.work.R;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class CodeWifiVM extends CodeVCardVM {
    /**
     * Ordered labels used for building, parsing and recognising the content.
     */
    private static final String[] FORMAT_ITEMS = new String[]{
            "账号:", "密码:", "T:",
    };
    public static final String NO_PASS = "nopass";

    /**
     * Built once from the labels as "账号:%s;密码:%s;T:%s;".
     */
    private static final String WIFI_FORMAT = getWIFI_FORMAT();

    private static String getWIFI_FORMAT() {
        StringBuilder sb = new StringBuilder();
        for (String item : FORMAT_ITEMS) {
            sb.append(item);
            sb.append("%s;");
        }
        return sb.toString();
    }

    public CodeWifiVM(Application application) {
        super(application);
        setCodeType(15);
    }
    public String encryptType;
    @Override
    protected void initData() {
        // Creates the rows from the string array; the last index is marked as the last item.
        String[] strings = getApplication().getResources().getStringArray(R.array.work_wifi_items);
        for (int i = 0; i<strings.length; i++){
            observableList.add(new EditItemVM(this,strings[i],InputType.TYPE_CLASS_TEXT,i == strings.length-1));
        }
    }
    @Override
    protected void callCreateOnClick() {
        //按顺序提取出相关内容
        String[] items = new String[observableList.size()+1];
        int size = observableList.size();
        for (int i = 0; i<size; i++){
            EditItemVM itemVM = observableList.get(i);
            if (itemVM.setEnable.get()){
                items[i] = itemVM.editText.get();
                // Enabled rows at index 0 and 1 must be filled, otherwise a toast names the row
                // and nothing is created. Rows at index 2 or later may be empty.
                if (TextUtils.isEmpty(items[i]) && i<FORMAT_ITEMS.length-1){
                    ToastUtils.showShort(getApplication().getString(R.string.work_please_input) + itemVM.text);
                    return;
                }
            }else {
                // Disabled rows, such as those locked by setContent, contribute empty strings.
                items[i] = "";
            }
        }
        int index = items.length -1;
        // encryptType is set from outside and fills the slot after the rows.
        items[index] = encryptType;
        // The suffix depends on the type: "nopass" gives a trailing ";", any other value gives
        // "H:;".
        String[] strings = TextUtils.equals(NO_PASS, items[index])?
                new String[]{
                        WIFI_FORMAT + ";"
        }:new String[]{WIFI_FORMAT + "H:;"};
        createCode(String.format(strings[0],items));
    }

    /**
     * Each row reads the text between its label and the next ";", so "账号:Home;密码:abc;T:WPA;" fills
     * "Home" and "abc". All rows end up disabled.
     */
    public void setContent(String content, View.OnClickListener listener, TextView[] textViews){
        int size = observableList.size();
        for (int i = 0; i<size; i++){
            EditItemVM itemVM = observableList.get(i);
            itemVM.setEnable.set(false);
            int begin = content.indexOf(FORMAT_ITEMS[i]);
            if (begin > -1){
                begin += FORMAT_ITEMS[i].length();
                int end = content.indexOf(";",begin);
                if (begin < end){
                    itemVM.editText.set(content.substring(begin,end));
                }
            }
        }
        int begin = content.indexOf(FORMAT_ITEMS[FORMAT_ITEMS.length-1]);
        // The type after "T:" picks a view: "nopass" selects the last one; otherwise the first
        // earlier view whose text equals it, ignoring case, gets the click. No match selects
        // nothing.
        if (begin > 0){
            begin += FORMAT_ITEMS[FORMAT_ITEMS.length-1].length();
            int end = content.indexOf(";",begin);
            if (begin < end){
                String enctrypString = content.substring(begin,end);
                int index = textViews.length -1;
                if (NO_PASS.equalsIgnoreCase(enctrypString)){
                    listener.onClick(textViews[index]);
                }else {
                    for (int i = 0;i<index;i++){
                        if (textViews[i].getText().toString().equalsIgnoreCase(enctrypString)){
                            listener.onClick(textViews[i]);
                            break;
                        }
                    }
                }
            }
        }
    }
    /**
     * Recognises content by the presence of every label, in any order.
     */
    public static boolean isFormatContent(String content){
        for (String item : FORMAT_ITEMS){
            if (!content.contains(item)){
                return false;
            }
        }
        return true;
    }
}
