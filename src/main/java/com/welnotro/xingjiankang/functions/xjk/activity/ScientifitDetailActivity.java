/*
 * Shows the detail screen for one knowledge item. initData reads the item id from the launching
 * intent, requests its detail over the network through the callback object, and sizes the icon
 * view to a fixed share of the screen width. initView sets the header title, and the back view
 * closes the screen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.ScienceItemDetail;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.AndroidUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;

/**
 * 科普知识详情界面
 *
 */
public class ScientifitDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.detailTitle)
    TextView detailTitle;
    @Bind(R.id.ivIcon)
    ImageView ivIcon;
    @Bind(R.id.content)
    TextView content;

    ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions displayOptions = ImageOptions.buildDisplayOptions();
    Activity activity;
    ScienceItemDetail.DatasourceEntity detail;


    @Override
    protected void initData() {
        // activity has to be set before loadDetail, which passes it as the request context.
        activity = this;
        loadDetail(getIntent().getStringExtra("id"));

        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;

        //计算宽高比
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setMargins(AndroidUtils.dipToPx(12), AndroidUtils.dipToPx(28), AndroidUtils.dipToPx(12), 0);
        // Height is about 0.278 of screen width, e.g. a 1080-pixel-wide screen gives a
        // 300-pixel-high icon with 12 dp side and 28 dp top margins; ivIcon must already be bound
        // when initData runs.
        layout.height = (int) (widthPixels * 0.2777778f);

        ivIcon.setLayoutParams(layout);

    }

    /**
     * 科普知识详情信息网络请求结果监听器
     */
    ResultListener callback = new ScientifitDetailCallback(this);

    @Override
    protected void initView() {
        title.setText("知识详情");
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sicientifit_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:

                onBackPressed();
                break;

        }
    }

    /**
     * 网络请求知识详情信息
     *
     * @param id 知识ID
     */
    private void loadDetail(String id) {
        // A missing "id" extra passes null as the id; the response is handled by callback.
        AppComponents.getInstance().getNetwork().getKnowledgeDetail(activity, callback, id);
    }
}
