/*
 * Shows a thesis service page with a Chinese section and an English section, switched by two tabs
 * that swap both an underline view and a content panel. The Chinese section holds three accordion
 * lists, each built from a string array into a LinearLayout. At most one list is open, and its tab
 * is highlighted with a colored background and a down arrow. The English section is an expandable
 * list fed by ThesisItemAdapter from paired key and value arrays. initView loads the arrays and
 * drawables that initData and onClick then use, so it has to run before them.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import java.util.HashMap;

public class ThesisActivity extends BaseActivity {


    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.commet)
    TextView commet;
    @Bind(R.id.tv_chinese)
    TextView tvChinese;
    @Bind(R.id.tv_english)
    TextView tvEnglish;
    @Bind(R.id.indicator)
    LinearLayout indicator;
    @Bind(R.id.tv_chinese_magazine)
    TextView tvChineseMagazine;
    @Bind(R.id.llyt_chinese_magazine)
    LinearLayout llytChineseMagazine;
    @Bind(R.id.tv_science_magazine)
    TextView tvScienceMagazine;
    @Bind(R.id.tv_next)
    TextView tv_next;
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
    /**
     * Assigned in initView and used as the Context for every inflation and for the adapter.
     */
    private Activity activity;
    /**
     * Shared by all three magazine tabs. A tab with an open list shows the down arrow, and a
     * closed one shows the up arrow.
     */
    private Drawable downArrow;
    private Drawable upArrow;
    private String[] chineseList;
    private String[] scientList;
    private String[] commedList;
    @Bind(R.id.v_chinese)
    View v_chinese;
    @Bind(R.id.v_english)
    View v_english;
    @Bind(R.id.list)
    ActionSlideExpandableListView list;
    /**
     * Parallel arrays: the entry at index i of englishValues is the subtitle for the title at the
     * same index of englishKeys.
     */
    private String[] englishKeys;
    private String[] englishValues;
    private ThesisItemAdapter adapter;
    private HashMap<Integer, Boolean> checkedStates;
    @Bind(R.id.llty_english)
    LinearLayout lltyEnglish;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_thsis;
    }

    @Override
    protected void initView() {
        checkedStates = new HashMap<Integer, Boolean>();
        activity = ThesisActivity.this;
        commet.setText("咨询");
        title.setText("论文服务");
        commedList = getResources().getStringArray(R.array.commed_list);
        chineseList = getResources().getStringArray(R.array.chinese_list);
        scientList = getResources().getStringArray(R.array.scient_list);
        // The English panel starts hidden, so the Chinese section is what first appears.
        lltyEnglish.setVisibility(View.GONE);
        englishKeys = getResources().getStringArray(R.array.english_key);
        englishValues = getResources().getStringArray(R.array.english_value);
        // Starts the Chinese-magazine tab with the same highlight, text color and down arrow that
        // onClick gives a tab whose list it has just opened.
        tvChineseMagazine.setBackgroundResource(R.color.xjk_title_text_color);
        tvChineseMagazine.setTextColor(getResources().getColor(R.color.color_white));
        downArrow = getResources().getDrawable(R.drawable.xjk_down_jiantou);
        upArrow = getResources().getDrawable(R.drawable.xjk_up_jiantou);
        // setCompoundDrawables draws with each drawable's existing bounds, so without these
        // setBounds calls the arrows would have zero size.
        downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
        upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());
        tvChineseMagazine.setCompoundDrawables(null, null, downArrow, null);
    }

    @Override
    protected void initData() {
        // Each magazine list is filled once here. addItems only appends, so calling it again would
        // repeat the rows.
        addItems(chineseList, llytChineseMagazine);
        addItems(scientList, llytScienceMagazine);
        addItems(commedList, llytCommonManazine);
        View headView = LayoutInflater.from(activity).inflate(R.layout.xjk_head, null);
        list.addHeaderView(headView);
        adapter = new ThesisItemAdapter(activity, englishKeys, englishValues);
        list.setAdapter(adapter);
        // The next button stays hidden for the whole life of this screen, since nothing here shows
        // it again.
        tv_next.setVisibility(View.GONE);
    }

    /**
     * Puts all three magazine tabs in the closed look: white background, plain text color and up
     * arrow. Callers highlight a single tab afterwards, because a highlight set before this call
     * would be overwritten.
     */
    private void resetTabs() {
        tvChineseMagazine.setBackgroundResource(R.color.color_white);
        tvCommonManazine.setBackgroundResource(R.color.color_white);
        tvScienceMagazine.setBackgroundResource(R.color.color_white);
        tvChineseMagazine.setTextColor(getResources().getColor(R.color.text_color));
        tvCommonManazine.setTextColor(getResources().getColor(R.color.text_color));
        tvScienceMagazine.setTextColor(getResources().getColor(R.color.text_color));
        tvChineseMagazine.setCompoundDrawables(null, null, upArrow, null);
        tvScienceMagazine.setCompoundDrawables(null, null, upArrow, null);
        tvCommonManazine.setCompoundDrawables(null, null, upArrow, null);
    }


    /**
     * Adds one row per string to llyt, with the text placed in the row's name view. An empty array
     * adds nothing. Rows are inflated with a null parent, so the root layout params in the item
     * layout are not applied.
     */
    public void addItems(String[] list, LinearLayout llyt) {
        for (int i = 0; i < list.length; i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.xjk_thesis_item, null);
            TextView textView = (TextView) view.findViewById(R.id.name);
            textView.setText(list[i]);
            llyt.addView(view);
        }
    }

    @OnClick({R.id.back, R.id.commet, R.id.tv_chinese, R.id.tv_english, R.id.tv_chinese_magazine, R.id.tv_science_magazine, R.id.tv_common_manazine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.commet:
                startActivity(new Intent(activity, ThesisConsultActivity.class));
                break;
            // The language tabs swap both the underline and the panel together, so only one
            // language section is visible at a time.
            case R.id.tv_chinese:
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
            case R.id.tv_chinese_magazine:
                // A tab toggles its own list. If the list is hidden, every list is closed, this
                // one is opened and only this tab is highlighted. If it is open, everything is
                // closed and no tab stays highlighted. For example, tapping Science while Chinese
                // is open leaves only Science open and highlighted, and tapping Science again
                // closes it.
                if (llytChineseMagazine.getVisibility() == View.GONE) {
                    hideAllLayouts();
                    llytChineseMagazine.setVisibility(View.VISIBLE);
                    resetTabs();
                    tvChineseMagazine.setBackgroundResource(R.color.xjk_title_text_color);
                    tvChineseMagazine.setTextColor(getResources().getColor(R.color.color_white));
                    tvChineseMagazine.setCompoundDrawables(null, null, downArrow, null);
                } else {
                    hideAllLayouts();
                    resetTabs();
                }
                break;
            case R.id.tv_science_magazine:
                if (llytScienceMagazine.getVisibility() == View.GONE) {
                    hideAllLayouts();
                    llytScienceMagazine.setVisibility(View.VISIBLE);
                    resetTabs();
                    tvScienceMagazine.setBackgroundResource(R.color.xjk_title_text_color);
                    tvScienceMagazine.setTextColor(getResources().getColor(R.color.color_white));
                    tvScienceMagazine.setCompoundDrawables(null, null, downArrow, null);
                } else {
                    hideAllLayouts();
                    resetTabs();
                }
                break;
            case R.id.tv_common_manazine:
                if (llytCommonManazine.getVisibility() == View.GONE) {
                    hideAllLayouts();
                    llytCommonManazine.setVisibility(View.VISIBLE);
                    resetTabs();
                    tvCommonManazine.setBackgroundResource(R.color.xjk_title_text_color);
                    tvCommonManazine.setTextColor(getResources().getColor(R.color.color_white));
                    tvCommonManazine.setCompoundDrawables(null, null, downArrow, null);
                } else {
                    hideAllLayouts();
                    resetTabs();
                }
                break;
        }
    }

    /**
     * Closes all three magazine lists without touching the tab styles. onClick pairs it with
     * resetTabs to keep lists and tabs in step.
     */
    public void hideAllLayouts() {
        llytCommonManazine.setVisibility(View.GONE);
        llytChineseMagazine.setVisibility(View.GONE);
        llytScienceMagazine.setVisibility(View.GONE);
    }

    /**
     * Feeds the English list. There is one row per title, and its subtitle is taken from the same
     * index of the subtitle array when it exists.
     */
    class ThesisItemAdapter extends BaseAdapter {

        private String[] titles;
        private String[] subtitles;
        private Context context;

        public ThesisItemAdapter(Context context, String[] title, String[] subtitle) {
            this.context = context;
            titles = title;
            subtitles = subtitle;
        }


        @Override
        public int getCount() {
            // The row count follows titles only, so a shorter subtitles array still gives every
            // title a row.
            return titles.length;
        }

        @Override
        public Object getItem(int position) {
            return titles[position];
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so ids are stable only while the title array stays
            // unchanged.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            String title = titles[position];
            // A recycled row is reused as is, and only a fresh one is inflated. Every view whose
            // state depends on position therefore has to be set on each call.
            if (convertView == null)
                convertView = View.inflate(context, R.layout.expandable_list_item, null);

            ((TextView) ViewFinder.findView(convertView, R.id.text)).setText(title);

            TextView buttonB = ((TextView) ViewFinder.findView(convertView, R.id.buttonC));
            TextView buttonD = ((TextView) ViewFinder.findView(convertView, R.id.buttonD));
            CheckBox cb = (CheckBox) ViewFinder.findView(convertView, R.id.cb);
            cb.setVisibility(View.GONE);
            // Only the first row shows buttonD. Every other row has it set to gone, so recycled
            // rows never carry it over.
            if (position == 0) {
                buttonD.setVisibility(View.VISIBLE);
            } else {
                buttonD.setVisibility(View.GONE);
            }
            // When subtitles is shorter than titles, rows past its end hide buttonB instead of
            // indexing out of bounds. For example, with 5 titles and 3 subtitles, rows 3 and 4
            // show no subtitle.
            if (position < subtitles.length) {
                buttonB.setText(subtitles[position]);
            } else {
                buttonB.setVisibility(View.GONE);
            }

            return convertView;
        }

    }
}
