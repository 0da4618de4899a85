/*
 * Looks up BuyServiceActivity's six @Bind views in source, casts each one and stores it on the
 * target, then clears them in unbind. Three views, back, the Alipay row and the pay button, each
 * get their own listener class, built from this binder and the target.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

/**
 * Binds the views of BuyServiceActivity and sends clicks on back, the Alipay row and the pay
 * button to its onClick.
 */
public class BuyServiceActivity$$ViewBinder<T extends BuyServiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the layout lacks this id, so the
        // layout must contain every id bound here.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new BuyServiceClickListener(this, target));

        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        // Title and doctor name are for display only and get no listener.
        target.doctorNameText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_doctor_name, "field 'doctorNameText'"), R.id.tv_doctor_name, "field 'doctorNameText'");

        view = (View) finder.findRequiredView(source, R.id.llyt_alipay, "field 'llytAlipay' and method 'onClick'");
        target.llytAlipay = (LinearLayout) finder.castView(view, R.id.llyt_alipay, "field 'llytAlipay'");
        view.setOnClickListener(new BuyServiceClickListener1(this, target));

        // The checkbox itself gets no listener here; only its row does.
        target.cbAlipay = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay'"), R.id.cb_alipay, "field 'cbAlipay'");

        view = (View) finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
        target.btnPay = (TextView) finder.castView(view, R.id.btn_pay, "field 'btnPay'");
        view.setOnClickListener(new BuyServiceClickListener2(this, target));
    }

    /**
     * Nulls the six fields so the activity keeps no view references; the listeners stay attached
     * to the views.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.title = null;
        target.doctorNameText = null;
        target.llytAlipay = null;
        target.cbAlipay = null;
        target.btnPay = null;
    }
}
