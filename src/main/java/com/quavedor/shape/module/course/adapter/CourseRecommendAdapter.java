/*
 * Shows recommended items in a RecyclerView: each row gets a Glide-loaded cover and a title, and a
 * tap opens a screen chosen by the item's material type. onCreateViewHolder and onBindViewHolder
 * delegate to createHolder and bindItem, which are public and can also be called directly. The web
 * type passes the item's link, and the plan and course types pass its file id under different
 * extra keys.
 */
package com.quavedor.shape.module.course.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CourseDetailRecommendEntity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.web.JsActivity;

import java.util.List;

public class CourseRecommendAdapter extends RecyclerView.Adapter<CourseRecommendAdapter.RecommendViewHolder> {
    private List<CourseDetailRecommendEntity.DataBean.RecommendedBean> recommendedList;
    private Context context;

    public CourseRecommendAdapter(Context context, List<CourseDetailRecommendEntity.DataBean.RecommendedBean> recommendedList) {
        this.context = context;
        this.recommendedList = recommendedList;
    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public RecommendViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout params from the item XML are not
        // applied against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_detail_recommend, null);
        return new RecommendViewHolder(view);
    }

    /**
     * position is the bind-time index, so a tap reads whatever item sits at that index in the list
     * when the tap happens.
     */
    public void bindItem(RecommendViewHolder holder, final int position) {
        Glide.with(context).load(recommendedList.get(position).getMiddlePicture()).into(holder.coverView);
        holder.titleView.setText(recommendedList.get(position).getTitle());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1: web page, 2: plan, 3: course
                switch (recommendedList.get(position).getMaterialType()) {
                    // Material types other than the three listed do nothing on tap.
                    case "1":
                        Intent intent = new Intent(context, JsActivity.class);
                        // The link goes under "intent_js_url", while types 2 and 3 send the file
                        // id as "planId" and "courseId" respectively.
                        intent.putExtra("intent_js_url", recommendedList.get(position).getLink());
                        context.startActivity(intent);
                        break;
                    case "2":
                        Intent intent1 = new Intent(context, PlanActivity.class);
                        intent1.putExtra("planId", recommendedList.get(position).getFileId());
                        context.startActivity(intent1);
                        break;
                    case "3":
                        Intent intent2 = new Intent(context, CourseIntroduceActivity.class);
                        intent2.putExtra("courseId", recommendedList.get(position).getFileId());
                        context.startActivity(intent2);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the list handed in, so a later change to that list shows only after a
        // notify call.
        return recommendedList.size();
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView coverView;
        private LinearLayout layout;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_course_detail_recommend);
            coverView = (ImageView) itemView.findViewById(R.id.iv_course_detail_recommend);
            layout = (LinearLayout) itemView.findViewById(R.id.ll_course_detail_recommend);
        }
    }
}
