/*
 * Decides whether an incoming message alerts the user. Silent messages, and messages whose sender
 * or group is on the matching disabled list, are skipped. Otherwise MessageNotifierBase's
 * sendNotification runs with a flag for whether the app is in the foreground, followed by tone and
 * vibration.
 */
package com.welnotro.xingjiankang.app;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.util.EasyUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingjiankang.sdk.support.MessageNotifierBase;

import java.util.List;

class MessageNotifier extends MessageNotifierBase {


    final ChatSdkHelper owner;


    MessageNotifier(ChatSdkHelper owner) {
        super();
        this.owner = owner;
    }


    @Override
    public synchronized void onNewMessage(EMMessage message) {
        if (!EMChatManager.getInstance().isSlientMessage(message)) {
            String chatUsename;
            List<String> notNotifyIds;
            // 获取设置不提醒好友和群聊id
            if (message.getChatType() == ChatType.Chat) {
                chatUsename = message.getFrom();
                notNotifyIds = ((UserCacheHelper) owner.chatUserHelper).getDisabledUserIds();
            } else {
                chatUsename = message.getTo();
                notNotifyIds = ((UserCacheHelper) owner.chatUserHelper).getDisabledGroupIds();
            }
            // A null list means nothing is muted.
            if (notNotifyIds == null
                    || !notNotifyIds.contains(chatUsename)) {

                // 判断app是否在后台
                if (!EasyUtils.isAppRunningForeground(context)) {
                    Logger.debug("app is running in background");
                    sendNotification(message, false);
                } else {
                    Logger.debug("app is running in foreground");
                    sendNotification(message, true);
                }
                playToneAndVibrate(message);
            }
        }
    }
}
