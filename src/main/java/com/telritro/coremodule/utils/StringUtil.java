/*
 * Static helpers for string work: MD5 hashing, length and format checks (phone, email,
 * 18-character ID, JSON), list and map joining with backslash escaping, scraping a page's title
 * and icon with Jsoup, splitting HTML around img tags, and small display helpers. getTitle and
 * setUrlHeader pass their results through the static fields title and icon. getTitle fetches on
 * the calling thread. setUrlHeader runs the fetch on ExecutorManager and blocks on a latch until
 * it finishes. getTextFromHtml uses cutStringByImgTag to split the HTML and getImgSrc to pull out
 * each image URL, while map2String builds its output from two nested encode calls.
 */
package com.telritro.coremodule.utils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telritro.coremodule.executor.ExecutorManager;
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
     * Written by the background task in setUrlHeader and read by the caller once the latch opens.
     */
    public static  String icon;
    /**
     * Written by getTitle and read right after its fetch.
     */
    private static String title;
    public static int[] Wi = new int[17];

    /**
     * 加密
     *
     * @param str
     * @return
     */
    public static String encodeMD5(String str) {
        // Stays empty if MD5 is unavailable, so that path returns an empty string rather than
        // null.
        StringBuffer sbuf = new StringBuffer();
        //加密封装类
        MessageDigest md5;
        try {
            //获取要加密的实例对象
            md5 = MessageDigest.getInstance("MD5");
            //对md5进行重置
            md5.reset();
            //md5进行更新传入的二进制数据,本质就是传入的str的二进制数据
            md5.update(str.getBytes());
            //加密
            byte[] bs = md5.digest();
            for (int i = 0; i < bs.length; i++) {
                //整数的二进制
                int bit = (bs[i] & 0xff);
                //整数变成16进制字符串
                String hexString = Integer.toHexString(bit);
                // toHexString drops a leading zero, so byte 0x0a gives "a" and is padded to "0a";
                // this keeps the 16-byte digest at 32 hex characters.
                if (hexString.length() == 1) {
                    sbuf.append("0");
                    sbuf.append(hexString);
                } else {
                    sbuf.append(hexString);
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sbuf.toString();
    }

    /**
     * 判断字符串长度是否符合规则
     *
     * @param str
     * @param max
     * @param min
     * @return
     */
    public static boolean judgeNumber(String str, int max, int min) {
        // Both bounds are inclusive: with min 6 and max 20, lengths 6 and 20 pass and 5 or 21
        // fail; str must not be null.
        if (str.length() > max || str.length() < min) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * 去掉第4到第7位字符
     *
     * @param phone
     * @return
     */
    public static String sub(String phone) {

        // Keeps indexes 0–2 and everything from index 7, dropping indexes 3–6: "13812345678"
        // becomes "1385678". Throws if phone is shorter than 7 characters.
        return phone.substring(0, 3) + phone.substring(7, phone.length());

    }

    /**
     * 判断字符串是否为null或空字符串
     *
     * @param string
     * @return
     */
    public static boolean isNotEmpty(String string) {
        // Only null and "" count as empty; a string of spaces counts as not empty.
        return (string != null && !string.equals(""));
    }

    /**
     * 辨别是否为正确的json字符串
     *
     * @param json
     * @return
     */
    public static boolean isJson(String json) {
        // Any exception, whether from parsing or from logging the parsed object, turns into false.
        try {
            JSONObject jsonStr = JSONObject.parseObject(json);   //如果不能被解析会抛异常
            Logger.d("jsonStr = " + jsonStr.toJSONString());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 校验是否为正确的json数据
     *
     * @param test
     * @return true:是JSON false:不是JSON
     */
    public static final boolean isJSONValid(String test) {
        // Accepts text that fastjson parses as an object or, failing that, as an array; only
        // JSONException is caught, so other exceptions reach the caller.
        try {
            JSONObject.parseObject(test);
        } catch (JSONException ex) {
            try {
                JSONObject.parseArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    public static boolean isJSONValid3(String str) {
        try {
            // The parsed value is discarded; only a JsonSyntaxException decides false, and other
            // exceptions propagate.
            new Gson().fromJson(str, Object.class);
            return true;
        } catch (JsonSyntaxException jsonSyntaxException) {
            return false;
        }
    }

    /**
     * Shows a toast explaining any failure, so every false result also has a UI side effect; phone
     * must not be null.
     */
    public static boolean isPhone(String phone) {
        boolean flag = false;
        // Length is checked first so the toast can tell a wrong length apart from a wrong prefix.
        if(phone.length() != 11){
            ToastUtils.showShort("手机号应为11位数");
            flag = false;
        } else {
            // A 3-digit prefix plus exactly 8 digits: "13812345678" matches as "138" followed by
            // "12345678".
            String regex = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])" +
                    "|(18[0-9])|(19[8|9]))\\d{8}$";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(phone);
            flag = m.matches();

            if(flag == false){
                ToastUtils.showShort("请填入正确的手机号");
            }
        }

        return flag;
    }


    public static boolean isEmail(String strEmail) {
        if (strEmail == null)
            return false;
        String strPattern = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        if (Pattern.compile(strPattern).matcher(strEmail).matches())
            return true;
        else
            return false;
    }


    /**
     * 身份证号的新旧标准位数
     */
    public final static int IDENTITYCODE_OLD = 15;
    public final static int IDENTITYCODE_NEW = 18;

    public static boolean validator(String id) {
        // The pattern is 2+4+2+2+2+2+3+1 = 18 characters, so only 18-character numbers with a 19xx
        // or 20xx birth year match. 15-character numbers never do, and the last character may only
        // be a digit or lowercase x.
        Pattern pattern = Pattern.compile("[1-9]{2}[0-9]{4}(19|20)[0-9]{2}((0[1-9]{1})|(1[0-2]{1}))((0[1-9]{1})|([1-2]{1}[0-9]{1}|(3[0-1]{1})))[0-9]{3}[0-9x]{1}");
        //                                             省(直辖市) 城市    地区     出生时间                   顺序码
        Matcher matcher = pattern.matcher(id);
        return matcher.matches();
    }

    // 将 ArrayList<String>类型转成String类型的
    public static String ArrayList2String(ArrayList<String> stringList) {
        StringBuilder result = new StringBuilder();
        // Null or empty lists give "". The trailing comma is cut only when something was appended,
        // so ["a","b"] gives "a,b".
        if (stringList != null && stringList.size() > 0) {
            for (String string : stringList) {
                result.append(string);
                result.append(",");
            }
            result = new StringBuilder(result.substring(0, result.length() - 1));
        }
        return result.toString();
    }

    public static String replaceAll(String replace) {
        // String.replace is literal, not regex: each pair of backslash characters becomes one, so
        // a\\b turns into a\b.
        return replace.replace("\\\\", "\\");

    }

    /**
     * Each entry becomes a separately escaped "key=value=" item, and the items are escaped again
     * and joined with ';'. {"k":"v"} gives "k=v=;", and a key "a;b" gives "a\;b=v=;". Entries
     * follow the map's iteration order, and a non-String value throws RuntimeException.
     */
    public static String map2String(Map<String, Object> map) {
        List<String> list = new ArrayList<String>();
        
        for (String key : map.keySet()) {
            Object value = map.get(key);
            if (value instanceof String) {
                list.add(encode('=', new String[]{key, (String) value}));
            } else {
                throw new RuntimeException("Can't encode " + value);
            }
        }
        return encode(';', list);
    }

    public static String encode(char seperator, Iterable<String> items) {
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            // Backslashes are doubled before separators are escaped, so the backslash put in front
            // of a separator is not doubled itself. With '=', the items "a=b" and "c" give
            // "a\=b=c=", with a separator after every item, including the last.
            item = item.replace("\\", "\\\\").replace("" + seperator, "\\" + seperator);
            sb.append(item);
            sb.append(seperator);
        }
        return sb.toString();
    }

    public static String encode(char seperator, String[] array) {
        List<String> items = new ArrayList<String>();
        // Copies the array into a list so the Iterable overload does the escaping.
        Collections.addAll(items, array);
        return encode(seperator, items);
    }


    //解析获取网页的title
    public static String getTitle(final String linkurl) {
        // Cleared first, so a page that fails to load gives null, not the title of an earlier page.
        title = null;
        // Without subscribeOn, RxJava runs subscribe on the calling thread. The fetch therefore
        // finishes or fails before the return below reads title, and the network work blocks the
        // caller.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    // Jsoup waits up to 5000 ms; a malformed URL or failed fetch raises
                    // IOException and leaves title null.
                    Document document = Jsoup.parse(new URL(linkurl), 5000);
                    title = document.head().getElementsByTag("title").text();
                    Logger.d("解析获取到的 ->title: " + title);
                    // The first image's absolute src is only logged; it does not affect the return
                    // value.
                    Elements imgStr = document.getElementsByTag("img");
                    if (imgStr.size() > 0)
                        Logger.d("解析获取到的 ->imgStr: " + imgStr.get(0).attr("abs:src"));

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).subscribe();
        return title;
    }

    //解析获取网页的图标      icon标签: <link rel="shortcut icon" href="/img/favicon2.ico" type="image/x-icon">
    //等后台解析结束后返回本网页的图标，没有或解析失败时返回null；会阻塞，不要在主线程调用
    public static synchronized String setUrlHeader(final String url) {
        // Reset so that a failed fetch or a page without a matching link yields null. synchronized
        // stops concurrent callers from overwriting the shared field while one waits.
        icon = null;
        CountDownLatch done = new CountDownLatch(1);
        ExecutorManager.runOnAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    Document links = Jsoup.connect(url).get();
                    Elements javaLinks = links.select("link");
                    for (Element l : javaLinks) {
                        Logger.d("解析到的数据links ------->element: " + l);
                        String attr = l.attr("href");
                        Logger.d("解析到的数据---->href: " + attr);
                        // Takes the first link whose href ends with "ico" (case-sensitive) and
                        // returns it exactly as written in the page, relative or not.
                        if (attr.endsWith("ico")) {
                            icon = attr;
                            break;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // In finally so the waiting caller is released even when the fetch throws.
                    done.countDown();
                }
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns icon as it stands, which may still be null
            // while the worker runs.
            Thread.currentThread().interrupt();
        }
        return icon;
    }

    //返回内容集合，如果wantImgs==true，则返回的是全是图片集合
    public static ArrayList<String> getTextFromHtml(String html, boolean wantImgs) {
        //wantImgs 为true就返回图片url
        //wantImgs 为false就返回文字
        ArrayList<String> mResults = new ArrayList<>();//结果
        ArrayList<String> mTempResults = new ArrayList<>();//文字

        List<String> mList = cutStringByImgTag(html);
        for (int i = 0; i < mList.size(); i++) {
            String itemStr = mList.get(i);
            if (itemStr.contains("<img") && itemStr.contains("src=")) {
                //含有图片就获取src即可
                String mImgUrl = getImgSrc(itemStr);
                mResults.add(mImgUrl);
            } else {
                //如果没有src标签 就是文字
                mTempResults.add(itemStr);
            }
        }
        if (wantImgs) {
            return mResults;
        } else {
            return mTempResults;
        }
    }

    /**
     * 利用正则表达式截取HTML代码中的图片URL
     *
     * @param updateContent
     * @return
     */
    public static String getImgSrc(String updateContent) {
        Matcher mImgMatcher;//用来循环找HTML源码中图片地址与其它属性
        Pattern mImgPattern;
        Matcher m_image;//用来再通过上面得到的属性字符串得到其中属性
        Pattern p_image;
        String regExImg = "<(img|IMG)(.*?)(/>|></img>|>)";//找图片
        String regExSrc = "(src|SRC)=(\"|')(.*?)(\"|')";//找图片
        mImgPattern = Pattern.compile(regExImg);
        mImgMatcher = mImgPattern.matcher(updateContent);
        // Every img tag is visited and each src found overwrites the previous one, so the last tag
        // wins: "<img src='a'><img src=\"b\">" gives "b". The result is null if no tag has a src.
        String src = null;
        boolean result = mImgMatcher.find();
        //匹配图片网址
        if (result) {
            while (result) {
                String tempSelected = mImgMatcher.group(2);
                p_image = Pattern.compile(regExSrc);
                m_image = p_image.matcher(tempSelected);
                if (m_image.find()) {
                    src = m_image.group(3);
                }
                result = mImgMatcher.find();
            }
        }
        return src;
    }

    /**
     * 根据img标签切割含有html格式及img标签的字符串
     *
     * @param html
     * @return
     */
    public static List<String> cutStringByImgTag(String html) {
        List<String> mCutResults = new ArrayList<String>();
        // Only lowercase img tags whose src is in double quotes are cut out; any other tag stays
        // inside the text segments.
        Pattern p_img = Pattern.compile("<img.*?src=\\\"(.*?)\\\".*?>");
        //字符串的开始位置
        int start = 0;
        //正则匹配图片
        Matcher m_image = p_img.matcher(html);
        while (m_image.find()) {

            //如果字符串对象的起始位置大于start
            if (m_image.start() > start) {
                // Skips the empty text between adjacent tags or before a tag at index 0.
                mCutResults.add(html.substring(start, m_image.start()));
            }
            mCutResults.add(html.substring(m_image.start(), m_image.end()));
            start = m_image.end();
        }
        // Adds the text after the last tag; an empty html gives an empty list.
        if (start != html.length()) {
            mCutResults.add(html.substring(start, html.length()));
        }
        return mCutResults;
    }

    //去掉html语言中的空格 回车等内容
    public static String dealHtml(String content) {
        String newString = "";
        // \s* matches every whitespace run, so all spaces go, including those between words: "<p>a
        // b</p>\n" ends as "ab" once tags are stripped.
        newString = content.replaceAll("\\s*|\t|\r|\n", "");
        newString = newString.replaceAll("<[^>]*>", ""); //去掉所有html标记
        Logger.d("解析html : " + newString);
        return newString;
    }

    //为链接添加zx_token
    public static String addZxToken(String url) {
        // Any '?' already in the url means a query exists, so the token is joined with '&';
        // otherwise it starts the query, and "a/b" becomes "a/b?zx_token=" followed by the token.
        if (url.contains("?")) {
            url += "&zx_token=" + MmkvUtil.getInstance().getToken();
        } else {
            url += "?zx_token=" + MmkvUtil.getInstance().getToken();
        }
        return url;
    }

    //判断关注状态
    public static String judgeFollow(int followeach) {
        String follow = "";
        // Codes outside 0–2 give an empty string.
        if (followeach == 0) {
            follow = "取消关注";
        } else if (followeach == 1) {
            follow = "关注";
        } else if (followeach == 2) {
            follow = "相互关注";
        }
        return follow;
    }

    //判断内容是否为空
    public static String judgeNull(String content){
        // Turns null into "" so callers can use the result without a null check.
        if(content == null){
            content = "";
        }
        return content;
    }


}
