/*
 * Zero-pads a number to at least two digits: 7 gives "07", and 125 gives "125".
 */
package com.welnotro.xingjiankang.functions.xjk.timer;

public class TimeFormatter {

    public static String format(long millisUntilFinished) {
        return String.format("%02d", millisUntilFinished);
    }
}
