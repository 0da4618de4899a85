/*
 * Pull-to-refresh listener on FragmentHealth's scroll view; it holds no state and leaves the
 * reload and the listener setup to the fragment's loadCache and registerListeners.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.widget.ScrollView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class MyRefreshListener
  implements OnRefreshListener<ScrollView>
{
  final FragmentHealth health;
  
  MyRefreshListener(FragmentHealth health)
  {
    this.health = health;
  }
  
  /**
   * On pull-to-refresh, cached data is reloaded first, then the fragment's listeners are
   * registered again.
   */
  @Override
  public void onRefresh(PullToRefreshBase<ScrollView> refreshView)
  {
    this.health.loadCache();
    this.health.registerListeners();
  }
}
