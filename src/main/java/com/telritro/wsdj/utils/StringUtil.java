/*
 * Static string helpers used across the app: MD5 hex digests, length and format checks for phone
 * numbers, emails and ID numbers, JSON detection with fastjson and Gson, escaped joining of lists
 * and maps, and token parameters appended to URLs. It also handles HTML with regular expressions
 * and jsoup. Most methods depend only on their arguments, with a few exceptions: isPhone shows
 * toasts, and the token helpers read the stored token. getTitle and setUrlHeader fetch pages over
 * the network, block the caller, and leave their results in the static fields title and icon.
 */
package com.telritro.wsdj.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telritro.coremodule.executor.ExecutorManager;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.model.share.ShareListBean;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class StringUtil {

    /**
     * 15位身份证
     */
    public static final int IDENTITYCODE_OLD = 15;
    /**
     * 18位身份证
     */
    public static final int IDENTITYCODE_NEW = 18;
    public static int[] Wi = new int[17];
    /**
     * Written during getTitle and returned from it, so it is shared by every caller.
     */
    private static String title;
    /**
     * Written by setUrlHeader's task and returned once the task ends; being public, it also
     * exposes the last icon found.
     */
    public static String icon;

    /**
     * 使用java自带的md5加密明文
     * 将java提供的MD5加密十六进制后的结果转为字符串
     *
     * @param str 要加密的字符串
     * @return 返回加密后的结果，以字符串形式。
     */
    public static String encodeMD5(String str) {
        MessageDigest md5 = null;
        StringBuffer sb = new StringBuffer();
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on that charset.
            md5.update(str.getBytes());
            byte[] bytes = md5.digest();
            for (int a = 0; a < bytes.length; a++) {
                // Masking with 0xff maps a negative byte to 0-255, and a single hex digit gets a
                // leading 0, so a successful digest gives 32 lowercase hex characters; for
                // example, byte -1 becomes ff and byte 10 becomes 0a.
                int i = bytes[a] & 0xff;
                String b = Integer.toHexString(i);
                if (b.length() == 1) {
                    sb.append("0");
                    sb.append(b);
                } else {
                    sb.append(b);
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // If MD5 is unavailable, the buffer stays empty and an empty string is returned.
        return sb.toString();
    }

    /**
     * 判断输入字符串大小是否在给定参数范围内
     *
     * @param inputStr  字符串
     * @param falseStrs 最大值
     * @param trueStrs  最小值
     **/
    public static boolean judgeNumber(String inputStr, int falseStrs, int trueStrs) {
        boolean isTrue = false;
        // Both bounds are inclusive: with a maximum of 10 and a minimum of 6, lengths 6 through 10
        // pass.
        if (inputStr.length() <= falseStrs) {
            if (inputStr.length() >= trueStrs) {
                isTrue = true;
            }
        }
        return isTrue;
    }


    /**
     * 字符串截取
     *
     * @param str 电话号码
     */
    public static String sub(String str) {
        // Keeps characters 0-2 and 7 onward, dropping 3-6, so "abcdefghijk" becomes "abchijk"; a
        // string shorter than 7 characters throws StringIndexOutOfBoundsException.
        String astr = str.substring(0, 3); //3 表示开始截取的位置
        String bstr = str.substring(7, str.length()); //str.length()表示截取到最后
        String cstr = astr + bstr; //字符串之间相连接
        return cstr;
    }

    /**
     * 判断字符串是否为空
     *
     * @param string 字符串
     * @return true：不是空 false：是空
     **/
    public static boolean isNotEmpty(String string) {
        if (string != null && !string.equals("")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断一个字符串是否是json字符串
     *
     * @param jsonString
     * @return
     */
    public static boolean isJson(String jsonString) {
        try {

            // Any exception, whether from parsing or from toJSONString on the result, makes the
            // answer false.
            JSONObject jsonObject = JSONObject.parseObject(jsonString);
            String jsonStr = jsonObject.toJSONString();
            Logger.d("jsonStr = " + jsonStr);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判读一个字符串是否是json字符串
     *
     * @param content
     * @return
     */
    public static final boolean isJSONValid(String content) {
        // Object parsing is tried first and array parsing only when it throws JSONException, so
        // both a JSON object and a JSON array give true; exceptions of other types reach the
        // caller.
        try {
            // 试图将字符串转换成JSONObject对象
            JSONObject.parseObject(content);
        } catch (JSONException ex) {
            // 如果转换失败，说明字符串不是JSONObject类型，再尝试转换成JSONArray类型
            try {
                JSONObject.parseArray(content);
            } catch (JSONException ex1) {
                // 如果转换都不成功，则说明不是json字符串
                return false;
            }
        }
        return true;
    }

    /**
     * 判断string时候 是 json
     *
     * @param str
     * @return true为json，false为不是json
     */
    public static boolean isJSONValid3(String str) {
        boolean isJson = false;
        try {
            Gson gson = new Gson();
            // Only JsonSyntaxException counts as invalid; other exceptions Gson throws reach the
            // caller.
            gson.fromJson(str, Object.class);
            isJson = true;
        } catch (JsonSyntaxException ex) {
            isJson = false;
        }
        return isJson;
    }

    /**
     * 验证手机格式
     */
    public static boolean isPhone(String phone) {
        // A wrong length and a wrong prefix each show their own toast before returning false, so
        // every failed check puts a message in front of the user.
        if (phone.length() != 11) {
            ToastUtils.showShort("手机号应为11位数");
            return false;
        } else {
            //判断手机号开头
            String regExp = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[0-9]))\\d{8}$";
            // The pattern checks the leading digits against fixed prefixes (13x, 145/147/149, 15x
            // except 154, 166, a set of 17x, 18x, 19x) and then requires exactly 8 more digits.
            Pattern p = Pattern.compile(regExp);
            Matcher m = p.matcher(phone);
            if (!m.matches()) {
                ToastUtils.showShort("请填入正确的手机号");
                return false;
            }
            return m.matches();
        }
    }

    /**
     * 描述：验证邮箱格式
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        if (email == null)
            return false;
        String regEx1 = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        Pattern p;
        Matcher m;
        // The local part is runs of letters or digits, each optionally followed by one character
        // from the class [-|.], and it must end in a letter or digit. The domain is labels with at
        // most one inner hyphen each, followed by a top-level part of two or more letters.
        p = Pattern.compile(regEx1);
        m = p.matcher(email);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 描述： 判断身份证号是否在限制条件内
     *
     * @param idNum
     * @return
     */
    public static boolean validator(String idNum) {
        // Only the 18-character form can match: 2 digits 1-9, 4 digits, a year 19xx or 20xx, month
        // 01-12, day 01-31, 3 digits, then a digit or lowercase x. No checksum is computed, and a
        // 15-character number never matches.
        String normal = "[1-9]{2}[0-9]{4}(19|20)[0-9]{2}((0[1-9]{1})|(1[0-2]{1}))((0[1-9]{1})|([1-2]{1}[0-9]{1}|(3[0-1]{1})))[0-9]{3}[0-9x]{1}";
        Pattern pattern = Pattern.compile(normal);
        return pattern.matcher(idNum).matches();
    }

    /**
     * 描述：ArrayList2String写成String字符串，中间以","间隔
     *
     * @param idList
     * @return
     */
    public static String ArrayList2String(ArrayList<String> idList) {
        StringBuilder resultStr = new StringBuilder();
        if (idList != null && idList.size() > 0) {
            for (String str : idList) {
                resultStr.append(str).append(",");
            }
            // Drops the single trailing comma left by the loop, so ["a","b"] gives "a,b"; a null
            // or empty list gives an empty string.
            resultStr = new StringBuilder(resultStr.substring(0, resultStr.length() - 1));
        }
        return resultStr.toString();
    }

    /**
     * convert \\ to \
     *
     * @param s
     * @return
     */
    public static String replaceAll(String s) {
        // String.replace is literal, not a regex: each pair of backslashes becomes one, and three
        // backslashes become two.
        return s.replace("\\\\", "\\");
    }

    /***
     * 描述：Map转String
     * @param map
     * @return
     */
    public static String map2String(Map<String, Object> map) {
        List<String> list = new ArrayList<String>();
        for (String key : map.keySet()) {
            Object o = map.get(key);
            if (o instanceof String) {
                // Each entry becomes key=value= with = and backslashes escaped, and the outer call
                // joins entries with ; escaping again, so {a=b} gives a=b=; in the map's iteration
                // order. A non-String value, including null, throws RuntimeException.
                list.add(encode('=', new String[]{key, (String) o}));
            } else {
                throw new RuntimeException("Can't encode " + o);
            }
        }
        return StringUtil.encode(';', list);
    }

    /**
     * 描述：以分隔符拼接，内容中的反斜杠和分隔符会被转义
     *
     * @param separator
     * @param strings
     * @return
     */
    public static String encode(char separator, Iterable<String> strings) {
        StringBuilder builder = new StringBuilder();
        for (String s : strings) {
            // Backslashes are doubled before separators are escaped; in the other order, the
            // backslash added before a separator would itself be doubled. Every element, the last
            // included, is followed by the separator, so encode(',', ["a,b","c"]) gives a\,b,c, as
            // the result.
            builder.append(s.replace("\\", "\\\\").replace("" + separator, "\\" + separator));
            builder.append(separator);
        }
        return builder.toString();
    }

    /**
     * Copies the array into a list so that the Iterable overload does the escaping.
     */
    public static String encode(char separator, String[] strings) {
        List<String> list = new ArrayList<String>();
        Collections.addAll(list, strings);
        return encode(separator, list);
    }

    /**
     * 描述：url头部添加accessToken，通过？判断，是否有？，有的话直接在？后面拼接，没有的话，就在url后面加上？，然后再拼接
     *
     * @param mUrl
     * @return
     */
    public static String addAccessToken(String mUrl) {
        // A null or empty URL is returned unchanged; otherwise the token joins an existing query
        // with & or starts a new one with ?.
        if (!TextUtils.isEmpty(mUrl)) {
            if (mUrl.contains("?")) {
                mUrl += "&access_token=" + MmkvUtil.getInstance().getToken();
            } else {
                mUrl += "?access_token=" + MmkvUtil.getInstance().getToken();
            }
        }
        return mUrl;
    }

    //获取title和链接
    public static ShareListBean isMatch(String data) {

        Logger.d("分享的文章: " + data);

        // 解析包含标题和链接的字符串
        String[] parts = data.split("http");
        // The text before the first "http" becomes the title, and everything from there on becomes
        // the URL, so a later "http" stays inside the URL. Input without "http" gives the whole
        // text as title and an empty URL, and input starting with "http" gives an empty title.
        String title = parts[0];
        Logger.d("分享的文章 -> title: " + title);
        String url = data.substring(title.length());
        Logger.d("分享的文章 -> url: " + url);

        ShareListBean shareListBean = new ShareListBean();
        shareListBean.setTitle(title);
        shareListBean.setLinkurl(url);
        return shareListBean;
    }

    /**
     * 跳转到h5时，把h5的title重新取出并传递到h5中，翻译问题
     *
     * @param linkurl
     * @return
     */
    public static String getTitle(String linkurl) {
        // Cleared first, so a page that fails to load gives null, not the title of an earlier page.
        title = null;

        //新建一个被观察者
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {
                        try {
                            // With no scheduler given, subscribe runs this body on the calling
                            // thread, so getTitle blocks for the fetch (timeout 5000 ms) and title
                            // is set before it is returned; an IOException leaves title null.
                            Document doc = Jsoup.parse(new URL(linkurl), 5000);
                            title = doc.head().getElementsByTag("title").text();
                            Logger.d("解析获取到的 ->title: " + title);

                            // The first image's absolute src is only logged, not returned.
                            Elements imgElements = doc.getElementsByTag("img");
                            if (imgElements.size()>0){
                                String imgStr = imgElements.get(0).attr("abs:src");
                                Logger.d("解析获取到的 ->imgStr: " + imgStr);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                ).subscribe();
        return title;
    }

    /**
     * 获取HTML的<link>标签中的icon
     *
     * @return 本网页的icon，没有或解析失败时为null；等解析结束才返回，不要在主线程调用
     */
    public static synchronized String setUrlHeader(final String url) {
        //在异步任务里解析，等它结束
        icon = null;
        // The method is synchronized so that concurrent calls cannot clear icon under each other.
        // The latch makes the caller wait for the task, and countDown sits in finally so it also
        // runs after the early return on a match and after a failure; without it, await would
        // block forever.
        CountDownLatch done = new CountDownLatch(1);
        ExecutorManager.runOnAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    Document doc = Jsoup.connect(url).get();
                    Elements linkElements = doc.select("link");
                    for (Element linkElement : linkElements) {
                        Logger.d("解析到的数据links ------->element: " + linkElement);
                        String temp = linkElement.attr("href");
                        Logger.d("解析到的数据---->href: " + temp);
                        // Only the first link whose href ends in "ico" is kept, taken as written
                        // in the page, so it may be a relative path.
                        if (temp.endsWith("ico")) {
                            icon = temp;
                            return;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    done.countDown();
                }
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            // On interrupt, the flag is restored and icon is returned as it stands, which may
            // still be null while the task runs on.
            Thread.currentThread().interrupt();
        }
        return icon;
    }

    /**
     * 去掉特殊标签
     *
     * @param htmlStr
     * @return
     */
    public static String dealHtml(String htmlStr) {
        //去除空格
        htmlStr = htmlStr.replaceAll("\\s*|\t|\r|\n", "");
        //去除html标签
        htmlStr = htmlStr.replaceAll("<[^>]*>", "");

        // By this point all whitespace has been removed, including spaces between words, and then
        // every <...> tag, so "<p>Hi there</p>" becomes "Hithere".
        Logger.d("解析html : " + htmlStr);

        return htmlStr;
    }

    /**
     * 拼接通用token
     *
     * @param mUrl
     * @return
     */
    public static String addZxToken(String mUrl) {
        // The joiner depends on where the ? is. No ? starts a query, and a ? with no # adds &.
        // With a #, only the part from the last # counts: a fragment without ? gets its own ?, so
        // page?x=1#/home becomes page?x=1#/home?zx_token=T; a fragment that already holds ? gets
        // &, or nothing when the URL ends in ?. mUrl must not be null.
        if (mUrl.contains("?")) {
            if (mUrl.contains("#")) {
                String last = mUrl.substring(mUrl.lastIndexOf("#"));
                if (last.contains("?")) {
                    //若最后一个字符是？就不需要添加符号
                    if (mUrl.endsWith("?")) {
                        mUrl += "zx_token=" + MmkvUtil.getInstance().getToken();
                    } else {
                        mUrl += "&zx_token=" + MmkvUtil.getInstance().getToken();
                    }
                } else {
                    mUrl += "?zx_token=" + MmkvUtil.getInstance().getToken();
                }
            } else {
                mUrl += "&zx_token=" + MmkvUtil.getInstance().getToken();
            }
        } else {
            mUrl += "?zx_token=" + MmkvUtil.getInstance().getToken();
        }
        return mUrl;
    }

    /**
     * 描述：拼接通用token
     */
    public static String addZxToken(String mUrl, String token) {
        // Same branching as the one-argument version, using the given token instead of the stored
        // one.
        if (mUrl.contains("?")) {
            if (mUrl.contains("#")) {
                String last = mUrl.substring(mUrl.lastIndexOf("#"));
                if (last.contains("?")) {
                    //若最后一个字符是？就不需要添加符号
                    if (mUrl.endsWith("?")) {
                        mUrl += "zx_token=" + token;
                    } else {
                        mUrl += "&zx_token=" + token;
                    }
                } else {
                    mUrl += "?zx_token=" + token;
                }
            } else {
                mUrl += "&zx_token=" + token;
            }
        } else {
            mUrl += "?zx_token=" + token;
        }
        return mUrl;
    }

    /**
     * 解析返回的html文档
     *
     * @param html
     * @return
     */
    public static ArrayList<String> getTextFromHtml(String html, boolean flag) {
        //flag 是否只获取文档中的图片
        ArrayList<String> ImageList = new ArrayList<String>();
        ArrayList<String> TextList = new ArrayList<String>();
        // The pieces come back in document order, so each list keeps the order in which its parts
        // appear in the HTML.
        List<String> strList = StringUtil.cutStringByImgTag(html);
        for (int i = 0; i < strList.size(); i++) {
            String s = strList.get(i);

            // A piece counts as an image only if it contains both "<img" and "src="; text pieces
            // keep any other HTML tags.
            if (s.contains("<img") && s.contains("src=")) {
                // getImgSrc returns null when no quoted src is found, and that null is added to
                // the list.
                String imgStr = StringUtil.getImgSrc(s);
                ImageList.add(imgStr);
            } else {
                TextList.add(s);
            }
        }
        if (flag) {
            return ImageList;
        } else {
            return TextList;
        }
    }

    /**
     * 特殊字符处理，获取src地址
     *
     * @param htmlStr
     * @return
     */
    public static String getImgSrc(String htmlStr) {
        String img = null;
        Pattern p_image;
        Matcher m_image;
        String regEx_img = "<(img|IMG)(.*?)(/>|></img>|>)";
        p_image = Pattern.compile(regEx_img);
        m_image = p_image.matcher(htmlStr);
        // Every tag is scanned and each src found overwrites the previous one, so the result is
        // the src of the last img tag with a quoted src, or null if none has one. Lowercase and
        // uppercase tag and attribute names match, but mixed case does not.
        while (m_image.find()) {
            String attrs = m_image.group(2);
            Matcher imgm = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')").matcher(attrs);
            if (imgm.find()) {
                img = imgm.group(3);
            }
        }
        return img;
    }

    public static List<String> cutStringByImgTag(String source) {
        List<String> splitText = new ArrayList<String>();
        // Only lowercase img tags with a double-quoted src match, and the lazy .*? ends each match
        // at the first > after the src value.
        String reg = "<img.*?src=\\\"(.*?)\\\".*?>"; //匹配带src的img标签
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(source);
        int lastEnd = 0;
        // Text between tags is added only when it is non-empty, so adjacent tags leave no empty
        // piece; "a<img src=\"x\">b" splits into a, the tag, and b.
        while (matcher.find()) {
            //把img标签之前的文字提取出来
            if (matcher.start() > lastEnd) {
                splitText.add(source.substring(lastEnd, matcher.start()));
            }
            //把img标签提取出来
            splitText.add(source.substring(matcher.start(), matcher.end()));
            //移动指针位置
            lastEnd = matcher.end();
        }

        // Adds any text after the last tag, or the whole source when no tag matched; an empty
        // source gives an empty list.
        if (lastEnd != source.length()) {
            splitText.add(source.substring(lastEnd, source.length()));
        }
        return splitText;
    }

    /***
     * 描述：判断用户自己是否关注，是关注，相互关注，取消关注
     */
    public static String judgeFollow(int status) {
        String isFollow = "";
        // Codes other than 0, 1 and 2 map to an empty string.
        if (status == 0) {
            isFollow = "取消关注";
        } else if (status == 1) {
            isFollow = "关注";
        } else if (status == 2) {
            isFollow = "相互关注";
        }
        return isFollow;
    }

    /**
     * 描述：校验是否为空
     */
    public static String judgeNull(String str) {
        // Only null is replaced; empty or blank strings are returned as they are.
        str = str == null ? "" : str;
        return str;
    }
}
