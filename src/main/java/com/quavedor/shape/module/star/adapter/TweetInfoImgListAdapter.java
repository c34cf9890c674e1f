/*
 * Shows a post's images in a RecyclerView and opens a full-screen gallery at the tapped image.
 * Each row binds its ImageView through ButterKnife. Binding loads the URL at the row's position
 * with Glide and skips the load when the view already shows that position. The same URL list feeds
 * both the rows and the gallery's pages.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.widget.media.ImageGalleryActivity;

import java.util.List;

/**
 * @描述: 推文图片列表Adapter
 */

public class TweetInfoImgListAdapter extends RecyclerView.Adapter {


    private Context context;
    /**
     * Image URLs in display order. The gallery receives this same list.
     */
    private List<String> imageUrls;


    public TweetInfoImgListAdapter(List<String> imageUrls, Context context) {
        this.context = context;
        this.imageUrls = imageUrls;
    }
    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_tweet_info_img)
        ImageView ivTweetInfoImg;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_img_list_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    public void bindItem(ItemViewHolder holder, final int position) {
        // Keeps this holder out of RecyclerView's recycle pool.
        holder.setIsRecyclable(false);
        // The tag records the position last loaded. A view with no tag loads and is tagged; a
        // repeat bind at the same position skips Glide; a different position reloads and retags.
        // The cast unboxes the tag, so any tag set must be an Integer.
        if (holder.ivTweetInfoImg.getTag() == null
                || (Integer)holder.ivTweetInfoImg.getTag() != position) {
            Glide.with(context)
                    .load(imageUrls.get(position))
                    .into(holder.ivTweetInfoImg);
            holder.ivTweetInfoImg.setTag(position);
        }

        holder.ivTweetInfoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageUrls.size() > 0) {
                    // pageIndex is clamped into [0, size - 1]: with 3 URLs, 5 becomes 2 and -1
                    // becomes 0. The gallery opens only when the URL at that index is non-empty.
                    int pageIndex = 0;
                    List<String> photoUrlList = imageUrls;
                    if (photoUrlList != null && photoUrlList.size() > 0){
                        Integer indexTag = position;
                        if (indexTag != null && indexTag instanceof Integer) {
                            pageIndex = indexTag;
                            if (pageIndex < 0){
                                pageIndex = 0;
                            }
                            if (pageIndex >= photoUrlList.size()){
                                pageIndex = photoUrlList.size() - 1;
                            }
                            if (!TextUtils.isEmpty(photoUrlList.get(pageIndex))){
                                ImageGalleryActivity.start(context, photoUrlList, pageIndex);
                            }
                        }
                    }
                }
            }
        });
    }

}
