// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x): the options the
// builder gathers for the picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public View.OnClickListener cancelListener;
    /** Which of year, month, day, hour, minute, second are shown. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public boolean isCenterLabel = true;
    public boolean cyclic;
    public boolean isDialog;
    public boolean cancelable = true;
    public ViewGroup decorView;
    public int layoutRes;
    public CustomListener customListener;
    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = Color.parseColor("#057dff");
    public int textColorCancel = Color.parseColor("#057dff");
    public int textSizeTitle = 18;
    public int textSizeSubmitCancel = 17;
    public int textSizeContent = 18;
    public int dividerColor = Color.parseColor("#d5d5d5");
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 9;
    public int textGravity = Gravity.CENTER;
    public boolean isAlphaGradient;
    public int[] xOffset = new int[6];
}
