/*
 * Lets the user send back an item given by the intent's "id" extra, with a reason type and a text
 * reason. The three check boxes behave as one single-choice group. Each click clears all three,
 * checks the clicked one, and records its type as 1, 2 or 3 in reasonType. The confirm button
 * submits reasonType and the text through the shared database component, with callback as
 * receiver. It only does so when the text is non-empty; otherwise it shows a toast.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

public class RetreatActivity extends BaseActivity {
	@Bind(R.id.back)
	TextView back;
	@Bind(R.id.content)
	EditText content;
	@Bind(R.id.tv_confirm_retreat)
	TextView tv_confirm_retreat;
	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.share)
	ImageView share;

	@Bind(R.id.cb1)
	CheckBox cb1;
	@Bind(R.id.cb2)
	CheckBox cb2;
	@Bind(R.id.cb3)
	CheckBox cb3;

	Activity activity;
	ResultListener callback = new RetreatCallback(this);

	@Override
	protected int getLayoutId() {
		return R.layout.xjk_activity_retreat;
	}

	@Override
	protected void initData() {
		activity = this;
		title.setText("退回");
		// The id is null if the intent lacks the extra, and it is passed to the request unchanged.
		retreatId = getIntent().getStringExtra("id");
	}

	@Override
	protected void initView() {
		// cb1 starts checked to match reasonType's initial value of 1.
		cb1.setChecked(true);
	}

	/**
	 * 提交退回理由
	 * 
	 * @param i
	 *            退回类型
	 * @param string
	 *            退回原因
	 */
	public void submitRetreat(int i, String string) {
		// The request uses the activity reference set in initData, along with the stored id and
		// the chosen type and text.
		AppComponents
				.getInstance()
				.getDatabase()
				.requestRetreat(activity, callback, retreatId, i,
						string);
	}

	@OnClick({ R.id.back, R.id.tv_confirm_retreat, R.id.cb1, R.id.cb2, R.id.cb3 })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.tv_confirm_retreat:
			// isEmpty only rejects zero-length text, so a reason made only of spaces is still
			// submitted.
			if (!content.getText().toString().isEmpty()) {
				submitRetreat(reasonType, content.getText().toString());
			} else {
				ToastUtils.showToast(activity, "原因不能为空");
			}
			break;
		case R.id.cb1:
			reasonType = 1;
			// Clearing all three boxes before checking the clicked one keeps exactly one box
			// checked. This also holds when the clicked box had just unchecked itself.
			clearCheckBoxes();
			cb1.setChecked(true);
			break;
		case R.id.cb2:
			reasonType = 2;
			clearCheckBoxes();
			cb2.setChecked(true);
			break;
		case R.id.cb3:
			reasonType = 3;
			clearCheckBoxes();
			cb3.setChecked(true);
			break;

		default:
			break;
		}

	}

	/**
	 * Holds the id read from the intent in initData. It is sent with every submit.
	 */
	private String retreatId;
	/**
	 * Starts at 1, matching the initially checked cb1. Each check box click then sets it to 1, 2
	 * or 3.
	 */
	private int reasonType = 1;

	/**
	 * Unchecks all three boxes. onClick checks one box again straight afterwards.
	 */
	public void clearCheckBoxes() {
		cb1.setChecked(false);
		cb2.setChecked(false);
		cb3.setChecked(false);
	}

}
