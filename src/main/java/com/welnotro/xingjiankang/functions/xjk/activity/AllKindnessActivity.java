/*
 * Shows a list of DoctorSendMind entries passed in through the launching intent, in a ListView fed
 * by a SendKindnessAdapter. initData reads the list and sets the title, initView builds the
 * adapter from that list, and the one handled click leaves through onBackPressed.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.SendKindnessAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorSendMind;

import java.util.ArrayList;

public class AllKindnessActivity extends BaseActivity{
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.rlyt_title)
    RelativeLayout rlytTitle;
    /**
     * Declared as a ListView despite its name; setAdapter in initView relies on that type.
     */
    @Bind(R.id.rv_myRecyclerView)
    ListView rvMyRecyclerView;
    private Activity activity;
    private ArrayList<DoctorSendMind> mindList;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_all_assess;
    }

    // BaseActivity runs initData before initView, so the fields are set up in initData.
    @Override
    protected void initData() {
        activity = this;
        title.setText("送心意");
        // Null when the intent has no "data2" extra; the cast assumes the sender stored an
        // ArrayList of DoctorSendMind.
        mindList = (ArrayList<DoctorSendMind>) getIntent().getSerializableExtra("data2");
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        // Only the back id reaches this method, since the annotation and its binder wire no other
        // view.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void initView() {
        // The adapter uses both the activity and the list assigned in initData, so both must be
        // set before this runs.
        SendKindnessAdapter adapter = new SendKindnessAdapter(activity, R.layout.xjk_send_kindness_item, mindList);
        rvMyRecyclerView.setAdapter(adapter);

    }
}
