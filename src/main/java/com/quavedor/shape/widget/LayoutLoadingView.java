/*
 * Animates two dots that swap places across the view's width as a loading indicator. The first
 * onDraw sizes the dots from the width and calls startLoading. That creates a 1.5 second linear
 * animator from -1 to 1 and reposts itself after each duration until stopLoading sets the stop
 * flag. Each onDraw places the dots from the animator's current value and invalidates while the
 * animator runs, so drawing drives the frames.
 */
package com.quavedor.shape.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 開場動畫
 */

public class LayoutLoadingView extends View{

    //Main color of the dot
    private int primaryColor = Color.parseColor("#ffd90051");

    //Secondary color of the dot
    private int secondaryColor = Color.parseColor("#ffd90051");

    //Check whether the view has been initialized
    private boolean initialized = false;

    //Current animated value, from -1 to 1
    private float progress = 0;

    //Whether to stop animation
    private boolean stopped = false;

    //Radius of dot
    private int dotRadius = 0;

    //Paint
    private Paint primaryPaint, secondaryPaint, textPaint;

    //Animation of loading
    private ValueAnimator animator;

    public LayoutLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(context,android.R.color.white));
        textPaint.setTextSize(20);
        textPaint.setTextAlign(Paint.Align.CENTER);
        primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryPaint.setColor(primaryColor);
        secondaryPaint.setColor(secondaryColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!initialized) {
            initialized = true;
            // The radius is one sixteenth of the width, e.g. 32 for a 512 pixel view; it is set
            // here because the width is only known after layout.
            dotRadius = getWidth() / 16;
            startLoading();
        }
        // animator is created by startLoading in the first draw, so this read depends on that
        // branch having run.
        progress = (float)animator.getAnimatedValue();
        if(progress < 0){
            // Example: at progress -1 the secondary dot is at x = r on the left and the primary at
            // w - r on the right; at progress 0 they have swapped.
            canvas.drawCircle((getWidth() - dotRadius * 2) * (1 - Math.abs(progress)) + dotRadius, getHeight()/2, dotRadius - 5 , secondaryPaint);
            // The moving dot's radius is full at |progress| 0.8 and shrinks by 4 at 0 and by 1 at
            // 1; the other dot is always 5 smaller.
            canvas.drawCircle((getWidth() - dotRadius * 2) * Math.abs(progress) + dotRadius, getHeight()/2, dotRadius - (float)Math.abs(Math.abs(progress) - 0.8)* 5, primaryPaint);
        }else{
            // At progress 0 the primary dot is at x = r, matching the negative branch, and at 1 it
            // reaches w - r, so the motion stays continuous.
            canvas.drawCircle((getWidth() - dotRadius * 2) * (1 - Math.abs(progress - 1)) + dotRadius, getHeight()/2, dotRadius - 5, primaryPaint);
            canvas.drawCircle((getWidth() - dotRadius * 2) * Math.abs(progress - 1) + dotRadius, getHeight()/2, dotRadius - (float)Math.abs(Math.abs(progress) - 0.8)* 5, secondaryPaint);
        }
        // Frames are requested only while the animator runs; once it ends, the posted restart
        // resumes them.
        if(animator.isRunning()){
            invalidate();
        }
    }

    /**
     * Start animation of loading
     */
    public void startLoading(){
        // The first call creates an animator that is already started; later calls restart the same
        // one.
        if(animator == null){
            animator = getValueAnimator();
        }else {
            animator.start();
        }
        // 结束条件：外部已经调用了结束加载
        if (!stopped) {
            // The stop flag only prevents the next cycle from being scheduled, so a cycle already
            // running plays to its end.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    startLoading();
                    invalidate();
                }
            }, animator.getDuration());
        }
    }

    /**
     * Stop animation manually
     */
    public void stopLoading(){
        stopped = true;
    }

    /**
     * Get ValueAnimator object
     * @return a started animator running from -1 to 1
     */
    private ValueAnimator getValueAnimator(){
        ValueAnimator nAnimator = ValueAnimator.ofFloat(-1.0f,1.0f);
        nAnimator.setDuration(1500);//1.5s
        nAnimator.setInterpolator(new LinearInterpolator());
        nAnimator.start();
        return nAnimator;
    }

}
