/*
 * Search entry screen for consults. A typed query is appended to a comma-separated history string
 * kept in ContactPrefs under SEARCH_HISTORY_2, then passed to SearchConsultActivity as the search
 * extra. initData opens the prefs store, and initView sets the title and calls refreshHistory,
 * which builds one clickable row per stored entry. The clean button wipes both the rows and the
 * stored key. createHotWordsView lays out tags from hotWords, which UIHandler fills from a
 * GET_RECOMMEND_WORDS_SUCCESS message.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.SearchHistory;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.DrawableUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ContactPrefs;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AndroidUtils;
import com.welnotro.xingjiankang.functions.xjk.widget.FlowLayout;

import java.util.List;

/**
 * 在线咨询搜索页面
 */
public class MyConsultSearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The message what value that UIHandler parses as a hot-words response.
     */
    private final static int GET_RECOMMEND_WORDS_SUCCESS = 0x01;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.clean)
    TextView clean;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.search_content)
    EditText searchContent;
    @Bind(R.id.search)
    ImageView search;
    @Bind(R.id.history_search)
    LinearLayout historySearch;
    @Bind(R.id.content)
    LinearLayout content;
    /**
     * Read from the isConsult intent extra in initData.
     */
    private boolean fromConsult;
    /**
     * Stores history under SEARCH_HISTORY_2. It is opened in initData, so refreshHistory and
     * onClick depend on initData having run first.
     */
    private ContactPrefs historyCache;

    /**
     * Created with the activity, so it is bound to the looper of the thread that constructs the
     * activity; onDestroy empties its queue.
     */
    Handler handler = new UIHandler();
    /**
     * In-memory copy of the stored history string. refreshHistory reloads it, onClick builds the
     * next stored value from it, and clean sets it to null.
     */
    private String searchHistory;
    private String historyPrefix;
    private FlowLayout tagLayout;

    /**
     * Filled by UIHandler; createHotWordsView iterates it, so it must be non-null there.
     */
    List<SearchHistory> hotWords;
    Activity activity;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so no queued message reaches
        // UIHandler after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    // BaseActivity runs initData before initView, so the fields are set up in initData.
    @Override
    protected void initData() {
        activity = this;
        //获取缓存
        historyCache = ContactPrefs.init(activity);
        fromConsult = getIntent().getBooleanExtra("isConsult", false);

    }

    @Override
    protected void initView() {
        title.setText("搜索");
        refreshHistory(); //刷新历史搜索

        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_consult_search;
    }

    private void refreshHistory() {

        String SEARCH_HISTORY = "SEARCH_HISTORY_2";

        searchHistory = historyCache.getString(SEARCH_HISTORY);
        //清空搜索历史布局容器
        historySearch.removeAllViews();
        // A null or empty string means no history, and the container stays empty.
        if (searchHistory != null && !"".equals(searchHistory)) {
            //存在搜索记录，遍历刷新
            String[] splitHistory = searchHistory.split(",");
            for (int i = 0; i < splitHistory.length; i++) {
                // Rows follow stored order, so the oldest search is on top. Example: "a,,b" splits
                // into "a", "" and "b", and the empty middle entry gets no row.
                if (splitHistory[i] != null && !"".endsWith(splitHistory[i])) {
                    View item = LayoutInflater.from(activity).inflate(R.layout.xjk_search_history_item, null);
                    ((TextView) item.findViewById(R.id.history_name)).setText(splitHistory[i]);
                    historySearch.addView(item);
                    // The tag carries the entry text so the click listener can read it back from
                    // the tapped view.
                    item.setTag(splitHistory[i]);
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(activity, SearchConsultActivity.class);
                            intent.putExtra("search", (String) view.getTag());
                            startActivity(intent);
                        }
                    });
                }
            }
        }

    }

    /**
     * Builds a scrollable FlowLayout of hot-word tags. Each tag is a TextView tagged with its
     * index in hotWords, and a click opens SearchConsultActivity with that word. All tags share
     * one StateListDrawable background.
     */
    protected View createHotWordsView() {
        ScrollView scrollView = new ScrollView(AndroidUtils.getContext());
        scrollView.setFillViewport(true);

        tagLayout = new FlowLayout(AndroidUtils.getContext());
        //设置间距
        int padding = 13;
        // 13 dp is converted to pixels once and used for the outer padding and for both gaps
        // between tags.
        padding = AndroidUtils.dipToPx(padding);
        tagLayout.setPadding(padding, padding, padding, padding);
        tagLayout.setHorizontalSpacing(padding);
        tagLayout.setVerticalSpacing(padding);

        //设置内边距
        int height = 4;
        height = AndroidUtils.dipToPx(height);
        int width = 7;
        width = AndroidUtils.dipToPx(width);

        //设置背景：常态透明，按下为白色
        int corner = 5;
        corner = AndroidUtils.dipToPx(corner);
        // As an ARGB color, 0xFFFFFF has a zero alpha byte, so the normal fill is fully
        // transparent; the pressed fill comes from the color_white resource.
        GradientDrawable normalBackground = DrawableUtils.createRoundedRect(0xFFFFFF, 0xFFFFFF, corner);
        int color = getResources().getColor(R.color.color_white);
        GradientDrawable pressedBackground = DrawableUtils.createRoundedRect(color, color, corner);
        StateListDrawable background = DrawableUtils.createStateDrawable(normalBackground, pressedBackground);

        for (int i = 0; i < hotWords.size(); i++) {
            TextView tv = new TextView(AndroidUtils.getContext());
            tv.setTag(i);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The null and size checks cover hotWords being replaced by a null or shorter
                    // list after the tags were built.
                    int index = (int) view.getTag();
                    if (hotWords != null && hotWords.size() > index) {

                        Intent intent = new Intent(activity, SearchConsultActivity.class);
                        intent.putExtra("search", hotWords.get(index).getHostKey());
                        startActivity(intent);
                    }
                }
            });
            tv.setBackgroundDrawable(background);
            tv.setText(hotWords.get(i).getHostKey());
            tv.setTextColor(Color.rgb(8, 8, 8));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(width, height, width, height);
            tagLayout.addView(tv);
        }
        scrollView.addView(tagLayout);
        return scrollView;
    }


    @Override
    @OnClick({R.id.search, R.id.clean, R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search://搜索按钮
                // trim makes an all-space query count as empty.
                String search = searchContent.getText().toString().trim();
                if (search == null || "".equals(search)) {
                    ToastUtils.showToast(activity, "搜索内容不能为空");
                } else {
                    // The new query goes at the end, so history "a,b" plus query "c" is stored as
                    // "a,b,c". A repeated query is appended again.
                    if (searchHistory != null && !"".equals(searchHistory)) {
                        //更新缓存
                        historyCache.putString("SEARCH_HISTORY_2", searchHistory + "," + search);
                    } else {
                        //直接保存缓存
                        historyCache.putString("SEARCH_HISTORY_2", search);
                    }
                    Intent intent = new Intent(activity, SearchConsultActivity.class);
                    intent.putExtra("search", search);
                    startActivity(intent);
                    // Clears the box, then rebuilds the rows from the just-written store so the
                    // new entry appears.
                    searchContent.setText("");
                    refreshHistory();
                }
                break;
            case R.id.clean://清空搜索
                // Setting searchHistory to null as well makes the next search start a fresh string
                // instead of appending to the removed one.
                historySearch.removeAllViews();
                historyCache.remove("SEARCH_HISTORY_2");
                searchHistory = null;
                break;
            case R.id.back:
                onBackPressed();
        }
    }


    /**
     * Parses a hot-words response string from msg.obj into hotWords. On a parse exception hotWords
     * keeps its previous value.
     */
    class UIHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GET_RECOMMEND_WORDS_SUCCESS:

                    try {
                        String data = (String) msg.obj;
                        Wrapper<SearchHistory> wrapper = new Gson().fromJson(data, new TypeToken<Wrapper<SearchHistory>>() {
                        }.getType());
                        if (wrapper != null) {
                            // A null wrapper also leaves hotWords unchanged.
                            hotWords = wrapper.getDatasource();
                        }

                    } catch (Exception e) {
                        //如果出现问题，不做搜索过程的显示
                    }

                    break;

            }
        }
    }

}
