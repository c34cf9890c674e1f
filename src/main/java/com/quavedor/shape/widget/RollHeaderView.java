/*
 * Runs an image banner: setImgUrlData copies the URLs and gives the ViewPager a fresh adapter that
 * makes one Glide-loaded ImageView per URL. It also builds one dot per image when there are at
 * least two. A page listener keeps the filled dot on the current page. A self-reposting runnable
 * on the main-thread handler advances the pager every INTERVAL milliseconds while the view is
 * attached. A tap reports the tapped page's position, which is also its index in the URL list.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner at the head of a list: pages through the given image URLs every few seconds, shows a
 * dot per image, and reports a tap with the tapped image's index.
 */
public class RollHeaderView extends FrameLayout {

    /**
     * Delay in milliseconds between automatic page turns, and before the first one.
     */
    private static final long INTERVAL = 4000L;

    private final ViewPager viewPager;
    private final LinearLayout dots;
    private final List<String> urls = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnHeaderViewClickListener onHeaderViewClickListener;

    /**
     * Advances one page and wraps with the modulo; with 3 URLs on page 2 it goes to (2 + 1) % 3 =
     * 0. It reposts itself only while there are at least two URLs, so with zero or one URL the
     * chain ends after a single run.
     */
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % urls.size(), true);
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public RollHeaderView(Context context) {
        this(context, null);
    }

    public RollHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);
        // Keeps the filled dot in step with the page, whether the runnable or the user turned it.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * Converts dp to pixels rounded to nearest; 6 dp at density 2.75 gives (int) (16.5 + 0.5) =
     * 17.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Shows these images, starting from the first. */
    public void setImgUrlData(List<String> imgUrls) {
        urls.clear();
        if (imgUrls != null) {
            urls.addAll(imgUrls);
        }
        // A new adapter makes the pager rebuild its pages from the new list.
        viewPager.setAdapter(new BannerAdapter());
        dots.removeAllViews();
        // A single image gets no dots, and selectDot then finds no children and does nothing.
        if (urls.size() > 1) {
            for (int i = 0; i < urls.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = dp(3);
                params.rightMargin = dp(3);
                dots.addView(dot, params);
            }
        }
        selectDot(0);
        // Removing first keeps only one autoscroll chain pending. Otherwise each call would add
        // another chain and the pages would turn more often.
        handler.removeCallbacks(autoScroll);
        handler.postDelayed(autoScroll, INTERVAL);
    }

    /**
     * Gives each dot a new oval background: white for the dot at position, translucent white for
     * the rest. A position outside the dot range leaves every dot unfilled.
     */
    private void selectDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : Color.parseColor("#80ffffff"));
            dots.getChildAt(i).setBackground(shape);
        }
    }

    public void setOnHeaderViewClickListener(OnHeaderViewClickListener listener) {
        this.onHeaderViewClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removes any pending run before posting, so re-attaching does not double the timer.
        handler.removeCallbacks(autoScroll);
        handler.postDelayed(autoScroll, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so no page turns are posted while the view is off the window.
        handler.removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity is the
            // whole test.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(container.getContext()).load(urls.get(position)).into(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onHeaderViewClickListener != null) {
                        onHeaderViewClickListener.onHeaderViewClick(position);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnHeaderViewClickListener {
        void onHeaderViewClick(int index);
    }
}
