/*
 * A FrameLayout made square by passing one dimension's measure spec as both width and height to
 * the normal measuring. A mode read from the layout attributes picks which side wins: 1 uses the
 * width, 2 uses the height, and any other value, 3 by default, uses the smaller non-zero side.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.quavedor.shape.R;

public class SquareLayout extends FrameLayout{
    private int mode;
    public SquareLayout(Context context) {
        super(context);
        readAttributes(context, null, 0, 0);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0, 0);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);

    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SquareLayout, defStyleAttr, defStyleRes);
        // Index 0 of the styleable; when the attribute is absent the default 3 selects the
        // automatic choice.
        mode = ta.getInt(0, 3);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(mode == 1){
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else if(mode == 2){
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        } else {
            int w = MeasureSpec.getSize(widthMeasureSpec);
            int h = MeasureSpec.getSize(heightMeasureSpec);

            // A zero side can't give a usable square, so the other side is used, e.g. w = 300 and
            // h = 0 give 300 by 300.
            if(h == 0){
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
            else if(w == 0){
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
            }
            else if(w > h) {
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
            } else {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        }

    }
}
