/*
 * Shows the self-diagnosis consultation list, plus the disease categories of its first entry, in
 * two list views with pull-to-refresh turned off. The lists are filled first from a JSON copy
 * cached on disk, and then a fresh list is requested over the network. initData reads the title
 * and the isVip flag; initView sets up both lists and starts the two loads. The network reply goes
 * to consultCallback, a MyConsultResponseHandler tied to this activity.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.DiseaseCategoryAdapter;
import com.welnotro.xingjiankang.functions.xjk.adapter.MyConsultAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.MyConsult;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.util.List;

public class MyConsultActiviy extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.my_list_view)
    PullToRefreshListView myListView;

    Activity activity;
    MyConsultAdapter consultAdapter;
    /**
     * Created along with the activity and passed to every network request made by loadConsults.
     */
    ResultListener consultCallback = new MyConsultResponseHandler(this);
    /**
     * Consultations from the cache; the disease list is built from the first entry.
     */
    List<MyConsult> consults;
    private boolean isVip;

    @Override
    protected void initData() {
        activity = this;
        title.setText("自我诊断");
        // isVip defaults to false when the Intent has no such extra, and decides where the back
        // button goes.
        isVip = getIntent().getBooleanExtra("isVip",false);
    }

    private void loadConsults() {
        AppComponents.getInstance().getNetwork().getSelfDiagnoseList(activity, consultCallback);
    }

    @Override
    protected void initView() {
        share.setImageResource(R.drawable.xjk_search_icon);
        share.setVisibility(View.VISIBLE);
        // DISABLED turns off pull gestures, so the list only refreshes through the loads below.
        myListView.setMode(PullToRefreshBase.Mode.DISABLED);
        myListView.setOnItemClickListener(new MyConsultItemClickListener(MyConsultActiviy.this));
        diseaseListView.setMode(PullToRefreshBase.Mode.DISABLED);
        diseaseListView.setOnItemClickListener(new DiseaseCategoryClickListener(MyConsultActiviy.this));
        // The cached copy is loaded first so the lists have content before the network reply
        // arrives.
        loadCachedConsults();
        loadConsults();
    }

    private void loadCachedConsults() {
        // getAsString gives null when nothing is cached under "myConsultList", and then nothing is
        // shown.
        String cachedConsults = AppComponents.getInstance().getDiskCache().getAsString("myConsultList");
        if (cachedConsults != null) {
            try {
                Gson gson = new Gson();
                // MyConsultListToken supplies the generic Wrapper type that Gson needs to parse
                // the list.
                Wrapper consultWrapper = gson.fromJson(cachedConsults, new MyConsultListToken(MyConsultActiviy.this).getType());
                // An empty or missing list leaves both adapters unset.
                if (consultWrapper.getDatasource() != null && consultWrapper.getDatasource().size() > 0){
                    consultAdapter = new MyConsultAdapter(activity, consultWrapper.getDatasource());
                    myListView.setAdapter(consultAdapter);
                    consults = consultWrapper.getDatasource();
                    // Only the first consultation's disease categories are shown in the second
                    // list.
                    diseaseAdapter = new DiseaseCategoryAdapter(activity, consults.get(0).getDiseaseCategory());
                    diseaseListView.setAdapter(diseaseAdapter);
                }
            }catch (JsonSyntaxException e){
                ToastUtils.showToast(activity, getResources().getString(R.string.data_exception_other));
            }

        }
    }

    /**
     * Bound by the view binder like the fields above, even though it is declared lower down.
     */
    @Bind(R.id.disease_list_view)
    PullToRefreshListView diseaseListView;
    DiseaseCategoryAdapter diseaseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.my_consult_layout;
    }

    @OnClick({R.id.share,R.id.back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                // VIP callers go to MainActivity instead of going back; this activity is not
                // finished here.
                if (isVip){
                    startActivity(new Intent(activity, MainActivity.class));
                }else {
                    onBackPressed();
                }
                break;
            case R.id.share:
                // The isConsult flag opens the search screen in consultation mode, with a
                // push-left transition.
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.putExtra("isConsult",true);
                startActivity(intent);
                ActivityAnimUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                break;
        }
    }
}
