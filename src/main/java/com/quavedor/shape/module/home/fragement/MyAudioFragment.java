/*
 * Lists the joined courses of the "audio" kind and opens the course introduction or the owner's
 * profile when an item is tapped. initView creates a JoinCoursePresenterImpl, which reports back
 * through showJoinCourses. Each such call either attaches a fresh layout manager and adapter or
 * shows the no-content view.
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

/**
 * 说明：我订阅的音频
 */
public class MyAudioFragment extends BaseFragment implements MyJoinCourseAdapter.CourseClickListener,MyJoinCourseAdapter.UserClickListener,
        JoinCourseContract.JoinCourseView{

    /**
     * Created in initView with the "audio" kind; this fragment is its view, so results come back
     * through showJoinCourses.
     */
    private JoinCoursePresenterImpl audioPresenter;

    @BindView(R.id.rlv_join_audio)
    RecyclerView rlvJoinAudio;
    @BindView(R.id.ll_join_no_content)
    LinearLayout llJoinNoContent;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_audio;
    }

    @Override
    protected void initView() {

        audioPresenter = new JoinCoursePresenterImpl(this,"audio");
        audioPresenter.initViews();

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showJoinCourses(MyJoinCourseEntity courseEntity) {

        // getData().getCourse() must be non-null; a size of 0 shows the no-content view and hides
        // the list, leaving any earlier adapter attached.
        if (courseEntity.getData().getCourse().size() > 0){

            llJoinNoContent.setVisibility(View.GONE);
            rlvJoinAudio.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvJoinAudio.setLayoutManager(layoutManager);

            // A new adapter is built on each call from the whole entity, with this fragment as
            // both the course listener and the user listener.
            MyJoinCourseAdapter joinAudioAdapter = new MyJoinCourseAdapter(context,courseEntity);
            rlvJoinAudio.setAdapter(joinAudioAdapter);
            joinAudioAdapter.setCourseClickListener(this);
            joinAudioAdapter.setUserClickListener(this);

        }else {
            llJoinNoContent.setVisibility(View.VISIBLE);
            rlvJoinAudio.setVisibility(View.GONE);
        }


    }

    @Override
    public void onCourseClicked(String courseId) {//点击课程跳到课程介绍


        // Only the course id is passed to the introduction screen.
        Intent intent = new Intent(context, CourseIntroduceActivity.class);
        intent.putExtra("courseId", courseId);
        startActivity(intent);

    }

    @Override
    public void onUserClicked(String userId) {//点击课程主人的头像跳到个人

        // Unlike the avatar handler in HomeListFragment, this one starts the profile without
        // FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);

    }
}
