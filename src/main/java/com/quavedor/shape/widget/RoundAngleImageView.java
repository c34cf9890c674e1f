/*
 * Draws an image view with rounded corners by rendering the normal view into an offscreen bitmap,
 * erasing the four corner areas outside a quarter ellipse, and then copying that bitmap to the
 * real canvas. The corner radii come from two styled attributes, or from 5 dp when no attributes
 * are given; the mask paint and all four corner methods share these sizes.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.quavedor.shape.R;

/**
 * 圆角矩形ImageView
 */
public class RoundAngleImageView extends ImageView {
    private Paint maskPaint;
    private Paint bitmapPaint;
    /**
     * Horizontal and vertical corner radii in pixels; the default 5 is scaled by density only when
     * no attributes are given, and is used as raw pixels when an attribute is missing.
     */
    private int cornerWidth = 5;
    private int cornerHeight = 5;

    public RoundAngleImageView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs){
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }


    private void initAttributes(Context context, AttributeSet attrs){
        if(attrs!=null){
            TypedArray typed_array = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
            // Indexes 0 and 1 of the styleable are read as pixel sizes, so a value given in dp is
            // converted by the resource system.
            cornerWidth = typed_array.getDimensionPixelSize(
                    0, cornerWidth);
            cornerHeight = typed_array.getDimensionPixelSize(
                    1, cornerHeight);
        }else{
            // E.g. density 2.0 turns the default 5 into 10 px.
            float rate = context.getResources().getDisplayMetrics().density;
            cornerWidth = (int) (rate * cornerWidth);
            cornerHeight = (int) (rate * cornerHeight);
        }
        maskPaint = new Paint();
        maskPaint.setColor(0xFFFFFFFF);
        maskPaint.setAntiAlias(true);
        // DST_OUT clears destination pixels wherever this paint draws, so only the colour's full
        // alpha matters.
        maskPaint.setXfermode(new PorterDuffXfermode(
                PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
        // A null xfermode gives plain source-over drawing when the masked bitmap is copied out.
        bitmapPaint.setXfermode(null);
    }

    @Override
    public void draw(Canvas canvas) {
        // A fresh ARGB_8888 bitmap on every draw holds only this view's pixels, so the DST_OUT
        // mask leaves transparent corners in it.
        Bitmap bmp = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas bmpCanvas = new Canvas(bmp);
        super.draw(bmpCanvas);// 把父类的内容绘制到新创建的画布当中

        drawTopLeftCorner(bmpCanvas);
        drawTopRightCorner(bmpCanvas);
        drawBottomLeftCorner(bmpCanvas);
        drawBottomRightCorner(bmpCanvas);

        canvas.drawBitmap(bmp, 0, 0, bitmapPaint);

        bmp.recycle();
    }

    /**
     * Each corner path runs along the two edges into the corner and back along a quarter arc of a
     * 2*cornerWidth by 2*cornerHeight oval, enclosing only the area outside the rounded edge; e.g.
     * with 10 px radii the top-left arc lies in the oval from 0,0 to 20,20, from the top (-90
     * degrees) sweeping back to the left side (180 degrees).
     */
    private void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, cornerHeight);
        path.lineTo(0, 0);
        path.lineTo(cornerWidth, 0);
        path.arcTo(new RectF(0, 0, cornerWidth * 2, cornerHeight * 2), -90,
                -90);
        path.close();

        canvas.drawPath(path, maskPaint);
    }
    private void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight() - cornerHeight);
        path.lineTo(0, getHeight());
        path.lineTo(cornerWidth, getHeight());
        path.arcTo(new RectF(0, getHeight()
                - cornerHeight * 2, cornerWidth * 2 + 0, getHeight()), 90, 90);
        path.close();

        canvas.drawPath(path, maskPaint);
    }


    private void drawBottomRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth() - cornerWidth, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - cornerHeight);
        path.arcTo(new RectF(getWidth() - cornerWidth * 2, getHeight()
                - cornerHeight * 2, getWidth(), getHeight()), 0, 90);
        path.close();

        canvas.drawPath(path, maskPaint);
    }


    private void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), cornerHeight);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - cornerWidth, 0);
        path.arcTo(new RectF(getWidth() - cornerWidth * 2, 0, getWidth(),
                0 + cornerHeight * 2), -90, 90);
        path.close();

        canvas.drawPath(path, maskPaint);
    }

}
