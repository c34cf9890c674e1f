/*
 * Lists courses offered for purchase in a RecyclerView, each row with cover image, title, teacher
 * name and coin price. Rows are styled by the item's status string. "0" hides the bought marker
 * and uses the normal text colours, and any other value shows the marker and greys the text. The
 * adapter only displays the list given to its constructor and handles no clicks.
 */
package com.quavedor.shape.module.login.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.quavedor.shape.api.entity.GrowRecommendEntity;

import java.util.ArrayList;

public class CourseOneClickBuyAdapter extends RecyclerView.Adapter<CourseOneClickBuyAdapter.CourseViewHolder> {

    /**
     * The caller's list, kept as given and read by position on each bind and for the item count.
     */
    private ArrayList<GrowRecommendEntity> items;
    private Context context;

    public CourseOneClickBuyAdapter(Context context, ArrayList<GrowRecommendEntity> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the row gets the RecyclerView's
        // layout params without being added to it here.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_course_one_click_buy_layout, viewGroup, false);
        return new CourseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CourseViewHolder viewHolder, int i) {
        viewHolder.titleView.setText(items.get(i).getTitle());
        viewHolder.teacherView.setText(items.get(i).getTeacherName());
        // The price is the coin price followed by a unit suffix. For example, a price of 30 shows
        // as "30星光币".
        viewHolder.priceView.setText(items.get(i).getCoinPrice() + "星光币");

        // Glide is tied to the adapter's context. Loading into the same ImageView replaces any
        // earlier request made for the recycled row.
        Glide.with(context).load(items.get(i).getCoverUrl()).into(viewHolder.coverImage);

        // Status "0" means the course has not been bought yet
        if (TextUtils.equals("0", items.get(i).getStatus())) {
            viewHolder.buyFlag.setVisibility(View.GONE);
            viewHolder.titleView.setTextColor(Color.parseColor("#333333"));
            viewHolder.teacherView.setTextColor(Color.parseColor("#999999"));
            viewHolder.priceView.setTextColor(Color.parseColor("#d70050"));
        } else {
            viewHolder.buyFlag.setVisibility(View.VISIBLE);
            viewHolder.titleView.setTextColor(Color.parseColor("#999999"));
            viewHolder.teacherView.setTextColor(Color.parseColor("#999999"));
            viewHolder.priceView.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's views, found once when the row is created.
     */
    public class CourseViewHolder extends RecyclerView.ViewHolder {

        private TextView buyFlag;
        private ImageView coverImage;
        private TextView titleView;
        private TextView teacherView;
        private TextView priceView;
        private RelativeLayout rootLayout;

        public CourseViewHolder(View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.iv_course_one_click_buy_image);
            titleView = (TextView) itemView.findViewById(R.id.tv_course_one_click_buy_title);
            buyFlag = (TextView) itemView.findViewById(R.id.tv_course_one_click_buy_is_buy);
            teacherView = (TextView) itemView.findViewById(R.id.tv_course_one_click_buy_user);
            priceView = (TextView) itemView.findViewById(R.id.tv_course_one_click_buy_price);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_course_one_click_buy_layout);
        }
    }
}
