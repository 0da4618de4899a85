/*
 * Shows the system notice list. initData sets the title. initView adds a header row to the list
 * and fills it with one fixed welcome notice, whose time is read from the "system_time"
 * preference. No request is made, so the list holds that single item under the header. Back taps
 * reach onClick through the generated binder and close the screen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.NoticeItemAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.NamedTimestamp;
import com.welnotro.xingjiankang.functions.xjk.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:系统通知
 */
public class SystemNotifiActivity extends BaseActivity {

    private Activity activity;

    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_notification;
    }

    @Override
    protected void initData() {
        activity = this;
        title.setText("系统通知");
    }

    @Override
    protected void initView() {
        // The header goes on the inner ListView, not on the wrapper. It is added before the
        // adapter is set because older platform ListView versions reject addHeaderView after
        // setAdapter.
        ListView innerList = listview.getRefreshableView();
        // Inflated with no parent, so the root's layout_ attributes are not applied as layout
        // params.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.list_header, null);
        innerList.addHeaderView(headerView);
        List<NamedTimestamp> list = new ArrayList<>();
        NamedTimestamp namedTimestamp = new NamedTimestamp();
        namedTimestamp.setName("欢迎使用两性健康管家，患友福音来袭，寻医问诊免费啦");
        namedTimestamp.setTime(PrefUtils.getTimestamp("system_time"));
        list.add(namedTimestamp);
        NoticeItemAdapter adapter = new NoticeItemAdapter(activity, list);
        // The adapter is set on the pull-to-refresh wrapper, which passes it to innerList.
        listview.setAdapter(adapter);

    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
