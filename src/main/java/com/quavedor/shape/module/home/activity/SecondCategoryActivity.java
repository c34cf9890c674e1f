/*
 * Shows the course list for one category named by intent extras, plus a short-lived "just updated"
 * notice and a shortcut button to the audio player. initView reads the extras and hands the
 * category id and page to HomeListDataPresenterImpl. Swipe refresh and pull-to-load-more forward
 * to the presenter's refresh and loadMore, and the presenter calls back into showHomeList with
 * each page. Taps on list items route through the CourseActionListener methods to the plan, course
 * or profile screen. The audio button's look comes first from SpUtils values at start-up, then
 * from String events handled by getAudioStatus, with audioStatus remembering the last state
 * applied.
 */
package com.quavedor.shape.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.HomeListDataEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.home.adapter.HomeListAdapter;
import com.quavedor.shape.module.home.mvp.HomeListDataContract;
import com.quavedor.shape.module.home.mvp.HomeListDataPresenterImpl;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.PullRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecondCategoryActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        HomeListAdapter.CourseActionListener,
        HomeListDataContract.HomeListDataView,
        PullRefreshLayout.OnPullListener2 {

    @BindView(R.id.iv_second_category_name)
    TextView ivSecondCategoryName;
    @BindView(R.id.iv_second_category_back)
    LinearLayout ivSecondCategoryBack;
    @BindView(R.id.iv_second_category_right)
    ImageView ivSecondCategoryRight;
    @BindView(R.id.tv_second_category_update)
    TextView tvSecondCategoryUpdate;
    @BindView(R.id.ll_second_category_update)
    LinearLayout llSecondCategoryUpdate;
    @BindView(R.id.rlv_rl_second_category_list)
    RecyclerView rlvRlSecondCategoryList;
    @BindView(R.id.srl_rl_second_category_list)
    SwipeRefreshLayout srlRlSecondCategoryList;
    @BindView(R.id.pull_rl_second_category_list)
    PullRefreshLayout pullRlSecondCategoryList;

    private Context context;

    private HomeListDataPresenterImpl presenter;
    private HomeListAdapter adapter;

    /**
     * Stays 1 in this class: it is only read once, when it is handed to the presenter's
     * constructor.
     */
    private int page = 1;

    private String categoryId;
    private String categoryName;
    private String categoryCount;
    private String loadState;

    /**
     * Last audio state applied by getAudioStatus: -1 before any event, then 0, 1 or 2 to match the
     * event strings "0", "1" and "2".
     */
    protected int audioStatus;
    // Hides the update notice once the delayed message arrives
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    llSecondCategoryUpdate.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        eventBusEnabled = true;
        // Starting at -1 means the first "0" or "1" event always passes the inequality checks in
        // getAudioStatus and sets up the button.
        audioStatus = -1;
        return R.layout.activity_second_category;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        context = this;
        // The three keys must match the extras put by the screen that starts this activity;
        // categoryCount is compared with "0" further down, so it has to be present.
        categoryId = getIntent().getStringExtra("intent_category_id");
        categoryName = getIntent().getStringExtra("intent_category_name");
        categoryCount = getIntent().getStringExtra("intent_category_count");

        ivSecondCategoryName.setText(categoryName);
        srlRlSecondCategoryList.setColorSchemeColors(
                Color.parseColor("#d70050"),
                Color.parseColor("#d70050"));
        srlRlSecondCategoryList.setOnRefreshListener(this);
        pullRlSecondCategoryList.setOnPullListener(this);


        // The presenter is built from this view, the category id and page 1, and is given both
        // refresh layouts right after, before any list data arrives.
        presenter = new HomeListDataPresenterImpl(this, categoryId, page);
        presenter.initViews();
        presenter.setRefreshLayouts(srlRlSecondCategoryList, pullRlSecondCategoryList);

        ivSecondCategoryBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A count other than "0", for example "3", shows "<name> 刚刚更新了3个课程" and posts message 0
        // after 1500 ms, which the handler uses to hide the notice again.
        if (!categoryCount.equals("0")) {
            llSecondCategoryUpdate.setVisibility(View.VISIBLE);
            tvSecondCategoryUpdate.setText(categoryName + " 刚刚更新了" + categoryCount + "个课程");
            handler.sendEmptyMessageDelayed(0, 1500);
        }

        // The audio button appears only when audio_join is 1 and both stored ids differ from their
        // "-1" defaults, meaning a course and lesson have been saved before.
        if (SpUtils.getInt("audio_join", 0) == 1 && !SpUtils.getString("course_id", "-1").equals("-1") && !SpUtils.getString("lesson_id", "-1").equals("-1")){
            ivSecondCategoryRight.setVisibility(View.VISIBLE);
            ivSecondCategoryRight.setImageResource(R.drawable.icon_pink_audio_join);
            ivSecondCategoryRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reopens the audio screen with the stored ids, falling back to "0" if either
                    // has gone missing by the time of the tap.
                    Intent toAudio = new Intent(SecondCategoryActivity.this,CourseDetailAudioActivity.class);
                    toAudio.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    toAudio.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    toAudio.putExtra("intent_audio_repeat", false);
                    startActivity(toAudio);
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(PullRefreshLayout view) {
        presenter.loadMore();
    }

    @Override
    public void showHomeList(HomeListDataEntity entity, int page) {
        // Page 1 installs the layout manager and adapter. Later pages append any courses that
        // came back.
        if (page == 1) {
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvRlSecondCategoryList.setLayoutManager(manager);
            // Page 1 always builds a new adapter, so a swipe refresh replaces the whole list
            // instead of appending to it.
            adapter = new HomeListAdapter(context, entity.getData().getCourses());
            adapter.setClickListener(this);
            rlvRlSecondCategoryList.setAdapter(adapter);
        } else {
            if (entity.getData().getCourses() != null
                    && entity.getData().getCourses().size() >= 1) {

                if (adapter != null) {
                    adapter.addCourses(entity.getData().getCourses());
                    // The pull spinner is stopped here only after rows are appended; with no
                    // adapter yet, the new courses are dropped.
                    pullRlSecondCategoryList.setRefreshing(false);
                }
                loadState = "no";
            } else {
                // A null or empty course list on any page after the first only shows the "no more
                // data" toast.
                showToast("暂无更多数据");
            }
        }
    }

    @Override
    public void onCourseClick(String courseId, String type) {
        // The type "program" opens the plan screen with the id as planId; every other type opens
        // the course introduction with it as courseId.
        if (type.equals("program")){
            Intent toPlan = new Intent(context, PlanActivity.class);
            toPlan.putExtra("planId",courseId);
            startActivity(toPlan);
        }else{
            Intent toCourse = new Intent(context, CourseIntroduceActivity.class);
            toCourse.putExtra("courseId",courseId);
            startActivity(toCourse);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCourseAvatarClick(String authorId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId", authorId);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread because the handler changes the button's visibility, image and
     * click listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String status){
        // The audioStatus check skips repeated "0" or "1" events, so the image is not reloaded and
        // the listener not replaced for a state already shown.
        if (status.equals("0") && audioStatus != 0){
            audioStatus = 0;
            ivSecondCategoryRight.setVisibility(View.VISIBLE);
            // Glide loads the static drawable into the view, replacing the animated image that
            // status "1" may have put there.
            Glide.with(ShapeApplication.getContext())
                    .load(Integer.valueOf(R.drawable.icon_pink_audio_join))
                    .into(ivSecondCategoryRight);
            ivSecondCategoryRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent toAudio = new Intent(SecondCategoryActivity.this,CourseDetailAudioActivity.class);
                    toAudio.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    toAudio.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    toAudio.putExtra("intent_audio_repeat", false);
                    startActivity(toAudio);
                }
            });

        }else if (status.equals("1") && audioStatus != 1){
            audioStatus = 1;
            ivSecondCategoryRight.setVisibility(View.VISIBLE);
            // Status "1" shows the animated drawable through ImageLoader.loadGif; the click target
            // is the same stored course and lesson.
            ImageLoader.loadGif(ShapeApplication.getContext(), ivSecondCategoryRight, R.drawable.icon_gif_audio_status);
            ivSecondCategoryRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent toAudio = new Intent(SecondCategoryActivity.this,CourseDetailAudioActivity.class);
                    toAudio.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    toAudio.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    toAudio.putExtra("intent_audio_repeat", false);
                    startActivity(toAudio);
                }
            });

        }else if (status.equals("2")){
            audioStatus = 2;
            ivSecondCategoryRight.setVisibility(View.GONE);
        }
    }
}
