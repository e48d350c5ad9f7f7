/*
 * Pins the accepted forms for mobile numbers, QQ numbers and e-mail addresses in Regular and
 * Validator. Null and empty input are rejected rather than thrown on.
 */
package com.brinevio.erp.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The checks of the business-card request (mobile, QQ, e-mail) and of the entry form's company
 * e-mail.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    @Test
    public void mobileNumbers() {
        assertTrue(Regular.checkCellphone("13800138000"));
        assertTrue(Regular.checkCellphone("19912345678"));
        // Eleven digits starting with 1 are not enough: a second digit of 2 is refused, and ten
        // digits, twelve digits or embedded spaces fail too.
        assertFalse(Regular.checkCellphone("12800138000"));
        assertFalse(Regular.checkCellphone("1380013800"));
        assertFalse(Regular.checkCellphone("138001380001"));
        assertFalse(Regular.checkCellphone("138 0013 800"));
        assertFalse(Regular.checkCellphone(null));
    }

    @Test
    public void qqNumbers() {
        // Five to eleven digits with no leading zero: 10000 and 12345678901 pass, while 1234,
        // 0123456 and a twelve-digit number fail.
        assertTrue(Regular.isQq("10000"));
        assertTrue(Regular.isQq("12345678901"));
        assertFalse(Regular.isQq("1234"));
        assertFalse(Regular.isQq("0123456"));
        assertFalse(Regular.isQq("123456789012"));
        assertFalse(Regular.isQq(""));
    }

    @Test
    public void emailAddresses() {
        assertTrue(Validator.isEmail("li.ming@example.com"));
        assertTrue(Validator.isEmail("a_b-c@mail.example.com.cn"));
        assertTrue(Regular.isEmail("x@y.cn"));
        // The domain needs a dot, and the local part needs at least one character and no spaces.
        assertFalse(Validator.isEmail("li.ming@example"));
        assertFalse(Validator.isEmail("li ming@example.com"));
        assertFalse(Validator.isEmail("@example.com"));
        assertFalse(Validator.isEmail(""));
        assertFalse(Regular.isEmail(null));
    }
}
