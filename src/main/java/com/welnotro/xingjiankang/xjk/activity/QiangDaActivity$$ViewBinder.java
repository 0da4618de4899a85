/*
 * Connects QiangDaActivity's annotated fields to the views in its layout. bind finds each required
 * view in source and casts it into the matching field of target. Only the back and atonce_qiangda
 * views get a listener, which passes the clicked view to target.onClick. unbind sets all fourteen
 * fields back to null.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingjiankang.R;

public class QiangDaActivity$$ViewBinder<T extends QiangDaActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The description string names the field and method in the error raised when the id is
		// absent, so a layout without this view fails during bind.
		view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
		target.back = finder.castView(view, R.id.back, "field 'back'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
		target.title = finder.castView(view, R.id.title, "field 'title'");

		view = (View) finder.findRequiredView(source, R.id.share, "field 'share'");
		target.share = finder.castView(view, R.id.share, "field 'share'");

		view = (View) finder.findRequiredView(source, R.id.sex, "field 'sex'");
		target.sex = finder.castView(view, R.id.sex, "field 'sex'");

		view = (View) finder.findRequiredView(source, R.id.age, "field 'age'");
		target.age = finder.castView(view, R.id.age, "field 'age'");

		view = (View) finder.findRequiredView(source, R.id.llyt_sex, "field 'llytSex'");
		// castView casts to the field's declared type, here LinearLayout, so a layout that gives
		// this id another view class fails at bind time.
		target.llytSex = finder.castView(view, R.id.llyt_sex, "field 'llytSex'");

		view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
		target.time = finder.castView(view, R.id.time, "field 'time'");

		view = (View) finder.findRequiredView(source, R.id.icon, "field 'icon'");
		// icon is a CircleImageView, the view renderDetail loads the avatar into.
		target.icon = finder.castView(view, R.id.icon, "field 'icon'");

		view = (View) finder.findRequiredView(source, R.id.doctor_name, "field 'doctorName'");
		target.doctorName = finder.castView(view, R.id.doctor_name, "field 'doctorName'");

		view = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
		target.content = finder.castView(view, R.id.content, "field 'content'");

		// The grab button is both stored and clickable; its clicks reach onClick, which sends the
		// grab request.
		view = (View) finder.findRequiredView(source, R.id.atonce_qiangda, "field 'atonceQiangda' and method 'onClick'");
		target.atonceQiangda = finder.castView(view, R.id.atonce_qiangda, "field 'atonceQiangda'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.onClick(p0);
			}
		});


		// These three views are stored but get no listener here.
		view = (View) finder.findRequiredView(source, R.id.cencal, "field 'cencal'");
		target.cencal = finder.castView(view, R.id.cencal, "field 'cencal'");

		view = (View) finder.findRequiredView(source, R.id.qiangda, "field 'qiangda'");
		target.qiangda = finder.castView(view, R.id.qiangda, "field 'qiangda'");

		view = (View) finder.findRequiredView(source, R.id.llyt_qiangda, "field 'llytQiangda'");
		target.llytQiangda = finder.castView(view, R.id.llyt_qiangda, "field 'llytQiangda'");

	}

	@Override
	public void unbind(final T target) {
		// Only the fields are cleared; the listeners added in bind stay on their views.
		target.back = null;
		target.title = null;
		target.share = null;
		target.sex = null;
		target.age = null;
		target.llytSex = null;
		target.time = null;
		target.icon = null;
		target.doctorName = null;
		target.content = null;
		target.atonceQiangda = null;
		target.cencal = null;
		target.qiangda = null;
		target.llytQiangda = null;


	}
}
