/*
 * Shows a selectable list of points of interest from AMap search results, with one extra fixed row
 * at the top. The RecyclerView calls onCreateViewHolder and onBindViewHolder, which forward to
 * createHolder and bindViewHolder. Binding maps each row back to the caller's list with a one-row
 * offset. Tapping a row passes its check icon and a location string to the listener registered
 * through setListener, so that listener must be set before any row is tapped.
 */
package com.quavedor.shape.module.dynamic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.quavedor.shape.R;

import java.util.ArrayList;

public class LocationAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference from the constructor, so the row count follows this list's current size
     * each time it is asked.
     */
    private ArrayList<PoiItem> poiItems;
    private Context context;

    public LocationAdapter(Context context, ArrayList<PoiItem> poiItems) {
        this.poiItems = poiItems;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((LocationHolder) holder, position);
    }

    public LocationHolder createHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_location_layout, null);
        LocationHolder holder = new LocationHolder(view);
        return holder;
    }

    public void bindViewHolder(final LocationHolder holder, final int position) {
        // Row 0 is the fixed label row and has no backing item; its info line is hidden, and
        // tapping it reports the label itself as the location.
        if (position == 0) {
            holder.info.setVisibility(View.GONE);
            holder.name.setText("不显示位置");
            holder.planLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLocationChosen(holder.checkIcon, "不显示位置");
                }
            });
        } else {
            // Rows from 1 on map to poiItems[position - 1]: with three items, row 3 shows
            // poiItems[2]. The title is written only when it is non-empty.
            if (!TextUtils.isEmpty(poiItems.get(position - 1).getTitle())) {
                holder.name.setText(poiItems.get(position - 1).getTitle());
            }
            // The address line is hidden only when all four parts are empty; otherwise province,
            // city, ad name and snippet are joined with no separator.
            if (TextUtils.isEmpty(poiItems.get(position - 1).getProvinceName())&&TextUtils.isEmpty(poiItems.get(position - 1).getCityName())&&TextUtils.isEmpty(poiItems.get(position - 1).getAdName())&&TextUtils.isEmpty(poiItems.get(position - 1).getSnippet())) {
                holder.info.setVisibility(View.GONE);
            } else {
                holder.info.setVisibility(View.VISIBLE);
                holder.info.setText(poiItems.get(position - 1).getProvinceName() + poiItems.get(position - 1).getCityName() + poiItems.get(position - 1).getAdName() + poiItems.get(position - 1).getSnippet());
            }
            // The click handler captures the bound position and reads the title at click time from
            // the item at position - 1 of the list as it is then.
            holder.planLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLocationChosen(holder.checkIcon, poiItems.get(position - 1).getTitle());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list size to make room for the fixed row 0, so an empty list still
        // yields one row.
        return poiItems.size() + 1;
    }

    public interface LocationListener {
        void onLocationChosen(ImageView icon, String location);
    }

    private LocationListener listener;

    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    public class LocationHolder extends RecyclerView.ViewHolder {
        private TextView info;
        private TextView name;
        private ImageView checkIcon;
        private LinearLayout planLocation;

        public LocationHolder(View itemView) {
            super(itemView);
            info = (TextView) itemView.findViewById(R.id.tv_location_info);
            name = (TextView) itemView.findViewById(R.id.tv_location_name);
            planLocation = (LinearLayout) itemView.findViewById(R.id.ll_plan_location);
            checkIcon = (ImageView) itemView.findViewById(R.id.iv_location_check);
        }
    }
}
