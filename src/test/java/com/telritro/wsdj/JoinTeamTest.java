package com.telritro.wsdj;

import static com.telritro.wsdj.MyTabTest.click;
import static com.telritro.wsdj.MyTabTest.fill;
import static com.telritro.wsdj.MyTabTest.open;
import static com.telritro.wsdj.MyTabTest.signIn;
import static com.telritro.wsdj.Screens.toastText;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.JoinOrCreateActivity;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.create.ApplyCreateActivity;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.join.JoinByQrCodeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Joining or creating a team, from the main screen's "my" drawer. */
@RunWith(RobolectricTestRunner.class)
public class JoinTeamTest {

    @BeforeClass
    public static void startServer() throws Exception {
        MyTabTest.startServer();
    }

    /** The screen lists the team I made; a wrong team code is refused, the team's code files my application. */
    @Test
    public void joinByTeamCode() throws Exception {
        signIn("joinowner", "", "joinown1");
        String ownerToken = token("joinowner", "joinown1");
        String team = com.ralverex.base.global.Constants.userSelectEnterpriseId;
        String code = get(ownerToken, "userresource/ent/api/getNewestCode?deptId=" + team).getAsJsonObject("data").get("code").getAsString();

        signIn("joiner", "", "joiner12");
        Activity joinOrCreate = MyTabTest.fromMyTab(R.id.rl_join_or_create_enterprise);
        assertTrue(joinOrCreate instanceof JoinOrCreateActivity);
        RecyclerView mine = joinOrCreate.findViewById(R.id.rv_my_create_team);
        waitFor(() -> mine.getAdapter().getItemCount() == 1);
        Screens.assertUsable(joinOrCreate.getWindow().getDecorView());
        Activity join = open(joinOrCreate, R.id.rl_join_enterprise);
        Screens.assertUsable(join.getWindow().getDecorView());
        Activity byQr = Robolectric.buildActivity(JoinByQrCodeActivity.class, new Intent().putExtra("data",
                "{\"invitedCode\":\"" + code + "\",\"enterpriseId\":\"" + team + "\"}")).setup().get();
        waitFor(() -> ((TextView) byQr.findViewById(R.id.tv_team_name)).length() > 0);
        Screens.assertUsable(byQr.getWindow().getDecorView());
        Activity byCode = open(join, R.id.rl_join_by_invite_code);
        Screens.assertUsable(byCode.getWindow().getDecorView());

        click(byCode, R.id.btn_apply);
        assertEquals("请输入团队码", ((TextView) byCode.findViewById(R.id.tv_tip_message)).getText().toString());
        fill(byCode, R.id.et_invite_code, code);
        click(byCode, R.id.btn_apply);
        waitFor(byCode::isFinishing);
        JsonObject requests = get(ownerToken, "userresource/ent/api/spJoinList?deptId=" + team + "&handlerResult=0");
        assertTrue(requests.toString(), requests.toString().contains("\"nickname\":\"joiner\""));
        waitFor(() -> Screens.findText(join.getWindow().getDecorView(), "撤回") != null);
        Screens.assertUsable(join.getWindow().getDecorView());
    }

    /** Of two teams' invitations, the one whose "agree" I tap is the one agreed. */
    @Test
    public void agreesToTheTappedInvitation() throws Exception {
        signIn("invitee", "", "invitee1");
        for (String owner : new String[] {"inviterA", "inviterB"}) {
            signIn(owner, "", owner + "1");
            post(token(owner, owner + "1"), "userresource/ent/api/invitationUserByPhone?deptId="
                    + com.ralverex.base.global.Constants.userSelectEnterpriseId + "&phone=invitee");
        }
        signIn("invitee", "", "invitee1");
        Activity join = open(MyTabTest.fromMyTab(R.id.rl_join_or_create_enterprise), R.id.rl_join_enterprise);
        RecyclerView rows = join.findViewById(R.id.rv_to_be_join);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        View row = Screens.findText(rows, "inviterB Team");
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        Screens.findText(row, "同意").performClick();
        waitFor(() -> Screens.findText(rows, "已同意加入") != null);
        String mine = get(token("invitee", "invitee1"), "userresource/ent/api/getApplyDeptByUserId").toString();
        assertTrue(mine, mine.matches(".*\"deptname\":\"inviterB Team\"[^}]*\"handlerresult\":\"1\".*"));
        assertTrue(mine, mine.matches(".*\"deptname\":\"inviterA Team\"[^}]*\"handlerresult\":\"0\".*"));
    }

    /** A team made with its name, short name, code and a logo from the album is listed as mine. */
    @Test
    public void createTeam() throws Exception {
        signIn("creator", "", "creator1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity joinOrCreate = MyTabTest.fromMyTab(R.id.rl_join_or_create_enterprise);
        RecyclerView mine = joinOrCreate.findViewById(R.id.rv_my_create_team);
        waitFor(() -> mine.getAdapter().getItemCount() == 1);
        click(joinOrCreate, R.id.rl_create_enterprise);
        Intent opened = shadowOf(joinOrCreate).getNextStartedActivityForResult().intent;
        Activity create = Robolectric.buildActivity(ApplyCreateActivity.class, opened).setup().get();
        Screens.assertUsable(create.getWindow().getDecorView());

        fill(create, R.id.et_deptname, "CreatorWorks", R.id.et_deptabbrname, "Works", R.id.et_dept_code, "CW01");
        click(create, R.id.btn_confirm_create);
        assertEquals("机构Logo不能为空", toastText());
        File logo = new File(create.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(logo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(create, R.id.iv_logo);
        Intent album = shadowOf(create).getNextStartedActivityForResult().intent;
        LocalMedia picked = new LocalMedia();
        picked.setPath(logo.getPath());
        picked.setRealPath(logo.getPath());
        shadowOf(create).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        assertEquals(View.VISIBLE, create.findViewById(R.id.iv_delete_pic).getVisibility());
        Thread.sleep(1000); // the button lets one tap a second through (OnSingleClickListener.isFastClick)
        click(create, R.id.btn_confirm_create);
        waitFor(create::isFinishing);
        assertEquals("创建成功", toastText());

        shadowOf(joinOrCreate).receiveResult(opened, 1, null);
        waitFor(() -> mine.getAdapter().getItemCount() == 2);
        assertTrue(Screens.findText(mine, "CreatorWorks") != null);
    }

    private static String token(String account, String password) throws Exception {
        return JsonParser.parseString(MyTabTest.login(account, password)).getAsJsonObject()
                .getAsJsonObject("data").get("access_token").getAsString();
    }

    private static void post(String token, String path) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("wsdj.server") + path)
                .header("Authorization", "Bearer " + token).post(RequestBody.create(null, new byte[0])).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String answer = response.body().string();
            assertTrue(answer, answer.contains("\"code\":200"));
        }
    }

    private static JsonObject get(String token, String path) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("wsdj.server") + path)
                .header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
