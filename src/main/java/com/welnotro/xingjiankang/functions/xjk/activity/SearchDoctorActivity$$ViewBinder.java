/*
 * Connects the search-doctor screen's layout to its activity through ButterKnife. bind finds each
 * required id in source, casts it to the declared field type and stores it on the target. For the
 * seven clickable ids it also attaches a debounced listener that passes the tapped view to the
 * activity's single onClick. unbind is the later counterpart and clears only the fifteen fields
 * that bind set.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;

/**
 * T may be SearchDoctorActivity or a subclass. The fields written here have package access, so
 * this binder has to stay in the activity's package.
 */
public class SearchDoctorActivity$$ViewBinder<T extends SearchDoctorActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the description when an id is absent from source,
   * so every id used here must exist in the bound layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Views with both a field and an @OnClick are looked up once and given both. The description
    // names both in the failure message.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView fails when the found view is not the field's type. For example, back is declared a
    // TextView, so a different widget under R.id.back stops binding here.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Each click goes to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // All DebouncingOnClickListener instances share one enabled flag, so a tap on any bound view
      // is dropped until the main thread re-enables clicks after the previous tap.
      @Override public void doClick(View p0) {
        // p0 is the tapped view, and the activity switches on its id, which lets all seven
        // listeners call the same method.
        target.onClick(p0);
      }
    });
    // Fields without a handler are found and cast in one expression and get no listener.
    target.etSearchInputKeyword = finder.castView(finder.findRequiredView(source, R.id.et_search_input_keyword, "field 'etSearchInputKeyword'"), R.id.et_search_input_keyword, "field 'etSearchInputKeyword'");
    view = finder.findRequiredView(source, R.id.btn_clear_search_input, "field 'btnClearSearchInput' and method 'onClick'");
    target.btnClearSearchInput = finder.castView(view, R.id.btn_clear_search_input, "field 'btnClearSearchInput'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myListview = finder.castView(finder.findRequiredView(source, R.id.my_listview, "field 'myListview'"), R.id.my_listview, "field 'myListview'");
    target.state_view = finder.castView(finder.findRequiredView(source, R.id.state_view, "field 'state_view'"), R.id.state_view, "field 'state_view'");
    target.llytTitle = finder.castView(finder.findRequiredView(source, R.id.llyt_title, "field 'llytTitle'"), R.id.llyt_title, "field 'llytTitle'");
    // The three filter tabs get listeners here; the activity's onClick then clears all three
    // highlights and selects the tapped one.
    view = finder.findRequiredView(source, R.id.llyt_address_select, "field 'llytAddressSelect' and method 'onClick'");
    target.llytAddressSelect = finder.castView(view, R.id.llyt_address_select, "field 'llytAddressSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_sort_select, "field 'llytSortSelect' and method 'onClick'");
    target.llytSortSelect = finder.castView(view, R.id.llyt_sort_select, "field 'llytSortSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_classify_select, "field 'llytClassifySelect' and method 'onClick'");
    target.llytClassifySelect = finder.castView(view, R.id.llyt_classify_select, "field 'llytClassifySelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchOption = finder.castView(finder.findRequiredView(source, R.id.search_option, "field 'searchOption'"), R.id.search_option, "field 'searchOption'");
    // No cast is needed because the field is declared as a plain View.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tvArea = finder.castView(finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'"), R.id.tv_area, "field 'tvArea'");
    target.tvSort = finder.castView(finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort'"), R.id.tv_sort, "field 'tvSort'");
    target.tvClassify = finder.castView(finder.findRequiredView(source, R.id.tv_classify, "field 'tvClassify'"), R.id.tv_classify, "field 'tvClassify'");
    // llyt_network_error has only a click handler and no field, so unbind has nothing to clear for
    // it. The popup backdrop ids are not bound here; the activity wires them itself.
    view = finder.findRequiredView(source, R.id.llyt_network_error, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled. The listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    // Once these are cleared, activity code that still reads the fields, such as
    // resetFilterSelection, hits a null reference.
    target.back = null;
    target.etSearchInputKeyword = null;
    target.btnClearSearchInput = null;
    target.tv_search = null;
    target.myListview = null;
    target.state_view = null;
    target.llytTitle = null;
    target.llytAddressSelect = null;
    target.llytSortSelect = null;
    target.llytClassifySelect = null;
    target.searchOption = null;
    target.view = null;
    target.tvArea = null;
    target.tvSort = null;
    target.tvClassify = null;
  }
}
