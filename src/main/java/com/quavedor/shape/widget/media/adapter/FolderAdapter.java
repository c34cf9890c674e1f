/*
 * Shows each Folder as a row with its name, its image count in parentheses and a cover image,
 * using the base adapter with no header or footer. Holders are inflated from one layout, and the
 * cover is drawn by an ImageLoader set after construction.
 */
package com.quavedor.shape.widget.media.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.widget.media.loader.ImageLoader;
import com.quavedor.shape.widget.media.model.Folder;

public class FolderAdapter extends BaseRecyclerAdapter<Folder> {

    private ImageLoader imageLoader;

    public FolderAdapter(Context context) {
        super(context, MODE_NONE);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View item = inflater.inflate(R.layout.item_list_folder, parent, false);
        return new FolderViewHolder(item);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, Folder data, int position) {
        FolderViewHolder h = (FolderViewHolder) holder;
        h.nameView.setText(data.getName());
        // A folder with 12 images shows "(12)".
        h.countView.setText(String.format("(%s)", data.getImages().size()));
        // Covers load only after setImageLoader has been called; without a loader the cover view
        // keeps whatever it last showed.
        if (imageLoader != null) {
            imageLoader.loadImage(h.coverView, data.getCoverPath());
        }
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * 文件夹列表项
     */
    private static class FolderViewHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        TextView nameView;
        TextView countView;

        public FolderViewHolder(View itemView) {
            super(itemView);
            // The casts expect these ids in item_list_folder to be an ImageView and two TextViews.
            coverView = (ImageView) itemView.findViewById(R.id.iv_folder);
            nameView = (TextView) itemView.findViewById(R.id.tv_folder_name);
            countView = (TextView) itemView.findViewById(R.id.tv_size);
        }
    }
}
