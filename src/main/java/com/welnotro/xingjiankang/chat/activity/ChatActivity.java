/*
 * Runs a one-to-one consultation chat screen on top of the chat SDK. initData resolves the peer
 * id, both sides' ExtralMessage identity data and the conversation, and loadChatData relies on
 * those fields when it fills ChatMessageAdapter and, given a question id, requests the consult
 * detail. Outgoing text and image messages are tagged with the sender's identity attributes, added
 * to the conversation and shown by refreshing the adapter. Text replies are also posted over HTTP
 * once consultDetail is present. SDK events reach onEvent between onResume and onStop and schedule
 * adapter refreshes on the UI thread. onActivityResult dispatches camera, gallery, copy, delete,
 * paste and resend results by request and result codes.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.PathUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.prirara.cube.utils.KeyboardUtils;
import com.prirara.cube.utils.logger.Logger;
import com.prirara.cube.widget.shadow.UIButton;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.ChatSdkHelper;
import com.welnotro.xingjiankang.base.ui.BaseABActivity;
import com.welnotro.xingjiankang.chat.PasteEditText;
import com.welnotro.xingjiankang.chat.adapter.ChatMessageAdapter;
import com.welnotro.xingjiankang.chat.display.ChatUserHelper;
import com.welnotro.xingjiankang.chat.display.ImageUtils;
import com.welnotro.xingjiankang.chat.display.MessageFormatter;
import com.welnotro.xingjiankang.chat.model.ExtralMessage;
import com.welnotro.xingjiankang.functions.xjk.bean.CaseConsultDetail;
import com.welnotro.xingjiankang.functions.xjk.bean.User;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;
import com.welnotro.xingjiankang.image.ImageLoaderUtils;
import com.welnotro.xingjiankang.sdk.helper.AppInstanceHolder;

import java.io.File;
import java.util.List;

public class ChatActivity extends BaseABActivity implements EMEventListener {

    /**
     * Batch size for pulling stored messages into memory in loadConversation.
     */
    private final int pageSize = 20;

    /**
     * Question this chat belongs to. It comes from the intent and is overwritten by intentExtral's
     * question id when peer extras exist, which can leave it null.
     */
    String questionId;

    @Bind(R.id.title_left) UIButton titleLeft;
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.title_right) UIButton titleRight;

    @Bind(R.id.pb_load_more) ProgressBar pbLoadMore;
    @Bind(R.id.lv_chat) ListView listView;
    @Bind(R.id.srl_refresh) SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.et_content) PasteEditText mEditTextContent;
    @Bind(R.id.btnSend) UIButton btnSend;
    /**
     * Static handle to the live screen. It is set in initData and cleared in onDestroy, so it is
     * null whenever no chat screen is alive.
     */
    public static ChatActivity instance = null;
    ChatMessageAdapter messageAdapter;

    private ClipboardManager clipboardManager;

    // region 状态变量
    int chatType;
    boolean loadingMore;
    boolean autoScroll = true;
    // endregion

    private File cameraImageFile;

    /**
     * sendReplyToServer and requestVipService run only when this is non-null. sendDoctorVipCmd and
     * the doctor_send_vip event branch read it directly, so they expect it to be loaded.
     */
    CaseConsultDetail.DatasourceEntity consultDetail;

    /**
     * Assigned in loadConversation. Sending, resending and deleting all go through this object.
     */
    EMConversation conversation;

    //对方用户id
    String chatUserId;

    private User currentUser;

    /**
     * The peer's identity data, either passed in the intent or recovered in initData from the
     * first stored message the peer sent.
     */
    private ExtralMessage intentExtral;
    /**
     * The current user's identity, attached as attributes to outgoing messages. It stays null when
     * there are no peer extras and no usable question id.
     */
    private ExtralMessage myExtral;

    @Bind(R.id.rl_bottom) LinearLayout rlBottom;
    @Bind(R.id.bar_bottom) LinearLayout barBottom;
    @Bind(R.id.edittext_layout) RelativeLayout edittext_layout;
    @Bind(R.id.btn_more) Button btn_more;
    /**
     * 更多按钮下的布局
     */
    @Bind(R.id.llyt_more) LinearLayout llyt_more;
    /**
     * fillConsultHeader finds all of its child views inside this view, so it must be set before
     * that method is called.
     */
    View consultHeaderView;
    /**
     * Row index used by resendMessage. Because it is static, it is shared by every instance of the
     * screen.
     */
    static int selectedMessagePosition;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        super.initView();
        // These four colours cycle in the pull-to-refresh spinner.
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        edittext_layout.setBackgroundResource(R.drawable.input_bar_bg_normal);
    }

    @Override
    protected void initData() {

        // The user is read here and read again in each onResume, so attributes added later follow
        // any change of session.
        currentUser = UserSession.getInstance().getUser();
        chatUserId = getIntent().getStringExtra("userId");
        // 单聊
        chatType = 1;

        // getExtras() returns null when the intent carries no extras, so this line expects the
        // intent to carry at least one.
        intentExtral = (ExtralMessage) getIntent().getExtras().getSerializable("extral");
        questionId = getIntent().getStringExtra("questionId");

        instance = this;
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        //初始化会话对象，可能来自保存的记录也可能为新建
        loadConversation();

        // Without passed-in extras, messages are scanned in list order, and the scan stops at the
        // first one sent by chatUserId. It stops there even when that message lacks a userId
        // attribute: the EaseMobException is printed and the break still runs, so no later message
        // is tried.
        if (intentExtral == null) {
            List<EMMessage> messages = conversation.getAllMessages();
            for (int i = 0; i < messages.size(); i++) {
                EMMessage m = messages.get(i);
                if (m.getFrom().equals(chatUserId)) {
                    try {
                        String userId = m.getStringAttribute("userId");
                        if (userId != null) {
                            //消息来自对方 保存对方消息的Extral
                            intentExtral = new ExtralMessage();
                            String avatar = m.getStringAttribute("avatar");
                            String nickname = m.getStringAttribute("nickname");
                            String identity = m.getStringAttribute("identity");
                            // This local shadows the field and only fills intentExtral. The field
                            // is updated from intentExtral in the next block.
                            String questionId = m.getStringAttribute("questionId");
                            intentExtral.setNickname(nickname);
                            intentExtral.setUserid(userId);
                            intentExtral.setIdentity(identity);
                            intentExtral.setAvatar(avatar);
                            intentExtral.setQuestionsid(questionId);
                        }
                    } catch (EaseMobException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }

        // With peer extras, the own extras take the question id from them. The identity string is
        // "2" for a doctor and "1" for a patient, and the name and avatar are taken from the
        // matching user fields.
        if (intentExtral != null) {
            myExtral = new ExtralMessage();
            questionId = intentExtral.getQuestionsid();
            myExtral.setUserid(currentUser.getUserId());
            myExtral.setQuestionsid(questionId);
            if (currentUser.isDoctor()) {//如果是医生
                myExtral.setNickname(currentUser.getDoctorName());
                myExtral.setAvatar(currentUser.getDoctorHead());
                myExtral.setIdentity("2");
            } else {//如果是病人
                myExtral.setNickname(currentUser.getNickname());
                myExtral.setAvatar(currentUser.getAvatar());
                myExtral.setIdentity("1");
            }
        } else if (ChatUserHelper.getUserAvatarResId(chatUserId) != 3) {
            if (questionId != null) {
                myExtral = new ExtralMessage();
                myExtral.setQuestionsid(questionId);
                myExtral.setUserid(currentUser.getUserId());
                if (currentUser.isDoctor()) {//如果是医生
                    myExtral.setNickname(currentUser.getDoctorName());
                    myExtral.setAvatar(currentUser.getDoctorHead());
                    myExtral.setIdentity("2");
                } else {//如果是病人
                    myExtral.setNickname(currentUser.getNickname());
                    myExtral.setAvatar(currentUser.getAvatar());
                    myExtral.setIdentity("1");
                }
            }
        }

        // The right title button, which triggers requestVipService, is shown only when a doctor
        // chats with a peer that passes the avatar check.
        if (currentUser.isDoctor() && ChatUserHelper.getUserAvatarResId(chatUserId) != 3) {
            titleRight.setVisibility(View.VISIBLE);
        } else {
            titleRight.setVisibility(View.INVISIBLE);
        }

        // 注册一个透传消息的BroadcastReceiver
        registerReceiver(vipReceiver, intentFilter);
    }

    @Override
    protected void loadChatData() {
        super.loadChatData();
        //设置标题
        ChatUserHelper.showUserNick(chatUserId, tvTitle);
        // The adapter must exist before forwarding, because sendText and sendImageMessage refresh
        // it.
        setupAdapter();

        String forward_msg_id = getIntent().getStringExtra("forward_msg_id");
        if (forward_msg_id != null) {
            // 显示发送要转发的消息
            forwardMessage(forward_msg_id);
        }

        // The detail request needs a question id. Its result arrives asynchronously through
        // consultDetailCallback.
        if (ChatUserHelper.getUserAvatarResId(chatUserId) != 3 && questionId != null) {
            //向服务器请求问询详情
            loadConsultDetail();
        }

        edittext_layout.requestFocus();
    }

    /**
     * 加载咨询的具体内容
     */
    private void loadConsultDetail() {
        // consultDetailCallback is a field initialiser, so it already exists when this runs, even
        // early in the lifecycle.
        AppComponents.getInstance().getNetwork().getCounselDetail(this, consultDetailCallback, questionId);
    }

    /**
     * 将问题填充到头部
     *
     * @param consultDetail 问题的详情
     */
    void fillConsultHeader(CaseConsultDetail.DatasourceEntity consultDetail) {

        ImageView icon_sex_msg_item_case = (ImageView) consultHeaderView.findViewById(R.id.icon_sex_msg_item_case);
        TextView tv_age_msg_item_case = (TextView) consultHeaderView.findViewById(R.id.tv_age_msg_item_case);
        TextView tv_date_msg_item_case = (TextView) consultHeaderView.findViewById(R.id.tv_date_msg_item_case);
        TextView tv_name = (TextView) consultHeaderView.findViewById(R.id.tv_name);
        TextView tv_desc = (TextView) consultHeaderView.findViewById(R.id.tv_desc);
        CircleImageView cimg_patient = (CircleImageView) consultHeaderView.findViewById(R.id.cimg_patient);

        // Concatenating "" turns the age into a String before it is passed to setText.
        tv_age_msg_item_case.setText(consultDetail.getAge() + "");
        tv_date_msg_item_case.setText(consultDetail.getCreateDate());
        tv_desc.setText(consultDetail.getContent());
        // A true sex flag selects the male icon and a false one the female icon.
        if (consultDetail.isSex())
            icon_sex_msg_item_case.setImageResource(R.drawable.male);
        else
            icon_sex_msg_item_case.setImageResource(R.drawable.female);

        ImageLoaderUtils.displayImage(consultDetail.getAvatar(), cimg_patient);
        tv_name.setText(consultDetail.getName());
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Each listener object receives this activity. Their behaviour is defined in those
        // listener classes.
        swipeRefreshLayout.setOnRefreshListener(new LoadMoreRefreshListener(this));
        listView.setOnScrollListener(new MessageScrollListener(this));
        listView.setOnTouchListener(new HideKeyboardOnTouchListener(this));
        mEditTextContent.setOnFocusChangeListener(new InputFocusBackgroundListener(this));
        mEditTextContent.addTextChangedListener(new SendButtonTextWatcher(this));
    }

    @Override
    @OnClick({R.id.title_left,
            R.id.et_content,
            R.id.btnSend,
            R.id.btn_more,
            R.id.iv_take_image,
            R.id.iv_pick_image,
            R.id.title_right})
    public void onClick(View v) {
        // The base class handles the click first, and then the view id picks the local action.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                //请求会员服务
                requestVipService();
                break;
            case R.id.et_content:
                // Tapping the input hides the more panel and jumps to the last row. With an empty
                // list the index is -1.
                llyt_more.setVisibility(View.GONE);
                listView.setSelection(listView.getCount() - 1);
                break;
            case R.id.btnSend://点击发送按钮
                // sendText ignores empty text, so tapping send with an empty box neither sends nor
                // clears anything.
                sendText(mEditTextContent.getText().toString());
                break;
            case R.id.btn_more:
                // This button only opens the panel. Back and a tap on the input are what close it.
                if (llyt_more.getVisibility() == View.GONE) {
                    KeyboardUtils.hideSoftInput(mEditTextContent);
                    llyt_more.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_take_image:
                takePhoto();
                break;
            case R.id.iv_pick_image:
                pickImageFromGallery();
                break;
        }
    }

    private void requestVipService() {
        // Until the consult detail has loaded, the request is silently skipped. The response is
        // handled by SendMessageCallback.
        if (consultDetail == null) {
            return;
        }
        AppComponents.getInstance().getNetwork().finishConsulting(this, new SendMessageCallback(this)
                , questionId
                , consultDetail.getDoctorId());
    }

    /**
     * 向对方发送 doctor_send_vip 透传消息
     */
    final void sendDoctorVipCmd() {
        // Builds a command message whose action is "doctor_send_vip", addressed to chatUserId,
        // with question and doctor attributes. consultDetail must be loaded, because it is read
        // without a null check. The send outcome goes to ChatSendCallback.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        CmdMessageBody cmdBody = new CmdMessageBody("doctor_send_vip");
        //发给谁
        message.setReceipt(chatUserId);
        String questionId = this.questionId;
        message.setAttribute("questionId", questionId);
        message.setAttribute("doctorId", consultDetail.getCounselId());
        message.addBody(cmdBody);

        Logger.error(new Gson().toJson(message));
        EMChatManager.getInstance().sendMessage(message, new ChatSendCallback(this));
    }

    /**
     * 从图库选取图片
     */
    public void pickImageFromGallery() {
        Intent intent;
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, 19);
    }

    /**
     * 照相
     */
    public void takePhoto() {
        // Without external storage, the user gets a toast and no file or camera intent is created.
        if(!MessageFormatter.isSdcardExist()){
            //提示无SD卡
            ToastUtils.showToast(this, getResources().getString(R.string.sd_card_does_not_exist));
            return;
        }
        // The file is named after the current time in milliseconds with .jpg appended. Its
        // directories are created so that the camera app can write to the path. Request code 18
        // later reads cameraImageFile back.
        cameraImageFile = new File(PathUtil.getInstance().getImagePath(), System.currentTimeMillis() + ".jpg");
        cameraImageFile.getParentFile().mkdirs();
        startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(cameraImageFile)),
                18);
    }

    //region 打开会话窗口

    /**
     * 打开会话窗口
     */
    protected void loadConversation() {
        // chatType picks the SDK conversation kind: 1 is single chat, 2 is group and 3 is chat
        // room. initData always sets 1.
        if (chatType == 1)
            conversation = EMChatManager.getInstance().getConversationByType(chatUserId, EMConversation.EMConversationType.Chat);
        else if (chatType == 2)
            conversation = EMChatManager.getInstance().getConversationByType(chatUserId, EMConversation.EMConversationType.GroupChat);
        else if (chatType == 3)
            conversation = EMChatManager.getInstance().getConversationByType(chatUserId, EMConversation.EMConversationType.ChatRoom);

        // 把此会话的未读数置为0
        conversation.markAllMessagesAsRead();
        // A null message list is counted as zero messages.
        final List<EMMessage> msgs = conversation.getAllMessages();
        int msgCount = msgs != null ? msgs.size() : 0;
        // Stored messages are loaded only when memory holds fewer than the total and fewer than a
        // page. For example, 5 in memory out of 100 loads up to 20 more, starting from the first
        // loaded message's id or from null when none is loaded. With 25 in memory nothing is
        // loaded, because 25 is not below 20.
        if (msgCount < conversation.getAllMsgCount() && msgCount < pageSize) {
            String msgId = null;
            if (msgs != null && msgs.size() > 0) {
                msgId = msgs.get(0).getMsgId();
            }
            if (chatType == 1) {
                conversation.loadMoreMsgFromDB(msgId, pageSize);
            } else {
                conversation.loadMoreGroupMsgFromDB(msgId, pageSize);
            }
        }
        // Each call registers a new listener object bound to this activity.
        EMChatManager.getInstance().addChatRoomChangeListener(new ChatRoomChangeListener(this));
    }

    //endregion
    protected void setupAdapter() {
        messageAdapter = new ChatMessageAdapter(ChatActivity.this, chatUserId, chatType);
        listView.setAdapter(messageAdapter);
        messageAdapter.refreshMessages();
    }

    /**
     * @param content 发送文本的内容
     */
    public void sendText(String content) {
        // Empty content is ignored entirely, with no message, no refresh and no result set.
        if (content.length() > 0) {
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
            if (chatType == 2)
                message.setChatType(EMMessage.ChatType.GroupChat);
            else if (chatType == 3)
                message.setChatType(EMMessage.ChatType.ChatRoom);

            TextMessageBody txtBody = new TextMessageBody(content);
            // 设置消息body
            message.addBody(txtBody);
            // Identity attributes are added only when myExtral has a user id. The avatar comes
            // from currentUser rather than myExtral, so it follows the user refreshed in onResume.
            if (myExtral != null) {//判断是否是有效的 关联信息
                if (myExtral.getUserid() != null) {
                    message.setAttribute("userId", myExtral.getUserid());
                    if (currentUser.isDoctor()) {
                        message.setAttribute("avatar", currentUser.getDoctorHead());
                    } else {
                        message.setAttribute("avatar", currentUser.getAvatar());
                    }
                    message.setAttribute("nickname", myExtral.getNickname());
                    message.setAttribute("identity", myExtral.getIdentity());
                    message.setAttribute("questionId", myExtral.getQuestionsid());
                }
            }
            message.setReceipt(chatUserId);
            Logger.error(new Gson().toJson(message));
            // The message is added to the local conversation first, so the adapter refresh that
            // follows shows it.
            conversation.addMessage(message);
            messageAdapter.refreshMessages();
            mEditTextContent.setText("");
            // Marks the screen's result as OK for the caller once something has been sent.
            setResult(RESULT_OK);
            // The reply is also posted to the server using the ids in consultDetail, once
            // consultDetail has been loaded.
            if (consultDetail != null) {
                sendReplyToServer(content);
            }
        }
    }

    //region 网络回复
    private void sendReplyToServer(String content) {
        // A form POST carrying "1" or "0" for the doctor flag, the three ids from consultDetail
        // and the text. The response goes to ChatRequestCallback.
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        if (currentUser.isDoctor()) {
            params.addBodyParameter("isDoctor", "1");
        } else {
            params.addBodyParameter("isDoctor", "0");
        }
        //咨询id
        params.addBodyParameter("consultingId", consultDetail.getCounselId());
        //医生id
        params.addBodyParameter("doctorId", consultDetail.getDoctorId());
        //患者id
        params.addBodyParameter("userId", consultDetail.getMemberId());
        //内容
        params.addBodyParameter("content", content);
        httpUtils.send(HttpRequest.HttpMethod.POST,
                "https://api.example/shopxx/app/jk_vip_consulting!vipReply.action", params, new ChatRequestCallback(this));

    }
    //endregion

    //region 图片传送解析

    /**
     * 发送图片消息
     */
    private void sendImageMessage(String imagePath) {
        // Built like a text message, except that the avatar attribute is taken from myExtral.
        String to = chatUserId;
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
        if (chatType == 2)
            message.setChatType(EMMessage.ChatType.GroupChat);
        else if (chatType == 3)
            message.setChatType(EMMessage.ChatType.ChatRoom);

        message.setReceipt(to);
        ImageMessageBody body = new ImageMessageBody(new File(imagePath));
        Logger.debug(body.toString());
        message.addBody(body);

        if (myExtral != null) {//判断是否是有效的 关联信息
            if (myExtral.getUserid() != null) {
                message.setAttribute("userId", myExtral.getUserid());
                message.setAttribute("avatar", myExtral.getAvatar());
                message.setAttribute("nickname", myExtral.getNickname());
                message.setAttribute("identity", myExtral.getIdentity());
                message.setAttribute("questionId", myExtral.getQuestionsid());
            }
        }
        Logger.error(new Gson().toJson(message));
        conversation.addMessage(message);

        // The same adapter is attached again before it is refreshed.
        listView.setAdapter(messageAdapter);
        messageAdapter.refreshMessages();
        setResult(RESULT_OK);

    }

    //endregion

    // 转发消息
    protected void forwardMessage(String forward_msg_id) {
        // Text is resent through sendText. Images use their local path, or a fallback path when
        // that file is missing, and are skipped when no path is recorded. Other message types are
        // not forwarded.
        final EMMessage forward_msg = EMChatManager.getInstance().getMessage(forward_msg_id);
        EMMessage.Type type = forward_msg.getType();
        switch (type) {
            case TXT:
                // 获取消息内容，发送消息
                String content = ((TextMessageBody) forward_msg.getBody()).getMessage();
                sendText(content);
                break;
            case IMAGE:
                ImageMessageBody imgBody = (ImageMessageBody) forward_msg.getBody();
                String path = imgBody.getLocalUrl();
                if (path != null) {
                    File file = new File(path);
                    if (!file.exists()) {
                        //本地图片不存在时改用另一路径
                        path = ImageUtils.getFallbackImagePath(path);

                    }
                    sendImageMessage(path);
                }
                break;
            default:
                break;
        }

        // Whatever the type, if the forwarded message came from a chat room, that room is left.
        if (forward_msg.getChatType() == EMMessage.ChatType.ChatRoom) {
            EMChatManager.getInstance().leaveChatRoom(forward_msg.getTo());
        }
    }

    //region 消息列表点击事件
    /**
     * 重发消息
     */
    private void resendMessage() {
        // Resetting the status to CREATE makes the message count as not yet sent. refreshAt then
        // redraws that one row.
        EMMessage msg = conversation.getMessage(selectedMessagePosition);
        msg.status = EMMessage.Status.CREATE;
        messageAdapter.refreshAt(selectedMessagePosition);
    }

    /**
     * 根据图库图片uri发送图片
     */
    private void sendImageFromUri(Uri selectedImage) {
        // The DATA column of the first row gives the file path. A null path, or the literal text
        // "null", produces a toast instead of a send.
        String[] proj = {MediaStore.Images.Media.DATA};
        // 获取选择图片的path
        Cursor cursor = getContentResolver().query(selectedImage, proj, null, null, null);
        String noPictureMessage = getResources().getString(R.string.cant_find_pictures);
        if (cursor != null) {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            String picturePath = cursor.getString(column_index);
            cursor.close();
            if (picturePath == null || picturePath.equals("null")) {
                Toast toast = Toast.makeText(ChatActivity.this, noPictureMessage, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            sendImageMessage(picturePath);
        } else {
            // When the resolver returns no cursor, the Uri's path is treated as a plain file path,
            // and it is sent only if that file exists.
            File file = new File(selectedImage.getPath());
            if (!file.exists()) {
                Toast toast = Toast.makeText(ChatActivity.this, noPictureMessage, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;

            }
            sendImageMessage(file.getAbsolutePath());
        }
    }

    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 7 closes the screen, whatever the request code was.
        if (resultCode == 7) { // 关闭页面
            setResult(RESULT_OK);
            finish();
        } else {
            //----------------------复制---删除----------------------------
            if (requestCode == 3) {
                switch (resultCode) {
                    case 1:
                        //复制消息
                        EMMessage copyAt = messageAdapter.getMessageAt(data.getIntExtra("position", -1));
                        clipboardManager.setText(((TextMessageBody) copyAt.getBody()).getMessage());
                        break;
                    case 2:
                        // 删除消息
                        EMMessage deleteAt = messageAdapter.getMessageAt(data.getIntExtra("position", -1));
                        // 删除单条消息
                        conversation.removeMessage(deleteAt.getMsgId());
                        //刷新聊天内容
                        messageAdapter.refreshAt(data.getIntExtra("position", messageAdapter.getCount()) - 1);
                        break;
                }
            }
            //----------------------复制---删除----------------------------

            if (resultCode == RESULT_OK) {
                if (requestCode == 2) {
                    // 清空会话
                    EMChatManager.getInstance().clearConversation(chatUserId);
                    messageAdapter.refreshMessages();
                } else if (requestCode == 18) {
                    // 照相获取图片
                    if (cameraImageFile != null && cameraImageFile.exists()) {
                        sendImageMessage(cameraImageFile.getAbsolutePath());
                    }
                } else if (requestCode == 19) {
                    // 发送本地图片
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        if (selectedImage != null) {
                            sendImageFromUri(selectedImage);
                        }
                    }
                } else if (requestCode == 5 || requestCode == 7) {
                    // 重发消息
                    resendMessage();
                } else if (requestCode == 11) {
                    // 粘贴
                    if (!TextUtils.isEmpty(clipboardManager.getText())) {
                        String pasteText = clipboardManager.getText().toString();
                        // Only clipboard text that starts with the marker prefix is handled here.
                        // The prefix is stripped and the rest is sent as an image path, while
                        // plain text is ignored.
                        if (pasteText.startsWith("EASEMOBIMG")) {
                            //以图片标志开头
                            sendImageMessage(pasteText.replace("EASEMOBIMG", ""));
                        }
                    }
                } else if (conversation.getMsgCount() > 0) {
                    messageAdapter.refreshMessages();
                    setResult(RESULT_OK);
                } else if (requestCode == 21) {
                    messageAdapter.refreshMessages();
                }
            }
        }
    }

    //region Activity的生命周期 注册聊天监听器

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded on each resume so that attributes built from currentUser follow the current
        // session.
        currentUser = UserSession.getInstance().getUser();

        AppInstanceHolder.getInstance().getNotifier().reset();

        ((ChatSdkHelper) ChatSdkHelper.getInstance()).addActivity(this);
        // Only these four event kinds are registered, and only while the screen sits between
        // onResume and onStop.
        EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[]{
                        EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventOfflineMessage, EMNotifierEvent.Event.EventDeliveryAck, EMNotifierEvent.Event.EventReadAck
                });
        // Messages that arrived while the screen was stopped are shown on return.
        refreshMessageList();
    }

    /**
     * vipReceiver is registered with this filter in initData and unregistered in onDestroy.
     */
    IntentFilter intentFilter = new IntentFilter("CMD_VIP_SEND_RATE");
    private BroadcastReceiver vipReceiver = new ShowMorePopupReceiver(ChatActivity.this);

    @Override
    protected void onStop() {
        // Pairs with the registration made in onResume.
        EMChatManager.getInstance().unregisterEventListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData, and instance is cleared so the static
        // field no longer holds this screen.
        unregisterReceiver(vipReceiver);
        instance = null;
    }

    /**
     * 聊天事件回调
     */
    @Override
    public void onEvent(EMNotifierEvent event) {
        // When the event data is not a message, emMessage stays null. The new-message and command
        // branches dereference it, so they expect message data.
        EMMessage emMessage = null;
        if (event.getData() instanceof EMMessage)
            emMessage = (EMMessage) event.getData();
        switch (event.getEvent()) {
            case EventNewMessage:
                Logger.error(new Gson().toJson(emMessage));
                // Messages from the current peer refresh the list and play the tone. Messages from
                // anyone else go to the notifier as new-message notifications.
                if (emMessage.getFrom().equals(chatUserId)) {
                    //收到的消息是聊天人的
                    refreshMessageList();
                    AppInstanceHolder.getInstance().getNotifier().playToneAndVibrate(emMessage);
                    return;
                } else {
                    AppInstanceHolder.getInstance().getNotifier().onNewMessage(emMessage);
                }
                break;
            case EventDeliveryAck:
                refreshAckStatus();
                break;
            case EventReadAck:
                refreshAckStatus();
                break;
            case EventOfflineMessage:
                refreshAckStatus();
                break;
            case EventNewCMDMessage:
                //获取消息body
                Logger.error(new Gson().toJson(emMessage));
                CmdMessageBody cmdMsgBody = (CmdMessageBody) emMessage.getBody();
                final String action = cmdMsgBody.action;//获取自定义action

                try {
                    emMessage.getStringAttribute("questionId");
                } catch (EaseMobException e) {
                    e.printStackTrace();
                }
                // Only the "doctor_send_vip" action is handled. It opens ChatMorePopup with ids
                // from consultDetail, which must already be loaded.
                switch (action) {
                    case "doctor_send_vip":
                        //医生发送同意升级信息
                        new ChatMorePopup(this, ChatActivity.this, mEditTextContent, consultDetail.getDoctorId(), consultDetail.getCounselId());
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 刷新消息列表
     */
    private void refreshMessageList() {
        // Events that arrive before setupAdapter are ignored. runOnUiThread runs the task
        // immediately on the UI thread and otherwise posts it there.
        if (messageAdapter != null) {
            runOnUiThread(new ChatAdapterUpdateTask(this));
        }
    }

    /**
     * 消息回执刷新消息列表
     */
    private void refreshAckStatus() {
        // Same guard as refreshMessageList, but receipt and offline events use a different task
        // class.
        if (messageAdapter != null) {
            runOnUiThread(new ChatAdapterRefreshTask(this));
        }
    }
    // endregion

    public ListView getListView() {
        return listView;
    }

    @Override
    public void onBackPressed() {
        // Back closes the open more panel first. Only a second press leaves the screen.
        if (llyt_more.getVisibility() == View.VISIBLE) {
            llyt_more.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    // region 网络请求回调
    /**
     * 获取问题的详情回调
     */
    ResultListener consultDetailCallback = new CaseConsultDetailCallback(this);
    // endregion

}
