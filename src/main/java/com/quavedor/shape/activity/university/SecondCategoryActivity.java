/*
 * Shows the courses of one category in a pull-to-refresh list, with a right-hand icon that follows
 * audio status events. onCreate reads the category name, update count and id from the intent,
 * shows a banner about new courses that the handler hides after 1.5 seconds, loads the first page
 * and installs the pull handlers. loadCourses posts the category id and the pageHelp cursor to
 * course/list; each successful reply appends to courseList and stores the next cursor. A pull from
 * the top clears the list and the cursor before reloading. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy, so getAudioStatus receives String events on the main
 * thread.
 */
package com.quavedor.shape.activity.university;

import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.adapter.CourseAdapter;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.HttpCallback;
import com.quavedor.shape.http.entity.CoursesEntity;
import com.quavedor.shape.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 二级分类页面
 */
public class SecondCategoryActivity extends BaseActivity {
    @BindView(R.id.iv_second_category_name)
    TextView ivSecondCategoryName;
    @BindView(R.id.iv_second_category_back)
    LinearLayout ivSecondCategoryBack;
    @BindView(R.id.tv_second_category_update)
    TextView tvSecondCategoryUpdate;
    @BindView(R.id.ll_second_category_update)
    LinearLayout llSecondCategoryUpdate;
    @BindView(R.id.pull_list_view_second_category)
    PullToRefreshListView pullListViewSecondCategory;
    @BindView(R.id.iv_second_category_right)
    ImageView ivSecondCategoryRight;
    /**
     * Starts at -1 and holds the last status applied, so a repeated event with the same value
     * skips reloading the icon.
     */
    private int audioStatus;

    String categoryId;

    int pageIndex = 1;
    CourseAdapter adapter;
    /**
     * Accumulates pages across loads; only a pull from the start clears it.
     */
    List<CoursesEntity.CoursesBean> courseList = new ArrayList<CoursesEntity.CoursesBean>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_second_category);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        audioStatus = -1;
        String categoryName = getIntent().getStringExtra("category_name");
        // update is dereferenced below, so the starting intent must carry category_count.
        String update = getIntent().getStringExtra("category_count");
        categoryId = getIntent().getStringExtra("categoryId");
        ivSecondCategoryName.setText(categoryName);
        // The join icon is shown at start only when audio_join is 1 and both course_id and
        // lesson_id are stored with values other than the "-1" default.
        if (PreferenceUtil.getInt("audio_join", 0) == 1) {
            if (!PreferenceUtil.getString("course_id", "-1").equals("-1") && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
                ivSecondCategoryRight.setImageResource(R.drawable.icon_pink_audio_join);
                ivSecondCategoryRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }

        // Example: an update of "3" shows the banner with 3 in its text and queues message 0 for
        // 1500 ms, at which point the handler hides the banner; "0" leaves the banner hidden.
        if (!update.equals("0")) {
            llSecondCategoryUpdate.setVisibility(View.VISIBLE);
            tvSecondCategoryUpdate.setText(categoryName + " 刚刚更新了" + update + "个课程");
            handler.sendEmptyMessageDelayed(0, 1500);
        }
        loadCourses();
        initPullToRefresh();
        ivSecondCategoryBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void loadCourses() {
        HashMap<String, Object> body = new HashMap<String, Object>();
        body.put("mediaType", "all");
        body.put("categoryId", categoryId);
        // pageHelp is the cursor from the previous reply; it is empty for the first page.
        body.put("pageHelp", pageHelp);
        HttpApi.newInstance().executeNew(this, this, "course/list", PreferenceUtil.getString("user_token", "0"), body, new HttpCallback() {
            @Override
            public void onFailure(int code) {
            }

            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                CoursesEntity entity = gson.fromJson(response, CoursesEntity.class);
                // Only code 0 counts as success; any other reply is ignored.
                if (entity != null && entity.getCode() == 0) {
                    // The adapter is created and attached once, on the first success; later pages
                    // reuse it.
                    if (adapter == null) {
                        adapter = new CourseAdapter(ShapeApplication.getAppContext(), R.layout.layout_course_item);
                        pullListViewSecondCategory.setAdapter(adapter);
                    }
                    if (entity.getList().getData() != null) {
                        // Pages are appended rather than replaced, so a refresh must clear
                        // courseList first to avoid duplicate rows.
                        courseList.addAll(entity.getList().getData());
                        adapter.setList(courseList);
                        adapter.updata();
                    }
                    // A null page_help keeps the previous cursor.
                    if (entity.getList().getPage_help() != null) {
                        pageHelp = entity.getList().getPage_help();
                    }

                }
            }
        });
    }

    @Override
    public void initViews() {
    }

    public void initPullToRefresh() {
        // BOTH enables the pull from the top (refresh) and the pull from the bottom (next page).
        pullListViewSecondCategory.setMode(PullToRefreshBase.Mode.BOTH);
        // set pull label text
        initPullLabels();
        pullListViewSecondCategory
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                    @Override
                    public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                        if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                            updateLastUpdated(refreshView);
                            // Clearing both the list and the cursor makes the next load start
                            // again from the first page.
                            courseList.clear();
                            pageHelp = "";
                            loadCourses();
                            pullListViewSecondCategory.onRefreshComplete();

                        } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                            loadCourses();
                            pullListViewSecondCategory.onRefreshComplete();

                        }
                    }
                });

    }

    @Override
    public void initData() {

    }


    /**
     * Any message hides the update banner; the only message sent is 0, from onCreate.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            llSecondCategoryUpdate.setVisibility(View.GONE);
        }
    };

    @Override
    public void onErrorCode(int errCode) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The paging cursor sent as pageHelp; it starts empty and is replaced by each reply's non-null
     * page_help.
     */
    String pageHelp = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String status) {
        // Status "0" shows the static join icon with a click that shows a toast, and status "1"
        // loads the animated GIF icon with a click that does nothing. Any other string is ignored,
        // and the audioStatus check skips the work when the same status repeats.
        if (status.equals("0") && audioStatus != 0) {
            audioStatus = 0;
            Glide.with(ShapeApplication.getAppContext()).load(R.drawable.icon_pink_audio_join).into(ivSecondCategoryRight);
            ivSecondCategoryRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(SecondCategoryActivity.this, "部分视频不允许第三方播放器播放", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (status.equals("1") && audioStatus != 1) {
            audioStatus = 1;
            Glide.with(ShapeApplication.getAppContext()).load(R.drawable.icon_gif_audio_status).asGif().into(ivSecondCategoryRight);
            ivSecondCategoryRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * 初始化pulllabel
     */
    private void initPullLabels() {
        String label = DateUtils.formatDateTime(
                ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);

        // The arguments (true, false) select the top loading layout and (false, true) the bottom
        // one, so each gets its own texts under the same time label.
        ILoadingLayout proxy = pullListViewSecondCategory.getLoadingLayoutProxy(true, false);
        proxy.setLastUpdatedLabel(label);
        proxy.setPullLabel("下拉刷新...");
        proxy.setReleaseLabel("放开立即刷新...");
        proxy.setRefreshingLabel("正在刷新...");

        proxy = pullListViewSecondCategory.getLoadingLayoutProxy(false, true);
        proxy.setLastUpdatedLabel(label);
        proxy.setPullLabel("上拉加载更多...");
        proxy.setReleaseLabel("放开加载更多...");
        proxy.setRefreshingLabel("正在加载...");
    }

    private void updateLastUpdated(PullToRefreshBase refreshBase) {
        String label = DateUtils.formatDateTime(
                ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }
}
