/*
 * Turns a JSON list of recommended doctors into pages of four-column GridViews held by
 * FragmentHealth. The raw text replaces the "doctorList" cache. The pages are stored in gridPages
 * and gridViews, and the page count goes to showDoctorPages. Each grid tags itself with its page
 * index and shares one click listener that reads that tag back. The pull-to-refresh indicator is
 * stopped after success, parse failure and network failure alike.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.RecommendDoctorAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.RecommendDoctor;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.AndroidUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.util.ArrayList;

class DoctorListCallback
  implements ResultListener
{
  final FragmentHealth health;
  
  DoctorListCallback(FragmentHealth health)
  {
    this.health = health;
  }
  
  @Override
  public void onFailure(String errorMsg)
  {
    ToastUtils.showToast(this.health.activity, this.health.getResources().getString(R.string.network_error));
    // A failed request must also end the refresh, or the pull indicator would keep spinning.
    this.health.pullScrollview.onRefreshComplete();
  }
  
  @Override
  public void onSuccess(String result)
  {
    try
    {
      // Only a body starting with "{" is parsed; null or any other text skips the rebuild and goes
      // straight to the finally block.
      if ((result != null) && (result.startsWith("{")))
      {
        Wrapper<RecommendDoctor> doctorlist = new Gson().fromJson(result, new DoctorListTypeToken2(this).getType());
        if (doctorlist != null)
        {
          this.health.cacheStore.remove("doctorList");
          this.health.cacheStore.put("doctorList", result);
          Logger.debug("doctorlist.getDatasource().size()" + doctorlist.getDatasource().size());
          // Old grids are dropped before the rebuild, so pages from an earlier load do not pile
          // up.
          this.health.gridViews.clear();
          // eight doctors per grid page
          if (doctorlist.getDatasource().size() % 8 != 0) {
            // Ceiling division: 17 doctors give 17 % 8 = 1, so 17 / 8 + 1 = 3 pages; 16 give
            // exactly 2; 0 give 0 pages and no grids.
            this.health.pageCount = doctorlist.getDatasource().size() / 8 + 1;
          } else {
            this.health.pageCount = doctorlist.getDatasource().size() / 8;
          }
          this.health.gridPages = new GridView[this.health.pageCount];
          ArrayList[] datas = new ArrayList[this.health.pageCount];
          RecommendDoctorAdapter[] adapters = new RecommendDoctorAdapter[this.health.pageCount];
          for (int i = 0; i < this.health.pageCount; i++)
          {
            // j is the index of this page's first doctor; for 17 doctors, page 2 starts at j = 16,
            // so only k = 0 passes the bounds check and the last page holds one doctor.
            int j = i * 8;
            datas[i] = new ArrayList();
            datas[i].clear();
            for (int k = 0; k < 8; k++)
            {
              if ((j + k < doctorlist.getDatasource().size()) && (j + k >= 0)) {
                datas[i].add(doctorlist.getDatasource().get(j + k));
              }
            }
            adapters[i] = new RecommendDoctorAdapter(this.health.activity, datas[i]);
            Logger.debug("data" + i + datas[i].size());
            this.health.gridPages[i] = new GridView(this.health.activity);
            this.health.gridPages[i].setNumColumns(4);
            this.health.gridPages[i].setSelector(new ColorDrawable(0));
            this.health.gridPages[i].setNumColumns(4);
            this.health.gridPages[i].setVerticalScrollBarEnabled(false);
            this.health.gridPages[i].setVerticalSpacing(AndroidUtils.dipToPx(8));
            this.health.gridPages[i].setAdapter(adapters[i]);
            // The page index stored here is what DoctorGridItemClickListener reads to find this
            // grid again.
            this.health.gridPages[i].setTag(Integer.valueOf(i));
            this.health.gridPages[i].setOnItemClickListener(new DoctorGridItemClickListener(this));
            this.health.gridViews.add(this.health.gridPages[i]);
          }
          // Called only after every page is built and added to gridViews.
          this.health.showDoctorPages(this.health.pageCount);
        }
      }
    }
    catch (JsonSyntaxException e)
    {
      ToastUtils.showToast(this.health.activity, this.health.getResources().getString(R.string.data_parse_error));
    }
    finally
    {
      // Runs on every path through onSuccess, including skipped or unparseable input, so the
      // refresh always completes.
      this.health.pullScrollview.onRefreshComplete();
    }
  }
}
