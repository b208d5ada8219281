/*
 * Stand-in for com.vanniktech:emoji-ios's IosEmojiProvider. The only served build (0.6.0) was made
 * for an older emoji core than the served 0.8.0 and fails on it. This provider gives the emoji
 * core one category, the Unicode "Emoticons" block, each shown with a placeholder image.
 */
package com.vanniktech.emoji.ios;

import com.telritro.wsdj.R;
import com.vanniktech.emoji.EmojiProvider;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

public final class IosEmojiProvider implements EmojiProvider {

    private static final int FIRST = 0x1F600;
    private static final int LAST = 0x1F64F;

    @Override
    public EmojiCategory[] getCategories() {
        final Emoji[] emojis = new Emoji[LAST - FIRST + 1];
        for (int codePoint = FIRST; codePoint <= LAST; codePoint++) {
            emojis[codePoint - FIRST] = new Emoji(codePoint, new String[0], R.drawable.emoji_placeholder, false);
        }
        return new EmojiCategory[]{new EmojiCategory() {
            @Override
            public Emoji[] getEmojis() {
                return emojis;
            }

            @Override
            public int getIcon() {
                return R.drawable.emoji_placeholder;
            }

            @Override
            public int getCategoryName() {
                return R.string.emoji_category_smileys;
            }
        }};
    }
}
