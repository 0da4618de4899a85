/*
 * Connects the SettingActivity layout to the activity's fields. bind looks up every id in the
 * source, casts each view to its field's type and stores it. For the back button, five rows and
 * two switches, it also attaches a click listener that forwards the tapped view to target.onClick,
 * which branches on the view id. unbind clears the same nineteen fields so the activity no longer
 * holds the views. bind must run once the content view exists and before anything reads these
 * fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.welnotro.xingjiankang.R;

public class SettingActivity$$ViewBinder<T extends com.welnotro.xingjiankang.functions.xjk.activity.SettingActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws as soon as an id is missing from the source, and the quoted
   * description appears in the message. Fields bound before that point stay set, so a failed bind
   * can leave the target half-filled. castView casts to the declared field type and reports the
   * same description if the view's class does not match.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the lookup happens
    // once and the same instance gets the listener.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled and the listener re-enabled, so a quick double tap calls onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Display-only views get a field but no listener, so taps on them never reach onClick.
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    target.soundPrompt = finder.castView(finder.findRequiredView(source, R.id.soundPrompt, "field 'soundPrompt'"), R.id.soundPrompt, "field 'soundPrompt'");
    target.sswSoundPrompt = finder.castView(finder.findRequiredView(source, R.id.sswSoundPrompt, "field 'sswSoundPrompt'"), R.id.sswSoundPrompt, "field 'sswSoundPrompt'");
    // The row, not the switch inside it, takes the tap; SettingActivity.onClick flips
    // sswSoundPrompt for this id.
    view = finder.findRequiredView(source, R.id.llyt_Sound, "field 'llytSound' and method 'onClick'");
    target.llytSound = finder.castView(view, R.id.llyt_Sound, "field 'llytSound'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // sswShockPrompt gets no listener here; it changes from code only when its row at
    // llyt_ShockPrompt is tapped and onClick flips it.
    target.sswShockPrompt = finder.castView(finder.findRequiredView(source, R.id.sswShockPrompt, "field 'sswShockPrompt'"), R.id.sswShockPrompt, "field 'sswShockPrompt'");
    view = finder.findRequiredView(source, R.id.llyt_ShockPrompt, "field 'llytShockPrompt' and method 'onClick'");
    target.llytShockPrompt = finder.castView(view, R.id.llyt_ShockPrompt, "field 'llytShockPrompt'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The confirm label, account text and the three password inputs are bound without listeners.
    target.tvAffirmChange = finder.castView(finder.findRequiredView(source, R.id.tv_affirm_change, "field 'tvAffirmChange'"), R.id.tv_affirm_change, "field 'tvAffirmChange'");
    target.tvAccounts = finder.castView(finder.findRequiredView(source, R.id.tv_accounts, "field 'tvAccounts'"), R.id.tv_accounts, "field 'tvAccounts'");
    target.etOldPassword = finder.castView(finder.findRequiredView(source, R.id.et_old_password, "field 'etOldPassword'"), R.id.et_old_password, "field 'etOldPassword'");
    target.etNewPassword = finder.castView(finder.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword'"), R.id.et_new_password, "field 'etNewPassword'");
    target.etAffirmPassword = finder.castView(finder.findRequiredView(source, R.id.et_affirm_password, "field 'etAffirmPassword'"), R.id.et_affirm_password, "field 'etAffirmPassword'");
    target.cacheSize = finder.castView(finder.findRequiredView(source, R.id.cacheSize, "field 'cacheSize'"), R.id.cacheSize, "field 'cacheSize'");
    view = finder.findRequiredView(source, R.id.llyt_CleanCache, "field 'llytCleanCache' and method 'onClick'");
    target.llytCleanCache = finder.castView(view, R.id.llyt_CleanCache, "field 'llytCleanCache'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The switch itself is clickable too, but onClick has no case for this id, so its click falls
    // to default and does nothing there.
    view = finder.findRequiredView(source, R.id.sswProvinceFlow, "field 'sswProvinceFlow' and method 'onClick'");
    target.sswProvinceFlow = finder.castView(view, R.id.sswProvinceFlow, "field 'sswProvinceFlow'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Tapping this row makes onClick flip sswProvinceFlow.
    view = finder.findRequiredView(source, R.id.llyt_ProvinceFlow, "field 'llytProvinceFlow' and method 'onClick'");
    target.llytProvinceFlow = finder.castView(view, R.id.llyt_ProvinceFlow, "field 'llytProvinceFlow'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // As with sswProvinceFlow, this switch's own click reaches only the default branch of onClick.
    view = finder.findRequiredView(source, R.id.sswPrivacyPsw, "field 'sswPrivacyPsw' and method 'onClick'");
    target.sswPrivacyPsw = finder.castView(view, R.id.sswPrivacyPsw, "field 'sswPrivacyPsw'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_PrivacyPsw, "field 'llytPrivacyPsw' and method 'onClick'");
    target.llytPrivacyPsw = finder.castView(view, R.id.llyt_PrivacyPsw, "field 'llytPrivacyPsw'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind set, in the same order; the click listeners attached in
   * bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.soundPrompt = null;
    target.sswSoundPrompt = null;
    target.llytSound = null;
    target.sswShockPrompt = null;
    target.llytShockPrompt = null;
    target.tvAffirmChange = null;
    target.tvAccounts = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etAffirmPassword = null;
    target.cacheSize = null;
    target.llytCleanCache = null;
    target.sswProvinceFlow = null;
    target.llytProvinceFlow = null;
    target.sswPrivacyPsw = null;
    target.llytPrivacyPsw = null;
  }
}
