/*
 * Grid adapter for a list of plain strings, with the same cell layout and colours as
 * GridTextAdapter. A cell is highlighted only when its position equals selectedChildIndex and this
 * grid's groupIndex equals selectedGroupIndex; there is no id matching. A tap sends the cell
 * position and groupIndex to the StringItemClickListener, which has to be set before the first
 * tap.
 */
package com.quavedor.shape.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavedor.shape.R;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class StringGridAdapter extends BaseAdapter {


    private Context context;
    private List<String> items = new ArrayList<>();
    private StringItemClickListener listener;
    /**
     * The group this grid stands for, compared with selectedGroupIndex so that only one grid among
     * several shows the highlight.
     */
    private int groupIndex;
    private int selectedChildIndex;
    private  int selectedGroupIndex;


    public StringGridAdapter(Context context, List<String> items,
                           int groupIndex, int selectedChildIndex, int selectedGroupIndex ) {
        this.context = context;
        this.items = items;
        this.groupIndex = groupIndex;
        this.selectedChildIndex = selectedChildIndex;
        this.selectedGroupIndex = selectedGroupIndex;

    }

    public void setListener(StringItemClickListener listener) {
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



            // For example, with selectedChildIndex -1 no cell matches and the whole grid is drawn
            // unselected.
            if (selectedChildIndex == position&&groupIndex== selectedGroupIndex) {
                holder.label.setTextColor(0xFFFFFFFF);
                holder.label.setBackgroundResource(R.drawable.background_plan_join);
            } else {
                // Both colour and background are reset here, because a recycled convertView may
                // still carry the highlighted style.
                holder.label.setTextColor(Color.parseColor("#636363"));
                holder.label.setBackgroundResource(R.drawable.background_default_filter);
            }


        holder.label.setText(items.get(position));
        // The listener is bound again on each call so that a recycled cell reports its current
        // position together with this grid's group.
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
     * Public, so classes outside this package can receive the tapped position and group.
     */
    public interface StringItemClickListener {
        void onItemSelected(int childIndex, int groupIndex);
    }

}
