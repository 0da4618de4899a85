/*
 * Wires the views of the consultation screen into the fields of a VIPActivity and routes their
 * clicks. When bind runs, each id is looked up in the source and cast to its field's type. Views
 * that also take a click get a debouncing listener that calls the activity's single onClick, which
 * then branches on the view id. Some layouts get only a listener and no field. unbind later clears
 * every field that bind filled, so this binder holds the only path by which those fields are set
 * and cleared.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

/**
 * T is bounded by VIPActivity so bind can assign that activity's package-private fields directly;
 * the Finder decides how ids are resolved against source, which is why source is typed only as
 * Object.
 */
public class VIPActivity$$ViewBinder<T extends VIPActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Field assignment and listener setup happen in one pass, so the activity's view fields are
     * usable only after bind returns.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The same local is reused for each view that needs both a field and a listener, because
        // the listener must go on the exact object that was cast into the field.
        View view;
        // findRequiredView fails with this description if the layout lacks the id, so a renamed or
        // removed view surfaces here at bind time rather than later as a null field.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // ButterKnife's debouncing listener drops a second click that arrives before the main
        // thread runs its posted re-enable, so a fast double tap calls onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        // Every listener in this method forwards the clicked view unchanged, so
                        // the activity tells the buttons apart only by getId.
                        target.onClick(clickedView);
                    }
                });
        // These views need no click handling, so lookup and cast are chained without touching the
        // shared local.
        target.man = finder.castView(finder.findRequiredView(source, R.id.man, "field 'man'"), R.id.man, "field 'man'");
        target.woman = finder.castView(finder.findRequiredView(source, R.id.woman, "field 'woman'"), R.id.woman, "field 'woman'");
        target.image = finder.castView(finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
        // This row gets a listener like the others, but the activity's onClick has no branch for
        // its id, so a click on it reaches the dispatcher and does nothing there.
        view = finder.findRequiredView(source, R.id.selece_rela, "field 'seleceRela' and method 'onClick'");
        target.seleceRela = finder.castView(view, R.id.selece_rela, "field 'seleceRela'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        target.llyt_picture = finder.castView(finder.findRequiredView(source, R.id.llyt_picture, "field 'llyt_picture'"), R.id.llyt_picture, "field 'llyt_picture'");
        view = finder.findRequiredView(source, R.id.commet, "field 'commet' and method 'onClick'");
        target.commet = finder.castView(view, R.id.commet, "field 'commet'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        target.ivMan = finder.castView(finder.findRequiredView(source, R.id.iv_man, "field 'ivMan'"), R.id.iv_man, "field 'ivMan'");
        target.ivWoman = finder.castView(finder.findRequiredView(source, R.id.iv_woman, "field 'ivWoman'"), R.id.iv_woman, "field 'ivWoman'");
        target.etAge = finder.castView(finder.findRequiredView(source, R.id.et_age, "field 'etAge'"), R.id.et_age, "field 'etAge'");
        target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        target.tvSelectDoctor = finder.castView(finder.findRequiredView(source, R.id.tv_select_doctor, "field 'tvSelectDoctor'"), R.id.tv_select_doctor, "field 'tvSelectDoctor'");
        target.ivAnonymity = finder.castView(finder.findRequiredView(source, R.id.iv_anonymity, "field 'ivAnonymity'"), R.id.iv_anonymity, "field 'ivAnonymity'");
        // Tapping this image opens the photo-source popup through the activity's onClick.
        view = finder.findRequiredView(source, R.id.iv_add_picture, "field 'iv_add_picture' and method 'onClick'");
        target.iv_add_picture = finder.castView(view, R.id.iv_add_picture, "field 'iv_add_picture'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        // The three popup buttons all route through onClick, and each branch there ends by hiding
        // the popup container.
        view = finder.findRequiredView(source, R.id.btn_pop_photo_album, "field 'btnPopPhotoAlbum' and method 'onClick'");
        target.btnPopPhotoAlbum = finder.castView(view, R.id.btn_pop_photo_album, "field 'btnPopPhotoAlbum'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_pop_photo_camera, "field 'btnPopPhotoCamera' and method 'onClick'");
        target.btnPopPhotoCamera = finder.castView(view, R.id.btn_pop_photo_camera, "field 'btnPopPhotoCamera'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_pop_photo_cancel, "field 'btnPopPhotoCancel' and method 'onClick'");
        target.btnPopPhotoCancel = finder.castView(view, R.id.btn_pop_photo_cancel, "field 'btnPopPhotoCancel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        target.llytPopPhoto = finder.castView(finder.findRequiredView(source, R.id.llyt_pop_photo, "field 'llytPopPhoto'"), R.id.llyt_pop_photo, "field 'llytPopPhoto'");
        target.llyt_tv_message = finder.castView(finder.findRequiredView(source, R.id.llyt_tv_message, "field 'llyt_tv_message'"), R.id.llyt_tv_message, "field 'llyt_tv_message'");
        target.rlytPopContainer = finder.castView(finder.findRequiredView(source, R.id.rlyt_pop_container, "field 'rlytPopContainer'"), R.id.rlyt_pop_container, "field 'rlytPopContainer'");
        target.consult_num = finder.castView(finder.findRequiredView(source, R.id.consult_num, "field 'consult_num'"), R.id.consult_num, "field 'consult_num'");
        // This field is declared as a plain View, so the found view is assigned without a cast.
        view = finder.findRequiredView(source, R.id.v, "field 'v' and method 'onClick'");
        target.v = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        // This row and the three after it only need a click target, so no field is kept and the
        // description names the method alone.
        view = finder.findRequiredView(source, R.id.llyt_man, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.llyt_woman, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        // The anonymity row toggles a flag in the activity and swaps its icon; nothing here stores
        // the flag.
        view = finder.findRequiredView(source, R.id.llyt_isaniony, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.llty_see, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
    }

    /**
     * Only fields are cleared; the listeners set in bind stay on the views. Any activity code that
     * runs after this call and reads one of these fields sees null.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.man = null;
        target.woman = null;
        target.image = null;
        target.seleceRela = null;
        target.llyt_picture = null;
        target.commet = null;
        target.ivMan = null;
        target.ivWoman = null;
        target.etAge = null;
        target.etContent = null;
        target.tvSelectDoctor = null;
        target.ivAnonymity = null;
        target.iv_add_picture = null;
        target.title = null;
        target.btnPopPhotoAlbum = null;
        target.btnPopPhotoCamera = null;
        target.btnPopPhotoCancel = null;
        target.llytPopPhoto = null;
        target.llyt_tv_message = null;
        target.rlytPopContainer = null;
        target.consult_num = null;
        target.v = null;
    }
}
