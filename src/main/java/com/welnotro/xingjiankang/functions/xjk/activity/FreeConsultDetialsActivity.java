/*
 * Shows one consultation question with two tabbed reply lists, one of doctor replies and one of
 * user replies, plus a reply box for posting a new reply. initView reads the case id and role from
 * the launching Intent, builds the list header, and starts three network requests. Their callbacks
 * all post to one shared ReplyHandler rather than returning results. The tab handlers in onClick
 * swap the list's adapter and show the reply box only on the tab matching the viewer's role. The
 * reply button picks the doctor or user submit call from the same role flag.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.adapter.DoctorReplyAdapter;
import com.welnotro.xingjiankang.functions.xjk.adapter.UserReplyAdapter;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorReply;
import com.welnotro.xingjiankang.functions.xjk.bean.QuestionDetailsHead;
import com.welnotro.xingjiankang.functions.xjk.bean.UserReply;
import com.welnotro.xingjiankang.functions.xjk.callback.DoctorReplyCallback;
import com.welnotro.xingjiankang.functions.xjk.callback.QuestionDetailCallback;
import com.welnotro.xingjiankang.functions.xjk.callback.UserReplyCallback;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.DateUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

import java.util.List;

public class FreeConsultDetialsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Page numbers for the doctor and user reply lists, one counter per list, starting at 1 like
     * the first requests made in initView.
     */
    int doctorPage = 1;
    int userPage = 1;
    boolean hasMore = true;
    @Bind(R.id.back)//返回键
    TextView back;
    @Bind(R.id.title)//标题
    TextView title;
    @Bind(R.id.share)//分享
    ImageView share;
    @Bind(R.id.my_ListView)
    PullToRefreshListView myListView;
    List<DoctorReply> doctorReplies;
    List<UserReply> userReplies;
    /**
     * onClick hands these adapters to setAdapter when the matching tab is tapped.
     */
    DoctorReplyAdapter doctorReplyAdapter;
    UserReplyAdapter userReplyAdapter;
    @Bind(R.id.et_reply)//输入框
    EditText etReply;
    @Bind(R.id.btn_reply)//回复
    Button btnReply;
    @Bind(R.id.llty_reply)//回复
    LinearLayout lltyReply;
    QuestionDetailsHead questionDetails;
    /**
     * Read from the "isDoctor" Intent extra, defaulting to false; it chooses the submit endpoint
     * and the tab on which the reply box appears.
     */
    boolean isDoctor;
    /**
     * Read from the "CasesId" Intent extra and passed to every load and submit request.
     */
    private String casesId;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.llyt_network_error)
    LinearLayout llyt_network_error;
    private View headerView;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions = ImageOptions.buildDisplayOptions();
    TextView replyCountView;
    private View doctorLineGray;
    private View doctorLineTitle;
    private View userLineGray;
    private View userLineTitle;
    /**
     * Starts true to match the doctor tab; onClick sets it on each tab switch.
     */
    boolean showingDoctor = true;
    private RelativeLayout doctorLayout;
    private RelativeLayout userLayout;
    private TextView doctorTab;
    private TextView userTab;

    /**
     * One handler is shared by the question, doctor-reply and user-reply load callbacks, so all
     * three results come back through it.
     */
    Handler handler = new ReplyHandler(this);

    /**
     * One submit listener per role; onClick picks between them using isDoctor.
     */
    ResultListener doctorReplyCallback = new DoctorReplySubmitCallback(this);
    ResultListener userReplyCallback = new UserReplySubmitCallback(this);
    /**
     * Assigned to this at the start of initView; the loads and toasts use it as their context, so
     * it must be set before any request is made.
     */
    Activity hostActivity;

    /**
     * The result is not returned here; QuestionDetailCallback delivers it to handler later.
     */
    private void loadQuestionDetail(){
        AppComponents.getInstance().getNetwork().getQuestionDetail(hostActivity,new QuestionDetailCallback(handler),casesId);
    }

    /**
     * Requests page current, with a fixed page size of 10; the reply list arrives through handler.
     */
    void loadDoctorReplies(int current) {
        AppComponents.getInstance().getNetwork().getDoctorReply(hostActivity, new DoctorReplyCallback(handler), casesId, current, 10);
    }

    final void loadUserReplies(int current){
        AppComponents.getInstance().getNetwork().getMemberReply(hostActivity,new UserReplyCallback(handler),casesId,current,10);
    }

    /**
     * Fills the list header from the loaded entity, so the header must already be inflated by
     * initView.
     */
    void showQuestionDetails(QuestionDetailsHead.DatasourceEntity questionDetails){
        CircleImageView userIcon= (CircleImageView) headerView.findViewById(R.id.icon);//头像
        LinearLayout llyPersonSex= (LinearLayout) headerView.findViewById(R.id.llyt_sex);//性别背景颜色
        TextView userAge= (TextView) headerView.findViewById(R.id.age);//年龄
        ImageView userSexImage= (ImageView) headerView.findViewById(R.id.sex_icon);//性别图标
        TextView question_content= (TextView) headerView.findViewById(R.id.question_content);//问题内容
        TextView question_time= (TextView) headerView.findViewById(R.id.time);//提问日期
        TextView question_personName= (TextView) headerView.findViewById(R.id.niming);//匿名
        // Kept in a field, unlike the other header views, so the reply count can be updated after
        // this method returns.
        replyCountView= (TextView) headerView.findViewById(R.id.count);//回复数量
        imageLoader.displayImage(questionDetails.getHeadImg(),userIcon,displayOptions);
        // Appending "" turns the number into text; TextView.setText(int) would treat it as a
        // string resource id instead.
        userAge.setText(questionDetails.getAge()+"");
        // The empty-string check runs first and "".equals(null) is false, so a null name also
        // falls through to the anonymous label.
        if("".equals(questionDetails.getName())||questionDetails.getName()==null){
            question_personName.setText("匿名");
        }else {
            question_personName.setText(questionDetails.getName().toString());
        }
        // Only the exact value "男" gets the male background and icon; any other value gets the
        // female style.
        if (questionDetails.getSex().equals("男")) {
            llyPersonSex.setBackgroundResource(R.drawable.xjk_man_bg);
            userSexImage.setImageResource(R.drawable.xjk_man);
        } else {
            llyPersonSex.setBackgroundResource(R.drawable.xjk_woman_bg);
            userSexImage.setImageResource(R.drawable.xjk_woman);
        }
        question_time.setText(DateUtils.formatDateTime(questionDetails.getCreateDate()));//提问日期
        replyCountView.setText(questionDetails.getReplyCount() + "");

        question_content.setText(questionDetails.getContent());
    }

    @Override
    protected void initView() {
        // Must come first, because the network calls later in this method pass hostActivity as
        // their context.
        hostActivity=this;
        title.setText("问题详情");
        // 实现多行提交
        etReply.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etReply.setSingleLine(false);
        etReply.setHorizontallyScrolling(false);
        isDoctor = getIntent().getBooleanExtra("isDoctor", false);
        casesId = getIntent().getStringExtra("CasesId");
        imageLoader = ImageLoader.getInstance();
        // The reply box stays hidden until a tab click decides whether this viewer may reply
        // there.
        lltyReply.setVisibility(View.GONE);

        // Inflated with no parent and added as a list header, so the question and tabs scroll
        // together with the replies.
        headerView = LayoutInflater.from(hostActivity).inflate(R.layout.xjk_quesition_header, null);
        doctorLineGray = headerView.findViewById(R.id.doctor_line_gray);
        doctorLineTitle = headerView.findViewById(R.id.doctor_line_title);
        userLineGray = headerView.findViewById(R.id.user_line_gray);
        userLineTitle = headerView.findViewById(R.id.user_line_title);
        doctorLayout = (RelativeLayout) headerView.findViewById(R.id.rlyt_doctor);
        userLayout = (RelativeLayout) headerView.findViewById(R.id.rlyt_user);
        doctorTab = (TextView) headerView.findViewById(R.id.tv_doctor);
        userTab = (TextView) headerView.findViewById(R.id.tv_user);
        // The tabs live inside the inflated header, outside the @OnClick binding, so their
        // listeners are attached by hand and routed into the same onClick.
        doctorTab.setOnClickListener(this);
        userTab.setOnClickListener(this);
        myListView.getRefreshableView().addHeaderView(headerView);
        myListView.getRefreshableView().setHeaderDividersEnabled(true);
        // 允许上下拉
        myListView.setMode(PullToRefreshBase.Mode.BOTH);
        myListView.setOnRefreshListener(new RefreshListener2(this));
        // This later call leaves header dividers disabled, overriding the true set just above.
        myListView.getRefreshableView().setHeaderDividersEnabled(false);

        loadQuestionDetail();
        // The detail request is asynchronous, so this branch can only show details already held in
        // questionDetails.
        if(questionDetails!=null){
            showQuestionDetails(questionDetails.getDatasource());
        }
        //加载医生回复信息
        loadDoctorReplies(1);
        // Both lists are requested up front, so switching tabs only changes the adapter and needs
        // no fetch.
        loadUserReplies(1);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_free_consult_detail;
    }

    @Override
    @OnClick({R.id.back, R.id.btn_reply, R.id.llyt_network_error})
    public void onClick(View view) {
        // Only used to open the login screen when the user is not logged in.
        Intent intent=null;
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_reply:
                // Both roles need a login and non-empty text. Only a text of exactly "" is
                // rejected, so whitespace-only input is still sent. If the user is not logged in,
                // the login screen opens and the typed text stays in the box.
                if(isDoctor){
                    if (MyApplication.getAppInstance().isUserLoggedIn()) {
                        if(!"".equals(etReply.getText().toString())){
                            // The doctor submit passes 0 before the text, while the user submit
                            // below passes 1.
                            AppComponents.getInstance().getNetwork().replyConsultAsDoctor(hostActivity, doctorReplyCallback, casesId, 0, etReply.getText().toString());
                            MobclickAgent.onEvent(hostActivity, "Doctor_reply");
                        }else {
                            ToastUtils.showToast(hostActivity, "内容不能为空");
                        }
                    }else {
                        intent=new Intent(hostActivity,UserLoginActivity.class);
                        startActivity(intent);
                    }
                }else {
                    if (MyApplication.getAppInstance().isUserLoggedIn()) {
                        if(!"".equals(etReply.getText().toString())){
                            AppComponents.getInstance().getNetwork().replyConsultAsUser(hostActivity,userReplyCallback, casesId, 1, etReply.getText().toString());
                            MobclickAgent.onEvent(hostActivity, "USER_reply");
                        }else {
                            ToastUtils.showToast(hostActivity, "内容不能为空");
                        }
                    }else {
                        intent=new Intent(hostActivity,UserLoginActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            // Highlights the doctor underline, shows the doctor adapter, and shows the reply box
            // only when the viewer is a doctor.
            case R.id.tv_doctor://查看医生回复
                MobclickAgent.onEvent(hostActivity, "USER_see_doctor_reply");
                showingDoctor = true;
                doctorLineGray.setVisibility(View.GONE);
                doctorLineTitle.setVisibility(View.VISIBLE);
                userLineGray.setVisibility(View.VISIBLE);
                userLineTitle.setVisibility(View.GONE);
                myListView.setAdapter(doctorReplyAdapter);
                if(!isDoctor){
                    lltyReply.setVisibility(View.GONE);
                }else if(isDoctor){
                    lltyReply.setVisibility(View.VISIBLE);
                }
                break;
            // Mirror of the doctor tab: shows user replies and opens the reply box only for
            // non-doctors.
            case R.id.tv_user://查看患者回复
                MobclickAgent.onEvent(hostActivity, "USER_see_user_reply");
                showingDoctor = false;
                doctorLineGray.setVisibility(View.VISIBLE);
                doctorLineTitle.setVisibility(View.GONE);
                userLineGray.setVisibility(View.GONE);
                userLineTitle.setVisibility(View.VISIBLE);
                myListView.setAdapter(userReplyAdapter);
                if(!isDoctor){
                    lltyReply.setVisibility(View.VISIBLE);
                }else {
                    lltyReply.setVisibility(View.GONE);
                }
                break;
            // Retry after a network error: hides the error view, shows the loading view, and
            // reloads the question and page 1 of both lists.
            case R.id.llyt_network_error:
                llyt_network_error.setVisibility(View.GONE);
                llyt_loading.setVisibility(View.VISIBLE);
                loadQuestionDetail();
                loadDoctorReplies(1);
                loadUserReplies(1);
                break;
            default:
                break;
        }
    }

    //隐藏键盘
    public static void HideKeyboard(View v)
    {
        // Uses the token of the window holding v, with flags set to 0; any attached view works,
        // since it is not tied to this activity's fields.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }
}
