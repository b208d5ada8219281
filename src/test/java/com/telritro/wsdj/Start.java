package com.telritro.wsdj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telritro.wsdj.base.App;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * The start command (README): runs the program in its host, Robolectric. It starts the stand-in
 * server with one account, points the app at it (the setting wsdj.server), creates the App from
 * the manifest, launches the launcher activity as a tap on its icon would, prints the texts on
 * the screen and writes a picture of it to target/screen.png; then accepts the privacy policy, as a
 * tap on 同意 does, and shows the sign-in screen that follows the same way (target/sign-in.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    static final String ACCOUNT = "demo";
    static final String PASSWORD = "demo1234";

    /** Before the App is created, so that its addresses are this server's. */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer server = StubServer.start(0);
        server.addUser(ACCOUNT, "13800000000", "Demo", PASSWORD);
        server.addEnterprise("Demo Enterprise", ACCOUNT);
        System.setProperty("wsdj.server", server.baseUrl());
        System.out.println("Stand-in server: " + server.baseUrl() + " (account " + ACCOUNT + ", password " + PASSWORD + ")");
    }

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        System.out.println("App started: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            System.out.println("The launcher, com.telritro.wsdj.ui.splash.WelcomeActivityNew, is not built yet.");
            return;
        }
        Class<? extends Activity> launcher;
        try {
            launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher, " + launch.getComponent().getClassName() + ", is not built yet.");
            return;
        }
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            root = dialog.getWindow().getDecorView();
            System.out.println("Dialog on top:");
            printTexts(root);
        }
        picture(root, "target/screen.png");
        // The privacy policy accepted as a tap on 同意 does: the launcher goes on to the sign-in screen.
        View accept = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.btn_confirm);
        if (accept != null) {
            Screens.tap(accept);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                Activity signIn = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                ShadowLooper.idleMainLooper();
                System.out.println("Policy accepted; screen: " + signIn.getClass().getName());
                printTexts(signIn.getWindow().getDecorView());
                picture(signIn.getWindow().getDecorView(), "target/sign-in.png");
            }
        }
    }

    private static void picture(View root, String path) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(path);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
