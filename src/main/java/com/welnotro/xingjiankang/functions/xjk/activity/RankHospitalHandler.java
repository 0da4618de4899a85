/*
 * Pages the ranked hospital list: message 100 reloads page 1 with hasMore set to true, and message
 * 200 loads the next page with hasMore set to false. RankHospitalResponseCallback reads the flag
 * when it shows results.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Handler;
import android.os.Message;

class RankHospitalHandler extends Handler {
  final RankHospitalActivity activity;
  
  RankHospitalHandler(RankHospitalActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    // Example: page 4 resets to 1, and loadHospitals(1) runs.
    if (message.what == 100)
    {
      activity.hasMore = true;
      activity.page = 1;
      activity.loadHospitals(1);
      return;
    }
    // Example: page 1 becomes 2, and loadHospitals(2) runs; other what values are ignored.
    if (message.what == 200)
    {
      activity.hasMore = false;
      activity.page += 1;
      activity.loadHospitals(activity.page);
    }
  }
}
