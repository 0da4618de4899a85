/*
 * Page listener of FragmentHealth's doctor pager that reads pageCount and doctorIndicators from
 * the fragment, so both must be filled before the pager can change page; the scroll callbacks are
 * empty.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.support.v4.view.ViewPager;
import com.welnotro.xingjiankang.R;

/**
 * Keeps the doctor page indicators in step with the selected page.
 */
class MyOnPageChangeListener
  implements ViewPager.OnPageChangeListener
{
  final FragmentHealth health;
  
  MyOnPageChangeListener(FragmentHealth health)
  {
    this.health = health;
  }
  
  @Override
  public void onPageScrollStateChanged(int state) {}
  
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
  
  @Override
  public void onPageSelected(int position)
  {
    // Every dot is reset to the normal background, then only the selected one is switched.
    // doctorIndicators needs at least pageCount entries.
    for (int j = 0; j < this.health.pageCount; j++)
    {
      this.health.doctorIndicators[j].setBackgroundResource(R.drawable.xjk_indicator_nor);
      // Example: with pageCount 3 and position 1, dots 0 and 2 end normal and dot 1 current; a
      // position at or past pageCount leaves every dot normal.
      if (j == position) {
        this.health.doctorIndicators[j].setBackgroundResource(R.drawable.xjk_indicator_now);
      }
    }
  }
}
