/*
 * Renders chat text in which bracketed emotion tokens become image spans and, when no token is
 * present, phone numbers and web URLs become blue, clickable spans. The caller passes a UI-thread
 * Handler to setSpanText, which resets state, parses the tokens into SpanInfo frame lists, then
 * builds a SpannableString through parseMessage. If any token has more than one frame, a
 * TextRunnable re-runs parseMessage every DELAYED milliseconds, so each pass shows the next frame.
 * Tapping a phone span opens a popup menu to dial the number, copy it, or add it to the contacts.
 * onTouchEvent keeps a long press on linked text from also firing a link click.
 */
package com.telritro.wsdj.chatui.widget;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.telritro.coremodule.utils.ClipboardUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.chatui.R;
import com.telritro.wsdj.chatui.util.EmotionUtils;
import com.telritro.wsdj.chatui.util.GifOpenHelper;
import com.telritro.wsdj.chatui.util.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 显示图文混排的TextView, 替换表情使用矩阵图
 */

public class GifTextView extends AppCompatTextView {

    //设置图片显示的时间间隔
    private static final int DELAYED = 200;

    /**
     * Handler supplied by the caller; it queues the frame-refresh runnable and is replaced on
     * every setSpanText call.
     */
    private Handler handler;
    //是否是动画效果
    private boolean isGif;
    /**
     * Time of the last ACTION_DOWN on linked text, compared on ACTION_UP to tell a long press from
     * a tap.
     */
    private long mTime;
    /**
     * Text after the <br> replacement; parseMessage rebuilds the spans from it on every frame.
     */
    private String myText;
    /**
     * Both popups are kept in fields so their own select listeners can dismiss them.
     */
    private BasePopupView phoneView;
    private BasePopupView popupView;
    private boolean mLinkIsResponseLongClick = false;
    /**
     * One entry per recognised emotion token, in text order; rebuilt on every setSpanText call.
     */
    private ArrayList<SpanInfo> spanInfoList = null;
    /**
     * Kept so the next setSpanText can remove the pending refresh before it starts a new one.
     */
    public GifTextView.TextRunnable rTextRunnable;

    public GifTextView(Context context) {
        super(context);
        // Each constructor turns off focus-in-touch-mode, so a tap goes straight to the spans.
        this.setFocusableInTouchMode(false);
    }

    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setFocusableInTouchMode(false);
    }

    public GifTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setFocusableInTouchMode(false);
    }

    /**
     * Returns true when any bracketed token is found, even one with no entry in EMPTY_GIF_MAP, so
     * unknown tokens still skip link detection. Only mapped tokens get a SpanInfo.
     */
    private boolean parseText(String text) {
        boolean flag = false;

        this.myText = text;
        // Matches a '[' then one or more CJK ideographs or word characters, then ']', for example
        // "[smile]".
        String regex = "\\[([\u4e00-\u9fa5\\w])+\\]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        while (m.find()) {
            flag = true;
            String tempText = m.group();
            Integer resId = EmotionUtils.EMPTY_GIF_MAP.get(tempText);
            if (resId != null) {
                if (this.isGif) {
                    this.parseGif(resId.intValue(), m.start(), m.end());
                } else {
                    this.parseBmp(resId.intValue(), m.start(), m.end());
                }
            }
        }
        return flag;
    }

    /**
     * Stores a still image as a one-frame SpanInfo, so the modulo step in parseMessage keeps its
     * index at 0.
     */
    private void parseBmp(int resId, int start, int end) {
        SpanInfo spanInfo;
        Bitmap mBitmap = BitmapFactory.decodeResource(getContext().getResources(), resId);
        ImageSpan mImageSpan = new ImageSpan(getContext(), mBitmap);
        spanInfo = new SpanInfo();
        spanInfo.currentFrameIndex = 0;
        spanInfo.frameCount = 1;
        spanInfo.start = start;
        spanInfo.end = end;
        spanInfo.delay = 100;
        spanInfo.mapList.add(mBitmap);
        this.spanInfoList.add(spanInfo);
    }

    /**
     * Decodes every frame of the raw GIF resource up front. Frame 0 comes from getImage and frames
     * 1 to frameCount-1 from nextBitmap, so mapList.size() equals frameCount.
     */
    private void parseGif(int resId, int start, int end) {
        SpanInfo spanInfo;
        GifOpenHelper gifOpenHelper = new GifOpenHelper();
        gifOpenHelper.read(this.getContext().getResources().openRawResource(resId));
        spanInfo = new SpanInfo();
        spanInfo.currentFrameIndex = 0;
        spanInfo.frameCount = gifOpenHelper.getFrameCount();
        spanInfo.start = start;
        spanInfo.end = end;
        spanInfo.mapList.add(gifOpenHelper.getImage());
        for (int i = 1; i < gifOpenHelper.getFrameCount(); i++) {
            spanInfo.mapList.add(gifOpenHelper.nextBitmap());
        }
        spanInfo.delay = gifOpenHelper.nextDelay();
        this.spanInfoList.add(spanInfo);
    }

    /**
     * Entry point for every message. The Handler must post to the UI thread, because the runnable
     * calls setText.
     */
    public void setSpanText(Handler handler, String text, boolean isGif) {
        // Cancels the previous message's animation, so a recycled view does not keep drawing old
        // frames.
        if (this.handler != null && rTextRunnable != null) {
            this.handler.removeCallbacks(rTextRunnable);
        }
        this.handler = handler;
        this.isGif = isGif;
        this.spanInfoList = new ArrayList<>();

        if (text.contains("<br>")) {
            text = text.replace("<br>", "\n");
        }
        if (parseText(text)) {
            // parseMessage returns true only when some span has several frames; only then is the
            // refresh loop started.
            if (parseMessage(this)) {
                this.startPost();
            }
        } else {
            Logger.d("myText: " + myText + ", " + text);
            setSpanText(text);
        }
    }

    //设置添加超链接
    private void setSpanText(String text) {
        // 声明使用SpannableString，不影响之前设置的值
        SpannableString ss = new SpannableString(text);
        // 网址正则表达式
        String regex = "(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
        Pattern pattern = Pattern.compile(regex);
        //电话号码正则表达式
        String phoneNumberRegex = "(((13[0-9])|(14[0-9])|(15[0-9])|(17[0-9])|(18[0-9]))\\d{8})|((\\d{3}-\\d{7,8}|\\d{4}-\\d{7,8}|\\d{7,8}))";
        Pattern phoneNumberPattern = Pattern.compile(phoneNumberRegex);
        Matcher matcher = pattern.matcher(text);
        Matcher phoneNumMatcher = phoneNumberPattern.matcher(text);

        boolean resultFind = false;
        List<ClickableSpan> clickableSpans = new ArrayList<>();
        // find(0) resets each matcher, so the loops below always search from the start of the
        // text.
        if (matcher.find(0) || phoneNumMatcher.find(0)) {
            int end = 0;
            //已添加的电话点击span数量
            int pictureShow = 0;
            //尚未设置任何链接
            boolean nothingFound = true;
            String phone = "";
            //查找指定范围内是否存在 电话号码，有则显示超链接（蓝色）
            while (phoneNumMatcher.find(end)) {
                end = phoneNumMatcher.end();
                phone = text.substring(phoneNumMatcher.start(), phoneNumMatcher.end());
                LogUtils.d("GifTextView setSpanText phone = " + phone);
                final String finalPhone = phone;
                // Each phone gets its own span, which captures its own number through finalPhone.
                clickableSpans.add(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        phoneView(finalPhone);//电话：点击事件处理
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);//去掉下划线
                    }
                });
                // pictureShow counts the spans added so far, so get(pictureShow) is the span just
                // created.
                ss.setSpan(clickableSpans.get(pictureShow), phoneNumMatcher.start(), phoneNumMatcher.end(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                //设置文本超链接前景色（蓝色）
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.color_blue)),
                        phoneNumMatcher.start(), phoneNumMatcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is required for ClickableSpan.onClick to receive taps.
                setMovementMethod(LinkMovementMethod.getInstance());
                //设置点击后的高亮颜色
                setHighlightColor(ContextCompat.getColor(getContext(),R.color.color_blue));
                setText(ss);
                pictureShow++;
                nothingFound = false;

                // Stops once a match reaches the end of the text, since find(end) has nothing left
                // to search.
                if (end >= text.length()) {
                    break;
                }
            }
            int start = 0;
            // Each pass searches again from the end of the previous URL match.
            while (true) {
                //查找指定范围内是否存在网页地址url，有则显示超链接（蓝色）
                if (!matcher.find(start)) {
                    resultFind = nothingFound;
                    break;
                }
                start = matcher.end();
                String url = text.substring(matcher.start(), matcher.end());
                LogUtils.d("GifTextView setSpanText url = " + url);
                ss.setSpan(new URLSpanNoUnderline(url), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置文本超链接前景色（蓝色）
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.color_blue)),
                        matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                setMovementMethod(LinkMovementMethod.getInstance());
                //设置点击后的高亮颜色
                setHighlightColor(ContextCompat.getColor(getContext(),R.color.color_blue));
                setText(ss);

                if (start >= text.length()) {
                    break;
                }
                nothingFound = false;
            }

            //未设置任何链接时显示原文本
            if (resultFind) {
                setText(myText);
            }

        } else {
            setText(myText);
            LogUtils.d("GifTextView setSpanText 未找到 myText = " + myText);
        }

    }

    /**
     * The list order fixes the positions handled below: 0 opens the dialer, 1 copies, 2 opens the
     * contact sheet.
     */
    private void phoneView(final String finalPhone) {
        phoneView = new XPopup.Builder(getContext()).asCenterList("",
                new String[]{"呼叫", "复制", "添加到手机通讯录"},
                new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        phoneView.dismiss();
                        switch (position) {
                            case 0:
                                // 直接调用拨号界面
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + finalPhone));
                                getContext().startActivity(intent);
                                break;
                            case 1:
                                ClipboardUtils.copyText(finalPhone);
                                break;
                            case 2:
                                phoneUser(finalPhone);
                                break;
                        }
                    }
                });
        phoneView.show();
    }

    /**
     * Offers to create a contact, to add the number to an existing contact, or to cancel; every
     * choice dismisses the sheet.
     */
    private void phoneUser(final String finalPhone) {
        popupView = new XPopup.Builder(getContext()).asBottomList("",
                new String[]{"创建新的联系人", "添加到现有联系人", "取消"},
                new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        switch (position) {
                            case 0:
                                popupView.dismiss();
                                // 直接调用系统通讯录
                                ArrayList<ContentValues> data = new ArrayList<ContentValues>();
                                // Opens the system new-contact screen with the number pre-filled
                                // through the PHONE extra.
                                Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
                                intent.putExtra(ContactsContract.Intents.Insert.PHONE, finalPhone);
                                intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
                                getContext().startActivity(intent);
                                break;
                            case 1:
                                popupView.dismiss();
                                // 直接调用系统通讯录
                                ArrayList<ContentValues> data2 = new ArrayList<ContentValues>();  // 新建数据条
                                // 号码字段
                                ContentValues phones = new ContentValues();
                                phones.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                                phones.put(ContactsContract.CommonDataKinds.Phone.NUMBER, finalPhone);
                                phones.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);   // 移动电话
                                data2.add(phones);
                                // 启动系统的Intent
                                Intent insert = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                                insert.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                                insert.putParcelableArrayListExtra("data", data2);

                                getContext().startActivity(insert);
                                break;
                            case 2:
                                popupView.dismiss();
                                break;
                        }
                    }
                });
        popupView.show();
    }

    /**
     * Returns true as soon as Patterns.WEB_URL finds its first match anywhere in text.
     */
    public static boolean getTextLinkUrl(String text) {
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * 把TextView的重新设置,刷新setText
     * 把gifImage里面所要显示的gif图片画上去
     *
     * @param gifTextView 控件TextView的应用
     */
    public boolean parseMessage(GifTextView gifTextView) {
        if (gifTextView.myText == null || gifTextView.myText.equals("")) return false;
        Bitmap bitmap;
        SpannableString mSpannableString = new SpannableString("" + gifTextView.myText);
        SpanInfo spanInfo;
        boolean frameIsRun = false;
        for (int index = 0; index < gifTextView.spanInfoList.size(); index++) {
            spanInfo = gifTextView.spanInfoList.get(index);
            // Once one span has several frames, frameIsRun stays true for the rest of the loop and
            // is the return value.
            if (spanInfo.mapList.size() > 1) {
                //画面多于一幅时需要播放
                frameIsRun = true;
            }
            bitmap = spanInfo.mapList.get(spanInfo.currentFrameIndex);
            spanInfo.currentFrameIndex = (spanInfo.currentFrameIndex + 1) % spanInfo.frameCount;
            // Every emotion bitmap is drawn as a 30dp square, whatever its source size.
            int effect_tempSize = Utils.dp2px(gifTextView.getContext(), 30f);

            if (frameIsRun) {
                bitmap = Bitmap.createScaledBitmap(bitmap, effect_tempSize, effect_tempSize, true);
            } else {
                // 压缩大图片
                bitmap = Bitmap.createScaledBitmap(bitmap, effect_tempSize, effect_tempSize, true);
            }

            ImageSpan mImageSpan = new ImageSpan(gifTextView.getContext(), bitmap);
            // Stops at the first span that would run past the text, which leaves that span and all
            // later ones without an image.
            if (spanInfo.end > mSpannableString.length()) {
                break;
            }
            mSpannableString.setSpan(mImageSpan, spanInfo.start, spanInfo.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        gifTextView.setText(mSpannableString);
        return frameIsRun;
    }

    public void startPost() {
        rTextRunnable = new GifTextView.TextRunnable(this);
        Log.d("GifTextView", "startPost: 利用UI线程的Handler 将r添加进消息队列中； rTextRunnable = " + rTextRunnable);
        handler.post(rTextRunnable);//把Gif需要用到的线程r添加到线程队列中去
    }

    /**
     * Static class with a weak reference, so a queued runnable does not keep a detached view in
     * memory.
     */
    public static final class TextRunnable implements Runnable {
        private final WeakReference<GifTextView> mWeakReference;

        public TextRunnable(GifTextView gifTextView) {
            this.mWeakReference = new WeakReference<>(gifTextView);
        }


        @Override
        public void run() {
            //把表情弄成gif的效果
            GifTextView gifTextView = this.mWeakReference.get();
            Log.d("GifTextView", "class TextRunnable: gifTextView = " + gifTextView);

            // Re-queues itself only while the view exists and still has a multi-frame span;
            // otherwise the loop ends.
            if (gifTextView != null && gifTextView.parseMessage(gifTextView)) {
                //DELAYED毫秒后再次刷新
                gifTextView.handler.postDelayed(this, DELAYED);
                Log.d("GifTextView", "class TextRunnable: 调用postDelayed方法");
            }

        }
    }

    /**
     * Frames and text range of one emotion token; currentFrameIndex is the frame the next
     * parseMessage pass will show.
     */
    private class SpanInfo {
        int end = 0;
        int start = 0;
        int currentFrameIndex = 0;
        int frameCount = 0;
        ArrayList<Bitmap> mapList = new ArrayList<>();
        int delay = 0;

        public SpanInfo() {
        }
    }

    /**
     * URLSpan still opens the URL on click, but is drawn without an underline.
     */
    private class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        if (text == null) {
            return super.onTouchEvent(event);
        }
        if (!mLinkIsResponseLongClick && text instanceof Spannable) {
            // 获取text中的span数组
            int spanLength = text.length();
            ClickableSpan[] spans = ((Spannable) text).getSpans(0, spanLength, ClickableSpan.class);
            // 没有需要处理的spans，事件全部交给TextView处理
            if (null == spans || 0 == spans.length) {
                return super.onTouchEvent(event);
            }
            // 长按(超过500ms)后抬起时消费事件，不触发链接点击
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mTime = System.currentTimeMillis();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if ((System.currentTimeMillis() - mTime) > 500) {
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
