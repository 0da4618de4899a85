/*
 * Lets the user type a search term and opens one of two result screens, chosen by the "isConsult"
 * intent extra. Past terms live in preferences as two comma-joined strings, "SEARCH_HISTORY" for
 * normal mode and "SEARCH_HISTORY_2" for consult mode. loadHistory turns both into tappable rows
 * in historySearch, the search button appends to the string for the current mode before starting
 * the result screen, and clean empties both. initView also requests the knowledge search page over
 * the network, with requestCallback receiving the reply. initView relies on the activity and
 * preferences fields that initData sets.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.SearchHistory;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.AndroidUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ContactPrefs;
import com.welnotro.xingjiankang.functions.xjk.utils.DrawableUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.widget.FlowLayout;

import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener{

   @Bind(R.id.back)
   TextView back;
	 @Bind(R.id.clean)
	 TextView clean;
	 @Bind(R.id.title)
	 TextView title;
	 @Bind(R.id.share)
	 ImageView share;
	 @Bind(R.id.searchContent)
	 EditText searchContent;
	 @Bind(R.id.search)
	 ImageView search;
	 @Bind(R.id.historySearch)
	 LinearLayout historySearch;
	 @Bind(R.id.hostSearch)
	 LinearLayout hostSearch;
	 @Bind(R.id.content)LinearLayout content;

	/**
	 * Built when the activity object is constructed and passed to the knowledge search page
	 * request in initView.
	 */
	ResultListener requestCallback = new SearchCallback(this);

	private ContactPrefs preferences;

	Activity activity;

	private FlowLayout flowLayout;
	/**
	 * Read by createHostTagView, which takes its size, so it must hold a list before that method
	 * is called.
	 */
	List<SearchHistory> searchHistories;

	private String searchHistory;
	private String consultHistory;

	/**
	 * Picks both the history key and the result screen; false when the extra is absent.
	 */
	private boolean isConsult;

	@Override
	protected void initData() {
		activity=this;

		preferences = ContactPrefs.init(activity);

		isConsult=getIntent().getBooleanExtra("isConsult", false);

	}

	@Override
	protected void initView() {

			title.setText("搜索");

        // The reply arrives through requestCallback rather than as a return value.
        AppComponents.getInstance().getNetwork().getKnowledgeSearchPage(
				activity, requestCallback);

			// Needs preferences from initData, so this must run after it.
			loadHistory();

		// Registered after the history rows are built.
		searchContent.addTextChangedListener(new SearchTextWatcher(SearchActivity.this));

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_search;
	}


	// both histories are stored as comma-separated lists
	private void loadHistory(){
		 searchHistory = preferences.getString("SEARCH_HISTORY");
		consultHistory = preferences.getString("SEARCH_HISTORY_2");
		 if(searchHistory != null && !"".equals(searchHistory)){
			 // For example "a,b" gives two rows, "a" and "b"; String.split also drops trailing
			 // empty pieces, so "a," gives one row.
			 String[] histories = searchHistory.split(",");
			 for( int i = 0; i < histories.length; i++){
			 	View item=LayoutInflater.from(activity).inflate(R.layout.item_history_search,null);
				 TextView textView=(TextView)item.findViewById(R.id.textHistory);
				 textView.setText(histories[i]);
				 historySearch.addView(item);
				 // The tag carries the raw term so the shared click listener can tell which row
				 // was tapped.
				 item.setTag(histories[i]);
				 item.setOnClickListener(new SearchTagClickListener(SearchActivity.this));
			 }
		 }
		// Consult terms go into the same historySearch container after the normal ones; only their
		// click listener differs.
		if(consultHistory != null && !"".equals(consultHistory)){
			String[] histories = consultHistory.split(",");
			for( int i = 0; i < histories.length; i++){
				View item=LayoutInflater.from(activity).inflate(R.layout.item_history_search,null);
				TextView textView=(TextView)item.findViewById(R.id.textHistory);
				textView.setText(histories[i]);
				historySearch.addView(item);
				item.setTag(histories[i]);
				item.setOnClickListener(new SearchConsultTagClickListener(SearchActivity.this));
			}
		}
	}

	/**
	 * Builds one tag per searchHistories entry inside a FlowLayout wrapped in a fill-viewport
	 * ScrollView and returns the ScrollView. It also stores the FlowLayout in the flowLayout
	 * field.
	 */
	protected View createHostTagView() {
		ScrollView scrollView = new ScrollView(AndroidUtils.getContext());
		scrollView.setFillViewport(true);

		flowLayout = new FlowLayout(AndroidUtils.getContext());
		// 13dp serves as the outer padding and as both gaps between tags.
		int padding = AndroidUtils.dipToPx(13);
		flowLayout.setPadding(padding, padding, padding, padding);
		flowLayout.setHorizontalSpacing(padding);
		flowLayout.setVerticalSpacing(padding);
		int padding2 = AndroidUtils.dipToPx(4);
		int horizontalPadding = AndroidUtils.dipToPx(7);
		int round = AndroidUtils.dipToPx(5);
		GradientDrawable backgroundNormal = DrawableUtils.createRoundedRect(0xffffff, 0xffffff, round);
		int color = this.getResources().getColor(R.color.theme_label_bg);
		GradientDrawable backgroundFocused = DrawableUtils.createRoundedRect(color, color, round);
		// One state drawable, built from the theme-coloured and white rounded rectangles, is set
		// on every tag.
		StateListDrawable background = DrawableUtils.createStateDrawable(backgroundFocused, backgroundNormal);

		int len = searchHistories.size();
		for (int i = 0; i < len; i++) {
			TextView textView = new TextView(AndroidUtils.getContext());
			// The tag is the list index, so a tap can be mapped back to
			// searchHistories.get(index).
			textView.setTag(i);
			textView.setOnClickListener(new SearchHistoryClickListener(
					SearchActivity.this));
			textView.setBackgroundDrawable(background);
			textView.setText(searchHistories.get(i).getHostKey());
			textView.setTextColor(Color.rgb(8, 8, 8));
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
			textView.setGravity(Gravity.CENTER);
			textView.setPadding(horizontalPadding, padding2, horizontalPadding,
					padding2);
			flowLayout.addView(textView);
		}
		scrollView.addView(flowLayout);
		return scrollView;
	}

	@OnClick({R.id.clean,R.id.back,R.id.search})
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.clean:
				// Clears both histories whatever the current mode, both on screen and in
				// preferences.
				historySearch.removeAllViews();
				preferences.remove("SEARCH_HISTORY");
				preferences.remove("SEARCH_HISTORY_2");
				break;

			case R.id.back:
				onBackPressed();
				break;

			case R.id.search:
				// Trimming means input of only spaces counts as empty and ends in the toast below.
				String searchText=searchContent.getText().toString().trim();
				if(searchText!=null&&!"".equals(searchText)){
					if (!isConsult) {
					// Appends to the stored history string, with no check for duplicates. For
					// example, "a,b" plus "c" is stored as "a,b,c".
					searchHistory = preferences.getString("SEARCH_HISTORY");
					if(searchHistory != null && !"".equals(searchHistory)){
						preferences.putString("SEARCH_HISTORY",searchHistory + "," + searchText);
					}else{
						preferences.putString("SEARCH_HISTORY",searchText);
					}
					}else{
						// Same append rule for consult mode under its own key. A term that
						// contains a comma comes back as separate entries on the next load, since
						// loadHistory splits on commas.
						consultHistory = preferences.getString("SEARCH_HISTORY_2");
						if(consultHistory != null && !"".equals(consultHistory)){
							preferences.putString("SEARCH_HISTORY_2",consultHistory + "," + searchText);
						}else{
							preferences.putString("SEARCH_HISTORY_2",searchText);
						}
					}
					// The extra keys differ: SearchResultActivity reads "key",
					// SearchConsultActivity reads "search".
					if (!isConsult) {
						Intent intent = new Intent(activity, SearchResultActivity.class);
						intent.putExtra("key", searchText);
						startActivity(intent);
					}else{
						Intent intent=new Intent(activity,SearchConsultActivity.class);
						intent.putExtra("search",searchText);
						startActivity(intent);
					}
				}else{
					// Nothing is stored and no screen opens for empty input.
					ToastUtils.showToast(activity,"搜索内容不能为空");
				}
				break;
		}
	}
}
