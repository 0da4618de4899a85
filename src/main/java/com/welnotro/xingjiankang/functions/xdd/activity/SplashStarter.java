/*
 * Runnable bound to one SplashActivity that opens MainActivity and then finishes the splash, so
 * back does not return to it.
 */
package com.welnotro.xingjiankang.functions.xdd.activity;

import android.content.Intent;

class SplashStarter implements Runnable {

    final SplashActivity splashActivity;

    SplashStarter(SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(splashActivity, MainActivity.class);
        splashActivity.startActivity(intent);
        splashActivity.finish();
    }
}
