/*
 * Emoji-capable text view that lays out and draws its own text unless useDefault is set. setMText
 * flattens the text into obList, with one String per code point and one SpanObject per span.
 * onMeasure sets up the paints and calls measureContentHeight, which wraps obList into LINE rows
 * in contentList, records the widest row and the single-line width, and caches the result per
 * text. onDraw only walks contentList using those widths and heights, so setMText must be followed
 * by a measure pass, which its requestLayout call asks for. A leading nickname part can be drawn
 * in a separate colour.
 */
package com.bellavio.gemallapp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.bellavio.gemallapp.R;
import com.rockerhieu.emojicon.EmojiconTextView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

public class MTextView extends EmojiconTextView {

    /**
     * Wrapped rows built by measureContentHeight and read by onDraw. It may be replaced by a copy
     * taken from the cache; since ArrayList.clone is shallow, the LINE objects stay shared with
     * the cache entry.
     */
    ArrayList<LINE> contentList = new ArrayList<LINE>();
    /**
     * Paint used for every width measurement and for body text; its size and colour are only set
     * in onMeasure.
     */
    private TextPaint paint = new TextPaint();
    /**
     * Draws the characters before nickNamePoint, coloured from the nickNameColor resource in
     * onMeasure.
     */
    private TextPaint nickPaint = new TextPaint();
    private Paint.FontMetricsInt mSpanFmInt = new Paint.FontMetricsInt();
    private Paint.FontMetrics mFontMetrics = new Paint.FontMetrics();
    private Context context;
    /**
     * Row gap in pixels, converted from lineSpacingDP by dip2px; the layout also counts one gap
     * above the first row.
     */
    private float lineSpacing;
    private DisplayMetrics displayMetrics;
    private int textColor = Color.BLACK;
    private int lineSpacingDP = 5;
    private int minHeight;
    /**
     * Extra gap in pixels after a row ending in a newline. Layout uses it only when it is above 0,
     * so the default -1 leaves such rows at lineSpacing during measurement.
     */
    private int paragraphSpacing = -1;
    private int maxWidth;
    /**
     * Total width including horizontal padding when the layout has at most one row, else -1.
     * onMeasure then uses it as the width, and onDraw centres the row vertically.
     */
    private int oneLineWidth = -1;

    /**
     * Widest row width in pixels, excluding padding, from the last layout; -1 until a row is
     * measured.
     */
    private float lineWidthMax = -1;

    /**
     * Flattened text in order, made of single-code-point Strings and SpanObjects, filled by
     * setMText; measureContentHeight may split entries in place.
     */
    private ArrayList<Object> obList = new ArrayList<Object>();
    /**
     * Layout cache shared by all instances and keyed by the text string. Soft references let the
     * runtime drop entries, which getCachedData then treats as a miss.
     */
    private static HashMap<String, SoftReference<MeasuredData>> measuredData = new HashMap<String, SoftReference<MeasuredData>>();
    private static int hashIndex = 0;

    /**
     * When true, measuring and drawing fall back to the superclass and the custom layout is
     * skipped.
     */
    private boolean useDefault = false;

    protected CharSequence text = "";
    /**
     * Number of leading characters treated as the nickname. It also picks which obList index
     * (nickNamePoint - 1) records the nickname width during layout.
     */
    private int nickNamePoint = 1;
    private int nickNameColor = R.color.user_nick_name;
    // 背景颜色Paint
    private Paint textBgColorPaint = new Paint();
    private Rect textBgColorRect = new Rect();

    public MTextView(Context context) {
        super(context);
        init(context, null);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Stores a copy of the current layout under the text string. There is one entry per text, so
     * laying out the same text at another width or text size overwrites it.
     */
    private void cacheData(int width, int height) {
        MeasuredData data = new MeasuredData();
        data.contentList = (ArrayList<LINE>) contentList.clone();
        data.textSize = getTextSize();
        data.lineWidthMax = lineWidthMax;
        data.oneLineWidth = oneLineWidth;
        data.measuredHeight = height;
        data.width = width;
        data.hashIndex = (++hashIndex);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contentList.size(); i++) {
            sb.append(contentList.get(i).toString());
        }

        SoftReference<MeasuredData> softData = new SoftReference<MeasuredData>(
                data);
        measuredData.put(text.toString(), softData);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: at density 1.5, 5 dp gives 7.5 + 0.5 =
     * 8 px.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Returns the cached height for key and restores lineWidthMax, contentList and oneLineWidth
     * from the entry. This happens only if the entry is still reachable and matches both the
     * current text size and the given width; otherwise it returns -1 and changes nothing.
     */
    private int getCachedData(String key, int width) {
        int height = -1;
        SoftReference<MeasuredData> softData = measuredData.get(key);
        if (softData != null) {
            MeasuredData data = softData.get();
            if ((data != null) && (data.textSize == getTextSize())
                    && (width == data.width)) {

                lineWidthMax = data.lineWidthMax;
                contentList = (ArrayList<LINE>) data.contentList.clone();
                oneLineWidth = data.oneLineWidth;

                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < contentList.size(); i++) {
                    sb.append(contentList.get(i).toString());
                }
                height = data.measuredHeight;
            }
        }
        return height;
    }

    /**
     * Wraps obList into rows no wider than width minus horizontal padding and returns the content
     * height in pixels, without vertical padding. Each item joins the current row unless the room
     * left is smaller than its width. In that case the row is closed, its height plus a gap is
     * added to the total, and a new row begins. Adjacent Strings in a row are merged into one
     * entry with a summed width, so onDraw draws each run in one call.
     */
    private int measureContentHeight(int width) {

        int value = -1;
        // A cached height above zero means the layout fields were restored; zero or -1 falls
        // through to a fresh layout.
        if ((value = getCachedData(text.toString(), width)) <= 0) {
            float textSize2 = getTextSize();

            Paint.FontMetrics mFontMetrics2 = paint.getFontMetrics();
            // The starting row height is the font's full extent. Taller drawable spans raise it,
            // and after each row break it resets to the height of the item that starts the new
            // row.
            float textHeight = mFontMetrics2.bottom - mFontMetrics2.top;
            float totalHeight = lineSpacing;

            int showWidth = getCompoundPaddingLeft()
                    + getCompoundPaddingRight();

            int maxW = width - showWidth;

            float width_NOTEXT = 0;
            float rowWidth = 0;
            float rowHeight = 0;
            int rowWidth_NOTEXT = 0;
            Boolean rowFlag = false;
            // 出现段落间距后置为true
            Boolean isEnter = false;
            oneLineWidth = -1;
            lineWidthMax = -1;
            contentList.clear();
            LINE ll = new LINE();
            for (int i = 0; i < obList.size(); i++) {

                Object ob = obList.get(i);
                // 为String时的计算方法
                if (ob instanceof String) {

                    width_NOTEXT = (float) paint.measureText((String) ob);

                    // A newline gets the width maxW + rowWidth so it does not fit. With rowWidth
                    // 20 and maxW 100 it measures 120, which closes the current row. It then sits
                    // on its own row, whose width already exceeds maxW, so the next item breaks
                    // again. On an empty row the check is 100 < 100, which is false, so no row is
                    // closed.
                    if ("\n".equals(ob)) {
                        width_NOTEXT = maxW + rowWidth;
                    }

                    rowHeight = textSize2;

                }
                // 为SpanObject时的计算方法
                else if (ob instanceof SpanObject) {
                    SpanObject span_ob = (SpanObject) ob;
                    Object span = span_ob.span;
                    if (span instanceof DynamicDrawableSpan) {
                        // Drawable spans take their width from getSize, which also fills
                        // mSpanFmInt. The span's top-to-bottom extent becomes the row height when
                        // it is taller than the text.
                        int start = ((Spannable) text).getSpanStart(span);
                        int end = ((Spannable) text).getSpanEnd(span);
                        width_NOTEXT = ((DynamicDrawableSpan) span).getSize(
                                getPaint(), this.text, start, end, mSpanFmInt);
                        rowHeight = Math.abs(mSpanFmInt.top)
                                + Math.abs(mSpanFmInt.bottom);

                        if (rowHeight > textHeight) {
                            textHeight = rowHeight;
                        }
                    }
                    // 背景色计算
                    else if (span instanceof BackgroundColorSpan) {
                        // Background spans are broken across rows: the loop drops one trailing
                        // character at a time until the prefix fits the room left. For "abcd" with
                        // room for three characters, it measures "abc", stops with point 2, and
                        // gives a head of "abc" and a tail of "d". If not even one character fits,
                        // point ends at -1 and the head is empty, so the whole text moves to the
                        // tail.
                        String str = span_ob.source.toString();
                        width_NOTEXT = (float) paint.measureText(str);
                        int point = str.length() - 1;
                        while (maxW - rowWidth < width_NOTEXT && point >= 0) {
                            width_NOTEXT = (float) paint.measureText(str
                                    .substring(0, point--));

                        }

                        if (point < str.length() - 1) {
                            SpanObject span_ob1 = new SpanObject();
                            span_ob1.start = span_ob.start;
                            span_ob1.end = span_ob1.start + point;
                            span_ob1.source = str.substring(0, point + 1);
                            span_ob1.span = span_ob.span;

                            SpanObject span_ob2 = new SpanObject();
                            span_ob2.start = span_ob1.end;
                            span_ob2.end = span_ob.end;
                            span_ob2.source = str.substring(point + 1,
                                    str.length());
                            span_ob2.span = span_ob.span;

                            // The head and tail replace item i, and the tail is visited on the
                            // next pass. rowFlag makes the check below start a new row before the
                            // head is added.
                            obList.set(i, span_ob2);
                            obList.add(i, span_ob1);
                            rowFlag = true;
                            ob = span_ob1;

                        }
                        rowHeight = textSize2;
                    } else {
                        String str = span_ob.source.toString();
                        width_NOTEXT = (float) paint.measureText(str);
                        rowHeight = textSize2;
                    }

                }
                // 另起一行
                if ((maxW - rowWidth < width_NOTEXT) || (rowFlag)) {
                    rowFlag = false;
                    contentList.add(ll);

                    if (rowWidth > lineWidthMax) {
                        lineWidthMax = rowWidth;
                    }

                    rowWidth = 0;
                    int listCount = ll.line.size();

                    // 如果值为“\n”，那么间距为paragraphSpacing，其余情况为lineSpacing
                    if (paragraphSpacing > 0 && listCount > 0
                            && ll.line.get(listCount - 1) instanceof String
                            && "\n".equals(ll.line.get(listCount - 1))) {
                        // isEnter stays true for the rest of this layout, so from here on every
                        // merged run gets a nickname width of 0.
                        isEnter = true;
                        totalHeight += ll.height + paragraphSpacing;
                    } else {
                        // A row closed by an incoming newline adds no gap here; the gap is counted
                        // when the newline's own row closes.
                        if (ob instanceof String && "\n".equals(ob)) {
                            totalHeight += ll.height;
                        } else {
                            totalHeight += ll.height + lineSpacing;
                        }

                    }
                    ll = new LINE();
                    textHeight = rowHeight;

                }
                rowWidth += width_NOTEXT;

                // 文字部分
                if ((ob instanceof String) && (ll.line.size() > 0)
                        && (ll.line.get(ll.line.size() - 1) instanceof String)) {
                    String str = "";
                    int ob_i = ll.line.size();
                    str = "" + ll.line.get(ob_i - 1) + ob;

                    rowWidth_NOTEXT = (int) width_NOTEXT;
                    rowWidth_NOTEXT += ll.widthList.get(ob_i - 1);

                    if (isEnter) {
                        ll.nickWidthList.set(ob_i - 1, 0);
                    } else {
                        if (i == (nickNamePoint - 1)) {
                            ll.nickWidthList.set(ob_i - 1, rowWidth_NOTEXT);
                        }
                    }

                    ll.line.set(ob_i - 1, str);
                    ll.widthList.set(ob_i - 1, rowWidth_NOTEXT);
                    ll.height = (int) textHeight;
                }
                // 表情部分
                else {
                    // Spans and a row's first String get their own entry. The nickname slot starts
                    // at 0, which onDraw reads as no nickname.
                    ll.line.add(ob);
                    ll.widthList.add((int) width_NOTEXT);
                    ll.height = (int) textHeight;

                    if (isEnter) {
                        ll.nickWidthList.add(0);
                    } else {
                        ll.nickWidthList.add(0);
                    }
                }
            }
            if (rowWidth > lineWidthMax) {
                lineWidthMax = rowWidth;
            }

            // The last row is never closed inside the loop, so it is added here with lineSpacing
            // plus its height.
            if (ll != null && ll.line.size() > 0) {
                contentList.add(ll);
                totalHeight += lineSpacing + textHeight;
            }

            // With zero or one row, the height is recomputed as one row between two gaps:
            // lineSpacing 10 and textHeight 30 give 50. oneLineWidth then switches onMeasure and
            // onDraw to single-line mode.
            if (contentList.size() <= 1) {
                oneLineWidth = (int) rowWidth + showWidth;
                totalHeight = lineSpacing + textHeight + lineSpacing;
            }

            cacheData(maxW, (int) totalHeight);
            value = (int) totalHeight;

        }

        return value;
    }

    /**
     * Converts pixels to sp using scaledDensity, rounding to the nearest value.
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public int getLineSpacingDP() {
        return lineSpacingDP;
    }

    /**
     * Sets the text and lays it out at width without waiting for a layout pass. The widths reflect
     * whatever text size paint was last given in onMeasure.
     */
    public int getMeasureContentHeight(int width, CharSequence text) {
        setMText(text);
        return measureContentHeight(width);
    }

    /**
     * Shared by all constructors: converts the 5 dp default line spacing and the 5 dp minimum
     * height to pixels for this display.
     */
    public void init(Context context, AttributeSet attrs) {
        this.context = context;
        paint.setAntiAlias(true);
        nickPaint.setAntiAlias(true);
        lineSpacing = dip2px(context, lineSpacingDP);
        minHeight = dip2px(context, 5);
        displayMetrics = new DisplayMetrics();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (useDefault) {
            super.onDraw(canvas);
        } else {
            if (!this.contentList.isEmpty()) {

                // Rows start one lineSpacing below the top padding, matching the first gap counted
                // in measureContentHeight.
                float top = getCompoundPaddingTop() + 0;
                float y = top + lineSpacing;
                // In single-line mode, the one row is centred vertically in the measured height
                // instead.
                if (oneLineWidth != -1) {
                    y = getMeasuredHeight() / 2 - contentList.get(0).height / 2;
                }
                for (LINE l : contentList) {
                    float x = getCompoundPaddingLeft();
                    int size = l.line.size();

                    // 用于检测是否为空行
                    Boolean endsFlag = false;

                    for (int i = 0; i < size; i++) {
                        Object ob = l.line.get(i);
                        float width = l.widthList.get(i);
                        paint.getFontMetrics(mFontMetrics);
                        // The baseline sits one descent above the row's bottom edge. top_bg and
                        // bottom_bg bound the row for drawable spans.
                        float ty = y + l.height - paint.getFontMetrics().descent;

                        float top_bg = ty - l.height;
                        float bottom_bg = ty + mFontMetrics.descent;
                        // String字符串部分绘图
                        if (ob instanceof String) {

                            // 绘制昵称
                            if (l.nickWidthList.get(i) != null
                                    && !l.nickWidthList.get(i).equals(0)) {
                                if (nickNamePoint > 0) {
                                    canvas.drawText(text, 0, nickNamePoint, x,
                                            ty, nickPaint);
                                }
                                canvas.drawText(text, nickNamePoint, ((String) ob).length(), x + l.nickWidthList.get(i), ty,
                                        paint);
                            } else {
                                canvas.drawText((String) ob, x, ty, paint);
                            }

                            x += width;
                            // Only the row's last entry can set endsFlag; such a row gets
                            // paragraphSpacing below it instead of lineSpacing.
                            if (((String) ob).endsWith("\n") && i == size - 1) {
                                endsFlag = true;
                            }

                        }
                        // “表情”绘图
                        else if (ob instanceof SpanObject) {

                            SpanObject span_ob = (SpanObject) ob;

                            Object span = span_ob.span;

                            // Drawable spans draw themselves between the row's top and bottom, on
                            // the shared baseline ty.
                            if (span instanceof DynamicDrawableSpan) {
                                int start = ((Spannable) text)
                                        .getSpanStart(span);
                                int end = ((Spannable) text).getSpanEnd(span);
                                ((DynamicDrawableSpan) span).draw(canvas,
                                        this.text, start, end, (int) x,
                                        (int) top_bg, (int) ty,
                                        (int) bottom_bg, paint);
                                x += width;
                            } else if (span instanceof BackgroundColorSpan) {
                                // 描绘背景色

                                textBgColorPaint
                                        .setColor(((BackgroundColorSpan) span)
                                                .getBackgroundColor());
                                textBgColorPaint.setStyle(Paint.Style.FILL);
                                textBgColorRect.left = (int) x;
                                int textsize = (int) getTextSize();
                                // The fill starts one text size above the baseline and extends
                                // lineSpacing into the gap below the row.
                                textBgColorRect.top = (int) (y + l.height
                                        - textsize - mFontMetrics.descent);
                                textBgColorRect.right = textBgColorRect.left
                                        + (int) width;
                                textBgColorRect.bottom = (int) (y + l.height
                                        + lineSpacing - mFontMetrics.descent);
                                canvas.drawRect(textBgColorRect,
                                        textBgColorPaint);

                                canvas.drawText(span_ob.source.toString(), x, y
                                        + l.height - mFontMetrics.descent,
                                        paint);
                                x += width;

                            } else {
                                canvas.drawText(span_ob.source.toString(), x, y
                                        + l.height - mFontMetrics.descent,
                                        paint);
                                x += width;
                            }

                        }

                    }
                    if (endsFlag) {
                        y += l.height + paragraphSpacing;
                    } else {
                        y += l.height + lineSpacing;
                    }
                }
            }
        }
    }

    /**
     * Resolves the width first, lays out the text at that width, then narrows it to the widest row
     * plus padding, or to oneLineWidth for a single row. Height comes from the layout unless the
     * spec is EXACTLY. After vertical padding is added, it is never below minHeight.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (useDefault) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {

            // 宽度处理
            int widthSize = 0;
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            widthSize = MeasureSpec.getSize(widthMeasureSpec);
            switch (widthMode) {
                // With no width limit, the screen width is used, which requires the context to be
                // an Activity; any other context makes this cast throw.
                case MeasureSpec.UNSPECIFIED: {
                    ((Activity) (context)).getWindowManager()
                            .getDefaultDisplay().getMetrics(displayMetrics);

                    widthSize = displayMetrics.widthPixels;
                    break;
                }
                case MeasureSpec.AT_MOST: {
                    break;
                }
                case MeasureSpec.EXACTLY: {

                    break;
                }
            }

            if (maxWidth > 0) {
                widthSize = Math.min(widthSize, maxWidth);
            }

            // Both paints must be sized and coloured before measureContentHeight, which measures
            // with paint.
            paint.setTextSize(getTextSize());
            paint.setColor(textColor);

            nickPaint.setTextSize(getTextSize());
            nickPaint.setColor(context.getResources().getColor(nickNameColor));

            int contentHeightSize = measureContentHeight(widthSize);
            int showWidth = getCompoundPaddingLeft() + getCompoundPaddingRight();

            widthSize = Math.min(widthSize, (int) lineWidthMax + showWidth);

            // 只有一行的时候
            if (oneLineWidth > -1) {
                widthSize = oneLineWidth;
            }

            // 高度处理
            int heightSize = 0;
            switch (heightMode) {
                // AT_MOST takes the content height as it is, without limiting it to the spec size.
                case MeasureSpec.AT_MOST: {
                    heightSize = contentHeightSize;
                    break;
                }
                case MeasureSpec.EXACTLY: {
                    heightSize = MeasureSpec.getSize(heightMeasureSpec);
                    break;
                }
                case MeasureSpec.UNSPECIFIED: {
                    heightSize = contentHeightSize;
                    break;
                }
            }
            setMeasuredDimension(widthSize,
                    Math.max(heightSize
                                    + (getCompoundPaddingTop() + getCompoundPaddingBottom()),
                            minHeight));
        }
    }

    /**
     * Also refreshes the pixel spacing, which applies from the next measure pass.
     */
    public void setLineSpacingDP(int lineSpacingDP) {
        this.lineSpacingDP = lineSpacingDP;
        lineSpacing = dip2px(context, lineSpacingDP);

    }

    /**
     * Flattens text into obList. Spans, sorted by start, become one SpanObject each, and every
     * code point outside them becomes its own String, so surrogate pairs stay together. A span
     * starting inside an earlier span is skipped, because c has already moved past its start.
     * Clears useDefault and requests a layout so onMeasure rebuilds contentList.
     */
    public void setMText(CharSequence text) {
        int obIndex = 0;
        this.text = text;
        ArrayList<SpanObject> spanList = new ArrayList<SpanObject>();
        obList.clear();
        useDefault = false;
        if (text instanceof Spannable) {
            CharacterStyle[] spans = ((Spannable) text).getSpans(0,
                    text.length(), CharacterStyle.class);
            for (int i = 0; i < spans.length; i++) {
                int start = ((Spannable) text).getSpanStart(spans[i]);
                int end = ((Spannable) text).getSpanEnd(spans[i]);
                SpanObject span_ob = new SpanObject();
                span_ob.span = spans[i];
                span_ob.start = start;
                span_ob.end = end;
                span_ob.source = text.subSequence(start, end);
                spanList.add(span_ob);
            }
        }
        SpanObject[] ob_Array = new SpanObject[spanList.size()];
        spanList.toArray(ob_Array);

        Arrays.sort(ob_Array, 0, ob_Array.length, new SpanObjectComparator());
        spanList.clear();
        for (int i = 0; i < ob_Array.length; i++) {
            spanList.add(ob_Array[i]);
        }

        // 解析字符串
        int c = 0;
        String sourceString = text.toString();
        while (c < text.length()) {
            if (obIndex < spanList.size()) {
                SpanObject span_ob = spanList.get(obIndex);
                if (c < span_ob.start) {
                    Integer codePoint = sourceString.codePointAt(c);
                    if (Character.isSupplementaryCodePoint(codePoint)) {
                        c += 2;
                    } else {
                        c++;
                    }
                    obList.add(new String(Character.toChars(codePoint)));
                } else if (c >= span_ob.start) {
                    if (c == span_ob.start) {
                        obList.add(span_ob);
                        // Jumping to the span's end keeps its characters only inside the
                        // SpanObject.
                        c = span_ob.end;
                    }
                    obIndex++;
                }
            } else {
                Integer codePoint = sourceString.codePointAt(c);
                if (Character.isSupplementaryCodePoint(codePoint)) {
                    c += 2;
                } else {
                    c++;
                }
                obList.add(new String(Character.toChars(codePoint)));
            }

        }

        requestLayout();

    }

    @Override
    public void setMaxWidth(int maxWidth) {
        super.setMaxWidth(maxWidth);
        this.maxWidth = maxWidth;
    }

    @Override
    public void setMinHeight(int minHeight) {
        super.setMinHeight(minHeight);
        this.minHeight = minHeight;
    }

    /**
     * Takes effect at the next layout and draw; no layout is requested here.
     */
    public void setNickNamePoint(int nickNamePoint) {
        this.nickNamePoint = nickNamePoint;
    }

    /**
     * Stored in pixels. A result of 0 or less leaves rows ending in a newline at lineSpacing
     * during layout.
     */
    public void setParagraphSpacingDP(int paragraphSpacingDP) {
        paragraphSpacing = dip2px(context, paragraphSpacingDP);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        textColor = color;
    }

    /**
     * Switching on hands rendering to the superclass, using the last text given to setMText and
     * the stored colour. Switching off only clears the flag, and the next setMText clears it too.
     */
    public void setUseDefault(boolean useDefault) {
        this.useDefault = useDefault;
        if (useDefault) {
            setText(text);
            setTextColor(textColor);
        }
    }

    /**
     * Like setUseDefault(boolean), but shows the given string in the nickname colour.
     */
    public void setUseDefault(boolean useDefault, String text) {
        this.useDefault = useDefault;
        if (useDefault) {
            setText(text);
            setTextColor(context.getResources().getColor(nickNameColor));
        }
    }

    /**
     * One wrapped row. line, widthList and nickWidthList are parallel, so index i of each
     * describes the same entry; height is the row height used by both layout and drawing.
     */
    class LINE {
        public ArrayList<Object> line = new ArrayList<Object>();
        public ArrayList<Integer> widthList = new ArrayList<Integer>();
        public ArrayList<Integer> nickWidthList = new ArrayList<Integer>();
        public Boolean lineFlag = false;
        public float height;

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("height:" + height + "   ");
            for (int i = 0; i < line.size(); i++) {
                sb.append(line.get(i) + ":" + String.valueOf(widthList.get(i)));
            }
            return sb.toString();
        }
    }

    class SpanObject {
        public Object span;
        public int start;
        public int end;
        public CharSequence source;
    }

    /**
     * Orders spans by start offset. Offsets are non-negative text positions, so the subtraction
     * cannot overflow.
     */
    class SpanObjectComparator implements Comparator<SpanObject> {

        @Override
        public int compare(SpanObject lhs, SpanObject rhs) {

            return lhs.start - rhs.start;
        }

    }

    /**
     * Snapshot of one layout for the static cache. Besides the text, a lookup must match its
     * textSize and width.
     */
    class MeasuredData {

        ArrayList<LINE> contentList;
        public float lineWidthMax;
        public int oneLineWidth;
        public int measuredHeight;
        public float textSize;
        public int width;
        public int hashIndex;

    }

}
