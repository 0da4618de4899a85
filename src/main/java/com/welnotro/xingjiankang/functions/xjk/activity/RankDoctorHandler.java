/*
 * Pages the ranked doctor list: message 100 reloads page 1 with hasMore set to true, and message
 * 200 advances one page with hasMore set to false. RankDoctorResponseCallback then passes hasMore
 * to showDoctors.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Handler;
import android.os.Message;

class RankDoctorHandler extends Handler {
  final RankDoctorActivity activity;
  
  RankDoctorHandler(RankDoctorActivity activity)
  {
    this.activity = activity;

  }
  
  @Override
  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    // Example: page 5 resets to 1, and loadDoctors(1) runs.
    if (message.what == 100)
    {
      activity.hasMore = true;
      activity.page = 1;
      activity.loadDoctors(1);
      return;
    }
    // Example: page 2 becomes 3, and loadDoctors(3) runs; other what values are ignored.
    if (message.what == 200)
    {
      activity.hasMore = false;
      activity.page += 1;
      activity.loadDoctors(activity.page);
    }
  }
}
