/*
 * Shows either the user agreement or the doctor agreement, read from an asset text file and chosen
 * by the "type" value that start puts in the launch Bundle. onCreate sets the layout and injects
 * the annotated views. It then calls readArguments, setupViews, showContent and setupListeners in
 * that order, because showContent needs both the injected views and protocolType.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.utils.AssetReader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.ActivityLauncher;
import com.welnotro.xingjiankang.xjk.base.BaseSwipeBackActivity;

@ContentView(R.layout.activity_protocol)
public class ProtocolActivity extends BaseSwipeBackActivity {

    @ViewInject(R.id.back)
    private TextView backView;
    @ViewInject(R.id.title)
    private TextView titleView;
    @ViewInject(R.id.tv_protocol_txt)
    private TextView contentView;

    int protocolType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        ViewUtils.inject(this);

        readArguments();

        setupViews();

        showContent();

        setupListeners();
    }

    /**
     * Puts the type under the "type" key that readArguments reads back. Values other than 1 and 2
     * show no agreement.
     */
    public static void start(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ActivityLauncher.getInstance().startActivity(context, ProtocolActivity.class, bundle);
    }

    @Override
    protected void readArguments() {
        // Overwrites the default of 1. If the extras have no "type" key, the value reads as 0,
        // which matches no case in showContent, so the title and text stay as the layout has them.
        protocolType = getIntent().getExtras().getInt("type");
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void showContent() {
        switch (protocolType) {
            case 1:
                titleView.setText("用户协议");
                contentView.setText(AssetReader.readText("protocol_user.txt"));
                break;
            case 2:
                titleView.setText("医生协议");
                contentView.setText(AssetReader.readText("protocol_doctor.txt"));
                break;
        }
    }

    @Override
    protected void setupListeners() {

    }

    @OnClick({R.id.back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                // Called right after finish so that closing uses the horizontal slide-out
                // animations instead of the default transition.
                overridePendingTransition(R.anim.translate_horizontal_finish_in, R.anim.translate_horizontal_finish_out);
                break;
        }
    }
}
