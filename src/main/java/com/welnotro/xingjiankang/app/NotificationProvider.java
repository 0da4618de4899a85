/*
 * Supplies notification content to the SDK's notifier on behalf of ChatSdkHelper. It returns a
 * null title and a 0 icon. The display text is a "sender: text" line with emoji codes collapsed.
 * Non-single-chat command messages with action user_send_vip get a fixed consult prompt. The
 * launch intent opens ChatActivity carrying the sender's profile attributes.
 */
package com.welnotro.xingjiankang.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.exceptions.EaseMobException;
import com.welnotro.xingjiankang.chat.activity.ChatActivity;
import com.welnotro.xingjiankang.chat.model.ExtralMessage;
import com.welnotro.xingjiankang.chat.model.HXUser;
import com.welnotro.xingjiankang.chat.display.MessageFormatter;
import com.welnotro.xingjiankang.sdk.helper.AppInstanceHolder;
import com.welnotro.xingjiankang.sdk.support.MessageProvider;

import java.util.Map;

class NotificationProvider implements MessageProvider {

    final ChatSdkHelper owner;

    NotificationProvider(ChatSdkHelper owner) {
        this.owner = owner;
    }

    @Override
    public String getTitle(final EMMessage message) {
        return null;
    }

    @Override
    public int getSmallIcon(EMMessage message) {
        return 0;
    }

    @Override
    public String getDisplayedText(final EMMessage message) {
        String ticker = MessageFormatter.getMessageText(message, owner.context);
        if (message.getType() == EMMessage.Type.TXT)
            ticker = ticker.replaceAll("\\[.{2,3}\\]", "[表情]");
        // Reloads the whole user map from the store on each call through the singleton holder.
        Map<String, HXUser> users = ((ChatSdkHelper) AppInstanceHolder.getInstance()).loadUserCache();
        if (users != null && users.containsKey(message.getFrom())) {
            String hxUserNick = "";
            hxUserNick = users.get(message.getFrom()).getNick();
            // The nickname is used when it is non-empty; in every other case, the sender's
            // username prefixes the text.
            if (!TextUtils.isEmpty(hxUserNick)) {
                return hxUserNick + ": " + ticker;
            } else {
                return message.getFrom() + ": " + ticker;
            }
        } else {
            return message.getFrom() + ": " + ticker;
        }
    }

    @Override
    public String getLatestText(final EMMessage message, int fromUsersNum,
                    int messageNum) {
        // Only command messages outside single chat with action user_send_vip get text; all others
        // return null.
        if (!message.getChatType().equals(EMMessage.ChatType.Chat) &&
                message.getType() == EMMessage.Type.CMD) {
            CmdMessageBody body = (CmdMessageBody) message.getBody();
            String action = body.action;
            switch (action) {
                case "user_send_vip":
                    return "您收到一条新的咨询消息,请即时回复";
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public android.content.Intent getLaunchIntent(EMMessage message) {

        ExtralMessage extralMessage = new ExtralMessage();
        // All five attributes are read before any setter runs, so one missing attribute throws and
        // leaves extralMessage entirely empty.
        try {
            String userid = message.getStringAttribute("userId");
            String avatar = message.getStringAttribute("avatar");
            String nickname = message.getStringAttribute("nickname");
            String Identity = message.getStringAttribute("identity");
            String questionsid = message.getStringAttribute("questionId");

            extralMessage.setNickname(nickname);
            extralMessage.setUserid(userid);
            extralMessage.setIdentity(Identity);

            extralMessage.setAvatar(avatar);
            extralMessage.setQuestionsid(questionsid);
        } catch (EaseMobException e1) {
            e1.printStackTrace();
        }

        Intent intent = new Intent(owner.context, ChatActivity.class);
        Bundle bundle = new Bundle();
        // The profile is attached only when userId was read; otherwise the intent gets an empty
        // bundle.
        if (extralMessage != null && extralMessage.getUserid() != null) {
            bundle.putSerializable("extral", extralMessage);
        }
        intent.putExtras(bundle);
        // Only single-chat messages add userId and chatType 1; other chat types open ChatActivity
        // without them.
        if (message.getChatType() == ChatType.Chat) { // 单聊信息
            intent.putExtra("userId", message.getFrom());
            intent.putExtra("chatType", 1);
        }
        return intent;
    }
}
