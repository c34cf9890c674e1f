/*
 * A fragment for a home screen with a banner pager, recommended people, and plan, video and audio
 * lists. On view creation it binds the views and fires network loads for two banner types, the
 * recommended list and the index data, then attaches click listeners. Pull-to-refresh resets the
 * three page counters and repeats three of those loads with type 1 in place of 0. The fragment is
 * registered with EventBus from onCreate to onDestroy, and audio status strings from it swap the
 * audio join icon and its click handler. A shared Handler carries the banner auto-scroll posts,
 * and onDestroy clears it.
 */
package com.quavedor.shape.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.adapter.PlanAdapter;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.base.BaseFragment;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.NewPlanBannerEntity;
import com.quavedor.shape.view.WrapContentHeightListView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own refresh listener, attached in onCreateView once the swipe layout is
 * bound.
 */
public class NewPlanFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.tv_new_fragment_login)
    TextView tvNewFragmentLogin;
    @BindView(R.id.vp_new_plan_banner)
    ViewPager vpNewPlanBanner;
    @BindView(R.id.ll_new_plan_pointer)
    LinearLayout llNewPlanPointer;
    @BindView(R.id.ll_new_plan_audio)
    LinearLayout llNewPlanAudio;
    @BindView(R.id.ll_new_plan_video)
    LinearLayout llNewPlanVideo;
    @BindView(R.id.ll_new_plan_plan)
    LinearLayout llNewPlanPlan;
    @BindView(R.id.ll_new_plan_all)
    LinearLayout llNewPlanAll;
    /**
     * Declared as an ImageView despite its ll prefix, so the binder casts the layout view to
     * ImageView.
     */
    @BindView(R.id.ll_new_plan_recommend)
    ImageView llNewPlanRecommend;
    @BindView(R.id.rlv_new_plan_angle)
    RecyclerView rlvNewPlanAngle;

    @BindView(R.id.tv_new_plan_plan_title)
    TextView tvNewPlanPlanTitle;
    @BindView(R.id.rv_new_plan_plan_list)
    WrapContentHeightListView rvNewPlanPlanList;

    @BindView(R.id.tv_new_plan_video_title)
    TextView tvNewPlanVideoTitle;
    @BindView(R.id.lv_new_plan_video_list)
    WrapContentHeightListView lvNewPlanVideoList;
    @BindView(R.id.tv_new_plan_plan_audio)
    TextView tvNewPlanPlanAudio;
    @BindView(R.id.ll_new_plan_audio_list)
    WrapContentHeightListView llNewPlanAudioList;
    @BindView(R.id.rl_new_fragment_plan_title)
    RelativeLayout rlNewFragmentPlanTitle;
    @BindView(R.id.srl_new_plan_refresh)
    SwipeRefreshLayout srlNewPlanRefresh;
    @BindView(R.id.iv_new_fragment_plan_join)
    ImageView ivNewFragmentPlanJoin;
    @BindView(R.id.iv_new_fragment_audio_join)
    ImageView ivNewFragmentAudioJoin;
    @BindView(R.id.tv_new_plan_recommend_time)
    TextView tvNewPlanRecommendTime;
    @BindView(R.id.ll_new_plan_recommend_time)
    LinearLayout llNewPlanRecommendTime;
    @BindView(R.id.tv_new_plan_plan_more)
    TextView tvNewPlanPlanMore;
    @BindView(R.id.tv_new_plan_video_more)
    TextView tvNewPlanVideoMore;
    @BindView(R.id.tv_new_plan_audio_more)
    TextView tvNewPlanAudioMore;

    /**
     * Created with the fragment when it is constructed. BannerAutoScroll posts itself and its page
     * messages here, and onDestroy removes everything queued on it.
     */
    Handler handler = new BannerHandler(this);
    int index = 0;
    CountDownTimer countDownTimer;
    long time;
    PlanAdapter adapter;
    /**
     * The video, plan and audio page counters are shorts that onRefresh sets back to 0.
     */
    short videoPage;
    short planPage;
    short audioPage;
    /**
     * Set to -1 in onCreate so that the first "0" or "1" status event always passes the change
     * check in getAudioStatus.
     */
    private int audioStatus;
    BannerAutoScroll bannerScroll;
    NewPlanBannerEntity banner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so getAudioStatus only receives events in
        // between.
        EventBus.getDefault().register(this);
        audioStatus = -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.fragment_new_plan, container, false);
        // This must run before any bound field is touched; until then every @BindView field is
        // null.
        ButterKnife.bind(this, inflate);
        // The same colour is passed twice, so the refresh spinner shows a single colour.
        srlNewPlanRefresh.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        rlNewFragmentPlanTitle.setFocusable(true);
        rlNewFragmentPlanTitle.setFocusableInTouchMode(true);
        rlNewFragmentPlanTitle.requestFocus();
        bannerScroll = new BannerAutoScroll();
        // Type 0 marks the first load; onRefresh passes 1 for the same three calls.
        loadBanner((short) 0);
        loadRecommendedAngels((short) 0);
        loadIndex((short) 0);
        srlNewPlanRefresh.setOnRefreshListener(this);
        setClickListeners();
        loadSecondaryBanner();
        return inflate;
    }

    private void loadSecondaryBanner() {
        HashMap<String, Object> params = new HashMap<>();
        // The banner type is sent as the string "9", built by concatenating the int with an empty
        // string.
        params.put("bannerType", 9 + "");
        // When no user token is saved, the literal "0" is sent as the token.
        HttpApi.newInstance().executeNew(getActivity(), getContext(), "default/listbanner", PreferenceUtil.getString("user_token", "0"), params, new BannerCallback(this));
    }

    /**
     * 设置点击监听事件
     */
    private void setClickListeners() {
        llNewPlanAll.setOnClickListener(new AllClickListener(this));
        llNewPlanAudio.setOnClickListener(new AudioClickListener(this));
        llNewPlanVideo.setOnClickListener(new VideoClickListener(this));
        llNewPlanPlan.setOnClickListener(new PlanClickListener(this));
        ivNewFragmentPlanJoin.setOnClickListener(new PlanJoinClickListener(this));
        tvNewPlanPlanMore.setOnClickListener(new PlanMoreClickListener(this));
        tvNewPlanVideoMore.setOnClickListener(new VideoMoreClickListener(this));
        tvNewPlanAudioMore.setOnClickListener(new AudioMoreClickListener(this));
        // The audio join icon and its click listener are set only when audio_join is 1 and both
        // course_id and lesson_id differ from "-1". For example, audio_join 1 with course_id "12"
        // and lesson_id "-1" leaves the image and listener unchanged.
        int audio_join = PreferenceUtil.getInt("audio_join", 0);
        if (audio_join == 1) {
            String course_id = PreferenceUtil.getString("course_id", "-1");
            if (!course_id.equals("-1") && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
                ivNewFragmentAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);
                ivNewFragmentAudioJoin.setOnClickListener(new AudioJoinClickListener(this));
            }
        }
    }

    /**
     * 加载首页数据
     *
     * @param type 0：初始化 1：下拉刷新
     */
    private void loadIndex(final short type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", PreferenceUtil.getString("user_token", "0"));
        // The callback gets the type so it can tell the first load from a pull-to-refresh.
        HttpApi.newInstance().executeNew(getActivity(), getContext(), "default/index", PreferenceUtil.getString("user_token", "0"), params, new IndexCallback(this,type));
    }

    /**
     * 加载推荐达人
     *
     * @param type 0：初始化 1：下拉刷新
     */
    private void loadRecommendedAngels(final short type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", PreferenceUtil.getString("user_token", "0"));
        // Unlike the other loads, this uses execute with the application context.
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), "recommended_angels", PreferenceUtil.getString("user_token", "0"), map, new RecommendedAngelsCallback(this,type));
    }

    /**
     * 广告轮播效果
     */
    class BannerAutoScroll implements Runnable {
        /**
         * This guard keeps start idempotent: two calls to start still leave a single post queued.
         */
        private boolean running = false;
        private int intervalMs = 2000;

        public void start() {
            if (!running) {
                // Pending copies of this runnable are removed before posting, so only one scroll
                // chain can run.
                handler.removeCallbacks(this);
                running = true;
                handler.postDelayed(this, intervalMs);
            }
        }

        public void stop() {
            if (running) {
                running = false;
                handler.removeCallbacks(this);
            }
        }

        @Override
        public void run() {
            // The message carries the current item plus one, for example 2 becomes 3. No bounding
            // happens in this method; the handler's message 1 receives the raw index.
            int cur = vpNewPlanBanner.getCurrentItem();
            Message msg = Message.obtain();
            msg.what = 1;
            msg.arg1 = cur + 1;
            handler.sendMessage(msg);
            // Re-posting every 2000 ms keeps the chain going until stop or onDestroy removes the
            // callbacks.
            handler.postDelayed(this, intervalMs);
        }
    }

    /**
     * 记载banner
     *
     * @param type 0：初始化 1：下拉刷新
     */
    private void loadBanner(final short type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bannerType", 6 + "");
        // Type 6 selects the main banner; loadSecondaryBanner asks the same endpoint for type 9.
        HttpApi.newInstance().executeNew(getActivity(), getContext(), "default/listbanner", PreferenceUtil.getString("user_token", "0"), params, new BannerLoadCallback(this,type));
        vpNewPlanBanner.addOnPageChangeListener(new BannerPageChangeListener(this));
        vpNewPlanBanner.setOnTouchListener(new BannerTouchListener(this));
    }

    @Override
    public void onRefresh() {
        // The counters go back to 0 before the reloads so that paging starts over from the first
        // page.
        videoPage = 0;
        planPage = 0;
        audioPage = 0;
        loadBanner((short) 1);
        loadRecommendedAngels((short) 1);
        loadIndex((short) 1);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A null token removes all pending callbacks and messages, so no banner scroll fires after
        // the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String status) {
        // Only "0" and "1" are handled, and only when they differ from the stored status. A
        // repeated "1" does not reload the GIF or replace the listener, and any other string is
        // ignored.
        if (status.equals("0") && audioStatus != 0) {
            audioStatus = 0;
            Glide.with(ShapeApplication.getAppContext()).load(R.drawable.icon_pink_audio_join).into(ivNewFragmentAudioJoin);
            ivNewFragmentAudioJoin.setOnClickListener(new AudioIdleClickListener(this));
        } else if (status.equals("1") && audioStatus != 1) {
            audioStatus = 1;
            // asGif loads the drawable as an animated GIF, so the icon animates while the status
            // is 1.
            Glide.with(ShapeApplication.getAppContext()).load(R.drawable.icon_gif_audio_status).asGif().into(ivNewFragmentAudioJoin);
            ivNewFragmentAudioJoin.setOnClickListener(new AudioPlayingClickListener(this));
        }
    }
}
