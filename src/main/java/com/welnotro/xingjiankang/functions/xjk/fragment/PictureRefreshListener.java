/*
 * Pull-to-refresh handler for the picture list. Pull-down reloads page 1 and pull-up loads the
 * next page; each then sets hasMore for PictureCounselCallback to replace or append.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class PictureRefreshListener implements PullToRefreshListener<ListView> {

  final PictureFragment fragment;

  PictureRefreshListener(PictureFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    fragment.page = 1;
    fragment.loadPage(1);
    fragment.hasMore = true;
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    // Incremented before loading; PictureCounselCallback lowers it again if the page fails.
    fragment.page++;
    fragment.loadPage(fragment.page);
    fragment.hasMore = false;
  }
}
