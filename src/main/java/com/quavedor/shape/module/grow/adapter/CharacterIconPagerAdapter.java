/*
 * Pages through character icons in a ViewPager. It creates one ImageView per page, loads that
 * page's icon URL into it with Glide, and removes the view when the page is destroyed.
 */
package com.quavedor.shape.module.grow.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.api.entity.CharacterEntity;

import java.util.List;

public class CharacterIconPagerAdapter extends PagerAdapter {
    private List<CharacterEntity.DataBean> items;

    public CharacterIconPagerAdapter(List<CharacterEntity.DataBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so comparing identities is
        // enough to match a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        Glide.with(container.getContext()).load(items.get(position).getIconUrl()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
