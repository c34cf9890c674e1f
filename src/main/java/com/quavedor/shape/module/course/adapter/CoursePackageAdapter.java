/*
 * Shows course packages in a RecyclerView. Each row binds the package name, course count, coin
 * price and cover image. Tapping a row opens JsActivity with the package's URL, id and is_package
 * flag.
 */
package com.quavedor.shape.module.course.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CourseIntroduceEntity;
import com.quavedor.shape.module.web.JsActivity;

import java.util.List;

public class CoursePackageAdapter extends RecyclerView.Adapter<CoursePackageAdapter.PackageViewHolder> {
    private Context context;
    private List<CourseIntroduceEntity.DataBean.CourseBean.PackageBean> packages;

    public CoursePackageAdapter(Context context, List<CourseIntroduceEntity.DataBean.CourseBean.PackageBean> packages) {
        this.context = context;
        this.packages = packages;
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout_* attributes, so the RecyclerView's
        // layout manager supplies default layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_package_layout, null);
        PackageViewHolder holder = new PackageViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PackageViewHolder holder, final int position) {
        // Each field is set only when non-empty and nothing is cleared, so an empty value leaves
        // the text a recycled holder showed before.
        if (!TextUtils.isEmpty(packages.get(position).getPackageName())) {
            holder.titleText.setText(packages.get(position).getPackageName());
        }
        if (!TextUtils.isEmpty(packages.get(position).getCourseNum())) {
            // A course number of "3" produces the text for "contains 3 courses".
            holder.countText.setText("内含" + packages.get(position).getCourseNum() + "门课程");
        }
        if (!TextUtils.isEmpty(packages.get(position).getCoinPrice())) {
            holder.priceText.setText(packages.get(position).getCoinPrice() + "示例币");
        }
        if (!TextUtils.isEmpty(packages.get(position).getCoverUrl())) {
            Glide.with(context).load(packages.get(position).getCoverUrl()).into(holder.coverImage);
        }
        // A new listener is built on every bind, capturing this bind's position to pick the
        // package for the intent.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JsActivity.class);
                intent.putExtra("intent_js_url",packages.get(position).getUrl());
                intent.putExtra("objectId",packages.get(position).getId());
                intent.putExtra("is_package",packages.get(position).getIsPackage());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets values.
     */
    public class PackageViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView titleText, countText, priceText;
        public RelativeLayout layout;

        public PackageViewHolder(View convertView) {
            super(convertView);
            coverImage= (ImageView) convertView.findViewById(R.id.iv_course_package_image);
            titleText = (TextView) convertView.findViewById(R.id.tv_course_package_title);
            countText = (TextView) convertView.findViewById(R.id.tv_course_package_sum);
            priceText = (TextView) convertView.findViewById(R.id.tv_course_package_price);
            layout = (RelativeLayout) convertView.findViewById(R.id.rl_course_package_layout);
        }
    }
}
