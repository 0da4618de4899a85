/*
 * Positive-button handler for the call confirmation dialog that NearbyHospitalAdapter shows; it
 * dials a fixed number through the adapter's package-private context.
 */
package com.welnotro.xingjiankang.functions.xjk.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallDialogListener implements DialogInterface.OnClickListener {

    final NearbyHospitalAdapter adapter;

    CallDialogListener(NearbyHospitalAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse("tel:13000000000");
        // ACTION_CALL dials without a further prompt and needs the CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        adapter.context.startActivity(intent);
    }
}
