/*
 * Converts between hour, minute and second counts and milliseconds using TimeUnit. toMillis(1, 2,
 * 3) sums 3,600,000 + 120,000 + 3,000 = 3,723,000, and secondsOfMinute of that value gives 3723 %
 * 60 = 3.
 */
package com.welnotro.xingjiankang.functions.xjk.timer;

import java.util.concurrent.TimeUnit;

public class TimeConverter {

    public static long toMillis(int hours, int minutes, int seconds){
        long millis = 0;
        millis += TimeUnit.HOURS.toMillis(hours);
        millis += TimeUnit.MINUTES.toMillis(minutes);
        millis += TimeUnit.SECONDS.toMillis(seconds);
        return millis;
    }

    // seconds within the current minute (0-59)
    public static long secondsOfMinute(long millis) {
        return TimeUnit.MILLISECONDS.toSeconds(millis) %
                TimeUnit.MINUTES.toSeconds(1);
    }
}
