/*
 * Shows an image for clipping: initData takes the path passed in the starting intent, hands it to
 * the clip layout, and makes the text view act as the confirm button.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.TextView;

import butterknife.Bind;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.widget.ClipImageLayout;

public class ClipPictureAcitivty extends BaseActivity {

    @Bind(R.id.id_clipImageLayout)
    ClipImageLayout idClipImageLayout;
    @Bind(R.id.tv)
    TextView tv;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // getStringExtra yields null when the starting intent carries no "imagesPath" extra, and
        // that null is passed on to setImageDrable unchanged.
        String imagesPath=getIntent().getStringExtra("imagesPath");
        this.idClipImageLayout.setImageDrable(imagesPath);
        // The click listener is given this activity so it can reach its views.
        tv.setOnClickListener(new ClipPictureConfirmClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cliping;
    }
}
