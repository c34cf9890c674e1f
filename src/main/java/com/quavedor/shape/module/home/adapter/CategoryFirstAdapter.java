/*
 * Builds a two-level category list: each outer row shows a top-level category title and embeds a
 * SecondCategoryListView filled by the inner CategorySecondAdapter with that category's children.
 * Both adapters read straight from the data passed in and cache looked-up child views in a holder
 * set as the row's tag. Most fields are applied only when non-empty. Tapping a child row opens
 * SecondCategoryActivity with the child's title, new-item count and id as extras.
 */
package com.quavedor.shape.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.HomeListTitleEntity;
import com.quavedor.shape.module.home.activity.SecondCategoryActivity;
import com.quavedor.shape.widget.SecondCategoryListView;

import java.util.ArrayList;
import java.util.List;

public class CategoryFirstAdapter extends BaseAdapter {

    private Context context;
    private HomeListTitleEntity entity;

    public CategoryFirstAdapter(Context context, HomeListTitleEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public int getCount() {
        // The entity, its data and its category list are dereferenced on every call, so all must
        // be non-null.
        return entity.getData().getCategories().size();
    }

    @Override
    public Object getItem(int position) {
        // No item object or id is exposed; rows are built from the entity inside getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = View.inflate(context, R.layout.category_first_item, null);
        }

        CategoryFirstHolder holder = getHolder(view);
        // An empty title leaves whatever text the reused view already holds.
        if(!TextUtils.isEmpty(entity.getData().getCategories().get(position).getTitle())){
            holder.nameView.setText(entity.getData().getCategories().get(position).getTitle());
        }
        // A new inner adapter is built on every bind so the embedded list shows this row's
        // children. A null children list gets an empty adapter, which clears any children left
        // from an earlier row.
        if(entity.getData().getCategories().get(position).getChildren() != null){
            CategorySecondAdapter adapter = new CategorySecondAdapter(context, entity.getData().getCategories().get(position).getChildren());
            holder.listView.setAdapter(adapter);
        } else {
            holder.listView.setAdapter(new CategorySecondAdapter(context, new ArrayList<HomeListTitleEntity.DataBean.CategoriesBean.ChildrenBean>()));
        }
        return view;
    }

    public CategoryFirstHolder getHolder(View view) {
        CategoryFirstHolder holder = (CategoryFirstHolder) view.getTag();
        if (holder == null) {
            holder = new CategoryFirstHolder(view);
            view.setTag(holder);
        }
        return holder;
    }


    private class CategoryFirstHolder {
        private TextView nameView;
        private SecondCategoryListView listView;


        public CategoryFirstHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.tv_first_category_name);
            listView = (SecondCategoryListView) view.findViewById(R.id.ll_tv_first_category);
        }
    }

    /**
     * Inner adapter for one category's children; it keeps its own context and list, and the list
     * must be non-null because getCount reads its size.
     */
    class CategorySecondAdapter extends BaseAdapter {

        private Context context;
        private List<HomeListTitleEntity.DataBean.CategoriesBean.ChildrenBean> categories;

        public CategorySecondAdapter(Context context, List<HomeListTitleEntity.DataBean.CategoriesBean.ChildrenBean> categories) {
            this.context = context;
            this.categories = categories;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = View.inflate(context, R.layout.category_second_item, null);
            }

            SecondCategoryHolder holder = getHolder(view);
            // Title, count and icon are each applied only when non-empty, so an empty field keeps
            // the reused view's previous content.
            if(!TextUtils.isEmpty(categories.get(position).getTitle())){
                holder.nameView.setText(categories.get(position).getTitle());
            }
            if(!TextUtils.isEmpty(categories.get(position).getCount())){
                holder.countView.setText(categories.get(position).getCount());
            }
            if(!TextUtils.isEmpty(categories.get(position).getIcon())){
                com.bumptech.glide.Glide.with(context).load(categories.get(position).getIcon()).into(holder.iconView);
            }
            // The new-item marker shows when showNewNum parses to a positive number: "3" shows it
            // and "0" hides it. An empty value leaves the marker as it was, and a non-numeric
            // value makes Integer.parseInt throw NumberFormatException.
            if(!TextUtils.isEmpty(categories.get(position).getShowNewNum())){
                if(Integer.parseInt(categories.get(position).getShowNewNum()) > 0){

                    holder.updateView.setVisibility(View.VISIBLE);
                }
                else{
                    holder.updateView.setVisibility(View.GONE);
                }
            }
            // The listener is replaced on each bind and reads the child at the bound position when
            // tapped.
            holder.clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SecondCategoryActivity.class);
                    intent.putExtra("intent_category_name",categories.get(position).getTitle());
                    // The count extra carries showNewNum, not the count text shown in the row.
                    intent.putExtra("intent_category_count",categories.get(position).getShowNewNum());
                    intent.putExtra("intent_category_id",categories.get(position).getId());
                    context.startActivity(intent);
                }
            });
            return view;
        }

        public SecondCategoryHolder getHolder(View view) {
            SecondCategoryHolder holder = (SecondCategoryHolder) view.getTag();
            if (holder == null) {
                holder = new SecondCategoryHolder(view);
                view.setTag(holder);
            }
            return holder;
        }

        private class SecondCategoryHolder {
            private TextView nameView;
            private ImageView iconView;
            private ImageView updateView;
            private RelativeLayout clickLayout;
            private TextView countView;
            public SecondCategoryHolder(View view) {
                clickLayout = (RelativeLayout) view.findViewById(R.id.rl_second_category_click);
                nameView = (TextView) view.findViewById(R.id.tv_second_category_name);
                countView = (TextView) view.findViewById(R.id.tv_second_category_number);
                iconView = (ImageView) view.findViewById(R.id.iv_second_category_image);
                updateView= (ImageView) view.findViewById(R.id.iv_second_category_update);
            }
        }

    }

}
