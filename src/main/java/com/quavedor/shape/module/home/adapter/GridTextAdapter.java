/*
 * Grid adapter for one category's sub-entries, used as the child row of CategoryExpandableAdapter.
 * Each cell shows the entry's title and is highlighted (white text on background_plan_join) when
 * its id equals selectedId, or when its position and this grid's group match the selected indices;
 * any other cell gets grey text on the default background. A tap reports the cell position and
 * this grid's group index to the GridItemClickListener, which has to be set before the first tap.
 */
package com.quavedor.shape.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.ContentFilterEntity;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class GridTextAdapter extends BaseAdapter {


    private Context context;
    private List<ContentFilterEntity.DataBean.CategoryBean.SonBean> items = new ArrayList<>();
    private GridItemClickListener listener;
    /**
     * The group this grid shows; it is compared with selectedGroupIndex so the same child index in
     * another group stays unhighlighted.
     */
    private int groupIndex;
    private int selectedChildIndex;
    private  int selectedGroupIndex;
    private String selectedId;


    public GridTextAdapter(Context context, List<ContentFilterEntity.DataBean.CategoryBean.SonBean> items,
                           int groupIndex, int selectedChildIndex, int selectedGroupIndex,String selectedId) {
        this.context = context;
        this.items = items;
        this.groupIndex = groupIndex;
        this.selectedChildIndex = selectedChildIndex;
        this.selectedGroupIndex = selectedGroupIndex;
        this.selectedId = selectedId;
    }

    public void setListener(GridItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview_txt, null);
            holder = new ViewHolder();
            holder.label = (AutofitTextView) convertView.findViewById(R.id.tv_item_goods_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // The id check comes first: with selectedId "12", a cell whose entry id is "12" is
        // highlighted whatever the indices are.
        if (TextUtils.equals(selectedId,items.get(position).getId())) {
            holder.label.setTextColor(0xFFFFFFFF);
            holder.label.setBackgroundResource(R.drawable.background_plan_join);
        }else {
            // For example, with selectedGroupIndex 2 and selectedChildIndex 0, only cell 0 in the
            // grid of group 2 is highlighted.
            if (selectedChildIndex == position&&groupIndex== selectedGroupIndex) {
                holder.label.setTextColor(0xFFFFFFFF);
                holder.label.setBackgroundResource(R.drawable.background_plan_join);
            } else {
                // Both colour and background are reset here, because a recycled convertView may
                // still carry the highlighted style.
                holder.label.setTextColor(Color.parseColor("#636363"));
                holder.label.setBackgroundResource(R.drawable.background_default_filter);
            }

        }




        holder.label.setText(items.get(position).getTitle());
        // A new listener is bound on each call and captures the current position, so a recycled
        // cell reports the entry it now shows.
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(position,groupIndex);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private AutofitTextView label;
    }

    /**
     * Package-private; CategoryExpandableAdapter implements it to receive taps.
     */
    interface GridItemClickListener {
        void onItemSelected(int childIndex, int groupIndex);
    }

}
