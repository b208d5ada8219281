package com.telritro.wsdj;

import static com.telritro.wsdj.MyTabTest.click;
import static com.telritro.wsdj.MyTabTest.dialog;
import static com.telritro.wsdj.MyTabTest.fromMyTab;
import static com.telritro.wsdj.MyTabTest.open;
import static com.telritro.wsdj.MyTabTest.signIn;
import static com.telritro.wsdj.Screens.layout;
import static com.telritro.wsdj.Screens.toastText;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.base.global.ApiName;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.event.wx.WxBind;
import com.telritro.wsdj.ui.tabs.my.zxing.CaptureResultActivity;
import com.telritro.wsdj.ui.tabs.my.zxing.TBSCaptureResultActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zx.scankitdemokotlin.DefinedActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The "my" tab's WeChat binding, tools list and QR scan, from the program's start
 * (MyTabTest's sign-in and "my" drawer), against the stand-in server. Native graphics, so that
 * ZXing reads the pixels of a QR picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanToolsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        MyTabTest.startServer();
    }

    /** The scan button opens the scanner; a picked picture of a QR code shows its text on /app/capture. */
    @Test
    public void scanShowsCode() throws Exception {
        signIn("scanuser", "", "scan1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity scanner = fromMyTab(R.id.iv_scan);
        assertEquals(DefinedActivity.class, scanner.getClass());
        Screens.assertUsable(scanner.getWindow().getDecorView());

        File picture = new File(scanner.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            CodeUtils.createImage("ZX-2026", 400, 400, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(scanner, R.id.btn_scan_album);
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        Intent result = shadowOf(scanner).getNextStartedActivity();
        assertEquals(TBSCaptureResultActivity.class.getName(), result.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(TBSCaptureResultActivity.class, result).setup().get();
        assertEquals("扫码结果 ZX-2026", ((TextView) shown.findViewById(R.id.tv_result)).getText().toString());
        Screens.assertUsable(shown.getWindow().getDecorView());
    }

    /** A scanned page of the app's server gets the user's token and the "action" bridge; one of another host gets neither. */
    @Test
    public void scannedPageGetsTokenOnlyFromOwnServer() throws Exception {
        signIn("scanweb", "", "scanweb1");
        String token = MmkvUtil.getInstance().getToken();
        String own = ApiName.getServerUrl() + "apppc/agreement.html";
        for (Class<? extends Activity> screen : Arrays.asList(TBSCaptureResultActivity.class, CaptureResultActivity.class)) {
            WebView ownPage = page(screen, own);
            assertEquals(own + "?access_token=" + token, ownPage.getUrl());
            assertNotNull(shadowOf(ownPage).getJavascriptInterface("action"));
            WebView otherPage = page(screen, "http://pages.example/scan?id=7");
            assertEquals("http://pages.example/scan?id=7", otherPage.getUrl());
            assertNull(shadowOf(otherPage).getJavascriptInterface("action"));
        }
    }

    /** The web view of the scan result screen opened on this address. */
    private static WebView page(Class<? extends Activity> screen, String url) throws Exception {
        Activity shown = Robolectric.buildActivity(screen, new Intent().putExtra("url", url)).setup().get();
        WebView[] web = {null};
        waitFor(() -> (web[0] = webView(shown.getWindow().getDecorView())) != null && web[0].getUrl() != null);
        return web[0];
    }

    private static WebView webView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView web = webView(((android.view.ViewGroup) view).getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
        }
        return null;
    }

    /** The settings' tools row lists the two tools, each offered to install or, when present, to open. */
    @Test
    public void toolsListShowsInstallState() throws Exception {
        signIn("toolsuser", "", "tools123");
        PackageInfo wps = new PackageInfo();
        wps.packageName = "cn.wps.moffice_eng";
        wps.applicationInfo = new android.content.pm.ApplicationInfo();
        wps.applicationInfo.packageName = wps.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wps);

        Activity tools = open(fromMyTab(R.id.rl_setting), R.id.rl_tools_about);
        RecyclerView list = tools.findViewById(R.id.rv_tools_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layout(list);
        assertEquals("MindMaster思维导图 安装", row(list, 0));
        assertEquals("WPS 打开", row(list, 1));
        Screens.assertUsable(tools.getWindow().getDecorView());
    }

    /** The WeChat row binds the account with the code WeChat hands back, and unbinds it after a confirm. */
    @Test
    public void bindAndUnbindWeixin() throws Exception {
        signIn("wxuser", "", "wxuser12");
        Activity security = open(fromMyTab(R.id.rl_setting), R.id.rl_account_security);
        TextView state = security.findViewById(R.id.tv_wx_state);
        waitFor(() -> "未绑定".contentEquals(state.getText()));

        Activity authorize = open(security, R.id.rl_weichar);
        Screens.assertUsable(authorize.getWindow().getDecorView());
        click(authorize, R.id.btn_authorization);
        // No WeChat app here: the app says so, and the code that WeChat's answer (WXEntryActivity) hands on is posted.
        assertEquals(security.getString(R.string.uninstalled_wx), toastText());
        EventBus.getDefault().post(new WxBind("wx-code-36"));
        waitFor(() -> "已绑定".contentEquals(state.getText()));
        assertEquals("绑定成功", toastText());

        click(security, R.id.rl_weichar);
        waitFor(() -> dialog() != null && dialog().isShowing());
        dialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "未绑定".contentEquals(state.getText()));
        assertEquals("解绑成功", toastText());
        Activity again = open(fromMyTab(R.id.rl_setting), R.id.rl_account_security);
        waitFor(() -> "未绑定".contentEquals(((TextView) again.findViewById(R.id.tv_wx_state)).getText()));
    }

    private static String row(RecyclerView list, int position) {
        android.view.View item = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.tv_name)).getText() + " "
                + ((TextView) item.findViewById(R.id.btn_download)).getText();
    }
}
