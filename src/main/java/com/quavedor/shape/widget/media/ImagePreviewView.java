/*
 * Shows a drawable fitted to the view's width and lets the user pinch to zoom, drag, fling and
 * double-tap it, drawing it through a translate-then-scale transform held in the scale, translateX
 * and translateY fields. Touch events go to a GestureDetector and a ScaleGestureDetector, and
 * their listeners change those fields directly. When a gesture ends, onTouchEvent animates the
 * fields so the image is at least normal size and has no gap at an edge it overflows. Three
 * reusable ValueAnimators drive these animations through cached update listeners that write a
 * field and invalidate. layoutImage refits the drawable bounds to the view width when size or
 * frame changes, and a listener hears during drags whether horizontal panning hit a border.
 */
package com.quavedor.shape.widget.media;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ScaleGestureDetector.SimpleOnScaleGestureListener;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public class ImagePreviewView extends AppCompatImageView {
    private static final float MIN_SCALE = 0.4F;
    private static final float MAX_SCALE = 4.0F;

    /**
     * One animator per field, created lazily and shared by the settle, recenter, double-tap and
     * fling animations, so starting a new animation for a field restarts that field's animator.
     */
    private ValueAnimator resetScaleAnimator;
    private ValueAnimator resetXAnimator;
    private ValueAnimator resetYAnimator;

    /**
     * Cached so the same listener instance is attached each time; the getters below create each
     * one on first use.
     */
    private AnimatorUpdateListener scaleUpdateListener;
    private AnimatorUpdateListener translateXUpdateListener;
    private AnimatorUpdateListener translateYUpdateListener;

    /**
     * Current transform: the drawable is drawn in bounds (0, 0, imageWidth, imageHeight), scaled
     * about the origin, then offset by translateX and translateY in view pixels.
     */
    private float scale = 1;
    private float translateX = 0;
    private float translateY = 0;

    /**
     * Size of the drawable bounds after layoutImage fitted them to the view width; zero until a
     * drawable has been laid out.
     */
    private int imageWidth = 0;
    private int imageHeight = 0;
    /**
     * Set by a double tap so that the touch-up ending it skips the settle animations in
     * onTouchEvent, which would otherwise retarget the double-tap animators.
     */
    private boolean skipNextReset = false;

    private FloatEvaluator evaluator = new FloatEvaluator();
    private AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    private DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private ImagePreviewView.OnReachBorderListener reachBorderListener;

    public void setOnReachBorderListener(ImagePreviewView.OnReachBorderListener listener) {
        this.reachBorderListener = listener;
    }

    public ImagePreviewView(Context context) {
        this(context, (AttributeSet)null);
    }

    public ImagePreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePreviewView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.scaleDetector = new ScaleGestureDetector(this.getContext(), new ImagePreviewView.ScaleListener());
        this.gestureDetector = new GestureDetector(this.getContext(), new ImagePreviewView.GestureListener());
    }

    /**
     * Each listener getter returns a listener that copies the animated Float into its field and
     * invalidates, so onDraw repaints with the new value on every frame.
     */
    public AnimatorUpdateListener getOnScaleAnimationUpdate() {
        if(this.scaleUpdateListener != null) {
            return this.scaleUpdateListener;
        } else {
            this.scaleUpdateListener = new AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ImagePreviewView.this.scale = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                    ImagePreviewView.this.invalidate();
                }
            };
            return this.scaleUpdateListener;
        }
    }

    public AnimatorUpdateListener getOnTranslateXAnimationUpdate() {
        if(this.translateXUpdateListener != null) {
            return this.translateXUpdateListener;
        } else {
            this.translateXUpdateListener = new AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ImagePreviewView.this.translateX = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                    ImagePreviewView.this.invalidate();
                }
            };
            return this.translateXUpdateListener;
        }
    }

    public AnimatorUpdateListener getOnTranslateYAnimationUpdate() {
        if(this.translateYUpdateListener != null) {
            return this.translateYUpdateListener;
        } else {
            this.translateYUpdateListener = new AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ImagePreviewView.this.translateY = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                    ImagePreviewView.this.invalidate();
                }
            };
            return this.translateYUpdateListener;
        }
    }

    /**
     * Removing old listeners ensures only the listener added next writes a field; duration and
     * interpolator are reset each time because onFling changes them to 300 ms with deceleration.
     * The animator is built with no values, so callers must call setFloatValues before start.
     */
    private ValueAnimator getResetScaleAnimator() {
        if(this.resetScaleAnimator != null) {
            this.resetScaleAnimator.removeAllUpdateListeners();
        } else {
            this.resetScaleAnimator = ValueAnimator.ofFloat(new float[0]);
        }

        this.resetScaleAnimator.setDuration(150L);
        this.resetScaleAnimator.setInterpolator(this.accelerateInterpolator);
        this.resetScaleAnimator.setEvaluator(this.evaluator);
        return this.resetScaleAnimator;
    }

    private ValueAnimator getResetXAnimator() {
        if(this.resetXAnimator != null) {
            this.resetXAnimator.removeAllUpdateListeners();
        } else {
            this.resetXAnimator = ValueAnimator.ofFloat(new float[0]);
        }

        this.resetXAnimator.setDuration(150L);
        this.resetXAnimator.setInterpolator(this.accelerateInterpolator);
        this.resetXAnimator.setEvaluator(this.evaluator);
        return this.resetXAnimator;
    }

    private ValueAnimator getResetYAnimator() {
        if(this.resetYAnimator != null) {
            this.resetYAnimator.removeAllUpdateListeners();
        } else {
            this.resetYAnimator = ValueAnimator.ofFloat(new float[0]);
        }

        this.resetYAnimator.setDuration(150L);
        this.resetYAnimator.setInterpolator(this.accelerateInterpolator);
        this.resetYAnimator.setEvaluator(this.evaluator);
        return this.resetYAnimator;
    }

    /**
     * Runs on touch-down so a running settle or fling stops and the finger continues from the
     * current position.
     */
    private void cancelAnimations() {
        if(this.resetScaleAnimator != null && this.resetScaleAnimator.isRunning()) {
            this.resetScaleAnimator.cancel();
        }

        if(this.resetXAnimator != null && this.resetXAnimator.isRunning()) {
            this.resetXAnimator.cancel();
        }

        if(this.resetYAnimator != null && this.resetYAnimator.isRunning()) {
            this.resetYAnimator.cancel();
        }

    }

    /**
     * Horizontal gap: a non-negative translateX is empty space on the left and is returned as is;
     * otherwise it returns minus the empty space on the right, or 0 when the image reaches the
     * right edge. Example: view width 1000, scaled width 1500, translateX -600 gives 1000 + 600 -
     * 1500 = 100, so -100, and translateX minus that is -500, which closes the gap.
     */
    private float getDiffX() {
        float scaledWidth = (float)this.imageWidth * this.scale;
        if(this.translateX >= 0.0F) {
            return this.translateX;
        } else {
            return (float)this.getWidth() - this.translateX - scaledWidth > 0.0F?-((float)this.getWidth() - this.translateX - scaledWidth):0.0F;
        }
    }

    private float getDiffY() {
        float scaledHeight = (float)this.imageHeight * this.scale;
        if(this.translateY >= 0.0F) {
            return this.translateY;
        } else {
            return (float)this.getHeight() - this.translateY - scaledHeight > 0.0F?-((float)this.getHeight() - this.translateY - scaledHeight):0.0F;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Action 0 is ACTION_DOWN; the checks below use 1 for ACTION_UP and 3 for ACTION_CANCEL.
        if(action == 0) {
            this.cancelAnimations();
        }

        this.gestureDetector.onTouchEvent(event);
        this.scaleDetector.onTouchEvent(event);
        // Only up or cancel reach the settle logic; every other action is consumed with no further
        // work.
        if(action != 1 && action != 3) {
            return true;
        } else if(this.skipNextReset) {
            this.skipNextReset = false;
            return true;
        } else {
            // A zoom below normal size springs back to 1, while the translation steps below still
            // measure with the scale from before this animation.
            if(this.scale < 1.0F) {
                ValueAnimator diffX = this.getResetScaleAnimator();
                diffX.setFloatValues(new float[]{this.scale, 1.0F});
                diffX.addUpdateListener(this.getOnScaleAnimationUpdate());
                diffX.start();
            }

            float scaledWidth = (float)this.imageWidth * this.scale;
            float scaledHeight = (float)this.imageHeight * this.scale;
            float diffX1 = this.getDiffX();
            float diffY = this.getDiffY();
            ValueAnimator xAnimator;
            ValueAnimator yAnimator;
            // On an axis where the image overflows the view, slide by the gap so the image edge
            // meets the view edge.
            if(scaledWidth >= (float)this.getWidth() && diffX1 != 0.0F) {
                xAnimator = this.getResetXAnimator();
                xAnimator.setFloatValues(new float[]{this.translateX, this.translateX - diffX1});
                xAnimator.addUpdateListener(this.getOnTranslateXAnimationUpdate());
                xAnimator.start();
            }

            if(scaledHeight >= (float)this.getHeight() && diffY != 0.0F) {
                yAnimator = this.getResetYAnimator();
                yAnimator.setFloatValues(new float[]{this.translateY, this.translateY - diffY});
                yAnimator.addUpdateListener(this.getOnTranslateYAnimationUpdate());
                yAnimator.start();
            }

            // Narrower than the view but taller: x animates back to 0, so the image is
            // left-aligned.
            if(scaledWidth < (float)this.getWidth() && scaledHeight >= (float)this.getHeight() && diffX1 != 0.0F) {
                xAnimator = this.getResetXAnimator();
                xAnimator.setFloatValues(new float[]{this.translateX, 0.0F});
                xAnimator.addUpdateListener(this.getOnTranslateXAnimationUpdate());
                xAnimator.start();
            }

            // Wider than the view but shorter: y animates to the centered offset of the scaled
            // height. Example: view height 800, scaled height 600 gives 100.
            if(scaledHeight < (float)this.getHeight() && scaledWidth >= (float)this.getWidth() && diffY != 0.0F) {
                yAnimator = this.getResetYAnimator();
                yAnimator.setFloatValues(new float[]{this.translateY, ((float)this.getHeight() - scaledHeight) / 2.0F});
                yAnimator.addUpdateListener(this.getOnTranslateYAnimationUpdate());
                yAnimator.start();
            }

            // Smaller on both axes: return to the resting position used at scale 1.
            if(scaledWidth < (float)this.getWidth() && scaledHeight < (float)this.getHeight()) {
                this.recenter();
            }

            return true;
        }
    }

    /**
     * x animates to 0 only when it is not already there; y always animates to the centered offset
     * of the unscaled imageHeight, the same position layoutImage gives at scale 1.
     */
    private void recenter() {
        if(this.translateX != 0.0F) {
            ValueAnimator resetXAnimator = this.getResetXAnimator();
            resetXAnimator.setFloatValues(new float[]{this.translateX, 0.0F});
            resetXAnimator.addUpdateListener(this.getOnTranslateXAnimationUpdate());
            resetXAnimator.start();
        }

        ValueAnimator resetYAnimator = this.getResetYAnimator();
        resetYAnimator.setFloatValues(new float[]{this.translateY, this.centerOffset(this.getHeight(), this.imageHeight)});
        resetYAnimator.addUpdateListener(this.getOnTranslateYAnimationUpdate());
        resetYAnimator.start();
    }

    /**
     * Refits the drawable when no size is known yet or the image is at normal scale; when zoomed,
     * it only restores the stored bounds so the current zoom and pan survive a relayout. It
     * returns true only when it refits, not super's result.
     */
    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = false;
        super.setFrame(l, t, r, b);
        if(this.getDrawable() != null && (this.imageWidth == 0 || this.imageHeight == 0 || this.scale == 1.0F)) {
            this.layoutImage(this.getWidth(), this.getHeight());
            changed = true;
        } else if(this.getDrawable() != null) {
            this.getDrawable().setBounds(0, 0, this.imageWidth, this.imageHeight);
        }

        return changed;
    }

    /**
     * Refits on every size change, which resets both translations but leaves scale as it is.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.layoutImage(w, h);
    }

    /**
     * Scales the drawable's current bounds to the layout width while keeping their aspect ratio,
     * so it depends on the bounds already set on the drawable. Example: bounds 2000x1000 in a
     * 1000x1500 view give ratio 2, height 500, width 1000, and translateY (1500 - 500) / 2 = 500.
     */
    private void layoutImage(int layout_width, int layout_height) {
        Drawable drawable = this.getDrawable();
        if(drawable != null) {
            this.imageWidth = drawable.getBounds().width();
            this.imageHeight = drawable.getBounds().height();
            float imgRatio = (float)this.imageWidth / (float)layout_width;
            this.imageHeight = (int)((float)this.imageHeight / imgRatio);
            this.imageWidth = layout_width;
            drawable.setBounds(0, 0, this.imageWidth, this.imageHeight);
            this.translateX = 0.0F;
            this.translateY = this.centerOffset(layout_height, this.imageHeight);
        }
    }

    /**
     * Half the leftover space, never negative, so an item larger than the area gets 0 and is
     * top-aligned.
     */
    private float centerOffset(int area, int item) {
        float centerOffset = (float)(area - item) / 2.0F;
        return centerOffset > 0.0F?centerOffset:0.0F;
    }

    /**
     * Replaces the ImageView drawing with the view's own transform; drawing is skipped when the
     * drawable reports a zero intrinsic size, and restoreToCount keeps the transform from leaking
     * into later drawing.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = this.getDrawable();
        if(d != null) {
            int w = d.getIntrinsicWidth();
            int h = d.getIntrinsicHeight();
            if(w != 0 && h != 0) {
                int saveCount = canvas.getSaveCount();
                canvas.save();
                canvas.translate(this.translateX, this.translateY);
                canvas.scale(this.scale, this.scale);
                d.draw(canvas);
                canvas.restoreToCount(saveCount);
            }
        }
    }

    /**
     * Keeps translateX in the range from width minus scaledWidth up to 0, so neither side shows a
     * gap; callers use it only when the scaled width exceeds the view width. Example: width 1000
     * and scaled width 1500 allow -500 to 0, so -700 becomes -500.
     */
    private float clampX(float toTranslateX) {
        float scaledWidth = (float)this.imageWidth * this.scale;
        if(toTranslateX > 0.0F) {
            toTranslateX = 0.0F;
        }

        if(-toTranslateX + (float)this.getWidth() > scaledWidth) {
            toTranslateX = (float)this.getWidth() - scaledWidth;
        }

        return toTranslateX;
    }

    /**
     * Vertical counterpart of clampX, keeping translateY between height minus scaledHeight and 0.
     */
    private float clampY(float toTranslateY) {
        float scaledHeight = (float)this.imageHeight * this.scale;
        if(toTranslateY > 0.0F) {
            toTranslateY = 0.0F;
        }

        if(-toTranslateY + (float)this.getHeight() > scaledHeight) {
            toTranslateY = (float)this.getHeight() - scaledHeight;
        }

        return toTranslateY;
    }

    private class ScaleListener extends SimpleOnScaleGestureListener {
        private ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Despite their names, these hold the scaled width and height, not gaps.
            float diffX = (float)ImagePreviewView.this.imageWidth * ImagePreviewView.this.scale;
            float diffY = (float)ImagePreviewView.this.imageHeight * ImagePreviewView.this.scale;
            // The pinch is refused while an overflowing axis still shows a gap; returning false
            // means the detector keeps measuring its factor from the last accepted event.
            if((!(diffX > (float)ImagePreviewView.this.getWidth()) || !(ImagePreviewView.this.getDiffX() != 0.0F)) && (!(diffY > (float)ImagePreviewView.this.getHeight()) || !(ImagePreviewView.this.getDiffY() != 0.0F))) {
                float previousScale = ImagePreviewView.this.scale;
                float newScale = ImagePreviewView.this.scale;
                // Doubles the change and adds it linearly: a factor of 1.05 adds 0.1 to the scale.
                newScale += (detector.getScaleFactor() - 1.0F) * 2.0F;
                if(newScale == previousScale) {
                    return true;
                } else if(newScale <= 0.4F) {
                    return false;
                } else if(newScale > 4.0F) {
                    return false;
                } else {
                    ImagePreviewView.this.scale = newScale;
                    float previousWidth = diffX;
                    float previousHeight = diffY;
                    diffX = (float)ImagePreviewView.this.imageWidth * ImagePreviewView.this.scale;
                    diffY = (float)ImagePreviewView.this.imageHeight * ImagePreviewView.this.scale;
                    // Keep the point at the view's center fixed while zooming.
                    float focusX = (float)ImagePreviewView.this.getWidth() / 2.0F;
                    float focusY = (float)ImagePreviewView.this.getHeight() / 2.0F;
                    // Scales the distance from the view center to the image origin by the
                    // new-to-old size ratio. Example: width 1000 gives focus 500; with translateX
                    // 0 and a width going from 1000 to 1200, translateX becomes 500 - 500 * 1.2 =
                    // -100.
                    ImagePreviewView.this.translateX = focusX - (focusX - ImagePreviewView.this.translateX) * diffX / previousWidth;
                    ImagePreviewView.this.translateY = focusY - (focusY - ImagePreviewView.this.translateY) * diffY / previousHeight;
                    float offsetX = ImagePreviewView.this.getDiffX();
                    float offsetY = ImagePreviewView.this.getDiffY();
                    // After zooming, an axis that overflows but shows a gap has its edge snapped
                    // to the view edge at once instead of waiting for the settle.
                    if(offsetX > 0.0F && diffX > (float)ImagePreviewView.this.getWidth()) {
                        ImagePreviewView.this.translateX = 0.0F;
                    }

                    if(offsetX < 0.0F && diffX > (float)ImagePreviewView.this.getWidth()) {
                        ImagePreviewView.this.translateX = (float)ImagePreviewView.this.getWidth() - diffX;
                    }

                    if(offsetY > 0.0F && diffY > (float)ImagePreviewView.this.getHeight()) {
                        ImagePreviewView.this.translateY = 0.0F;
                    }

                    if(offsetY < 0.0F && diffY > (float)ImagePreviewView.this.getHeight()) {
                        ImagePreviewView.this.translateY = (float)ImagePreviewView.this.getHeight() - diffY;
                    }

                    ImagePreviewView.this.invalidate();
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    private class GestureListener extends SimpleOnGestureListener {
        private GestureListener() {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scroll distances are the previous position minus the current one, so subtracting
            // them moves the image with the finger, at 1.5 times the finger's distance.
            // borderReached stays true unless a horizontal pan happened without hitting the clamp.
            boolean borderReached = true;
            float widthDiff = (float)ImagePreviewView.this.imageWidth * ImagePreviewView.this.scale;
            if((float)ImagePreviewView.this.imageHeight * ImagePreviewView.this.scale > (float)ImagePreviewView.this.getHeight()) {
                ImagePreviewView.this.translateY = (float)((double)ImagePreviewView.this.translateY - (double)distanceY * 1.5D);
                ImagePreviewView.this.translateY = ImagePreviewView.this.clampY(ImagePreviewView.this.translateY);
            }

            if(widthDiff > (float)ImagePreviewView.this.getWidth()) {
                ImagePreviewView.this.translateX = (float)((double)ImagePreviewView.this.translateX - (double)distanceX * 1.5D);
                float clampX = ImagePreviewView.this.clampX(ImagePreviewView.this.translateX);
                if(clampX != ImagePreviewView.this.translateX) {
                    borderReached = true;
                } else {
                    borderReached = false;
                }

                ImagePreviewView.this.translateX = clampX;
            }

            // The listener is told on every scroll event, including those where no horizontal pan
            // is possible.
            if(ImagePreviewView.this.reachBorderListener != null) {
                ImagePreviewView.this.reachBorderListener.onBorderReached(borderReached);
            }

            ImagePreviewView.this.invalidate();
            return true;
        }

        /**
         * Clicks fire only after the detector rules out a double tap.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return ImagePreviewView.this.performClick();
        }

        /**
         * The projected travel is a quarter of a second at half the velocity, so 2000 px/s gives
         * 250 px; the target is clamped to the bounds and reached over 300 ms with deceleration,
         * only on axes where the image overflows.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float projectedXDelta;
            float clampedProjectedXDelta;
            ValueAnimator translateXAnimator;
            float projectedYDelta;
            float clampedProjectedYDelta;
            ValueAnimator translateYAnimator;
            if((float)ImagePreviewView.this.imageWidth * ImagePreviewView.this.scale > (float)ImagePreviewView.this.getWidth()) {
                projectedXDelta = 0.5F * velocityX * 0.5F * 0.5F;
                clampedProjectedXDelta = ImagePreviewView.this.clampX(ImagePreviewView.this.translateX + projectedXDelta);
                translateXAnimator = ImagePreviewView.this.getResetXAnimator();
                translateXAnimator.setDuration(300L);
                translateXAnimator.setInterpolator(ImagePreviewView.this.decelerateInterpolator);
                translateXAnimator.setFloatValues(new float[]{ImagePreviewView.this.translateX, clampedProjectedXDelta});
                translateXAnimator.addUpdateListener(ImagePreviewView.this.getOnTranslateXAnimationUpdate());
                translateXAnimator.start();
            }

            if((float)ImagePreviewView.this.imageHeight * ImagePreviewView.this.scale > (float)ImagePreviewView.this.getHeight()) {
                projectedYDelta = 0.5F * velocityY * 0.5F * 0.5F;
                clampedProjectedYDelta = ImagePreviewView.this.clampY(ImagePreviewView.this.translateY + projectedYDelta);
                translateYAnimator = ImagePreviewView.this.getResetYAnimator();
                translateYAnimator.setDuration(300L);
                translateYAnimator.setInterpolator(ImagePreviewView.this.decelerateInterpolator);
                translateYAnimator.setFloatValues(new float[]{ImagePreviewView.this.translateY, clampedProjectedYDelta});
                translateYAnimator.addUpdateListener(ImagePreviewView.this.getOnTranslateYAnimationUpdate());
                translateYAnimator.start();
            }

            return true;
        }

        /**
         * At scale 1 this zooms to 2 around the view center; at any other scale it returns to 1
         * and recenters.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // The touch-up that ends this double tap must not start the settle animations.
            ImagePreviewView.this.skipNextReset = true;
            ValueAnimator ofFloat = ImagePreviewView.this.getResetScaleAnimator();
            if(ImagePreviewView.this.scale == 1.0F) {
                ofFloat.setFloatValues(new float[]{1.0F, 2.0F});
                ValueAnimator xAnim = ImagePreviewView.this.getResetXAnimator();
                ValueAnimator yAnim = ImagePreviewView.this.getResetYAnimator();
                // Centers the doubled width horizontally. Example: imageWidth equal to a view
                // width of 1000 gives (1000 - 2000) / 2 = -500.
                xAnim.setFloatValues(new float[]{ImagePreviewView.this.translateX, ((float)ImagePreviewView.this.getWidth() - (float)ImagePreviewView.this.imageWidth * 2.0F) / 2.0F});
                yAnim.setFloatValues(new float[]{ImagePreviewView.this.translateY, ImagePreviewView.this.centerOffset(ImagePreviewView.this.getHeight(), ImagePreviewView.this.imageHeight * 2)});
                xAnim.addUpdateListener(ImagePreviewView.this.getOnTranslateXAnimationUpdate());
                yAnim.addUpdateListener(ImagePreviewView.this.getOnTranslateYAnimationUpdate());
                xAnim.start();
                yAnim.start();
            } else {
                ofFloat.setFloatValues(new float[]{ImagePreviewView.this.scale, 1.0F});
                ImagePreviewView.this.recenter();
            }

            ofFloat.addUpdateListener(ImagePreviewView.this.getOnScaleAnimationUpdate());
            ofFloat.start();
            return true;
        }
    }

    /**
     * Receives true when horizontal panning hit the clamp or was not possible, and false when it
     * moved freely.
     */
    public interface OnReachBorderListener {
        void onBorderReached(boolean borderReached);
    }
}
