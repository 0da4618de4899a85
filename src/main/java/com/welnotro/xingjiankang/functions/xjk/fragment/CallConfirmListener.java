/*
 * Confirms a phone-call dialog by launching an ACTION_CALL intent to a fixed number through the
 * map fragment's activity.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallConfirmListener implements DialogInterface.OnClickListener {
    final PsychologyMapFragment fragment;

    CallConfirmListener(PsychologyMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ACTION_CALL dials at once without showing the dialer, so the app needs the CALL_PHONE
        // permission or startActivity fails.
        Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "00000000000"));
        fragment.activity.startActivity(intent2);
    }
}
