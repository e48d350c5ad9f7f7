package com.brinevio.erp.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.brinevio.erp.Screens;
import com.brinevio.erp.StandIns;
import com.brinevio.erp.jobs.ErpCalls;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Recruitment: headcount demand (HR) is refused until a flow and then a reason are chosen; a hiring (ZP)
 * waits for its interviewer, who must assess the candidate before agreeing, and then finds it among the handled
 * ones with the assessment given; HR agrees with the position and leaders the new hire's account came with.
 */
@RunWith(RobolectricTestRunner.class)
public class RecruitmentFormsTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void headcountDemandNeedsFlowAndReason() throws Exception {
        Screens s = Forms.signIn("wangwu");
        Forms.openModule(s, "personal", "招聘需求");
        assertEquals("HrNewActivity", Forms.screen(s));
        Forms.tap(s, "new_commit");
        assertEquals("请选择工作流", Forms.toast());
        Forms.tap(s, "rl_tv1");
        assertEquals("招聘需求流程", Forms.text(s, "tv1"));
        Forms.tap(s, "new_commit");
        assertEquals("请选择申请原因", Forms.toast());
    }

    @Test
    public void theRecruiterPickerSearchesTheDepartmentsUsers() throws Exception {
        String id = ErpCalls.send("POST", "createapplys/hr", ErpCalls.token("wangwu"), "fid", "929", "hr_applypost", "行政专员",
                "hr_applyno", "1", "hr_remark", "新增").get("id").getAsString();
        ErpCalls.send("POST", "details", ErpCalls.token("lisi"), "id", id, "op", "hr", "opinion", "同意");
        Screens s = Forms.signIn("zhaoliu");
        Forms.openTodo(s, "招聘需求");
        Forms.pickFirst(s, "listInfo");
        assertEquals("HrDetailActivity", Forms.screen(s));
        Forms.tap(s, "hr_zhuanyue");
        assertTrue(Forms.shows(Forms.top(s), "吴九"));
        // 赵六's department has only 吴九: a name no one there bears lists no one
        Forms.type(s, "ed_search", "李");
        s.settle(2000);
        assertEquals(0, ((ListView) Forms.find(s, "pop")).getAdapter().getCount());
    }

    @Test
    public void interviewerOpensTheReaderPicker() throws Exception {
        Screens s = Forms.signIn("lisi");
        Forms.openTodo(s, "招聘入职");
        Forms.pickFirst(s, "listInfo");
        assertEquals("EntryApplicationsActivity", Forms.screen(s));
        // the readers are loaded with the screen; the forward row lists them
        Forms.tap(s, "zhuanyue");
        assertEquals("请选择转阅人", Forms.text(s, "title"));
        assertTrue(Forms.shows(Forms.top(s), "王五"));
    }

    @Test
    public void hrAgreesWithThePrefilledPositionAndLeaders() throws Exception {
        Screens s = Forms.signIn("zhaoliu");
        Forms.openTodo(s, "招聘入职");
        s.steps("tap:text=行政专员入职：林小红;wait:3000");
        assertEquals("王五", Forms.text(s, "et_directly_leadership"));
        s.steps("tap:cb_consent;type:et_enterprise_email=linxh@company.example;type:et_enterprise_qq=80000641;"
                + "type:et_enterprise_phonenun=057488880641;type:et_tongyi_items=电脑一台;tap:et_level;tap:text=普通用户;"
                + "type:et_dh=641;type:et_tongyi_name=linxiaohong;type:et_tongyi_pass=123456");
        Forms.pickInto(s, "et_tongyi_time", "2027-01-04");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        JsonObject hire = ErpCalls.get("details", ErpCalls.token("zhaoliu"), "op", "zp", "id", "641")
                .getAsJsonObject("data").getAsJsonObject("jobapproval");
        assertEquals("行政专员", hire.get("u_position").getAsString());
        assertEquals("3", hire.get("u_subordid").getAsString());
        assertEquals("2", hire.get("u_bleaderid").getAsString());
    }

    @Test
    public void interviewerAssessesTheCandidate() throws Exception {
        Screens s = Forms.signIn("lisi");
        Forms.openTodo(s, "招聘入职");
        Forms.pickFirst(s, "listInfo");
        assertEquals("EntryApplicationsActivity", Forms.screen(s));
        assertEquals("陈小明", Forms.text(s, "clientName"));
        assertEquals("行政助理", Forms.text(s, "tv_quarters"));
        // the company and department come with the demand
        assertEquals("总部", Forms.text(s, "et_company"));
        Forms.tap(s, "makeSure");
        assertEquals("电脑水平不能为空", Forms.toast());
        Forms.pickInto(s, "et_computer", "良好");
        Forms.pickInto(s, "et_languages", "日常交流");
        Forms.pickInto(s, "et_appearance", "优秀");
        Forms.pickInto(s, "et_expression", "良好");
        Forms.pickInto(s, "et_interview", "同意录用");
        Forms.tap(s, "makeSure");
        assertEquals("录用岗位为空", Forms.toast());
        Forms.tap(s, "ll_hire");
        Forms.pick(s, "行政专员");
        assertEquals("行政专员", Forms.text(s, "et_hire"));
        Forms.pickInto(s, "et_entry_time", "2027-01-04");
        Forms.type(s, "et_probation", "4000");
        Forms.type(s, "et_become", "5000");
        Forms.type(s, "et_else", "电脑一台");
        Forms.type(s, "et_cause", "沟通能力强");
        Forms.tap(s, "makeSure");
        s.settle(2000);
        // agreed, the screen closes back to the work tab
        assertEquals("MainActivity", Forms.screen(s));

        // among the handled ones it opens with the assessment given
        s.steps("tap:work");
        s.settle(2000);
        Forms.tap(s, "todoed");
        s.settle(2000);
        Forms.pick(s, "招聘入职");
        s.settle(2000);
        Forms.pickFirst(s, "detailList");
        assertEquals("ConsentActivity", Forms.screen(s));
        assertEquals("行政专员", Forms.text(s, "et_gw"));
        assertEquals("2027-01-04", Forms.text(s, "et_yu_rz"));
        assertEquals("沟通能力强", Forms.text(s, "et_cause"));
    }
}
