/*
 * Adapts one chat conversation, looked up by name and type at construction, to the ListView of
 * ChatActivity. The adapter keeps its own copy of the conversation's messages, and only the
 * refresh methods replace it, so getCount and getView see a stable list between refreshes. getView
 * builds every row from scratch in code and also starts sending: a sent message in CREATE status
 * is marked INPROGRESS and handed to the chat manager. The chat manager's callback then posts a
 * redraw on the list view, so the row shows its final state.
 */
package com.welnotro.xingjiankang.chat.adapter;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.welnotro.xingjiankang.chat.activity.ChatActivity;
import com.welnotro.xingjiankang.chat.display.ChatUserHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation as chat rows: messages the current user sent sit on the
 * right, received ones on the left under the sender's nickname. refreshMessages re-reads the
 * conversation and shows its last message. A sent message still in status CREATE is handed to the
 * chat server when its row is drawn.
 */
public class ChatMessageAdapter extends BaseAdapter {

	private final ChatActivity activity;
	private final EMConversation conversation;
	private List<EMMessage> messages = new ArrayList<EMMessage>();

	/**
	 * @param chatType 1 single chat, 2 group chat, 3 chat room
	 */
	public ChatMessageAdapter(ChatActivity activity, String username, int chatType) {
		this.activity = activity;
		EMConversation.EMConversationType type;
		// Any value other than 2 or 3, 1 included, selects a single chat.
		if (chatType == 2) {
			type = EMConversation.EMConversationType.GroupChat;
		} else if (chatType == 3) {
			type = EMConversation.EMConversationType.ChatRoom;
		} else {
			type = EMConversation.EMConversationType.Chat;
		}
		conversation = EMChatManager.getInstance().getConversationByType(username, type);
	}

	/** Re-reads the conversation's messages and scrolls to the last one. */
	public void refreshMessages() {
		// Copied, so changes to the returned list reach the rows only at the next refresh.
		messages = new ArrayList<EMMessage>(conversation.getAllMessages());
		notifyDataSetChanged();
		if (messages.size() > 0) {
			// Skipped when the list is empty, since there is no last position to select.
			activity.getListView().setSelection(messages.size() - 1);
		}
	}

	/** Re-reads the conversation's messages and scrolls to this position. */
	public void refreshAt(int position) {
		messages = new ArrayList<EMMessage>(conversation.getAllMessages());
		notifyDataSetChanged();
		scrollToPosition(position);
	}

	public void scrollToPosition(int position) {
		activity.getListView().setSelection(position);
	}

	public EMMessage getMessageAt(int position) {
		return messages.get(position);
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return getMessageAt(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EMMessage message = getMessageAt(position);
		// A message counts as sent only when its sender equals the logged-in user; a null sender
		// is treated as received.
		boolean sent = message.getFrom() != null
				&& message.getFrom().equals(EMChatManager.getInstance().getCurrentUser());

		// Every call builds a new row; convertView is never reused, so each call allocates fresh
		// views.
		LinearLayout row = new LinearLayout(activity);
		row.setOrientation(LinearLayout.VERTICAL);
		int padding = dp(8);
		row.setPadding(padding, padding / 2, padding, padding / 2);
		row.setGravity(sent ? Gravity.END : Gravity.START);

		if (!sent) {
			TextView nickView = new TextView(activity);
			ChatUserHelper.showUserNick(message.getFrom(), nickView);
			nickView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			nickView.setTextColor(Color.GRAY);
			row.addView(nickView);
		}

		View content;
		if (message.getType() == EMMessage.Type.IMAGE) {
			ImageView imageView = new ImageView(activity);
			String path = ((ImageMessageBody) message.getBody()).getLocalUrl();
			// A message without a local file path leaves the image view empty.
			if (path != null) {
				// The first decode reads only the dimensions. The sample size then doubles while
				// the longer side divided by twice the current size is still at least 160 dp.
				// Example at 2 pixels per dp (limit 320): a 2000-pixel side passes at 1 (1000) and
				// 2 (500) but not 4 (250), so it decodes at size 4, 500 pixels, and the view caps
				// it at 320.
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(path, options);
				options.inSampleSize = 1;
				while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= dp(160)) {
					options.inSampleSize *= 2;
				}
				options.inJustDecodeBounds = false;
				imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
			}
			imageView.setAdjustViewBounds(true);
			imageView.setMaxWidth(dp(160));
			imageView.setMaxHeight(dp(160));
			content = imageView;
		} else {
			TextView textView = new TextView(activity);
			if (message.getBody() instanceof TextMessageBody) {
				textView.setText(((TextMessageBody) message.getBody()).getMessage());
			}
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			textView.setTextColor(sent ? Color.WHITE : Color.BLACK);
			textView.setBackgroundColor(sent ? Color.parseColor("#3A7FD3") : Color.parseColor("#F3F3F3"));
			textView.setPadding(padding, padding, padding, padding);
			content = textView;
		}
		row.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		if (sent && message.status == EMMessage.Status.CREATE) {
			// A new message, or one set back to CREATE to be resent, goes out when its row is shown.
			sendMessage(message);
		}
		// The red mark appears on every redraw for as long as the status stays FAIL.
		if (sent && message.status == EMMessage.Status.FAIL) {
			TextView failView = new TextView(activity);
			failView.setText("发送失败");
			failView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			failView.setTextColor(Color.RED);
			row.addView(failView);
		}
		return row;
	}

	private void sendMessage(EMMessage message) {
		// The message is marked in progress before it is sent, so redraws that happen while the
		// send is under way do not hand the same message out again.
		message.status = EMMessage.Status.INPROGRESS;
		// The callbacks may arrive off the main thread, so they only post a redraw; success and
		// error both redraw, because either one changes the row.
		EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
			@Override
			public void onSuccess() {
				refreshLater();
			}

			@Override
			public void onError(int code, String error) {
				refreshLater();
			}

			@Override
			public void onProgress(int progress, String status) {
			}
		});
	}

	/** Redraws the rows after the current layout pass, so a failed send shows its mark. */
	private void refreshLater() {
		activity.getListView().post(new Runnable() {
			@Override
			public void run() {
				notifyDataSetChanged();
			}
		});
	}

	private int dp(int value) {
		// The result is truncated toward zero: dp(8) at 1.5 pixels per dp is 12, and dp(5) at 1.5
		// is 7.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				activity.getResources().getDisplayMetrics());
	}
}
