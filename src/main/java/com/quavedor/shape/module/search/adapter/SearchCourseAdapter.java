/*
 * Feeds a RecyclerView with course search results held in a list supplied by the caller, filling a
 * type tag, title, creator line, price and cover for each row. Each bind reads the row's entity
 * from courseList by position. It also wires a click on the row layout to the listener set through
 * setListener, which receives the item's id and type string. addCourses appends further results
 * into the same list and redraws every row.
 */
package com.quavedor.shape.module.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.quavedor.shape.api.entity.SearchCourseEntity;

import java.util.List;

/**
 * Binds course search results (plans, audio, video) and reports the clicked item's id and type
 * through OnCourseItemClickListener.
 */
public class SearchCourseAdapter extends RecyclerView.Adapter<SearchCourseAdapter.CourseViewHolder> {

    private Context context;
    /**
     * Held by reference: the constructor stores the caller's list as is, and addCourses appends
     * into it, so the caller's list grows too.
     */
    private List<SearchCourseEntity.DataBean.ResultBean> courseList;
    /**
     * Must be set before any row is clicked, since the click handler calls it directly.
     */
    private OnCourseItemClickListener listener;


    public SearchCourseAdapter(Context context, List<SearchCourseEntity.DataBean.ResultBean> courseList) {
        this.context = context;
        this.courseList = courseList;
    }

    public void setListener(OnCourseItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_course_layout, null);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, final int position) {
        // The type tag and title are filled only when both the title and type strings are
        // non-empty. Type "1" gets the plan tag, "2" audio and "3" video, while any other value
        // leaves the tag text unchanged.
        if (!TextUtils.isEmpty(courseList.get(position).getObjTitle())
                && !TextUtils.isEmpty(courseList.get(position).getObjType())) {
            switch (courseList.get(position).getObjType()) {
                case "1":
                    holder.typeText.setText("【计划】");
                    break;
                case "2":
                    holder.typeText.setText("【音频】");
                    break;
                case "3":
                    holder.typeText.setText("【视频】");
                    break;
            }
            holder.titleText.setText(courseList.get(position).getObjName());
        }
        if (!TextUtils.isEmpty(courseList.get(position).getObjCreator())) {
            // Only type "1" (plan) uses the first creator prefix; every other type, including
            // audio and video, uses the lecturer prefix.
            if ("1".equals(courseList.get(position).getObjType()))
                holder.userText.setText("  唤醒天使：" + courseList.get(position).getObjCreator());
            else
                holder.userText.setText("  讲师：" + courseList.get(position).getObjCreator());
        }
        if (!TextUtils.isEmpty(courseList.get(position).getObjCoins())) {
            // A price of exactly "0" shows the free label at 14sp instead of a number and hides
            // both the coin unit and the original price. A price such as "30" takes the else
            // branch.
            if (TextUtils.equals("0", courseList.get(position).getObjCoins())) {
                holder.coinText.setText("免费");
                holder.coinText.setTextColor(Color.parseColor("#d70050"));
                holder.coinUnitText.setVisibility(View.GONE);
                holder.originalCoinText.setVisibility(View.GONE);
                holder.coinText.setTextSize(14);
            } else {
                // The original price is shown struck through only when it is present and not "0".
                // For example, coins "30" with original "50" shows 50 crossed out beside 30, while
                // an original of "0" or "" hides it.
                if (!TextUtils.isEmpty(courseList.get(position).getObjOriginCoins()) && !TextUtils.equals("0", courseList.get(position).getObjOriginCoins())) {
                    holder.originalCoinText.setVisibility(View.VISIBLE);
                    holder.originalCoinText.setText(courseList.get(position).getObjOriginCoins());
                    holder.originalCoinText.getPaint().setAntiAlias(true);//抗锯齿
                    holder.originalCoinText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else holder.originalCoinText.setVisibility(View.GONE);
                holder.coinText.setTextColor(Color.parseColor("#d70050"));
                holder.coinText.setText("  " + courseList.get(position).getObjCoins());
                holder.coinUnitText.setVisibility(View.VISIBLE);
            }
        }
        // A cover is requested through Glide only when a picture URL is present.
        if (!TextUtils.isEmpty(courseList.get(position).getObjPic()))
            Glide.with(context).load(courseList.get(position).getObjPic()).into(holder.coverImage);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, so the id and type come
                // from whatever entry sits at that index at click time.
                listener.onCourseItemClick(courseList.get(position).getObjId(), courseList.get(position).getObjType());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return courseList == null ? 0 : courseList.size();
    }

    public void addCourses(List<SearchCourseEntity.DataBean.ResultBean> courses) {
        // Appends only when the incoming and current lists are both non-null and non-empty, so a
        // call on an empty adapter list adds nothing. notifyDataSetChanged then rebinds every row,
        // not only the new ones.
        if (courses != null && courseList != null && courses.size() > 0 && courseList.size() > 0) {
            courseList.addAll(courses);
            notifyDataSetChanged();
        }
    }

    /**
     * Looks each child view up once when the holder is created, so every later bind reuses these
     * references.
     */
    public class CourseViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverImage;
        public TextView titleText;
        public TextView typeText;
        public TextView userText;
        public TextView coinText;
        public TextView originalCoinText;
        public TextView coinUnitText;
        public RelativeLayout layout;

        public CourseViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_search_course_image);
            titleText = itemView.findViewById(R.id.tv_search_course_title);
            typeText = itemView.findViewById(R.id.tv_search_course_type);
            userText = itemView.findViewById(R.id.tv_search_course_user);
            coinText = itemView.findViewById(R.id.tv_search_course_coin);
            originalCoinText = itemView.findViewById(R.id.tv_search_course_coin_original);
            coinUnitText = itemView.findViewById(R.id.tv_search_course_coin_unit);
            layout = itemView.findViewById(R.id.rl_search_course_layout);
        }
    }

    /**
     * Receives the clicked row's object id and its raw type string, where "1", "2" and "3" are the
     * kinds labelled in binding.
     */
    public interface OnCourseItemClickListener {
        public void onCourseItemClick(String objId, String objType);
    }
}
