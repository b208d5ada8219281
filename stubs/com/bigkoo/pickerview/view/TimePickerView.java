// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x): a date/time picker
// of up to six wheels (year, month, day, hour, minute, second) within the range given; shown over
// the activity or in a Dialog. Confirm (or returnData) hands the chosen date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final PickerOptions options;
    private final Context context;
    private final WheelView[] wheels = new WheelView[6];
    /** Year, month (1-12), day, hour, minute, second under the wheels. */
    private final int[] value = new int[6];
    private final int[] low = new int[6];
    private ViewGroup contentContainer;
    private FrameLayout rootView;
    private Dialog dialog;
    private View clickView;
    private boolean showing;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        initViews();
        Calendar start = options.date != null ? options.date : Calendar.getInstance();
        setDate(start);
    }

    private int sp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    private void initViews() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        contentContainer = content;
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, content, true);
            for (int i = 0; i < 6; i++) {
                int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
                View w = id == 0 ? null : custom.findViewById(id);
                wheels[i] = w instanceof WheelView ? (WheelView) w : new WheelView(context);
            }
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            content.addView(titleBar());
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 6; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            content.addView(row);
        }
        for (int i = 0; i < 6; i++) {
            final int level = i;
            WheelView w = wheels[i];
            w.setVisibility(options.type != null && i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            w.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            w.setTextSize(options.textSizeContent);
            w.setItemsVisibleCount(options.itemsVisibleCount);
            w.setDividerColor(options.dividerColor);
            w.setCyclic(options.cyclic);
            w.isCenterLabel(options.isCenterLabel);
            w.setLabel(options.labels != null && i < options.labels.length ? options.labels[i] : "");
            w.setOnItemSelectedListener(index -> {
                value[level] = low[level] + index;
                refreshWheels();
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            });
        }
        if (options.isDialog) {
            FrameLayout dialogView = new FrameLayout(context);
            dialogView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(options.cancelable);
            dialog.setContentView(dialogView);
            Window window = dialog.getWindow();
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setOnDismissListener(d -> showing = false);
        } else {
            rootView = new FrameLayout(context);
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> {
                if (options.cancelable) dismiss();
            });
            rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    private View titleBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#f5f5f5"));
        int pad = sp(12);
        TextView cancel = new TextView(context);
        cancel.setText(options.textContentCancel);
        cancel.setTextColor(options.textColorCancel);
        cancel.setTextSize(options.textSizeSubmitCancel);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) options.cancelListener.onClick(v);
            dismiss();
        });
        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setTextColor(options.textColorTitle);
        title.setTextSize(options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText(options.textContentConfirm);
        submit.setTextColor(options.textColorConfirm);
        submit.setTextSize(options.textSizeSubmitCancel);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        return bar;
    }

    /** Moves the wheels to this time (kept within the range). */
    public void setDate(Calendar date) {
        Calendar c = date != null ? date : Calendar.getInstance();
        value[0] = c.get(Calendar.YEAR);
        value[1] = c.get(Calendar.MONTH) + 1;
        value[2] = c.get(Calendar.DAY_OF_MONTH);
        value[3] = c.get(Calendar.HOUR_OF_DAY);
        value[4] = c.get(Calendar.MINUTE);
        value[5] = c.get(Calendar.SECOND);
        refreshWheels();
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /** Recomputes each wheel's items from the range, top-down, and keeps the values inside it. */
    private void refreshWheels() {
        int[] s = options.startDate != null ? fields(options.startDate) : new int[]{1900, 1, 1, 0, 0, 0};
        int[] e = options.endDate != null ? fields(options.endDate) : new int[]{2100, 12, 31, 23, 59, 59};
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int naturalMin = (i == 1 || i == 2) ? 1 : (i == 0 ? s[0] : 0);
            int naturalMax;
            switch (i) {
                case 0: naturalMax = e[0]; break;
                case 1: naturalMax = 12; break;
                case 2: {
                    Calendar m = Calendar.getInstance();
                    m.clear();
                    m.set(value[0], value[1] - 1, 1);
                    naturalMax = m.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                }
                case 3: naturalMax = 23; break;
                default: naturalMax = 59; break;
            }
            int min = atStart ? Math.max(naturalMin, s[i]) : naturalMin;
            int max = atEnd ? Math.min(naturalMax, e[i]) : naturalMax;
            if (max < min) max = min;
            value[i] = Math.max(min, Math.min(value[i], max));
            low[i] = min;
            if (wheels[i] != null) {
                wheels[i].setAdapter(new NumericWheelAdapter(min, max));
                wheels[i].setCurrentItem(value[i] - min);
            }
            atStart = atStart && value[i] == s[i];
            atEnd = atEnd && value[i] == e[i];
        }
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
        return c.getTime();
    }

    /** Hands the time under the wheels to the select listener. */
    public void returnData() {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(getTime(), clickView);
    }

    /** Width of the picker's content, in pixels. */
    public void setScreenWidthPixelsWithMargin(int width) {
        ViewGroup.LayoutParams lp = contentContainer.getLayoutParams();
        if (lp == null || width <= 0) return;
        lp.width = width;
        contentContainer.setLayoutParams(lp);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The picker's content inside the dialog's frame. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show(View v) {
        this.clickView = v;
        show();
    }

    public void show() {
        if (showing) return;
        if (options.isDialog) {
            if (dialog != null) {
                dialog.show();
                showing = true;
            }
            return;
        }
        ViewGroup decor = options.decorView;
        if (decor == null) {
            Activity activity = findActivity(context);
            if (activity == null) return;
            decor = (ViewGroup) activity.getWindow().getDecorView();
        }
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (options.isDialog) {
            if (dialog != null) dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
