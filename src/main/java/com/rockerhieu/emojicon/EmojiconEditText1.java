/*
 * EditText that re-renders emojicons on every text change and marks #topic# runs with clickable
 * spans. After each change the '#' positions are found and paired in order, first with second and
 * third with fourth. Each pair's range gets a coloured span with no underline, and topicNum
 * records how many pairs were marked.
 */
package com.rockerhieu.emojicon;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class EmojiconEditText1 extends EditText {

    private int emojiconSize;
    private boolean useSystemDefault = false;
    private int textSize;
    private  Integer topicNum = 0;
    public EmojiconEditText1(Context context) {
        super(context);
        // Both sizes start at the view's current text size in pixels; setEmojiconSize later
        // changes only the emoji size.
        emojiconSize = (int) getTextSize();
        textSize = (int) getTextSize();
    }

    /**
     * Despite the parameter names, key is the text searched and str is the single character
     * sought. It returns every index in key whose character equals str, so key "a#b#c#" with str
     * "#" gives [1, 3, 5].
     */
    private List<Integer> indexesOf(String key, String str) {
        int len;
        List<Integer> list = new ArrayList<Integer>();
        if (key != null && str != null) {
            len = key.length();
            for (int i = 0; i < len; i++) {
                char[] c=new char[1];
                c[0]=key.charAt(i);
                String insl = String.valueOf(c);
                if (str.equals(insl)) {
                    list.add(i);
                }
            }
        }
        return list;
    }

    private void applyEmojicons() {
        EmojiconHandler.addEmojis(getContext(), getText(), emojiconSize,textSize, useSystemDefault);
    }

    public Integer getTopicNum() {
        return topicNum;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        applyEmojicons();
        String content = ""+getText();
        // setText1 changes only the spans on the current text, so topic highlighting is rebuilt
        // after every edit.
        setText1(content);
    }
    public void setEmojiconSize(int textSize1) {
        emojiconSize = textSize1;
        applyEmojicons();
    }

    public void setText1(String content) {

        Spanned spanned=Html.fromHtml(content);
        List<Integer> selectPositionList = indexesOf(content, "#");
            // Old topic spans are removed first so that spans from an earlier edit do not stay on
            // shifted or no longer paired '#' positions.
            NoLineClickSpan[] clickSpans = getText().getSpans(0, getText().length(), NoLineClickSpan.class);
            for (int i = 0; i < clickSpans.length; i++) {
                getText().removeSpan(clickSpans[i]);
            }

            // With fewer than two '#' characters no spans are added and topicNum is 0.
            topicNum = 0;
            if(selectPositionList!=null&&selectPositionList.size()>1) {
            // Integer division drops an unpaired last '#': [1, 3, 5] gives one topic.
            topicNum = selectPositionList.size() / 2;
            for (int i = 0; i < topicNum; i++) {
                String topic = content.substring(selectPositionList.get(i * 2), selectPositionList.get(i * 2 + 1) + 1);
                NoLineClickSpan span = new NoLineClickSpan(topic);
                // The end index is one past the closing '#', so for the pair [1, 3] the span
                // covers 1 up to 4 exclusive, which is "#b#".
                getText().setSpan(span, selectPositionList.get(i * 2), selectPositionList.get(i * 2 + 1) + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
    }
    private class NoLineClickSpan extends URLSpan {

        String topic;

        public NoLineClickSpan(String text) {
            super(text);
            this.topic = text;
        }

        // Clicking a topic does not open it as a link
        @Override
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            NBSEventTraceEngine.onClickEventExit();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Topics are drawn in a fixed colour, without the underline a URLSpan would otherwise
            // get.
            ds.setColor(Color.parseColor("#51d2d2"));
            ds.setUnderlineText(false);
        }
    }

    public void setTopicNum(Integer topicNum) {
        this.topicNum = topicNum;
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        this.useSystemDefault = useSystemDefault;
    }

}
