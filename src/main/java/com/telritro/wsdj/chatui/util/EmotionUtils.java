package com.telritro.wsdj.chatui.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天表情。
 * EMPTY_GIF_MAP：文字里的 "[名称]" 对应的表情图片资源（GifTextView 把它们替换成图片）；
 * 工程里还没有表情图片，登记一张图片即 put("[名称]", R.raw.xxx)。
 * EMOJI：表情面板里的 Unicode 表情，直接作为文字发送。
 */
public class EmotionUtils {

    public static final Map<String, Integer> EMPTY_GIF_MAP = new LinkedHashMap<>();

    public static final List<String> EMOJI = Collections.unmodifiableList(Arrays.asList(
            "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05",
            "\uD83D\uDE06", "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0E", "\uD83D\uDE0D",
            "\uD83D\uDE18", "\uD83D\uDE17", "\uD83D\uDE42", "\uD83E\uDD17", "\uD83E\uDD14", "\uD83D\uDE10",
            "\uD83D\uDE11", "\uD83D\uDE36", "\uD83D\uDE44", "\uD83D\uDE0F", "\uD83D\uDE23", "\uD83D\uDE25",
            "\uD83D\uDE2E", "\uD83D\uDE2F", "\uD83D\uDE2A", "\uD83D\uDE2B", "\uD83D\uDE34", "\uD83D\uDE0C",
            "\uD83D\uDE1B", "\uD83D\uDE1C", "\uD83D\uDE1D", "\uD83D\uDE12", "\uD83D\uDE13", "\uD83D\uDE14",
            "\uD83D\uDE15", "\uD83D\uDE32", "\uD83D\uDE37", "\uD83D\uDE16", "\uD83D\uDE1E", "\uD83D\uDE1F",
            "\uD83D\uDE24", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE28", "\uD83D\uDE29", "\uD83D\uDE30",
            "\uD83D\uDE31", "\uD83D\uDE33", "\uD83D\uDE35", "\uD83D\uDE21", "\uD83D\uDE20", "\uD83D\uDC4D",
            "\uD83D\uDC4E", "\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83D\uDCAA", "\u2764\uFE0F", "\uD83C\uDF39"));

    private EmotionUtils() {
    }

    /**
     * 表情名称对应的图片资源，没有时返回 -1
     */
    public static int getImgByName(String name) {
        Integer resId = EMPTY_GIF_MAP.get(name);
        return resId == null ? -1 : resId;
    }
}
