/*
 * Shows a fixed, non-refreshable list of at most two notices under a title bar. initView stores
 * the activity and sets the title. initData builds the list from values kept in PreferenceUtils
 * and hands it to NotifiAdapter. initData uses the activity field that initView assigns, so
 * initView has to run first.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.NotifiAdapter;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.Notifi;
import com.welnotro.xingjiankang.xjk.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemNotifiActivity extends BaseActivity {


    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    /**
     * Set in initView and used as the Context for inflating the header and building the adapter;
     * it stays null until then.
     */
    private Activity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_system;
    }

    @Override
    protected void initView() {
        activity = this;
        title.setText("系统通知");
    }

    @Override
    protected void initData() {
        List<Notifi> notifiList = new ArrayList<>();
        // Inflated with a null parent, so the header takes no layout params from the list; it sits
        // above every notice row.
        View mHeadView = LayoutInflater.from(activity).inflate(R.layout.xjk_head, null);
        ((ListView) listview.getRefreshableView()).addHeaderView(mHeadView);
        String notifi = PreferenceUtils.getString("notifi");
        // A stored notice is shown only when it is non-null and non-empty. Its date comes from a
        // separate preference key, so the two values are read independently.
        if (notifi != null && !("".equals(notifi))) {
            long notifiDate = PreferenceUtils.getLong("notifiDate");
            Notifi notifi1 = new Notifi();
            notifi1.setContent(notifi);
            notifi1.setDate(notifiDate);
            notifiList.add(notifi1);
        }
        // The welcome notice is always appended, so the list holds one entry with no stored notice
        // and two with one, the stored notice first.
        Notifi notifi1 = new Notifi();
        notifi1.setContent("欢迎使用爱医，患友福音来袭，寻医问诊免费啦");
        notifi1.setDate(PreferenceUtils.getLong("system_time"));
        notifiList.add(notifi1);
        NotifiAdapter notifiAdapter = new NotifiAdapter(activity, notifiList);
        listview.setAdapter(notifiAdapter);
        // DISABLED turns off both pull directions, so the list only scrolls and never starts a
        // refresh.
        listview.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the back button is bound to this handler, so other ids fall through and do
            // nothing.
            case R.id.back:
                onBackPressed();
                break;
        }
    }


}
