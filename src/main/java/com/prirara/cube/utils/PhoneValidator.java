/*
 * Checks a string against the mobile number pattern; null gives false.
 */
package com.prirara.cube.utils;

public class PhoneValidator {

    /**
     * Chinese mainland mobile number: 11 digits starting with 1.
     */
    public static final String MOBILE_REGEX = "^1\\d{10}$";

    public static boolean isMobileNumber(String number) {
        // matches tests the whole string, so a trailing space fails.
        return number != null && number.matches(MOBILE_REGEX);
    }
}
