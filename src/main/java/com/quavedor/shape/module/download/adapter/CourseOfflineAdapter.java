/*
 * Shows offline-saved courses, one CourseOfflineDb record per RecyclerView row, and reports a tap
 * on a row's download area to an OnBuyClickListener with the course id and its buy flag.
 * onCreateViewHolder inflates course_offline_list_layout into a CourseOfflineViewHolder, whose
 * constructor looks up the five views once. onBindViewHolder then fills them through bindCourse.
 * Cover and author pictures are read from files in a per-course folder on external storage. The
 * list is the caller's own reference, so changes to it need the usual notify calls before rows
 * reflect them.
 */
package com.quavedor.shape.module.download.adapter;

import android.content.Context;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.local.db.CourseOfflineDb;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

public class CourseOfflineAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CourseOfflineDb> courseList;
    private OnBuyClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder ignores viewType and always creates a
        // CourseOfflineViewHolder.
        CourseOfflineViewHolder courseOfflineViewHolder = (CourseOfflineViewHolder) holder;
        bindCourse(courseOfflineViewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Must be called before any row is tapped, because the click handler in bindCourse calls
     * listener without a null check.
     */
    public void setListener(OnBuyClickListener listener) {
        this.listener = listener;
    }

    public interface OnBuyClickListener {
        void onBuy(String courseId, String useMoneyBuy);
    }

    public CourseOfflineAdapter(List<CourseOfflineDb> courseList, Context context) {
        this.context = context;
        this.courseList = courseList;
    }

    public CourseOfflineViewHolder inflateViewHolder(ViewGroup parent, int
            viewType) {
        return new CourseOfflineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_offline_list_layout, parent, false));
    }

    public void bindCourse(CourseOfflineViewHolder holder, final int position) {

        // Per-course folder: for example, course id "42" gives <external
        // storage>/ExampleApp/.nomedia/course&42, and both picture files are read from inside it.
        String fileName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ExampleApp" + File.separator + ".nomedia" + File.separator + "course&" + courseList.get(position).getCourse_id();
        // Keeps the extension with its dot, e.g. "a/b/cover.jpg" gives ".jpg". A course saved
        // without a picture gives a null extension. A picture value must contain a dot, or
        // substring throws.
        String pictrueUrl = courseList.get(position).getCoursePicture() != null ? courseList.get(position).getCoursePicture().substring(courseList.get(position).getCoursePicture().lastIndexOf(".")) : null;
        String authorPictrueUrl = courseList.get(position).getCourseAuthorPicture() != null ? courseList.get(position).getCourseAuthorPicture().substring(courseList.get(position).getCourseAuthorPicture().lastIndexOf(".")) : null;
        // With id "42" and a picture ending "cover.jpg", this gives
        // .../course&42/course&offline42.jpg. A null extension is concatenated as the text "null",
        // giving a path ending course&offline42null.
        String backPicturePath = fileName + File.separator + "course&offline" + courseList.get(position).getCourse_id() + pictrueUrl;
        String authorPicturePath = fileName + File.separator + "course&offline&author" + courseList.get(position).getCourse_id() + authorPictrueUrl;
        // Glide shows the placeholder drawable while the local file loads.
        Glide.with(context).load(new File(backPicturePath)).placeholder(R.drawable.icon_account_bitmap).into(holder.coverImage);
        Glide.with(context).load(new File(authorPicturePath)).placeholder(R.drawable.icon_user_account_bitmap).into(holder.avatarImage);
        holder.titleText.setText(courseList.get(position).getCourseTitle());
        holder.subtitleText.setText(courseList.get(position).getCourseSubtitle());
        holder.downloadItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was bound. Rebinding replaces the
                // listener, so the value matches the row as it was last bound.
                listener.onBuy(courseList.get(position).getCourse_id(), courseList.get(position).getCourseUseMoneyBuy());
            }
        });

    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    public class CourseOfflineViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverImage;
        private CircleImageView avatarImage;
        private TextView titleText;
        private TextView subtitleText;
        private LinearLayout downloadItemLayout;

        public CourseOfflineViewHolder(View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.iv_course_offline_image);
            avatarImage = (CircleImageView) itemView.findViewById(R.id.civ_course_offline_user_avatar);
            titleText = (TextView) itemView.findViewById(R.id.tv_item_course_offline_name);
            subtitleText = (TextView) itemView.findViewById(R.id.tv_item_course_offline_content);
            downloadItemLayout = (LinearLayout) itemView.findViewById(R.id.ll_download_offline_item);
        }
    }

}
