package com.telritro.wsdj;

import static com.telritro.wsdj.Screens.assertUsable;
import static com.telritro.wsdj.Screens.collectTexts;
import static com.telritro.wsdj.Screens.findText;
import static com.telritro.wsdj.Screens.layout;
import static com.telritro.wsdj.Screens.next;
import static com.telritro.wsdj.Screens.toastText;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telritro.wsdj.chat.kt.ChatUtilsKt;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.coremodule.utils.FlashBucket;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.search.contact.SearchContactActivity;
import com.telritro.wsdj.search.contact.dept.DeptContainerActivity;
import com.telritro.wsdj.select.select_post.SelectPostActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.PersonalDetailsActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.dept.LookDeptActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.ui.main.MainActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kyleduo.switchbutton.SwitchButton;
import com.ralverex.base.global.Constants;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_dept.SelectDeptActivity;
import com.telritro.wsdj.ui.tabs.contact.chat_group.ChatGroupListsActivity;
import com.telritro.wsdj.ui.tabs.contact.my_user_group.MyUserGroupActivity;
import com.telritro.wsdj.ui.tabs.contact.my_user_group.MyUserGroupDetailActivity;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.AddFriendByQrCodeActivity;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.NewFriendsActivity;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.SearchStangerActivity;
import com.telritro.wsdj.ui.tabs.contact.common.CommonContactActivity;
import com.telritro.wsdj.ui.tabs.contact.common.lists.CommonContactListActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.ContactPersonInfoActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.post.PostInfoActivity;
import com.telritro.wsdj.ui.main.SelectEnterpriseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * The contacts tab of the main screen (organisation tree, search, a colleague's
 * profile, frequent contacts, group chats, user groups, friends) and the shared pickers, against
 * the organisation the stand-in server stores (ContactHandler).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer server = TestServer.get();
        if (!TestServer.firstTime(ContactsTest.class)) {
            return;
        }
        server.addUser("ct_boss", "13960000001", "Boss Wang", "boss1234");
        server.addUser("ct_ann", "13960000002", "Ann Li", "ann12345");
        server.addUser("ct_bob", "13960000003", "Bob Zhao", "bob12345");
        String ent = server.addEnterprise("Contact Corp", "ct_boss");
        server.addMember(ent, "ct_ann");
        server.addMember(ent, "ct_bob");
        String sales = server.addDept(ent, "", "Sales");
        server.addToDept(sales, "ct_ann", "Manager", true);
        String research = server.addDept(ent, "", "Research");
        server.addToDept(research, "ct_bob", "Engineer", false);
        lab = server.addDept(ent, research, "Lab");
        server.addToDept(lab, "ct_bob", "Tester", false);
        salesClerk = server.addPost(sales, "S01", "Sales Clerk");
        server.holdPost(server.addPost(research, "R01", "Researcher"), "ct_bob", true);
        server.addUserGroup(ent, "Launch Team", "ct_boss", "ct_ann");
        server.addUserGroup(ent, "Lab Team", "ct_bob");
        server.addUser("ct_pat", "13960000011", "Pat Sun", "pat12345");
        server.addUser("ct_sam", "13960000012", "Sam Wu", "sam12345");
        server.addGroupChat("", "Hiking Club", "ct_sam", "ct_pat");
        server.addGroupChat("", "Chess Club", "ct_sam");
        server.addGroupChat(server.addEnterprise("Pat Corp", "ct_pat"), "Work Club", "ct_pat", "ct_sam");
        server.addUser("ct_dora", "13960000013", "Dora Qian", "dora1234");
        String depot = server.addEnterprise("Depot Corp", "ct_dora");
        for (int i = 10; i < 40; i++) {
            server.addDept(depot, "", "Bay " + i);
        }
    }

    private static String salesClerk;
    private static String lab;

    /** The contacts tab shows the enterprise's departments and the members at its root; a department shows its members. */
    @Test
    public void browsesTheOrganisationTree() throws Exception {
        MainActivity main = openContacts("ct_boss", "boss1234", "Contact Corp");
        RecyclerView tree = main.findViewById(R.id.rv_contact);


        waitFor(() -> tree.getAdapter() != null && tree.getAdapter().getItemCount() == 3);
        assertEquals("Sales Research Boss Wang", rowTexts(tree, R.id.tv_name));
        assertUsable(main.contactFragment.getView());

        clickRow(tree, "Sales");
        waitFor(() -> shown(main, "Ann Li") != null);

        assertTrue(shown(main, "Ann Li").isShown());
        assertUsable(main.contactFragment.getView());
    }

    /**
     * The search from the contacts tab finds a colleague of another department by name; a name
     * nobody has shows the no-result view; a department found opens with its name as the title.
     */
    @Test
    public void searchFindsColleagueByNameOrNothing() throws Exception {
        MainActivity main = openContacts("ct_boss", "boss1234", "Contact Corp");
        tap(main.contactFragment.getView().findViewById(R.id.iv_search));
        SearchContactActivity search = Robolectric.buildActivity(SearchContactActivity.class, awaitStarted(SearchContactActivity.class)).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        box.requestFocus();
        type(box, "bob");
        waitFor(() -> shown(search, "Bob Zhao") != null);
        assertEquals(View.VISIBLE, search.findViewById(R.id.recyclerView).getVisibility());
        assertUsable(search.getWindow().getDecorView());

        type(box, "Nobody");
        waitFor(() -> search.findViewById(R.id.ll_no_search).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.recyclerView).getVisibility());
        assertUsable(search.getWindow().getDecorView());

        type(box, "Lab");
        RecyclerView found = search.findViewById(R.id.recyclerView);
        waitFor(() -> found.getVisibility() == View.VISIBLE && findText(found, "Lab") != null);
        clickRow(found, "Lab");
        DeptContainerActivity dept = Robolectric.buildActivity(DeptContainerActivity.class, awaitStarted(DeptContainerActivity.class)).setup().get();
        waitFor(() -> shown(dept, "Bob Zhao") != null);
        assertEquals("Lab", ((TextView) dept.findViewById(R.id.tv_title_left)).getText().toString());
        assertUsable(dept.getWindow().getDecorView());
    }

    /** A colleague still listed while the next name goes to the server opens his profile when tapped. */
    @Test
    public void colleagueStillListedWhileTheNextSearchRunsOpens() throws Exception {
        MainActivity main = openContacts("ct_boss", "boss1234", "Contact Corp");
        tap(main.contactFragment.getView().findViewById(R.id.iv_search));
        SearchContactActivity search = Robolectric.buildActivity(SearchContactActivity.class, awaitStarted(SearchContactActivity.class)).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        type(box, "bob");
        waitFor(() -> shown(search, "Bob Zhao") != null);

        type(box, "Nobody");
        clickRow((RecyclerView) search.findViewById(R.id.recyclerView), "Bob Zhao");
        ContactPersonInfoActivity profile = Robolectric.buildActivity(ContactPersonInfoActivity.class, awaitStarted(ContactPersonInfoActivity.class)).setup().get();
        waitFor(() -> shown(profile, "Bob Zhao") != null);
    }

    /** A department found by the search still shows once after the screen is turned. */
    @Test
    public void departmentFoundShowsOnceAfterTurning() throws Exception {
        MainActivity main = openContacts("ct_boss", "boss1234", "Contact Corp");
        tap(main.contactFragment.getView().findViewById(R.id.iv_search));
        SearchContactActivity search = Robolectric.buildActivity(SearchContactActivity.class, awaitStarted(SearchContactActivity.class)).setup().get();
        type(search.findViewById(R.id.et_search), "Lab");
        RecyclerView found = search.findViewById(R.id.recyclerView);
        waitFor(() -> found.getVisibility() == View.VISIBLE && findText(found, "Lab") != null);
        clickRow(found, "Lab");
        org.robolectric.android.controller.ActivityController<DeptContainerActivity> dept =
                Robolectric.buildActivity(DeptContainerActivity.class, awaitStarted(DeptContainerActivity.class)).setup();
        waitFor(() -> shown(dept.get(), "Bob Zhao") != null);

        dept.recreate();
        waitFor(() -> shown(dept.get(), "Bob Zhao") != null);
        StringBuilder texts = new StringBuilder();
        collectTexts(dept.get().getWindow().getDecorView(), texts);
        assertEquals(texts.toString(), 1, texts.toString().split("\\[Lab]", -1).length - 1);
    }

    /** Types the text into the search box and lets the one search it schedules, 200 ms on, run (a keyboard search as well would race it). */
    private static void type(EditText box, String text) {
        box.setText(text);
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * A colleague's profile, opened from the tree, shows their details (his department, and
     * the departments he is in, his master post) and starts a chat with them.
     */
    @Test
    public void profileOpensAChat() throws Exception {
        ContactPersonInfoActivity profile = openProfile("Research", "Bob Zhao");
        waitFor(() -> shown(profile, "13960000003") != null);
        assertEquals("Bob Zhao", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Research", ((TextView) profile.findViewById(R.id.tv_dept)).getText().toString());
        assertUsable(profile.getWindow().getDecorView());

        tap(profile.findViewById(R.id.rl_person_dept));
        LookDeptActivity depts = Robolectric.buildActivity(LookDeptActivity.class, awaitStarted(LookDeptActivity.class)).setup().get();
        RecyclerView rows = depts.findViewById(R.id.rl_dep_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Research Lab", rowTexts(rows, R.id.tv_abbr_name));
        assertUsable(depts.getWindow().getDecorView());

        tap(profile.findViewById(R.id.rl_person_post));
        PostInfoActivity posts = Robolectric.buildActivity(PostInfoActivity.class, awaitStarted(PostInfoActivity.class)).setup().get();
        waitFor(() -> shown(posts, "Researcher[Research]") != null);
        assertUsable(posts.getWindow().getDecorView());

        tap(profile.findViewById(R.id.bt_send_message));
        awaitStarted(ChatActivity.class);
        ImSession session = FlashBucket.instance().get(6, null);
        assertEquals("Bob Zhao", session.getSessionname());
        assertEquals(2, session.getMembers().size());
    }

    /** A pull on a colleague's departments that the server can't answer ends, and the list stays. */
    @Test
    public void departmentsPullEndsWhenTheServerCannotAnswer() throws Exception {
        ContactPersonInfoActivity profile = openProfile("Research", "Bob Zhao");
        waitFor(() -> shown(profile, "13960000003") != null);
        tap(profile.findViewById(R.id.rl_person_dept));
        LookDeptActivity depts = Robolectric.buildActivity(LookDeptActivity.class, awaitStarted(LookDeptActivity.class)).setup().get();
        RecyclerView rows = depts.findViewById(R.id.rl_dep_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        TestServer.get().expireAccessTokens();
        MmkvUtil.getInstance().setRefreshToken("");
        SmartRefreshLayout pull = depts.findViewById(R.id.refreshLayout);
        pull.autoRefresh();
        boolean[] pulled = {false};
        waitFor(100, () -> (pulled[0] |= pull.getState() != RefreshState.None) && pull.getState() == RefreshState.None);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /**
     * The profile's menu adds the colleague to the frequent contacts, which the contacts tab's
     * list then shows; turning the switch off again takes them out, with the app's success message.
     */
    @Test
    public void addsAndRemovesAFrequentContact() throws Exception {
        MainActivity main = openContacts("ct_boss", "boss1234", "Contact Corp");
        ContactPersonInfoActivity profile = openProfile(main, "Sales", "Ann Li");
        tap(profile.findViewById(R.id.fl_menu));
        CommonContactActivity menu = Robolectric.buildActivity(CommonContactActivity.class, awaitStarted(CommonContactActivity.class)).setup().get();
        SwitchButton frequent = menu.findViewById(R.id.switch_addCommonContact);
        settle();
        assertUsable(menu.getWindow().getDecorView());
        assertTrue(!frequent.isChecked());
        frequent.setChecked(true);
        settle();
        assertEquals("Ann Li", frequentContacts(main));

        frequent.setChecked(false);
        settle();
        assertEquals("删除联系人成功", toastText());
        assertEquals("", frequentContacts(main));
    }

    /**
     * A frequent contact taken out on the profile's menu leaves the open list, and adding from it
     * no longer offers him as already chosen.
     */
    @Test
    public void frequentListForgetsAContactTakenOutElsewhere() throws Exception {
        MainActivity main = openContacts("ct_boss", "boss1234", "Contact Corp");
        ContactPersonInfoActivity profile = openProfile(main, "Research", "Bob Zhao");
        tap(profile.findViewById(R.id.fl_menu));
        CommonContactActivity menu = Robolectric.buildActivity(CommonContactActivity.class, awaitStarted(CommonContactActivity.class)).setup().get();
        SwitchButton frequent = menu.findViewById(R.id.switch_addCommonContact);
        settle();
        frequent.setChecked(true);
        settle();
        tap(main.contactFragment.getView().findViewById(R.id.ll_common_contact));
        CommonContactListActivity list = Robolectric.buildActivity(CommonContactListActivity.class, awaitStarted(CommonContactListActivity.class)).setup().get();
        waitFor(() -> shown(list, "Bob Zhao") != null);

        frequent.setChecked(false);
        settle();
        waitFor(() -> list.findViewById(R.id.rl_no_common_contact).getVisibility() == View.VISIBLE);
        tap(list.findViewById(R.id.tv_add_title));
        Map<?, ?> chosen = (Map<?, ?>) awaitStarted(SelectContactActivity.class).getSerializableExtra("alreadySelectMap");
        assertTrue(chosen.toString(), !chosen.containsValue("Bob Zhao"));
    }

    /** In the personal version the contacts tab lists the group chats the user is in, not those of his enterprise. */
    @Test
    public void listsMyGroupChats() throws Exception {
        MainActivity main = openContacts("ct_pat", "pat12345", null);
        tap(main.contactFragment.getView().findViewById(R.id.ll_my_chat_group));
        ChatGroupListsActivity groups = Robolectric.buildActivity(ChatGroupListsActivity.class, awaitStarted(ChatGroupListsActivity.class)).setup().get();
        waitFor(() -> shown(groups, "Hiking Club(2)") != null);
        assertEquals("群聊 1 个", ((TextView) groups.findViewById(R.id.tv_chat_group_num)).getText().toString());
        assertUsable(groups.getWindow().getDecorView());
    }

    /** The contacts tab lists the user groups the user is in; one of them shows its members. */
    @Test
    public void listsMyUserGroupsAndTheirMembers() throws Exception {
        MainActivity main = openContacts("ct_ann", "ann12345", "Contact Corp");
        tap(main.contactFragment.getView().findViewById(R.id.ll_my_chat_group));
        MyUserGroupActivity groups = Robolectric.buildActivity(MyUserGroupActivity.class, awaitStarted(MyUserGroupActivity.class)).setup().get();
        RecyclerView rows = groups.findViewById(R.id.rv_join);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("Launch Team", rowTexts(rows, R.id.tv_user_group_name));
        assertUsable(groups.getWindow().getDecorView());

        clickRow(rows, "Launch Team");
        MyUserGroupDetailActivity detail = Robolectric.buildActivity(MyUserGroupDetailActivity.class, awaitStarted(MyUserGroupDetailActivity.class)).setup().get();
        RecyclerView members = detail.findViewById(R.id.rv_menber);
        waitFor(() -> members.getAdapter().getItemCount() == 2);
        assertEquals("Boss Wang Ann Li", rowTexts(members, R.id.tv_name));
        assertUsable(detail.getWindow().getDecorView());
    }

    /**
     * In the personal version the contacts tab's add menu finds a stranger by phone and sends
     * them a friend request, which reaches their new-friend list; a phone nobody has finds no one.
     * There the one asked agrees to it, and the two are friends.
     */
    @Test
    public void findsAStrangerAndAsksToBeFriends() throws Exception {
        MainActivity main = openContacts("ct_sam", "sam12345", null);
        tap(main.contactFragment.getView().findViewById(R.id.iv_add));
        ShadowLooper.idleMainLooper();
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "搜索手机号"));
        SearchStangerActivity search = Robolectric.buildActivity(SearchStangerActivity.class, awaitStarted(SearchStangerActivity.class)).setup().get();
        EditText phone = search.findViewById(R.id.ed_search);
        assertUsable(search.getWindow().getDecorView());
        phone.setText("13960000099");
        tap(search.findViewById(R.id.tv_search));
        settle();
        assertEquals(View.GONE, search.findViewById(R.id.rl_contact).getVisibility());

        phone.setText("13960000002");
        tap(search.findViewById(R.id.tv_search));
        waitFor(() -> search.findViewById(R.id.rl_contact).getVisibility() == View.VISIBLE);
        assertEquals("Ann Li", ((TextView) search.findViewById(R.id.tv_name)).getText().toString());
        tap(search.findViewById(R.id.rl_contact));
        AddFriendByQrCodeActivity add = Robolectric.buildActivity(AddFriendByQrCodeActivity.class, awaitStarted(AddFriendByQrCodeActivity.class)).setup().get();
        ImageView code = add.findViewById(R.id.iv_qr_code);
        waitFor(() -> code.getDrawable() != null);
        assertUsable(add.getWindow().getDecorView());
        tap(add.findViewById(R.id.tv_add_to_friend));
        ShadowLooper.idleMainLooper();
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitFor(add::isFinishing);
        assertTrue(add.isFinishing());
        String requests = get("ct_ann", "ann12345", "apppc/friend/list?pageNum=1&pageSize=10");
        assertTrue(requests, requests.contains("\"nickname\":\"Sam Wu\""));

        MainActivity ann = openContacts("ct_ann", "ann12345", null);
        tap(ann.contactFragment.getView().findViewById(R.id.ll_common_contact));
        NewFriendsActivity friends = Robolectric.buildActivity(NewFriendsActivity.class, awaitStarted(NewFriendsActivity.class)).setup().get();
        RecyclerView rows = friends.findViewById(R.id.rv_new_friends);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertUsable(friends.getWindow().getDecorView());
        assertEquals("Sam Wu", rowTexts(rows, R.id.tv_applicat));
        ShadowToast.reset();
        tap(rows.getChildAt(0).findViewById(R.id.tv_aggre));
        waitFor(() -> "成功".equals(toastText()));
        assertTrue(get("ct_ann", "ann12345", "apppc/contacts/friendList?keyword=").contains("Sam Wu"));
    }

    /** The people picker, opened through its route, returns the two people chosen in two departments of the tree. */
    @Test
    public void peoplePickerReturnsTheTwoChosen() throws Exception {
        SelectContactActivity picker = openPicker(false);
        RecyclerView rows = picker.findViewById(R.id.rv_contact);
        clickRow(rows, "Boss Wang");
        clickRow(rows, "Research");
        waitFor(() -> shown(picker, "Bob Zhao") != null);
        clickRow(picker, "Bob Zhao");
        assertUsable(picker.getWindow().getDecorView());
        tap(picker.findViewById(R.id.btn_ok));

        assertTrue(picker.isFinishing());
        assertEquals(123, shadowOf(picker).getResultCode());
        Map<?, ?> chosen = (Map<?, ?>) shadowOf(picker).getResultIntent().getSerializableExtra("map");
        assertEquals(new TreeSet<>(Arrays.asList("Boss Wang", "Bob Zhao")), new TreeSet<>(chosen.values()));
    }

    /** A picker opened for one person refuses a second one, and returns the first. */
    @Test
    public void singlePickerKeepsOnlyTheFirst() throws Exception {
        SelectContactActivity picker = openPicker(true);
        RecyclerView rows = picker.findViewById(R.id.rv_contact);
        clickRow(rows, "Boss Wang");
        clickRow(rows, "Sales");
        waitFor(() -> shown(picker, "Ann Li") != null);
        clickRow(picker, "Ann Li");
        assertEquals(1, picker.getSelectData().size());
        tap(picker.findViewById(R.id.btn_ok));
        Map<?, ?> chosen = (Map<?, ?>) shadowOf(picker).getResultIntent().getSerializableExtra("map");
        assertEquals("[Boss Wang]", chosen.values().toString());
    }

    /** The department picker, opened through its route, returns the two departments chosen below the enterprise. */
    @Test
    public void departmentPickerReturnsTheTwoChosen() throws Exception {
        MainActivity main = openContacts("ct_boss", "boss1234", "Contact Corp");
        SelectDeptActivity picker = openDeptPicker(main);
        waitFor(() -> shown(picker, "Contact Corp") != null);
        tap(shown(picker, "Contact Corp"));
        waitFor(() -> shown(picker, "Research") != null);
        for (String dept : new String[]{"Sales", "Research"}) {
            View row = shown(picker, dept);
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            tap(row.findViewById(R.id.ln_select_and_portrait));
        }
        assertUsable(picker.getWindow().getDecorView());
        tap(picker.findViewById(R.id.btn_ok));

        assertTrue(picker.isFinishing());
        assertEquals(1, shadowOf(picker).getResultCode());
        Map<?, ?> chosen = (Map<?, ?>) shadowOf(picker).getResultIntent().getSerializableExtra("map");
        assertEquals(new TreeSet<>(Arrays.asList("Sales", "Research")), new TreeSet<>(chosen.values()));
    }

    /**
     * A department whose sub-department was deleted meanwhile answers with none: the picker keeps
     * the level it shows, whose departments can still be chosen.
     */
    @Test
    public void departmentPickerKeepsItsLevelWhenNoSubDepartmentIsLeft() throws Exception {
        MainActivity main = openContacts("ct_boss", "boss1234", "Contact Corp");
        String box = TestServer.get().addDept(Constants.userSelectEnterpriseId, lab, "Box");
        SelectDeptActivity picker = openDeptPicker(main);
        waitFor(() -> shown(picker, "Contact Corp") != null);
        tap(shown(picker, "Contact Corp"));
        waitFor(() -> shown(picker, "Research") != null);
        tap(shown(picker, "Research"));
        waitFor(() -> shown(picker, "Lab") != null);
        AdminScreens.call("DELETE", MmkvUtil.getInstance().getToken(), "userresource/dept/api/delete?id=" + box, null);
        ShadowToast.reset();
        tap(shown(picker, "Lab"));
        waitFor(() -> "该部门下暂无子部门".equals(toastText()));

        View row = shown(picker, "Lab");
        assertTrue(row != null);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.ln_select_and_portrait));
        assertTrue(shown(picker, "Lab") != null); // the list, laid out again above the bottom bar that now shows
        tap(picker.findViewById(R.id.btn_ok));
        Map<?, ?> chosen = (Map<?, ?>) shadowOf(picker).getResultIntent().getSerializableExtra("map");
        assertEquals("[Lab]", chosen.values().toString());
    }

    /**
     * A department picked in the department picker stays picked while its level scrolls down and
     * back, and clearing the choice takes its mark away.
     */
    @Test
    public void departmentPickStaysWithItsDepartmentThroughScrolling() throws Exception {
        MainActivity main = openContacts("ct_dora", "dora1234", "Depot Corp");
        SelectDeptActivity picker = openDeptPicker(main);
        waitFor(() -> shown(picker, "Depot Corp") != null);
        tap(shown(picker, "Depot Corp"));
        waitFor(() -> shown(picker, "Bay 10") != null);
        RecyclerView rows = picker.findViewById(R.id.rv_contact);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 400); // a few rows at a time, so that scrolling reuses them
        tap(deptRow(rows, "Bay 10").findViewById(R.id.ln_select_and_portrait));
        for (int step : new int[]{40, -40}) {
            for (int i = 0; i < 60; i++) {
                rows.scrollBy(0, step);
            }
        }
        assertTrue(deptRow(rows, "Bay 10").findViewById(R.id.iv_select).isSelected());

        tap(picker.findViewById(R.id.tv_clear_select));
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是"));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 400);
        assertTrue(!deptRow(rows, "Bay 10").findViewById(R.id.iv_select).isSelected());
    }

    /** The department picker, opened through its route for several departments of the user's enterprise. */
    private static SelectDeptActivity openDeptPicker(MainActivity main) throws Exception {
        ARouter.getInstance().build("/dept/selectDept")
                .withBoolean("isSelectMulti", true)
                .withString("deptId", Constants.userSelectEnterpriseId)
                .withString("deptName", Constants.userSelectEnterpriseAbbrName)
                .withString("showDeptType", "0")
                .navigation(main, 8);
        return Robolectric.buildActivity(SelectDeptActivity.class, awaitStarted(SelectDeptActivity.class)).setup().get();
    }

    /** The shown row of the department picker with this name. */
    private static View deptRow(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The post picker, opened as the staff screens open it, returns the post chosen in a department. */
    @Test
    public void postPickerReturnsThePostChosen() throws Exception {
        MainActivity main = openContacts("ct_boss", "boss1234", "Contact Corp");
        main.startActivity(new Intent(main, SelectPostActivity.class)
                .putExtra("deptId", Constants.userSelectEnterpriseId).putExtra("deptName", Constants.userSelectEnterpriseAbbrName));
        SelectPostActivity picker = Robolectric.buildActivity(SelectPostActivity.class, awaitStarted(SelectPostActivity.class)).setup().get();
        waitFor(() -> shown(picker, "Sales") != null);
        tapRow(shown(picker, "Sales"));
        waitFor(() -> shown(picker, "Sales Clerk") != null);
        tapRow(shown(picker, "Sales Clerk"));
        waitFor(() -> picker.findViewById(R.id.rl_container).getVisibility() == View.VISIBLE);
        assertUsable(picker.getWindow().getDecorView());
        tap(picker.findViewById(R.id.btn_ok));

        assertTrue(picker.isFinishing());
        Map<?, ?> chosen = (Map<?, ?>) shadowOf(picker).getResultIntent().getSerializableExtra("map");
        assertEquals("{" + salesClerk + "=Sales Clerk [Sales]}", chosen.toString());
    }

    /**
     * The guide, for a first-time user, over "我的信息" (the "my" drawer's first row): its finish
     * button counts the step and closes the page.
     */
    @Test
    public void guideRunsThroughMyDetails() throws Exception {
        MainActivity main = openContacts("ct_ann", "ann12345", "Contact Corp");
        MmkvUtil.getInstance().putBoolean(MmkvUtil.SHOW_GUIDE, true); // as on a first start
        MmkvUtil.getInstance().putInt("guideCounts", 0);
        tap(main.findViewById(R.id.tv_main));
        main.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> main.findViewById(R.id.rl_access) != null);
        tap(main.findViewById(R.id.rl_access));
        PersonalDetailsActivity details = Robolectric.buildActivity(PersonalDetailsActivity.class, awaitStarted(PersonalDetailsActivity.class)).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View guide = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertUsable(guide);

        tap(guide.findViewById(R.id.iv_modified_finish));
        assertEquals(1, MmkvUtil.getInstance().getInt("guideCounts", 0));
        assertTrue(details.isFinishing());
    }

    /** Opens the people picker through its route from the main screen, as the organisation screens do. */
    private static SelectContactActivity openPicker(boolean single) throws Exception {
        MainActivity main = openContacts("ct_boss", "boss1234", "Contact Corp");
        ARouter.getInstance().build("/contacts/selectContacts")
                .withBoolean("isSingleSelect", single)
                .withString("deptId", Constants.userSelectEnterpriseId)
                .withString("deptName", Constants.userSelectEnterpriseAbbrName)
                .navigation(main, 7);
        SelectContactActivity picker = Robolectric.buildActivity(SelectContactActivity.class, awaitStarted(SelectContactActivity.class)).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rv_contact);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        return picker;
    }

    /**
     * Taps a view and lets the main looper run, as a device does between taps (Butter Knife takes
     * no tap until its post after the last one has run).
     */
    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the nearest view around this text that takes taps (a row whose adapter listens on a part of it). */
    static void tapRow(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Taps the row of whichever list on the screen shows this text. */
    static void clickRow(android.app.Activity activity, String text) {
        View row = shown(activity, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The names the frequent-contact list of the contacts tab shows. */
    private static String frequentContacts(MainActivity main) throws Exception {
        tap(main.contactFragment.getView().findViewById(R.id.ll_common_contact));
        CommonContactListActivity list = Robolectric.buildActivity(CommonContactListActivity.class, awaitStarted(CommonContactListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_common_contact);
        waitFor(() -> rows.getAdapter().getItemCount() > 0 || list.findViewById(R.id.rl_no_common_contact).getVisibility() == View.VISIBLE);
        return rowTexts(rows, R.id.tv_name);
    }

    /** Signs in as the boss, opens the department in the contacts tab and the colleague's profile. */
    static ContactPersonInfoActivity openProfile(String dept, String name) throws Exception {
        return openProfile(openContacts("ct_boss", "boss1234", "Contact Corp"), dept, name);
    }

    static ContactPersonInfoActivity openProfile(MainActivity main, String dept, String name) throws Exception {
        RecyclerView tree = main.contactFragment.getView().findViewById(R.id.rv_contact);
        waitFor(() -> tree.getAdapter().getItemCount() == 3);
        clickRow(tree, dept);
        waitFor(() -> shown(main, name) != null);
        clickRow(main, name);
        return Robolectric.buildActivity(ContactPersonInfoActivity.class, awaitStarted(ContactPersonInfoActivity.class)).setup().get();
    }

    /** Signs in, picks the enterprise (null: the personal version) and opens the contacts tab. */
    static MainActivity openContacts(String account, String password, String enterprise) throws Exception {
        MainActivity main = openMain(account, password, enterprise);
        Screens.tap(main.findViewById(R.id.tv_contact));
        ShadowLooper.idleMainLooper();
        layout(main.getWindow().getDecorView());
        return main;
    }

    static String rowTexts(RecyclerView list, int id) {
        layout(list);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            sb.append(i == 0 ? "" : " ").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
        }
        return sb.toString();
    }

    static void clickRow(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                list.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Signs in as UserActivity does on a good password (apppc/api/login, then its token and user
     * stored), then picks the enterprise on the screen it opens next, which opens MainActivity.
     */
    static MainActivity openMain(String account, String password, String enterprise) throws Exception {
        JsonObject answer = JsonParser.parseString(post("apppc/api/login",
                "{\"username\":\"" + account + "\",\"password\":\"" + password + "\"}")).getAsJsonObject();
        TokenInfo tokenInfo = new Gson().fromJson(answer.get("data"), TokenInfo.class);
        AccountUtil.getInstance().saveTokenInfo(tokenInfo);
        AccountUtil.getInstance().setUserInfo("USER_INFO", tokenInfo.getUserinfo());
        ChatUtilsKt.useDb(tokenInfo.getUserinfo().getUserInfoId());
        SelectEnterpriseActivity chooser = Robolectric.buildActivity(SelectEnterpriseActivity.class).setup().get();
        if (enterprise == null) {
            tap(chooser.findViewById(R.id.ll_persional_version));
        } else {
            RecyclerView list = chooser.findViewById(R.id.rv_contact);
            waitFor(() -> list.getAdapter().getItemCount() > 0);
            layout(list);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View row = list.findViewHolderForAdapterPosition(i).itemView;
                if (findText(row, enterprise) != null) {
                    row.performClick();
                }
            }
        }
        return Robolectric.buildActivity(MainActivity.class, awaitStarted(MainActivity.class)).setup().get();
    }

    /** The text view showing this text on the activity's screen (laid out first), or null. */
    static TextView shown(android.app.Activity activity, String text) {
        layout(activity.getWindow().getDecorView());
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** A GET to the server as that user, signed in on the side (as another device would be). */
    static String get(String account, String password, String path) throws Exception {
        String token = JsonParser.parseString(post("apppc/api/login", "{\"username\":\"" + account + "\",\"password\":\""
                + password + "\"}")).getAsJsonObject().getAsJsonObject("data").get("access_token").getAsString();
        Request request = new Request.Builder().url(TestServer.get().baseUrl() + path).header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    static String post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(TestServer.get().baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Waits until that activity is started, passing over the others started before it. */
    static Intent awaitStarted(Class<?> activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Intent intent = next(); intent != null; intent = next()) {
                if (intent.getComponent() != null && activity.getName().equals(intent.getComponent().getClassName())) {
                    return intent;
                }
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        StringBuilder toast = new StringBuilder();
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            collectTexts(ShadowToast.getLatestToast().getView(), toast);
        }
        throw new AssertionError(activity.getSimpleName() + " not started " + ShadowToast.getTextOfLatestToast() + toast);
    }

    static Intent peek() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Lets a second pass with the main looper running (the app takes quicker taps as one). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 22; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
