/*
 * Screen that embeds a Umeng FeedbackFragment for the conversation id passed in the intent, under
 * a titled header whose back button closes it. getLayoutId, initView and initData override
 * BaseActivity hooks.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.fb.fragment.FeedbackFragment;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;

public class FreeBackActivity extends BaseActivity {

	@Bind(R.id.back)
	TextView back;
	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.share)
	ImageView share;
	private FeedbackFragment feedbackFragment;

	@OnClick({R.id.back})
	public void onClick(View view){
		switch (view.getId()){
			case R.id.back:
				onBackPressed();
				break;
		}
	}

	@Override
	protected void initData() {
		title.setText("意见反馈");
	}

	@Override
	protected void initView() {
		Intent intent = getIntent();
		// If the "conversation_id" extra is missing, null is passed to
		// FeedbackFragment.newInstance.
		String stringExtra = intent.getStringExtra("conversation_id");
		feedbackFragment = FeedbackFragment.newInstance(stringExtra);
		// The fragment is added into feedback_layout, so that id must exist in activity_freeback.
		getSupportFragmentManager().beginTransaction()
				.add(R.id.feedback_layout, feedbackFragment)
				.commit();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_freeback;
	}
}
