/*
 * Extends the SDK holder AppInstanceHolder with this app's pieces. Its create overrides supply
 * NotificationProvider, MessageNotifier and UserCacheHelper. Its init hooks set the
 * chatroom-owner-leave option and register a ChatEventListener after the base listeners. It also
 * keeps an in-memory map of chat users backed by UserCacheHelper's store and a most-recent-first
 * list of activities. Logout is wrapped so that LoginCallback clears cached users and chat data on
 * success. A connection conflict or a removed account restarts MainActivity in a new task with a
 * flag extra.
 */
package com.welnotro.xingjiankang.app;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.welnotro.xingjiankang.chat.model.HXUser;
import com.welnotro.xingjiankang.functions.xjk.activity.MainActivity;
import com.welnotro.xingjiankang.sdk.helper.AppInstanceHolder;
import com.welnotro.xingjiankang.sdk.support.MessageNotifierBase;
import com.welnotro.xingjiankang.sdk.support.MessageProvider;
import com.welnotro.xingjiankang.sdk.support.UserCacheHelperBase;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 消息工具
 */
public class ChatSdkHelper extends AppInstanceHolder {

    /**
     * Set by registerEventListener when the base class runs initEventListeners.
     */
    protected EMEventListener eventListener = null;

    /**
     * A snapshot that each loadUserCache call replaces with the stored users, so it reflects the
     * store only as of the last load.
     */
    private Map<String, HXUser> userCache;

    /**
     * Newest first, since addActivity inserts at index 0.
     */
    private List<Activity> activityStack = new ArrayList<>();

    /**
     * 得到当前用户缓存的信息
     *
     * @return
     */
    public Map<String, HXUser> loadUserCache() {
        // Reads the full user map from UserCacheHelper's store on each call instead of reusing the
        // field.
        userCache = getUserHelper().getUserCache();
        return userCache;
    }

    public void setUserCache(Map<String, HXUser> userCache) {
        this.userCache = userCache;
    }

    /**
     * 当前用户缓存环信信息(通常是一次性增加一个)
     *
     * @param user
     */
    public void cacheUser(HXUser user) {
        // Reloads first so the put lands on the current stored map; the same username replaces the
        // older entry before the user is persisted.
        userCache = loadUserCache();
        userCache.put(user.getUsername(), user);
        getUserHelper().cacheUser(user);
    }


    public void addActivity(Activity activity) {
        // The contains check keeps each activity in the list once, so re-adding one leaves it at
        // its old position.
        if (!activityStack.contains(activity)) {
            activityStack.add(0, activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 是否选择题的发布
     *
     * @param message
     * @return
     */
    public boolean isChoiceMessage(EMMessage message) {

        try {
            JSONObject msgType = message.getJSONObjectAttribute("msgtype");
            // True only when the "msgtype" JSON attribute exists and has a "choice" key; a missing
            // attribute throws and yields false.
            if (msgType.has("choice"))
                return true;
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    @Override
    protected void initChatOptions() {
        super.initChatOptions();
        // The chatroom-owner-leave setting comes from the user helper after the base options are
        // applied.
        EMChatManager.getInstance().getChatOptions().allowChatroomOwnerLeave(getUserHelper().isChatroomOwnerLeaveAllowed());
    }

    @Override
    protected void initEventListeners() {
        // The base listeners are set up first, then this app's ChatEventListener is registered.
        super.initEventListeners();
        // 注册事件监听器
        registerEventListener();
    }

    /**
     * 注册消息事件监听
     */
    protected void registerEventListener() {
        // 创建事件监听器
        eventListener = new ChatEventListener(this);
        // 注册消息事件监听
        EMChatManager.getInstance().registerEventListener(this.eventListener);

    }

    /**
     * 获取系统默认铃声的Uri 消息时的提示音
     *
     * @return
     */
    final Uri getDefaultRingtoneUri() {
        return RingtoneManager.getActualDefaultRingtoneUri(context,
                RingtoneManager.TYPE_NOTIFICATION);
    }

    @Override
    protected MessageProvider createMessageProvider() {
        return new NotificationProvider(this);
    }

    /**
     * 账号被另一处登陆,用户被移除
     */

    @Override
    protected void onConnectionConflict() {
        Intent intent = new Intent(context, MainActivity.class);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("conflict", true);
        context.startActivity(intent);
    }

    @Override
    protected void onAccountRemoved() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("account_removed", true);
        context.startActivity(intent);
    }

    @Override
    protected UserCacheHelperBase createUserHelper() {
        return new UserCacheHelper(context);
    }

    public UserCacheHelper getUserHelper() {
        // The cast holds because createUserHelper builds a UserCacheHelper.
        return (UserCacheHelper) chatUserHelper;
    }


    @Override
    public MessageNotifierBase createNotifier() {
        return new MessageNotifier(this);
    }

    @Override
    public UserCacheHelperBase getChatUserHelper() {
        return getUserHelper();
    }

    @Override
    public void logout(boolean convertIndex, EMCallBack callback) {
        // The caller's callback is wrapped so that local user data is cleared before it sees
        // success.
        super.logout(convertIndex, new LoginCallback(this, callback));
    }

}
