/*
 * Lists the user's doctors in a pull-to-refresh list loaded ten per page from the user API.
 * loadPage passes responseCallback, which posts the raw response string to UIHandler as message 1.
 * The handler parses it and uses the shared page field to decide between replacing the adapter
 * (page 1) and appending to doctors (later pages). An empty page sets hasMore to false and
 * disables pulling. Tapping a row opens DoctorInfoActivity with that doctor as the doctor extra.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.adapter.MyDoctorAdapter;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.MyDoctor;
import com.welnotro.xingjiankang.xjk.net.ResponseCallback;
import com.welnotro.xingjiankang.xjk.net.Wrapper;
import com.welnotro.xingjiankang.xjk.service.ApiManager;

import java.util.List;

/**
 * 我的医生
 */
public class MyDoctoryActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.state_view)
    StateView state_view;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.my_listview)
    PullToRefreshListView myListview;

    Activity activity;

    List<MyDoctor> doctors;
    MyDoctorAdapter doctorAdapter;

    /**
     * The page number the next reply is treated as: set before each request, read by UIHandler
     * when the reply arrives.
     */
    int page = 1;
    /**
     * Cleared when a page comes back empty; pull-up then only ends the refresh and sends no
     * request.
     */
    boolean hasMore = true;

    Handler handler = new UIHandler();

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void initView() {
        activity = this;
        title.setText("我的医生");


    }


    ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public void dataCallBack(String data) {
            // Hands the response to UIHandler as message 1 with the data string as obj, so parsing
            // and view updates happen in handleMessage.
            Message message = handler.obtainMessage(1);
            message.obj = data;
            message.sendToTarget();

        }
    };

    public void loadPage(int pageNo) {
        ApiManager.getInstance().getUserApi().getMyDoctors(activity, responseCallback, pageNo, 10);
    }

    @Override
    protected void initData() {
        myListview.setMode(PullToRefreshBase.Mode.BOTH);

        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyDoctoryActivity.this, DoctorInfoActivity.class);
                intent.putExtra("doctor", doctorAdapter.getList().get(position));
                startActivity(intent);
            }
        });

        myListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                page = 1;
                loadPage(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // page is advanced before the request, so UIHandler sees the new value and
                // appends. Example: after page 1, a pull-up sets page to 2 and requests page 2.
                page += 1;
                if (hasMore) {
                    loadPage(page);
                } else {
                    myListview.onRefreshComplete();
                }
            }
        });

        loadPage(1);
    }


    @OnClick({R.id.back, R.id.llyt_network_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.llyt_network_error:
                // Resets to page 1 so the reply replaces the list rather than appending.
                page = 1;
                state_view.setCurrentState(1);
                loadPage(1);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_my_doctory;
    }

    class UIHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String data = (String) msg.obj;
                    try {
                        Wrapper<List<MyDoctor>> doctorList = new Gson().fromJson(data, new TypeToken<Wrapper<List<MyDoctor>>>() {
                        }.getType());
                        if (doctorList != null) {
                            if (doctorList.getDatasource() != null && doctorList.getDatasource().size() > 0) {
                                state_view.setCurrentState(StateView.STATE_CONTENT);
                                // Page 1 builds a new adapter over the returned list; doctors then
                                // refers to that list, and later pages addAll into it.
                                if (page == 1) {
                                    doctors = doctorList.getDatasource();
                                    doctorAdapter = new MyDoctorAdapter(activity, doctors);
                                    myListview.setAdapter(doctorAdapter);
                                } else {
                                    doctors.addAll(doctorList.getDatasource());
                                    doctorAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // An empty page ends paging by disabling both pull directions; on
                                // page 1 the empty state is shown as well.
                                hasMore = false;
                                myListview.setMode(PullToRefreshBase.Mode.DISABLED);
                                if (page == 1) {
                                    state_view.setCurrentState(StateView.STATE_EMPTY);
                                }
                            }
                        } else {
                            state_view.setCurrentState(StateView.STATE_ERROR);
                        }
                    } catch (Exception e) {
                        // A parse exception shows the error state, the same as a null wrapper.
                        state_view.setCurrentState(StateView.STATE_ERROR);
                    }
                    // Runs after every outcome of message 1 so the refresh indicator stops.
                    myListview.onRefreshComplete();
                    break;

            }
        }
    }

}
