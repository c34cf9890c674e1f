/*
 * Shows the courses the user has joined in a vertical list, or an empty view when there are none,
 * and opens a course or a user profile when a row is tapped. initView creates and starts a
 * JoinCoursePresenterImpl of type "video", and its result arrives in showJoinCourses. Each call
 * builds a new adapter and registers this fragment as both the course and the user click listener.
 */
package com.quavedor.shape.module.home.fragement;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.MyJoinCourseEntity;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.home.adapter.MyJoinCourseAdapter;
import com.quavedor.shape.module.home.mvp.JoinCourseContract;
import com.quavedor.shape.module.home.mvp.JoinCoursePresenterImpl;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;

public class MyVideoFragment extends BaseFragment implements
        MyJoinCourseAdapter.CourseClickListener,
        MyJoinCourseAdapter.UserClickListener,
        JoinCourseContract.JoinCourseView {

    @BindView(R.id.rlv_join_video)
    RecyclerView rlvJoinVideo;
    @BindView(R.id.ll_join_no_content)
    LinearLayout llJoinNoContent;
    private JoinCoursePresenterImpl videoPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_video;
    }

    @Override
    protected void initView() {
        // The presenter is set up in initView, while initData is left empty.
        videoPresenter = new JoinCoursePresenterImpl(this, "video");
        videoPresenter.initViews();
    }

    @Override
    protected void initData() {

    }


    @Override
    public void showJoinCourses(MyJoinCourseEntity joinCourseEntity) {
        // A course list of size 0 swaps the list for the empty view. Any larger size hides the
        // empty view and sets a fresh layout manager and an adapter built from the whole entity.
        if (joinCourseEntity.getData().getCourse().size() > 0){
            llJoinNoContent.setVisibility(View.GONE);
            rlvJoinVideo.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManger = new LinearLayoutManager(context);
            layoutManger.setOrientation(LinearLayoutManager.VERTICAL);
            rlvJoinVideo.setLayoutManager(layoutManger);
            MyJoinCourseAdapter courseAdapter = new MyJoinCourseAdapter(context, joinCourseEntity);
            rlvJoinVideo.setAdapter(courseAdapter);
            courseAdapter.setCourseClickListener(this);
            courseAdapter.setUserClickListener(this);
        }else {
            llJoinNoContent.setVisibility(View.VISIBLE);
            rlvJoinVideo.setVisibility(View.GONE);
        }

    }

    /**
     * Both click callbacks only start an activity, passing the clicked id as an intent extra.
     */
    @Override
    public void onCourseClicked(String courseId) {
        Intent intent = new Intent(context, CourseIntroduceActivity.class);
        intent.putExtra("courseId",courseId);
        startActivity(intent);
    }

    @Override
    public void onUserClicked(String userId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId",userId);
        startActivity(intent);
    }

}
