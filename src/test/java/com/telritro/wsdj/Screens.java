package com.telritro.wsdj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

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
}
