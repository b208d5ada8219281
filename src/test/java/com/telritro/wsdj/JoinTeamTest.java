package com.telritro.wsdj;

import static com.telritro.wsdj.MyTabTest.click;
import static com.telritro.wsdj.MyTabTest.fill;
import static com.telritro.wsdj.MyTabTest.open;
import static com.telritro.wsdj.MyTabTest.signIn;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.JoinOrCreateActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** J43: joining or creating a team, from the main screen's "my" drawer. */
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
        Activity join = open(joinOrCreate, R.id.rl_join_enterprise);
        Activity byCode = open(join, R.id.rl_join_by_invite_code);

        click(byCode, R.id.btn_apply);
        assertEquals("请输入团队码", ((TextView) byCode.findViewById(R.id.tv_tip_message)).getText().toString());
        fill(byCode, R.id.et_invite_code, code);
        click(byCode, R.id.btn_apply);
        waitFor(byCode::isFinishing);
        JsonObject requests = get(ownerToken, "userresource/ent/api/spJoinList?deptId=" + team + "&handlerResult=0");
        assertTrue(requests.toString(), requests.toString().contains("\"nickname\":\"joiner\""));
    }

    private static String token(String account, String password) throws Exception {
        return JsonParser.parseString(MyTabTest.login(account, password)).getAsJsonObject()
                .getAsJsonObject("data").get("access_token").getAsString();
    }

    private static JsonObject get(String token, String path) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("wsdj.server") + path)
                .header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
