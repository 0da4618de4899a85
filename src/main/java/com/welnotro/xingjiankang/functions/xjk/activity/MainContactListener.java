/*
 * Keeps the in-memory user cache from ChatSdkHelper.loadUserCache, the activity's contact table
 * and its invite message store in step with contact events from the chat SDK. Added and deleted
 * contacts update both the cache and contactDao. Invitations and agreements become InviteMessage
 * records handed to the activity's saveInviteMessage. All stores come from the MainActivity passed
 * in.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.easemob.chat.EMContactListener;
import com.welnotro.xingjiankang.sdk.helper.AppInstanceHolder;
import com.welnotro.xingjiankang.app.ChatSdkHelper;
import com.welnotro.xingjiankang.chat.model.HXUser;
import com.welnotro.xingjiankang.chat.model.InviteMessage;
import com.welnotro.xingjiankang.chat.model.InviteMessage.InviteMesageStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainContactListener implements EMContactListener {

    public MainContactListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactAdded(List<String> usernameList) {
        // 保存增加的联系人
        Map<String, HXUser> cachedUsers = ((ChatSdkHelper) AppInstanceHolder.getInstance()).loadUserCache();
        Map<String, HXUser> toAddUsers = new HashMap<String, HXUser>();
        for (String username : usernameList) {
            // An HXUser is built for every name, even one already cached. The cache entry is then
            // replaced with the fresh object, but the DAO write is skipped for names already
            // present.
            HXUser user = activity.buildHXUser(username);
            // 只保存本地尚不存在的联系人
            if (!cachedUsers.containsKey(username)) {
                activity.contactDao.saveContact(user);
            }
            toAddUsers.put(username, user);
        }
        // The cache is merged only after the loop, so containsKey sees the cache as it was at the
        // start. A name listed twice and absent beforehand is therefore saved twice.
        cachedUsers.putAll(toAddUsers);
    }

    @Override
    public void onContactDeleted(final List<String> usernameList) {
        // 被删除
        Map<String, HXUser> cachedUsers = ((ChatSdkHelper) AppInstanceHolder.getInstance()).loadUserCache();
        for (String username : usernameList) {
            cachedUsers.remove(username);
            activity.contactDao.deleteContact(username);
            activity.inviteMessageDao.deleteMessage(username);
        }
    }

    @Override
    public void onContactInvited(String username, String reason) {
        // 删除该用户之前的邀请消息
        List<InviteMessage> oldMessages = activity.inviteMessageDao.getMessagesList();
        for (InviteMessage oldMessage : oldMessages) {
            if (oldMessage.getMessage() == null && oldMessage.getFrom().equals(username)) {
                activity.inviteMessageDao.deleteMessage(username);
            }
        }

        InviteMessage message = new InviteMessage();
        message.setFrom(username);
        // The invite is stamped with the current time in milliseconds and given status BEINVITEED
        // before saving.
        message.setTime(System.currentTimeMillis());
        message.setReason(reason);
        message.setStatus(InviteMesageStatus.BEINVITEED);

        activity.saveInviteMessage(message);
    }

    @Override
    public void onContactAgreed(String username) {
        List<InviteMessage> inviteMessages = activity.inviteMessageDao.getMessagesList();
        for (InviteMessage inviteMessage : inviteMessages) {
            // Any stored message from this user, whatever its status, means no BEAGREED record is
            // added.
            if (inviteMessage.getFrom().equals(username)) {
                return;
            }
        }
        InviteMessage message = new InviteMessage();
        message.setFrom(username);
        message.setTime(System.currentTimeMillis());
        message.setStatus(InviteMesageStatus.BEAGREED);

        activity.saveInviteMessage(message);
    }

    /**
     * A refusal changes no stored state.
     */
    @Override
    public void onContactRefused(String username) {
    }

    final MainActivity activity;
}
