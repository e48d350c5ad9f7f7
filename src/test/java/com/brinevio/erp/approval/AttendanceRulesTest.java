package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.CCNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.QjNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The date rules the attendance forms rest on: a trip counts both its first and its last day; the outing and
 * overtime totals split a span into whole days and the hours left over; the leave form sends its times as epoch
 * seconds and shows them back as minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceRulesTest {

    @Test
    public void aTripCountsBothEndDays() {
        assertEquals(1, CCNewActivity.totalDays("2026-12-22", "2026-12-22"));
        assertEquals(3, CCNewActivity.totalDays("2026-12-22", "2026-12-24"));
        assertEquals(4, CCNewActivity.totalDays("2026-12-30", "2027-01-02"));
    }

    @Test
    public void aTripEndingBeforeItStartsHasNoDays() {
        assertEquals(0, CCNewActivity.totalDays("2026-12-22", "2026-12-21"));
    }

    @Test
    public void aSpanSplitsIntoDaysAndHours() {
        float[] span = DateUtils.friendly_time("2026-12-21 09:00", "2026-12-22 11:30");
        assertEquals(1f, span[0], 0f);
        assertEquals(2.5f, span[1], 0.001f);
        float[] sameDay = DateUtils.friendly_time("2026-12-20 18:00", "2026-12-20 21:00");
        assertEquals(0f, sameDay[0], 0f);
        assertEquals(3f, sameDay[1], 0f);
    }

    @Test
    public void aBackwardSpanIsZero() {
        float[] span = DateUtils.friendly_time("2026-12-22 11:00", "2026-12-21 09:00");
        assertEquals(0f, span[0], 0f);
        assertEquals(0f, span[1], 0f);
    }

    @Test
    public void leaveTimesGoOutAsSecondsAndComeBackAsMinutes() {
        String seconds = QjNewActivity.dataOne("2026-12-20 09:30");
        assertEquals(String.valueOf(DateUtils.getSecondsFromDate("2026-12-20 09:30")), seconds);
        assertEquals("2026-12-20 09:30", QjNewActivity.times(seconds));
        assertNull(QjNewActivity.dataOne("not a time"));
    }
}
