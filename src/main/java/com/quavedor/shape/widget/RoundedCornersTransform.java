/*
 * Produces a new bitmap the size of the source, in which the image shows only inside a rectangle
 * inset by margin on every side. The corners named by the CornerType are rounded to radius. The
 * freshly created ARGB_8888 bitmap starts transparent, so the margin band and any cut-away corner
 * stay see-through. A null source yields null.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Transformation;

/**
 * Image transformation that rounds the corners named by its CornerType with the given radius,
 * inset by margin pixels (e.g. TOP rounds the two upper corners and keeps the lower ones square).
 */
public class RoundedCornersTransform implements Transformation<Bitmap> {

    public enum CornerType {
        ALL,
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
        TOP, BOTTOM, LEFT, RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransform(Context context, int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        // A null corner type rounds all four corners.
        this.cornerType = cornerType == null ? CornerType.ALL : cornerType;
    }

    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps each source pixel to the same position on the canvas, so any shape drawn
        // with this paint shows the part of the image it covers.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float right = width - margin;
        float bottom = height - margin;
        float r = radius;
        // The whole inset rectangle rounded, then the corners that stay square painted over.
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), r, r, paint);
        boolean topLeft = false, topRight = false, bottomLeft = false, bottomRight = false;
        switch (cornerType) {
            case ALL: topLeft = topRight = bottomLeft = bottomRight = true; break;
            case TOP_LEFT: topLeft = true; break;
            case TOP_RIGHT: topRight = true; break;
            case BOTTOM_LEFT: bottomLeft = true; break;
            case BOTTOM_RIGHT: bottomRight = true; break;
            case TOP: topLeft = topRight = true; break;
            case BOTTOM: bottomLeft = bottomRight = true; break;
            case LEFT: topLeft = bottomLeft = true; break;
            case RIGHT: topRight = bottomRight = true; break;
        }
        // Example: a 200 by 100 source with margin 10, radius 20 and TOP gets the rounded rect
        // from (10,10) to (190,90). The squares (10,70)-(30,90) and (170,70)-(190,90) then fill
        // the two bottom corners back in.
        if (!topLeft) canvas.drawRect(new RectF(margin, margin, margin + r, margin + r), paint);
        if (!topRight) canvas.drawRect(new RectF(right - r, margin, right, margin + r), paint);
        if (!bottomLeft) canvas.drawRect(new RectF(margin, bottom - r, margin + r, bottom), paint);
        if (!bottomRight) canvas.drawRect(new RectF(right - r, bottom - r, right, bottom), paint);
        return result;
    }
}
