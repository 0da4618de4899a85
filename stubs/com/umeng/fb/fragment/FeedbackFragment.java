// Stand-in for Umeng feedback (not served by any registry): a feedback conversation kept on the device
// (there is no feedback server, so no replies come back). Its view, laid out in code with the view ids
// of the com.umeng.fb R$id table, lists the texts sent so far and has an input with a send button;
// sending adds the text, saves the conversation (shared preferences "umeng_fb", one JSON array per
// conversation id, "default" when none is given) and clears the input.
package com.umeng.fb.fragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.umeng.fb.R$id;

public class FeedbackFragment extends Fragment {

	public static final String BUNDLE_KEY_CONVERSATION_ID = "conversation_id";

	private static final String PREFS = "umeng_fb";

	private final List<String> replies = new ArrayList<String>();
	private ArrayAdapter<String> adapter;
	private EditText input;

	public static FeedbackFragment newInstance(String conversationId) {
		FeedbackFragment fragment = new FeedbackFragment();
		Bundle args = new Bundle();
		args.putString(BUNDLE_KEY_CONVERSATION_ID, conversationId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = getActivity();
		loadReplies();

		LinearLayout root = new LinearLayout(context);
		root.setId(R$id.umeng_fb_container);
		root.setOrientation(LinearLayout.VERTICAL);

		ListView list = new ListView(context);
		list.setId(R$id.umeng_fb_reply_list);
		adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, replies);
		list.setAdapter(adapter);
		root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

		LinearLayout sendLayout = new LinearLayout(context);
		sendLayout.setId(R$id.umeng_fb_send_layout);
		sendLayout.setOrientation(LinearLayout.HORIZONTAL);
		input = new EditText(context);
		input.setId(R$id.umeng_fb_send_content);
		sendLayout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		Button send = new Button(context);
		send.setId(R$id.umeng_fb_send_btn);
		send.setText("发送");
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendReply();
			}
		});
		sendLayout.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		root.addView(sendLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return root;
	}

	/**
	 * Blank input is not sent.
	 */
	private void sendReply() {
		String text = input.getText().toString().trim();
		if (text.length() == 0) {
			return;
		}
		replies.add(text);
		saveReplies();
		adapter.notifyDataSetChanged();
		input.setText("");
	}

	private String conversationKey() {
		String id = getArguments() == null ? null : getArguments().getString(BUNDLE_KEY_CONVERSATION_ID);
		return "conversation_" + (id == null ? "default" : id);
	}

	private void loadReplies() {
		replies.clear();
		SharedPreferences prefs = getActivity().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		try {
			JSONArray saved = new JSONArray(prefs.getString(conversationKey(), "[]"));
			for (int i = 0; i < saved.length(); i++) {
				replies.add(saved.getString(i));
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private void saveReplies() {
		JSONArray saved = new JSONArray();
		for (String reply : replies) {
			saved.put(reply);
		}
		getActivity().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putString(conversationKey(), saved.toString()).apply();
	}
}
