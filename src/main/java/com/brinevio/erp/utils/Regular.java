package com.brinevio.erp.utils;

import java.util.regex.Pattern;

/**
 * Checks for the contact fields of a form.
 */
public class Regular {

    /**
     * A mainland mobile number: 11 digits starting with 13–19.
     */
    public static boolean checkCellphone(String cellphone) {
        return cellphone != null && Pattern.matches("^1[3-9]\\d{9}$", cellphone);
    }

    /**
     * A QQ number: 5 to 11 digits, not starting with 0.
     */
    public static boolean isQq(String qq) {
        return qq != null && Pattern.matches("^[1-9]\\d{4,10}$", qq);
    }

    public static boolean isEmail(String email) {
        return Validator.isEmail(email);
    }
}
