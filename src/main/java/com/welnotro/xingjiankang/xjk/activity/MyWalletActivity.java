/*
 * Shows the doctor's wallet: the title, a balance loaded from the wallet API, a link to settlement
 * details and a withdrawal dialog. initData calls loadBalance, which queries the balance for the
 * current doctor through a BalanceCallback built on this activity's handler. onDestroy drops that
 * handler's pending messages. The withdrawal dialog checks the typed amount against the balance
 * shown in the money view and against a minimum of 500 before accepting it.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.manager.ApiManager;
import com.welnotro.xingjiankang.xjk.request.BalanceCallback;
import com.welnotro.xingjiankang.xjk.utils.UserManager;
import com.welnotro.xingjiankang.xjk.widget.ConfirmDialog;

public class MyWalletActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.details)
    TextView details;
    @Bind(R.id.people_number)
    TextView peopleNumber;
    @Bind(R.id.tv_yue)
    TextView tvYue;
    @Bind(R.id.money)
    TextView money;

    /**
     * Back leaves the screen, details opens the settlement history and deposit opens the
     * withdrawal dialog.
     */
    @OnClick({R.id.back, R.id.details, R.id.deposit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                MyWalletActivity.this.onBackPressed();
                break;
            case R.id.details:
                startActivity(new Intent(activity, SettleAccountsDetailsActivity.class));
                break;
            case R.id.deposit:
                showWithdrawDialog();
                break;
        }
    }

    /**
     * Assigned in initView; used as the Context for the intent, the balance request and the
     * dialog.
     */
    Activity activity;

    @Override
    protected void initView() {
        activity = this;
        title.setVisibility(View.VISIBLE);
        title.setText("我的钱包");
    }

    /**
     * Built with this activity and handed to BalanceCallback in loadBalance.
     */
    Handler handler = new MyWalletHandler(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so nothing already queued
        // reaches this activity after it is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * UserManager must already hold a user here, because getDoctorId is called straight on
     * getUser().
     */
    public void loadBalance() {
        ApiManager.getInstance().getWalletApi().queryBalance(activity, new BalanceCallback(handler),
                UserManager.getInstance().getUser().getDoctorId());
    }

    @Override
    protected void initData() {
        loadBalance();
    }

    /**
     * Kept in a field so the button listeners can dismiss it; each call to showWithdrawDialog
     * replaces it with a new dialog.
     */
    ConfirmDialog dialog;

    private void showWithdrawDialog() {
        dialog = new ConfirmDialog(activity, "请输入提现金额\n(最低500可提现)");
        dialog.showDialog();
        dialog.confirmButton.setText("确定");
        dialog.cancelButton.setText("取消");
        // The hint shows the current money text as the upper limit.
        dialog.inputEdit.setHint("您本次最多转出" + money.getText().toString() + "\n(最低500可提现)");
        dialog.cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // m is set only on the path where the amount is accepted.
                double m = 0;
                try {
                // Both the input and the money text must parse, otherwise the
                // NumberFormatException branch shows an error toast. With a balance of 800: 900
                // exceeds the balance, 300 is below the minimum, and 600, 500 or exactly 800 are
                // accepted, because the checks are strict greater-than and less-than.
                if (Double.parseDouble(dialog.inputEdit.getText()
                        .toString()) > Double.parseDouble(money.getText()
                        .toString())) {
                    Toast.makeText(activity, "超出最大提现金额", Toast.LENGTH_LONG)
                            .show();
                } else if (Double.parseDouble(dialog.inputEdit.getText()
                        .toString()) < 500)
                    Toast.makeText(activity, "您的金额低于500可提现金额", Toast.LENGTH_LONG)
                            .show();
                else {
                    m = Double.parseDouble(dialog.inputEdit.getText()
                            .toString());
                    Log.i("withdraW", "Y=======" + m);
                    dialog.dismiss();
                }
                } catch (NumberFormatException e) {
                    Toast.makeText(activity, "请输入正确的金额", Toast.LENGTH_LONG)
                            .show();
                }
                // Runs on every path, so any confirm tap closes the dialog, including one that
                // only produced an error toast.
                dialog.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_mywallet;
    }
}
