/*
 * Fills the wallet screen from a server response. Two values are read from the parsed datasource,
 * a unit character is appended to each, and a size span enlarges the leading part before both are
 * shown. A JSON syntax error or a network failure shows a toast. A null body, null object or
 * missing datasource leaves the views unchanged.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.MyWallet;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.AndroidUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class MyWalletCallback implements ResultListener {
    final MyWalletActivity activity;

    MyWalletCallback(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String txt) {
        if (txt != null) {
            try {
                MyWallet myWallet = new Gson().fromJson(txt, MyWallet.class);
                if (myWallet != null && myWallet.getDatasource() != null) {
                    String peopleNum = myWallet.getDatasource().getBalance() + "人";
                    String money = myWallet.getDatasource().getInspectionNum() + "元";
                    // The 18dp size is converted to pixels first, because the one-argument
                    // AbsoluteSizeSpan constructor takes its size in pixels.
                    int textSize = AndroidUtils.dipToPx(18);

                    //单位字符之前的数字使用大字号
                    SpannableString spannableString = new SpannableString(peopleNum);
                    // The span ends at length - 1, so only the trailing unit keeps the view's
                    // default size; for example, "12人" has length 3, and the span covers indices 0
                    // to 2, exclusive, which is just "12".
                    spannableString.setSpan(new AbsoluteSizeSpan(textSize),0,peopleNum.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SpannableString spannableString1 = new SpannableString(money);
                    spannableString1.setSpan(new AbsoluteSizeSpan(textSize),0,money.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    activity.peopleNumber.setText(spannableString);
                    activity.money.setText(spannableString1);
                }
            } catch (JsonSyntaxException e) {
                // Only JSON syntax errors are caught here, and the views keep their previous text.
                ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.net_error));
            }
        }

    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.network_unreachable));

    }
}
