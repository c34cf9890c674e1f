/*
 * Shows the category filter as an expandable list where each group header carries a category title
 * with an up or down arrow, and its single child row is a grid of that category's sub-entries. The
 * selection (selectedId plus group and child index) lives here and is handed to a new
 * GridTextAdapter each time a child row is built. A tap in a grid comes back through
 * onItemSelected, which stores the new indices, asks the fragment to filter by the tapped entry's
 * id, reports a title to the CategorySelectListener and redraws. onItemSelected calls the listener
 * directly, so setListener has to come before the first tap.
 */
package com.quavedor.shape.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.ContentFilterEntity;
import com.quavedor.shape.module.home.fragement.HomeListFragment;
import com.quavedor.shape.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class CategoryExpandableAdapter extends BaseExpandableListAdapter implements GridTextAdapter.GridItemClickListener {


        /**
         * Taken straight from the entity's data; every group position, and the group index
         * reported by a grid, indexes into this list.
         */
        private List<ContentFilterEntity.DataBean.CategoryBean> categories;

        private Context context;
        private HomeListFragment fragment;
        private CategorySelectListener listener;
        /**
         * Id of an entry to highlight from outside; it is set to "-1" on the first tap, so from
         * then on only the stored indices decide the highlight.
         */
        private String selectedId;
        /**
         * Both indices start at -1, which matches no grid cell, so nothing is highlighted by index
         * until selectItem or a tap sets them.
         */
        private int selectedChildIndex = -1;
        private int selectedGroupIndex = -1;

        private MyGridView gridView;
        List<ContentFilterEntity.DataBean.CategoryBean.SonBean> items;


    public CategoryExpandableAdapter(HomeListFragment fragment, Context context, ContentFilterEntity contentEntity,String selectedId) {
            this.categories = contentEntity.getData().getCategory();
            this.context = context;
            this.fragment = fragment;
            this.selectedId = selectedId;
        }

        public void setListener(CategorySelectListener listener) {
            this.listener = listener;
        }

        /**
         * Moves the highlight without calling the fragment or the listener; the redraw rebuilds
         * the child grids with the new indices.
         */
        public void selectItem(int groupIndex, int childIndex) {
            this.selectedGroupIndex = groupIndex;
            this.selectedChildIndex = childIndex;

            this.notifyDataSetChanged();
        }

        @Override
        public int getGroupCount() {
            return categories.size();
        }

        // Each group has a single child row that holds the whole grid
        @Override
        public int getChildrenCount(int groupPosition) {
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return categories.get(groupPosition).getTitle();
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Indexes the sub-entry list directly, while getChildrenCount reports one row per
            // group; the grid's cells come from getChildView instead.
            return categories.get(groupPosition).getSon().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A new header is inflated on every call and convertView is not reused, so the arrow
            // always matches isExpanded; for example, an expanded group gets the pink up arrow on
            // the right.
            LinearLayout inflate = (LinearLayout) LinearLayout.inflate(context, R.layout.item_gridview_group_layout, null);
            TextView groupTextView = (TextView) inflate.findViewById(R.id.group_title);
            if (isExpanded) {
                groupTextView.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_pink_up_arrow,0);
            } else {
                groupTextView.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.icon_gray_down_arrow,0);
            }
            groupTextView.setText(categories.get(groupPosition).getTitle());
            return inflate;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Each call copies the group's sub-entries into a new list and builds a new
            // GridTextAdapter with the current selection, so a redraw after notifyDataSetChanged
            // shows the latest highlight.
            RelativeLayout inflate = (RelativeLayout) RelativeLayout.inflate(context, R.layout.item_grid_child_layout, null);
            gridView = (MyGridView) inflate.findViewById(R.id.gridview);
            int size = categories.get(groupPosition). getSon().size();
            items = new ArrayList<>();
            for (int j = 0; j < size; j++) {
                items.add(categories.get(groupPosition). getSon().get(j));
            }
            GridTextAdapter mAdapter = new GridTextAdapter(context, items, groupPosition, selectedChildIndex, selectedGroupIndex,selectedId);
            gridView.setAdapter(mAdapter);
            // Grid taps are routed back to onItemSelected in this adapter.
            mAdapter.setListener(this);
            return inflate;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }


    @Override
    public void onItemSelected(int childIndex, int groupIndex) {

            // Clearing the outside id stops the preselected entry from matching by id, so only the
            // tapped cell stays highlighted.
            selectedId = "-1";

            this.selectedGroupIndex = groupIndex;
            this.selectedChildIndex = childIndex;

        if(null!=fragment){

            // Filters by the tapped entry's id; the second argument is passed as an empty string.
            fragment.applyFilter(categories.get(groupIndex).getSon().get(childIndex).getId(),"");

        }

            // "All" entries report the group title instead of their own
            if (TextUtils.equals("全部",categories.get(groupIndex). getSon().get(childIndex).getTitle())||TextUtils.equals("全部内容",categories.get(groupIndex). getSon().get(childIndex).getTitle())){

                listener.onCategorySelected(categories.get(groupIndex).getTitle());

            }else {
                listener.onCategorySelected(categories.get(groupIndex).getSon().get(childIndex).getTitle());
            }

        // Redraws so every expanded grid is rebuilt with the new group and child indices.
        notifyDataSetChanged();
    }

    public interface CategorySelectListener {
        void onCategorySelected(String category);
    }

    }
