/*
 * Requests a doctor's visit-money count and sends consultation price updates. onCreateView binds
 * the views and calls initData, which caches the activity and sends the count request. Each of the
 * three image buttons opens a confirmation dialog, and the confirm listener is built with that
 * button's consult type. Both kinds of request wrap the same VisitMoneyHandler, which receives
 * their results.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.request.ConsultPriceRequest;
import com.welnotro.xingjiankang.xjk.request.VisitMoneyCountRequest;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.UserManager;
import com.welnotro.xingjiankang.xjk.widget.ConfirmDialog2;

public class VisitMoneyFragment extends Fragment {
    private View rootView;
    Activity activity;
    @Bind(R.id.picture_money)
    TextView pictureMoney;
    @Bind(R.id.fifty_consult_money)
    TextView fiftyConsultMoney;
    @Bind(R.id.thirty_consult_money)
    TextView thirtyConsultMoney;
    ConfirmDialog2 dialog;
    String text;
    int consultType;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every queued message and callback on the handler that both kinds of request
        // share.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.xjk_fragment_visit_money, container, false);
        ButterKnife.bind(this, rootView);
        initData();
        return rootView;
    }

    Handler handler = new VisitMoneyHandler(this);

    public void loadMoneyInfo() {
        ApiManager.getInstance().getApi().getVisitMoneyCount(activity, new VisitMoneyCountRequest(handler), UserManager.getInstance().getUser().getDoctorId());
    }

    /**
     * consultType is set before the update is sent, so it holds the type of the most recent
     * request; the price string is passed on exactly as given.
     */
    public void setConsultPrice(int consultType, String price) {
        this.consultType = consultType;
        ApiManager.getInstance().getApi().updateConsultPrice(activity, new ConsultPriceRequest(handler), UserManager.getInstance().getUser().getDoctorId(), consultType, price);
    }

    private void initData() {
        // Must be set before loadMoneyInfo, which passes activity to the API call.
        activity=getActivity();
        loadMoneyInfo();
    }

    private void showConfirmDialog(final int type) {
        // A new dialog is built on every tap, and it replaces the one held in dialog.
        dialog = new ConfirmDialog2(activity);
        dialog.show();
        dialog.confirmButton.setText("确定");
        dialog.cancelButton.setText("取消");
        dialog.cancelButton.setOnClickListener(new ConfirmCancelListener(this));
        // The confirm listener reaches the dialog through the button's tag.
        dialog.confirmButton.setTag(dialog);
        dialog.confirmButton.setOnClickListener(new ConfirmOkListener(this, type));
    }

    @OnClick({R.id.iv_picture_consult, R.id.iv_fifty_consult_money, R.id.iv_thirty_consult_money})
    public void onClick(View view) {
        // The type follows the button: iv_picture_consult gives 1, iv_fifty_consult_money gives 2,
        // iv_thirty_consult_money gives 3, and any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_picture_consult:
                showConfirmDialog(1);
                break;
            case R.id.iv_fifty_consult_money:
                showConfirmDialog(2);
                break;
            case R.id.iv_thirty_consult_money:
                showConfirmDialog(3);
                break;
        }
    }
}
