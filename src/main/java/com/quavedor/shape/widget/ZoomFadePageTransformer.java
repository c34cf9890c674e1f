/*
 * Page transformer that fades pages and shrinks them vertically as they move away from the center,
 * leaving the centered page fully opaque and at full height. Alpha falls linearly from 1 to
 * minAlpha and Y scale from 1 to minScale as the page's offset grows to one page, and both stay at
 * their minimum beyond that.
 */
package com.quavedor.shape.widget;

import android.annotation.TargetApi;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomFadePageTransformer extends PageTransformerWrapper {

	private static final float DEFAULT_MIN_ALPHA = 0.5f;
	
	private float minAlpha;
    /**
     * Only the two-float constructor overrides this 0.7 default.
     */
    private float minScale = 0.7f;
	
	public ZoomFadePageTransformer() {
		this.minAlpha = DEFAULT_MIN_ALPHA;
	}
	
	public ZoomFadePageTransformer(float minAlpha, float minScale) {
		this.minAlpha = minAlpha;
        this.minScale = minScale;
	}
	
	public ZoomFadePageTransformer(float minAlpha, ViewPager.PageTransformer delegate) {
		this.minAlpha = minAlpha;
		this.delegate = delegate;
	}
	
	public ZoomFadePageTransformer(float minAlpha) {
		this(minAlpha, PageTransformers.DEFAULT);
	}
	
	public ZoomFadePageTransformer(ViewPager.PageTransformer delegate) {
		this(DEFAULT_MIN_ALPHA, delegate);
	}

	/**
	 * setAlpha and the scale setters need API 11.
	 */
	@TargetApi(11)
    @Override
	public void applyTransform(View view, float position) {
        view.setScaleX(0.999f);
		if (position < -1) { // [-Infinity,-1)
			view.setAlpha(minAlpha);
            view.setScaleY(minScale);
            
        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // [-1,0)
                // With minAlpha 0.5 and minScale 0.7 at position -0.5: alpha is 0.5 + 0.5 * 0.5 =
                // 0.75 and Y scale is 0.7 + 0.3 * 0.5 = 0.85.
                float factor = minAlpha + (1 - minAlpha) * (1 + position);
                float factorY = minScale + (1 - minScale) * (1 + position);
                view.setScaleY(factorY);
                view.setAlpha(factor);
            } else { // [0,1]
                // Mirrors the left side: at 0 the page is opaque and full height, and at 1 it
                // reaches both minimums.
                float factor = minAlpha + (1 - minAlpha) * (1 - position);
                float factorY = minScale + (1 - minScale) * (1 - position);
                view.setScaleY(factorY);
                view.setAlpha(factor);
            }

        } else { // (1,+Infinity]
            view.setScaleY(minScale);
            view.setAlpha(minAlpha);
        }
	}

}
