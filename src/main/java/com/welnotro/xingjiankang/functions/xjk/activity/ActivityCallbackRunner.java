/*
 * Runnable that turns a connection error code into a dialog on the main activity reached through
 * the listener. A code matching neither checked value does nothing.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

class ActivityCallbackRunner implements Runnable {
    ActivityCallbackRunner(MainConnectionListener holder, int error) {
        this.holder = holder;
        this.code = error;
    }

    @Override
    public void run() {
        //显示帐号已经被移除
        if (code == -1023) {
            holder.activity.showAccountRemovedDialog();
        }
        //显示帐号在其他设备登陆
        else if (code == -1014) {
            holder.activity.showConflictDialog();
        }
    }

    final int code;
    final MainConnectionListener holder;
}
