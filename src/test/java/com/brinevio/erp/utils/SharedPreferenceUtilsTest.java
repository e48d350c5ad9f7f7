/*
 * Writes to and reads from the static preference store that holds the signed-in user's data. The
 * tests check string, int and long values, the default for a missing key, key presence, and what a
 * null write leaves behind.
 */
package com.brinevio.erp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-in keeps the user's data under fixed keys; every screen reads them back, and logging out
 * writes null to clear them.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceUtilsTest {

    @Test
    public void valuesAreReadBackUnderTheirKeys() {
        SharedPreferenceUtils.setStringData("token", "abc123");
        SharedPreferenceUtils.setStringData("u_id", "42");
        assertEquals("abc123", SharedPreferenceUtils.getStringData("token", ""));
        // A stored value wins over whatever default is passed, null included.
        assertEquals("42", SharedPreferenceUtils.getStringData("u_id", null));
        assertEquals("", SharedPreferenceUtils.getStringData("u_dept", ""));

        SharedPreferenceUtils.setIntData("accomplish_select_type", 1);
        assertEquals(1, SharedPreferenceUtils.getIntData("accomplish_select_type", 0));
        // Any string works as a key, here one holding Chinese text.
        SharedPreferenceUtils.setLongData("粤B12345", 1600000000000L);
        assertEquals(1600000000000L, SharedPreferenceUtils.getLongData("粤B12345", 0));
    }

    @Test
    public void loggingOutClearsTheKey() {
        // Relies on each test starting with empty preferences, which Robolectric provides by
        // setting the app up anew for each test.
        assertFalse(SharedPreferenceUtils.isHasKey("u_center_id"));
        SharedPreferenceUtils.setStringData("u_center_id", "7");
        assertTrue(SharedPreferenceUtils.isHasKey("u_center_id"));

        SharedPreferenceUtils.setStringData("token", "abc123");
        SharedPreferenceUtils.setStringData("token", null);
        assertNull(SharedPreferenceUtils.getStringData("token", null));
        // After the null write, the key reads back as whichever default the caller passes.
        assertEquals("", SharedPreferenceUtils.getStringData("token", ""));
    }
}
