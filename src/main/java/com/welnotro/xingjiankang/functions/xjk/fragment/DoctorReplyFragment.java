/*
 * Shows one consultation case: a header with the asker's avatar, age, sex, time, reply count and
 * text sits above a paged, pull-to-refresh list of doctor replies, with a reply box shown to
 * doctors. initViews reads the arguments, adds the header and starts two requests: the case detail
 * and page 1 of the replies. loadCallback fills the header from the first answer, and
 * loadMoreCallback creates or extends the shared replies list and adapter from the second.
 * submitCallback appends a reply that the user posts. The two load callbacks return early once
 * unbinding has nulled myListView.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase.Mode;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.activity.QuestionDetialsActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.UserLoginActivity;
import com.welnotro.xingjiankang.functions.xjk.adapter.DoctorReplyAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorReply;
import com.welnotro.xingjiankang.functions.xjk.bean.QuestionDetailsHead;
import com.welnotro.xingjiankang.functions.xjk.bean.QuestionDetailsHead.DatasourceEntity;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.DateUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DoctorReplyFragment extends Fragment implements OnClickListener {
    private ImageLoader imageLoader;
    /**
     * Built once per fragment instance and reused for every avatar load.
     */
    private DisplayImageOptions displayOptions = ImageOptions
            .buildDisplayOptions();
    @Bind(R.id.myListView)
    PullToRefreshListView myListView;
    @Bind(R.id.vip_tv)
    TextView vip_tv;
    @Bind(R.id.floot)
    LinearLayout floot;
    @Bind(R.id.et_reply)
    EditText et_reply;
    @Bind(R.id.btn_reply)
    Button btn_reply;
    /**
     * Inflated in initViews. showCaseHead finds its children here, so initViews must have run
     * first.
     */
    private View headerView;
    Activity activity;
    Context context;
    private boolean isGrab;
    /**
     * Decides whether the reply bar floot is shown. A successful post sets it to true.
     */
    private boolean isDoctor;
    View rootView;
    /**
     * Null until the first reply page or a posted reply arrives. Whichever comes first creates the
     * list together with adapter.
     */
    List<DoctorReply> replies;
    /**
     * Cleared when a page returns fewer than 10 replies.
     */
    boolean hasMore = true;
    private TextView tabView;
    /**
     * Read from the "CasesId" argument and sent with every request.
     */
    private String casesId;
    /**
     * Starts at 1, the first load's page; only the pull-up advances it.
     */
    int page = 1;
    DoctorReplyAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.xjk_fragment_doctor_reply,
                container, false);
        // Views must be bound and activity set before initViews runs, because it uses both.
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        imageLoader = ImageLoader.getInstance();
        initViews();

        return rootView;
    }

    private void loadCaseDetail() {
        AppComponents.getInstance().getNetwork().getQuestionDetail(activity, loadCallback, casesId);
    }

    /**
     * Fills the header from the case detail response. A null body only stops the refresh
     * indicator.
     */
    ResultListener loadCallback = new ResultListener() {
        @Override
        public void onSuccess(String object) {
            // myListView is null after onDestroy has unbound the views, so a late response is
            // dropped.
            if (myListView == null) {
                return;
            }
            myListView.onRefreshComplete();
            if (object != null) {
                QuestionDetailsHead data = new Gson().fromJson(object, QuestionDetailsHead.class);
                DatasourceEntity head = data.getDatasource();
                showCaseHead(head);
            }
        }

        @Override
        public void onFailure(String errMsg) {
            if (myListView != null) {
                myListView.onRefreshComplete();
            }
        }
    };

    void loadReplies(int pageNumber) {
        // The page size of 10 matches the size that loadMoreCallback tests to detect the last
        // page.
        AppComponents.getInstance().getNetwork().getDoctorReply(activity, loadMoreCallback, casesId, pageNumber, 10);
    }

    /**
     * The first response becomes the replies list itself and gets a new adapter; later responses
     * are appended and the adapter is refreshed. For example, pages of 10 and then 4 replies give
     * 14 replies and clear hasMore.
     */
    ResultListener loadMoreCallback = new ResultListener() {
        @Override
        public void onSuccess(String object) {
            if (myListView == null) {
                return;
            }
            myListView.onRefreshComplete();
                if (object != null) {
                    Wrapper<DoctorReply> repliesWrapper = new Gson().fromJson(object, new TypeToken<Wrapper<DoctorReply>>() {
                    }.getType());
                    List<DoctorReply> newReplies = repliesWrapper.getDatasource();

                    // A short page ends paging.
                    if (newReplies.size() < 10) {
                        hasMore = false;
                    }
                    if (replies == null) {
                        replies = newReplies;

                        adapter = new DoctorReplyAdapter(activity, replies);

                        myListView.setAdapter(adapter);
                    } else {
                        replies.addAll(newReplies);
                        adapter.setData(replies);
                        adapter.notifyDataSetChanged();
                    }

                    // vip_tv is hidden while the list holds at most one reply; with more replies
                    // it keeps its current visibility.
                    if (replies != null && replies.size() > 1) {
                    } else {
                        vip_tv.setVisibility(View.GONE);
                    }
                }
        }

        @Override
        public void onFailure(String errMsg) {
            // Steps page back by one but not below 1: page 3 becomes 2, and page 1 stays 1.
            if (page > 1) {
                page--;
            }
            if (myListView != null) {
                myListView.onRefreshComplete();
            }
        }
    };

    /**
     * Looks up the header's child views on each call and copies the case fields into them.
     */
    void showCaseHead(DatasourceEntity head) {
        CircleImageView avatar = (CircleImageView) headerView
                .findViewById(R.id.avatar);
        LinearLayout sex_layout = (LinearLayout) headerView.findViewById(R.id.sex_layout);
        TextView age_tv = (TextView) headerView.findViewById(R.id.age_tv);
        ImageView sex_iv = (ImageView) headerView.findViewById(R.id.sex_iv);
        TextView content_tv = (TextView) headerView.findViewById(R.id.content_tv);
        TextView time_tv = (TextView) headerView.findViewById(R.id.time_tv);
        TextView reply_count_tv = (TextView) headerView.findViewById(R.id.reply_count_tv);

        imageLoader.displayImage(head.getHeadImg(), avatar, displayOptions);
        age_tv.setText(head.getAge() + "");
        // Only the exact value "男" (male) picks the male style. Any other value, including an
        // empty one, gets the female style, and a null sex throws.
        if (head.getSex().equals("男")) {
            sex_layout.setBackgroundResource(R.drawable.tag_layout_sex_bg);
            sex_iv.setImageResource(R.drawable.male_image);
        } else {
            sex_layout.setBackgroundResource(R.drawable.tag_layout_sex_bg_female);
            sex_iv.setImageResource(R.drawable.female_image);
        }
        String date_str = DateUtils.formatDateTime(head.getCreateDate());

        time_tv.setText(date_str);

        reply_count_tv.setText(head.getReplyCount() + "");

        content_tv.setText(head.getContent());
    }

    private void initViews() {
        context = getActivity();
        // Arguments must be set. Missing booleans read as false and a missing CasesId reads as
        // null.
        Bundle args = getArguments();
        isDoctor = args.getBoolean("isDoctor");
        isGrab = args.getBoolean("isGrab");
        casesId = args.getString("CasesId");

        // For non-doctors, floot keeps the visibility its layout gives it.
        if (isDoctor) {
            floot.setVisibility(View.VISIBLE);
        }
        headerView = LayoutInflater.from(context).inflate(
                R.layout.xjk_fragment_doctor_reply_header, null);
        tabView = (TextView) headerView.findViewById(R.id.tabView);
        // Clicks on the tab go to the tabView case in onClick.
        tabView.setOnClickListener(this);

        // The header is added before any response can set an adapter.
        myListView.getRefreshableView().addHeaderView(headerView);
        myListView.getRefreshableView()
                .setHeaderDividersEnabled(false);
        myListView.setMode(Mode.BOTH);
        myListView.setOnRefreshListener(new ReplyPullRefreshListener(this));
        myListView
                .setOnScrollListener(new PauseOnScrollListener(ImageLoader
                        .getInstance(), true, false));
        // Both loads start only after the header and listeners exist. Page 1 matches the initial
        // value of page.
        loadCaseDetail();
        loadReplies(1);
    }

    @OnClick({R.id.vip_tv, R.id.btn_reply})
    @Override
    public void onClick(View v) {
        // The switch has no vip_tv case, so a vip_tv click passed here does nothing.
        switch (v.getId()) {
            // The host must be a QuestionDetialsActivity; any other host throws
            // ClassCastException.
            case R.id.tabView:
                ((QuestionDetialsActivity) getActivity()).showFragment(2);
                break;
            case R.id.btn_reply:
                // Logged-in users post the typed text as a reply to the case. Others are sent to
                // the login screen, and the text stays in the box.
                if (MyApplication.getContextInstance().isUserLoggedIn()) {
                    AppComponents.getInstance().getNetwork()
                            .replyConsultAsDoctor(activity, submitCallback, casesId, 0, et_reply.getText().toString());
                } else {
                    startActivity(new Intent(activity, UserLoginActivity.class));
                }
                break;
        }
    }

    /**
     * Closes the soft keyboard of the window that the given view is attached to.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    /**
     * Appends the posted reply only when errorCode is 0, taking the first datasource item; an
     * empty datasource throws. It then closes the keyboard, clears the input and marks the user as
     * a doctor.
     */
    ResultListener submitCallback = new ResultListener() {
        @Override
        public void onSuccess(String data) {
                if (null != data) {
                    Wrapper<DoctorReply> Wrapper = new Gson().fromJson(data, new TypeToken<Wrapper<DoctorReply>>() {
                    }.getType());
                    if (Wrapper.getErrorCode() == 0) {
                        DoctorReply caseWraper = Wrapper.getDatasource().get(0);

                        // Appends to the list created by the first page load, or starts the list
                        // if that load has not filled it yet.
                        if (replies == null) {
                            replies = new ArrayList<DoctorReply>();
                            adapter = new DoctorReplyAdapter(activity, replies);
                            myListView.setAdapter(adapter);
                        }
                        replies.add(caseWraper);
                        adapter.setData(replies);
                        hideKeyboard(et_reply);
                        et_reply.setText(null);
                        isDoctor = true;

                        // After the post, vip_tv is hidden once there are two or more replies.
                        if (replies != null && replies.size() > 1) {
                            vip_tv.setVisibility(View.GONE);
                        }
                    }
                }
        }

        // A failure leaves the typed text in place, so the user can send it again.
        @Override
        public void onFailure(String errorMsg) {
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields that the load callbacks check.
        ButterKnife.unbind(this);
    }
}
