// Stand-in for the emojicon library's EmojiconHandler: it leaves the text as is, so the system font draws emoji.
package com.rockerhieu.emojicon;

import android.content.Context;
import android.text.Spannable;

public final class EmojiconHandler {
	public static void addEmojis(Context context, Spannable text, int emojiSize, int textSize, boolean useSystemDefault) {
	}
}
