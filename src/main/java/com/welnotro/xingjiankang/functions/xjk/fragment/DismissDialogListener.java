/*
 * Dialog button handler that closes the dialog it belongs to, whichever button was pressed, and
 * does nothing else.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener{

  final NearbybyHoipitalMapFragment fragment;

    DismissDialogListener(NearbybyHoipitalMapFragment fragment){
      super();
      this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
    }

}
