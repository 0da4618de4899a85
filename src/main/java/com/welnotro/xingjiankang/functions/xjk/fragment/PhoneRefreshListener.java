/*
 * Pull-to-refresh handler for the phone list. Pull-down reloads page 1 and pull-up loads the next
 * page; each then sets hasMore, which PhoneConsultCallback reads to replace or append the list.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class PhoneRefreshListener implements PullToRefreshListener<ListView>{

  final PhoneFragment fragment;

  PhoneRefreshListener(PhoneFragment fragment){
    super();
    this.fragment = fragment;
  }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
      // Resetting to 1 means the next pull-up asks for page 2.
      fragment.page = 1;
        fragment.loadPage(fragment.page);
        fragment.hasMore = true;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
      // Incremented before loading; PhoneConsultCallback lowers it again if this page fails.
      fragment.page++;
        fragment.loadPage(fragment.page);
        fragment.hasMore = false;
    }

  }
