/*
 * Lets the user pick consultation categories and forwards the chosen names to
 * CommitServiceConsultActivity. initView reads five string arrays from resources, and initData
 * uses them to fill three magazine sections with checkable rows and an expandable list with
 * key/value rows. Both kinds of row add or remove their label in the shared selectedItems list
 * when tapped. onClick switches between the Chinese and English panes, shows one magazine section
 * at a time, and on "next" sends selectedItems in an Intent.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.widget.library.ActionSlideExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 杂志咨询类目选择
 */
public class ThesisConsultActivity extends BaseActivity {

	@Bind(R.id.back)
	TextView back;
	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.commet)
	TextView commet;
	@Bind(R.id.tv_chinese)
	TextView tvChinese;
	@Bind(R.id.v_chinese)
	View vChinese;
	@Bind(R.id.tv_english)
	TextView tvEnglish;
	@Bind(R.id.v_english)
	View vEnglish;
	@Bind(R.id.indicator)
	LinearLayout indicator;
	@Bind(R.id.tv_chinese_magazine)
	TextView tvChineseMagazine;
	@Bind(R.id.llyt_chinese_magazine)
	LinearLayout llytChineseMagazine;
	@Bind(R.id.tv_science_magazine)
	TextView tvScienceMagazine;
	@Bind(R.id.llyt_science_magazine)
	LinearLayout llytScienceMagazine;
	@Bind(R.id.tv_common_manazine)
	TextView tvCommonManazine;
	@Bind(R.id.llyt_common_manazine)
	LinearLayout llytCommonManazine;
	@Bind(R.id.chinese_llyt)
	LinearLayout chineseLlyt;
	@Bind(R.id.llty_chinese)
	ScrollView lltyChinese;
	@Bind(R.id.list)
	ActionSlideExpandableListView list;
	@Bind(R.id.llty_english)
	LinearLayout lltyEnglish;
	@Bind(R.id.tv_next)
	TextView tvNext;
	/**
	 * These arrays are null until initView runs, and initData dereferences them, so initView has
	 * to run first.
	 */
	private String[] commedList;
	private String[] chineseList;
	private String[] scientList;
	private String[] englishKeys;
	private String[] englishValues;
	/**
	 * Overwritten on every row that addMagazineItems builds. Click handlers get their checkbox
	 * from the row's tag instead.
	 */
	private CheckBox itemCheckBox;
	private CheckBox adapterCheckBox;
	private Activity activity;
	/**
	 * Holds labels, not positions, so rows are matched by string value when added or removed.
	 */
	ArrayList<String> selectedItems;
	/**
	 * Keyed by adapter position and used only by the English list. Recycled rows cannot keep their
	 * own checkbox state there.
	 */
	HashMap<Integer, Boolean> checkedStates;
	@Override
	protected void initView() {
		activity=this;
		selectedItems=new ArrayList<String>();
		checkedStates=new HashMap<Integer, Boolean>();
		commet.setText("咨询");
		title.setText("选择咨询类目");
		commet.setVisibility(View.GONE);
		commedList=this.getResources().getStringArray(R.array.commed_list);
		chineseList=this.getResources().getStringArray(R.array.chinese_list);
		scientList=this.getResources().getStringArray(R.array.scient_list);
		// The Chinese pane starts visible, and the English one stays hidden until tv_english is
		// tapped.
		lltyEnglish.setVisibility(View.GONE);

		englishKeys=this.getResources().getStringArray(R.array.english_key);
		englishValues=this.getResources().getStringArray(R.array.english_value);

	}

	@Override
	protected int getLayoutId() {
		return R.layout.xjk_activity_thsis;
	}

	@Override
	protected void initData() {

		// Each call appends rows to its layout, so calling it twice would duplicate the rows.
		addMagazineItems(commedList, llytCommonManazine);
		addMagazineItems(scientList, llytScienceMagazine);
		addMagazineItems(chineseList, llytChineseMagazine);
		list.setAdapter(new KeyValueAdapter(activity, englishKeys, englishValues));
	}

	/**
	 * Builds one row per string. Its checkbox is tagged with the index and made non-clickable, so
	 * only taps on the row toggle it.
	 */
	public void addMagazineItems(final String[] datas, LinearLayout layout){
		for (int i = 0; i < datas.length; i++) {
			View v= LayoutInflater.from(activity).inflate(R.layout.xjk_thesis_consult_item, null);
			TextView textView= (TextView) v.findViewById(R.id.name);
			itemCheckBox= (CheckBox) v.findViewById(R.id.cb);
			itemCheckBox.setTag(i);
			itemCheckBox.setClickable(false);
			// The row is tagged with its own checkbox, which lets the shared listener find the
			// checkbox through the clicked view.
			v.setTag(itemCheckBox);
			v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CheckBox checkBox= (CheckBox) v.getTag();
					checkBox.setChecked(!checkBox.isChecked());
					// After the toggle, a checked box adds the label when it is absent and removes
					// it when present, while an unchecked box removes it. For example, tapping row
					// 2 of ["A","B","C"] checks it and adds "C".
					if (checkBox.isChecked())
						if (selectedItems.contains(datas[(int) checkBox.getTag()]))
						{
							selectedItems.remove(datas[(int) checkBox.getTag()]);
						}
						else {
							selectedItems.add(datas[(int) checkBox.getTag()]);
						}
					else {
						if (selectedItems.contains(datas[(int) checkBox.getTag()]))
						{
							selectedItems.remove(datas[(int) checkBox.getTag()]);
						}
					}

				}

			});
			textView.setText(datas[i]);
			layout.addView(v);
		}
	}
	/**
	 * Every id here is also wired in the generated binder, and the switch picks the action from
	 * the tapped view's id.
	 */
	@OnClick({R.id.back, R.id.tv_chinese, R.id.tv_english,R.id.tv_next, R.id.tv_chinese_magazine,R.id.tv_science_magazine, R.id.tv_common_manazine})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				onBackPressed();
				break;
			case R.id.tv_chinese:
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
			case R.id.tv_next:
				Intent intent=new Intent(activity, CommitServiceConsultActivity.class);
				// The list is passed under the key "data" as it stands when tapped, including when
				// it is empty.
				intent.putExtra("data",selectedItems);
				startActivity(intent);
				break;
			case R.id.tv_chinese_magazine:
				// All three sections are hidden first so that only the tapped one ends up visible.
				hideMagazineLayouts();
				llytChineseMagazine.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_science_magazine:
				hideMagazineLayouts();
				llytScienceMagazine.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_common_manazine:
				hideMagazineLayouts();
				llytCommonManazine.setVisibility(View.VISIBLE);
				break;

		}
	}

	public void  hideMagazineLayouts() {
		llytCommonManazine.setVisibility(View.GONE);
		llytChineseMagazine.setVisibility(View.GONE);
		llytScienceMagazine.setVisibility(View.GONE);
	}

/**
 * An inner class, so getView can reach the activity's selectedItems and checkedStates directly.
 */
class KeyValueAdapter extends BaseAdapter
{
	String[] keys;
	private String[] values;
	private Context context;

	public KeyValueAdapter(Context context, String[] keys, String[] values) {
		this.context = context;
		this.keys = keys;
		this.values = values;
	}
	@Override
	public int getCount() {
		// The row count follows keys alone, and values may be shorter.
		return keys.length;
	}

	@Override
	public Object getItem(int position) {
		return keys[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		String key=keys[position];

		// A recycled row keeps its inflated children, so the lookups below reuse them.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.expandable_list_item, null);
		}
		TextView tv_key=(TextView) ViewFinder.find(convertView,R.id.text);
		View root = ViewFinder.find(convertView,R.id.view);
		adapterCheckBox=(CheckBox) ViewFinder.find(convertView,R.id.cb);
		// A position with no entry counts as unchecked, which resets any state a recycled checkbox
		// carried from an earlier position.
		adapterCheckBox.setChecked((checkedStates.get(position) == null ? false : (boolean) checkedStates.get(position)));
		root.setTag(adapterCheckBox);
		// The listener is replaced on every call, so it captures the current position and never a
		// stale one from reuse.
		root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CheckBox checkBox= (CheckBox) v.getTag();
				checkBox.setChecked(!checkBox.isChecked());
				// The new state is stored before the list update so that a later getView for this
				// position restores it.
				checkedStates.put(position,checkBox.isChecked());
				if (checkBox.isChecked())
					if (selectedItems.contains(keys[position]))
					{
						selectedItems.remove(keys[position]);
					}
					else {
						selectedItems.add(keys[position]);
					}
				else {
					if (selectedItems.contains(keys[position]))
					{
						selectedItems.remove(keys[position]);
					}
				}

			}
		});
		tv_key.setText(key);
		TextView tv_value=(TextView) ViewFinder.find(convertView,R.id.buttonC);
		// With 5 keys and 3 values, positions 3 and 4 hide the value text.
		if (position<values.length)
			tv_value.setText(values[position]);
		else
			tv_value.setVisibility(View.GONE);
		return convertView;
	}
}


}
