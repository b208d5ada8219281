package com.telritro.wsdj;

import static com.telritro.wsdj.Screens.findText;
import static com.telritro.wsdj.Screens.shown;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralverex.base.contract.AdminEvent;
import com.ralverex.base.contract.token.TokenInfo;
import com.ralverex.base.global.Constants;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.main.SelectEnterpriseActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.ManagementActivity;
import com.telritro.wsdj.ui.userreg.UserActivity;
import com.telritro.wsdj.utils.account.AccountUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the administration tests share: signing in as the app does (apppc/api/login, the token and
 * user info kept as UserActivity keeps them, the enterprise chosen as SelectEnterpriseActivity
 * saves it), following the intents a screen starts, and reading what a screen shows.
 */
final class AdminScreens {

    private AdminScreens() {
    }

    /** Signs in and chooses the enterprise; returns the access token. */
    static String signIn(String account, String password, String enterpriseId, String enterpriseName) throws Exception {
        TokenInfo tokenInfo = login(account, password);
        com.ralverex.base.utils.AccountUtil.getInstance().saveTokenInfo(tokenInfo);
        com.ralverex.base.utils.AccountUtil.getInstance().setUserInfo(com.ralverex.base.utils.AccountUtil.USER_INFO, tokenInfo.getUserinfo());
        AccountUtil.getInstance().setUserSelectVersion(false);
        AccountUtil.getInstance().setUserSelectEnterpriseId(enterpriseId);
        AccountUtil.getInstance().setUserSelectEnterpriseName(enterpriseName);
        AccountUtil.getInstance().setUserSelectEnterpriseAbbrname(enterpriseName);
        // The selection as AccountUtil keeps it for this user (its keys are fixed when the class loads).
        String user = tokenInfo.getUserinfo().getUserInfoId();
        com.telritro.coremodule.utils.MmkvUtil.getInstance().putString(user + "_select_deptId", enterpriseId);
        com.telritro.coremodule.utils.MmkvUtil.getInstance().putString(user + "_select_deptAbbrname", enterpriseName);
        Constants.isPersionalVersion = false;
        Constants.userSelectEnterpriseId = enterpriseId;
        Constants.userSelectEnterpriseName = enterpriseName;
        Constants.userSelectEnterpriseAbbrName = enterpriseName;
        return tokenInfo.getAccess_token();
    }

    /** Signs in at apppc/api/login only, as another device would. */
    static TokenInfo login(String account, String password) throws Exception {
        JsonObject answer = JsonParser.parseString(call("POST", null, "apppc/api/login",
                "{\"username\":\"" + account + "\",\"password\":\"" + password + "\"}")).getAsJsonObject();
        return new Gson().fromJson(answer.get("data"), TokenInfo.class);
    }

    /** A request to the stand-in server as another client would send it; returns the body. */
    static String call(String method, String token, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(TestServer.get().baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        built.add(controller);
        shown = controller.get();
        return controller.get();
    }

    /** The activities the test built, newest last. */
    private static final List<ActivityController<?>> built = new ArrayList<>();

    /** Destroys what the test built, newest first, so that none of it answers events or starts screens in the next test. */
    static void closeAll() {
        for (int i = built.size() - 1; i >= 0; i--) {
            built.get(i).pause().stop().destroy();
        }
        built.clear();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Signs in on UserActivity, chooses the team in SelectEnterpriseActivity, opens the MainActivity
     * that it starts and its "my" drawer; returns MyFragment once it has the server's three answers
     * about the user's rights (each posts an AdminEvent), the last of them being {@code admin}.
     */
    static Fragment myDrawer(String account, String password, String team, boolean admin) throws Exception {
        Rights rights = new Rights();
        EventBus.getDefault().register(rights);
        try {
            submitSignIn(open(UserActivity.class, null), account, password);
            SelectEnterpriseActivity teams = open(SelectEnterpriseActivity.class, started(SelectEnterpriseActivity.class));
            waitFor(() -> shows(teams, team));
            clickText(teams, team);
            MainActivity home = open(MainActivity.class, started(MainActivity.class));
            Screens.tap(home.findViewById(R.id.tv_main));
            BooleanSupplier drawer = () -> {
                Fragment nav = home.getSupportFragmentManager().findFragmentById(R.id.navigation_view);
                return nav != null && nav.getChildFragmentManager().findFragmentById(R.id.my_main_layout) != null;
            };
            waitFor(() -> drawer.getAsBoolean() && rights.answers >= 3);
            assertEquals(admin, rights.admin);
            return home.getSupportFragmentManager().findFragmentById(R.id.navigation_view)
                    .getChildFragmentManager().findFragmentById(R.id.my_main_layout);
        } finally {
            EventBus.getDefault().unregister(rights);
        }
    }

    /** On the sign-in screen's account form (switched to from the phone form), types the account and password and taps sign-in. */
    static void submitSignIn(UserActivity user, String account, String password) {
        if (ConstantUtil.loginState != 0) {
            user.findViewById(R.id.tv_login_type).performClick();
        }
        ShadowLooper.idleMainLooper(); // Butter Knife takes the next tap once its post after the last one has run
        ((EditText) user.findViewById(R.id.et_acc_name)).setText(account);
        ((EditText) user.findViewById(R.id.et_acc_pwd)).setText(password);
        user.findViewById(R.id.btn_login).performClick();
    }

    /** Counts MyFragment's answers about the user's rights (leader, super administrator, administrator). */
    public static final class Rights {
        int answers;
        boolean admin;

        @Subscribe
        public void onAnswer(AdminEvent event) {
            answers++;
            admin = event.isAdmin();
        }
    }

    /** From the "my" drawer of the team's owner: taps enterprise management and opens ManagementActivity with its details loaded. */
    static ManagementActivity openManagement(String account, String password, String team) throws Exception {
        Fragment my = myDrawer(account, password, team, true);
        my.getView().findViewById(R.id.rl_enterprise_management).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = started(ManagementActivity.class);
        assertTrue(intent.getBooleanExtra("isFzr", false) && intent.getBooleanExtra("isSuperAdmin", false));
        ManagementActivity management = open(ManagementActivity.class, intent);
        waitFor(() -> shows(management, team));
        return management;
    }

    /** The latest started intent for an activity of this type; intents started after it for other screens are dropped. */
    static Intent started(Class<? extends Activity> type) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the activity that this one started last (for a result or not), checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started from " + from.getClass().getSimpleName(), intent != null);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Hands the result that child set back to its opener, as the system does when it finishes. */
    static void returnResult(Activity opener, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(opener).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps the view with this id that listens for clicks (an included toolbar may hold an unused
     * one of the same id) and lets the main looper run (ButterKnife re-enables clicks there).
     */
    static void tap(Activity activity, int id) {
        View view = listening(activity.getWindow().getDecorView(), id);
        (view == null ? activity.findViewById(id) : view).performClick();
        ShadowLooper.idleMainLooper();
    }

    static View listening(View view, int id) {
        if (view.getId() == id && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = listening(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Taps the view that shows this text, or the nearest one around it that listens (or its list row). */
    static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertTrue("no " + text + " on the screen", view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
