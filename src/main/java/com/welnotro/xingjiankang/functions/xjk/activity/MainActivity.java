/*
 * Hosts the main screen: four tab buttons switch which lazily created fragment is visible in the
 * content frame, and the activity also wires the chat SDK into the screen. initData fills the
 * button array and the fragment manager before it selects the first tab, and it registers a
 * connection listener that onDestroy removes. Message events are registered in onResume and
 * unregistered in onStop, so they arrive only in between. Account-conflict and account-removed
 * dialogs are triggered by boolean extras in onNewIntent. For logged-in doctor users, each resume
 * may request the visit time and lead to the set-time dialog.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMConversation.EMConversationType;
import com.easemob.chat.EMMessage;
import com.easemob.util.HanziToPinyin;
import com.igexin.sdk.PushManager;
import com.umeng.update.UmengUpdateAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.ChatSdkHelper;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.chat.db.ChatUserSaver;
import com.welnotro.xingjiankang.chat.db.InviteMessageDao;
import com.welnotro.xingjiankang.chat.model.HXUser;
import com.welnotro.xingjiankang.chat.model.InviteMessage;
import com.welnotro.xingjiankang.functions.xjk.base.Base2Activity;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.fragment.FragmentDoctor;
import com.welnotro.xingjiankang.functions.xjk.fragment.FragmentHealth;
import com.welnotro.xingjiankang.functions.xjk.fragment.FragmentMe;
import com.welnotro.xingjiankang.functions.xjk.fragment.FragmentScientifit;
import com.welnotro.xingjiankang.functions.xjk.fragment.MyConsultFragment;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.AppPrefs;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;
import com.welnotro.xingjiankang.functions.xjk.widget.ConfirmDialog;
import com.welnotro.xingjiankang.sdk.helper.AppInstanceHolder;

import java.util.Map;

public class MainActivity extends Base2Activity implements EMEventListener {

    /**
     * Tab constants double as indices into tabButtons and as selectTab case labels, so they must
     * stay 0 to 3 and distinct; Tab_Scientific works out to -0 + 2 = 2.
     */
    private static final int Tab_Health = 0;
    private static final int Tab_Consult = Tab_Health + 1;
    private static final int Tab_Scientific = -Tab_Health + 2;
    private static final int Tab_Me = 3;


    @Bind(R.id.content)
    FrameLayout content;


    Activity activity;

    @Bind(R.id.btnMainMenuTab1)
    Button btnMainMenuTab1;

    @Bind(R.id.rlytMainMenuTabcontainer1)
    RelativeLayout rlytMainMenuTabcontainer1;

    @Bind(R.id.btnMainMenuTab2)
    Button btnMainMenuTab2;

    @Bind(R.id.rlytMainMenuTabcontainer2)
    RelativeLayout rlytMainMenuTabcontainer2;

    @Bind(R.id.btnMainMenuTab3)
    Button btnMainMenuTab3;

    @Bind(R.id.llytMainMenuTabcontainer3)
    LinearLayout llytMainMenuTabcontainer3;

    @Bind(R.id.btnMainMenuTab4)
    Button btnMainMenuTab4;

    @Bind(R.id.rlytMainMenuTabcontainer4)
    LinearLayout rlytMainMenuTabcontainer4;

    @Bind(R.id.mainBottom)
    LinearLayout mainBottom;

    /**
     * Index i holds the button for tab constant i, filled in initData in the order Tab1 to Tab4.
     */
    private Button[] tabButtons;
    private FragmentManager fragmentManager;
    /**
     * Starts at 0, so the first selectTab call deselects button 0 before it selects the requested
     * one.
     */
    private int currentTab = 0;
    /**
     * Keeps its previous value when onTabClicked gets an unknown view id, so that click reselects
     * the last pending tab (0 at first).
     */
    private int pendingTab;
    private FragmentHealth healthFragment;
    private FragmentScientifit scientificFragment;
    private MyConsultFragment consultFragment;
    FragmentMe meFragment;
    private FragmentDoctor doctorFragment;

    ConfirmDialog logoutDialog, setTimeDialog;

    InviteMessageDao inviteMessageDao;
    ChatUserSaver contactDao;

    AlertDialog.Builder conflictBuilder;
    AlertDialog.Builder accountRemovedBuilder;
    /**
     * The is...Show flags are set before a dialog is attempted and block onNewIntent from showing
     * it again; the ...Showing flags are set only after show() succeeds and gate the refresh in
     * onResume.
     */
    private boolean isConflictDialogShow;
    private boolean isAccountRemovedDialogShow;
    public boolean conflictDialogShowing = false;
    private boolean accountRemovedDialogShowing = false;


    private MainConnectionListener connectionListener = null;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_index;
    }


    @Override
    protected void initView() {

    }


    private boolean firstResume = true;

    @Override
    protected void initData() {

        doctorFragment = new FragmentDoctor();

        //初始化个推
        PushManager.getInstance().initialize(this.getApplicationContext());

        UmengUpdateAgent.update(this);


        activity = this;

        // The buttons must be in place before selectTab, which indexes tabButtons with both
        // currentTab and the new tab.
        tabButtons = new Button[4];
        tabButtons[0] = (Button) findViewById(R.id.btnMainMenuTab1);
        tabButtons[1] = (Button) findViewById(R.id.btnMainMenuTab2);
        tabButtons[2] = (Button) findViewById(R.id.btnMainMenuTab3);
        tabButtons[3] = (Button) findViewById(R.id.btnMainMenuTab4);

        fragmentManager = getSupportFragmentManager();

        // Needs fragmentManager set just above; on this first call currentTab is 0, so button 0 is
        // deselected and then selected again.
        selectTab(Tab_Health);
        //联系人监听
        EMContactManager.getInstance().setContactListener(new MainContactListener(MainActivity.this));

        //注册一个监听连接状态的listener
        connectionListener = new MainConnectionListener(MainActivity.this);
        // The listener is stored in a field so that onDestroy removes this same instance.
        EMChatManager.getInstance().addConnectionListener(connectionListener);

        AppInstanceHolder.getInstance().onMainActivityCreated();

    }

    @Override
    protected void initListeners() {
        inviteMessageDao = new InviteMessageDao(this);
        contactDao = new ChatUserSaver(this);
    }


    /**
     * Initialised when the activity is constructed, so the callback exists before any visit-time
     * request is made.
     */
    ResultListener requestCallback = new MainVisitTimeCallback(MainActivity.this);

    public void requestDoctorDetail() {

        // Uses the activity field assigned in initData and the doctor id of the current session
        // user.
        AppComponents.getInstance().getDatabase().getVisitTime(activity, requestCallback, UserSession.getInstance().getUser().getDoctorId());
    }


    /**
     * Example: currentTab is 0 and tab is 2, so button 0 is deselected and button 2 selected. The
     * transaction hides every fragment that exists, then adds the scientific fragment on its first
     * use or shows it after that. A tab outside 0 to 3 throws at tabButtons[tab] after currentTab
     * has already been changed.
     */
    public void selectTab(int tab) {
        tabButtons[currentTab].setSelected(false);
        currentTab = tab;
        tabButtons[tab].setSelected(true);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragments(transaction);
        switch (tab) {
            case Tab_Health:
                if (healthFragment == null) {
                    healthFragment = new FragmentHealth();
                    transaction.add(R.id.content, healthFragment);
                } else
                    transaction.show(healthFragment);
                break;
            case Tab_Consult:
                if (consultFragment == null) {
                    consultFragment = new MyConsultFragment();
                    transaction.add(R.id.content, consultFragment);
                } else
                    transaction.show(consultFragment);
                break;
            case Tab_Scientific:
                if (scientificFragment == null) {
                    scientificFragment = new FragmentScientifit();
                    transaction.add(R.id.content, scientificFragment);
                } else
                    transaction.show(scientificFragment);
                break;
            case Tab_Me:
                if (meFragment == null) {
                    meFragment = new FragmentMe();
                    transaction.add(R.id.content, meFragment);
                } else
                    transaction.show(meFragment);
                break;

        }
        // Every switch, including the first, is pushed onto the fragment back stack before the
        // commit.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Maps the four button ids to tab constants and always ends in selectTab, even when the tab is
     * already current.
     */
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.btnMainMenuTab1:
                pendingTab = Tab_Health;
                break;
            case R.id.btnMainMenuTab2:
                pendingTab = Tab_Consult;
                break;
            case R.id.btnMainMenuTab3:
                pendingTab = Tab_Scientific;
                break;
            case R.id.btnMainMenuTab4:
                pendingTab = Tab_Me;
                break;
        }
        selectTab(pendingTab);
    }

    /**
     * Null checks are needed because fragments are created only on first selection; doctorFragment
     * is included because it is created in initData and onResume.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (healthFragment != null) {
            transaction.hide(healthFragment);
        }
        if (scientificFragment != null) {
            transaction.hide(scientificFragment);
        }
        if (consultFragment != null) {
            transaction.hide(consultFragment);
        }
        if (meFragment != null) {
            transaction.hide(meFragment);
        }
        if (doctorFragment != null) {
            transaction.hide(doctorFragment);
        }
    }


    /**
     * Returns true for the back key; other keys go to the default handling. Back never reaches the
     * default handling: on the health tab it asks to exit, on any other tab it returns to the health tab.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK)
            return super.onKeyDown(keyCode, event);
        if (currentTab == Tab_Health)
            showLogoutDialog();
        else
            selectTab(Tab_Health);
        return true;
    }

    private void showLogoutDialog() {
        // A new dialog is built on every call; button texts and listeners are set after
        // showDialog, replacing any defaults.
        logoutDialog = new ConfirmDialog(this, "确认退出性健康？");
        logoutDialog.showDialog();
        logoutDialog.confirmButton.setText("确定");
        logoutDialog.cancelButton.setText("取消");
        logoutDialog.cancelButton.setOnClickListener(new MainLeftClickListener(this));
        logoutDialog.confirmButton.setOnClickListener(new MainExitClickListener(this));
    }

    /**
     * Uses the activity field, so it depends on initData having run; package-private and final so
     * that helpers in this package can call it.
     */
    final void showSetTimeDialog() {
        setTimeDialog = new ConfirmDialog(activity, "请先设置出诊时间，否则病人将无法咨询哦！");
        setTimeDialog.showDialog();
        setTimeDialog.confirmButton.setText("确定");
        setTimeDialog.cancelButton.setText("取消");
        setTimeDialog.cancelButton.setOnClickListener(new MainRightClickListener(this));
        setTimeDialog.confirmButton.setOnClickListener(new MainDiagnosisClickListener(this));
    }

    // ============================== 聊天 ===============================

    @Override
    public void onEvent(EMNotifierEvent event) {
        // Only EventNewMessage is handled; the offline-message and conversation-list events
        // registered in onResume fall through with no action.
        switch (event.getEvent()) {
            case EventNewMessage:
                EMMessage msg = (EMMessage) event.getData();
                AppInstanceHolder.getInstance().getNotifier().onNewMessage(msg);
                break;
        }
    }

    /**
     * 获取未读消息数（不含聊天室消息）
     */
    public int getUnreadMsgCount() {
        // Subtracts chat-room unread counts from the SDK's overall total. Example: 10 unread in
        // total, with chat rooms holding 3 and 2, returns 5.
        int unreadCount = EMChatManager.getInstance().getUnreadMsgsCount();
        int total = 0;
        for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
            if (conversation.getType() == EMConversationType.ChatRoom) {
                total += conversation.getUnreadMsgCount();
            }
        }
        unreadCount -= total;

        return unreadCount;
    }


    public void refreshUnreadCount() {
        getUnreadMsgCount();
    }

    /**
     * 保存提示新消息
     *
     * @param msg
     */
    private void handleInviteMessage(InviteMessage msg) {
        saveInviteMessage(msg);
        AppInstanceHolder.getInstance().getNotifier().playToneAndVibrate(null);

        // 刷新ui
        refreshUi();
    }

    /**
     * 保存邀请消息
     *
     * @param msg
     */
    void saveInviteMessage(InviteMessage msg) {
        // The message is saved first, and the user cache is then read back through a cast that
        // requires the holder's instance to be a ChatSdkHelper.
        inviteMessageDao.saveMessage(msg);

        ChatSdkHelper sdkHelper = (ChatSdkHelper) AppInstanceHolder.getInstance();
        Map<String, HXUser> cachedUsers = sdkHelper.loadUserCache();
        // The cache must contain the "item_new_friends" entry, or getSortIndex throws on null.
        HXUser user = cachedUsers.get("item_new_friends");
        // Raises a sort index of 0 to 1 and leaves any other value alone: 0 becomes 1, 3 stays 3.
        if (user.getSortIndex() == 0) {
            user.setSortIndex(user.getSortIndex() + 1);
        }

    }

    /**
     * 刷新ui
     */
    public void refreshUi() {
        // runOnUiThread runs the runnable at once on the UI thread and otherwise posts it there,
        // so this can be called from any thread.
        runOnUiThread(new MainEmptyRunnable(this));
    }


    @Override
    protected void onResume() {
        super.onResume();

        // While either account dialog is showing, the user has already been logged out, so unread
        // counts are not refreshed and the SDK is not told the activity resumed.
        if (!conflictDialogShowing && !accountRemovedDialogShowing) {
            refreshUnreadCount();
            refreshUi();
            EMChatManager.getInstance().activityResumed();
        }

        // For a logged-in doctor, the doctor fragment is recreated if missing, and the visit time
        // is requested unless the preference keyed by user id plus "login" (for example "42login")
        // is false; a missing key counts as true.
        if (MyApplication.getContextInstance().isUserLoggedIn() && UserSession.getInstance().getUser().isDoctor()) {
            if (doctorFragment == null)
                doctorFragment = new FragmentDoctor();
            if (AppPrefs.getBoolean(UserSession.getInstance().getUser().getUserId() + "login", true))
                requestDoctorDetail();
        }

        ((ChatSdkHelper) ChatSdkHelper.getInstance()).addActivity(this);

        // Registration here pairs with the unregistration in onStop, so events arrive only while
        // the activity is between resume and stop.
        EMNotifierEvent.Event[] events = {EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventOfflineMessage, EMNotifierEvent.Event.EventConversationListChanged};
        EMChatManager.getInstance().registerEventListener(this, events);
    }


    @Override
    protected void onStop() {
        // Unregisters before super.onStop, undoing the registration and activity tracking added in
        // onResume.
        EMChatManager.getInstance().unregisterEventListener(this);
        ((ChatSdkHelper) ChatSdkHelper.getInstance()).removeActivity(this);

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removes the connection listener added in initData; it is added once per creation and
        // removed once per destruction.
        EMChatManager.getInstance().removeConnectionListener(connectionListener);
        super.onDestroy();
    }


    /**
     * 显示帐号在别处登录dialog
     */

    final void showConflictDialog() {
        // The flag is set before the logout and the dialog, so a repeated conflict intent is
        // ignored even if the dialog fails to show.
        isConflictDialogShow = true;
        ChatSdkHelper.getInstance().logout(false, null);
        String logoffMessage = getResources().getString(R.string.Logoff_notification);
        // No dialog is built while the activity is finishing; any exception while showing is
        // swallowed, which leaves conflictDialogShowing false.
        if (!MainActivity.this.isFinishing()) {
            try {

                if (conflictBuilder == null)
                    conflictBuilder = new AlertDialog.Builder(MainActivity.this);
                conflictBuilder.setTitle(logoffMessage);
                conflictBuilder.setMessage(R.string.connect_conflict);
                conflictBuilder.setPositiveButton(R.string.ok, new MainAlternateLogoutListener(this));
                // Not cancelable, so the dialog closes only through its OK button and the listener
                // attached to it.
                conflictBuilder.setCancelable(false);
                conflictBuilder.create().show();
                conflictDialogShowing = true;
            } catch (Exception e) {
            }

        }

    }

    /**
     * 帐号被移除的dialog
     */
    final void showAccountRemovedDialog() {
        // Same sequence as the conflict dialog, but logout is called with true, and the flags and
        // builder are the removal ones.
        isAccountRemovedDialogShow = true;
        ChatSdkHelper.getInstance().logout(true, null);
        String removedMessage = getResources().getString(R.string.Remove_the_notification);
        if (!MainActivity.this.isFinishing()) {
            try {
                if (accountRemovedBuilder == null)
                    accountRemovedBuilder = new AlertDialog.Builder(MainActivity.this);
                accountRemovedBuilder.setTitle(removedMessage);
                accountRemovedBuilder.setMessage(R.string.em_user_remove);
                accountRemovedBuilder.setPositiveButton(R.string.ok, new MainLogoutDialogListener(this));
                accountRemovedBuilder.setCancelable(false);
                accountRemovedBuilder.create().show();
                accountRemovedDialogShowing = true;
            } catch (Exception e) {
            }

        }

    }

    /**
     * Builds a user whose remark is an index letter. A new user's nick is normally empty, so the
     * header usually comes from hxId. "item_new_friends" gets an empty remark, a leading digit
     * gives "#", as in "9abc", and otherwise the pinyin of the first character gives one uppercase
     * letter. An empty hxId throws at charAt(0).
     */
    HXUser buildHXUser(String hxId) {
        HXUser user = new HXUser();
        user.setUsername(hxId);
        String headerName = null;
        if (!TextUtils.isEmpty(user.getNick())) {
            headerName = user.getNick();
        } else {
            headerName = user.getUsername();
        }
        if (hxId.equals("item_new_friends")) {
            user.setRemark("");
        } else if (Character.isDigit(headerName.charAt(0))) {
            user.setRemark("#");
        } else {
            user.setRemark(HanziToPinyin.getInstance().get(headerName.substring(0, 1)).get(0).target.substring(0, 1).toUpperCase());
            char header = user.getRemark().toLowerCase().charAt(0);
            // The remark is lowercased before the check, so uppercase letters pass; any result
            // outside a to z becomes "#".
            if (header < 'a' || header > 'z') {
                user.setRemark("#");
            }
        }

        return user;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Conflict is checked first, so when both extras are true only the conflict dialog
        // appears; the is...Show flags keep each dialog from being shown twice.
        if (intent.getBooleanExtra("conflict", false) && !isConflictDialogShow) {
            showConflictDialog();
        } else if (intent.getBooleanExtra("account_removed", false) && !isAccountRemovedDialogShow) {
            showAccountRemovedDialog();
        }
    }
}
