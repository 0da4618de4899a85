/*
 * Dialog button handler that places a phone call through the hosting fragment's activity,
 * whichever dialog button it is attached to.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DialPhoneListener implements DialogInterface.OnClickListener{

    final NearbybyHoipitalMapFragment fragment;

    DialPhoneListener(NearbybyHoipitalMapFragment fragment){
      super();
      this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
      // ACTION_CALL dials at once instead of opening the dialer, and it needs the CALL_PHONE
      // permission; the long literal is appended to "tel:" as its decimal digits.
      Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:"
                + 12345678900l));
      fragment.activity.startActivity(intent);
    }
}
