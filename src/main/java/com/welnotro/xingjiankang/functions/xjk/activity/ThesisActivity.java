/*
 * Shows a paper service screen with two panes that are switched by tabs: one pane holds three
 * lists of journal names built from string arrays, and the other holds an expandable list fed by
 * paired title and subtitle arrays. initData loads the arrays, sets the header texts and the
 * starting visibility. initView then builds rows from those arrays, so initData must have run
 * first or the arrays are null and addItemViews throws. onClick handles all seven bound views by
 * id. After a journal tab click, only that tab's list is visible and only that tab is highlighted.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.widget.library.ActionSlideExpandableListView;

public class ThesisActivity extends BaseActivity {

	/**
	 * Set to this in initData and used as the Context for inflating rows and for starting the
	 * consult screen; it is null until initData runs.
	 */
	private Activity activity;
	private String[] listTitles;
	private String[] listSubtitles;
	private String[] chineseMagazines;
	private String[] scienceMagazines;
	private String[] commonMagazines;

	@Bind(R.id.list) ActionSlideExpandableListView list;

	@Bind(R.id.back) TextView back;
	@Bind(R.id.title) TextView title;
	@Bind(R.id.commet) TextView commet;
	@Bind(R.id.indicator) LinearLayout indicator;
	@Bind(R.id.chinese_llyt) LinearLayout chineseLlyt;
	@Bind(R.id.costType) TextView tvChinese;
	@Bind(R.id.v_chinese) View v_chinese;
	@Bind(R.id.tv_english) TextView tvEnglish;
	@Bind(R.id.v_english) View v_english;
	@Bind(R.id.tv_next) TextView tv_next;
	@Bind(R.id.lltyChinese) ScrollView lltyChinese;
	@Bind(R.id.lltyEnglish) LinearLayout lltyEnglish;
	@Bind(R.id.tv_chinese_magazine) TextView tvChineseMagazine;
	@Bind(R.id.llyt_chinese_magazine) LinearLayout llytChineseMagazine;
	@Bind(R.id.tv_science_magazine) TextView tvScienceMagazine;
	@Bind(R.id.llyt_science_magazine) LinearLayout llytScienceMagazine;
	@Bind(R.id.tv_common_manazine) TextView tvCommonManazine;
	@Bind(R.id.llyt_common_manazine) LinearLayout llytCommonManazine;

	@Override
	protected int getLayoutId() {
		return R.layout.xjk_activity_thsis;
	}

	@Override
	protected void initView() {
		// Each call appends one row per array entry, so running initView twice would double the
		// rows.
		addItemViews(chineseMagazines, llytChineseMagazine);
		addItemViews(scienceMagazines, llytScienceMagazine);
		addItemViews(commonMagazines, llytCommonManazine);

		// The header is inflated with no parent view and added to the list above the adapter's
		// rows.
		View header = LayoutInflater.from(activity).inflate(R.layout.xjk_head, null);
		list.addHeaderView(header);

		ThesisTextAdapter adapter = new ThesisTextAdapter(this, activity, listTitles, listSubtitles);
		list.setAdapter(adapter);

		// 隐藏下一步按钮
		tv_next.setVisibility(View.GONE);
	}

	@Override
	protected void initData() {
		activity = this;
		commet.setText("咨询");
		title.setText("论文服务");
		commonMagazines = this.getResources().getStringArray(R.array.commed_list);
		chineseMagazines = this.getResources().getStringArray(R.array.chinese_list);
		scienceMagazines = this.getResources().getStringArray(R.array.scient_list);
		// The English pane starts hidden, so the Chinese pane shows first.
		lltyEnglish.setVisibility(View.GONE);
		listTitles = this.getResources().getStringArray(R.array.english_key);
		listSubtitles = this.getResources().getStringArray(R.array.english_value);

		// Marks the Chinese journal tab as selected at start, using the same white background and
		// text color that its click case applies.
		tvChineseMagazine.setBackgroundResource(R.color.color_white);
		tvChineseMagazine.setTextColor(getResources().getColor(R.color.text_color));
	}

	@OnClick({
			R.id.tv_chinese_magazine, R.id.back, R.id.tv_science_magazine, R.id.tv_common_manazine,
			R.id.commet, R.id.costType, R.id.tv_english
	})
	public void onClick(View view) {
		// Each journal tab case hides all three lists and shows its own, then resets every tab to
		// the unselected colors before highlighting the clicked one; resetting after highlighting
		// would undo the highlight.
		switch (view.getId()) {
			case R.id.back:
				onBackPressed();
				break;
			case R.id.tv_chinese_magazine:
				hideMagazineLists();
				llytChineseMagazine.setVisibility(View.VISIBLE);
				resetMagazineTabs();
				tvChineseMagazine.setBackgroundResource(R.color.color_white);
				tvChineseMagazine.setTextColor(getResources().getColor(R.color.text_color));
				break;
			case R.id.tv_science_magazine:
				hideMagazineLists();
				llytScienceMagazine.setVisibility(View.VISIBLE);
				resetMagazineTabs();
				tvScienceMagazine.setBackgroundResource(R.color.color_white);
				tvScienceMagazine.setTextColor(getResources().getColor(R.color.text_color));
				break;
			case R.id.tv_common_manazine:
				hideMagazineLists();
				llytCommonManazine.setVisibility(View.VISIBLE);
				resetMagazineTabs();
				tvCommonManazine.setBackgroundResource(R.color.color_white);
				tvCommonManazine.setTextColor(getResources().getColor(R.color.text_color));
				break;
			case R.id.commet:
				Intent intent1 = new Intent(activity, ThesisConsultActivity.class);
				startActivity(intent1);

				break;
			// The costType case shows the Chinese pane and its v_chinese marker, and tv_english
			// does the reverse, so the four views always end in opposite states.
			case R.id.costType:
				v_chinese.setVisibility(View.VISIBLE);
				v_english.setVisibility(View.GONE);
				lltyChinese.setVisibility(View.VISIBLE);
				lltyEnglish.setVisibility(View.GONE);
				break;
			case R.id.tv_english:
				v_chinese.setVisibility(View.GONE);
				v_english.setVisibility(View.VISIBLE);
				lltyChinese.setVisibility(View.GONE);
				lltyEnglish.setVisibility(View.VISIBLE);
				break;
		}
	}

	// 隐藏杂志集合
	public void hideMagazineLists() {
		llytCommonManazine.setVisibility(View.GONE);
		llytChineseMagazine.setVisibility(View.GONE);
		llytScienceMagazine.setVisibility(View.GONE);
	}

	// 杂志控件的背景色
	private void resetMagazineTabs() {
		tvChineseMagazine.setBackgroundResource(R.color.text_color);
		tvCommonManazine.setBackgroundResource(R.color.text_color);
		tvScienceMagazine.setBackgroundResource(R.color.text_color);

		tvChineseMagazine.setTextColor(getResources().getColor(R.color.thesis_item_selected));
		tvCommonManazine.setTextColor(getResources().getColor(R.color.thesis_item_selected));
		tvScienceMagazine.setTextColor(getResources().getColor(R.color.thesis_item_selected));
	}

	// 添加杂志
	public void addItemViews(String[] item, LinearLayout llyt) {
		for (int i = 0; i < item.length; i++) {
			View view = LayoutInflater.from(activity).inflate(R.layout.xjk_thesis_item, null);
			final TextView name = (TextView) view.findViewById(R.id.tv_journal);
			name.setText(item[i]);
			llyt.addView(view);
		}
	}

}
