/*
 * Shows one consultation case and lets the user grab it. initView reads the case id from the
 * "caseId" extra, prepares the image loader and then requests the case detail, with the response
 * going to grabCallback. showDetail fills the age, date, text, sex icon, avatar and name from the
 * detail field. The grab button sends that same case id to the database's grabCase, with the
 * result going to grabResultCallback.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.CaseConsultDetail;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

public class QiangDaActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.sex)
    ImageView sex;
    @Bind(R.id.age)
    TextView age;
    @Bind(R.id.llyt_sex)
    LinearLayout llytSex;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.icon)
    CircleImageView icon;
    @Bind(R.id.doctor_name)
    TextView doctorName;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.atonce_qiangda)
    TextView atonceQiangda;
    Activity activity;
    @Bind(R.id.cencal)
    TextView cencal;
    @Bind(R.id.qiangda)
    TextView qiangda;
    @Bind(R.id.llyt_qiangda)
    LinearLayout llytQiangda;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiangda;
    }

    @Override
    protected void initView() {
        title.setText("立即抢答");
        activity = this;
        caseId = getIntent().getStringExtra("caseId");
        // The loader and display options are set before requestDetail so they are ready before any
        // response to the request arrives.
        imageLoader = ImageLoader.getInstance();
        displayOptions = ImageOptions.buildDisplayOptions();
        requestDetail();
    }

    private void requestDetail() {
        // With no "caseId" extra no request is sent, and the views keep what the layout gives
        // them.
        if (caseId != null) {
            //获取问题详情
            AppComponents.getInstance().getNetwork().getCounselDetail(activity, grabCallback, caseId);
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Reads the detail field, so it may only run once that field holds a loaded case; with detail
     * still null the first getter call throws.
     */
    final void showDetail() {
        // Appending "" turns the age into a string before it is passed to setText.
        age.setText(detail.getAge() + "");
        time.setText(detail.getCreateDate());
        content.setText(detail.getContent());
        // A true sex value selects the male drawable and false selects the female one.
        if (detail.isSex()) {
            sex.setImageResource(R.drawable.male);
        } else {
            sex.setImageResource(R.drawable.female);
        }
        imageLoader.displayImage(detail.getAvatar(), icon, displayOptions);
        doctorName.setText(detail.getName());
    }


    /**
     * Receives the case detail requested in requestDetail; this is separate from
     * grabResultCallback, which receives the outcome of grabbing.
     */
    ResultListener grabCallback = new QiangDaCaseCallback(this);
    private String caseId;
    CaseConsultDetail.DatasourceEntity detail;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    ResultListener grabResultCallback = new QiangDaAnswerCallback(this);

    @OnClick({R.id.atonce_qiangda, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            //抢答
            case R.id.atonce_qiangda:
                // Uses the caseId read in initView, which is null when the extra was missing.
                AppComponents.getInstance().getDatabase().grabCase(activity, grabResultCallback, caseId);
                break;
            //返回
            case R.id.back:
                onBackPressed();
                break;
        }
    }
}
