/*
 * Binds shared-link records to list rows: each row gets an avatar, a relative or formatted time,
 * the sharer's name, and either the link's title or its raw URL. Alongside binding, the adapter
 * has helpers that fetch a web page with Jsoup to read its title or the href of a link ending in
 * "ico", and a static helper that downloads an image and decodes a downsampled Bitmap. setText and
 * setHeaderIcon wait for their background work and return its result through the fields
 * jsoup_title and icon. They are synchronized, so only one call per adapter uses each field at a
 * time.
 */
package com.telritro.wsdj.ui.share.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.Patterns;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.executor.ExecutorManager;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.share.ShareListBean;
import com.telritro.wsdj.utils.TimeUtils;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.ralverex.base.utils.TimeUtil;
import com.orhanobut.logger.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ShareListAdapter extends BaseQuickAdapter<ShareListBean, BaseViewHolder> {
    private String TAG = "ShareListAdapter";

    /**
     * Result slot for setText: cleared at the start of each call and written by the background
     * task before the latch is released.
     */
    private String jsoup_title = "";

    /**
     * Result slot for setHeaderIcon: null until the fetch thread finds a matching link href.
     */
    private String icon;

    /**
     * Only set by the three-argument constructor; stays null when the two-argument one is used.
     */
    private Activity activity;

    public ShareListAdapter(int layoutResId, List<ShareListBean> data) {
        super(layoutResId, data);
    }

    public ShareListAdapter(int layoutResId, List<ShareListBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareListBean item) {
        CircleImageView circleImageView = helper.getView(R.id.iv_head_portrait);
        GlideUtils.setArticleImage(App.getApp(), item.getImgurl(), circleImageView);
        // An empty friendly span makes the row fall back to the formatted date of the same
        // timestamp.
        String time = TimeUtils.getFriendlyTimeSpanByNow(item.getItime());
        helper.setText(R.id.tv_time, TextUtils.isEmpty(time) ? TimeUtil.formatDate1(item.getItime()) : time);
        // The name is prefixed with a "sharer" label, unlike the search adapter, which shows the
        // bare nickname.
        helper.setText(com.zx.dmxd.R.id.tv_name, "分享人: " + item.getNickname());
        TextView textView_content = helper.getView(R.id.tv_content);
        // The title is shown whenever it is non-empty. Otherwise the raw link is shown and is cut
        // off with an ellipsis at the end.
        if (!TextUtils.isEmpty(item.getTitle())) {
            textView_content.setText(item.getTitle());
        } else {
            textView_content.setText(item.getLinkurl());
            textView_content.setEllipsize(TextUtils.TruncateAt.END);
        }


    }

    /**
     * Turns the first web URL found in the text into a blue clickable link; text with no URL is
     * set unchanged.
     */
    private void setSpanText(TextView textView_content, String item) {
        SpannableString spannableString = new SpannableString(item);
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(item);
        if (m.find()) {
            System.out.println(m.group());
            Logger.d("url地址: " + m.group());
            spannableString.setSpan(new URLSpan(m.group()), spannableString.length() - m.group().length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getApp(), R.color.color_blue)), spannableString.length() - m.group().length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            //可点击状态下的文本颜色
            textView_content.setMovementMethod(LinkMovementMethod.getInstance());
            //点击后的文本颜色
            textView_content.setHighlightColor(ContextCompat.getColor(App.getApp(), R.color.color_blue));
            //设置文本并开启点击响应
            textView_content.setText(spannableString);
        } else {
            textView_content.setText(item);
        }
    }

    /**
     * 获取title
     * 网页在后台解析，等解析结束后返回本网页的title
     */
    private synchronized String setText(String urlStr) {
        // Waits for the background fetch, so the title returned is this URL's ("" when it fails).
        // Blocking: run it off the main thread.
        jsoup_title = "";
        // One count, released in the task's finally, so await returns whether the fetch succeeds
        // or throws.
        CountDownLatch done = new CountDownLatch(1);
        ExecutorManager.runOnAsync(new Runnable() {
            @Override
            public void run() {
                Document doc = null;
                try {
                    //解析网页
                    doc = Jsoup.connect(urlStr).get();
                    Logger.d("Jsoup获取网站源码: " + doc);
                    Elements title = doc.select("title");
                    Log.e(TAG, "----------->title: " + title.text());
                    // Written from the executor thread and read on the caller's thread once done.
                    jsoup_title = title.text();
                } catch (IOException e) {
                    Logger.d(e.getMessage());
                } finally {
                    // Counting down in finally keeps the caller from hanging when Jsoup throws.
                    done.countDown();
                }
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            // On interrupt the wait ends early and the interrupt flag is restored. The value
            // returned may then still be the "" set at the start.
            Thread.currentThread().interrupt();
        }
        // The countDown/await pair orders the background write before this read, so a completed
        // fetch's title is seen here.
        return jsoup_title;
    }

    // 在新线程中查找以 ico 结尾的 link，等它结束后返回本链接的图标地址
    public synchronized String setHeaderIcon(ShareListBean shareListBean) {
        // A new thread is started on every call and waited for, so the icon returned is this
        // link's: null when no link matches or the fetch fails. Blocking: run it off the main thread.
        icon = null;
        // Only IOException is caught inside the thread. Any other exception ends the thread, and
        // join still returns, with icon left null.
        Thread fetch = new Thread(new Runnable() {
            @Override
            public void run() {
                Document doc = null;
                try {
                    //解析网页
                    doc = Jsoup.connect(shareListBean.getLinkurl()).get();
                    Elements eles = doc.select("link");
                    for (Element e : eles) {
                        Logger.d("解析到的数据links ------->element: " + e);
                        String href = e.attr("href");
                        Logger.d("解析到的数据---->href: " + href);
                        // The first link whose href ends in "ico" wins, and the href is returned
                        // as written, so a relative path stays relative.
                        if (href.endsWith("ico")) {
                            icon = href;
                            break;
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        fetch.start();
        try {
            // join makes the thread's write to icon visible here once it has finished.
            fetch.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return icon;
    }

    public String getTitle(String url) {
        Document doc = null;
        try {
            // Timeout of 5000 ms for connect and read. On failure doc stays null and "" is
            // returned.
            doc = Jsoup.parse(new URL(url), 5000);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (doc == null) {
            return "";
        }
        String title = doc.title();
        if (title.equals("")) {
            return "";
        }
        return title;
    }


    /**
     * 从网络地址加载缩略图
     *
     * @param url     图片原图路径
     * @param reqSize 请求的大小
     */
    public static Bitmap loadImageFromUrl(String url, int reqSize) {

        // A null URL returns null without any network access.
        if (url == null)
            return null;

        Bitmap bitmap = null;
        ByteArrayOutputStream out = null;
        InputStream in = null;

        try {

            // getContent is cast to InputStream and copied in 1 KB chunks into memory so the bytes
            // can be decoded twice.
            URL _url = new URL(url);
            in = (InputStream) _url.getContent();
            BufferedInputStream bin = new BufferedInputStream(in, 4096);

            out = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int rc = 0;
            while ((rc = bin.read(buff)) != -1) {
                out.write(buff, 0, rc);
            }

            out.close();
            bin.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            // After a read error the method continues with whatever bytes were already copied.
            // Those may fail to decode, giving null.
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }

        // out is still null only if the failure came before it was created.
        if (out == null)
            return null;

        byte[] data = out.toByteArray();

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // First pass reads only the dimensions, without allocating pixels.
        opts.inJustDecodeBounds = true;

        BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        opts.inJustDecodeBounds = false;
        // The sample size comes from height alone, clamped to 1..3. For example, height 1200 and
        // reqSize 300 give 4, capped to 3, while height 200 gives 0, raised to 1. Undecodable data
        // leaves outHeight at -1, giving 0, then 1.
        int ratio = (int) ((float) opts.outHeight / reqSize);
        if(ratio > 0)
            ratio = ratio > 3 ? 3 : ratio;
        else
            ratio = 1;
        opts.inSampleSize = ratio;

        try {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        }
        catch (OutOfMemoryError ox){
            // Out of memory is absorbed: bitmap stays null and null is returned.
            System.gc();
        }
        return bitmap;
    }

    /**
     * Same as getTitle: returns the page's title, or "" on failure or when the title is empty.
     */
    public String getImage(String url) {
        Document doc = null;
        try {
            doc = Jsoup.parse(new URL(url), 5000);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (doc == null) {
            return "";
        }
        String title = doc.title();
        if (title.equals("")) {
            return "";
        }
        return title;
    }
}
