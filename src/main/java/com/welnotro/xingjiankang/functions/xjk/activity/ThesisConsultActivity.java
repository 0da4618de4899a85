/*
 * Lets the user pick consult topics. It uses the same tabbed layout as ThesisActivity, but its
 * journal rows carry checkboxes and its expandable list uses a checking adapter. initData loads
 * the string arrays and creates the selection containers. initView then builds the rows and the
 * adapter from them, so initData must run first. When tv_next is clicked, onClick turns the
 * checked states, keyed by position in listTitles, into a list of titles and passes it to
 * CommitServiceConsultActivity under the extra "data".
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.widget.library.ActionSlideExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ThesisConsultActivity extends BaseActivity {

	private Activity activity;
	private String[] listTitles;
	private String[] listSubtitles;
	private String[] chineseMagazines;
	private String[] scienceMagazines;
	private String[] commonMagazines;
	/**
	 * Collects titles for the next screen. It is created once in initData and never cleared, so
	 * titles added on an earlier tv_next click stay in it.
	 */
	ArrayList<String> selectedItems;

	@Bind(R.id.list) ActionSlideExpandableListView list;
	@Bind(R.id.back) TextView back;
	@Bind(R.id.title) TextView title;
	@Bind(R.id.commet) TextView commet;
	@Bind(R.id.indicator) LinearLayout indicator;
	@Bind(R.id.chinese_llyt) LinearLayout chineseLlyt;
	@Bind(R.id.costType) TextView tvChinese;
	@Bind(R.id.v_chinese) View vChinese;
	@Bind(R.id.tv_english) TextView tvEnglish;
	@Bind(R.id.v_english) View vEnglish;
	@Bind(R.id.tv_next) TextView tvNext;
	@Bind(R.id.lltyChinese) ScrollView lltyChinese;
	@Bind(R.id.lltyEnglish) LinearLayout lltyEnglish;
	@Bind(R.id.tv_chinese_magazine) TextView tvChineseMagazine;
	@Bind(R.id.llyt_chinese_magazine) LinearLayout llytChineseMagazine;
	@Bind(R.id.tv_science_magazine) TextView tvScienceMagazine;
	@Bind(R.id.llyt_science_magazine) LinearLayout llytScienceMagazine;
	@Bind(R.id.tv_common_manazine) TextView tvCommonManazine;
	@Bind(R.id.llyt_common_manazine) LinearLayout llytCommonManazine;

	/**
	 * Holds the checkbox of the last row built by addItemViews, because each pass of the loop
	 * overwrites it.
	 */
	CheckBox checkBox;
	/**
	 * Maps an index into listTitles to whether that item is checked; only entries with the value
	 * true become selected titles.
	 */
	HashMap<Integer, Boolean> checkedStates;
	CheckBox lastCheckBox;

	@Override
	protected int getLayoutId() {
		return R.layout.xjk_activity_thsis;
	}

	@Override
	protected void initView() {
		addItemViews(commonMagazines, llytCommonManazine);
		addItemViews(scienceMagazines, llytScienceMagazine);
		addItemViews(chineseMagazines, llytChineseMagazine);

		ThesisConsultCheckAdapter adapter = new ThesisConsultCheckAdapter(this, activity, listTitles, listSubtitles);
		list.setAdapter(adapter);
	}

	@Override
	protected void initData() {
		activity = this;
		selectedItems = new ArrayList<>();
		checkedStates = new HashMap<Integer,Boolean>();
		commet.setText("咨询");
		title.setText("选择咨询类目");
		commet.setVisibility(View.GONE);
		commonMagazines = this.getResources().getStringArray(R.array.commed_list);
		chineseMagazines = this.getResources().getStringArray(R.array.chinese_list);
		scienceMagazines = this.getResources().getStringArray(R.array.scient_list);
		lltyEnglish.setVisibility(View.GONE);

		listTitles = this.getResources().getStringArray(R.array.english_key);
		listSubtitles = this.getResources().getStringArray(R.array.english_value);
	}

	@OnClick({
			R.id.tv_chinese_magazine, R.id.tv_next, R.id.back, R.id.tv_science_magazine, R.id.tv_common_manazine,
			R.id.costType, R.id.tv_english
	})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_next:
				// Adds each checked title once, in the map's iteration order, and contains stops
				// duplicates across repeated taps. For example, the states {0:true, 2:false,
				// 3:true} add listTitles[0] and listTitles[3], and a second tap adds nothing new.
				// A key outside the range of listTitles throws.
				for (Map.Entry<Integer, Boolean> entry : checkedStates.entrySet()) {
					int key = entry.getKey();
					if (entry.getValue() && !selectedItems.contains(listTitles[key])) {
						selectedItems.add(listTitles[key]);
					}
				}
				Intent intent1 = new Intent(activity, CommitServiceConsultActivity.class);
				intent1.putExtra("data", selectedItems);
				startActivity(intent1);
				break;
			case R.id.back:
				onBackPressed();
				break;
			// Unlike ThesisActivity, switching journal tabs here changes only which list is
			// visible, not the tab colors.
			case R.id.tv_chinese_magazine:
				hideMagazineLists();
				llytChineseMagazine.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_science_magazine:
				hideMagazineLists();
				llytScienceMagazine.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_common_manazine:
				hideMagazineLists();
				llytCommonManazine.setVisibility(View.VISIBLE);
				break;
			case R.id.costType:
				lltyChinese.setVisibility(View.VISIBLE);
				lltyEnglish.setVisibility(View.GONE);
				vEnglish.setVisibility(View.GONE);
				vChinese.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_english:
				lltyChinese.setVisibility(View.GONE);
				lltyEnglish.setVisibility(View.VISIBLE);
				vEnglish.setVisibility(View.VISIBLE);
				vChinese.setVisibility(View.GONE);
				break;
		}
	}

	public void hideMagazineLists() {
		llytCommonManazine.setVisibility(View.GONE);
		llytChineseMagazine.setVisibility(View.GONE);
		llytScienceMagazine.setVisibility(View.GONE);
	}

	// 添加杂志
	public void addItemViews(String[] item, LinearLayout llyt) {
		for (int i = 0; i < item.length; i++) {
			View view = LayoutInflater.from(activity).inflate(R.layout.xjk_thesis_consult_item, null);
			final TextView name = (TextView) view.findViewById(R.id.tv_journal);

			// 初始化每项的复选框，以序号为标记
			checkBox = (CheckBox) view.findViewById(R.id.checkbox);
			checkBox.setTag(Integer.valueOf(i));
			view.setTag(checkBox);
			view.setOnClickListener(new ThesisConsultCheckBoxClickListener(this, item));
			name.setText(item[i]);
			llyt.addView(view);
		}
	}

}
