/*
 * Drives paging on the psychology list: message 100 reloads from page 1, and message 200 fetches
 * the next page. Before loading, it sets the activity's first flag so the response callback can
 * tell a refresh from an appended page.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Handler;
import android.os.Message;

class PsychologyHandler extends Handler
{
  final PsychologyActivity activity;
  
  PsychologyHandler(PsychologyActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    // Example: page is 3 and message 100 arrives, so page resets to 1 and loadDoctors(1) runs.
    if (message.what == 100)
    {
      this.activity.first = true;
      this.activity.page = 1;
      this.activity.loadDoctors(1);
      return;
    }
    // Example: page is 3, so it becomes 4 and loadDoctors(4) runs; any other what value is
    // ignored.
    if (message.what == 200)
    {
      this.activity.first = false;
      this.activity.page += 1;
      this.activity.loadDoctors(this.activity.page);
    }
  }
}
