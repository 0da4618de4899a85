/*
 * Shows one consultation case, fetched by the caseId extra, and lets a doctor claim it. initView
 * reads the extra and prepares the image loader, initData requests the case detail, and
 * detailCallback stores the result and fills the views through renderDetail. The grab button sends
 * the claim through qiangdaCallback, which shows an error message or, on success, opens
 * LoginActivity with CLEAR_TOP.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.imageview.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.CaseConsultDetail;
import com.welnotro.xingjiankang.xjk.net.ResponseCallback;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;

/**
 * 功能：医生抢答详情
 */
public class QiangDaActivity extends BaseActivity {

    Activity activity;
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
    @Bind(R.id.cencal)
    TextView cencal;
    @Bind(R.id.qiangda)
    TextView qiangda;
    @Bind(R.id.llyt_qiangda)
    LinearLayout llytQiangda;

    private String caseId;
    CaseConsultDetail.DatasourceEntity detail;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_qiangda;
    }

    @Override
    protected void initView() {
        title.setText("立即抢答");
        activity = this;
        // Null when the extra is missing; loadDetail then sends no request.
        caseId = getIntent().getStringExtra("caseId");
        imageLoader = ImageLoader.getInstance();
        displayOptions = ImageOptions.getAvatarOptions();
    }

    /**
     * Skips the request when caseId is null, leaving the views as laid out.
     */
    private void loadDetail(){
        if(caseId!=null){
            ApiManager.getInstance().getConsultApi().getCaseDetail(activity,detailCallback,caseId);
        }
    }

    @Override
    protected void initData() {
        loadDetail();
    }

    ResponseCallback detailCallback = new ResponseCallback() {
        @Override
        public void onError(int errCode, String err) {

        }

        @Override
        public void onSuccess(Object data) {
            // The result is cast to the detail entity, so the detail request must deliver that
            // type; renderDetail then reads it.
            detail = (CaseConsultDetail.DatasourceEntity)data;
            renderDetail();
        }
    };

   final void renderDetail(){
       // Appending the empty string gives setText a String whatever getAge returns, so a number is
       // never read as a resource id.
       age.setText(detail.getAge()+"");
       time.setText(detail.getCreateDate());
       content.setText(detail.getContent());
       // true selects the male icon, false the female one.
       if(detail.isSex()){
           sex.setImageResource(R.drawable.xjk_man_all_blue);
       }else {
           sex.setImageResource(R.drawable.xjk_woman_all_blue);
       }
       // Uses imageLoader and displayOptions from initView to load the avatar URL into the round
       // icon.
       imageLoader.displayImage(detail.getAvatar(), icon, displayOptions);
       doctorName.setText(detail.getName());
   }
    @OnClick({R.id.back, R.id.atonce_qiangda})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
               onBackPressed();
                break;
            case R.id.atonce_qiangda:
                // Sends the grab request for caseId and records the DOCTOR_atonce_qiangda
                // analytics event right away, before the result is known.
                ApiManager.getInstance().getDoctorApi().grabCase(activity,qiangdaCallback,caseId);
                MobclickAgent.onEvent(activity,"DOCTOR_atonce_qiangda");
                break;
        }
    }

    ResponseCallback qiangdaCallback = new ResponseCallback() {
        @Override
        public void onError(int errCode, String err) {
            String msg=null;
            // Maps the four known error codes to their string resources; any other code leaves msg
            // null, and that null is passed to the toast.
            switch (errCode) {
                case ResponseCallback.PERMISSION_DENIED:
                    msg=getResources().getString(R.string.permission_denied);
                    break;
                case ResponseCallback.EMPTY_REQUEST:
                    msg=getResources().getString(R.string.emptyReqest);
                    break;
                case ResponseCallback.ILLEGAL_ARGS:
                    msg=getResources().getString(R.string.illegalArg);
                    break;
                case ResponseCallback.NET_ERROR:
                    msg=getResources().getString(R.string.net_error);
                    break;

            }
            ToastUtils.show(activity,msg);
        }

        @Override
        public void onSuccess(Object data) {
            ToastUtils.show(activity,"抢答成功");
            Intent intent = new Intent(activity, LoginActivity.class);
            // With CLEAR_TOP, if LoginActivity is already in the task, the activities above it,
            // including this one, are closed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    };
}
