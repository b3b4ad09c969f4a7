/*
 * Collects business-card fields in rows of EditItemVM built from a string array and checks them.
 * It formats the values into vCard text and passes that to the inherited createCode with code type
 * 13. After setContent has filled the rows from an existing card, the create click fires
 * saveVCardEvent instead. Static helpers recognise vCard text and test e-mail addresses.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.evtaro.work.BR;
import com.evtaro.work.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CodeVCardFVM extends CodeTextFVM {

  /**
   * Row i is written with, and parsed by, FORMAT_ITEMS[i]. setContent indexes this array by row,
   * so the string array may hold at most six rows.
   */
  private static final String[] FORMAT_ITEMS =
      {"N:",
          "TEL:",
          "ORG:",
          "TITLE:",
          "EMAIL:",
          "ADR;TYPE=WORK:"};

  private static final String FORMAT_START = "BEGIN:VCARD\n";
  private static final String FORMAT_END = "END:VCARD";

  /**
   * Built once at class load; the arrays and strings it reads are declared above it, so they are
   * set by then.
   */
  private static final String VCARD_FORMAT = getVCARD_FORMAT();


  public ObservableList<EditItemVM> observableList = new ObservableArrayList<>();
  public ItemBinding<EditItemVM> itemBinding =
      ItemBinding.of(BR.viewModel, R.layout.work_item_edit);

  public SingleLiveEvent<Void> saveVCardEvent = new SingleLiveEvent<>();

  /**
   * Produces "BEGIN:VCARD\nN:%s\nTEL:%s\n…ADR;TYPE=WORK:%s\nEND:VCARD", six placeholders filled in
   * row order.
   */
  private static String getVCARD_FORMAT() {
    StringBuilder stringBuilder = new StringBuilder(FORMAT_START);
    for (String item : FORMAT_ITEMS) {
      stringBuilder.append(item).append("%s\n");
    }
    stringBuilder.append(FORMAT_END);
    return stringBuilder.toString();
  }

  public CodeVCardFVM(Application application) {
    super(application);
    // Field initialisers have already created observableList, so initData can fill it; the code
    // type is set afterwards.
    initData();
    setCodeType(13);
  }

  protected void initData() {
    String[] items = getApplication().getResources().getStringArray(R.array.work_vcard_items);
    // Row 1 is given a numeric input type and an 11-character limit; only the last row gets the
    // last-row flag.
    for (int i = 0; i < items.length; i++) {
      // Row 1, the phone, gets a number input type; the last row gets the last-row flag.
      observableList.add(new EditItemVM(this, items[i],
          i == 1 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT, i == items.length - 1));
    }
    // 手机号的长度
    observableList.get(1).maxLength = 11;
  }

  @Override
  protected void callCreateOnClick() {
    String[] infos = new String[observableList.size()];
    String text;
    String info;
    Application application = getApplication();
    for (int i = 0; i < infos.length; i++) {
      text = observableList.get(i).text;
      info = observableList.get(i).editText.get();
      infos[i] = info;
      // The first failing row stops the click. Rows 0 and 1 are required, the mobile row must be
      // exactly 11 characters, and e-mail is checked only when filled in.
      if (TextUtils.isEmpty(info) && i < 2) {
        ToastUtils.showShort(application.getString(R.string.work_please_input) + text);
        return;
      } else if (text.equals(application.getString(R.string.work_mobile))
          && info.length() != 11) {
        ToastUtils.showShort(application.getString(R.string.work_please_input_right) + text);
        return;
      } else if (!TextUtils.isEmpty(info)
          && text.equals(application.getString(R.string.work_mailbox))
          && !isEmail(info)) {
        ToastUtils.showShort(application.getString(R.string.work_please_input_right) + text);
        return;
      }
    }
    // setContent turns every row off, so a disabled first row means an existing card is loaded and
    // its observer handles saving.
    if (observableList.get(0).setEnable.get()) {
      // 这里做了判断他不是已编辑，只要在填写信息上面没有编辑就别动手
      createCode(String.format(VCARD_FORMAT, (Object[]) infos));
    } else {
      saveVCardEvent.call();
    }

  }

  /**
   * 编辑时把已有名片内容填入各输入项
   */
  public void setContent(String target) {

    // Example: in "BEGIN:VCARD\nN:Ann\nTEL:…", "\nN:" is found at 11. Adding 3 gives 14, the next
    // "\n" is at 17, and the value is "Ann". A missing or empty field leaves the row unchanged.
    int size = observableList.size();
    for (int i = 0; i < size; i++) {
      EditItemVM editItemVM = observableList.get(i);
      editItemVM.setEnable.set(false);
      int indexOfItem = target.indexOf("\n" + FORMAT_ITEMS[i]);
      if (indexOfItem > 0) {
        indexOfItem += FORMAT_ITEMS[i].length() + 1;
        int indexOfNew = target.indexOf("\n", indexOfItem);
        if (indexOfItem < indexOfNew) {
          editItemVM.editText.set(target.substring(indexOfItem, indexOfNew));
        }
      }
    }
  }

  public static boolean isFormatContent(String content) {
    // Only checks the outer markers, not the fields between them.
    return content.startsWith(FORMAT_START) && content.endsWith(FORMAT_END);
  }

  public static boolean isEmail(String string) {
    String regEx1 = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"; // 正则表达式
    Pattern p;
    Matcher m;
    p = Pattern.compile(regEx1);
    m = p.matcher(string);
    return m.matches();
  }
}
