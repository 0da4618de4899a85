/*
 * Handles FragmentScientifit's pull-to-refresh gestures by setting its firstLoad flag and page
 * counter, then calling loadPage. Pull-down restarts from page 1, and pull-up asks for the next
 * page.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class ScientificRefreshListener
  implements PullToRefreshListener<ListView>
{
  final FragmentScientifit fragment;
  
  ScientificRefreshListener(FragmentScientifit fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> currentView)
  {
    // firstLoad marks a fresh load from the first page, unlike the appending load of a pull-up.
    this.fragment.firstLoad = true;
    this.fragment.page = 1;
    this.fragment.loadPage(1);
  }
  
  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> currentView)
  {
    // Pull-up advances page before loading; a failed load moves it back so the page is retried.
    this.fragment.firstLoad = false;
    this.fragment.page++;
    this.fragment.loadPage(this.fragment.page);
  }
}
