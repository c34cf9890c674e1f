/*
 * Draws a spinning disc with a round icon at its center and animates it by having onDraw schedule
 * the next frame with invalidate() while any motion is active. The first onDraw builds the bitmaps
 * and positions through initViews, because the centering math needs the view's measured width. The
 * public start and stop methods only set flags and request a frame. onDraw then reads the flags
 * each frame: isonPlay advances the rotation, and the slide flags move distancex by 40 px per
 * frame before handing control back to spinning. During a slide, a second, unrotated copy of the
 * disc is drawn on the opposite side so it enters as the first one leaves.
 */
package com.quavedor.shape.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.quavedor.shape.R;

/**
 * Description 正在播放控件
 */
public class MediaPlayView extends View {
    /**
     * Disc bitmap, rescaled once in initViews to 340 x 340 px; its width drives every position and
     * radius in onDraw.
     */
    private Bitmap disc;
    private Paint paint;
    /**
     * Icon shown under the disc, cropped to a square and then masked to a circle in initViews.
     */
    private Bitmap icon;
    private float scale;
    private boolean istart = false;
    /**
     * Current rotation angle in degrees. It is shared by the icon and the disc so both turn
     * together, and it is reset to 0 when a slide copy takes over.
     */
    private float distance = 0;
    private float Max = 0;
    private float Min = -30;
    private float swing = Min;
    private float yDistance;
    /**
     * Left edge of the disc. It is the value every slide animation moves, and the disc is centered
     * again by snapping it back to getWidth()/2 - disc width/2.
     */
    private float distancex;
    /**
     * Center of the disc at its centered position, used for the two backdrop circles; computed
     * with integer halves of the disc size.
     */
    private float centerx, centery;
    /**
     * While true, each frame adds to the angle and calls invalidate(), so the view redraws
     * continuously until this is cleared.
     */
    private boolean isonPlay = false;
    private ObjectAnimator rotate;
    private boolean isback = false;//blackRecord正在移动
    private boolean isrightIn=false;//blackRecord将要回到初始位置
    private boolean isRightMove=false;//blackRecord正向右移动

    public MediaPlayView(Context context) {
        super(context);
    }

    public MediaPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets istart first so that later frames skip this work. With scale 0.7, the icon becomes a
     * 385 px square and toCircle then halves it to a 192 px circle, and the disc top sits at 255 *
     * 0.7 = 178.5 px.
     */
    private void initViews() {
        istart = true;
        disc = ((BitmapDrawable) getResources().getDrawable(R.drawable.play_disc)).getBitmap();
        int width = disc.getWidth();
        int height = disc.getHeight();
        Matrix matrix = new Matrix();
        // Scales each axis to 340 px independently, so a non-square drawable is stretched rather
        // than letterboxed.
        matrix.postScale((float)340 / width, (float) 340 / height);
        disc = Bitmap.createBitmap(disc, 0, 0, width, height, matrix, true);
        icon = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_login_qq_last)).getBitmap();
        scale = 0.7f;//disc图片缩放大小
        // Needs the measured width, which is why initViews runs from onDraw and not from a
        // constructor.
        distancex=getWidth()/2f - disc.getWidth()/2f;
        yDistance = 255 * scale;
        centerx=distancex+disc.getWidth()/2;
        centery=yDistance+disc.getHeight()/2;

        icon = scaleAndCrop(icon, (int) (550 * scale));//将icon图片裁剪为边长550*scale的正方形
        icon = toCircle(icon);


        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);

    }

    /**
     * Draws in this order: backdrop circles, the rotated icon, the rotated disc over it, the slide
     * copy if any, then a top gradient line. After drawing it updates the state for the next
     * frame.
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        if (isInEditMode()) {
            return;
        }
        // Lazy one-time setup. Every field used below is null or zero until this has run.
        if(!istart){
            initViews();
        }

        Paint paint1=new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(Color.parseColor("#1AFFFFFF"));
        // Two stacked translucent circles: a light ring the full disc radius wide, and a darker
        // fill inset by 10 * scale px.
        canvas.drawCircle(centerx,centery,disc.getWidth()/2,paint1);
        paint1.setColor(Color.parseColor("#33000000"));
        canvas.drawCircle(centerx,centery,disc.getWidth()/2-10*scale,paint1);

        Matrix mMatrix = new Matrix();
        // Moves the icon's top-left corner so its center lands on the disc center, then rotates
        // about that same center by the shared angle.
        mMatrix.postTranslate(distancex+disc.getWidth()/2-icon.getWidth()/2,yDistance+disc.getHeight()/2-icon.getWidth()/2);
        mMatrix.postRotate(distance,distancex+disc.getWidth()/2,yDistance+disc.getHeight()/2);
        canvas.drawBitmap(icon, mMatrix, paint);

        Matrix mMatrix2=new Matrix();
        mMatrix2.postTranslate(distancex, yDistance);
        mMatrix2.postRotate(distance,distancex+disc.getWidth()/2,yDistance+disc.getHeight()/2);
        canvas.drawBitmap(disc, mMatrix2, paint);
        // The copy sits one screen-half plus one disc-width to the left of distancex. When
        // distancex equals getWidth(), the copy lands at the centered position, so it enters from
        // the left while the real disc leaves on the right.
        if(isrightIn||isRightMove){//黑胶盘及专辑图片正向右移动或即将回到初始位置
            float backistance = distancex - getWidth() / 2f - disc.getWidth() / 2;
            canvas.drawBitmap(icon,backistance+disc.getWidth() / 2f - icon.getWidth() / 2,yDistance+disc.getHeight()/2-icon.getWidth()/2, paint);
            canvas.drawBitmap(disc, backistance, yDistance, paint);
        } else if(isback||israndom){//黑胶盘及专辑正向左移动或将要回到初始位置
            float backistance = getWidth() / 2f + disc.getWidth() / 2f + distancex;
            canvas.drawBitmap(icon,backistance+disc.getWidth() / 2f - icon.getWidth() / 2,yDistance+disc.getHeight()/2-icon.getWidth()/2, paint);
            canvas.drawBitmap(disc, backistance, yDistance, paint);
        }
        Paint paint2=new Paint();
        paint2.setAntiAlias(true);
        paint2.setShader(new RadialGradient(getWidth() / 2, 1, getWidth() / 2,
                new int[]{0xffffffff, 0x19ffffff}, null, Shader.TileMode.REPEAT));
        paint2.setStrokeWidth(0.5f);
        canvas.drawLine(0, 0, getWidth(), 0, paint2);
        // 3.7 degrees per frame is about 97 frames per full turn. At or past 360 the angle resets
        // to 0 instead of wrapping the remainder.
        if (isonPlay) {
            distance += 3.7f;
            if (distance >= 360) {
                distance = 0;
            }
            if (swing < Max) {
                swing += 1f;
            }
            invalidate();
        } else {
            // With no slide active, the method returns without invalidating, which stops the frame
            // loop at the current angle.
            if (!israndom&&!isback&&!isrightIn&&!isRightMove) {
                if (swing > Min) {
                    swing -= 1f;
                    invalidate();
                }
                return;
            }
            if (swing > Min) {
                swing -= 1f;
            }
            // The left slide ends once the disc is almost fully off the left edge. The isback
            // block below then runs in the same frame, and because distancex is already left of
            // center, its check passes at once and snaps the disc back to center with spinning on.
            if (israndom) {
                distancex -= 40f;
                if (distancex <= -disc.getWidth()+10*scale) {
                    israndom = false;
                    isback = true;
                    distance = 0;//返回的过程中不需要旋转
                }
            }
            // Snapping distancex and switching isonPlay on hands the next frames to the spin
            // branch, so the slide does not overshoot.
            if (isback) {
                distancex -= 40f;
                if (distancex <= getWidth() / 2f - disc.getWidth() / 2f) {
                    distancex = getWidth() / 2f - disc.getWidth() / 2f;
                    isback = false;
                    isonPlay = true;
                    invalidate();
                    return;
                }
            }
            // The right slide runs until the left edge reaches the view width, which puts the
            // left-side copy at the center. The isrightIn block below then snaps the disc back in
            // the same frame.
            if(isRightMove){
                distancex += 40f;
                if(distancex>=getWidth()){
                    isRightMove=false;
                    isrightIn=true;
                    distance=0;//入场时不需要旋转
                }
            }
            if(isrightIn){
                distancex += 40f;
                if(distancex >= getWidth() / 2f - disc.getWidth() / 2f){
                    distancex = getWidth() / 2f - disc.getWidth() / 2f;
                    isrightIn = false;
                    isonPlay = true;
                    invalidate();
                    return;
                }
            }
            // Any slide still in progress schedules another frame.
            invalidate();
            return;
        }
    }

    /**
     * 按比例剪裁Bitmap
     *
     * @param origin
     * @param alteredBitmapWidth
     * @return
     */
    public static Bitmap scaleAndCrop(Bitmap origin, int alteredBitmapWidth) {
        // Returns null for a missing bitmap or a non-positive size, and also when either bitmap
        // call throws.
        if (origin == null||alteredBitmapWidth<=0) {
            return null;
        }
        final int destWidth =alteredBitmapWidth;
        final int destHeight = alteredBitmapWidth;
        final int width = origin.getWidth();
        final int height = origin.getHeight();
        // Scales the shorter side to the target and keeps the aspect ratio. For example, a 400 x
        // 200 bitmap with a target of 100 becomes 200 x 100, and then a centered 100 x 100 square
        // is cut at x offset 50, y offset 0.
        final int longerEdge = destWidth * Math.max(width, height) / Math.min(width, height);
        final int scaledWidth = width > height ? longerEdge : destWidth;
        final int scaledHeight = width > height ? destHeight : longerEdge;
        Bitmap scaledBitmap = null;
        try {
            scaledBitmap = Bitmap.createScaledBitmap(origin, scaledWidth, scaledHeight, true);
        } catch (Exception e) {
            return null;
        }
        final int xOffset = (scaledWidth - destWidth) / 2;
        final int yOffset = (scaledHeight - destHeight) / 2;
        Bitmap cutBitmap = null;
        try {
            cutBitmap = Bitmap.createBitmap(scaledBitmap, xOffset, yOffset, destWidth, destHeight);
            // The intermediate scaled bitmap is freed only after the crop has been made from it.
            scaledBitmap.recycle();
        } catch (Exception e) {
            cutBitmap = null;
        }
        return cutBitmap;
    }


    /**
     * 将bitmap转变为圆形图片
     *
     * @param source
     * @return
     */
    private  Bitmap toCircle(Bitmap source) {
        // Output side is half of the smaller source side, for example 385 becomes 192, and the
        // whole source is scaled down into that square.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        int alteredBitmapWidth = Math.min(source.getWidth() / 2, source.getHeight() / 2);
        Bitmap dstbmp = Bitmap.createBitmap(alteredBitmapWidth, alteredBitmapWidth, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(dstbmp);
        canvas.drawCircle(alteredBitmapWidth / 2, alteredBitmapWidth / 2, alteredBitmapWidth / 2, paint);
        // SRC_IN keeps source pixels only where the opaque circle was drawn, so the corners stay
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, null, new Rect(0, 0, alteredBitmapWidth, alteredBitmapWidth), paint);
        return dstbmp;
    }

    /**
     * 通过改变distancex 使黑胶移动出场
     */
    private  boolean israndom=false;
    public boolean isSpinning() {
        return isonPlay;
    }
    /**
     * The only entry point that starts the spin loop directly; without invalidate() the flag would
     * wait for an unrelated redraw.
     */
    public void startSpin() {
        isonPlay = true;
        invalidate();
    }

    /**
     * Clears spinning so onDraw takes the slide branch. The slide ends by setting isonPlay again,
     * so spinning resumes on its own.
     */
    public void startSlideOut() {
        isonPlay = false;
        israndom = true;
        isback = false;
        invalidate();
    }

    /**
     * Same pattern as the left slide, but it starts the rightward sequence, which ends with the
     * disc spinning at center.
     */
    public void startSlideIn() {
        isonPlay = false;
        isRightMove = true;
        isrightIn = false;
        invalidate();
    }

    /**
     * Does not invalidate. The loop simply stops scheduling frames, leaving the disc at its
     * current angle.
     */
    public void stopSpin() {
        isonPlay = false;
    }
}
