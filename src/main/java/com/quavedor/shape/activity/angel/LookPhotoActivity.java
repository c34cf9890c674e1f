/*
 * Displays a list of pictures full-screen as swipeable, zoomable pages. onCreate binds the views
 * and reads the picture list and start position from the launching intent. It then sets the pager
 * adapter, moves to the start page and registers a page-change listener, and the image view gets a
 * PhotoCloseClickListener. PhotoPagerAdapter builds a new PhotoView for each page, loads its URL
 * with Glide and removes that view when the pager destroys the page.
 */
package com.quavedor.shape.activity.angel;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.Info;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.http.entity.PictureEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片类
 */
public class LookPhotoActivity extends AppCompatActivity {


    @BindView(R.id.vp_look_photo)
    ViewPager vpLookPhoto;
    @BindView(R.id.iv_look_photo)
    ImageView ivLookPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_photo);
        ButterKnife.bind(this);

        // Expects a parcelable list under "photo_list" and the picture to show first under
        // "position". If the list is missing, photos is null and getCount throws.
        ArrayList<PictureEntity> photos = getIntent().getParcelableArrayListExtra("photo_list");

        vpLookPhoto.setAdapter(new PhotoPagerAdapter(this, photos));
        // The adapter is set first so that the start position has pages to select; if the extra is
        // missing, the first picture opens.
        vpLookPhoto.setCurrentItem(getIntent().getIntExtra("position", 0));
        vpLookPhoto.addOnPageChangeListener(new PhotoPageChangeListener(this));

        ivLookPhoto.setOnClickListener(new PhotoCloseClickListener(this));

    }

    /**
     * 查看图片适配器
     */
    class PhotoPagerAdapter extends PagerAdapter{

        private Context context;
        private List<PictureEntity> photos;

        public PhotoPagerAdapter(Context context, ArrayList<PictureEntity> photos) {
            this.context = context;
            this.photos = photos;
        }


        @Override

        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the view itself, since instantiateItem returns the same PhotoView
            // it adds to the container.
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, final int position) {


            LogUtil.log("TAGGGGGGGG", "AAAAAAAAAAAAAAAAAAAA");

            // A new view is created for each page; nothing is reused between pages.
            PhotoView photoView = new PhotoView(context);

            Glide.with(context).load(photos.get(position).getImageUrl())
                    .into(photoView);
            photoView.enable();

            Info info = photoView.getInfo();
            photoView.animaFrom(info);
            photoView.animaTo(info, new PhotoTapListener(this));

            // 设置动画时间
            photoView.setAnimaDuring(1);
            photoView.getAnimaDuring();
            // 设置最大缩放比例
            photoView.setMaxScale(2.5f);
            photoView.getMaxScale();

            // 加入到父容器
            ((ViewPager) container).addView(photoView, 0);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned, so the pager keeps only live
            // pages as children.
            container.removeView((View) object);
        }
    }
}
