/*
 * Connects each view field of DoctorMainActivity to its view in an inflated layout, and later
 * releases those links. bind looks up every field's resource id in the given source through the
 * Finder and casts the result to the field's declared type. unbind sets the same 22 fields back to
 * null. The two methods must stay in step: a field that bind assigns but unbind leaves alone keeps
 * its view reachable after teardown.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingjiankang.R;

/**
 * The type parameter is bounded by DoctorMainActivity, so one binder serves that class and any
 * subclass, and it can write the package-private fields directly.
 */
public class DoctorMainActivity$$ViewBinder<T extends DoctorMainActivity> implements ViewBinder<T> {

  /**
   * findRequiredView fails when the id is absent from source and puts the quoted field text in its
   * error. The layout therefore has to contain all 22 ids, and a missing one stops binding at that
   * point instead of leaving a null field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup. castView converts it to the field's type,
    // so a layout element of the wrong class fails here and not later at a call site.
    view = finder.findRequiredView(source, R.id.platform_title_iv_back, "field 'title_back'");
    target.title_back = finder.castView(view, R.id.platform_title_iv_back, "field 'title_back'");
    view = finder.findRequiredView(source, R.id.doctor_main_pull_scrollview, "field 'pullScrollview'");
    target.pullScrollview = finder.castView(view, R.id.doctor_main_pull_scrollview, "field 'pullScrollview'");
    view = finder.findRequiredView(source, R.id.platform_title_iv_right, "field 'titleIcon'");
    target.titleIcon = finder.castView(view, R.id.platform_title_iv_right, "field 'titleIcon'");
    // The title bar container is bound separately from its children above. Fields may hold views
    // that are nested inside one another.
    view = finder.findRequiredView(source, R.id.platform_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.platform_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.auto_scroll_view_pager, "field 'myPager'");
    target.myPager = finder.castView(view, R.id.auto_scroll_view_pager, "field 'myPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.consult_rela_jkzx, "field 'relaJkzx'");
    target.relaJkzx = finder.castView(view, R.id.consult_rela_jkzx, "field 'relaJkzx'");
    view = finder.findRequiredView(source, R.id.consult_my_consult, "field 'myConsult'");
    target.myConsult = finder.castView(view, R.id.consult_my_consult, "field 'myConsult'");
    view = finder.findRequiredView(source, R.id.consult_iv_know, "field 'ivKnow'");
    target.ivKnow = finder.castView(view, R.id.consult_iv_know, "field 'ivKnow'");
    view = finder.findRequiredView(source, R.id.consult_vip_iv, "field 'vipIv'");
    target.vipIv = finder.castView(view, R.id.consult_vip_iv, "field 'vipIv'");
    view = finder.findRequiredView(source, R.id.consult_vip_line, "field 'vipLine'");
    target.vipLine = finder.castView(view, R.id.consult_vip_line, "field 'vipLine'");
    view = finder.findRequiredView(source, R.id.consult_tv_bj, "field 'tvBj'");
    target.tvBj = finder.castView(view, R.id.consult_tv_bj, "field 'tvBj'");
    view = finder.findRequiredView(source, R.id.consult_xinli, "field 'xinli'");
    target.xinli = finder.castView(view, R.id.consult_xinli, "field 'xinli'");
    view = finder.findRequiredView(source, R.id.consult_iv_recommend, "field 'ivRecommend'");
    target.ivRecommend = finder.castView(view, R.id.consult_iv_recommend, "field 'ivRecommend'");
    view = finder.findRequiredView(source, R.id.consult_nearby_doctory, "field 'nearbyDoctory'");
    target.nearbyDoctory = finder.castView(view, R.id.consult_nearby_doctory, "field 'nearbyDoctory'");
    view = finder.findRequiredView(source, R.id.consult_recom_rela, "field 'recomRela'");
    target.recomRela = finder.castView(view, R.id.consult_recom_rela, "field 'recomRela'");
    view = finder.findRequiredView(source, R.id.consult_iv_recommend_hospital, "field 'ivRecommendHospital'");
    target.ivRecommendHospital = finder.castView(view, R.id.consult_iv_recommend_hospital, "field 'ivRecommendHospital'");
    view = finder.findRequiredView(source, R.id.consult_nearby_hospital, "field 'nearbyHospital'");
    target.nearbyHospital = finder.castView(view, R.id.consult_nearby_hospital, "field 'nearbyHospital'");
    view = finder.findRequiredView(source, R.id.consult_recom_hospital, "field 'recomHospital'");
    target.recomHospital = finder.castView(view, R.id.consult_recom_hospital, "field 'recomHospital'");
    // Both scroll fields get LinearLayout views, into which the activity later adds its doctor and
    // hospital lists.
    view = finder.findRequiredView(source, R.id.consult_scrollview_doctor, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.consult_scrollview_doctor, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.consult_scrollview_doctor2, "field 'scrollview2'");
    target.scrollview2 = finder.castView(view, R.id.consult_scrollview_doctor2, "field 'scrollview2'");
    // This is the app's own R.id.content, not the platform's android.R.id.content.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  /**
   * Nulling each field drops the activity's references to the views. After this call every bound
   * field must be treated as unavailable until bind runs again.
   */
  @Override public void unbind(T target) {
    target.title_back = null;
    target.pullScrollview = null;
    target.titleIcon = null;
    target.relaTitle = null;
    target.myPager = null;
    target.indicator = null;
    target.relaJkzx = null;
    target.myConsult = null;
    target.ivKnow = null;
    target.vipIv = null;
    target.vipLine = null;
    target.tvBj = null;
    target.xinli = null;
    target.ivRecommend = null;
    target.nearbyDoctory = null;
    target.recomRela = null;
    target.ivRecommendHospital = null;
    target.nearbyHospital = null;
    target.recomHospital = null;
    target.scrollview = null;
    target.scrollview2 = null;
    target.content = null;
  }
}
