/*
 * Lists ImageItem entries, giving items of type 0 a camera entry holder and every other item an
 * image holder. Image rows show the selection state, a selection mask, a GIF marker and an
 * optional checkbox, and their pictures are drawn by the ImageLoader passed to the constructor.
 * When an image holder is recycled, Glide clears its view.
 */
package com.quavedor.shape.widget.media.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.widget.media.loader.ImageLoader;
import com.quavedor.shape.widget.media.model.ImageItem;

public class ImageListAdapter extends BaseRecyclerAdapter<ImageItem> {

    private boolean hideCheckBox;
    private ImageLoader imageLoader;

    public ImageListAdapter(Context context, ImageLoader imageLoader) {
        super(context, MODE_NONE);
        this.imageLoader = imageLoader;
    }


    public void setHideCheckBox(boolean hideCheckBox) {
        this.hideCheckBox = hideCheckBox;
    }

    // type 0 is the camera entry
    @Override
    public int getItemViewType(int position) {
        // Mode is MODE_NONE, so the position indexes items directly; type 0 maps to view type 0
        // and any other type to 1.
        return getItem(position).getType() == 0 ? VIEW_TYPE_ITEM : 1;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof ImageViewHolder) {
            // Glide.clear cancels any pending load on the view before the holder is reused.
            Glide.clear(((ImageViewHolder) holder).imageView);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates the camera layout; type 1 inflates the image layout.
        return viewType == VIEW_TYPE_ITEM ?
                new CameraViewHolder(inflater.inflate(R.layout.item_list_cam, parent, false)) :
                new ImageViewHolder(inflater.inflate(R.layout.item_list_image, parent, false));
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, ImageItem data, int position) {
        // Camera entries have nothing to bind.
        if (data.getType() != 0) {
            ImageViewHolder h = (ImageViewHolder) holder;
            // 指示图片是否被选中
            h.checkBox.setSelected(data.isSelected());
            // 显示一层遮罩
            h.maskView.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
            // 是否为GIF动图
            h.gifIcon.setVisibility(data.getPath().toLowerCase().endsWith("gif") ? View.VISIBLE : View.GONE);
            imageLoader.loadImage(h.imageView, data.getPath());
            // Hiding the checkbox leaves the selection mask in place.
            h.checkBox.setVisibility(hideCheckBox ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * ViewHolder: 图片
     */

    private static class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView checkBox;
        View maskView;
        ImageView gifIcon;

        ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            checkBox = (ImageView) itemView.findViewById(R.id.cb_selected);
            maskView = itemView.findViewById(R.id.lay_mask);
            gifIcon = (ImageView) itemView.findViewById(R.id.iv_is_gif);
        }
    }

    /**
     * ViewHolder: 启动相机
     */
    private static class CameraViewHolder extends RecyclerView.ViewHolder {

        CameraViewHolder(View itemView) {
            super(itemView);
        }


    }
}
