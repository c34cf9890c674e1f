/*
 * Makes a text view whose measured height is recomputed from an estimated line count rather than
 * taken from the standard layout. After the normal measure, the height becomes the number of rows
 * times the font's line height plus compound padding. The row count divides the text's pixel width
 * by the display width minus the parent's horizontal padding, rounding up. It requires an Activity
 * context and a LinearLayout parent.
 */
package com.quavedor.shape.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoTextView extends AppCompatTextView {
    /**
     * Kept for measureTextHeight, which casts it to Activity; any other Context type throws
     * ClassCastException.
     */
    private Context context;

    public AutoTextView(Context context) {
        super(context);
        this.context = context;
    }

    public AutoTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AutoTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getLayout is null before the first text layout; in that case the standard measured size
        // stands.
        if (getLayout() != null) {
            // update the height
            int height = (int) Math.ceil(measureTextHeight(getText().toString())) + getCompoundPaddingTop()
                    + getCompoundPaddingBottom();
            // Width is kept from the standard measure; only the height is replaced.
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    private float measureTextHeight(String text) {

        // Uses the whole display width, not this view's own width, as the line width base.
        float screenWidthInt = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        float width = ((LinearLayout) getParent()).getPaddingLeft();
        float width2 = ((LinearLayout) getParent()).getPaddingRight();
        // Example: text measuring 900px on a 1080px display with parent padding 40 and 40 gives
        // ceil(900/1000) = 1 row. Empty text gives 0 rows, leaving only the compound padding as
        // height.
        float rowNum = (int) Math.ceil(getPaint().measureText(text) / (screenWidthInt - width - width2));
        // The ascent is negative in font metrics, so descent minus ascent is the positive line
        // height, excluding leading.
        float textHeightI = getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent;

        return rowNum * textHeightI;

    }
}
