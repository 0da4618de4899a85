/*
 * Updates FragmentMe's user state from messages and redraws it with refreshUserView. Message 102
 * carries a user-level result, and message 101 reloads the user from UserSession.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.os.Handler;
import android.os.Message;

import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

class MeMessageHandler
  extends Handler
{
  final FragmentMe fragment;
  
  MeMessageHandler(FragmentMe fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    default: 
      break;
    // obj must be an ActionValue; on success its first entry becomes the user level, while a null
    // or failed result leaves the old level and view.
    case 102: 
      this.fragment.userLevelAction = ((ActionValue)msg.obj);
      if ((this.fragment.userLevelAction != null) && (this.fragment.userLevelAction.isSuccess()))
      {
        this.fragment.userLevel = this.fragment.userLevelAction.getDatasource().get(0);
        this.fragment.refreshUserView();
      }
      break;
    // Last case, so reaching the end of the switch is enough without a break.
    case 101: 
      this.fragment.user = UserSession.getInstance().getUser();
      this.fragment.refreshUserView();
    }
  }
}
