package com.telritro.wsdj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the tests share to wait on the app's screens under Robolectric and to read them. */
final class Screens {

    /** The screen whose texts a failed wait reports. */
    static Activity shown;

    private Screens() {
    }

    /** Lets the main looper run every 50 ms until the condition holds; fails after ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(0, condition);
    }

    /** The same, moving the looper's clock on by tickMillis each round, so that delayed posts run too. */
    static void waitFor(long tickMillis, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            if (tickMillis > 0) {
                ShadowLooper.idleMainLooper(tickMillis, TimeUnit.MILLISECONDS);
            } else {
                ShadowLooper.idleMainLooper();
            }
        }
        if (!condition.getAsBoolean()) {
            StringBuilder texts = new StringBuilder("not reached; toast " + toastText() + "; on the screen:");
            collectTexts(shown == null ? null : shown.getWindow().getDecorView(), texts);
            throw new AssertionError(texts.toString());
        }
    }

    /** The shown text view with this text, looking into lists after laying them out, or null. */
    static TextView findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            if (view instanceof RecyclerView) {
                layout(view);
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Appends each shown text, in brackets. */
    static void collectTexts(View view, StringBuilder texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The latest toast's text, also when it is shown in a view of its own (utilcode's ToastUtils). */
    static String toastText() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        CharSequence text = ShadowToast.getTextOfLatestToast();
        if (text == null && ShadowToast.getLatestToast().getView() != null) {
            StringBuilder texts = new StringBuilder();
            collectTexts(ShadowToast.getLatestToast().getView(), texts);
            text = texts.toString().replaceAll("^ \\[|\\]$", "");
        }
        return String.valueOf(text);
    }

    /** Lays the view out on a 1080 by 1920 screen. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The next activity the app started and no test has taken yet, or null. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Fails when the visible screen under root can't be used: a view with a click
     * listener 0 px wide or high; a clickable TextView or Button with no text and no drawable; a
     * clickable ImageView with no drawable; a clickable ViewGroup none of whose visible descendants
     * shows a text or an image; an enabled EditText with neither text nor hint.
     */
    static void assertUsable(View root) {
        ShadowLooper.idleMainLooper();
        if (root.getWidth() == 0 || root.isLayoutRequested()) {
            layout(root);
        }
        StringBuilder faults = new StringBuilder();
        checkUsable(root, faults);
        if (faults.length() > 0) {
            throw new AssertionError("not usable:" + faults);
        }
    }

    private static void checkUsable(View view, StringBuilder faults) {
        if (view.getVisibility() != View.VISIBLE || "keyboardTagView".equals(view.getTag())) {
            return; // utilcode's KeyboardUtils puts a 0 px field of its own on the window to take the focus
        }
        String fault = null;
        if (view.hasOnClickListeners() && (view.getWidth() == 0 || view.getHeight() == 0)) {
            fault = "0 px with a click listener";
        } else if (view instanceof EditText) {
            if (view.isEnabled() && ((EditText) view).getText().length() == 0 && isBlank(((EditText) view).getHint())) {
                fault = "a field with neither text nor hint";
            }
        } else if (view.isClickable() && view instanceof TextView && !showsSomething(view)) {
            fault = "clickable with no text and no drawable";
        } else if (view.isClickable() && view instanceof ImageView && !showsSomething(view)) {
            fault = "clickable with no drawable";
        } else if (view.isClickable() && view instanceof ViewGroup && !showsInside((ViewGroup) view)) {
            fault = "clickable, with nothing inside that shows a text or an image";
        }
        if (fault != null) {
            faults.append("\n  ").append(name(view)).append(": ").append(fault);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkUsable(((ViewGroup) view).getChildAt(i), faults);
            }
        }
    }

    private static boolean showsInside(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && (showsSomething(child)
                    || child instanceof ViewGroup && showsInside((ViewGroup) child))) {
                return true;
            }
        }
        return false;
    }

    /** A text view with a text, hint or compound drawable (a check box its box); an image view with an image; a view that draws itself; else an image behind. */
    private static boolean showsSomething(View view) {
        if (drawsItself(view.getClass())) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || !isBlank(text.getHint())) {
                return true;
            }
            for (Drawable drawable : text.getCompoundDrawables()) {
                if (drawable != null) {
                    return true;
                }
            }
            if (view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) {
                return true;
            }
            if (view instanceof Button) {
                return false;
            }
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        Drawable background = view.getBackground();
        return background != null && !(background instanceof ColorDrawable) && !(view instanceof ViewGroup);
    }

    /** A view class of a library or of the app that draws its own content (a switch, a chart, ...). */
    private static boolean drawsItself(Class<?> type) {
        for (; type != null && !type.getName().startsWith("android"); type = type.getSuperclass()) {
            try {
                type.getDeclaredMethod("onDraw", Canvas.class);
                return true;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        return false;
    }

    private static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "(no id)" : view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + " " + id;
    }

    /**
     * Draws the laid-out view to target/screens/name.png, so that a screen can be looked at; the
     * picture shows what is drawn only in a test class run with GraphicsMode NATIVE.
     */
    static void picture(View root, String name) throws IOException {
        if (root.getWidth() == 0) {
            layout(root);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Taps the view as a finger does: a touch down and up at its centre, given to its root view, so
     * that the touch goes to whatever takes it there (a tab's label falls to its clickable tab);
     * then lets the main looper run the click.
     */
    static void tap(View view) {
        View root = view.getRootView();
        ShadowLooper.idleMainLooper();
        if (root.getWidth() == 0 || root.isLayoutRequested()) {
            layout(root);
        }
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        for (View v = view; v != root; v = (View) v.getParent()) {
            x += v.getX() - ((View) v.getParent()).getScrollX();
            y += v.getY() - ((View) v.getParent()).getScrollY();
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }
}
