package com.telritro.wsdj;

import static com.telritro.wsdj.Screens.findText;
import static com.telritro.wsdj.Screens.layout;
import static com.telritro.wsdj.Screens.next;
import static com.telritro.wsdj.Screens.shown;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.main.SelectEnterpriseActivity;
import com.telritro.wsdj.ui.schedule.ScheduleAddActivity;
import com.telritro.wsdj.ui.schedule.ScheduleDetailsActivity;
import com.telritro.wsdj.ui.tabs.my.setting.SettingActivity;
import com.telritro.wsdj.ui.tabs.my.setting.daylist_remind.DaylistRemindActivity;
import com.telritro.wsdj.ui.userreg.UserActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * The schedule tab of the main screen (signed in and the enterprise chosen as the app
 * does it), adding a schedule, its details, and the daily reminder settings, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    private static final LocalDate TODAY = LocalDate.now();
    /** Another day of this month. */
    private static final LocalDate OTHER_DAY = TODAY.withDayOfMonth(TODAY.getDayOfMonth() == 1 ? 2 : 1);

    private static StubServer server;
    private static int teams;

    /** The accounts of one test: a planner and a colleague in an enterprise of their own. */
    private String enterprise;
    private String planner;
    private String colleague;
    private String colleagueId;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.get();
    }

    @org.junit.Before
    public void team() {
        int n = ++teams;
        planner = "planner" + n;
        colleague = "colleague" + n;
        server.addUser(planner, "1390000" + (1000 + n), "Planner", "plan1234");
        colleagueId = server.addUser(colleague, "1391000" + (1000 + n), "Colleague", "coll1234");
        enterprise = server.addEnterprise("Calendar Co " + n, planner);
        server.addMember(enterprise, colleague);
    }

    /** The calendar marks the days of the stored schedules and lists today's. */
    @Test
    public void calendarMarksStoredSchedulesAndListsTodays() throws Exception {
        String token = token(colleague, "coll1234");
        save(token, "Standup", TODAY + " 09:00:00", null);
        save(token, "Review", OTHER_DAY + " 14:00:00", null);

        View tab = openScheduleTab(colleague, "coll1234");
        RecyclerView list = tab.findViewById(R.id.rv_day_list);
        waitFor(() -> findText(list, "Standup") != null);
        assertEquals(1, list.getAdapter().getItemCount());
        CalendarView calendar = tab.findViewById(R.id.calendarView);
        waitFor(() -> marked(calendar, TODAY) && marked(calendar, OTHER_DAY));
    }

    /**
     * A new schedule with a reminder and a participant is saved on the server; the participant
     * already has a schedule at that time, which the screen reports as a collision.
     */
    @Test
    public void addedScheduleIsSavedAndACollisionReported() throws Exception {
        save(token(colleague, "coll1234"), "Busy", TODAY + " 00:00:00", null);
        ScheduleAddActivity form = openForm();
        pickColleague(form, R.id.ln_persion);
        ((EditText) form.findViewById(R.id.et_title)).setText("Planning");
        ((EditText) form.findViewById(R.id.et_next_time)).setText("30");
        tap(form.findViewById(R.id.tv_remind_time));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2小时");
        File agenda = new File("target/agenda-" + planner + ".txt");
        byte[] bytes = ("Agenda of " + planner).getBytes(StandardCharsets.UTF_8);
        Files.write(agenda.toPath(), bytes);
        tap(form.findViewById(R.id.ln_enclosure));
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(agenda)));
        Screens.assertUsable(form.getWindow().getDecorView());
        tap(form.findViewById(R.id.btn_send));

        waitFor(() -> form.isFinishing());
        waitFor(() -> "有冲突".contentEquals(((TextView) form.findViewById(R.id.tv_presion_shedcule)).getText()));
        JsonObject saved = dayList(token(planner, "plan1234"), TODAY).get(0).getAsJsonObject();
        assertEquals("Planning", saved.get("content").getAsString());
        assertEquals("2", saved.get("remindtime").getAsString());
        assertEquals(TODAY + " 00:00:00", saved.get("starttime").getAsString());
        assertEquals("Colleague", saved.getAsJsonArray("members").get(0).getAsJsonObject().get("username").getAsString());
        assertEquals(agenda.getName(), saved.get("filename").getAsString());

        // The participant downloads the attachment from the schedule's details.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScheduleDetailsActivity details = openDetails(colleague, "coll1234", "Planning");
        tap(details.findViewById(R.id.ln_schedule_file));
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.assertUsable(popup);
        File downloaded = new File(Environment.getExternalStorageDirectory(), "com.zx.dmxd/download/" + agenda.getName());
        downloaded.delete();
        tap(popup.findViewById(R.id.ln_download_file));
        waitFor(() -> String.valueOf(Screens.toastText()).endsWith("下载完成"));
        assertArrayEquals(bytes, Files.readAllBytes(downloaded.toPath()));
    }

    /** A work task keeps the urgency and feedback cycle chosen on the form. */
    @Test
    public void workTaskKeepsItsUrgencyAndFeedbackCycle() throws Exception {
        ScheduleAddActivity form = openForm();
        tap(form.findViewById(R.id.ln_type));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "工作任务");
        ((EditText) form.findViewById(R.id.et_title)).setText("Quarterly report");
        ((EditText) form.findViewById(R.id.et_task_description)).setText("Figures of the quarter");
        clickText(form.findViewById(R.id.rg_task_emergencydegree), "低");
        clickText(form.findViewById(R.id.rg_task_feedback_cycle), "周");
        pickColleague(form, R.id.ln_task_principal);
        Screens.assertUsable(form.getWindow().getDecorView());
        tap(form.findViewById(R.id.btn_send));

        waitFor(() -> form.isFinishing());
        JsonObject saved = dayList(token(planner, "plan1234"), TODAY).get(0).getAsJsonObject();
        assertEquals("Quarterly report", saved.get("title").getAsString());
        assertEquals("2", saved.get("emergencydegree").getAsString());
        assertEquals("1", saved.get("feedbackcycle").getAsString());
        assertEquals(colleagueId, saved.get("responsible").getAsString());

        // The task's details show the start time the form sent.
        ScheduleDetailsActivity details = openDetails(planner, "plan1234", "Quarterly report");
        assertEquals(saved.get("starttime").getAsString(), ((TextView) details.findViewById(R.id.tv_task_start_time)).getText().toString());
    }

    /** A work task may end in a later year, turned to on the year wheel of the form's time picker. */
    @Test
    public void workTaskMayEndInALaterYear() throws Exception {
        ScheduleAddActivity form = openForm();
        tap(form.findViewById(R.id.ln_type));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "工作任务");
        ((EditText) form.findViewById(R.id.et_title)).setText("Long project");
        ((EditText) form.findViewById(R.id.et_task_description)).setText("Over the new year");
        pickColleague(form, R.id.ln_task_principal);
        tap(form.findViewById(R.id.tv_task_end_time));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView year = WorkspaceTest.find(picker, WheelView.class);
        year.measure(0, 0);
        float item = year.getMeasuredHeight() / 5f; // the wheel shows five items
        long now = SystemClock.uptimeMillis();
        float[][] drag = {{MotionEvent.ACTION_DOWN, 0, 300}, {MotionEvent.ACTION_MOVE, 100, 300 - item}, // a finger drags the wheel up one item
                {MotionEvent.ACTION_MOVE, 600, 300 - item}, {MotionEvent.ACTION_UP, 1200, 300 - item}};
        for (float[] step : drag) {
            MotionEvent event = MotionEvent.obtain(now, now + (long) step[1], (int) step[0], 50, step[2], 0);
            year.dispatchTouchEvent(event);
            event.recycle();
        }
        clickText(picker, "确定");
        tap(form.findViewById(R.id.btn_send));

        waitFor(() -> form.isFinishing());
        JsonObject saved = dayList(token(planner, "plan1234"), TODAY).get(0).getAsJsonObject();
        assertEquals(String.valueOf(TODAY.getYear() + 1), saved.get("missionendtime").getAsString().substring(0, 4));
    }

    /** With reminders on, a schedule without a reminder time is refused and nothing is sent. */
    @Test
    public void scheduleWithoutReminderTimeIsRefused() throws Exception {
        ScheduleAddActivity form = openForm();
        ((EditText) form.findViewById(R.id.et_title)).setText("No reminder");
        ((EditText) form.findViewById(R.id.et_next_time)).setText("30");
        tap(form.findViewById(R.id.btn_send));
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals("请选择提醒时间", ((TextView) form.findViewById(R.id.tv_remind_time)).getError());
        assertFalse(form.isFinishing());
        assertEquals(0, dayList(token(planner, "plan1234"), TODAY).size());

        // A regular reminder repeats monthly, on the day picked in the form's own picker.
        tap(form.findViewById(R.id.ln_type));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "定期提醒");
        clickText(form.findViewById(R.id.ln_remind), "每月");
        tap(form.findViewById(R.id.ln_date_month));
        Screens.assertUsable(form.getWindow().getDecorView());
        clickText(form.getWindow().getDecorView(), "完成");
        assertTrue(((TextView) form.findViewById(R.id.tv_date_month)).getText().toString().endsWith("日"));
    }

    /** A weekly reminder keeps the interval picked for it when its reminder days are typed after. */
    @Test
    public void regularReminderKeepsItsInterval() throws Exception {
        ScheduleAddActivity form = openForm();
        ((EditText) form.findViewById(R.id.et_title)).setText("Team lunch");
        tap(form.findViewById(R.id.ln_type));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "定期提醒");
        clickText(form.findViewById(R.id.ln_remind), "每周");
        tap(form.findViewById(R.id.tv_date_week));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "周一");
        tap(form.findViewById(R.id.tv_next_time));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "3天");
        ((EditText) form.findViewById(R.id.et_remind_time)).setText("5");
        Screens.assertUsable(form.getWindow().getDecorView());
        tap(form.findViewById(R.id.btn_send));

        waitFor(() -> form.isFinishing());
        String month = "apppc/schedule/list?qyid=" + enterprise + "&year=" + TODAY.getYear() + "&month=" + TODAY.getMonthValue();
        JsonObject saved = JsonParser.parseString(call(token(planner, "plan1234"), month, null)).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Team lunch", saved.get("content").getAsString());
        assertEquals("3", saved.get("nexttime").getAsString());
        assertEquals("5", saved.get("remindtime").getAsString());
    }

    /** A schedule of the day opens its details; a participant may not edit it, its maker may. */
    @Test
    public void detailsShowTheScheduleAndOnlyItsMakerEdits() throws Exception {
        String makerToken = token(planner, "plan1234");
        JsonObject participant = new JsonObject();
        participant.addProperty("userid", colleagueId);
        participant.addProperty("username", "Colleague");
        save(makerToken, "Budget talk", TODAY + " 11:00:00", participant);

        for (String[] account : new String[][]{{colleague, "coll1234"}, {planner, "plan1234"}}) {
            ScheduleDetailsActivity details = openDetails(account[0], account[1], "Budget talk");
            assertTrue(findText(details.getWindow().getDecorView(), "Budget talk") != null);
            ShadowToast.reset();
            drain();
            details.findViewById(R.id.btn_edit).performClick();
            ShadowLooper.idleMainLooper();
            Intent edit = next();
            if (account[0].equals(colleague)) {
                assertEquals(null, edit);
                assertTrue(ShadowToast.getLatestToast() != null);
            } else {
                assertEquals(ScheduleAddActivity.class.getName(), edit.getComponent().getClassName());
            }
        }
    }

    /** From the settings, switching on the work-task reminder is stored on the server and shown on the next visit. */
    @Test
    public void reminderSwitchIsStoredAndShownAgain() throws Exception {
        openScheduleTab(planner, "plan1234");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        drain();
        settings.findViewById(R.id.rl_remind_setting).performClick();
        Intent open = next();
        assertEquals(DaylistRemindActivity.class.getName(), open.getComponent().getClassName());
        DaylistRemindActivity first = Robolectric.buildActivity(DaylistRemindActivity.class, open).setup().get();
        shown = first;
        CompoundButton taskSwitch = first.findViewById(R.id.sw_work_task_remind_time);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        Screens.assertUsable(first.getWindow().getDecorView());
        assertFalse(taskSwitch.isChecked());
        taskSwitch.performClick();
        String token = token(planner, "plan1234");
        waitFor(() -> {
            try {
                return call(token, "apppc/schedule/timeInfo", null).contains("\"taskswitch\":\"1\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        DaylistRemindActivity again = Robolectric.buildActivity(DaylistRemindActivity.class).setup().get();
        shown = again;
        waitFor(() -> ((CompoundButton) again.findViewById(R.id.sw_work_task_remind_time)).isChecked()
                && again.findViewById(R.id.rl_set_work_task_remind_time).getVisibility() == View.VISIBLE);
    }

    /** Signs in on the sign-in screen, picks the enterprise, and opens the main screen's schedule tab. */
    private static View openScheduleTab(String account, String password) throws Exception {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        shown = user;
        ShadowLooper.idleMainLooper();
        AdminScreens.submitSignIn(user, account, password);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SelectEnterpriseActivity select = Robolectric.buildActivity(SelectEnterpriseActivity.class, next()).setup().get();
        shown = select;
        RecyclerView enterprises = select.findViewById(R.id.rv_contact);
        waitFor(() -> enterprises.getAdapter().getItemCount() > 0);
        layout(enterprises);
        enterprises.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next()).setup().get();
        shown = main;
        Screens.tap(main.findViewById(R.id.tv_day_list));
        ShadowLooper.idleMainLooper();
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isVisible() && f.getClass().getName().endsWith("ScheduleFragment"))
                .findFirst().get().getView();
        main.getSupportFragmentManager().executePendingTransactions();
        Screens.assertUsable(tab); // the tab bar around it is the main screen's
        return tab;
    }

    /** The planner's form for a new schedule, opened from the schedule tab's add button. */
    private ScheduleAddActivity openForm() throws Exception {
        View tab = openScheduleTab(planner, "plan1234");
        drain();
        tap(tab.findViewById(R.id.iv_add));
        Intent add = next();
        assertEquals(ScheduleAddActivity.class.getName(), add.getComponent().getClassName());
        ScheduleAddActivity form = Robolectric.buildActivity(ScheduleAddActivity.class, add).setup().get();
        shown = form;
        return form;
    }

    /** Taps the form's row that picks people and answers the contact picker with the colleague. */
    private void pickColleague(ScheduleAddActivity form, int row) throws InterruptedException {
        ContactsList picked = new ContactsList();
        picked.setTag_id(colleagueId);
        picked.setNickname("Colleague");
        ContactSingle.INSTANCE.setSelects(new java.util.ArrayList<>(java.util.List.of(picked)));
        tap(form.findViewById(row));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 123, null);
    }

    /** Opens the schedule tab and, from today's list, the details of the schedule with this content. */
    private static ScheduleDetailsActivity openDetails(String account, String password, String content) throws Exception {
        View tab = openScheduleTab(account, password);
        RecyclerView list = tab.findViewById(R.id.rv_day_list);
        waitFor(() -> findText(list, content) != null);
        drain();
        Thread.sleep(1100); // past the list's fast-click guard
        clickText(list, content);
        Intent open = next();
        assertEquals(ScheduleDetailsActivity.class.getName(), open.getComponent().getClassName());
        ScheduleDetailsActivity details = Robolectric.buildActivity(ScheduleDetailsActivity.class, open).setup().get();
        shown = details;
        Screens.assertUsable(details.getWindow().getDecorView());
        return details;
    }

    private static boolean marked(CalendarView calendar, LocalDate date) {
        for (Calendar day : calendar.getCurrentMonthCalendars()) {
            if (day.getYear() == date.getYear() && day.getMonth() == date.getMonthValue() && day.getDay() == date.getDayOfMonth()) {
                return day.getSchemes() != null && !day.getSchemes().isEmpty();
            }
        }
        return false;
    }

    /** A dated all-day schedule made by the token's user in the test enterprise, with an optional member. */
    private void save(String token, String content, String start, JsonObject member) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("content", content);
        body.addProperty("plantype", "2");
        body.addProperty("datetype", "5");
        body.addProperty("starttime", start);
        body.addProperty("remindtime", "1");
        body.addProperty("remindtype", "0");
        body.addProperty("isopen", "1");
        body.addProperty("qyid", enterprise);
        JsonArray members = new JsonArray();
        if (member != null) {
            members.add(member);
        }
        body.add("members", members);
        JsonObject answer = JsonParser.parseString(call(token, "apppc/schedule/save", body.toString())).getAsJsonObject();
        assertEquals(answer.toString(), "success", answer.get("msg").getAsString());
    }

    private JsonArray dayList(String token, LocalDate day) throws Exception {
        String query = "apppc/schedule/list?qyid=" + enterprise + "&year=" + day.getYear() + "&month=" + day.getMonthValue()
                + "&day=" + day.getDayOfMonth();
        return JsonParser.parseString(call(token, query, null)).getAsJsonObject().getAsJsonArray("data");
    }

    private static String token(String account, String password) throws Exception {
        String json = "{\"username\":\"" + account + "\",\"password\":\"" + password + "\"}";
        return JsonParser.parseString(call(null, "apppc/api/login", json)).getAsJsonObject()
                .getAsJsonObject("data").get("access_token").getAsString();
    }

    private static String call(String token, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path);
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** A tap past the app's fast-click guard (OnSingleClickListener, one second). */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(1100);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void drain() {
        while (next() != null) {
            // what the earlier screens started
        }
    }

    /** Taps the list row (or view) that shows this text. */
    private static void clickText(View root, String text) {
        View view = findText(root, text);
        assertTrue("no " + text + " on the screen", view != null);
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof RecyclerView) {
                view = row;
                break;
            }
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
