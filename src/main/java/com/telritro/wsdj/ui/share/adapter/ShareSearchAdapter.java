/*
 * Binds shared-link records to rows of a search result list: circular avatar, relative or
 * formatted time, nickname, and the title or raw link. The title is shown on multiple lines, and
 * the link on a single ellipsized line. The adapter also carries helpers for clickable URL spans,
 * downloading and downsampling an image, and reading a page title with Jsoup. These helpers are
 * independent of one another and of binding, and keep no state between calls.
 */
package com.telritro.wsdj.ui.share.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ShareSearchAdapter extends BaseQuickAdapter<ShareListBean, BaseViewHolder> {

    private String webTitle;
    public ShareSearchAdapter(int layoutResId, List<ShareListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareListBean item) {
        CircleImageView circleImageView = helper.getView(R.id.iv_head_portrait);
        // Uses the adapter's own context for the circular image load.
        GlideUtils.setCircleImage(getContext(), item.getImgurl(), circleImageView);
        String time = TimeUtils.getFriendlyTimeSpanByNow(item.getItime());
        helper.setText(R.id.tv_time, TextUtils.isEmpty(time) ? TimeUtil.formatDate1(item.getItime()) : time);
        helper.setText(com.zx.dmxd.R.id.tv_name, item.getNickname());
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setVisible(R.id.tv_content, true);
            TextView tv_content = helper.getView(R.id.tv_content);
            // Single-line mode is set explicitly in both branches because a recycled row may still
            // carry the other branch's setting.
            tv_content.setSingleLine(false);
            tv_content.setText(item.getTitle());
        } else {
            // Both branches force the view visible, so a row hidden earlier is shown again.
            helper.setVisible(R.id.tv_content, true);
            TextView tv_content = helper.getView(R.id.tv_content);
            tv_content.setSingleLine(true);
            tv_content.setText(item.getLinkurl());
            tv_content.setEllipsize(TextUtils.TruncateAt.END);
        }

    }

    /**
     * Links only the first URL. The span covers the last match-length characters, which equals the
     * URL only when it ends the text.
     */
    private void setSpanText(TextView textView_content, String item) {
        SpannableString spannableString = new SpannableString(item);
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(item);
        if (m.find()) {
            System.out.println(m.group());
            Logger.d("url地址: " + m.group());
            spannableString.setSpan(new URLSpan(m.group()), spannableString.length() - m.group().length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_blue)), spannableString.length() - m.group().length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            //可点击状态下的文本颜色
            textView_content.setMovementMethod(LinkMovementMethod.getInstance());
            //点击后的文本颜色
            textView_content.setHighlightColor(ContextCompat.getColor(getContext(), R.color.color_blue));
            //设置文本并开启点击响应
            textView_content.setText(spannableString);
        } else {
            textView_content.setText(item);
        }
    }

    /**
     * 从网络地址加载缩略图
     *
     * @param url     图片原图路径
     * @param reqSize 请求的大小
     */
    public static Bitmap loadImageFromUrl(String url, int reqSize) {

        // Downloads the whole image into memory, then decodes with a sample size clamped to 1..3.
        // Returns null for a null or malformed URL, undecodable data, or out of memory.
        if (url == null)
            return null;

        Bitmap bitmap = null;
        ByteArrayOutputStream out = null;
        InputStream in = null;

        try {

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
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }

        if (out == null)
            return null;

        byte[] data = out.toByteArray();

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;

        BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        opts.inJustDecodeBounds = false;
        // Height 900 with reqSize 300 gives 3, and height 100 gives 0, raised to 1. A zero reqSize
        // with a real height gives Integer.MAX_VALUE, capped to 3.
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
            System.gc();
        }
        return bitmap;
    }

    /**
     * Returns the page title, fetched with a 5000 ms timeout, or "" on failure or an empty title.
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

    /**
     * Any exception, from the network or from a missing head or title element, leaves the result
     * at "".
     */
    public String getWebTitle(String url) {
        String title = "";
        try {
            Document document = Jsoup.connect(url).get();
            // Takes the first head element and then the text of its first title element.
            Element head = document.select("head").get(0);


            title = head.select("title").get(0).text();

        } catch (Exception e) {
        }
        return title;
    }
}
