/*
 * Draws each day cell of a week row for the calendar library's WeekView. Cells with rest-day or
 * workday schemes get a white card with a red "休" or blue "班" header, today gets a blue card with
 * a white "今天" header, and a selected cell gets a light grey card. The day number and lunar line
 * are then painted with colours chosen by weekend, scheme tag, selection and festival data. The
 * constructor sets up the private paints once, and onPreviewHook sizes what depends on the cell.
 * The drawing callbacks recolour the library's inherited text paints on every call, so each cell's
 * colours depend only on its own flags.
 */
package com.telritro.wsdj.ui.schedule.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import java.util.Iterator;

/**
 * 周视图
 * Week
 */
public class CustomWeekView extends WeekView {

    /**
     * Set in onPreviewHook to 5/11 of the shorter cell side, using integer division before the
     * multiply; for a 100x120 cell, 100/11 = 9 and 9*5 = 45.
     */
    private int mRadius;
    private float mPointRadius;
    private float mCircleRadius;
    private int mPadding;
    private float mSchemeBaseLine;
    /**
     * Configured in the constructor as 14dp white bold centred text.
     */
    private Paint mTextPaint = new Paint();

    /**
     * 节假日
     * 放假-
     */
    private Paint mSolarTermTextPaint = new Paint();


    /**
     * Radius comes from mPointRadius; the colour is reset to orange in onDrawText before every
     * use, so the red set in the constructor is overwritten on the first scheme draw.
     */
    private Paint mPointPaint  = new Paint();
    /**
     * Solid blue fill shared by both shapes of today's body card in drawCurrentDay.
     */
    private Paint mCurrentDayPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();
    private boolean isPoint = false;

    /**
     * Sizes here go through dipToPx, so they are fixed for the screen density at construction
     * time; anything that depends on cell width or height has to wait for onPreviewHook.
     */
    public CustomWeekView(Context context) {
        super(context);

        //初始化字体 主要考虑字体的大小 和 他的颜色 以及显示的位置
        //设置 文字的大小
        mTextPaint.setTextSize(dipToPx(context, 14));
//        设置颜色
        mTextPaint.setColor(0xFFFFFFFF);
//        抗锯齿 ，字体边缘弧形化
        mTextPaint.setAntiAlias(true);
//        设置加粗
        mTextPaint.setFakeBoldText(true);
        //绘制居中的文本
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        //节假日
        //设置颜色
        mSolarTermTextPaint.setColor(Color.parseColor("#1a71d2"));
        //  抗锯齿
        mSolarTermTextPaint.setAntiAlias(true);
        // 居中
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);

        // 文本画笔
        mSchemeBasicPaint.setAntiAlias(true);
        //画笔类型： 只绘制形状的内部
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        //绘制居中的文本
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setColor(Color.WHITE);
        mSchemeBasicPaint.setTextSize(dipToPx(context, 8));

        //点的画笔
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        //绘制居中的文本
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(Color.RED);

        mCurrentDayPaint.setAntiAlias(true);
        //画笔类型： 只绘制形状的内部
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        //画笔颜色
        mCurrentDayPaint.setColor(Color.parseColor("#0072ff"));

        // 选中圆圈半径
        mCircleRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 3);
        //初始化点的半径
        mPointRadius = dipToPx(context, 3);

        // Metrics come from the 8dp scheme paint, so the baseline below is tied to that text size
        // and must be recomputed if the size changes.
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        //基线中间点的y轴计算公式
        //baseline的计算公式：y=centerY+(bottom-top)/2 - bottom;
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    /**
     * Runs after the library knows the cell size, so it is where the holiday paint copies the
     * lunar text size and mRadius is derived from mItemWidth and mItemHeight.
     */
    @Override
    protected void onPreviewHook() {
        //节假日 放假 初始化
        //设置文字 默认大小
        mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        //mItemWidth 日历宽， mItemHeight 日历高
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    /**
     * 绘制选中的日期
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param hasScheme hasScheme 非标记的日期
     * @return true 则绘制onDrawScheme，因为这里背景色是互斥的
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x,  boolean hasScheme) {
        // The colour is set on every call because mSelectedPaint is inherited and may be styled
        // elsewhere.
        mSelectedPaint.setColor(Color.parseColor("#e6e6e6"));
        // The grey card covers only the body band, from 35% of the cell height to the bottom and
        // from 10% to 90% of the width, leaving the header band free. It has 5dp corners.
        canvas.drawRoundRect(new RectF((float) (x + mItemWidth * 0.1), (float) (mItemHeight *0.35), (float) (x + mItemWidth * 0.9), mItemHeight), dipToPx(getContext(),5), dipToPx(getContext(), 5), mSelectedPaint);
        return true;
    }


    /**
     * 绘制标记的事件日期
     *
     * @param canvas    canvas
     * @param calendar  日历日历calendar
     * @param x         日历Card x起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

        // A cell with no scheme list is skipped. The row offset is 0 because a week view is a
        // single row whose cells start at the top.
        if(calendar.getSchemes()!=null){
            //绘制休/班标记
            drawVacation(canvas, calendar, x, 0);
        }
    }



    /**
     * 绘制文本
     *
     * @param canvas      canvas
     * @param calendar    日历日历calendar
     * @param x           日历Card x起点坐标
     * @param hasScheme  是否有任务或者标签
     * @param isSelected  是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // Horizontal centre of the cell; every text call uses it together with centre-aligned
        // paints.
        int cx = x + mItemWidth / 2;

        // Today's card is painted before any text so the day number and lunar line land on top of
        // it.
        if (calendar.isCurrentDay()){
            drawCurrentDay(canvas, calendar, x, 0);
        }


        //根据周末特殊标识颜色
        if (calendar.isWeekend()) {
            // These inherited paints keep whatever colour was set last, so both branches set all
            // six. Weekend cells use red, weekday cells blue, and the lunar paints use the same
            // hue with 0x80 alpha, which is about half opacity.
            this.mCurMonthTextPaint.setColor(Color.parseColor("#e8063c"));
            this.mSchemeTextPaint.setColor(Color.parseColor("#e8063c"));
            this.mOtherMonthTextPaint.setColor(Color.parseColor("#e8063c"));
            this.mCurMonthLunarTextPaint.setColor(Color.parseColor("#80E8063C"));
            this.mSchemeLunarTextPaint.setColor(Color.parseColor("#80E8063C"));
            this.mOtherMonthLunarTextPaint.setColor(Color.parseColor("#80E8063C"));
        } else {
            this.mCurMonthTextPaint.setColor(Color.parseColor("#1a71d2"));
            this.mSchemeTextPaint.setColor(Color.parseColor("#1a71d2"));
            this.mOtherMonthTextPaint.setColor(Color.parseColor("#1a71d2"));
            this.mCurMonthLunarTextPaint.setColor(Color.parseColor("#801A71D2"));
            this.mSchemeLunarTextPaint.setColor(Color.parseColor("#801A71D2"));
            this.mOtherMonthLunarTextPaint.setColor(Color.parseColor("#801A71D2"));
        }

        // Both checks are needed: hasScheme comes from the library, while the list itself can
        // still be null.
        if (hasScheme && calendar.getSchemes() != null) {
            mPointPaint.setColor(Color.parseColor("#ff8e15"));
            // Each scheme is handled on its own, and a text-drawing branch runs for every scheme
            // in the list. If a day has several schemes, the number and lunar line are painted
            // once per scheme at the same position.
            for (Iterator<Calendar.Scheme> it = calendar.getSchemes().iterator(); it.hasNext(); ) {
                Calendar.Scheme scheme = it.next();
                // A tag containing "multi" adds an orange dot at 80% of the width and 45% of the
                // height, near the top right of the body card. Because the check is independent of
                // the rest tags, the dot can appear together with them.
                if (scheme.getScheme().contains("multi")) {
                    canvas.drawCircle((float) (x + mItemWidth * 0.8), (float) (mItemHeight * 0.45), mPointRadius, mPointPaint);
                }

                // The "isRest_1" tag is checked before "isRest_0", so a tag containing both is
                // treated as a rest day. Today is excluded so drawCurrentDay's colours are kept.
                if (scheme.getScheme().contains("isRest_1") && !calendar.isCurrentDay() ){
                    mSelectTextPaint.setColor(Color.parseColor("#e8063c"));
                    canvas.drawText(String.valueOf(calendar.getDay()),
                            cx, mTextBaseLine + mItemHeight / 20, mSelectTextPaint);
                    // The lunar line is drawn in full red only when the day has a solar term, a
                    // Gregorian festival or a traditional festival; otherwise it uses the
                    // half-transparent red. The text itself is always getLunar().
                    mSelectedLunarTextPaint.setColor(TextUtils.isEmpty(calendar.getSolarTerm()) && TextUtils.isEmpty(calendar.getGregorianFestival()) && TextUtils.isEmpty(calendar.getTraditionFestival()) ? Color.parseColor("#80E8063C") : Color.parseColor("#e8063c"));
                    canvas.drawText(calendar.getLunar(),
                            cx, mTextBaseLine + mItemHeight / 4,
                            mSelectedLunarTextPaint);
                }else if(scheme.getScheme().contains("isRest_0") && !calendar.isCurrentDay()) {
                    mSelectTextPaint.setColor(Color.parseColor("#1a71d2"));
                    canvas.drawText(String.valueOf(calendar.getDay()),
                            cx, mTextBaseLine + mItemHeight / 20, mSelectTextPaint);
                    mSelectedLunarTextPaint.setColor(TextUtils.isEmpty(calendar.getSolarTerm()) && TextUtils.isEmpty(calendar.getGregorianFestival()) && TextUtils.isEmpty(calendar.getTraditionFestival()) ? Color.parseColor("#801A71D2") : Color.parseColor("#1a71d2"));
                    canvas.drawText(calendar.getLunar(),
                            cx, mTextBaseLine + mItemHeight / 4,
                            mSelectedLunarTextPaint);
                }
                else {
                    // Reached for a scheme without either rest tag, or for today. The holiday
                    // paint is set to the full or half-transparent weekend or weekday colour by
                    // the same festival test.
                    if (calendar.isWeekend()) {
                        mSolarTermTextPaint.setColor(TextUtils.isEmpty(calendar.getSolarTerm()) && TextUtils.isEmpty(calendar.getGregorianFestival()) && TextUtils.isEmpty(calendar.getTraditionFestival()) ? Color.parseColor("#80E8063C") : Color.parseColor("#e8063c"));
                    } else {
                        mSolarTermTextPaint.setColor(TextUtils.isEmpty(calendar.getSolarTerm()) && TextUtils.isEmpty(calendar.getGregorianFestival())  && TextUtils.isEmpty(calendar.getTraditionFestival()) ? Color.parseColor("#801A71D2") : Color.parseColor("#1a71d2"));
                    }
                    //根据当前日期的今天、过去、现在显示不同颜色
                    canvas.drawText(String.valueOf(calendar.getDay()),
                            cx, mTextBaseLine + mItemHeight / 20,
                            calendar.isCurrentDay() ? mCurDayTextPaint :
                                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

                    // Today's lunar line uses the library's current-day paint instead of the
                    // festival-dependent one.
                    if (calendar.isCurrentDay()) {
                        canvas.drawText(calendar.getLunar(),
                                cx, mTextBaseLine + mItemHeight / 4,
                                mCurDayLunarTextPaint);
                    } else {
                        //显示假日或节日
                        if (TextUtils.isEmpty(calendar.getSolarTerm()) && TextUtils.isEmpty(calendar.getGregorianFestival()) && TextUtils.isEmpty(calendar.getTraditionFestival())) {
                            //显示农历
                            canvas.drawText(calendar.getLunar(),
                                    cx, mTextBaseLine + mItemHeight / 4,
                                    mCurMonthLunarTextPaint);
                        } else {
                            // For a day with a term or festival, only the paint changes; the
                            // string is still getLunar().
                            canvas.drawText(calendar.getLunar(),
                                    cx, mTextBaseLine + mItemHeight / 4,
                                    mSolarTermTextPaint);
                        }
                    }
                }


            }
        } else {
            // Without schemes, a selected day other than today is drawn in red whatever its
            // weekday. Its lunar line goes full red only when there is a term or festival.
            if (isSelected && !calendar.isCurrentDay()) {
                mSelectTextPaint.setColor(Color.parseColor("#e8063c"));
                mSelectedLunarTextPaint.setColor(TextUtils.isEmpty(calendar.getSolarTerm()) && TextUtils.isEmpty(calendar.getGregorianFestival()) && TextUtils.isEmpty(calendar.getTraditionFestival()) ?  Color.parseColor("#80E8063C") :  Color.parseColor("#e8063c"));
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx, mTextBaseLine + mItemHeight / 20, mSelectTextPaint);
                canvas.drawText(calendar.getLunar(),
                        cx, mTextBaseLine + mItemHeight / 4,
                        mSelectedLunarTextPaint);
            } else {
                // Unlike the schemed branch, the holiday paint here always gets the full weekend
                // or weekday colour, with no half-transparent case.
                mSolarTermTextPaint.setColor(calendar.isWeekend() ? Color.parseColor("#E8063C") : Color.parseColor("#1A71D2"));
                //画出公历日期
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + mItemHeight / 20, calendar.isCurrentDay() ? mCurDayTextPaint :
                        calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                // Apart from the paint reset above, this mirrors the schemed fallback: today uses
                // the current-day paints, and other days use the festival test to choose between
                // the lunar paint and the holiday paint.
                if (calendar.isCurrentDay()) {
                    canvas.drawText(calendar.getLunar(),
                            cx, mTextBaseLine + mItemHeight / 4,
                            mCurDayLunarTextPaint);
                } else {
                    //显示假日或节日
                    if (TextUtils.isEmpty(calendar.getSolarTerm()) && TextUtils.isEmpty(calendar.getGregorianFestival()) && TextUtils.isEmpty(calendar.getTraditionFestival())) {
                        //显示农历
                        canvas.drawText(calendar.getLunar(),
                                cx, mTextBaseLine + mItemHeight / 4,
                                mCurMonthLunarTextPaint);
                    } else {
                        canvas.drawText(calendar.getLunar(),
                                cx, mTextBaseLine + mItemHeight / 4,
                                mSolarTermTextPaint);
                    }
                }
            }
        }
    }

    /**
     * Converts dp to whole pixels by rounding half up; at density 2.75, 14dp gives 14*2.75+0.5 =
     * 39.0, which becomes 39, and 3dp gives 8.75, which becomes 8.
     */
    private static int dipToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Builds every rectangle and paint again for each matching scheme on each draw. All shapes
     * span 10%–90% of the cell width and are offset vertically by y.
     */
    private void drawVacation(Canvas canvas, Calendar calendar, int x, int y) {
        for (Iterator<Calendar.Scheme> it = calendar.getSchemes().iterator(); it.hasNext(); ) {
            Calendar.Scheme scheme = it.next();
            // Only tags containing a rest marker produce a card; other tags such as "multi" are
            // ignored here.
            if (scheme.getScheme().contains("isRest_0") || scheme.getScheme().contains("isRest_1")) {
                //背景矩形 白底
                //圆角矩形
                float left = (float) (x + mItemWidth * 0.1);
                // The white body card uses rectF1 with rounded corners plus rectF3, a plain
                // rectangle from 35% to 60% of the height. rectF3 squares off the body's top
                // corners so they meet the header without a gap.
                float top = (float) (y + mItemHeight * 0.35);
                float right = (float) (x + mItemWidth * 0.9);
                float bottom = y + mItemHeight;
                RectF rectF1 = new RectF(left,top,right,bottom);
                Paint paint2 = new Paint();
                paint2.setColor(Color.WHITE);
                paint2.setStyle(Paint.Style.FILL);
                //背景矩形 白底
                float left2 = (float) (x + mItemWidth * 0.1);
                float top2 = (float) (y + mItemHeight * 0.35);
                float right2 = (float) (x + mItemWidth * 0.9);
                float bottom2 = (float) (y + mItemHeight * 0.6);
                //方形高度
                RectF rectF3 = new RectF(left2,top2,right2,bottom2);
                //“休”背景画笔
                Paint paint4 = new Paint();
                paint4.setColor(Color.parseColor("#e8063c"));
                paint4.setStyle(Paint.Style.FILL);
                //“班”背景画笔
                Paint paint5 = new Paint();
                paint5.setColor(Color.parseColor("#1a71d2"));
                paint5.setStyle(Paint.Style.FILL);
                //图標
                float left9 = (float) (x + mItemWidth * 0.1);
                float top9 = (float) (y + mItemHeight * 0.1);
                float right9 = (float) (x + mItemWidth * 0.9);
                float bottom9 = (float) (y + mItemHeight * 0.35);
                //“休”矩形大小
                RectF rectF9 = new RectF(left9,top9,right9,bottom9);


                // The coloured header uses rectF9, a round rect from 10% to 35% of the height.
                // rectF12, a plain rectangle from 20% to 35%, squares its bottom corners. rectF14
                // outlines the whole card from 10% down to the bottom.
                float left12 = (float) (x + mItemWidth * 0.1);
                float top12 = (float) (y + mItemHeight * 0.2);
                float right12 = (float) (x + mItemWidth * 0.9);
                float bottom12 = (float) (y + mItemHeight * 0.35);
                //“休”内方形大小
                RectF rectF12 = new RectF(left12,top12,right12,bottom12);

                Paint paint12 = new Paint();
                paint12.setAntiAlias(true);
                paint12.setStyle(Paint.Style.STROKE);
                paint12.setColor(Color.parseColor("#e8063c"));
                float left14 = (float) (x + mItemWidth * 0.1);
                float top14 = (float) (y + mItemHeight * 0.1);
                float right14 = (float) (x + mItemWidth * 0.9);
                float bottom14 = y + mItemHeight;
                //边框矩形
                RectF rectF14 = new RectF(left14,top14,right14,bottom14);

                Paint paint14 = new Paint();
                paint14.setAntiAlias(true);
                paint14.setStyle(Paint.Style.STROKE);
                paint14.setColor(Color.parseColor("#1a71d2"));

                Paint paint19 = new Paint();
                paint19.setAntiAlias(true);
                //设置文字颜色
                paint19.setColor(Color.WHITE);
                paint19.setStyle(Paint.Style.FILL);
                paint19.setTextAlign(Paint.Align.CENTER);
                //设置字体加粗
                paint19.setFakeBoldText(true);
                paint19.setTextSize(dipToPx(getContext(), 10));
                Paint.FontMetrics fontMetrics1 = paint19.getFontMetrics();

                // Centres the label vertically in the header using centerY + (bottom - top)/2 -
                // bottom. With top -30 and bottom 8, for example, the baseline is centerY + 19 - 8
                // = centerY + 11. The local name shadows the inherited mTextBaseLine.
                final float mTextBaseLine = rectF9.centerY() + (fontMetrics1.bottom -fontMetrics1.top) / 2 - fontMetrics1.bottom;
                // The tag is tested again to pick red paints with "休" or blue paints with "班". The
                // fill, header and outline are drawn in that order so the outline stays on top.
                if (scheme.getScheme().contains("isRest_1")) {
                    //背景矩形
                    canvas.drawRoundRect(rectF1, dipToPx(getContext(),5), dipToPx(getContext(), 5), paint2);//底部圆角
                    canvas.drawRect(rectF3, paint2);//背景矩形
                    //“休”颜色矩形
                    canvas.drawRoundRect(rectF9, dipToPx(getContext(), 5), dipToPx(getContext(), 5), paint4);//上部分矩形色块
                    canvas.drawRect(rectF12, paint4);//背景矩形
                    canvas.drawRoundRect(rectF14,dipToPx(getContext(), 5),dipToPx(getContext(),5),paint12);//边框

                    canvas.drawText("休", rectF9.centerX(), mTextBaseLine, paint19);
                } else if (scheme.getScheme().contains("isRest_0")) {
                    canvas.drawRoundRect(rectF1, dipToPx(getContext(), 5), dipToPx(getContext(), 5), paint2);
                    canvas.drawRect(rectF3, paint2);
                    canvas.drawRoundRect(rectF9, dipToPx(getContext(), 5), dipToPx(getContext(), 5), paint5);
                    canvas.drawRect(rectF12, paint5);
                    //边框
                    canvas.drawRoundRect(rectF14,dipToPx(getContext(), 5),dipToPx(getContext(),5),paint14);
                    //文字
                    canvas.drawText("班", rectF9.centerX(), mTextBaseLine, paint19);
                }
            }
        }
    }

        /**
         * Uses the same card geometry as drawVacation with the colours swapped: a solid blue body,
         * a white header and a blue outline. The 10dp bold blue header label is centred with the
         * same baseline formula.
         */
        private void drawCurrentDay (Canvas canvas, Calendar calendar,int x, int y){
            float left = (float) (x + mItemWidth * 0.1);
            float top = (float) (y + mItemHeight * 0.35);
            float right = (float) (x + mItemWidth * 0.9);
            float bottom = y + mItemHeight;
            //圆角矩形高度
            RectF rectF1 = new RectF(left, top, right, bottom);

            canvas.drawRoundRect(rectF1, dipToPx(getContext(), 5), dipToPx(getContext(), 5), mCurrentDayPaint);

            // A plain rectangle from 35% to 60% of the height fills the body's rounded top corners
            // so it joins the header.
            float left3 = (float) (x + mItemWidth * 0.1);
            float top3 = (float) (y + mItemHeight * 0.35);
            float right3 = (float) (x + mItemWidth * 0.9);
            float bottom3 = (float) (y + mItemHeight * 0.6);
            //方形高度
            RectF rectF3 = new RectF(left3, top3, right3, bottom3);
            canvas.drawRect(rectF3, mCurrentDayPaint);

            Paint paint4 = new Paint();
            paint4.setColor(Color.WHITE);
            paint4.setStyle(Paint.Style.FILL);

            float left6 = (float) (x + mItemWidth * 0.1);
            float top6 = (float) (y + mItemHeight * 0.1);
            float right6 = (float) (x + mItemWidth * 0.9);
            float bottom6 = (float) (y + mItemHeight * 0.35);
            //“今天”文字背景矩形
            RectF rectF6 = new RectF(left6, top6, right6, bottom6);

            canvas.drawRoundRect(rectF6, dipToPx(getContext(), 5), dipToPx(getContext(), 5), paint4);

            // A plain rectangle from 20% to 35% fills the header's rounded bottom corners.
            float left8 = (float) (x + mItemWidth * 0.1);
            float top8 = (float) (y + mItemHeight * 0.2);
            float right8 = (float) (x + mItemWidth * 0.9);
            float bottom8 = (float) (y + mItemHeight * 0.35);
            //方形高度
            RectF rectF8 = new RectF(left8, top8, right8, bottom8);
            canvas.drawRect(rectF8, paint4);


            Paint paint9 = new Paint();
            paint9.setAntiAlias(true);
            paint9.setStyle(Paint.Style.STROKE);
            paint9.setColor(Color.parseColor("#1a71d2"));
            float left11 = (float) (x + mItemWidth * 0.1);
            float top11 = (float) (y + mItemHeight * 0.1);
            float right11 = (float) (x + mItemWidth * 0.9);
            float bottom11 = y + mItemHeight;
            //边框矩形
            RectF rectF11 = new RectF(left11, top11, right11, bottom11);
            canvas.drawRoundRect(rectF11, dipToPx(getContext(), 5), dipToPx(getContext(), 5), paint9);

            //文字画笔
            Paint paint11 = new Paint();
            paint11.setAntiAlias(true);
            paint11.setColor(Color.parseColor("#1a71d2"));
            paint11.setStyle(Paint.Style.FILL);
            paint11.setTextAlign(Paint.Align.CENTER);
            paint11.setFakeBoldText(true);
            paint11.setTextSize(dipToPx(getContext(), 10));
            Paint.FontMetrics fontMetrics1 = paint11.getFontMetrics();
            //让文字垂直居中
            final float mTextBaseLine = rectF6.centerY() + (fontMetrics1.bottom - fontMetrics1.top) / 2 - fontMetrics1.bottom;
            //取第一个休/补标记，没有则只显示“今天”
            if (calendar.getSchemes() != null) {
                // Only the first scheme carrying a rest marker sets the suffix. "isRest_1" gives
                // "(休)" and "isRest_0" gives "(补)", and the early return skips the plain label.
                Iterator<Calendar.Scheme> iterator1 = calendar.getSchemes().iterator();
                while (iterator1.hasNext()) {
                    Calendar.Scheme scheme = iterator1.next();
                    if (scheme.getScheme().contains("isRest_1")) {
                        canvas.drawText("今天(休)", rectF6.centerX(), mTextBaseLine, paint11);
                        return;
                    } else if (scheme.getScheme().contains("isRest_0")) {
                        canvas.drawText("今天(补)", rectF6.centerX(), mTextBaseLine, paint11);
                        return;
                    }
                }
            }
            // Reached when there is no scheme list or no scheme carries a rest marker.
            canvas.drawText("今天", rectF6.centerX(), mTextBaseLine, paint11);
        }
}
