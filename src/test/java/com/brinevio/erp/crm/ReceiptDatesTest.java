/*
 * Checks ReceiptNoReadFragement.isToday and toDate on timestamps of the yyyy-MM-dd HH:mm:ss form
 * that at builds: now is today, 24 hours earlier is not, and a bare date is neither today nor
 * parsed.
 */
package com.brinevio.erp.crm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.mvp.present.fragment.ReceiptNoReadFragement;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The inbox puts the "更早" header before the first mail not dated today: the date rule it rests on. */
public class ReceiptDatesTest {

    /**
     * Formats the instant in the default time zone, the zone the today check is compared in.
     */
    private static String at(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    @Test
    public void aMailOfTodayIsToday() {
        assertTrue(ReceiptNoReadFragement.isToday(at(System.currentTimeMillis())));
    }

    @Test
    public void aMailOfYesterdayIsNot() {
        assertFalse(ReceiptNoReadFragement.isToday(at(System.currentTimeMillis() - 24L * 3600 * 1000)));
    }

    @Test
    public void aDateInAnotherFormIsNotTodayAndNotADate() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // A date without a time is refused outright: isToday is false and toDate returns null.
        assertFalse(ReceiptNoReadFragement.isToday(today));
        assertNull(ReceiptNoReadFragement.toDate(today));
    }
}
