/*
 * show copies the picture list and a start index into an Intent. onCreate reads them back and
 * builds the screen in code: a black FrameLayout holding a full-size pager and a counter centred
 * at the bottom. GalleryAdapter makes one view per page and has Glide load that page's picture
 * into it. The images list is shared by the adapter and the counter, and a tap on any page
 * finishes the activity.
 */
package com.quavedor.shape.widget.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Full-screen gallery of a tweet's or task's pictures: swipe between them, "3/5" shows where you
 * are, a tap closes the gallery.
 */
public class ImageGalleryActivity extends Activity {

    public static final String KEY_IMAGES = "images";
    public static final String KEY_POSITION = "position";

    private List<String> images = new ArrayList<>();
    private TextView indexView;

    /**
     * Does nothing for a null context or a null or empty list. The list is copied into an
     * ArrayList because putStringArrayListExtra requires one.
     */
    public static void show(Context context, List<String> images, int position) {
        if (context == null || images == null || images.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putStringArrayListExtra(KEY_IMAGES, new ArrayList<>(images));
        intent.putExtra(KEY_POSITION, position);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A null array is ignored; otherwise it is wrapped as a list and passed on.
     */
    public static void show(Context context, String[] images, int position) {
        if (images != null) {
            show(context, Arrays.asList(images), position);
        }
    }

    /**
     * Same as show(Context, List, int).
     */
    public static void start(Context context, List<String> images, int position) {
        show(context, images, position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ArrayList<String> extra = getIntent().getStringArrayListExtra(KEY_IMAGES);
        if (extra != null) {
            images = extra;
        }
        int position = getIntent().getIntExtra(KEY_POSITION, 0);
        // A start index out of range falls back to the first page. For example, 5 with three
        // pictures becomes 0. A missing list leaves images empty, with position 0.
        if (position < 0 || position >= images.size()) {
            position = 0;
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        PreviewerViewPager pager = new PreviewerViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        indexView = new TextView(this);
        indexView.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indexParams.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indexView, indexParams);
        setContentView(root);

        // The adapter is set before setCurrentItem so that the requested page exists when it is
        // selected.
        pager.setAdapter(new GalleryAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        pager.setCurrentItem(position);
        // Called directly because setCurrentItem does not report a page that is already current,
        // such as a start position of 0.
        showIndex(position);
    }

    private void showIndex(int position) {
        // A single picture shows no counter. For example, position 2 of 5 shows "3/5".
        indexView.setText(images.size() > 1 ? (position + 1) + "/" + images.size() : "");
    }

    private class GalleryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * A fresh view per page is added to the container and returned as the page's key, which is
         * why isViewFromObject compares by identity and destroyItem removes that same view.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImagePreviewView imageView = new ImagePreviewView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(container.getContext()).load(images.get(position)).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
