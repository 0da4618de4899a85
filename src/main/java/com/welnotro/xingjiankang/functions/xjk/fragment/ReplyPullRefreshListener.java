package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class ReplyPullRefreshListener implements PullToRefreshListener<ListView> {
  final DoctorReplyFragment fragment;

  ReplyPullRefreshListener(com.welnotro.xingjiankang.functions.xjk.fragment.DoctorReplyFragment fragment) {
    this.fragment = fragment;
  }

  // Pull down: reload from the first page
  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    fragment.page = 1;
    // No list makes loadMoreCallback build it anew rather than append page 1 to it.
    fragment.replies = null;

            fragment.loadReplies(fragment.page);
            fragment.hasMore = true;
  }

  // Pull up: load the next page
  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    // Increments before loading, so the first pull-up after a refresh requests page 2.
    fragment.page++;

            fragment.loadReplies(fragment.page);
            fragment.hasMore = false;
  }
}
