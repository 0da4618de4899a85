/*
 * Shows one consultation case as a pull-to-refresh list under a header with the asker's avatar,
 * age, sex, question, date and reply count, with a footer for posting a reply. onCreateView binds
 * the views. initView then reads the case id and doctor flag from the arguments, attaches the
 * header and starts the detail request and the first reply-page request. Responses go to the three
 * ResultListener fields, each built around this fragment, and fillDetails writes detail data into
 * the header.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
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

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.activity.QuestionDetialsActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.UserLoginActivity;
import com.welnotro.xingjiankang.functions.xjk.adapter.UserReplyAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.QuestionDetailsHead;
import com.welnotro.xingjiankang.functions.xjk.bean.UserReply;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.DateUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

import java.util.List;

public class UserReplyFragment extends Fragment implements View.OnClickListener {

    Context context;
    Activity activity;
    List<UserReply> replies;

    /**
     * Inflated in initView. fillDetails looks up its children on every call, so it must not run
     * before initView.
     */
    private View headerView;

    private TextView tvTabOne, tvTabTwo;

    @Bind(R.id.lv_list)
    PullToRefreshListView myListView;

    @Bind(R.id.et_reply)
    EditText etReply;

    @Bind(R.id.btn_reply)
    Button btnReply;

    @Bind(R.id.ll_footer)
    LinearLayout floot;

    UserReplyAdapter replyAdapter;

    /**
     * Read from the "CasesId" argument and sent with every detail, reply-list and submit request.
     */
    private String casesId;
    /**
     * When true, the reply footer is hidden.
     */
    private boolean isDoctor;

    private DisplayImageOptions displayOptions = ImageOptions.buildDisplayOptions();
    private ImageLoader imageLoader;

    ResultListener detailCallback = new UserReplyHeadCallback(this);

    ResultListener repliesCallback = new UserReplyListCallback(this);

    ResultListener submitCallback= new UserReplySubmitCallback(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_reply, container, false);

        // Binding must come before initView, which uses myListView and floot.
        ButterKnife.bind(this, rootView);

        imageLoader = ImageLoader.getInstance();

        // Cached here because loadReplies, called from initView, passes it to the network layer.
        activity = getActivity();

        initView();

        return rootView;
    }

    /**
     * Each call requests both the case details and one page of replies, so the header is fetched
     * again for every page.
     */
    private void loadReplies(int pageNo) {
        AppComponents.getInstance().getNetwork().getQuestionDetail(activity, detailCallback,casesId);

        // 10 replies per page
        AppComponents.getInstance().getNetwork().getMemberReply(activity, repliesCallback, casesId, pageNo, 10);
    }

    void fillDetails(QuestionDetailsHead.DatasourceEntity details) {
        CircleImageView ivAvatar = (CircleImageView) headerView.findViewById(R.id.iv_head_img);
        LinearLayout llSexAge = (LinearLayout) headerView.findViewById(R.id.ll_sex_age);
        TextView tvAge = (TextView) headerView.findViewById(R.id.tv_age);
        ImageView ivSex = (ImageView) headerView.findViewById(R.id.iv_sex);
        TextView tvQuesDesc = (TextView) headerView.findViewById(R.id.tv_ques_desc);
        TextView tvQuesDate = (TextView) headerView.findViewById(R.id.tv_ques_date);
        TextView tvReplyCount = (TextView) headerView.findViewById(R.id.tv_reply_count);


        imageLoader.displayImage(details.getHeadImg(), ivAvatar, displayOptions);
        // Concatenation makes a String, so the text overload of setText is used.
        tvAge.setText(details.getAge() + "");
        // Any sex value other than this literal falls through to the blue background and female
        // icon.
        if (details.getSex().equals("男")) {
            llSexAge.setBackgroundResource(R.mipmap.bg_green);
            ivSex.setImageResource(R.mipmap.ic_male);
        } else {
            llSexAge.setBackgroundResource(R.mipmap.bg_blue);
            ivSex.setImageResource(R.mipmap.ic_female);
        }

        tvQuesDate.setText(DateUtils.formatDateTime(details.getCreateDate()));
        tvReplyCount.setText(details.getReplyCount() + "");
        tvQuesDesc.setText(details.getContent());
    }


    private void initView() {
        context = getActivity();

        // getArguments must be non-null and carry these keys. A missing isDoctor reads as false.
        casesId = getArguments().getString("CasesId");
        isDoctor = getArguments().getBoolean("isDoctor");

        // Inflated without a parent and then added as a list header, so it scrolls with the
        // replies.
        headerView = LayoutInflater.from(context).inflate(R.layout.listview_header_user_reply, null);

        tvTabOne = (TextView) headerView.findViewById(R.id.tv_tab_one);

        tvTabOne.setOnClickListener(this);

        tvTabTwo = (TextView) headerView.findViewById(R.id.tv_tab_two);

        tvTabTwo.setOnClickListener(this);

        myListView.getRefreshableView().addHeaderView(headerView);

        myListView.getRefreshableView().setHeaderDividersEnabled(false);

        // Pauses image loading while the user drags the list, but not during a fling.
        myListView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));

        // Page numbering starts at 1.
        loadReplies(1);


        if (isDoctor) {
            floot.setVisibility(View.GONE);
        }
    }

    /**
     * Receives clicks from the two header tabs, registered in initView, and from the reply button,
     * registered by the binder. Each click is dispatched by view id.
     */
    @Override
    @OnClick(R.id.btn_reply)
    public void onClick(View v) {
        switch (v.getId()) {
            // Assumes the host activity is a QuestionDetialsActivity; any other host makes this
            // cast throw.
            case R.id.tv_tab_one: {
                ((QuestionDetialsActivity) getActivity()).showFragment(1);
                break;
            }
            case R.id.btn_reply: {
                if (MyApplication.getContextInstance().isUserLoggedIn()) {
                    // The field text is sent as it is, along with the case id and a fixed 0.
                    AppComponents.getInstance().getNetwork().replyConsultAsUser(activity, submitCallback,casesId,0,etReply.getText().toString());
                } else {
                    Intent intent = new Intent(activity, UserLoginActivity.class);

                    startActivity(intent);
                }
                break;
            }
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    public static void hideKeyboard(View v)
    {
        InputMethodManager inputMethodManager=(InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(),0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Nulls the bound view fields.
        ButterKnife.unbind(this);
    }
}
