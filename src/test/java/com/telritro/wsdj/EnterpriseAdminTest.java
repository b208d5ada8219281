package com.telritro.wsdj;

import static com.telritro.wsdj.AdminScreens.call;
import static com.telritro.wsdj.AdminScreens.clickText;
import static com.telritro.wsdj.AdminScreens.follow;
import static com.telritro.wsdj.AdminScreens.open;
import static com.telritro.wsdj.AdminScreens.returnResult;
import static com.telritro.wsdj.AdminScreens.shows;
import static com.telritro.wsdj.AdminScreens.tap;
import static com.telritro.wsdj.Screens.toastText;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.select.select_leader.SelectLeaderActivity;
import com.telritro.wsdj.ui.tabs.my.division_management.DivisionListsActivity;
import com.telritro.wsdj.ui.tabs.my.division_management.DivisionManamentActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.ManagementActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.dept_relative_info.DeptUserGroupListsActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffManagementActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.RelativeDeptActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.editInfo.EditInfoActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.editInfo.EditUserGroupNameActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group.AddOrEditNoticeActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group.UserGroupDetailActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group.RelativeUserGroupActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group.UserGroupTypeListsActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member.AddByInviteCodeActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member.AddByQrCodeActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member.AddByPhoneNumberActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member.AddMemberActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member.DealWithApplicatActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.AddAdminActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.DeptInChargeActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.ManagerListsActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.PostTypeListsActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.PostTypeSettingActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.postType_setting.AddPostTypeActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceRelativeUserBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.post_setting.AddPostActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.post_setting.EditPostActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.post_setting.PostUserListsActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.AddDeptActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.AddDeptTypeActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.SetDeptTypeActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.DeptManagementActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.EditDeptActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.dept_relative_info.DeptLeaderActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.modify_enterprise_info.ModifyEntLogoActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.modify_enterprise_info.ModifyEntNameActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * Enterprise administration from the program's start (sign-in, the team,
 * MainActivity's "my" drawer, its enterprise management row), as the enterprise's owner, against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseAdminTest {

    private static String enterprise;
    private static String ownerToken;
    private static String pool;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer server = TestServer.get();
        if (!TestServer.firstTime(EnterpriseAdminTest.class)) {
            return;
        }
        server.addUser("adm-owner", "13900000001", "Olga", "owner123");
        server.addUser("adm-staff", "13900000002", "Sam", "staff123");
        server.addUser("adm-joiner", "13900000003", "Jack", "joiner123");
        server.addUser("adm-invitee", "13900000004", "Ivy", "invitee123");
        enterprise = server.addEnterprise("Globex", "adm-owner");
        server.addMember(enterprise, "adm-staff");
        server.addUser("adm-plain", "13900000005", "Pat", "plain123");
        server.addMember(enterprise, "adm-plain");
        server.addUser("adm-lead", "13900000006", "Lena", "lead1234");
        server.addMember(enterprise, "adm-lead");
        ownerToken = AdminScreens.login("adm-owner", "owner123").getAccess_token();
        server.addUser("adm-pool", "", "Polly", "pool1234");
        pool = server.addEnterprise("Pool Co", "adm-pool");
        for (int i = 10; i < 40; i++) {
            server.addUser("adm-pool" + i, "", "Member " + i, "pool1234");
            server.addMember(pool, "adm-pool" + i);
        }
        ok(call("POST", ownerToken, "userresource/ent/api/saveResourceType", "{\"deptid\":\"" + enterprise
                + "\",\"type\":\"3\",\"typecode\":\"D1\",\"typename\":\"Office\",\"sortno\":1}"));
    }

    private static JsonObject ok(String answer) {
        JsonObject o = JsonParser.parseString(answer).getAsJsonObject();
        assertEquals(answer, 200, o.get("code").getAsInt());
        return o;
    }

    /** Screens.assertUsable on each screen as it shows now. */
    private static void usable(android.app.Activity... screens) {
        for (android.app.Activity screen : screens) {
            Screens.assertUsable(screen.getWindow().getDecorView());
        }
    }

    @After
    public void closeScreens() {
        AdminScreens.closeAll();
    }

    /** ManagementActivity as the owner reaches it: signed in, the team chosen, the "my" drawer's management row. */
    private static ManagementActivity openManagement() throws Exception {
        return AdminScreens.openManagement("adm-owner", "owner123", "Globex");
    }

    /** From the management screen: department management, the department opened in the tree, and its editor from the menu. */
    private static EditDeptActivity editDepartment(String name) throws Exception {
        ManagementActivity management = openManagement();
        tap(management, R.id.rl_dept_management);
        DeptManagementActivity depts = follow(management, DeptManagementActivity.class);
        waitFor(() -> shows(depts, name));
        Thread.sleep(1100);
        clickText(depts, name);
        waitFor(() -> shows(depts, "暂无子部门"));
        tap(depts, R.id.float_menu);
        tap(depts, R.id.float_btn_edit_dept);
        return follow(depts, EditDeptActivity.class);
    }

    /** The management screen shows the enterprise; its short name is renamed, an empty one refused. */
    @Test
    public void renamesTheEnterprise() throws Exception {
        ManagementActivity management = openManagement();
        tap(management, R.id.rl_team_short_name);
        ModifyEntNameActivity modify = follow(management, ModifyEntNameActivity.class);
        EditText name = modify.findViewById(R.id.ed_enterprise_name);

        name.setText("");
        tap(modify, R.id.tv_save);
        assertEquals("团队简称不能为空", toastText());

        name.setText("GlobexCorp");
        tap(modify, R.id.tv_save);
        waitFor(modify::isFinishing);
        returnResult(management, modify);
        waitFor(() -> shows(management, "GlobexCorp"));
        usable(management, modify);
        ok(call("PUT", ownerToken, "userresource/dept/api/update", "{\"id\":\"" + enterprise + "\",\"abbrname\":\"Globex\"}"));
    }

    /** A department is added under another through the screens, and the tree shows it there. */
    @Test
    public void addsDepartmentUnderAnother() throws Exception {
        JsonObject sales = ok(call("POST", ownerToken, "userresource/dept/api/save", "{\"parentid\":\"" + enterprise
                + "\",\"deptname\":\"Sales\",\"abbrname\":\"Sales\",\"type\":\"D1\"}")).getAsJsonObject("data");
        ManagementActivity management = openManagement();
        tap(management, R.id.rl_dept_management);
        DeptManagementActivity depts = follow(management, DeptManagementActivity.class);
        waitFor(() -> shows(depts, "Sales"));
        tap(depts, R.id.iv_setting);
        SetDeptTypeActivity types = follow(depts, SetDeptTypeActivity.class);
        waitFor(() -> shows(types, "Office"));
        tap(types, R.id.iv_add_dept_type);
        usable(types, follow(types, AddDeptTypeActivity.class));
        Thread.sleep(1100);
        clickText(depts, "Sales");
        waitFor(() -> shows(depts, "暂无子部门"));

        tap(depts, R.id.float_menu);
        ShadowLooper.idleMainLooper();
        usable(depts);
        Thread.sleep(1100);
        tap(depts, R.id.float_btn_add_dept);
        AddDeptActivity add = follow(depts, AddDeptActivity.class);
        assertTrue(shows(add, "Sales"));
        ((EditText) add.findViewById(R.id.et_dept_name)).setText("Sales East");
        ((EditText) add.findViewById(R.id.et_dept_abbrname)).setText("East");
        ((EditText) add.findViewById(R.id.et_dept_number)).setText("S-E");
        waitFor(() -> {
            tap(add, R.id.tv_dept_type);
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        tap(add, R.id.tv_dept_in_charge);
        Intent picker = shadowOf(add).getNextStartedActivity();
        pickContact(add, picker, "adm-staff");
        Thread.sleep(1100);
        tap(add, R.id.tv_create_dept);
        waitFor(add::isFinishing);

        usable(add);
        returnResult(depts, add);
        waitFor(() -> shows(depts, "East"));
        usable(depts);
        assertTrue(call("GET", ownerToken, "userresource/dept/api/list?deptid=" + sales.get("id").getAsString(), null)
                .contains("SalesEast"));
    }

    /** The member's user id, from the department's member list. */
    private static String userId(String account) throws Exception {
        for (com.google.gson.JsonElement e : ok(call("GET", ownerToken, "userresource/user/api/list?deptid=" + enterprise, null))
                .getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("username").getAsString().equals(account)) {
                return e.getAsJsonObject().get("userid").getAsString();
            }
        }
        throw new AssertionError("no member " + account);
    }

    /** What SelectContactActivity hands back for a single pick: the contact in ContactSingle, result 123. */
    private static void pickContact(android.app.Activity opener, Intent picker, String account) throws Exception {
        String userId = userId(account);
        ContactSingle.INSTANCE.getSelects().clear();
        ContactsList contact = new ContactsList(userId, "", account, "user", true);
        ContactSingle.INSTANCE.getSelects().add(contact);
        shadowOf(opener).receiveResult(picker, 123, new Intent());
        ShadowLooper.idleMainLooper();
    }

    /** A registered phone is invited (a wrong one refused by the app, an unregistered one by the server), and a join request is agreed. */
    @Test
    public void invitesByPhoneAndAgreesToJoinRequest() throws Exception {
        String joiner = AdminScreens.login("adm-joiner", "joiner123").getAccess_token();
        ok(call("POST", joiner, "userresource/ent/api/applyJoinEnt", "{\"deptid\":\"" + enterprise + "\",\"applymethod\":\"4\"}"));
        ManagementActivity management = openManagement();
        tap(management, R.id.rl_add_member);
        AddMemberActivity members = follow(management, AddMemberActivity.class);
        waitFor(() -> shows(members, "Jack"));

        tap(members, R.id.rl_phone_number);
        AddByPhoneNumberActivity byPhone = follow(members, AddByPhoneNumberActivity.class);
        EditText phone = byPhone.findViewById(R.id.et_phone_number);
        phone.setText("123");
        tap(byPhone, R.id.tv_phone_invite);
        assertEquals("请输入正确的手机号", toastText());
        phone.setText("13900000099");
        tap(byPhone, R.id.tv_phone_invite);
        waitFor(() -> "该手机号未注册".equals(toastText()));
        assertTrue(!byPhone.isFinishing()); // the refused invitation can be tried again
        phone.setText("13900000004");
        tap(byPhone, R.id.tv_phone_invite);
        waitFor(() -> shows(members, "Ivy") && shows(members, "管理员输入手机号邀请加入团队"));
        usable(byPhone, members);

        clickText(members, "办理");
        DealWithApplicatActivity deal = follow(members, DealWithApplicatActivity.class);
        assertTrue(shows(deal, "Jack"));
        androidx.recyclerview.widget.RecyclerView record = deal.findViewById(R.id.rv_record);
        waitFor(() -> record.getAdapter() != null && record.getAdapter().getItemCount() > 0);
        usable(deal);
        tap(deal, R.id.tv_agree);
        waitFor(deal::isFinishing);
        assertEquals("已同意", toastText());
        assertTrue(call("GET", ownerToken, "userresource/user/api/list?deptid=" + enterprise, null).contains("adm-joiner"));
        assertTrue(call("POST", joiner, "userresource/ent/api/applyJoinEnt", "{\"deptid\":\"" + enterprise + "\"}")
                .contains("您已是该团队成员"));

        tap(members, R.id.rl_invite_code);
        AddByInviteCodeActivity byCode = follow(members, AddByInviteCodeActivity.class);
        String code = ok(call("GET", ownerToken, "userresource/ent/api/getNewestCode?deptId=" + enterprise, null))
                .getAsJsonObject("data").get("code").getAsString();
        waitFor(() -> shows(byCode, code));
        Screens.assertUsable(byCode.getWindow().getDecorView());
    }

    /** A team that has no logo still shows its invitation QR code. */
    @Test
    public void showsTheQrCodeOfATeamWithoutLogo() throws Exception {
        TestServer.get().addEnterprise("Initech", "adm-owner");
        ManagementActivity management = AdminScreens.openManagement("adm-owner", "owner123", "Initech");
        tap(management, R.id.rl_add_member);
        AddMemberActivity members = follow(management, AddMemberActivity.class);
        tap(members, R.id.rl_qr_code);
        AddByQrCodeActivity qr = follow(members, AddByQrCodeActivity.class);
        android.widget.ImageView code = qr.findViewById(R.id.iv_team_qr_code);
        waitFor(() -> code.getDrawable() != null);
        usable(qr);
    }

    /**
     * A department's leader, no administrator, has the drawer's division management row; it
     * lists the departments he leads, and a row opens that department's management.
     */
    @Test
    public void leaderOpensDivisionManagementFromTheDrawer() throws Exception {
        String research = ok(call("POST", ownerToken, "userresource/dept/api/save", "{\"parentid\":\"" + enterprise
                + "\",\"deptname\":\"Research\",\"abbrname\":\"R&D\"}")).getAsJsonObject("data").get("id").getAsString();
        ok(call("POST", ownerToken, "userresource/leaderwork/api/leader/save", "{\"deptid\":\"" + research
                + "\",\"leadertype\":\"1\",\"userid\":\"" + userId("adm-lead") + "\"}"));
        android.view.View my = AdminScreens.myDrawer("adm-lead", "lead1234", "Globex", false).getView();
        assertEquals(android.view.View.VISIBLE, my.findViewById(R.id.rl_division_management).getVisibility());
        my.findViewById(R.id.rl_division_management).performClick();
        DivisionListsActivity divisions = open(DivisionListsActivity.class, AdminScreens.started(DivisionListsActivity.class));
        waitFor(() -> shows(divisions, "Research"));
        Screens.assertUsable(divisions.getWindow().getDecorView());
        clickText(divisions, "Research");
        DivisionManamentActivity division = follow(divisions, DivisionManamentActivity.class);
        waitFor(() -> shows(division, "Research"));
        Screens.assertUsable(division.getWindow().getDecorView());
    }

    /** Reloaded once the leader no longer leads his only unit, the division list drops that unit's row. */
    @Test
    public void divisionListReloadDropsAUnitNoLongerLed() throws Exception {
        String lab = ok(call("POST", ownerToken, "userresource/dept/api/save", "{\"parentid\":\"" + enterprise
                + "\",\"deptname\":\"Lab\",\"abbrname\":\"Lab\"}")).getAsJsonObject("data").get("id").getAsString();
        String plant = ok(call("POST", ownerToken, "userresource/dept/api/save", "{\"parentid\":\"" + enterprise
                + "\",\"deptname\":\"Plant\",\"abbrname\":\"Plant\",\"dwtype\":\"1\"}")).getAsJsonObject("data").get("id").getAsString();
        for (String led : new String[]{lab, plant}) {
            ok(call("POST", ownerToken, "userresource/leaderwork/api/leader/save", "{\"deptid\":\"" + led
                    + "\",\"leadertype\":\"1\",\"userid\":\"" + userId("adm-lead") + "\"}"));
        }
        AdminScreens.myDrawer("adm-lead", "lead1234", "Globex", false).getView().findViewById(R.id.rl_division_management).performClick();
        DivisionListsActivity divisions = open(DivisionListsActivity.class, AdminScreens.started(DivisionListsActivity.class));
        waitFor(() -> shows(divisions, "Plant") && shows(divisions, "Lab"));
        clickText(divisions, "Plant");
        Intent unit = shadowOf(divisions).getNextStartedActivity();
        ok(call("DELETE", ownerToken, "userresource/leaderwork/api/leader/delete?deptid=" + plant + "&leadertype=1&userid="
                + userId("adm-lead"), null));
        shadowOf(divisions).receiveResult(unit, 1, null); // the screen reloads on a result of 1
        waitFor(() -> !shows(divisions, "Plant"));
        assertTrue(shows(divisions, "Lab"));
    }

    /** A member becomes an administrator with a scope; a plain member may not appoint one. */
    @Test
    public void addsAnAdministrator() throws Exception {
        ManagementActivity management = openManagement();
        tap(management, R.id.rl_manager);
        ManagerListsActivity managers = follow(management, ManagerListsActivity.class);
        tap(managers, R.id.iv_add_admin);
        AddAdminActivity add = follow(managers, AddAdminActivity.class);
        Thread.sleep(1100);
        tap(add, R.id.btn_save);
        assertEquals("人员不能为空", toastText());

        tap(add, R.id.rl_select_admin);
        pickContact(add, shadowOf(add).getNextStartedActivity(), "adm-staff");
        tap(add, R.id.rl_dept);
        Thread.sleep(1100);
        tap(add, R.id.btn_save);
        waitFor(add::isFinishing);
        usable(add);
        returnResult(managers, add);
        waitFor(() -> shows(managers, "Sam"));
        usable(managers);

        String staff = AdminScreens.login("adm-staff", "staff123").getAccess_token();
        String refused = call("POST", staff, "qymgr/manager/batchInsert", "[{\"qyid\":\"" + enterprise
                + "\",\"userid\":\"" + userId("adm-owner") + "\",\"managescope\":\"2\"}]");
        assertTrue(refused, refused.contains("无权限操作"));
    }

    /** A post type is added in the settings, then a post of that type, which the list shows, and a member is put in it. */
    @Test
    public void addsPostTypeAndPost() throws Exception {
        ManagementActivity management = openManagement();
        tap(management, R.id.rl_post);
        PostTypeListsActivity types = follow(management, PostTypeListsActivity.class);
        tap(types, R.id.iv_setting);
        PostTypeSettingActivity setting = follow(types, PostTypeSettingActivity.class);
        tap(setting, R.id.iv_add_post_type);
        AddPostTypeActivity addType = follow(setting, AddPostTypeActivity.class);
        ((EditText) addType.findViewById(R.id.et_post_type_name)).setText("Engineering");
        ((EditText) addType.findViewById(R.id.et_post_type_code)).setText("ENG");
        ((EditText) addType.findViewById(R.id.et_post_sortno)).setText("1");
        Thread.sleep(1100);
        tap(addType, R.id.tv_save);
        waitFor(addType::isFinishing);
        assertEquals("新增岗位类型成功", toastText());
        waitFor(() -> shows(types, "Engineering"));
        usable(types, setting, addType);

        clickText(types, "添加岗位");
        AddPostActivity addPost = follow(types, AddPostActivity.class);
        ((EditText) addPost.findViewById(R.id.et_post_name)).setText("Developer");
        ((EditText) addPost.findViewById(R.id.et_post_code)).setText("DEV");
        Thread.sleep(1100);
        tap(addPost, R.id.tv_save);
        waitFor(addPost::isFinishing);
        waitFor(() -> shows(types, "Developer"));

        clickText(types, "Developer");
        EditPostActivity post = follow(types, EditPostActivity.class);
        tap(post, R.id.tv_relative_user);
        PostUserListsActivity holders = follow(post, PostUserListsActivity.class);
        tap(holders, R.id.iv_add);
        PostResourceRelativeUserBean sam = new PostResourceRelativeUserBean();
        sam.setDeptid(enterprise);
        sam.setUserid(userId("adm-staff"));
        sam.setPostcode("DEV");
        shadowOf(holders).receiveResult(shadowOf(holders).getNextStartedActivity(), 123,
                new Intent().putExtra("lists", new java.util.ArrayList<>(java.util.List.of(sam))));
        waitFor(() -> shows(holders, "Sam"));
        assertEquals("添加成功", toastText());
        usable(addPost, post, holders, types);
    }

    /** A member's staff record is opened from the staff list: his phone called, a bad phone refused, his name and department changed. */
    @Test
    public void editsAStaffRecord() throws Exception {
        String legalId = ok(call("POST", ownerToken, "userresource/dept/api/save", "{\"parentid\":\"" + enterprise
                + "\",\"deptname\":\"Legal\"}")).getAsJsonObject("data").get("id").getAsString();
        ManagementActivity management = openManagement();
        tap(management, R.id.rl_staff_management);
        StaffManagementActivity members = follow(management, StaffManagementActivity.class);
        waitFor(() -> shows(members, "Sam"));
        usable(members);
        clickText(members, "Sam");
        StaffSettingActivity staff = follow(members, StaffSettingActivity.class);
        waitFor(() -> shows(staff, "13900000002"));
        staff.findViewById(R.id.rl_phone).performLongClick(); // 呼叫 without CALL_PHONE granted: the dialer, which needs none
        Screens.tap(Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "呼叫"));
        assertEquals(Intent.ACTION_DIAL, shadowOf(staff).getNextStartedActivity().getAction());

        tap(staff, R.id.rl_phone);
        EditInfoActivity phone = follow(staff, EditInfoActivity.class);
        ((EditText) phone.findViewById(R.id.ed_content)).setText("12345");
        tap(phone, R.id.btn_confirm);
        assertEquals(phone.getString(R.string.in_zq_phone), toastText());

        tap(staff, R.id.rl_name);
        EditInfoActivity name = follow(staff, EditInfoActivity.class);
        ((EditText) name.findViewById(R.id.ed_content)).setText("Samuel");
        tap(name, R.id.btn_confirm);
        waitFor(name::isFinishing);
        returnResult(staff, name);
        waitFor(() -> shows(staff, "Samuel"));

        tap(staff, R.id.rl_dept);
        RelativeDeptActivity depts = follow(staff, RelativeDeptActivity.class);
        usable(staff, phone, name, depts);
        tap(depts, R.id.rl_ss_dept);
        Intent picker = shadowOf(depts).getNextStartedActivity();
        java.util.HashMap<String, String> legal = new java.util.HashMap<>();
        legal.put(legalId, "Legal");
        shadowOf(depts).receiveResult(picker, 1, new Intent().putExtra("map", legal));
        waitFor(() -> "修改所属部门成功".equals(toastText()));
        String record = call("GET", ownerToken, "userresource/entUser/api/getEntUserInfoByEntIdAndUserId?entId=" + enterprise
                + "&userId=" + userId("adm-staff"), null);
        assertTrue(record, record.contains("Samuel") && record.contains("\"deptname\":\"Legal\""));
        assertTrue(call("GET", ownerToken, "userresource/user/api/list?deptid=" + legalId, null).contains("adm-staff"));
    }

    /** In the staff list a department is opened, and the back key goes up to the enterprise, not out of the screen. */
    @Test
    public void backKeyLeavesADepartmentOfTheStaffList() throws Exception {
        ok(call("POST", ownerToken, "userresource/dept/api/save", "{\"parentid\":\"" + enterprise
                + "\",\"deptname\":\"Audit\"}"));
        ManagementActivity management = openManagement();
        tap(management, R.id.rl_staff_management);
        StaffManagementActivity members = follow(management, StaffManagementActivity.class);
        waitFor(() -> shows(members, "Audit"));
        clickText(members, "Audit");
        waitFor(() -> !shows(members, "Sam"));
        members.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        members.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertTrue(!members.isFinishing());
        waitFor(() -> shows(members, "Sam"));
    }

    /** A department's user group is opened from the department's editor and renamed; only back closes it. */
    @Test
    public void renamesAUserGroup() throws Exception {
        String outdoors = ok(call("POST", ownerToken, "userresource/dept/api/save", "{\"parentid\":\"" + enterprise
                + "\",\"deptname\":\"Outdoors\"}")).getAsJsonObject("data").get("id").getAsString();
        ok(call("POST", ownerToken, "userresource/group/api/save", "{\"deptid\":\"" + outdoors
                + "\",\"groupname\":\"Hikers\",\"customid\":\"G-1\"}"));
        EditDeptActivity edit = editDepartment("Outdoors");
        tap(edit, R.id.rl_dept_user_group);
        DeptUserGroupListsActivity groups = follow(edit, DeptUserGroupListsActivity.class);
        waitFor(() -> shows(groups, "Hikers"));
        clickText(groups, "Hikers");
        UserGroupDetailActivity detail = follow(groups, UserGroupDetailActivity.class);
        tap(detail, R.id.tv_user_group_name);
        EditUserGroupNameActivity rename = follow(detail, EditUserGroupNameActivity.class);
        usable(edit, groups, rename);
        ((EditText) rename.findViewById(R.id.ed_content)).setText("Climbers");
        tap(rename, R.id.btn_confirm);
        waitFor(rename::isFinishing);
        assertEquals("修改成功", toastText());
        returnResult(detail, rename);
        waitFor(() -> shows(detail, "Climbers"));

        tap(detail, R.id.iv_add_notice);
        AddOrEditNoticeActivity notice = follow(detail, AddOrEditNoticeActivity.class);
        Screens.assertUsable(notice.getWindow().getDecorView());
        ((EditText) notice.findViewById(R.id.ed_content)).setText("Meet at the gate at eight");
        tap(notice, R.id.btn_confirm);
        waitFor(notice::isFinishing);
        returnResult(detail, notice);
        waitFor(() -> shows(detail, "Meet at the gate at eight"));
        Screens.assertUsable(detail.getWindow().getDecorView());

        tap(detail, R.id.rl_group_type); // a volume key leaves the type picker open
        UserGroupTypeListsActivity types = follow(detail, UserGroupTypeListsActivity.class);
        types.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_DOWN));
        ShadowLooper.idleMainLooper();
        assertTrue(!types.isFinishing());
        usable(types);

        // a volume key leaves the detail open; the back key closes it
        detail.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP));
        detail.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_VOLUME_UP));
        ShadowLooper.idleMainLooper();
        assertTrue(!detail.isFinishing());
        detail.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(detail.isFinishing());
    }

    /** A staff member's user groups narrowed by a search: a group added then keeps the ones the search hides. */
    @Test
    public void keepsHiddenUserGroupsWhenAddingDuringASearch() throws Exception {
        String staff = userId("adm-staff");
        java.util.Map<String, String> ids = new java.util.HashMap<>();
        for (String name : new String[]{"Chess", "Choir", "Rowing"}) {
            ok(call("POST", ownerToken, "userresource/group/api/save", "{\"deptid\":\"" + enterprise + "\",\"groupname\":\"" + name + "\"}"));
            ids.put(name, ok(call("GET", ownerToken, "userresource/group/api/list?deptid=" + enterprise + "&querystr=" + name, null))
                    .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString());
        }
        ok(call("POST", ownerToken, "userresource/entUser/api/relationGroup", "{\"userId\":\"" + staff + "\",\"groupIdList\":[\""
                + ids.get("Chess") + "\",\"" + ids.get("Choir") + "\"]}"));
        AdminScreens.signIn("adm-owner", "owner123", enterprise, "Globex");
        RelativeUserGroupActivity groups = open(RelativeUserGroupActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RelativeUserGroupActivity.class).putExtra("userId", staff).putExtra("unitId", enterprise).putExtra("unitName", "Globex"));
        waitFor(() -> shows(groups, "Choir"));
        usable(groups);
        tap(groups, R.id.iv_search);
        com.ralverex.organization.beans.UserGroupSearchBean search = new com.ralverex.organization.beans.UserGroupSearchBean();
        search.setEntid(enterprise);
        search.setQuerystr("Chess");
        shadowOf(groups).receiveResult(shadowOf(groups).getNextStartedActivity(), 1, new Intent().putExtra("userGroupSearchBean", search));
        waitFor(() -> !shows(groups, "Choir"));
        tap(groups, R.id.iv_add);
        java.util.HashMap<String, String> rowing = new java.util.HashMap<>(java.util.Map.of(ids.get("Rowing"), "Rowing"));
        shadowOf(groups).receiveResult(shadowOf(groups).getNextStartedActivity(), 1, new Intent().putExtra("map", rowing));
        waitFor(() -> "修改关联用户组成功".equals(toastText()));
        String joined = call("POST", ownerToken, "userresource/entUser/api/getEntGroupListByEntUserId",
                "{\"entid\":\"" + enterprise + "\",\"userid\":\"" + staff + "\"}");
        assertTrue(joined, joined.contains("Choir") && joined.contains("Rowing"));
    }

    /** A department opened for editing gets a leader, picked among its members, then is renamed; an empty name is refused by the app. */
    @Test
    public void setsLeaderAndRenamesDepartment() throws Exception {
        String support = ok(call("POST", ownerToken, "userresource/dept/api/save", "{\"parentid\":\"" + enterprise
                + "\",\"deptname\":\"Support\",\"customid\":\"SUP\"}")).getAsJsonObject("data").get("id").getAsString();
        StubServer server = TestServer.get();
        server.addUser("adm-agent", "13900000007", "Ada", "agent123");
        server.addMember(enterprise, "adm-agent");
        server.addToDept(support, "adm-agent", "Agent", false);
        EditDeptActivity edit = editDepartment("Support");
        EditText name = edit.findViewById(R.id.et_dept_name);
        waitFor(() -> "Support".contentEquals(name.getText()));

        tap(edit, R.id.rl_dept_leader);
        DeptLeaderActivity leaders = follow(edit, DeptLeaderActivity.class);
        tap(leaders, R.id.iv_add_leader);
        SelectLeaderActivity picker = follow(leaders, SelectLeaderActivity.class);
        waitFor(() -> shows(picker, "Ada"));
        clickText(picker, "Ada");
        usable(picker);
        tap(picker, R.id.btn_ok);
        returnResult(leaders, picker);
        waitFor(() -> shows(leaders, "Ada"));
        usable(edit, leaders);
        clickText(leaders, "Ada"); // the leader's row shows what he is in charge of
        DeptInChargeActivity charges = follow(leaders, DeptInChargeActivity.class);
        waitFor(() -> shows(charges, "Support"));
        usable(charges);
        tap(charges, R.id.ll_back);
        returnResult(leaders, charges);

        name.setText("");
        tap(edit, R.id.tv_save_info);
        assertEquals("名称不能为空", toastText());
        name.setText("Helpdesk");
        tap(edit, R.id.tv_save_info);
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toastText());
        assertTrue(call("GET", ownerToken, "userresource/dept/api/list?deptid=" + enterprise, null).contains("\"deptname\":\"Helpdesk\""));
    }

    /**
     * In the leader picker a pick stays with its member, and with no other, while the list
     * scrolls down and back; the strip's chip takes the pick back.
     */
    @Test
    public void leaderPickFollowsItsMemberThroughScrolling() throws Exception {
        AdminScreens.signIn("adm-pool", "pool1234", pool, "Pool Co");
        SelectLeaderActivity picker = open(SelectLeaderActivity.class, new Intent(RuntimeEnvironment.getApplication(), SelectLeaderActivity.class)
                .putExtra("deptId", pool).putExtra("deptName", "Pool Co"));
        RecyclerView rows = picker.findViewById(R.id.rv_contact);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 31);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 400); // a few rows at a time, so that scrolling reuses them
        pickedRow(rows, "Member 10").findViewById(R.id.ll_leader).performClick();
        for (int step : new int[]{40, -40}) {
            for (int i = 0; i < 60; i++) {
                rows.scrollBy(0, step);
                View picked = pickedRow(rows, null);
                assertTrue(picked == null || "Member 10".contentEquals(((TextView) picked.findViewById(R.id.tv_leader_name)).getText()));
            }
        }
        assertTrue(pickedRow(rows, "Member 10").findViewById(R.id.iv_select).isSelected());

        RecyclerView strip = picker.findViewById(R.id.rv_bottom);
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 200);
        strip.getChildAt(0).performClick();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 400);
        assertEquals("0", ((TextView) picker.findViewById(R.id.tv_select_num)).getText().toString());
        assertTrue(pickedRow(rows, null) == null);
    }

    /** The shown row of the leader picker with this name, or (name null) the shown row whose pick box is on. */
    private static View pickedRow(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name == null ? row.findViewById(R.id.iv_select).isSelected()
                    : name.contentEquals(((TextView) row.findViewById(R.id.tv_leader_name)).getText())) {
                return row;
            }
        }
        return null;
    }

    /** A type picked in the department's type chooser and then cancelled is not saved with the department. */
    @Test
    public void keepsTheDepartmentTypeWhenTheChoiceIsCancelled() throws Exception {
        call("POST", ownerToken, "userresource/ent/api/saveResourceType", "{\"deptid\":\"" + enterprise
                + "\",\"type\":\"3\",\"typecode\":\"D2\",\"typename\":\"Lab\",\"sortno\":2}");
        String archive = ok(call("POST", ownerToken, "userresource/dept/api/save", "{\"parentid\":\"" + enterprise
                + "\",\"deptname\":\"Archive\",\"abbrname\":\"Archive\",\"customid\":\"ARC\",\"type\":\"D1\"}"))
                .getAsJsonObject("data").get("id").getAsString();
        EditDeptActivity edit = editDepartment("Archive");
        waitFor(() -> shows(edit, "Office"));
        tap(edit, R.id.rl_dept_type);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(chooser.getListView()).performItemClick(1);
        chooser.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        tap(edit, R.id.tv_save_info);
        waitFor(edit::isFinishing);
        assertEquals("D1", ok(call("GET", ownerToken, "userresource/dept/api/info?id=" + archive, null))
                .getAsJsonObject("data").get("type").getAsString());
    }

    /**
     * A plain member: the server answers MyFragment's checks with no rights, so the drawer hides
     * enterprise management and the management screen refuses the rename itself; the rename
     * screen's request is refused by the server.
     */
    @Test
    public void plainMemberMayNotRenameTheEnterprise() throws Exception {
        android.view.View my = AdminScreens.myDrawer("adm-plain", "plain123", "Globex", false).getView();
        assertEquals(android.view.View.GONE, my.findViewById(R.id.rl_enterprise_management).getVisibility());
        String plain = com.telritro.coremodule.utils.MmkvUtil.getInstance().getToken();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagementActivity.class)
                .putExtra("isFzr", false).putExtra("isSuperAdmin", false).putExtra("isAdmin", false)
                .putExtra("admin_managescope", "");
        ManagementActivity management = open(ManagementActivity.class, intent);
        waitFor(() -> shows(management, "Globex"));
        tap(management, R.id.rl_team_short_name);
        assertEquals("不可修改", toastText());

        NewDeptBean dept = new com.google.gson.Gson().fromJson(ok(call("GET", plain, "userresource/dept/api/info?id=" + enterprise, null))
                .get("data"), NewDeptBean.class);
        Intent rename = new Intent(RuntimeEnvironment.getApplication(), ModifyEntNameActivity.class)
                .putExtra("newDeptList", dept).putExtra("from", "team_abbr_name");
        ModifyEntNameActivity modify = open(ModifyEntNameActivity.class, rename);
        ((EditText) modify.findViewById(R.id.ed_enterprise_name)).setText("Hijacked");
        tap(modify, R.id.tv_save);
        waitFor(() -> String.valueOf(toastText()).contains("无权限操作"));
        assertTrue(!modify.isFinishing());
    }

    /** A picked image becomes the enterprise's logo, which the server then serves. */
    @Test
    public void changesTheEnterpriseLogo() throws Exception {
        ManagementActivity management = openManagement();
        tap(management, R.id.rl_team_logo);
        ModifyEntLogoActivity modify = follow(management, ModifyEntLogoActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(modify, R.id.tv_select_pic);
        Intent picker = shadowOf(modify).getNextStartedActivity();
        java.io.File image = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        byte[] png = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0);
        java.nio.file.Files.write(image.toPath(), png);
        LocalMedia media = new LocalMedia();
        media.setRealPath(image.getPath());
        media.setMimeType("image/png");
        shadowOf(modify).receiveResult(picker, android.app.Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.List.of(media))));
        waitFor(() -> "修改完成".equals(toastText()));
        usable(modify);

        String logo = ok(call("GET", ownerToken, "userresource/dept/api/info?id=" + enterprise, null))
                .getAsJsonObject("data").get("logo").getAsString();
        try (okhttp3.Response served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(TestServer.get().baseUrl() + "userresource/api/downloadDeptLogo?fileId=" + logo + "&access_token=" + ownerToken)
                .build()).execute()) {
            assertTrue(java.util.Arrays.equals(png, served.body().bytes()));
        }
    }
}
