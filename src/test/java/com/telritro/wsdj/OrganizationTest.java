package com.telritro.wsdj;

import static com.telritro.wsdj.AdminScreens.clickText;
import static com.telritro.wsdj.AdminScreens.open;
import static com.telritro.wsdj.AdminScreens.shows;
import static com.telritro.wsdj.AdminScreens.signIn;
import static com.telritro.wsdj.Screens.toastText;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralverex.organization.R;
import com.ralverex.organization.TeamManagerHelperActivity;
import com.ralverex.organization.UserGroupMainActivity;
import com.ralverex.organization.ui.IssueTypeInnerListFragment;
import com.ralverex.organization.ui.QuestionDetailsFragment;
import com.ralverex.organization.ui.UserEditGroupFragment;
import com.ralverex.organization.ui.UserGroupMainFragment;
import com.ralverex.organization.ui.UserGroupMemberListFragment;
import com.ralverex.organization.ui.UserGroupPositionListFragment;
import com.ralverex.organization.ui.UserGroupPostMemberListFragment;
import com.ralverex.organization.ui.UserGroupTypeEditFragment;
import com.ralverex.organization.ui.UserGroupTypeListFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * The organisation module (com.ralverex.organization) through its routes, reached
 * from the program's start (MyFragment's help row, ManagementActivity's user-group row), against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationTest {

    private static String enterprise;
    private static String member1;
    private static String member2;
    private static final StringBuilder crew = new StringBuilder();

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer server = TestServer.get();
        if (!TestServer.firstTime(OrganizationTest.class)) {
            return;
        }
        server.addUser("org-owner", "13700000001", "Nora", "owner123");
        enterprise = server.addEnterprise("Initech", "org-owner");
        member1 = server.addUser("org-milton", "13700000002", "Milton", "milton123");
        member2 = server.addUser("org-peter", "13700000003", "Peter", "peter123");
        server.addMember(enterprise, "org-milton");
        server.addMember(enterprise, "org-peter");
        for (int i = 0; i < 20; i++) {
            crew.append(crew.length() == 0 ? "" : ",").append('"').append(server.addUser("org-crew" + i, String.valueOf(13710000000L + i), "Crew " + i, "crew1234")).append('"');
            server.addMember(enterprise, "org-crew" + i);
        }
        server.addHelpIssue("成员管理", "如何邀请成员？", "在团队管理中点击添加成员，输入手机号邀请。", false);
        server.addHelpIssue("团队设置", "如何修改团队简称？", "在团队管理中点击团队简称修改。", true);
    }

    private static <T extends FragmentActivity> T openRoute(String path, Class<T> type) throws Exception {
        signIn("org-owner", "owner123", enterprise, "Initech");
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        assertEquals(type, postcard.getDestination());
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtras(postcard.getExtras()));
    }

    @After
    public void closeScreens() {
        AdminScreens.closeAll();
    }

    /** The screen a route opened (ARouter starts it from the application), checking its class. */
    private static <T extends FragmentActivity> T routed(Class<T> type) throws Exception {
        return open(type, AdminScreens.started(type));
    }

    /** The screen the activity's navigation host shows. */
    private static Fragment current(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getView() != null) {
                shown = f;
            }
        }
        return shown;
    }

    /** The form's save button (its only Button; data binding clears the tag it was found by). */
    private static View saveButton(View view) {
        if (view instanceof android.widget.Button) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = saveButton(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * User groups from the owner's enterprise management (its user-group row): a user-group type is made in
     * the type list (a second with the same name refused), then a group of it.
     */
    @Test
    public void createsTypeAndGroup() throws Exception {
        AdminScreens.tap(AdminScreens.openManagement("org-owner", "owner123", "Initech"), com.telritro.wsdj.R.id.rl_user_group);
        UserGroupMainActivity main = routed(UserGroupMainActivity.class);
        assertEquals(enterprise, main.getIntent().getStringExtra("deptId"));
        waitFor(() -> current(main) instanceof UserGroupMainFragment);
        tap(current(main).getView().findViewById(R.id.ib_setting));
        waitFor(() -> current(main) instanceof UserGroupTypeListFragment);
        tap(current(main).getView().findViewById(R.id.ib_add_user_group_type));
        waitFor(() -> current(main) instanceof UserGroupTypeEditFragment);
        Screens.assertUsable(main.getWindow().getDecorView());
        saveType(main, "Clubs");
        waitFor(() -> current(main) instanceof UserGroupTypeListFragment && shows(main, "Clubs"));

        tap(current(main).getView().findViewById(R.id.ib_add_user_group_type));
        waitFor(() -> current(main) instanceof UserGroupTypeEditFragment);
        Thread.sleep(1100);
        saveType(main, "Clubs");
        waitFor(() -> "类型名称已存在".equals(toastText()));
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        main.onBackPressed();
        waitFor(() -> current(main) instanceof UserGroupMainFragment);

        tap(current(main).getView().findViewById(R.id.ib_add));
        waitFor(() -> current(main) instanceof UserEditGroupFragment);
        Screens.assertUsable(main.getWindow().getDecorView());
        View form = current(main).getView();
        ((EditText) form.findViewById(R.id.et_name)).setText("Chess");
        Thread.sleep(1100);
        tap(saveButton(form));
        assertEquals("用户组类型不能为空", toastText());
        tap(form.findViewById(R.id.tv_type));
        waitFor(() -> current(main) instanceof UserGroupTypeListFragment && shows(main, "Clubs"));
        clickText(main, "Clubs");
        waitFor(() -> current(main) instanceof UserEditGroupFragment && shows(main, "Clubs"));
        Thread.sleep(1100);
        tap(saveButton(current(main).getView()));
        waitFor(() -> current(main) instanceof UserGroupMainFragment && shows(main, "Chess"));
        Screens.assertUsable(main.getWindow().getDecorView());
    }

    /** A post picked while a new group is made is kept with the group. */
    @Test
    public void createsAGroupWithAPickedPost() throws Exception {
        String token = AdminScreens.login("org-owner", "owner123").getAccess_token();
        AdminScreens.call("POST", token, "userresource/ent/api/saveResourceType", "{\"deptid\":\"" + enterprise
                + "\",\"type\":\"1\",\"typecode\":\"LAB\",\"typename\":\"Labs\",\"sortno\":3}");
        String post = com.google.gson.JsonParser.parseString(AdminScreens.call("POST", token, "userresource/post/api/savePostResource",
                "{\"deptid\":\"" + enterprise + "\",\"postname\":\"Welder\",\"code\":\"WLD\",\"posttype\":\"QA\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        UserGroupMainActivity main = openRoute("/userGroup/userGroupManager", UserGroupMainActivity.class);
        waitFor(() -> current(main) instanceof UserGroupMainFragment);
        tap(current(main).getView().findViewById(R.id.ib_add));
        waitFor(() -> current(main) instanceof UserEditGroupFragment);
        ((EditText) current(main).getView().findViewById(R.id.et_name)).setText("Robotics");
        tap(current(main).getView().findViewById(R.id.tv_type));
        waitFor(() -> current(main) instanceof UserGroupTypeListFragment && shows(main, "Labs"));
        clickText(main, "Labs");
        waitFor(() -> current(main) instanceof UserEditGroupFragment && shows(main, "Labs"));

        tap(current(main).getView().findViewById(R.id.ll_positions));
        java.util.HashMap<String, String> posts = new java.util.HashMap<>();
        posts.put(post, "Welder");
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), 1, new Intent().putExtra("map", posts));
        waitFor(() -> shows(main, "1个"));
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper();
        tap(saveButton(current(main).getView()));
        waitFor(() -> current(main) instanceof UserGroupMainFragment && shows(main, "Robotics"));

        clickText(main, "Robotics");
        waitFor(() -> current(main) instanceof UserEditGroupFragment && shows(main, "Labs"));
        waitFor(() -> shows(main, "1个"));
    }

    private static void saveType(UserGroupMainActivity main, String name) {
        View form = current(main).getView();
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_code)).setText("CLUB");
        ((EditText) form.findViewById(R.id.et_sortno)).setText("1");
        tap(saveButton(form));
    }

    /** From the "my" drawer's help row: the help shows its question types; one type lists its questions, and a question its answer. */
    @Test
    public void readsTheTeamManagementHelp() throws Exception {
        tap(AdminScreens.myDrawer("org-owner", "owner123", "Initech", true).getView().findViewById(com.telritro.wsdj.R.id.rl_help));
        TeamManagerHelperActivity help = routed(TeamManagerHelperActivity.class);
        waitFor(() -> shows(help, "成员管理") && shows(help, "如何修改团队简称？"));
        clickText(help, "成员管理");
        waitFor(() -> current(help) instanceof IssueTypeInnerListFragment && shows(help, "如何邀请成员？"));
        assertTrue(!shows(help, "如何修改团队简称？"));
        clickText(help, "如何邀请成员？");
        waitFor(() -> current(help) instanceof QuestionDetailsFragment && shows(help, "在团队管理中点击添加成员，输入手机号邀请。"));
        Screens.assertUsable(help.getWindow().getDecorView());
    }

    /** In a post's member picker a member ticked keeps the tick to himself while the list scrolls. */
    @Test
    public void postMemberPickerKeepsTheTickWithItsMember() throws Exception {
        String token = AdminScreens.login("org-owner", "owner123").getAccess_token();
        AdminScreens.call("POST", token, "userresource/ent/api/saveResourceType", "{\"deptid\":\"" + enterprise
                + "\",\"type\":\"1\",\"typecode\":\"CREW\",\"typename\":\"Crews\",\"sortno\":4}");
        String post = com.google.gson.JsonParser.parseString(AdminScreens.call("POST", token, "userresource/post/api/savePostResource",
                "{\"deptid\":\"" + enterprise + "\",\"postname\":\"Runner\",\"code\":\"RUN\",\"posttype\":\"QA\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        AdminScreens.call("POST", token, "userresource/group/api/save", "{\"deptid\":\"" + enterprise + "\",\"groupname\":\"Relay\","
                + "\"grouptype\":\"CREW\",\"customid\":\"RELAY\",\"userIdList\":[" + crew + "],\"postResourceIdList\":[\"" + post + "\"]}");
        UserGroupMainActivity main = openRoute("/userGroup/userGroupManager", UserGroupMainActivity.class);
        waitFor(() -> current(main) instanceof UserGroupMainFragment && shows(main, "Relay"));
        clickText(main, "Relay");
        waitFor(() -> current(main) instanceof UserEditGroupFragment);
        tap(current(main).getView().findViewById(R.id.ll_positions));
        waitFor(() -> current(main) instanceof UserGroupPositionListFragment && shows(main, "Runner"));
        clickText(main, "Runner");
        waitFor(() -> current(main) instanceof UserGroupPostMemberListFragment);
        tap(AdminScreens.listening(current(main).getView(), R.id.ib_add));
        waitFor(() -> current(main) instanceof UserGroupMemberListFragment && shows(main, "Crew 0"));

        clickText(main, "Crew 0");
        androidx.recyclerview.widget.RecyclerView rows = current(main).getView().findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 400); // a few rows at a time, so that scrolling reuses them
        assertTrue(rows.getChildAt(0).findViewById(R.id.iv_select).isSelected());
        for (int i = 0; i < 40; i++) {
            rows.scrollBy(0, 40);
            for (int j = 0; j < rows.getChildCount(); j++) {
                View row = rows.getChildAt(j);
                assertTrue(!row.findViewById(R.id.iv_select).isSelected() || "Crew 0".contentEquals(((android.widget.TextView) row.findViewById(R.id.tv_title)).getText()));
            }
        }
    }

    /** A group opened from the list gets two members picked from the contacts and a post, is renamed, and deleted. */
    @Test
    public void managesMembersRenamesAndDeletesAGroup() throws Exception {
        String token = AdminScreens.login("org-owner", "owner123").getAccess_token();
        AdminScreens.call("POST", token, "userresource/ent/api/saveResourceType", "{\"deptid\":\"" + enterprise
                + "\",\"type\":\"1\",\"typecode\":\"TEAM\",\"typename\":\"Teams\",\"sortno\":2}");
        AdminScreens.call("POST", token, "userresource/group/api/save", "{\"deptid\":\"" + enterprise
                + "\",\"groupname\":\"Alpha\",\"grouptype\":\"TEAM\",\"customid\":\"ALPHA\"}");
        AdminScreens.call("POST", token, "userresource/ent/api/saveResourceType", "{\"deptid\":\"" + enterprise
                + "\",\"type\":\"2\",\"typecode\":\"QA\",\"typename\":\"Quality\",\"sortno\":1}");
        String post = com.google.gson.JsonParser.parseString(AdminScreens.call("POST", token, "userresource/post/api/savePostResource",
                "{\"deptid\":\"" + enterprise + "\",\"postname\":\"Tester\",\"code\":\"TST\",\"posttype\":\"QA\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        UserGroupMainActivity main = openRoute("/userGroup/userGroupManager", UserGroupMainActivity.class);
        waitFor(() -> current(main) instanceof UserGroupMainFragment && shows(main, "Alpha"));
        clickText(main, "Alpha");
        waitFor(() -> current(main) instanceof UserEditGroupFragment && shows(main, "Teams"));

        tap(current(main).getView().findViewById(R.id.ll_member));
        waitFor(() -> current(main) instanceof UserGroupMemberListFragment);
        tap(AdminScreens.listening(current(main).getView(), R.id.ib_add));
        Intent picker = shadowOf(main).getNextStartedActivity();
        java.util.HashMap<String, String> picked = new java.util.HashMap<>();
        picked.put(member1, "Milton");
        picked.put(member2, "Peter");
        shadowOf(main).receiveResult(picker, 123, new Intent().putExtra("map", picked));
        waitFor(() -> shows(main, "Milton") && shows(main, "Peter"));
        Screens.assertUsable(main.getWindow().getDecorView());

        main.onBackPressed();
        waitFor(() -> current(main) instanceof UserEditGroupFragment);
        tap(current(main).getView().findViewById(R.id.ll_positions));
        waitFor(() -> current(main) instanceof UserGroupPositionListFragment);
        tap(AdminScreens.listening(current(main).getView(), R.id.ib_add));
        java.util.HashMap<String, String> posts = new java.util.HashMap<>();
        posts.put(post, "Tester");
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), 1, new Intent().putExtra("map", posts));
        waitFor(() -> shows(main, "Tester"));
        Screens.assertUsable(main.getWindow().getDecorView());

        main.onBackPressed();
        waitFor(() -> current(main) instanceof UserEditGroupFragment);
        ((EditText) current(main).getView().findViewById(R.id.et_name)).setText("Omega");
        tap(saveButton(current(main).getView()));
        waitFor(() -> current(main) instanceof UserGroupMainFragment && shows(main, "Omega"));

        clickText(main, "Omega");
        waitFor(() -> current(main) instanceof UserEditGroupFragment);
        main.onBackPressed();
        waitFor(() -> current(main) instanceof UserGroupMainFragment && shows(main, "Omega"));
        View row = Screens.findText(current(main).getView(), "Omega");
        while (row.findViewById(R.id.iv_delete) == null) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.iv_delete));
        View confirm = Screens.findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        tap(confirm);
        waitFor(() -> !shows(main, "Omega"));
    }
}
