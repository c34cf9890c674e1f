/*
 * Hosts the star home screen: a fixed tab strip over a pager of pages, a search button, and a
 * floating button that resumes course audio. Pages come from SpacePagerAdapter. After the tabs
 * exist, each tab's padding and layout params are rewritten through reflection so tabs share the
 * width equally with fixed side margins. The audio button is driven from two sources. onResume
 * reads saved preferences. String events delivered on the main thread switch between a static
 * icon, an animated icon and hidden. audioStatus remembers the last applied state so repeated
 * identical events do not rebuild the button.
 */
package com.quavedor.shape.module.star.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseLazyFragment;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.download.activity.CourseOfflineAudioActivity;
import com.quavedor.shape.module.search.SearchUserActivity;
import com.quavedor.shape.module.star.adapter.SpacePagerAdapter;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.SpUtils;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 星球主页：标签页列表、搜索入口与音频续播入口
 */
public class StarFragment extends BaseLazyFragment {
    @BindView(R.id.ll_star_search)
    LinearLayout llStarSearch;
    @BindView(R.id.iv_star_search)
    ImageView ivStarSearch;
    /**
     * Not view-bound; created in initView and shared by the pager and the tab strip.
     */
    SpacePagerAdapter pagerAdapter;
    @BindView(R.id.vp_star_list)
    ViewPager vpStarList;
    @BindView(R.id.tl_star_list)
    TabLayout tlStarList;
    @BindView(R.id.iv_star_audio_join)
    ImageView ivStarAudioJoin;
    /**
     * -1 means no event state has been applied yet; otherwise holds 0, 1 or 2 from the last
     * handled event.
     */
    protected  int audioStatus;
    @Override
    protected void lazyLoad() {
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_star;
    }
    @Override
    protected void initView() {
        // Starting at -1 lets the first "0" or "1" event pass the inequality checks in
        // getAudioStatus.
        audioStatus=-1;
        pagerAdapter = new SpacePagerAdapter(getFragmentManager());
        vpStarList.setAdapter(pagerAdapter);
        tlStarList.setTabMode(TabLayout.MODE_FIXED);
        tlStarList.setTabsFromPagerAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // on swipe.
        vpStarList.setOffscreenPageLimit(2);
        tlStarList.setupWithViewPager(vpStarList);
        // Only tab views that already exist are adjusted, so this has to run after the tabs are
        // created from the adapter; tabs added later keep their default layout.
        setTabMargins(getActivity(), tlStarList,20,20);
        vpStarList.setCurrentItem(0);

        ivStarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(SearchUserActivity.class);
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume so a following "0" or "1" event re-applies its icon and click
        // handler even if it matches the state from before the pause.
        audioStatus=-1;
        // The button shows only when audio_join is 1 and both course_id and lesson_id are saved; a
        // missing key reads as "-1", so either one missing hides the button.
        if(SpUtils.getInt("audio_join",0)==1&&!SpUtils.getString("course_id", "-1").equals("-1")&&!SpUtils.getString("lesson_id", "-1").equals("-1")){
            ivStarAudioJoin.setVisibility(View.VISIBLE);
            ivStarAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);
            ivStarAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        Intent intent=new Intent(getActivity(), CourseDetailAudioActivity.class);
                        intent.putExtra("courseId",SpUtils.getString("course_id","0"));
                        intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        // This path always opens the online player; the offline choice exists only
                        // in the event-driven handlers.
                        intent.putExtra("intent_audio_repeat", false);
                        startActivity(intent);
                }
            });
        }else{
            ivStarAudioJoin.setVisibility(View.GONE);
        }
    }
    /** 通过反射给 TabLayout 的每个标签设置左右边距 */
    private void setTabMargins(Context context, TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reads TabLayout's private tab strip field (slidingTabIndicator in design 28); the name must match the TabLayout class
            // in use.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dip to pixels with the screen density. For example, at density 3.0, 20 dip
        // becomes 60 px; the int cast truncates fractions such as 1.5 × 15 = 22.5 → 22.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip's width,
            // regardless of its title length.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
    /**
     * Casts the context to Activity, so callers must pass an Activity; initView passes
     * getActivity().
     */
    private DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Sets the attached flag declared outside this class once the fragment is attached.
        attached = true;
    }
//    0：显示音频入口；1：正在播放，显示播放动图；2：隐藏该控件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String audioStatus) {
        // The inequality guard skips a repeated "0" so the image load and listener setup run only
        // on a change of state.
        if(audioStatus.equals("0")&&this.audioStatus!=0){
            this.audioStatus=0;
            ivStarAudioJoin.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(context, ivStarAudioJoin,R.drawable.icon_pink_audio_join, R.drawable.icon_pink_audio_join);
            ivStarAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // count_is_audio_offline chooses the player. When true, the offline activity
                    // is opened with the extra intent_audio_offline set to "1". Otherwise the
                    // online course audio activity is opened. Both get the saved course and lesson
                    // ids, defaulting to "0".
                    if(SpUtils.getBoolean("count_is_audio_offline",false)){
                        //离线播放
                        Intent intent=new Intent(context, CourseOfflineAudioActivity.class);
                        intent.putExtra("courseId",SpUtils.getString("course_id","0"));
                        intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        intent.putExtra("intent_audio_offline","1");
                        intent.putExtra("intent_audio_repeat", false);
                        startActivity(intent);
                    }else {
                        //在线播放
                        Intent intent = new Intent(getActivity(), CourseDetailAudioActivity.class);
                        intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                        intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        intent.putExtra("intent_audio_repeat", false);
                        getActivity().startActivity(intent);
                    }
                }
            });
        }else if(audioStatus.equals("1")&&this.audioStatus!=1){
            this.audioStatus=1;
            ivStarAudioJoin.setVisibility(View.VISIBLE);
            // State 1 shows an animated image in place of the static icon; the click behaviour is
            // the same as in state 0.
            ImageLoader.loadGif(context, ivStarAudioJoin, R.drawable.icon_gif_audio_status);
            ivStarAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(SpUtils.getBoolean("count_is_audio_offline",false)){
                        //离线播放
                        Intent intent=new Intent(context, CourseOfflineAudioActivity.class);
                        intent.putExtra("courseId",SpUtils.getString("course_id","0"));
                        intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        intent.putExtra("intent_audio_offline","1");
                        intent.putExtra("intent_audio_repeat", false);
                        startActivity(intent);
                    }else {
                        //在线播放
                        Intent intent = new Intent(getActivity(), CourseDetailAudioActivity.class);
                        intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                        intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        intent.putExtra("intent_audio_repeat", false);
                        getActivity().startActivity(intent);
                    }
                }
            });
        }else if(audioStatus.equals("2")){
            // Unlike 0 and 1, state 2 has no inequality guard, so every "2" event hides the button
            // again.
            this.audioStatus=2;
            ivStarAudioJoin.setVisibility(View.GONE);
        }

    }
    /**
     * Only delegates to the base class; showing or hiding this fragment does not touch the audio
     * button.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
//        此方法用来判断当前fragment的显示或隐藏
        super.onHiddenChanged(hidden);
    }
}
