/*
 * Reacts to chat SDK events once ChatSdkHelper registers it. When an event's payload is a single
 * EMMessage, that message is logged as JSON; the event type then decides what happens. New and
 * offline messages go to the notifier held by the AppInstanceHolder singleton. Command messages
 * are routed by their action string either to a PugNotification that opens a consult screen with
 * the questionId attribute, or to a broadcast. Delivery and read acks set flags on the message.
 * The owner supplies the Android context and the notification ringtone.
 */
package com.welnotro.xingjiankang.app;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;

import br.com.goncalves.pugnotification.notification.PugNotification;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EMLog;
import com.google.gson.Gson;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.activity.CaseConsultDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.PhoneDetailActivity;
import com.welnotro.xingjiankang.sdk.helper.AppInstanceHolder;

import java.util.List;

class ChatEventListener implements EMEventListener {

    final ChatSdkHelper owner;
    private BroadcastReceiver broadcastReceiver;

    ChatEventListener(ChatSdkHelper owner) {
        this.owner = owner;
        this.broadcastReceiver = null;
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        // The message stays null unless the payload is one EMMessage; the offline event carries a
        // list instead, so its payload is read separately below.
        EMMessage message = null;
        if (event.getData() instanceof EMMessage) {
            message = (EMMessage) event.getData();
            EMLog.d("DemoHXSDKHelper", "receive the event : " + event.getEvent() + ",id : " + message.getMsgId());
            // Gson serializes the whole message object so it can be logged at error level.
            String json = new Gson().toJson(message);
            Logger.error("消息" + json);
        }
        AppInstanceHolder holder;
        switch (event.getEvent()) {
            case EventNewMessage:
                holder = AppInstanceHolder.getInstance();
                holder.getNotifier().onNewMessage(message);
                break;
            case EventOfflineMessage:
                // 收到离线消息
                List<EMMessage> offlineMessages = (List<EMMessage>) event.getData();
                holder = AppInstanceHolder.getInstance();
                holder.getNotifier().onNewMessages(offlineMessages);
                break;
            case EventNewCMDMessage:
                // 收到命令消息
                //获得消息实体
                Logger.error(new Gson().toJson(message));
                EMMessage cmdMessage = message;
                //判断命名类型
                String action = ((CmdMessageBody) cmdMessage.getBody()).action;

                // The empty default lets the notification still be built when the questionId
                // attribute is missing and the lookup throws.
                String casesId = "";
                try {
                    casesId = cmdMessage.getStringAttribute("questionId");

                } catch (EaseMobException e) {
                    e.printStackTrace();
                }

                // Actions not listed here are ignored, so new command types need a case added.
                switch (action) {
                    case "user_send_vip":
                        Bundle bundle = new Bundle();
                        // The consult screen takes the id under "casesId" with type "single",
                        // while the phone screen below takes the same value under "id".
                        bundle.putString("casesId", casesId);
                        bundle.putString("type", "single");
                        // autoCancel removes the notification once tapped, and the sound is the
                        // system default notification ringtone from the owner.
                        PugNotification.with(owner.context).load().title("两性健康管家")
                                .message("您有一条新的健康咨询").ticker("健康管家")
                                .smallIcon(R.mipmap.ic_launcher).largeIcon(R.mipmap.ic_launcher)
                                .click(CaseConsultDetailActivity.class, bundle)
                                .color(android.R.color.white).autoCancel(true)
                                .sound(owner.getDefaultRingtoneUri())
                                .simple().build();

                        break;
                    case "user_send_phone":
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", casesId);
                        PugNotification.with(owner.context).load().title("两性健康管家")
                                .message("您有一条新的健康咨询").ticker("健康管家")
                                .smallIcon(R.mipmap.ic_launcher).largeIcon(R.mipmap.ic_launcher)
                                .click(PhoneDetailActivity.class, bundle1)
                                .color(android.R.color.white).autoCancel(true)
                                .sound(owner.getDefaultRingtoneUri())
                                .simple().build();

                        break;
                    case "doctor_send_vip":
                        // Sends an app-wide broadcast with only the action string, without casesId
                        // or other extras; components registered for that action handle it.
                        Intent intent = new Intent("CMD_VIP_SEND_RATE");
                        owner.context.sendBroadcast(intent);

                        break;
                    default:
                        break;
                }

                break;
            case EventDeliveryAck:
                // Marks the message carried by the event as delivered; the read ack below marks it
                // acknowledged.
                message.setDelivered(true);
                break;
            case EventReadAck:
                message.setAcked(true);
                break;
            default:
                break;
        }
    }
}
