/*
 * Fragment holding a tabbed ViewPager, driven by StarPagerAdapter, plus a search button and an
 * audio-course entry icon. onCreateView binds the views and calls setupViews, which connects the
 * tabs to the pager and wires the click listeners. Between onCreate and onDestroy it is registered
 * on EventBus, so String events reach getAudioStatus on the main thread and switch the entry icon.
 */
package com.quavedor.shape.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.star.StarPagerAdapter;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StarFragment extends Fragment {

    @BindView(R.id.tl_star_table_layout)
    TabLayout tlStarTableLayout;
    @BindView(R.id.vp_star_view_pager)
    ViewPager vpStarViewPager;
    @BindView(R.id.iv_star_edit)
    ImageView ivStarEdit;
    @BindView(R.id.iv_star_message)
    ImageView ivStarMessage;
    @BindView(R.id.iv_search_user)
    ImageView ivSearchUser;
    private StarPagerAdapter pagerAdapter;
    /**
     * -1 until an audio event is applied; afterwards 0 or 1, matching the last event that changed
     * the icon.
     */
    private int audioStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        audioStatus = -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_star, container, false);
        ButterKnife.bind(this, view);
        // Reset for each new view so that the next event redraws the icon on it.
        audioStatus = -1;
        setupViews();
        return view;
    }

    public void setupViews() {
        pagerAdapter = new StarPagerAdapter(getChildFragmentManager(), ShapeApplication.getAppContext());
        vpStarViewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        vpStarViewPager.setOffscreenPageLimit(3);
        tlStarTableLayout.setupWithViewPager(vpStarViewPager);
        tlStarTableLayout.setTabMode(TabLayout.MODE_FIXED);
        // Rebuilds the tabs from the adapter's page titles after the pager link is set.
        tlStarTableLayout.setTabsFromPagerAdapter(pagerAdapter);
        // 正在参与音频课程时显示入口
        if (PreferenceUtil.getInt("audio_join", 0) == 1
                && !PreferenceUtil.getString("course_id", "-1").equals("-1")
                && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
            // The icon is only made visible here when all three stored values show an active
            // course.
            ivStarMessage.setVisibility(View.VISIBLE);
            ivStarMessage.setImageResource(R.drawable.icon_pink_audio_join);
            ivStarMessage.setOnClickListener(new StarMessageClickListener(this));
        }
        ivSearchUser.setOnClickListener(new SearchUserClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshData();
    }

    private void refreshData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String isAudio) {
        // Same handling as in ShipFragment: only "0" and "1" act, and a repeated value is ignored.
        // Unlike there, each case also makes the icon visible, so it appears even when setupViews
        // left it hidden.
        if (isAudio.equals("0") &&audioStatus != 0) {
            audioStatus = 0;
            ivStarMessage.setVisibility(View.VISIBLE);
            Glide.with(ShapeApplication.getAppContext())
                    .load(Integer.valueOf(R.drawable.icon_pink_audio_join))
                    .into(ivStarMessage);
            ivStarMessage.setOnClickListener(new StarAudioClickListener(this));
        } else if (isAudio.equals("1") && audioStatus != 1) {
            audioStatus = 1;
            ivStarMessage.setVisibility(View.VISIBLE);
            Glide.with(ShapeApplication.getAppContext())
                    .load(Integer.valueOf(R.drawable.icon_gif_audio_status))
                    .asGif()
                    .into(ivStarMessage);
            ivStarMessage.setOnClickListener(new StarGifClickListener(this));
        }
    }

}
