/*
 * Shows one consultation case. A list header holds the case details, and the pull-to-refresh list
 * below it shows comments. A rating popup, order cancel and pay actions, and buttons to consult
 * again or answer in chat are also offered. The case id and display flags come from the Intent in
 * initView. initData then builds the header, requests the comment options, the detail and the
 * first comment page, and hands the activity's handler and callbacks to those requests. showDetail
 * fills the header from the datasource field and sets the quick-ask button text. onClick later
 * switches on that text. Rating state (assessLevel, selectedOptionId, remark) is shared between
 * the popup's listeners and onClick.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.logger.DebugLogger;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.core.helper.AppContextHolder;
import com.welnotro.xingjiankang.app.AppApplication;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.chat.activity.ChatActivity;
import com.welnotro.xingjiankang.chat.model.HXUser;
import com.welnotro.xingjiankang.xjk.adapter.CommentOptionAdapter;
import com.welnotro.xingjiankang.xjk.adapter.PictureAdapter;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.CaseConsultDetail;
import com.welnotro.xingjiankang.xjk.bean.CommentOption;
import com.welnotro.xingjiankang.xjk.bean.VIPReply;
import com.welnotro.xingjiankang.xjk.net.ResponseCallback;
import com.welnotro.xingjiankang.xjk.net.Wrapper;
import com.welnotro.xingjiankang.xjk.request.CaseDetailRequest;
import com.welnotro.xingjiankang.xjk.request.CommentListRequest;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.xjk.utils.UserManager;
import com.welnotro.xingjiankang.xjk.widget.ConfirmDialog2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseConsultDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    TextView back;

    @Bind(R.id.my_listview)
    PullToRefreshListView mListView;
    @Bind(R.id.content)
    LinearLayout content;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.commet)
    TextView share;
    @Bind(R.id.quick_ask_doctor)
    TextView quickAskDoctor;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.cancel_order)
    TextView cancelOrder;
    @Bind(R.id.goto_pay)
    TextView gotoPay;
    @Bind(R.id.bt_line)
    LinearLayout btLine;
    @Bind(R.id.llyt_ask_doctor)
    LinearLayout llyt_ask_doctor;
    @Bind(R.id.llyt_network_error)
    LinearLayout llyt_network_error;
    /**
     * Passed as-is by pull-up loads. No shown code here changes it, so pull-up asks for whatever
     * value it currently holds.
     */
    int page = 1;
    private View headerView;
    boolean isFirstLoad = true;
    private ImageView henManyiCheck;
    private ImageView manyiCheck;
    private ImageView noManyiCheck;
    private TextView noManyiText;
    String caseId;
    private TextView henManyiText;
    private TextView manyiText;
    /**
     * Holds the last text typed in the rating popup. It is sent only when non-empty.
     */
    String remark = "";
    private boolean isAssessment;
    private LinearLayout sexLayout;
    private GridView pictureGrid;
    private View headView;
    CaseConsultDetail.DatasourceEntity datasource;
    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;
    private boolean hideShare;
    private boolean isHistory;
    private boolean isFinish;
    private boolean isUnpaid;
    /**
     * Any type other than "single" takes the doctor-side branches in showDetail, including this
     * default.
     */
    private String caseType = "common";
    Activity activity;
    List<VIPReply> replies;
    CommentOptionAdapter adapter;
    CaseConsultDetail consultDetail;
    ConfirmDialog2 confirmDialog;
    TextView optionText1;
    TextView optionText2;
    TextView optionText3;
    TextView optionText4;
    private GridView gridView;
    Wrapper<CommentOption> commentOptions;
    PopupWindow assessPopup;
    /**
     * 满意度对应的等级
     */
    private int assessLevel = 2;
    Map<Integer, String> optionNames = new HashMap<Integer, String>();
    /**
     * Starts equal to optionIds[1], which is the id the "满意" choice sets. It therefore agrees with
     * the default assessLevel of 2 and with the popup's initial selection.
     */
    private String selectedOptionId = "8a04bc8b4fd9fd65014fee95ca0839b2";


    /**
     * Indexed by satisfaction choice in onClick: 0 goes with level 3, 1 with level 2 and 2 with
     * level 1.
     */
    private String[] optionIds = {"8a04bc8b4fd9fd65014fee95b2a239b1", "8a04bc8b4fd9fd65014fee95ca0839b2", "8a04bc8b4fd9fd65014fee95ddee39b4"};

    /**
     * The handler and callbacks are built at field initialisation with a reference to this
     * activity. onDestroy clears the handler's queue so queued messages do not run against a
     * destroyed screen.
     */
    Handler handler = new ConsultDetailHandler(this);
    ResponseCallback detailCallback = new CommentOptionsCallback(this);
    ResponseCallback assessCallback = new AssessCallback(this);
    ResponseCallback payCallback = new CancelOrderCallback(this);


    /**
     * Builds the rating popup but does not show it; onClick shows it later. It reads the first
     * four entries of commentOptions' datasource, so the options must already be loaded with at
     * least four entries, or get(3) throws.
     */
    public void showAssessPopup() {
        final View view = LayoutInflater.from(activity).inflate(R.layout.xjk_pop_question_assess, null);
        Button button = (Button) view.findViewById(R.id.confirm);
        henManyiCheck = (ImageView) view.findViewById(R.id.hen_manyi_cb);
        manyiCheck = (ImageView) view.findViewById(R.id.manyi_cb);
        henManyiText = (TextView) view.findViewById(R.id.hen_manyi);
        manyiText = (TextView) view.findViewById(R.id.manyi);
        noManyiText = (TextView) view.findViewById(R.id.no_manyi);
        noManyiCheck = (ImageView) view.findViewById(R.id.no_manyi_cb);
        noManyiCheck = (ImageView) view.findViewById(R.id.no_manyi_cb);
        noManyiCheck = (ImageView) view.findViewById(R.id.no_manyi_cb);
        optionText1 = (TextView) view.findViewById(R.id.text1);
        optionText2 = (TextView) view.findViewById(R.id.text2);
        optionText3 = (TextView) view.findViewById(R.id.text3);
        optionText4 = (TextView) view.findViewById(R.id.text4);
        // Each text shows an option's name. Its click stores that same entry's id, so label and
        // submitted id stay paired by index.
        optionText1.setText(commentOptions.getDatasource().get(0).getName());
        optionText2.setText(commentOptions.getDatasource().get(1).getName());
        optionText3.setText(commentOptions.getDatasource().get(2).getName());
        optionText4.setText(commentOptions.getDatasource().get(3).getName());
        // Each option click selects its own text and deselects the other three, so at most one
        // looks selected. Tapping a satisfaction level afterwards overwrites selectedOptionId with
        // an optionIds entry; whichever tap came last is submitted.
        optionText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOptionId = commentOptions.getDatasource().get(0).getCommentOptionId();
                optionText1.setSelected(true);
                optionText2.setSelected(false);
                optionText3.setSelected(false);
                optionText4.setSelected(false);
            }
        });
        optionText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOptionId = commentOptions.getDatasource().get(1).getCommentOptionId();
                optionText2.setSelected(true);
                optionText1.setSelected(false);
                optionText3.setSelected(false);
                optionText4.setSelected(false);
            }
        });
        optionText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOptionId = commentOptions.getDatasource().get(2).getCommentOptionId();
                optionText3.setSelected(true);
                optionText1.setSelected(false);
                optionText2.setSelected(false);
                optionText4.setSelected(false);
            }
        });
        optionText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOptionId = commentOptions.getDatasource().get(3).getCommentOptionId();
                optionText4.setSelected(true);
                optionText1.setSelected(false);
                optionText2.setSelected(false);
                optionText3.setSelected(false);
            }
        });
        // The satisfaction texts use the activity as listener, so their ids are handled by the
        // manyi, hen_manyi and no_manyi cases in onClick.
        henManyiText.setOnClickListener(this);
        manyiText.setOnClickListener(this);
        noManyiText.setOnClickListener(this);

        // Shows the middle level as chosen, matching the defaults of assessLevel 2 and
        // selectedOptionId.
        manyiCheck.setSelected(true);
        manyiText.setTextColor(Color.parseColor("#4dd5bc"));

        final EditText text = (EditText) view.findViewById(R.id.et_assess);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before validation, so it is gone even when the empty-text
                // toast appears.
                hideKeyboard(v);
                remark = text.getText().toString();
                // An empty comment is rejected with a toast and nothing is sent. Whitespace-only
                // text is not empty and passes.
                if (remark.equals("")) {
                    Toast.makeText(activity, "评论内容不能为空哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                DebugLogger.log("提交" + selectedOptionId);
                // Sends the case id, current level, remark, the logged-in user's name and the
                // chosen option. The outcome goes to assessCallback.
                ApiManager.getInstance().getCaseService().submitAssess(activity, assessCallback, caseId, assessLevel, remark, UserManager.getInstance().getUser().getUserName(), selectedOptionId);
            }
        });
        assessPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //特别重要，点击弹出框外部区域弹出框消失
        assessPopup.setOutsideTouchable(true);
        // Focusable lets the EditText inside the popup take keyboard input.
        assessPopup.setFocusable(true);
        // A non-null background is what lets PopupWindow dismiss on outside touches on older
        // Android releases. Without it, setOutsideTouchable has no effect there.
        assessPopup.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * 重置所有评价按钮的选中状态和文字颜色
     */
    public void resetAssessSelection() {
        // Called by each satisfaction case in onClick before it marks its own choice, so only one
        // level appears selected.
        henManyiCheck.setSelected(false);
        manyiCheck.setSelected(false);
        noManyiCheck.setSelected(false);
        henManyiText.setTextColor(getResources().getColor(R.color.assess_color));
        manyiText.setTextColor(getResources().getColor(R.color.assess_color));
        noManyiText.setTextColor(getResources().getColor(R.color.assess_color));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_case_consult_detail;
    }

    @Override
    protected void initView() {
        // activity is set here and used by initData and all requests, so this must run before
        // initData. getExtras() must be non-null or the reads below throw.
        activity = this;
        title.setText("问题详情");
        share.setText("待评价");
        share.setVisibility(View.INVISIBLE);
        caseId = getIntent().getExtras().getString("casesId");
        isFinish = getIntent().getExtras().getBoolean("isFinish", false);
        caseType = getIntent().getExtras().getString("type");
        isHistory = getIntent().getExtras().getBoolean("isHistory", false);
        isAssessment = getIntent().getExtras().getBoolean("isPingjia", false);
        isUnpaid = getIntent().getExtras().getBoolean("idDaiFuKuan", false);
        // For unpaid orders the ask bar is swapped for btLine, which holds the cancel and pay
        // buttons.
        if (isUnpaid) {
            llyt_ask_doctor.setVisibility(View.GONE);
            btLine.setVisibility(View.VISIBLE);
        }
        // The rating label starts INVISIBLE and is shown only when the "isPingjia" extra is true.
        // showDetail may change it again once the detail arrives.
        if (isAssessment) {
            share.setVisibility(View.VISIBLE);
        }
        if (caseType == null) {
            caseType = "common";
        }
        DebugLogger.log("vip咨询详情" + caseId);
        imageLoader = ImageLoader.getInstance();
        imageOptions = ImageOptions.getAvatarOptions();
        if (isFinish) {
            llyt_ask_doctor.setVisibility(View.GONE);
        }
    }

    /**
     * 获取评论列表
     */
    private void loadComments(int page) {
        // With no case id, no request is made and the list keeps whatever it shows. Each request
        // asks for 10 comments of the given page.
        if (caseId != null) {
            ApiManager.getInstance().getCommentService().getCommentList(activity, new CommentListRequest(this.handler), caseId, page, 10);
        }
    }

    /**
     * 获取详情
     */
    private void loadDetail() {
        if (caseId != null) {
            ApiManager.getInstance().getCaseService().getCaseDetail(activity, new CaseDetailRequest(this.handler), caseId);
        }
    }


    /**
     * Requires headView and pictureGrid from initData and a loaded datasource. It fills the header
     * and sets the quick-ask text that onClick switches on.
     */
    final void showDetail() {

        TextView sex = (TextView) headView.findViewById(R.id.sex);
        TextView age = (TextView) headView.findViewById(R.id.age);
        TextView time = (TextView) headView.findViewById(R.id.time);
        TextView doctorName = (TextView) headView.findViewById(R.id.doctor_name);
        TextView content = (TextView) headView.findViewById(R.id.content);
        TextView userName = (TextView) headView.findViewById(R.id.user_name);
        CircleImageView icon = (CircleImageView) headView.findViewById(R.id.icon);
        pictureGrid.setAdapter(new PictureAdapter(activity, datasource.getImgUrl()));
        age.setText(datasource.getAge() + "");
        time.setText(datasource.getCreateDate());
        content.setText(datasource.getContent());
        // userName is looked up by id and may be absent from the header layout, so it is set only
        // when found.
        if (userName != null)
            userName.setText(datasource.getName());
        // For "single" cases the header shows the case's own name and avatar. Otherwise it shows
        // the doctor's head and name. In both branches isSex true shows 男 and false shows 女.
        if (caseType.equals("single")) {
            imageLoader.displayImage(datasource.getAvatar(), icon, imageOptions);
            doctorName.setText(datasource.getName());
            if (datasource.isSex()) {
                sex.setText("男");
            } else
                sex.setText("女");
        } else {
            imageLoader.displayImage(datasource.getDoctorHead(), icon, imageOptions);
            doctorName.setText(datasource.getDoctorName());
            if (datasource.isSex()) {
                sex.setText("男");
            } else
                sex.setText("女");
        }
        if (caseType.equals("single")) {
            quickAskDoctor.setText("立即解答");
        } else {
            quickAskDoctor.setText("立即咨询");
        }
        //设置底部再次咨询按钮
        if (isHistory) {
            llyt_ask_doctor.setVisibility(View.GONE);
        }
        //状态为6且当前用户是医生时隐藏咨询按钮
        if (MyApplication.getInstance().isLoggedIn() && datasource.getStatus() == 6 && UserManager.getInstance().getUser().isDoctor()) {
            llyt_ask_doctor.setVisibility(View.GONE);
        }
        //右上角显示 待评价或者已评价
        if (MyApplication.getInstance().isLoggedIn()) {
            if (datasource.getStatus() == 2 && datasource.getUsername().equals(UserManager.getInstance().getUser().getUserName())) {
                //状态为2，显示已评价
                share.setVisibility(View.VISIBLE);
                share.setText("已评价");
            } else if (datasource.getStatus() == 4 && datasource.getUsername().equals(UserManager.getInstance().getUser().getUserName())) {
                //状态为4，显示待评价
                share.setVisibility(View.VISIBLE);
                share.setText("待评价");
            } else {
                share.setVisibility(View.GONE);
            }

        }

    }

    @Override
    protected void initData() {
        // The header is inflated and added to the list before any detail loads, because showDetail
        // reads its child views.
        headView = LayoutInflater.from(activity).inflate(R.layout.xjk_case_consult_head, null);
        sexLayout = (LinearLayout) headView.findViewById(R.id.llyt_sex);
        pictureGrid = (GridView) headView.findViewById(R.id.gv_pictures);
        // Opens the gallery at the tapped position with the full URL array, wrapped in a Bundle
        // under the same "imgUrls" key.
        pictureGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putStringArray("imgUrls", datasource.getImgUrl());
                Intent intent = new Intent(activity, ImageGalleryActivity.class);
                intent.putExtra("imgUrls", bundle);
                intent.putExtra("currentItem", position);
                startActivity(intent);
            }
        });
        // BOTH enables both gestures. Pull-down reloads the detail and page 1; pull-up requests
        // the current page.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        ((ListView) mListView.getRefreshableView()).addHeaderView(headView);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                loadDetail();
                loadComments(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                loadComments(page);
            }
        });
        // The two flags are pauseOnScroll false and pauseOnFling true. Image loading continues
        // during a slow scroll and pauses only while flinging.
        mListView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));

        if (hideShare) {
            share.setVisibility(View.GONE);
        }
        // Comment options are requested alongside the detail because the rating popup cannot be
        // built without at least four of them.
        ApiManager.getInstance().getCaseService().getCommentOptions(activity, detailCallback);
        loadDetail();
        loadComments(1);
    }


    @Override
    @OnClick({R.id.commet, R.id.back, R.id.cancel_order, R.id.quick_ask_doctor, R.id.llyt_network_error, R.id.goto_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_order://取消订单
                showCancelDialog();
                break;
            case R.id.goto_pay://去支付
                // Payment is opened with the order id, case id and doctor name, and a fixed "vip"
                // type.
                Intent intent5 = new Intent(activity, BuyServiceActivity.class);
                intent5.putExtra("orderId", datasource.getOrderId());
                intent5.putExtra("questionId", caseId);
                intent5.putExtra("username", datasource.getDoctorName());
                intent5.putExtra("type", "vip");
                startActivity(intent5);
                break;
            case R.id.quick_ask_doctor://立即解答或立即咨询
                // Branches on the text showDetail set. Any other text, such as before the detail
                // loads, does nothing.
                switch (quickAskDoctor.getText().toString()) {
                    case "立即咨询":
                        Intent intent = new Intent(activity, VIPActivity.class);
                        intent.putExtra("doctorName", datasource.getDoctorName());
                        intent.putExtra("doctorID", datasource.getDoctorId());
                        intent.putExtra("username", datasource.getDoctorUsername());
                        intent.putExtra("icon", datasource.getAvatar());
                        startActivity(intent);//再次咨询医生
                        MobclickAgent.onEvent(activity, "USER_CaseConsultDetail_VIP");
                        break;
                    case "立即解答":
                        // The result is set before finish so the caller receives RESULT_OK when
                        // this screen closes on the way to chat.
                        setResult(RESULT_OK);
                        //去聊天页面
                        HXUser user = new HXUser();
                        user.setNick(datasource.getName());
                        user.setType(1);
                        user.setRemark("");
                        user.setMemberId(datasource.getMemberId());
                        user.setAvatar(datasource.getAvatar());
                        user.setUsername(datasource.getUsername());
                        ((AppApplication) AppContextHolder.getInstance()).saveContact(user);
                        Intent intent1 = new Intent(activity, ChatActivity.class);
                        intent1.putExtra("userId", datasource.getUsername());
                        intent1.putExtra("chatType", 1);
                        intent1.putExtra("questionId", datasource.getCounselId());
                        intent1.putExtra("isQuestion", true);
                        startActivity(intent1);
                        finish();
                        break;
                }
                break;
            case R.id.commet://评论或者查看评论
                // Status 2 means rated. The stored comment is shown only if it is non-null,
                // non-empty and not the literal text "null"; otherwise the tap does nothing. Any
                // other status opens the rating popup centred over the content layout.
                if(datasource.getStatus() == 2 || "已评价".equals(share)){
                    //查看评论
                    if(datasource.getComment() != null && !"".equals(datasource.getComment()) && !"null".equals(datasource.getComment())){
                        new ConfirmDialog2(activity,datasource.getSatisfactionName(),datasource.getComment(),datasource.getOpinionName()).show();
                    }
                }else {
                    //评论
                    assessPopup.showAtLocation(content, Gravity.CENTER,0,0);
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.llyt_network_error:
                // Retry swaps the error view for the loading view and repeats the detail and
                // first-page loads.
                llyt_network_error.setVisibility(View.GONE);
                llyt_loading.setVisibility(View.VISIBLE);
                loadDetail();
                loadComments(1);
                break;
            case R.id.manyi:
                // Each satisfaction case sets a level and optionIds entry together: 满意 gives level
                // 2 with index 1, 很满意 gives 3 with index 0, and 不满意 gives 1 with index 2. It then
                // clears all three choices and highlights its own.
                selectedOptionId = optionIds[1];
                assessLevel = 2;
                resetAssessSelection();
                manyiCheck.setSelected(true);
                manyiText.setTextColor(Color.parseColor("#4dd5bc"));
                break;
            case R.id.hen_manyi:
                selectedOptionId = optionIds[0];
                assessLevel = 3;
                resetAssessSelection();
                henManyiCheck.setSelected(true);
                henManyiText.setTextColor(Color.parseColor("#ffb018"));
                break;
            case R.id.no_manyi:
                selectedOptionId = optionIds[2];
                assessLevel = 1;
                resetAssessSelection();
                noManyiCheck.setSelected(true);
                noManyiText.setTextColor(Color.parseColor("#6e6e6e"));
                break;
        }
    }

    private void showCancelDialog() {
        // The button texts and listeners are set after show(). Cancel dismisses the dialog and
        // drops the reference.
        confirmDialog = new ConfirmDialog2(this, "确定取消订单？");
        confirmDialog.show();
        confirmDialog.confirmButton.setText("确定");
        confirmDialog.cancelButton.setText("取消");
        confirmDialog.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                confirmDialog = null;
            }
        });
        confirmDialog.confirmButton.setOnClickListener(new View.OnClickListener() {
            // Confirm does not dismiss the dialog here. It sends the payment id from
            // consultDetail, which must already hold a loaded detail, and the result goes to
            // payCallback.
            @Override
            public void onClick(View v) {
                //取消订单
                ApiManager.getInstance().getOrderService().cancelOrder(activity, payCallback, consultDetail.getDatasource().getPayment().getPaymentId());
            }
        });
    }

    private void hideKeyboard(View v) {
        // The token comes from the view passed in, so the keyboard is hidden for the window that
        // view belongs to, here the popup.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
