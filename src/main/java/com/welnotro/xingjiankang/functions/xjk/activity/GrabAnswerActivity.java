/*
 * List of consultations that a doctor can grab and answer. initView attaches item-click and
 * refresh listeners to a pull-to-refresh list and loads page 1. The request passes the logged-in
 * user's doctor id and a page size of 10. Results arrive through callback, which like the
 * listeners holds this activity and can reach page, isFirstLoad, adapter and answerList.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.PersonAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.AnswerEntity;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import java.util.List;

public class GrabAnswerActivity extends BaseActivity {

    Activity activity;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.listview)
    PullToRefreshListView listview;

    PersonAdapter adapter;
    List<AnswerEntity> answerList;
    /**
     * Unlike FreeConsultListActivity, page is not initialised here, so it starts at 0 until
     * something assigns it.
     */
    int page;
    boolean isFirstLoad = true;


    @Override
    protected void initData() {
        activity = this;
        title.setText("抢答");

    }


    /**
     * Public so that code outside this class can pass it when loading. It is created at
     * construction, before initView uses it.
     */
    public ResultListener callback = new GrabAnswerListCallback(this);


    public void loadAnswers(int page) {

        // Needs a logged-in user in UserSession, because the doctor id is read from it on every
        // load. The page parameter shadows the field page.
        AppComponents.getInstance().getDatabase().loadGrabAnswerList(activity, callback, UserSession.getInstance().getUser().getDoctorId(), page, 10, 3);
    }


    @Override
    protected void initView() {

        // No refresh mode is set here, so the list keeps the widget's own default mode.
        listview.setOnItemClickListener(new GrabAnswerItemClickListener(this));
        listview.setOnRefreshListener(new GrabAnswerRefreshListener(this));
        listview.getRefreshableView().setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));

        // Pauses image loading while dragging, as in the free-consult list, and then requests the
        // first page.
        loadAnswers(1);
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.onBackPressed();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grab_answer;
    }


}
