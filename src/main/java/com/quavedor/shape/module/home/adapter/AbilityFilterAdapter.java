/*
 * Adapts a list of ability entries for an AdapterView, showing each entry's remote icon, its name
 * and a selection marker. The marker follows one of two rules. Until the last row has been bound
 * once, rows whose key equals the constructor's key are marked; after that, only the row at
 * selectedPosition is marked. Row views are reused, and each keeps its looked-up child views in a
 * holder stored as the view's tag.
 */
package com.quavedor.shape.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AbilityFilterEntity;
import com.quavedor.shape.module.course.adapter.CourseListAdapter;

import java.util.List;

public class AbilityFilterAdapter extends BaseAdapter {
    private Context context;
    private List<AbilityFilterEntity.DataBean.AbilityBean> abilities;
    private CourseListAdapter.OnLessonActionListener filterListener;
    private String selectedKey;
    /**
     * True while the constructor's key decides the marker; getView clears it and nothing sets it
     * again.
     */
    private boolean defaultSelection;
    /**
     * -1 matches no position, so once position mode is active and nothing has been chosen, no row
     * is marked.
     */
    private int selectedPosition = -1;



    public AbilityFilterAdapter(Context context, List<AbilityFilterEntity.DataBean.AbilityBean> abilities, String selectedKey ) {
        this.context = context;
        this.abilities = abilities;
        this.selectedKey = selectedKey;
        defaultSelection = true;
    }

    /**
     * Stores the position without redrawing; the marker moves only when rows are next bound, so
     * use setSelectedPositionAndNotify when the change must show at once.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setSelectedPositionAndNotify(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setFilterListener(CourseListAdapter.OnLessonActionListener listener) {
        this.filterListener = listener;
    }

    @Override
    public int getCount() {
        // An empty list gives zero rows.
        return abilities.size();
    }

    @Override
    public Object getItem(int position) {
        return abilities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as its id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = View.inflate(context, R.layout.home_list_ability_filter_item, null);
        }
        AbilityFilterHolder holder = getHolder(view);
        com.bumptech.glide.Glide.with(context).load(abilities.get(position).getIconUrl()).into(holder.iconView);
        holder.nameView.setText(abilities.get(position).getName());

        if(defaultSelection) {
            // TextUtils.equals treats two nulls as equal, so an entry without a key is marked when
            // the preset key is also null.
            if (TextUtils.equals(abilities.get(position).getKey(), selectedKey)) {
                holder.selectView.setVisibility(View.VISIBLE);
            } else {
                holder.selectView.setVisibility(View.GONE);
            }
        }
        else {
            if(selectedPosition == position) {
                holder.selectView.setVisibility(View.VISIBLE);
            } else {
                holder.selectView.setVisibility(View.GONE);
            }
        }

        // the preset key only decides the selection during the first full pass
        if(position == abilities.size() - 1 && defaultSelection) {
            defaultSelection = false;
        }

        return view;
    }

    public AbilityFilterHolder getHolder(View view) {
        // Reuses the holder cached on a recycled view, and creates and caches one only on the
        // view's first use.
        AbilityFilterHolder holder = (AbilityFilterHolder) view.getTag();
        if (holder == null) {
            holder = new AbilityFilterHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    private class AbilityFilterHolder {
        private TextView nameView;
        private ImageView iconView;
        private ImageView selectView;

        public AbilityFilterHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.tv_ability_filter);
            selectView = (ImageView) view.findViewById(R.id.iv_ability_filter_select);
            iconView = (ImageView) view.findViewById(R.id.iv_ability_filter);
        }
    }

    public interface OnAbilitySelectListener {
        void onSelected(String courseName, String courseLabel, String courseTime, String courseType, String courseId, String courseFilter, String coursePosition);
    }
}
