/*
 * Draws each day cell of a month grid for the calendar library's MonthView as a card, with a day
 * number, a lunar or festival line below it, and optional markers. The base view supplies each
 * cell's origin x,y and the shared cell size mItemWidth/mItemHeight, and calls the onDrawSelected,
 * onDrawScheme and onDrawText hooks per cell. The first two paint card backgrounds, and onDrawText
 * paints the text on top. Scheme strings on a Calendar drive the look: one containing "isRest_1"
 * or "isRest_0" gets a coloured header card and recoloured text, and one containing "multi" adds a
 * dot. Paints inherited from the base view are recoloured inside onDrawText, so a cell's colours
 * follow its own Calendar rather than the cell drawn before it.
 */
package com.telritro.wsdj.ui.schedule.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * 月视图
 *
 */

public class CustomMonthView extends MonthView {

    /**
     * 文字画笔
     */
    private Paint mTextPaint = new Paint();

    /**
     * 24 节气，以及相关的日期
     */
    private Paint mSolarTermTextPaint = new Paint();

    /**
     * 多事件标记点
     */
    private Paint mPointPaint = new Paint();

    /**
     * 点的半径
     */
    private float mPointRadius;

    /**
     * 今日背景画笔
     */
    private Paint mCurrentDayPaint = new Paint();

    /**
     * 绘制标记的大画笔
     */
    private Paint mSchemeBasicPaint = new Paint();

    /**
     * 半径
     */
    private int mRadius;

    /**
     * 标记文字基线
     */
    private float mSchemeBaseLine;

    /**
     * A fixed 7dp radius whose only use in this class is as the starting offset for
     * mSchemeBaseLine.
     */
    private float mCircleRadius;
    private int mPadding;

    public CustomMonthView(Context context) {
        super(context);

        // Text sizes and radii go through dipToPx so they scale with screen density.
        mTextPaint.setTextSize(dipToPx(context, 14));
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mSolarTermTextPaint.setColor(Color.parseColor("#1a71d2"));
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setColor(Color.WHITE);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(Color.parseColor("#0072ff"));

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(Color.RED);

        // At density 2.0 these come to 7*2+0.5 = 14.5 → 14px, and 3*2+0.5 = 6.5 → 6px for both
        // padding and dot radius.
        mCircleRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 3);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // This is a baseline offset measured from the cell top: radius minus descent, plus half
        // the font's full height, plus 1dp. It uses the default text size of mSchemeBasicPaint,
        // because no size has been set on that paint by this point.
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 +
                dipToPx(getContext(), 1);
    }

    @Override
    protected void onPreviewHook() {
        // Copies the lunar text size so festival and solar-term lines printed with
        // mSolarTermTextPaint match ordinary lunar lines in size.
        mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Integer arithmetic divides before multiplying: for a 100px-wide, 120px-tall cell, 100 /
        // 11 = 9 and 9 * 5 = 45.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                     boolean hasScheme) {
        // Recolours the base view's mSelectedPaint on each call, then fills a card from 35% of the
        // cell height to the bottom and from 10% to 90% of the width. These are the same bounds as
        // the body of the holiday and today cards.
        mSelectedPaint.setColor(Color.parseColor("#e6e6e6"));
        RectF selectedRect = new RectF((float) (x + mItemWidth * 0.1), (float) (y + mItemHeight * 0.35),
                (float) (x + mItemWidth * 0.9), y + mItemHeight);
        // The corner radius is 5dp, converted on every call.
        canvas.drawRoundRect(selectedRect, dipToPx(getContext(), 5), dipToPx(getContext(), 5), mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        /**是否有事件 **/
        if (calendar.getSchemes() != null) {
            // Only a non-null scheme list is walked; drawVacation itself skips schemes that carry
            // no rest marker.
            drawVacation(canvas, calendar, x, y);
        }
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean
            hasScheme, boolean isSelected) {
        // Horizontal centre of the cell; every day-number and lunar label below is drawn at this
        // x.
        int cx = x + mItemWidth / 2;

        /**绘制今天选中日期 **/
        if (calendar.isCurrentDay()) {
            // Today's card is drawn here, before any text in this method, so the number and lunar
            // line land on top of it.
            drawCurrentDay(canvas, calendar, x, y);
        }

        /**日期字体颜色**/
        String day = "#e8063c";
        String day80 = "#80E8063C";

        // The base view's text paints serve every cell, so both branches reset all six colours for
        // this one. The lunar paints get the alpha-prefixed variant of the day colour, which makes
        // lunar text partly transparent next to the number.
        if (calendar.isWeekend()) {
            mCurMonthTextPaint.setColor(Color.parseColor(day));
            mSchemeTextPaint.setColor(Color.parseColor(day));
            mOtherMonthTextPaint.setColor(Color.parseColor(day));
            mCurMonthLunarTextPaint.setColor(Color.parseColor(day80));
            mSchemeLunarTextPaint.setColor(Color.parseColor(day80));
            mOtherMonthLunarTextPaint.setColor(Color.parseColor(day80));
        } else {
            mCurMonthTextPaint.setColor(Color.parseColor("#1a71d2"));
            mSchemeTextPaint.setColor(Color.parseColor("#1a71d2"));
            mOtherMonthTextPaint.setColor(Color.parseColor("#1a71d2"));
            mCurMonthLunarTextPaint.setColor(Color.parseColor("#801A71D2"));
            mSchemeLunarTextPaint.setColor(Color.parseColor("#801A71D2"));
            mOtherMonthLunarTextPaint.setColor(Color.parseColor("#801A71D2"));

        }

        // On the scheme path, each scheme in the list is handled in turn, and each pass may draw
        // the labels again over the previous one.
        if (hasScheme && calendar.getSchemes() != null) {
            // The dot colour is set here, replacing the Color.RED from the constructor, before any
            // scheme is examined.
            mPointPaint.setColor(Color.parseColor("#ff8e15"));
            for (Calendar.Scheme scheme : calendar.getSchemes()) {
                // A scheme text containing "multi" adds a dot at 80% of the width and 45% of the
                // height, just inside the card body that starts at 35%. For example, a 100x80 cell
                // at (0,0) puts the dot at (80, 36).
                if (scheme.getScheme().contains("multi")) {
                    float temp = (float) (x + mItemWidth * 0.8);
                    float temp2 = (float) (y + mItemHeight * 0.45);

                    canvas.drawCircle(temp, temp2, mPointRadius, mPointPaint);
                }
                // For a rest day that is not today, the number and lunar line are drawn with the
                // selection paints in the weekend colour. The lunar line is full strength when the
                // day has a solar term or festival and alpha-prefixed otherwise. Today fails this
                // test and falls to the else branch, which keeps the today paints.
                if (scheme.getScheme().contains("isRest_1") && !calendar.isCurrentDay()) {
                    // 假期休
                    mSelectTextPaint.setColor(Color.parseColor("#e8063c"));
                    String day_str = String.valueOf(calendar.getDay());//日期
                    // The number sits at mTextBaseLine plus a twentieth of the cell height, and
                    // the lunar line at a quarter. Integer division makes both offsets whole
                    // pixels; an 80px cell gives 4 and 20.
                    canvas.drawText(day_str, cx, mTextBaseLine + y + mItemHeight / 20, mSelectTextPaint);
                    mSelectedLunarTextPaint.setColor(Color.parseColor(TextUtils.isEmpty(calendar.getSolarTerm()) && TextUtils.isEmpty
                            (calendar.getGregorianFestival()) && TextUtils.isEmpty(calendar.getTraditionFestival()) ? "#80E8063C" : "#e8063c"));
                    canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 4, mSelectedLunarTextPaint);
                } else if (scheme.getScheme().contains("isRest_0") && !calendar.isCurrentDay()) {
                    // 假期注册班
                    mSelectTextPaint.setColor(Color.parseColor("#1a71d2"));
                    String day_str = String.valueOf(calendar.getDay());//日期
                    canvas.drawText(day_str, cx, mTextBaseLine + y + mItemHeight / 20, mSelectTextPaint);
                    mSelectedLunarTextPaint.setColor(Color.parseColor(TextUtils.isEmpty(calendar.getSolarTerm()) && TextUtils.isEmpty
                            (calendar.getGregorianFestival()) && TextUtils.isEmpty(calendar.getTraditionFestival()) ? "#801A71D2" : "#1a71d2"));
                    canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 4, mSelectedLunarTextPaint);
                } else {
                    // 普通日期
                    if (calendar.isWeekend()) {
                        // Days with a solar term or either kind of festival get the full weekend
                        // or weekday colour for their lunar line; plain days get the
                        // alpha-prefixed one.
                        mSolarTermTextPaint.setColor(Color.parseColor(TextUtils.isEmpty(calendar.getSolarTerm()) && TextUtils.isEmpty
                                (calendar.getGregorianFestival()) && TextUtils.isEmpty(calendar.getTraditionFestival()) ? "#80E8063C" : "#e8063c"));
                    } else {
                        mSolarTermTextPaint.setColor(Color.parseColor(TextUtils.isEmpty(calendar.getSolarTerm()) && TextUtils.isEmpty
                                (calendar.getGregorianFestival()) && TextUtils.isEmpty(calendar.getTraditionFestival()) ? "#801A71D2" : "#1a71d2"));
                    }
                    /**日期**/
                    String day_str = String.valueOf(calendar.getDay());//日期
                    // The number's paint is chosen in order: today's paint first, then the
                    // current-month or other-month paint that was recoloured above.
                    canvas.drawText(day_str, cx, mTextBaseLine + y + mItemHeight / 20, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                    /**农历或者节日**/
                    if (calendar.isCurrentDay()) {
                        canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 4, mCurDayLunarTextPaint);
                    } else {
                        // If any of solar term, Gregorian festival or traditional festival is
                        // non-empty, the lunar line uses mSolarTermTextPaint. Otherwise it uses
                        // the current-month lunar paint, including for days of other months.
                        if (!TextUtils.isEmpty(calendar.getSolarTerm()) || !TextUtils.isEmpty(calendar.getGregorianFestival()) || !TextUtils.isEmpty(calendar.getTraditionFestival())) {
                            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 4, mSolarTermTextPaint);
                        } else {
                            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 4, mCurMonthLunarTextPaint);
                        }
                    }
                    // A selected day other than today is drawn a second time over the text just
                    // drawn, using the selection paints in the weekend colour whatever its
                    // weekday.
                    if (isSelected) {
                        if (!calendar.isCurrentDay()) {
                            mSelectTextPaint.setColor(Color.parseColor("#e8063c"));
                            mSelectedLunarTextPaint.setColor(Color.parseColor(TextUtils.isEmpty(calendar.getSolarTerm()) && TextUtils.isEmpty
                                    (calendar.getGregorianFestival()) && TextUtils.isEmpty(calendar.getTraditionFestival()) ? "#80E8063C" : "#e8063c"));
                            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y + mItemHeight / 20, mSelectTextPaint);
                            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 4, mSelectedLunarTextPaint);
                        }
                    }
                }

            }

        } else {
            // Without schemes, a selected cell that is not today is drawn only with the selection
            // paints, in the weekend colour.
            if (isSelected) {
                if (!calendar.isCurrentDay()) {
                    mSelectTextPaint.setColor(Color.parseColor("#e8063c"));
                     mSelectedLunarTextPaint.setColor(Color.parseColor(TextUtils.isEmpty(calendar.getSolarTerm()) && TextUtils.isEmpty
                            (calendar.getGregorianFestival()) && TextUtils.isEmpty(calendar.getTraditionFestival()) ? "#80E8063C" : "#e8063c"));
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y + mItemHeight / 20, mSelectTextPaint);
                    canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 4, mSelectedLunarTextPaint);
                }
            } else {
                /**日期**/
                int color = Color.parseColor(calendar.isWeekend() ? "#E8063C" : "#1A71D2");
                mSolarTermTextPaint.setColor(color);
                String day_str = String.valueOf(calendar.getDay());//日期
                canvas.drawText(day_str, cx, mTextBaseLine + y + mItemHeight / 20, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                /**农历或者节日**/
                if (calendar.isCurrentDay()) {
                    canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 4, mCurDayLunarTextPaint);
                } else {
                    if (!TextUtils.isEmpty(calendar.getSolarTerm()) || !TextUtils.isEmpty(calendar.getGregorianFestival()) || !TextUtils.isEmpty(calendar.getTraditionFestival())) {
                        canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 4, mSolarTermTextPaint);
                    } else {
                        canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 4, mCurMonthLunarTextPaint);
                    }
                }
            }
        }
    }

    /**
     * Converts dp to pixels rounded to the nearest whole number: 14dp at density 2.75 is 38.5 +
     * 0.5 = 39.0, giving 39, and 3dp at 1.5 is 4.5 + 0.5 = 5.0, giving 5.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 绘制节日假期标记
     */
    private void drawVacation(Canvas canvas, Calendar calendar, int x, int y) {
        // Draws one card per scheme that carries a rest marker; a second marked scheme paints a
        // new card over the first.
        for (Calendar.Scheme scheme : calendar.getSchemes()) {
            if (scheme.getScheme().contains("isRest_0") || scheme.getScheme().contains("isRest_1")) {
                double dx = x;
                double dy = y;
                // Card geometry, traced for a 100x80 cell at (0,0): x runs from 10 to 90, the body
                // from 28 to 80 and the header from 8 to 28, with square strips from 28 to 48 and
                // from 16 to 28.
                float temp = (float) (mItemWidth * 0.1);
                float x1 = x + temp;
                temp = (float) (mItemHeight * 0.35);
                float y1 = y + temp;
                temp = (float) (mItemWidth * 0.9);
                float x2 = x + temp;
                float y2 = y + mItemHeight;
                RectF rect = new RectF(x1, y1, x2, y2);
                /**绘制大背景**/
                Paint p_bg = new Paint();
                p_bg.setColor(Color.WHITE);
                p_bg.setStyle(Paint.Style.FILL);
                /**绘制小背景**/
                temp = (float) (mItemHeight * 0.6);
                // This square rect is drawn over the top of the rounded body so the body's upper
                // corners meet the header flat.
                RectF rectFxiao = new RectF(x1, y1, x2, y + temp);
                Paint p_bg_xiao = new Paint();
                p_bg_xiao.setColor(Color.WHITE);
                p_bg_xiao.setStyle(Paint.Style.FILL);
                /**绘制头部**/
                Paint p_rect_bg = new Paint();
                p_rect_bg.setColor(Color.parseColor("#e8063c"));
                p_rect_bg.setStyle(Paint.Style.FILL);

                Paint p_rect_bg_ban = new Paint();
                p_rect_bg_ban.setColor(Color.parseColor("#1a71d2"));
                p_rect_bg_ban.setStyle(Paint.Style.FILL);


                temp = (float) (mItemHeight * 0.1);
                float y3 = y + temp;
                temp = (float) (mItemHeight * 0.35);
                // The header band runs from 10% to 35% of the height, and the baseline below
                // centres the label vertically in it.
                RectF rectStar = new RectF(x1, y3, x2, y + temp);
                temp = (float) (mItemHeight * 0.2);
                float y4 = y + temp;
                temp = (float) (mItemHeight * 0.35);
                // A square strip over the lower part of the rounded header hides its bottom
                // corners.
                RectF rectStar_xiao = new RectF(x1, y4, x2, y + temp);
                /**绘制边框**/
                Paint pt = new Paint();
                pt.setAntiAlias(true);
                pt.setStyle(Paint.Style.STROKE);
                pt.setColor(Color.parseColor("#e8063c"));


                float temp2 = (float) (dy + mItemHeight * 0.1);
                // The outline spans from the header top to the cell bottom, so one rounded border
                // wraps header and body together.
                RectF rectF = new RectF((float) (dx + mItemWidth * 0.1), temp2, (float) (dx + mItemWidth * 0.9), y + mItemHeight);

                Paint pt_ban = new Paint();
                pt_ban.setAntiAlias(true);
                pt_ban.setStyle(Paint.Style.STROKE);
                pt_ban.setColor(Color.parseColor("#1a71d2"));

                /**绘制文字**/
                String s = "";
                int text_size = dipToPx(getContext(), 10);
                Paint textp = new Paint();
                textp.setAntiAlias(true);
                textp.setColor(Color.WHITE);
                textp.setStyle(Paint.Style.FILL);
                textp.setTextAlign(Paint.Align.CENTER);
                textp.setFakeBoldText(true);
                textp.setTextSize(text_size);
                //上下居中
                Paint.FontMetrics fontMetrics = textp.getFontMetrics();
                // Vertical centring works because font top is negative: with top -10, bottom 3 and
                // centerY 18, the baseline is 18 + 6.5 - 3 = 21.5.
                float baseline = rectStar.centerY() + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;

                // Order matters here: body, its square strip, header, its square strip, then the
                // outline and label last so that nothing covers them.
                if (scheme.getScheme().contains("isRest_1")) {
                    // 假期休
                    canvas.drawRoundRect(rect, dipToPx(getContext(), 5), dipToPx(getContext(), 5), p_bg);
                    canvas.drawRect(rectFxiao, p_bg_xiao);
                    canvas.drawRoundRect(rectStar, dipToPx(getContext(), 5), dipToPx(getContext(), 5), p_rect_bg);
                    canvas.drawRect(rectStar_xiao, p_rect_bg);
                    canvas.drawRoundRect(rectF, dipToPx(getContext(), 5), dipToPx(getContext(), 5), pt);
                    s = "休";
                    canvas.drawText(s, rectStar.centerX(), baseline, textp);
                } else if (scheme.getScheme().contains("isRest_0")) {
                    // 假期注册
                    canvas.drawRoundRect(rect, dipToPx(getContext(), 5), dipToPx(getContext(), 5), p_bg);
                    canvas.drawRect(rectFxiao, p_bg_xiao);
                    canvas.drawRoundRect(rectStar, dipToPx(getContext(), 5), dipToPx(getContext(), 5), p_rect_bg_ban);
                    canvas.drawRect(rectStar_xiao, p_rect_bg_ban);
                    canvas.drawRoundRect(rectF, dipToPx(getContext(), 5), dipToPx(getContext(), 5), pt_ban);
                    s = "班";
                    canvas.drawText(s, rectStar.centerX(), baseline, textp);
                }
            }
        }
    }

    /**
     * 绘制今日
     */
    private void drawCurrentDay(Canvas canvas, Calendar calendar, int x, int y) {

        /**绘制大背景**/

        double dx = x;

        // Uses the same card geometry as drawVacation, but the body is filled with
        // mCurrentDayPaint, the header is white and the label uses the weekday colour.
        float temp = (float) (mItemWidth * 0.1);
        float x1 = x + temp;

        temp = (float) (mItemHeight * 0.35);
        float y1 = y + temp;

        temp = (float) (mItemWidth * 0.9);
        float x2 = x + temp;

        int y2 = y + mItemHeight;

        RectF rect = new RectF(x1, y1, x2, y2);
        // The body is drawn first and its square strip next, then the header, outline and label,
        // each layered over the previous shapes.
        canvas.drawRoundRect(rect, dipToPx(getContext(), 5), dipToPx(getContext(), 5), mCurrentDayPaint);

        /**绘制小背景**/
        temp = (float) (mItemHeight * 0.6);
        RectF rectFxiao = new RectF(x1, y1, x2, y + temp);
        canvas.drawRect(rectFxiao, mCurrentDayPaint);


        /**绘制头部**/
        Paint p_rect_bg = new Paint();
        p_rect_bg.setColor(Color.WHITE);
        p_rect_bg.setStyle(Paint.Style.FILL);


        temp = (float) (mItemHeight * 0.1);
        float y3 = y + temp;

        temp = (float) (mItemHeight * 0.35);
        float y4 = y + temp;
        RectF rectStar = new RectF(x1, y3, x2, y4);

        canvas.drawRoundRect(rectStar, dipToPx(getContext(), 5), dipToPx(getContext(), 5), p_rect_bg);

        /**绘制头部下面**/
        temp = (float) (mItemHeight * 0.2);
        float y5 = y + temp;
        temp = (float) (mItemHeight * 0.35);
        float y6 = y + temp;
        RectF rectStar_xiao = new RectF(x1, y5, x2, y6);
        canvas.drawRect(rectStar_xiao, p_rect_bg);


        /**绘制边框**/
        Paint pt = new Paint();
        pt.setAntiAlias(true);
        pt.setStyle(Paint.Style.STROKE);
        pt.setColor(Color.parseColor("#1a71d2"));


        temp = (float) (mItemHeight * 0.1);
        float y7 = y + temp;
        float x7 = (float) (dx + mItemWidth * 0.9);

        RectF rectF = new RectF((float) (dx + mItemWidth * 0.1), y7, x7, y + mItemHeight);

        canvas.drawRoundRect(rectF, dipToPx(getContext(), 5), dipToPx(getContext(), 5), pt);

        /**绘制文字**/
        String s = "";
        int text_size = dipToPx(getContext(), 10);
        Paint textp = new Paint();
        textp.setAntiAlias(true);
        textp.setColor(Color.parseColor("#1a71d2"));
        textp.setStyle(Paint.Style.FILL);
        textp.setTextAlign(Paint.Align.CENTER);
        textp.setFakeBoldText(true);
        textp.setTextSize(text_size);
        //上下居中
        Paint.FontMetrics fontMetrics = textp.getFontMetrics();
        float baseline = rectStar.centerY() + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        // The first scheme holding "isRest_1" or "isRest_0" decides the label and returns at once.
        // With no such scheme, or with a null list, the plain label is drawn.
        if (calendar.getSchemes() != null) {
            //左右居中
            for (Calendar.Scheme scheme : calendar.getSchemes()) {
                if (scheme.getScheme().contains("isRest_1")) {
                    s = "今天(休)";
                    canvas.drawText(s, rectStar.centerX(), baseline, textp);
                    return;
                } else if (scheme.getScheme().contains("isRest_0")) {
                    s = "今天(补)";
                    canvas.drawText(s, rectStar.centerX(), baseline, textp);
                    return;
                }
            }
            s = "今天";
            canvas.drawText(s, rectStar.centerX(), baseline, textp);
        } else {
            s = "今天";
            canvas.drawText(s, rectStar.centerX(), baseline, textp);
        }

    }
}
