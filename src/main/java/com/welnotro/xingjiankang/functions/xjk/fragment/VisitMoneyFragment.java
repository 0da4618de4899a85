/*
 * Lets a doctor set visit prices for three kinds of consultation. initView loads the current
 * prices for the session's doctor. Tapping one of three edit icons builds a confirm dialog whose
 * listeners receive a code of 1, 2 or 3 and decide what happens next. updatePrice records the
 * chosen type and sends the new price, and the result is reported through updateCallback.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;
import com.welnotro.xingjiankang.functions.xjk.widget.ConfirmDialog;

public class VisitMoneyFragment extends Fragment {
    private View rootView;

    Activity activity;

    @Bind(R.id.sheding)
    TextView sheding;

    @Bind(R.id.picture_money)
    TextView pictureMoney;

    @Bind(R.id.iv_picture_consult)
    ImageView ivPictureConsult;

    @Bind(R.id.picture_consult)
    RelativeLayout pictureConsult;

    @Bind(R.id.phone_consult1)
    TextView phoneConsult1;

    @Bind(R.id.fifty_consult_money)
    TextView fiftyConsultMoney;

    @Bind(R.id.iv_fifty_consult_money)
    ImageView ivFiftyConsultMoney;

    @Bind(R.id.phone_consult_rela1)
    RelativeLayout phoneConsultRela1;

    @Bind(R.id.teuesday)
    TextView teuesday;

    @Bind(R.id.thirty_consult_money)
    TextView thirtyConsultMoney;

    @Bind(R.id.iv_thirty_consult_money)
    ImageView ivThirtyConsultMoney;

    @Bind(R.id.phone_consult_rela2)
    RelativeLayout phoneConsultRela2;

    /**
     * Both callbacks are built with this fragment during field initialization, before any view
     * exists.
     */
    ResultListener priceCallback = new VisitMoneyCallback(this);

    ResultListener updateCallback = new VisitMoneySaveCallback(this);

    ConfirmDialog confirmDialog;

    String remark;
    /**
     * Holds the type from the latest updatePrice call.
     */
    int consultType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_visit_money, container, false);

        ButterKnife.bind(this, rootView);

        initView();


        return rootView;
    }


    /**
     * Uses the doctor id of the session user, so a user must be signed in before the view is
     * created.
     */
    public void loadPrices() {
        AppComponents.getInstance().getDatabase().loadVisitPrices(activity, priceCallback, UserSession.getInstance().getUser().getDoctorId());
    }

    /**
     * The field is set before the request goes out, so it already reflects this call when the
     * response arrives.
     */
    public void updatePrice(int consultType, String price) {
        this.consultType = consultType;

        AppComponents.getInstance().getDatabase().updateVisitPrice(activity, updateCallback,UserSession.getInstance().getUser().getDoctorId(), consultType, price);
    }

    private void initView() {
        // Must be assigned before loadPrices, which passes it to the database layer.
        activity = getActivity();

        loadPrices();
    }

    /**
     * Runs again on each tap and replaces the previous confirmDialog reference.
     */
    private void showPriceDialog(int code) {
        confirmDialog = new ConfirmDialog(activity);
        confirmDialog.buildDialog();

        confirmDialog.confirmButton.setText("确定");
        confirmDialog.cancelButton.setText("取消");

        confirmDialog.cancelButton.setOnClickListener(new VisitMoneyEditClickListener(this));

        // Storing the dialog as the button's tag makes it reachable from the clicked view alone.
        confirmDialog.confirmButton.setTag(confirmDialog);

        confirmDialog.confirmButton.setOnClickListener(new VisitMoneyDialogConfirmListener(this, code));
    }

    /**
     * Maps each edit icon to its code: picture consult 1, fifty 2, thirty 3.
     */
    @OnClick({R.id.iv_picture_consult, R.id.iv_fifty_consult_money, R.id.iv_thirty_consult_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_picture_consult: {
                showPriceDialog(1);
                break;
            }
            case R.id.iv_fifty_consult_money: {
                showPriceDialog(2);
                break;
            }
            case R.id.iv_thirty_consult_money: {
                showPriceDialog(3);
                break;
            }
        }
    }

    /**
     * Unbinding here rather than in onDestroy matches the view's lifetime, because onCreateView
     * binds a new view each time.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
    }
}
