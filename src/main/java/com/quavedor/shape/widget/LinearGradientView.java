/*
 * Draws a rounded bar filled with a two-colour linear gradient whose endpoints shift with the
 * progress set through setProgressValue. onMeasure derives width and height from the measure
 * specs. onDraw rebuilds the gradient from the current progress on every draw before painting the
 * bar. Setting progress does not request a redraw itself, so a new value appears on the next draw.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.quavedor.shape.util.AndroidUtils;

/**
 * 自定義進度條
 */
public class LinearGradientView extends View {

    private LinearGradient gradient = null;
    private Paint paint = null;
    private int progress = 0;
    private int gradientColors[] = {Color.parseColor("#ffed337c"),Color.parseColor("#ff1945d0")};
    private Context context;

    public LinearGradientView(Context context) {
        super(context);
        paint = new Paint();
        this.context  = context;
    }

    public LinearGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        this.context  = context;
    }

    /*setter method*/
    public void setProgressValue(int progressValue) {
        // Values above 100 are capped, while negative values pass through unchanged.
        if (progressValue > 100) {
            progressValue = 100;
        }
        progress = progressValue;
        Log.i("customView","log: progressValue=" + progressValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0;
        int h = 0;
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        switch (modeWidth) {
            case MeasureSpec.AT_MOST:
                // Under AT_MOST the width is just the horizontal padding, not the offered size, so
                // it is zero without padding.
                w = getPaddingLeft() + getPaddingRight();
                break;
            case MeasureSpec.EXACTLY:
                w = sizeWidth;
                break;
            case MeasureSpec.UNSPECIFIED:
                w = 0;
                break;
        }

        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        switch (modeHeight) {
            case MeasureSpec.AT_MOST:
                // The AT_MOST height is a fifth of the computed width, e.g. 600 wide gives 120
                // tall.
                h = w/5;
                break;
            case MeasureSpec.EXACTLY:
                h = sizeHeight;
                break;
            case MeasureSpec.UNSPECIFIED:
                h = 0;
                break;
        }

        Log.i("customView","log: w=" + w + " h=" + h);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int padding = AndroidUtils.dip2px(context,3);
        // The bar is inset by 3 dp on both the left and the right.
        int width = getWidth() - padding;
        int height = getHeight();

        // The gradient's end x runs from 0 at progress 0 to the width divided by 0.69 at 100, e.g.
        // about 1449 for a 1000 wide view.
        float paddingP = (getWidth()/.69f)*(progress/100f);
        int paddingCircleX = (int)((getWidth())*(progress/100f));
        // The start y falls from 17 dp to 0 as progress goes from 0 to 100, and the end y from 13
        // dp to 0.
        int paddingCircleY = (int) (AndroidUtils.dip2px(context,17) - AndroidUtils.dip2px(context,17) * (progress/100f));
        int paddingEndPointY = (int) (AndroidUtils.dip2px(context,13) - AndroidUtils.dip2px(context,13) * (progress/100f));

        // 33 dp is added to the start y and 10 dp to the end y; CLAMP fills beyond the endpoints
        // with the edge colours.
        this.gradient = new LinearGradient(paddingCircleX, paddingCircleY + AndroidUtils.dip2px(context,33), paddingP, paddingEndPointY + AndroidUtils.dip2px(context,10),
                gradientColors, null, Shader.TileMode.CLAMP);
        paint.setShader(gradient);


        // A corner radius of 105 pixels gives fully rounded ends for bars up to 210 pixels tall.
        canvas.drawRoundRect(new RectF(padding, 0, width, height),105f, 105f, paint);
    }
}
