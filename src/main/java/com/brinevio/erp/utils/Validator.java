package com.brinevio.erp.utils;

import java.util.regex.Pattern;

public class Validator {

    private static final String REGEX_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$";

    /**
     * name@domain.tld; surrounding blanks and a missing part fail.
     */
    public static boolean isEmail(String email) {
        return email != null && Pattern.matches(REGEX_EMAIL, email);
    }
}
