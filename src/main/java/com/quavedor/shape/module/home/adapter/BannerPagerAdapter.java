/*
 * Supplies banner images to a ViewPager, building one centre-cropped ImageView per page and
 * loading its picture with Glide. With two or more banners, page positions run up to
 * Integer.MAX_VALUE, and each position is folded back onto the list by taking it modulo the list
 * size. A tap reports that banner's fields to the registered OnBannerClickListener.
 */
package com.quavedor.shape.module.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.HomeBannerEntity;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private Context context;
    private OnBannerClickListener listener;
    private List<HomeBannerEntity.DataBean.BannerBean> banners;

    public BannerPagerAdapter(Context context, List<HomeBannerEntity.DataBean.BannerBean> banners) {
        this.context = context;
        this.banners = banners;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    // a single banner does not loop; otherwise the pager pretends to be endless
    @Override
    public int getCount() {
        return banners.size() <= 1 ? banners.size() : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundResource(R.drawable.icon_account_bitmap);
        // For example, with 3 banners, position 7 maps to 7 % 3 = 1, the second banner.
        com.bumptech.glide.Glide.with(context).load(banners.get(position % banners.size()).getImageUrl()).placeholder(R.drawable.icon_account_bitmap).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Passes the image URL, id, target, object id, link URL and share flag of the
                // banner this page shows, using the same modulo mapping.
                listener.onClick(banners.get(position % banners.size()).getImageUrl(),banners.get(position % banners.size()).getId(),banners.get(position % banners.size()).getTarget(),banners.get(position % banners.size()).getObjectId(),banners.get(position % banners.size()).getUrl(),banners.get(position % banners.size()).getIsShare());
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view so that pages the pager drops are not kept in the container.
        container.removeView((View) object);
    }

    public interface OnBannerClickListener {
        void onClick(String imageUrl, String id, String target, String objectId, String url , String isShare);
    }
}
