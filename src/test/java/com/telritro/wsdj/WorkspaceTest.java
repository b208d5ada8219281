package com.telritro.wsdj;

import static com.telritro.wsdj.Screens.next;
import static com.telritro.wsdj.Screens.toastText;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.android_js.device.H5PunchCardActivity;
import com.telritro.wsdj.android_js.tbs.H5EmptyActivity;
import com.telritro.wsdj.android_js.tbs.JsAction_new;
import com.telritro.wsdj.android_js.tbs.TBSActivity;
import com.telritro.wsdj.net.AppOkHttpManager;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.main.SelectEnterpriseActivity;
import com.telritro.wsdj.ui.tabs.workspace.AddAppTypeActivity;
import com.telritro.wsdj.ui.tabs.workspace.AppDetailsActivity;
import com.telritro.wsdj.ui.tabs.workspace.AppManagerActivity;
import com.telritro.wsdj.ui.tabs.workspace.AppTypeListActivity;
import com.telritro.wsdj.ui.tabs.workspace.ControlAppActivity;
import com.telritro.wsdj.ui.tabs.workspace.SelectVisibleObjectActivity;
import com.telritro.wsdj.ui.tabs.commission.business.BusinessDetailSwipeListTabActivity;
import com.telritro.wsdj.ui.tabs.workspace.audit.AuditActivity;
import com.telritro.wsdj.ui.splash.WelcomeActivityNew;
import com.telritro.wsdj.ui.userreg.UserActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

/**
 * The workspace tab of the main screen, its apps and their H5 pages with the
 * native bridge, managing categories, apps and who sees them, the approval centre, and the to-do
 * home with its business messages, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceTest {

    private static StubServer server;
    private static String enterprise;
    /** The main screen of the last sign-in, closed on the next one as logging out closes it. */
    private static org.robolectric.android.controller.ActivityController<MainActivity> home;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.get();
        if (!TestServer.firstTime(WorkspaceTest.class)) {
            return;
        }
        server.addUser("wsboss", "13800000021", "Boss", "boss1234");
        server.addUser("wsclerk", "13800000022", "Clerk", "clerk1234");
        enterprise = server.addEnterprise("Workshop", "wsboss");
        server.addMember(enterprise, "wsclerk");
        server.addUser("wsguest", "13800000023", "Guest", "guest1234");
        server.addMember(enterprise, "wsguest");
        server.addWorkspaceApp(enterprise, "办公", "考勤", server.baseUrl() + "h5/attendance");
        server.addWorkspaceApp(enterprise, "人事", "请假", server.baseUrl() + "h5/leave");
        server.addWorkspaceApp(enterprise, "人事", "审批中心", "");
        server.addWorkspaceApp(enterprise, "人事", "无地址", "");
    }

    /** Closes the main screen while its test still runs, so that a rerun starts on a fresh one. */
    @After
    public void closeHome() {
        try {
            if (home != null) {
                home.pause().stop().destroy();
            }
        } finally {
            home = null;
        }
    }

    /** The tab lists the apps by category; an app opens its page, whose bridge hands over the user's token. */
    @Test
    public void opensAnAppWithItsBridge() throws Exception {
        MainActivity main = signIn("wsboss", "boss1234");
        View tab = openWorkspace(main);
        waitFor(() -> findText(tab, "请假") != null && findText(tab, "考勤") != null);
        assertNotNull(findText(tab, "办公"));
        assertNotNull(findText(tab, "人事"));
        Screens.assertUsable(tab); // the tab bar around it is the main screen's

        ShadowToast.reset();
        Thread.sleep(1100); // the app lets one tap through a second, app-wide
        click(findText(tab, "无地址"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有可用的访问地址", ShadowToast.getTextOfLatestToast());

        click(findText(tab, "请假"));
        Intent open = started(TBSActivity.class);
        TBSActivity page = Robolectric.buildActivity(TBSActivity.class, open).setup().get();
        Screens.assertUsable(page.getWindow().getDecorView());
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/leave"));
        JsAction_new bridge = (JsAction_new) shadowOf(web).getJavascriptInterface("action");
        assertEquals(MmkvUtil.getInstance().getToken(), bridge.getToken());
        assertTrue(url, url.contains(bridge.getToken()));
    }

    /**
     * The manager adds a category and an app from the app centre into it, then narrows who
     * sees the app to one person: the manager still sees it, another member no longer does.
     */
    @Test
    public void managesCategoriesAppsAndWhoSeesThem() throws Exception {
        server.addMarketApp("差旅报销", server.baseUrl() + "h5/travel");
        MainActivity main = signIn("wsboss", "boss1234");
        View tab = openWorkspace(main);
        tab.findViewById(R.id.iv_app_manager).performClick();
        Intent open = started(AppManagerActivity.class);
        AppManagerActivity manager = Robolectric.buildActivity(AppManagerActivity.class, open).setup().get();
        Screens.assertUsable(manager.getWindow().getDecorView());
        manager.findViewById(R.id.iv_setting).performClick();
        AppTypeListActivity types = Robolectric.buildActivity(AppTypeListActivity.class, started(AppTypeListActivity.class)).setup().get();
        Screens.assertUsable(types.getWindow().getDecorView());
        types.findViewById(R.id.tv_add).performClick();
        AddAppTypeActivity add = Robolectric.buildActivity(AddAppTypeActivity.class, started(AddAppTypeActivity.class)).setup().get();
        Screens.assertUsable(add.getWindow().getDecorView());
        ((EditText) add.findViewById(R.id.et_name)).setText("财务");
        ((EditText) add.findViewById(R.id.et_sort_num)).setText("9");
        add.findViewById(R.id.btn_save).performClick();
        waitFor(add::isFinishing);

        View list = manager.getWindow().getDecorView();
        waitFor(() -> findText(list, "财务") != null);
        View row = row(manager, "财务");
        View empty = row.findViewById(R.id.ll_empty);
        Screens.assertUsable(manager.getWindow().getDecorView());
        click(empty.isShown() ? empty : row.findViewById(R.id.tv_add));
        Screens.assertUsable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "自建应用"));
        ControlAppActivity centre = Robolectric.buildActivity(ControlAppActivity.class, started(ControlAppActivity.class)).setup().get();
        View centreView = centre.getWindow().getDecorView();
        waitFor(() -> findText(centreView, "差旅报销") != null);
        Screens.assertUsable(centreView);
        click(findText(centreView, "差旅报销"));
        Intent detailsIntent = started(AppDetailsActivity.class);
        AppDetailsActivity details = Robolectric.buildActivity(AppDetailsActivity.class, detailsIntent).setup().get();
        waitFor(() -> findText(details.getWindow().getDecorView(), "差旅报销") != null);
        Screens.assertUsable(details.getWindow().getDecorView());
        details.findViewById(R.id.btn_save).performClick();
        waitFor(details::isFinishing);
        shadowOf(centre).receiveResult(detailsIntent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());

        waitFor(() -> findText(list, "差旅报销") != null);
        row(manager, "差旅报销").findViewById(R.id.rl_content).performClick();
        AppDetailsActivity settings = Robolectric.buildActivity(AppDetailsActivity.class, started(AppDetailsActivity.class)).setup().get();
        // No animation frame runs here; a change animation of the administrators' rows, left pending,
        // makes the next layout recycle a detached row.
        ((RecyclerView) settings.findViewById(R.id.rv_admin)).setItemAnimator(null);
        waitFor(() -> findText(settings.getWindow().getDecorView(), "Boss") != null);
        settings.findViewById(R.id.rl_select_range).performClick();
        Intent pick = started(SelectVisibleObjectActivity.class);
        SelectVisibleObjectActivity picker = Robolectric.buildActivity(SelectVisibleObjectActivity.class, pick).setup().get();
        View pickerView = picker.getWindow().getDecorView();
        Screens.tap(findText(pickerView, "人员")); // the people tab lists the enterprise's members
        waitFor(() -> findText(pickerView, "Guest") != null);
        click(findText(pickerView, "Guest"));
        Screens.assertUsable(pickerView);
        click(picker.findViewById(R.id.ll_content)); // what was picked, in its popup
        android.app.Dialog picked = ShadowDialog.getLatestDialog();
        waitFor(() -> findText(picked.getWindow().getDecorView(), "Guest") != null);
        Screens.assertUsable(picked.getWindow().getDecorView());
        click(picked.findViewById(R.id.btn_confirm));
        click(picker.findViewById(R.id.btn_confirm));
        shadowOf(settings).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settings.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "保存成功".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        View bossTab = openWorkspace(signIn("wsboss", "boss1234"));
        waitFor(() -> findText(bossTab, "差旅报销") != null);
        View clerkTab = openWorkspace(signIn("wsclerk", "clerk1234"));
        waitFor(() -> findText(clerkTab, "考勤") != null);
        assertNull(findText(clerkTab, "差旅报销"));
    }

    /** The approval tile opens the approval centre; a pending approval opens its page and is then read. */
    @Test
    public void reviewsAnApproval() throws Exception {
        server.addApproval(enterprise, "wsclerk", "wsboss", "报销申请", server.baseUrl() + "h5/approve");
        MainActivity main = signIn("wsboss", "boss1234");
        View tab = openWorkspace(main);
        waitFor(() -> findText(tab, "审批中心") != null);
        click(findText(tab, "审批中心"));
        Intent open = started(AuditActivity.class);
        org.robolectric.android.controller.ActivityController<AuditActivity> controller = Robolectric.buildActivity(AuditActivity.class, open).setup();
        AuditActivity audit = controller.get();
        View root = audit.getWindow().getDecorView();
        waitFor(() -> findText(root, "报销申请") != null && findText(root, "未读") != null);
        Screens.assertUsable(root);
        audit.findViewById(R.id.iv_sort_bg).performClick(); // the filter, and its state picker
        ShadowLooper.idleMainLooper();
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        Screens.assertUsable(filter.getWindow().getDecorView());
        click(filter.findViewById(R.id.tv_state));
        Screens.assertUsable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel));
        click(filter.findViewById(R.id.tv_close));

        click(findText(root, "报销申请"));
        Intent page = started(TBSActivity.class);
        assertEquals(server.baseUrl() + "h5/approve", page.getStringExtra("url"));
        awaitAnswers();
        controller.pause().stop().restart().start().resume();
        waitFor(() -> findText(root, "已读") != null);
        awaitAnswers();

        // Searching the to-do tab keeps to the approvals waiting for the user.
        server.addApproval(enterprise, "wsclerk", "wsboss", "出差申请", server.baseUrl() + "h5/trip");
        ((EditText) audit.findViewById(R.id.et_input)).setText("出差");
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        waitFor(() -> findText(root, "出差申请") != null);
        assertNull(findText(root, "报销申请"));
    }

    /** The approval centre keeps working when the screen turns and the system recreates it. */
    @Test
    public void approvalCentreSurvivesARotation() throws Exception {
        server.addApproval(enterprise, "wsclerk", "wsguest", "加班申请", server.baseUrl() + "h5/overtime");
        View tab = openWorkspace(signIn("wsguest", "guest1234"));
        waitFor(() -> findText(tab, "审批中心") != null);
        click(findText(tab, "审批中心"));
        org.robolectric.android.controller.ActivityController<AuditActivity> controller =
                Robolectric.buildActivity(AuditActivity.class, started(AuditActivity.class)).setup();
        waitFor(() -> findText(controller.get().getWindow().getDecorView(), "加班申请") != null);

        controller.recreate();
        View root = controller.get().getWindow().getDecorView();
        waitFor(() -> findText(root, "加班申请") != null);
        Screens.assertUsable(root);
    }

    /** A row that showed a questionnaire shows an approval's own captions once a search puts that approval in it. */
    @Test
    public void approvalRowKeepsItsCaptionsAfterAQuestionnaire() throws Exception {
        server.addUser("wsasker", "13800000025", "Asker", "ask12345");
        server.addMember(enterprise, "wsasker");
        server.addApproval(enterprise, "wsclerk", "wsasker", "用印申请", server.baseUrl() + "h5/seal");
        server.addApproval(enterprise, "wsclerk", "wsasker", "问卷通", server.baseUrl() + "h5/survey");
        View tab = openWorkspace(signIn("wsasker", "ask12345"));
        waitFor(() -> findText(tab, "审批中心") != null);
        click(findText(tab, "审批中心"));
        AuditActivity audit = Robolectric.buildActivity(AuditActivity.class, started(AuditActivity.class)).setup().get();
        View root = audit.getWindow().getDecorView();
        waitFor(() -> findText(root, "问卷通") != null && findText(root, "用印申请") != null);
        ((EditText) audit.findViewById(R.id.et_input)).setText("用印");
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        waitFor(() -> findText(root, "问卷通") == null);
        assertNotNull(findText(root, "发起人"));
    }

    /** The to-do tab counts the approvals waiting for the user and lists business messages by type; a message opens its page. */
    @Test
    public void readsToDoAndBusinessMessages() throws Exception {
        server.addApproval(enterprise, "wsboss", "wsclerk", "采购申请", server.baseUrl() + "h5/buy");
        server.addBusinessMessage(enterprise, "wsclerk", "通知", "周会", "周五开周会", server.baseUrl() + "h5/notice");
        server.addBusinessMessage(enterprise, "wsclerk", "直播预告", "直播提醒", "{\"content\":\"发布会\",\"iusername\":\"Boss\","
                + "\"starttime\":\"2026-12-20 10:00\",\"type\":\"预约中\",\"title\":\"新品发布\",\"posterurl\":\"\"}", "");
        server.addBusinessMessage(enterprise, "wsclerk", "日程提醒", "工作任务", "{\"content\":\"季度数据\",\"iusername\":\"Boss\","
                + "\"starttime\":\"2026-12-20 09:00\",\"endtime\":\"2026-12-25 18:00\",\"plantype\":\"3\",\"title\":\"季度报告\","
                + "\"taskperson\":\"Clerk\",\"emergencydegree\":\"1\",\"files\":[{\"fileid\":\"f1\",\"filename\":\"report.pdf\"}]}", "");
        server.addBusinessMessage(enterprise, "wsclerk", "生日提醒", "生日提醒", "祝Clerk生日快乐", "");
        MainActivity main = signIn("wsclerk", "clerk1234");
        Screens.tap(Screens.findText(main.findViewById(R.id.ll_commission), "待办"));
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isVisible() && f.getClass().getSimpleName().equals("CommissionListFragment"))
                .findFirst().get().getView();
        waitFor(() -> findText(tab, "周五开周会") != null);
        assertEquals("1", ((TextView) tab.findViewById(R.id.tv_todo_num)).getText().toString());
        assertEquals("0", ((TextView) tab.findViewById(R.id.tv_done_num)).getText().toString());
        Screens.assertUsable(tab);

        click(findText(tab, "周五开周会"));
        Intent open = started(BusinessDetailSwipeListTabActivity.class);
        Activity list = Robolectric.buildActivity(BusinessDetailSwipeListTabActivity.class, open).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor(() -> findText(root, "周五开周会") != null);
        Screens.assertUsable(root);
        click(findText(root, "周五开周会"));
        Intent page = started(TBSActivity.class);
        assertEquals(server.baseUrl() + "h5/notice", page.getStringExtra("url"));

        // A live notice shows its live's title, not its JSON; it, a task and a birthday open their own lists.
        for (String[] kind : new String[][]{{"新品发布", "新品发布"}, {"日程提醒", "季度报告"}, {"生日提醒", "生日祝福"}}) {
            waitFor(() -> findText(tab, kind[0]) != null);
            click(findText(tab, kind[0]));
            Activity messages = Robolectric.buildActivity(BusinessDetailSwipeListTabActivity.class, started(BusinessDetailSwipeListTabActivity.class)).setup().get();
            waitFor(() -> findText(messages.getWindow().getDecorView(), kind[1]) != null);
            Screens.assertUsable(messages.getWindow().getDecorView());
        }
    }

    /** A task list longer than a page keeps its first page when the user pulls up for the next one. */
    @Test
    public void taskListKeepsItsFirstPageOnLoadMore() throws Exception {
        server.addUser("wsplanner", "13800000024", "Planner", "plan1234");
        server.addMember(enterprise, "wsplanner");
        for (int i = 1; i <= 21; i++) { // a page holds 20
            server.addBusinessMessage(enterprise, "wsplanner", "日程提醒", "工作任务", "{\"content\":\"周报\",\"iusername\":\"Boss\","
                    + "\"starttime\":\"2026-12-20 09:00\",\"endtime\":\"2026-12-25 18:00\",\"plantype\":\"3\",\"title\":\"任务" + i + "\","
                    + "\"taskperson\":\"Planner\",\"emergencydegree\":\"1\"}", "");
        }
        MainActivity main = signIn("wsplanner", "plan1234");
        Screens.tap(Screens.findText(main.findViewById(R.id.ll_commission), "待办"));
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isVisible() && f.getClass().getSimpleName().equals("CommissionListFragment"))
                .findFirst().get().getView();
        waitFor(() -> findText(tab, "日程提醒") != null);
        click(findText(tab, "日程提醒"));
        Activity tasks = Robolectric.buildActivity(BusinessDetailSwipeListTabActivity.class, started(BusinessDetailSwipeListTabActivity.class)).setup().get();
        RecyclerView list = tasks.findViewById(R.id.rv_swipe_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        find(tasks.getWindow().getDecorView(), SmartRefreshLayout.class).autoLoadMore(); // the pull-up at the list's end
        waitFor(50, () -> list.getAdapter().getItemCount() == 21);
    }

    /** The punch-card host loads its page from the server setting; the plain H5 host loads the page it is given. */
    @Test
    public void h5HostsLoadTheirPages() throws Exception {
        Activity punch = Robolectric.buildActivity(H5PunchCardActivity.class).setup().get();
        assertEquals(server.baseUrl(), shadowOf(find(punch.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        Activity welcome = Robolectric.buildActivity(Activity.class).setup().get();
        H5EmptyActivity.startActivity(welcome, server.baseUrl() + "h5/form");
        Activity empty = Robolectric.buildActivity(H5EmptyActivity.class, started(H5EmptyActivity.class)).setup().get();
        WebView web = find(empty.getWindow().getDecorView(), WebView.class);
        assertEquals(server.baseUrl() + "h5/form", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("action"));
    }

    /** Rules the category editor rests on: a name is required, and the server refuses a second category of the same name. */
    @Test
    public void categoryNameIsRequiredAndUnique() throws Exception {
        server.addWorkspaceApp(enterprise, "行政", "用车", server.baseUrl() + "h5/car");
        signIn("wsboss", "boss1234");
        AppTypeListActivity types = Robolectric.buildActivity(AppTypeListActivity.class).setup().get();
        types.findViewById(R.id.tv_add).performClick();
        AddAppTypeActivity add = Robolectric.buildActivity(AddAppTypeActivity.class, started(AddAppTypeActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.et_sort_num)).setText("3");
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("类型名称不能为空", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        ((EditText) add.findViewById(R.id.et_name)).setText("行政");
        add.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "分类名称已存在".equals(toastText()));
        assertTrue(!add.isFinishing());
    }

    /* ---------------- the program's path ---------------- */

    /** Signs in on the sign-in screen, picks the enterprise, and opens the main screen as the app does. */
    static MainActivity signIn(String account, String password) throws Exception {
        while (next() != null) {
            // what earlier screens started
        }
        if (home != null) {
            home.pause().stop().destroy();
        }
        ShadowToast.reset();
        MmkvUtil.getInstance().putBoolean(MmkvUtil.AGREE_POLICY, true);
        MmkvUtil.getInstance().putBoolean(MmkvUtil.isFirstUseApp, true);
        MmkvUtil.getInstance().removeToken();
        Robolectric.buildActivity(WelcomeActivityNew.class).setup().destroy();
        org.robolectric.android.controller.ActivityController<UserActivity> userController = Robolectric.buildActivity(UserActivity.class, started(UserActivity.class)).setup();
        AdminScreens.submitSignIn(userController.get(), account, password);
        Intent selectIntent = started(SelectEnterpriseActivity.class);
        userController.pause().stop().destroy();
        org.robolectric.android.controller.ActivityController<SelectEnterpriseActivity> selectController = Robolectric.buildActivity(SelectEnterpriseActivity.class, selectIntent).setup();
        SelectEnterpriseActivity select = selectController.get();
        RecyclerView list = select.findViewById(R.id.rv_contact);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent mainIntent = started(MainActivity.class);
        selectController.pause().stop().destroy();
        home = Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        return home.get();
    }

    /**
     * Lets every request that the screens have sent come back, so that no older list answers
     * after a newer one (the app does not drop late answers).
     */
    private static void awaitAnswers() throws InterruptedException {
        Thread.sleep(500);
        waitFor(() -> AppOkHttpManager.init().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /** The manager list's row that shows this text. */
    private static View row(AppManagerActivity manager, String text) {
        View row = findText(manager.getWindow().getDecorView(), text);
        while (row.getParent() != manager.findViewById(R.id.recyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    static View openWorkspace(MainActivity main) {
        Screens.tap(main.findViewById(R.id.tv_wk));
        ShadowLooper.idleMainLooper();
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isVisible() && f.getClass().getSimpleName().equals("WorkNewFragment"))
                .findFirst().get().getView();
        layout(tab);
        return tab;
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    static void click(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static TextView findText(View root, String text) {
        layout(root.getRootView());
        return findIn(root, text);
    }

    private static TextView findIn(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findIn(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next start of that screen, passing over what other screens still open start. */
    static Intent started(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i = next(); i != null && found[0] == null; i = next()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
