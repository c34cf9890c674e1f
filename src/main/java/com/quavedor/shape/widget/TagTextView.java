/*
 * Scans text for each startMark…endMark pair from left to right. Every non-blank tag, marks
 * included, is wrapped in a ClickableSpan that draws in tagColor without underline and hands the
 * inner text to the callback. Marks apply only to text set after them, while the colour is read
 * whenever a span draws. The other mark setters and content setters just delegate to setTagMarks
 * and setTagText.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * Text view that colours every tag written between a start and an end mark (e.g. "#tag#") and
 * reports taps on a tag to its callback with the tag's text.
 */
public class TagTextView extends AppCompatTextView {

    private int tagColor = Color.parseColor("#d70050");
    private String startMark = "#";
    private String endMark = "#";
    /**
     * Null until set, and taps on tags then do nothing.
     */
    private TagTextCallbacks.TagClickCallback<String> callback;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TagTextView setTagColor(int color) {
        this.tagColor = color;
        return this;
    }

    public TagTextView setTagMarks(String start, String end) {
        this.startMark = start;
        this.endMark = end;
        return this;
    }

    public TagTextView setTagMarkers(String start, String end) {
        return setTagMarks(start, end);
    }

    public TagTextView setTagSymbols(String start, String end) {
        return setTagMarks(start, end);
    }

    public TagTextView setTagSeparators(String start, String end) {
        return setTagMarks(start, end);
    }

    public TagTextView setTagDelimiters(String start, String end) {
        return setTagMarks(start, end);
    }

    public void setCallback(TagTextCallbacks.TagClickCallback<String> callback) {
        this.callback = callback;
    }

    /** Shows the text with its tags coloured and clickable. */
    public void setTagText(CharSequence content) {
        if (content == null) {
            // Null content clears the text and leaves the movement method as it was.
            setText("");
            return;
        }
        String text = content.toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // An empty mark would make indexOf match at every position, so the text is then shown
        // without spans.
        if (!TextUtils.isEmpty(startMark) && !TextUtils.isEmpty(endMark)) {
            int from = 0;
            while (from < text.length()) {
                int start = text.indexOf(startMark, from);
                if (start < 0) {
                    break;
                }
                // The end search starts after the start mark, so with "#" for both, one character
                // never serves as both ends.
                int end = text.indexOf(endMark, start + startMark.length());
                if (end < 0) {
                    break;
                }
                final String tag = text.substring(start + startMark.length(), end);
                int spanEnd = end + endMark.length();
                // Example: "a #x# ## #y" spans "#x#" (2 to 5) with tag "x". It skips the empty
                // "##" but resumes after it, then finds no end for "#y" and stops.
                if (!TextUtils.isEmpty(tag.trim())) {
                    builder.setSpan(new TagSpan(tag), start, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                from = spanEnd;
            }
        }
        setText(builder);
        // The movement method lets taps reach the spans' onClick. The transparent highlight hides
        // the press colour on a tapped tag.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setTagContent(CharSequence content) {
        setTagText(content);
    }

    public void setContent(CharSequence content) {
        setTagText(content);
    }

    private class TagSpan extends ClickableSpan {
        private final String tag;

        TagSpan(String tag) {
            this.tag = tag;
        }

        @Override
        public void onClick(View widget) {
            if (callback != null) {
                callback.onClick(tag);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(tagColor);
            ds.setUnderlineText(false);
        }
    }
}
