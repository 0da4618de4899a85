/*
 * Connects a FragmentDoctor instance to the views of its inflated layout and later drops those
 * links. bind looks up each view by resource id, casts it to the field's declared type and stores
 * it on the target. For the eight views whose description mentions onClick, it also installs a
 * click listener built from this binder and the target. unbind sets the same twenty-one fields
 * back to null.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

public class FragmentDoctor$$ViewBinder<T extends FragmentDoctor>
        implements ButterKnife.ViewBinder<T>
{
    /**
     * source is the root searched for each id. findRequiredView fails with the quoted description
     * when an id is absent, and castView fails with it when the view's class does not match the
     * field. So a layout missing one of these ids stops binding at that view, and the fields after
     * it stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        target.pullScrollview = finder.castView((View) finder.findRequiredView(source, R.id.pullScrollview, "field 'pullScrollview'"), R.id.pullScrollview, "field 'pullScrollview'");
        // The shared local keeps each clickable view after lookup, so the same object receives
        // both the field assignment and its listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.titleIcon, "field 'titleIcon' and method 'onClick'");
        target.titleIcon = finder.castView(view, R.id.titleIcon, "field 'titleIcon'");
        // Each clickable view gets its own listener class, constructed with this binder and the
        // target fragment. The description string for these views names the fragment's onClick.
        view.setOnClickListener(new FragmentDoctorClickListener(this, target));
        target.relaTitle = finder.castView((View) finder.findRequiredView(source, R.id.relaTitle, "field 'relaTitle'"), R.id.relaTitle, "field 'relaTitle'");
        target.myPager = finder.castView((View) finder.findRequiredView(source, R.id.myPager, "field 'myPager'"), R.id.myPager, "field 'myPager'");
        target.indicator = finder.castView((View) finder.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'");
        view = (View) finder.findRequiredView(source, R.id.rela_jkzx, "field 'relaJkzx' and method 'onClick'");
        target.relaJkzx = finder.castView(view, R.id.rela_jkzx, "field 'relaJkzx'");
        view.setOnClickListener(new FragmentDoctorClickListener2(this, target));
        view = (View) finder.findRequiredView(source, R.id.myConsult, "field 'myConsult' and method 'onClick'");
        target.myConsult = finder.castView(view, R.id.myConsult, "field 'myConsult'");
        view.setOnClickListener(new FragmentDoctorClickListener3(this, target));
        view = (View) finder.findRequiredView(source, R.id.ivKnow, "field 'ivKnow' and method 'onClick'");
        target.ivKnow = finder.castView(view, R.id.ivKnow, "field 'ivKnow'");
        view.setOnClickListener(new FragmentDoctorClickListener4(this, target));
        view = (View) finder.findRequiredView(source, R.id.vipIv, "field 'vipIv' and method 'onClick'");
        target.vipIv = finder.castView(view, R.id.vipIv, "field 'vipIv'");
        view.setOnClickListener(new FragmentDoctorClickListener5(this, target));
        target.vipLine = finder.castView((View) finder.findRequiredView(source, R.id.vip_line, "field 'vipLine'"), R.id.vip_line, "field 'vipLine'");
        target.tvBj = finder.castView((View) finder.findRequiredView(source, R.id.tvBj, "field 'tvBj'"), R.id.tvBj, "field 'tvBj'");
        view = (View) finder.findRequiredView(source, R.id.xinli, "field 'xinli' and method 'onClick'");
        target.xinli = finder.castView(view, R.id.xinli, "field 'xinli'");
        view.setOnClickListener(new FragmentDoctorClickListener6(this, target));
        target.ivRecommend = finder.castView((View) finder.findRequiredView(source, R.id.ivRecommend, "field 'ivRecommend'"), R.id.ivRecommend, "field 'ivRecommend'");
        view = (View) finder.findRequiredView(source, R.id.nearby_doctory, "field 'nearbyDoctory' and method 'onClick'");
        target.nearbyDoctory = finder.castView(view, R.id.nearby_doctory, "field 'nearbyDoctory'");
        view.setOnClickListener(new FragmentDoctorClickListener7(this, target));
        target.recomRela = finder.castView((View) finder.findRequiredView(source, R.id.recomRela, "field 'recomRela'"), R.id.recomRela, "field 'recomRela'");
        target.ivRecommendHospital = finder.castView((View) finder.findRequiredView(source, R.id.ivRecommendHospital, "field 'ivRecommendHospital'"), R.id.ivRecommendHospital, "field 'ivRecommendHospital'");
        view = (View) finder.findRequiredView(source, R.id.nearby_hospital, "field 'nearbyHospital' and method 'onClick'");
        target.nearbyHospital = finder.castView(view, R.id.nearby_hospital, "field 'nearbyHospital'");
        view.setOnClickListener(new FragmentDoctorClickListener8(this, target));
        target.recomHospital = finder.castView((View) finder.findRequiredView(source, R.id.recomHospital, "field 'recomHospital'"), R.id.recomHospital, "field 'recomHospital'");
        target.scrollview = finder.castView((View) finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'"), R.id.scrollview, "field 'scrollview'");
        target.scrollview2 = finder.castView((View) finder.findRequiredView(source, R.id.scrollview2, "field 'scrollview2'"), R.id.scrollview2, "field 'scrollview2'");
        target.content = finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    }

    /**
     * Clears every field bind assigned, so the fragment no longer holds references into the view
     * tree. The click listeners stay attached to the views, which this method does not touch.
     * Reading one of these fields afterwards gives null.
     */
    @Override
    public void unbind(T target)
    {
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
