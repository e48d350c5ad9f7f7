/*
 * Robolectric tests of meeting work. In one, a user asks leave from a meeting, then signs out and
 * the leader signs in within the same app session to approve the request from the work tab. In the
 * other, the recorder confirms a meeting's minutes. Both depend on the backend's seeded meeting
 * and minutes and run to the confirm toast.
 */
package com.brinevio.erp.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The meetings list, a meeting's detail, a meeting leave request (MQ) and the minutes (MT). */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @After
    public void leave() {
        Staff.leave();
    }

    @Test
    public void asksLeaveFromAMeeting() throws Exception {
        Screens s = Staff.signIn("lisi");
        Staff.tapEntry(s, "会议签到");
        assertEquals("MeetingSignActivity", Staff.screen(s));
        Staff.tapListed(s, "recyclerView", "月度经营会");
        assertEquals("MeetingDetailActivity", Staff.screen(s));
        String detail = s.show("detail");
        assertTrue(detail, detail.contains("三楼会议室"));
        s.steps("tap:rl_right;wait:2000");
        assertEquals("LeaveActivity", Staff.screen(s));
        // Submitting with an empty reason is refused with a toast before anything is sent.
        s.steps("tap:rl_right;wait:500");
        assertEquals("请填写请假理由", ShadowToast.getTextOfLatestToast());
        s.steps("type:leave=当天出差在外;tap:rl_right;wait:2000");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // the leader (张伟) finds it among his to-dos
        for (int i = 0; i < 3 && !Staff.screen(s).equals("MainActivity"); i++) {
            s.steps("back;wait:1000");
        }
        // Signs out from the personal centre and confirms its dialog, then signs in as the leader
        // on the login screen.
        s.steps("tap:text=我的;wait:1500;tap:left_out;wait:500;tap:text=确定;wait:1500");
        Staff.logIn(s, "admin", "123456");
        s.steps("tap:text=工作;wait:2000");
        String work = s.show("work");
        assertTrue(work, work.contains("会议请假"));
        Staff.tapEntry(s, "会议请假");
        assertEquals("PrepareWorkListActivity", Staff.screen(s));
        Staff.tapEntry(s, "当天出差在外");
        assertEquals("MqDetailActivity", Staff.screen(s));
        assertTrue(s.show("mq").contains("当天出差在外"));
        s.steps("type:opinion=同意请假;tap:makeSure;wait:2000");
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRecorderConfirmsTheMinutes() throws Exception {
        Screens s = Staff.signIn("lisi");
        s.steps("tap:text=工作;wait:2000");
        String work = s.show("work");
        assertTrue(work, work.contains("会议纪要"));
        Staff.tapEntry(s, "会议纪要");
        assertEquals("PrepareWorkListActivity", Staff.screen(s));
        Staff.tapEntry(s, "月度经营会纪要：下月回款目标300万");
        assertEquals("MtDetailActivity", Staff.screen(s));
        String minutes = s.show("minutes");
        // The minutes show the room, the equipment and the attendees as one comma-joined string.
        assertTrue(minutes, minutes.contains("三楼会议室") && minutes.contains("投影仪") && minutes.contains("李四,王五,赵六"));
        // cb1 is ticked before the opinion is typed and confirmed.
        s.steps("tap:cb1;type:opinion=纪要无误;tap:makeSure;wait:2000");
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
    }
}
