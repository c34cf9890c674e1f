/*
 * Shows a screen with plan, video and audio tabs that swap fragments inside one FrameLayout, plus
 * a floating audio entry icon. initView shows the plan fragment and uses stored preferences to
 * decide whether the audio icon starts visible. onClick switches the fragment and restyles the tab
 * buttons. getAudioStatus updates the same icon from posted String events, using audioStatus to
 * skip repeats. Each icon click reads the saved course and lesson ids from SpUtils at that moment
 * to build its Intent.
 */
package com.quavedor.shape.module.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.module.base.BaseFragmentActivity;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.download.activity.CourseOfflineAudioActivity;
import com.quavedor.shape.module.home.fragement.MyAudioFragment;
import com.quavedor.shape.module.home.fragement.MyPlanFragment;
import com.quavedor.shape.module.home.fragement.MyVideoFragment;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.SpUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyJoinActivity extends BaseFragmentActivity {


    @BindView(R.id.iv_my_join_back)
    ImageView ivMyJoinBack;
    @BindView(R.id.btn_my_join_plan)
    Button btnMyJoinPlan;
    @BindView(R.id.btn_my_join_video)
    Button btnMyJoinVideo;
    @BindView(R.id.btn_my_join_audio)
    Button btnMyJoinAudio;
    @BindView(R.id.iv_my_join_audio_join)
    ImageView ivMyJoinAudioJoin;
    @BindView(R.id.fl_my_join_fragment)
    FrameLayout flMyJoinFragment;

    /**
     * Each stays null until its tab is first shown; after that showFragment only hides or shows
     * it, so the same instance is reused across tab switches.
     */
    private MyPlanFragment planFragment;
    private MyVideoFragment videoFragment;
    private MyAudioFragment audioFragment;

    /**
     * Underline drawn below the selected tab's text; its bounds are set once in initView because
     * setCompoundDrawables draws a drawable at its own bounds.
     */
    private Drawable selectedTabDrawable;

    /**
     * Last audio state applied to the entry icon: -1 for none, or 0 or 1 for the matching event;
     * getAudioStatus compares against it so a repeated event does not reload the image or replace
     * the listener.
     */
    protected int audioStatus;

    /**
     * The window's display metrics (dip to px). context must be an Activity.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        // A context that is not an Activity fails at the cast below with ClassCastException.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        eventBusEnabled = true;
        // Starting at -1 lets the first "0" or "1" event pass the inequality check in
        // getAudioStatus.
        audioStatus = -1;
        return R.layout.activity_my_join;
    }

    @Override
    protected void initView() {
        // Loaded once here and shared by all three tab-select methods.
        selectedTabDrawable = getResources().getDrawable(R.drawable.my_join_button_line);
        selectedTabDrawable.setBounds(0, 0, selectedTabDrawable.getMinimumWidth(), selectedTabDrawable.getMinimumHeight());
        // Only the fragment is shown here; the tab buttons keep their layout styling until a tab
        // is clicked.
        showFragment(0);

        applyGrayStatusBar();

        //已保存课程和课时时显示音频入口
        if (SpUtils.getInt("audio_join", 0) == 1 && !SpUtils.getString("course_id", "-1").equals("-1")
                && !SpUtils.getString("lesson_id", "-1").equals("-1")) {
            // Reached only when audio_join is 1 and neither stored id equals the "-1" default
            // returned for a missing key; this path uses the static pink icon, not the animated
            // one from getAudioStatus.
            ivMyJoinAudioJoin.setVisibility(View.VISIBLE);
            ivMyJoinAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);
            ivMyJoinAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ids are read again when clicked, so the extras carry whatever is saved
                    // then, falling back to "0" if a key is gone.
                    Intent intent = new Intent(MyJoinActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivity(intent);

                }
            });
        }
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.iv_my_join_back, R.id.btn_my_join_plan, R.id.btn_my_join_video, R.id.btn_my_join_audio})
    public void onClick(View view) {
        // Any other view id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.iv_my_join_back:
                finish();
                break;
            case R.id.btn_my_join_plan:
                showFragment(0);
                selectPlanTab();
                break;
            case R.id.btn_my_join_video:
                showFragment(1);
                selectVideoTab();
                break;
            case R.id.btn_my_join_audio:
                showFragment(2);
                selectAudioTab();
                break;
            default:
                break;
        }
    }


    /**
     * tab切换显示不同的fragment
     *
     * @param index
     */
    private void showFragment(int index) {
        // Hiding every existing fragment and then adding or showing one in the same transaction
        // leaves only the requested one visible. Example: the first tap on video adds
        // videoFragment while planFragment is hidden; a later tap on plan hides both and shows the
        // existing planFragment without creating a new one.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //隐藏其他fragment
        hideFragments(ft);

        switch (index) {
            case 0:
                if (planFragment == null) {
                    planFragment = new MyPlanFragment();
                    ft.add(R.id.fl_my_join_fragment, planFragment);
                } else {
                    ft.show(planFragment);
                }
                break;
            case 1:
                if (videoFragment == null) {
                    videoFragment = new MyVideoFragment();
                    ft.add(R.id.fl_my_join_fragment, videoFragment);
                } else {
                    ft.show(videoFragment);
                }
                break;
            case 2:
                if (audioFragment == null) {
                    audioFragment = new MyAudioFragment();
                    ft.add(R.id.fl_my_join_fragment, audioFragment);
                } else {
                    ft.show(audioFragment);
                }
                break;
            // Any other index commits a transaction that only hides, leaving the container empty.
            default:
                break;
        }
        ft.commit();
    }

    /**
     * 隐藏所有fragment
     *
     * @param ft
     */
    private void hideFragments(FragmentTransaction ft) {
        // The null checks skip fragments that have not been created yet.
        if (planFragment != null) {
            ft.hide(planFragment);
        }
        if (videoFragment != null) {
            ft.hide(videoFragment);
        }
        if (audioFragment != null) {
            ft.hide(audioFragment);
        }
    }

    /**
     * 顶部tab切换
     */
    private void selectAudioTab() {
        // The selected tab gets #222f3b text and the underline, while the other two get #808e97
        // and no drawable; selectVideoTab and selectPlanTab repeat this with the roles moved.
        btnMyJoinPlan.setTextColor(Color.parseColor("#808e97"));
        btnMyJoinVideo.setTextColor(Color.parseColor("#808e97"));
        btnMyJoinAudio.setTextColor(Color.parseColor("#222f3b"));
        btnMyJoinPlan.setCompoundDrawables(null, null, null, null);
        btnMyJoinVideo.setCompoundDrawables(null, null, null, null);
        btnMyJoinAudio.setCompoundDrawables(null, null, null, selectedTabDrawable);
    }

    private void selectVideoTab() {
        btnMyJoinPlan.setTextColor(Color.parseColor("#808e97"));
        btnMyJoinVideo.setTextColor(Color.parseColor("#222f3b"));
        btnMyJoinAudio.setTextColor(Color.parseColor("#808e97"));
        btnMyJoinPlan.setCompoundDrawables(null, null, null, null);
        btnMyJoinVideo.setCompoundDrawables(null, null, null, selectedTabDrawable);
        btnMyJoinAudio.setCompoundDrawables(null, null, null, null);
    }

    private void selectPlanTab() {
        btnMyJoinPlan.setTextColor(Color.parseColor("#222f3b"));
        btnMyJoinVideo.setTextColor(Color.parseColor("#808e97"));
        btnMyJoinAudio.setTextColor(Color.parseColor("#808e97"));
        btnMyJoinPlan.setCompoundDrawables(null, null, null, selectedTabDrawable);
        btnMyJoinVideo.setCompoundDrawables(null, null, null, null);
        btnMyJoinAudio.setCompoundDrawables(null, null, null, null);
    }


    /**
     * 获取音频播放的状态，更新音频入口的显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String status) {
        // "0" and "1" install their image and click listener only when audioStatus differs, so a
        // run of the same status loads once. Example: "1", "1", "0" loads the GIF once, then the
        // static icon once. Strings other than "0", "1" and "2" are ignored.
        if (status.equals("0") && audioStatus != 0) {
            audioStatus = 0;
            ivMyJoinAudioJoin.setVisibility(View.VISIBLE);

            // Loading with the application context ties the Glide request to the app rather than
            // to this activity.
            Glide.with(ShapeApplication.getContext())
                    .load(R.drawable.icon_pink_audio_join)
                    .into(ivMyJoinAudioJoin);
            ivMyJoinAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The offline flag is checked at click time: true opens
                    // CourseOfflineAudioActivity with intent_audio_offline set to "1", otherwise
                    // the online detail activity opens, as in initView's listener.
                    if (SpUtils.getBoolean("count_is_audio_offline", false)) {
                        Intent intent = new Intent(MyJoinActivity.this, CourseOfflineAudioActivity.class);
                        intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                        intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        intent.putExtra("intent_audio_offline", "1");
                        intent.putExtra("intent_audio_repeat", false);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MyJoinActivity.this, CourseDetailAudioActivity.class);
                        intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                        intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        intent.putExtra("intent_audio_repeat", false);
                        startActivity(intent);
                    }
                }
            });
        } else if (status.equals("1") && audioStatus != 1) {
            audioStatus = 1;
            ivMyJoinAudioJoin.setVisibility(View.VISIBLE);
            ImageLoader.loadGif(ShapeApplication.getContext(), ivMyJoinAudioJoin, R.drawable.icon_gif_audio_status);
            ivMyJoinAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SpUtils.getBoolean("count_is_audio_offline", false)) {
                        Intent intent = new Intent(MyJoinActivity.this, CourseOfflineAudioActivity.class);
                        intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                        intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        intent.putExtra("intent_audio_offline", "1");
                        intent.putExtra("intent_audio_repeat", false);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MyJoinActivity.this, CourseDetailAudioActivity.class);
                        intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                        intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        intent.putExtra("intent_audio_repeat", false);
                        startActivity(intent);
                    }
                }
            });
        } else if (status.equals("2")) {
            // "2" hides the entry and resets audioStatus so the next "0" or "1" shows it again.
            audioStatus = -1;
            // This branch has no audioStatus check, so "2" hides the icon even when the state is
            // already -1.
            ivMyJoinAudioJoin.setVisibility(View.GONE);
        }
    }
}
