/*
 * Attaches ClipPictureAcitivty's two @Bind fields to the views with ids id_clipImageLayout and tv
 * in the given source, failing with the quoted description if either is missing or of another
 * type; unbind nulls both.
 */
package com.welnotro.xingjiankang.xjk.activity;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

public class ClipPictureAcitivty$$ViewBinder<T extends com.welnotro.xingjiankang.xjk.activity.ClipPictureAcitivty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.idClipImageLayout = finder.castView(finder.findRequiredView(source, R.id.id_clipImageLayout, "field 'idClipImageLayout'"), R.id.id_clipImageLayout, "field 'idClipImageLayout'");
    target.tv = finder.castView(finder.findRequiredView(source, R.id.tv, "field 'tv'"), R.id.tv, "field 'tv'");
  }

  @Override public void unbind(T target) {
    target.idClipImageLayout = null;
    target.tv = null;
  }
}
