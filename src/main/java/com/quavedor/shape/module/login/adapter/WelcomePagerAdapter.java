/*
 * Supplies a ViewPager with welcome pages, each a new full-size ImageView whose image is picked by
 * position modulo three. Pages are added to the container in instantiateItem and removed in
 * destroyItem. The view itself serves as the page key, which isViewFromObject compares by
 * identity.
 */
package com.quavedor.shape.module.login.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavedor.shape.R;

public class WelcomePagerAdapter extends PagerAdapter {

    // Effectively endless paging; pages cycle through three images
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // For example, position 7 gives 7 % 3 = 1, the second image. Positions are never negative,
        // so one branch always matches.
        if (position % 3 == 0) {
            imageView.setImageResource(R.drawable.icon_image_welcome_one);
        } else if (position % 3 == 1) {
            imageView.setImageResource(R.drawable.icon_image_welcome_two);
        } else if (position % 3 == 2) {
            imageView.setImageResource(R.drawable.icon_image_welcome_three);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
