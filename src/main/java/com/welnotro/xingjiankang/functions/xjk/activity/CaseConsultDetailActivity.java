/*
 * Shows one consultation question with its replies. initData reads the case id, consultation type
 * and history flag from the launching intent. initView inflates a header chosen by type, attaches
 * it to the pull-to-refresh list and calls loadData, which requests the detail from the network
 * and the replies from the database through the two callback fields. fillHeader copies
 * consultDetail into the header and labels the bottom button, and onClick decides what that button
 * does from its label text.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.logger.Logger;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.ChatSdkHelper;
import com.welnotro.xingjiankang.chat.activity.ChatActivity;
import com.welnotro.xingjiankang.chat.model.HXUser;
import com.welnotro.xingjiankang.functions.xjk.adapter.VipReplyAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.CaseConsultDetail;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;
import com.welnotro.xingjiankang.sdk.helper.AppInstanceHolder;

/**
 * 咨询问题详情
 */
public class CaseConsultDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.list)
    PullToRefreshListView mListView;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.content)
    LinearLayout content;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    TextView share;
    /**
     * Bound to R.id.bottom_ll; the text that fillHeader puts on it selects the action in onClick.
     */
    @Bind(R.id.bottom_ll)
    TextView quickAskDoctor;

    private View headerView;
    Activity activity;
    private String casesId;
    CaseConsultDetail.DatasourceEntity consultDetail;
    /**
     * "single" selects the member-facing header, icons and chat action; any other value, including
     * the default "common", uses the doctor-facing variant.
     */
    private String consultType = "common";
    VipReplyAdapter adapter;
    int page;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    /**
     * When true, fillHeader hides the bottom button, so a history entry offers neither button
     * action.
     */
    private boolean isHistory;

    /**
     * Passed to getCounselDetail in loadData, while listCallback goes to getCaseConsultReplies.
     */
    ResultListener detailCallback = new CaseConsultDetailCallback(this);

    ResultListener listCallback = new CaseConsultListCallback(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_consult_detail;
    }


    @Override
    protected void initData() {
        activity = this;
        title.setText("问题详情");
        share.setText("待评价");
        share.setVisibility(View.INVISIBLE);
        // getExtras() returns null for an intent without extras, so this screen must be started
        // with an extras bundle carrying "casesId".
        casesId = getIntent().getExtras().getString("casesId");
        // Replaces the field's "common" default with the extra, which may be null; the null check
        // below restores "common" in that case.
        consultType = getIntent().getExtras().getString("type");
        isHistory = getIntent().getExtras().getBoolean("isHistory", false);
        if (consultType == null) consultType = "common";
        Logger.debug("vip咨询详情" + casesId);

        imageLoader = ImageLoader.getInstance();
        displayOptions = ImageOptions.buildDisplayOptions();
    }


    final void loadData() {

        // With no case id nothing is requested. Otherwise the detail and a page of replies are
        // requested together, using page as the page index (0 unless assigned) with 10 replies per
        // page.
        if (casesId != null) {

            // 获取咨询详情
            AppComponents.getInstance().getNetwork().getCounselDetail(activity, detailCallback, casesId);

            // 获取咨询回复
            AppComponents.getInstance().getDatabase().getCaseConsultReplies(activity, listCallback, casesId,
                    page, 10);

        }
    }

    /**
     * Requires headerView from initView and a non-null consultDetail. Both header layouts must
     * contain the gender, age, time, doctor_name, content and cover ids, because each is looked up
     * on every call.
     */
    final void fillHeader() {


        ImageView gender = (ImageView) headerView.findViewById(R.id.gender);

        TextView age = (TextView) headerView.findViewById(R.id.age);
        TextView date = (TextView) headerView.findViewById(R.id.time);
        TextView docName = (TextView) headerView.findViewById(R.id.doctor_name);
        TextView content = (TextView) headerView.findViewById(R.id.content);

        CircleImageView circleImageView = (CircleImageView) headerView.findViewById(R.id.cover);

        // Appending an empty string turns the age into text, so setText receives a CharSequence
        // whatever type getAge returns.
        age.setText(consultDetail.getAge() + "");

        date.setText(consultDetail.getCreateDate());

        content.setText(consultDetail.getContent());

        // For "single" the header shows the asker's avatar and name with the plain gender icons.
        // Otherwise it shows the doctor's photo and name with the 100-suffixed icons; isSex true
        // picks the male icon in both branches.
        if (consultType.equals("single")) {

            imageLoader.displayImage(consultDetail.getAvatar(),
                    circleImageView, displayOptions);


            docName.setText(consultDetail.getName());

            if (consultDetail.isSex()) {

                gender.setImageResource(R.drawable.ic_male);

            } else {

                gender.setImageResource(R.drawable.ic_female);

            }

        } else {

            imageLoader.displayImage(consultDetail.getDoctorHead(),
                    circleImageView, displayOptions);


            docName.setText(consultDetail.getDoctorName());

            if (consultDetail.isSex()) {

                gender.setImageResource(R.drawable.ic_male100);

            } else {

                gender.setImageResource(R.drawable.ic_female100);

            }

        }

        // The label chosen here is what onClick matches on: "立即解答" leads to the chat, while other
        // types show the string resource's text.
        if (consultType.equals("single")) {

            quickAskDoctor.setText("立即解答");

        } else {

            quickAskDoctor.setText(getResources().getString(R.string.vip_or_doctor));

        }
        // History entries hide the button after labeling it, so its action is unreachable there.
        if (isHistory) {
            quickAskDoctor.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initView() {

        // Comparing from the literal side stays null-safe. This method still relies on initData
        // having run first, since it uses activity as the inflater context.
        if ("single".equals(consultType)) {
            headerView = LayoutInflater.from(activity).inflate(
                    R.layout.layout_xjk_case_consult_detail_header1, null);
        } else {
            headerView = LayoutInflater.from(activity).inflate(
                    R.layout.layout_xjk_case_consult_detail_header, null);
        }


        mListView.getRefreshableView().addHeaderView(headerView);
        mListView.setOnRefreshListener(new CaseConsultDetailRefreshListener(this));
        // Universal Image Loader keeps loading during ordinary scrolling (pauseOnScroll false) and
        // pauses only while the list flings (pauseOnFling true).
        mListView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));


        // Loading starts only after the header is attached, so headerView exists when results
        // arrive.
        loadData();

    }

    @OnClick({R.id.back, R.id.bottom_ll})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.bottom_ll:
                // Matching on the visible label ties the action to fillHeader's text. Before
                // fillHeader runs, the button shows its layout text and may match no case.
                switch (quickAskDoctor.getText().toString()) {
                    case "立即解答":
                        // Builds the chat peer from the loaded detail and hands it to
                        // ChatSdkHelper.cacheUser before the chat opens, so consultDetail must
                        // already be set.
                        HXUser user = new HXUser();
                        user.setNick(consultDetail.getName());
                        user.setAvatarResId(1);
                        user.setRemark("");
                        user.setAlias(consultDetail.getMemberId());
                        user.setAvatar(consultDetail.getAvatar());
                        user.setUsername(consultDetail.getUsername());

                        ((ChatSdkHelper) AppInstanceHolder.getInstance()).cacheUser(user);
                        // The chat is addressed by the member's username, with chatType 1 and the
                        // counsel id passed as questionId.
                        Intent intent = new Intent(activity, ChatActivity.class);
                        intent.putExtra("userId", consultDetail.getUsername());
                        intent.putExtra("chatType", 1);
                        intent.putExtra("questionId", consultDetail.getCounselId());
                        startActivity(intent);
                        // Finishing here means leaving the chat does not return to this detail
                        // screen.
                        finish();
                        break;
                    case "特约VIP服务":
                        // The VIP page opens on top of this one without finishing it.
                        startActivity(new Intent(activity, VIPActivity.class));
                        break;
                    default:
                        break;

                }
                break;
            default:
                break;
        }

    }
}
