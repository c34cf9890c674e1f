/*
 * Shows one lesson of a course. It loads the lesson detail, comments, recommendations and share
 * data from the server, embeds a video player, and offers popups for sharing, buying and picking
 * another lesson of the same course. onCreate reads lessonId and courseId from the intent, holds a
 * screen-bright wake lock, builds the share and lesson-list popups, starts MediaAudioService and
 * requests the lesson; onStart fetches comments and recommendations each time the activity becomes
 * visible. Each server response is handed to a separate callback class constructed with this
 * activity. Picking a different lesson swaps lessonId and requests the lesson again, and the
 * lifecycle methods forward to the player controller once initVideoPlayer has created it.
 */
package com.quavedor.shape.activity.university;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.HttpHandler;
import com.quavedor.shape.http.entity.CourseAudioListEntity;
import com.quavedor.shape.http.entity.CourseCommentEntity;
import com.quavedor.shape.http.entity.CourseDetailEntity;
import com.quavedor.shape.http.entity.CoursePopupEntity;
import com.quavedor.shape.http.entity.NewShareEntity;
import com.quavedor.shape.ijkvideo.IjkVideoView;
import com.quavedor.shape.ijkvideo.VideoPlayerController;
import com.quavedor.shape.ijkvideo.VideoSource;
import com.quavedor.shape.service.MediaAudioService;
import com.quavedor.shape.util.AppStateHelper;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.UMShareUtils;
import com.quavedor.shape.view.WrapContentHeightListView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zxinsight.mlink.annotation.MLinkRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 课程详情 activity_course_detail.xml
 */
@MLinkRouter(keys = "go_to_lesson_detail_video")
public class CourseDetailVideoActivity extends BaseActivity {
    /**
     * The lesson currently shown. It starts as the intent extra and is replaced when another row
     * of the lesson list is picked, so later comment, recommendation and reload requests use the
     * new value.
     */
    String lessonId;
    @BindView(R.id.tv_course_detail_title)
    TextView tvCourseDetailTitle;
    @BindView(R.id.tv_course_detail_player_count)
    TextView tvCourseDetailPlayerCount;
    @BindView(R.id.tv_course_detail_content)
    TextView tvCourseDetailContent;
    @BindView(R.id.rlv_course_detail_recommend)
    RecyclerView rlvCourseDetailRecommend;
    @BindView(R.id.lv_course_detail_common)
    WrapContentHeightListView lvCourseDetailCommon;
    @BindView(R.id.ll_course_detail_comment_write)
    LinearLayout llCourseDetailCommentWrite;
    @BindView(R.id.ll_course_detail_user_home_page)
    LinearLayout llCourseDetailUserHomePage;
    @BindView(R.id.video_view2)
    IjkVideoView videoView2;
    @BindView(R.id.iv_plan_video_status2)
    ImageView ivPlanVideoStatus2;
    @BindView(R.id.iv_trumb2)
    ImageView ivTrumb2;
    @BindView(R.id.ll_bg2)
    LinearLayout llBg2;
    @BindView(R.id.app_video_status_text2)
    TextView appVideoStatusText2;
    @BindView(R.id.app_video_replay_icon2)
    ImageView appVideoReplayIcon2;
    @BindView(R.id.app_video_replay2)
    LinearLayout appVideoReplay2;
    @BindView(R.id.app_video_netTie_icon2)
    TextView appVideoNetTieIcon2;
    @BindView(R.id.app_video_netTie2)
    LinearLayout appVideoNetTie2;
    @BindView(R.id.app_video_freeTie_icon2)
    TextView appVideoFreeTieIcon2;
    @BindView(R.id.app_video_freeTie2)
    LinearLayout appVideoFreeTie2;
    @BindView(R.id.app_video_speed2)
    TextView appVideoSpeed2;
    @BindView(R.id.app_video_loading2)
    LinearLayout appVideoLoading2;
    @BindView(R.id.app_video_volume_icon2)
    ImageView appVideoVolumeIcon2;
    @BindView(R.id.app_video_volume2)
    TextView appVideoVolume2;
    @BindView(R.id.app_video_volume_box2)
    LinearLayout appVideoVolumeBox2;
    @BindView(R.id.app_video_brightness_icon2)
    ImageView appVideoBrightnessIcon2;
    @BindView(R.id.app_video_brightness2)
    TextView appVideoBrightness2;
    @BindView(R.id.app_video_brightness_box2)
    LinearLayout appVideoBrightnessBox2;
    @BindView(R.id.app_video_fastForward2)
    TextView appVideoFastForward2;
    @BindView(R.id.app_video_fastForward_target2)
    TextView appVideoFastForwardTarget2;
    @BindView(R.id.app_video_fastForward_all2)
    TextView appVideoFastForwardAll2;
    @BindView(R.id.app_video_fastForward_box2)
    LinearLayout appVideoFastForwardBox2;
    @BindView(R.id.app_video_center_box2)
    FrameLayout appVideoCenterBox2;
    @BindView(R.id.app_video_finish2)
    LinearLayout appVideoFinish2;
    @BindView(R.id.app_video_title2)
    TextView appVideoTitle2;
    @BindView(R.id.app_video_menu2)
    ImageView appVideoMenu2;
    @BindView(R.id.app_video_top_box2)
    LinearLayout appVideoTopBox2;
    @BindView(R.id.app_video_play2)
    ImageView appVideoPlay2;
    @BindView(R.id.app_video_currentTime2)
    TextView appVideoCurrentTime2;
    @BindView(R.id.app_video_seekBar2)
    SeekBar appVideoSeekBar2;
    @BindView(R.id.app_video_endTime2)
    TextView appVideoEndTime2;
    @BindView(R.id.app_video_center2)
    LinearLayout appVideoCenter2;
    @BindView(R.id.app_video_endTime_full2)
    TextView appVideoEndTimeFull2;
    @BindView(R.id.app_video_process_panl2)
    LinearLayout appVideoProcessPanl2;
    @BindView(R.id.app_video_stream2)
    TextView appVideoStream2;
    @BindView(R.id.ijk_iv_rotation2)
    ImageView ijkIvRotation2;
    @BindView(R.id.app_video_fullscreen2)
    ImageView appVideoFullscreen2;
    @BindView(R.id.ll_bottom_bar2)
    LinearLayout llBottomBar2;
    @BindView(R.id.simple_player_volume_controller2)
    SeekBar simplePlayerVolumeController2;
    @BindView(R.id.simple_player_volume_controller_container2)
    LinearLayout simplePlayerVolumeControllerContainer2;
    @BindView(R.id.simple_player_brightness_controller2)
    SeekBar simplePlayerBrightnessController2;
    @BindView(R.id.simple_player_brightness_controller_container2)
    LinearLayout simplePlayerBrightnessControllerContainer2;
    @BindView(R.id.simple_player_settings_container2)
    LinearLayout simplePlayerSettingsContainer2;
    @BindView(R.id.simple_player_select_streams_list2)
    ListView simplePlayerSelectStreamsList2;
    @BindView(R.id.simple_player_select_stream_container2)
    LinearLayout simplePlayerSelectStreamContainer2;
    @BindView(R.id.app_video_box2)
    RelativeLayout appVideoBox2;
    @BindView(R.id.ll_course_detail_bar)
    LinearLayout llCourseDetailBar;
    @BindView(R.id.iv_course_detail_line)
    ImageView ivCourseDetailLine;
    @BindView(R.id.rl_course_detail_video_recommend)
    RelativeLayout rlCourseDetailVideoRecommend;
    @BindView(R.id.iv_course_detail_line2)
    ImageView ivCourseDetailLine2;
    @BindView(R.id.rl_course_detail_video_common)
    RelativeLayout rlCourseDetailVideoCommon;
    @BindView(R.id.bt_course_free)
    Button btCourseFree;
    @BindView(R.id.bt_course_price)
    TextView btCoursePrice;
    @BindView(R.id.ll_course_price)
    LinearLayout llCoursePrice;
    @BindView(R.id.ll_course_buy)
    LinearLayout llCourseBuy;
    @BindView(R.id.ll_course_detail_payment)
    RelativeLayout llCourseDetailPayment;
    @BindView(R.id.ll_course_detail_content_more)
    LinearLayout llCourseDetailContentMore;
    @BindView(R.id.tv_course_detail_video_time)
    TextView tvCourseDetailVideoTime;
    @BindView(R.id.ll_course_detail_video_common_more)
    LinearLayout llCourseDetailVideoCommonMore;
    @BindView(R.id.iv_course_detail_share)
    ImageView ivCourseDetailShare;
    @BindView(R.id.ll_course_video_comment)
    LinearLayout llCourseVideoComment;
    @BindView(R.id.nsv_course_video_scroll)
    NestedScrollView nsvCourseVideoScroll;
    @BindView(R.id.iv_course_detail_video_list)
    ImageView ivCourseDetailVideoList;
    @BindView(R.id.bt_course_rmb)
    TextView btCourseRmb;

    /**
     * Created without reference counting, so repeated acquire calls do not stack and a single
     * release frees it.
     */
    private PowerManager.WakeLock wakeLock;
    View rootView;
    String videoUrl;

    /**
     * Null until initVideoPlayer runs, so each lifecycle forward checks for null before calling
     * it.
     */
    private VideoPlayerController playerController;

    /**
     * Handed to the player builder in initVideoPlayer, so it must be filled before that call.
     */
    List<VideoSource> videoSources;
    Context context;
    PopupWindow sharePopup;
    private TextView wechatText;
    private TextView friendCircleText;
    private TextView cancelText;
    private TextView qqZoneText;
    private TextView sinaText;
    private TextView qqText;
    /**
     * The share icon ignores taps while this is null, and the share buttons read it at the moment
     * they are clicked.
     */
    NewShareEntity shareEntity;
    String shareTitle;
    String shareContent;
    String shareImage;
    String shareUrl;
    String shareType;
    //课程详情实体
    CourseDetailEntity courseDetail;
    String lessonTitle;
    //课程相关评论
    List<CourseCommentEntity.ReviewBean> comments = new ArrayList<>();
    List<CourseCommentEntity.ReviewBean> reviews;
    //显示课程弹窗实体
    CoursePopupEntity popupEntity;
    String coursePrice;
    String courseCoin;
    TextView coinText;
    TextView subscribeText;
    TextView timeText;
    TextView payText;
    private TextView buyCancelText;
    /**
     * Rebuilt on every showBuyPopup call; the previous instance is simply replaced.
     */
    PopupWindow buyPopup;
    PopupWindow audioListPopup;
    String courseId;

    CourseAudioListEntity audioList;
    private RelativeLayout audioListClose;
    ListView audioListView;
    TextView audioListTotal;
    CourseAudioAdapter audioAdapter;
    /**
     * Written by the adapter while it draws the row whose id equals lessonId, so it holds the
     * position of the last such row drawn.
     */
    int playingIndex;
    /**
     * Chooses between the animated and the static icon for the current lesson's row; onCreate sets
     * it to true.
     */
    boolean isPlaying;

    /**
     * The order matters. The layout is set and bound before anything touches a bound field, and
     * both popups are built before their click listeners can show them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater();
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_course_detail, null);
        setContentView(rootView);
        // Binding must follow setContentView because the lookups search the views of the
        // activity's window.
        ButterKnife.bind(this);
        context = this;

        // getStringExtra returns null when the launching intent lacks an extra. These values go
        // into the request parameters unchanged.
        lessonId = getIntent().getStringExtra("lessonId");
        courseId = getIntent().getStringExtra("courseId");
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness for as long as it is
        // held.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        // acquired here and again in onResume, released on back and in onStop
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();

        // Runs on every layout pass of the root view, not on scroll events. The top bar is hidden
        // while the scroll offset is above the share icon's top, and shown once it reaches or
        // passes it. For example, with the icon's top at 600 px, scrollY 400 gives GONE and
        // scrollY 600 gives VISIBLE.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Guards against the callback firing while the scroll view field is unset.
                if (nsvCourseVideoScroll != null) {
                    if (nsvCourseVideoScroll.getScrollY() < ivCourseDetailShare.getTop()) {
                        llCourseDetailBar.setVisibility(View.GONE);
                    } else {
                        llCourseDetailBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Set before any lesson list is shown, so the current row starts with the animated playing
        // icon.
        isPlaying = true;
        // initShare both requests the share data and builds the share popup, so sharePopup exists
        // before the share icon can be tapped.
        initShare();
        initAudioListPopup();
        // Sends MediaAudioService a status code in the course_audio_status extra before the lesson
        // request starts.
        Intent intent = new Intent(this, MediaAudioService.class);
        intent.putExtra("course_audio_status", 104);
        startService(intent);
        // The result goes to LessonViewCallback; nothing here waits for the response.
        loadLessonDetail();

        // A tap on the price row asks the server to check the account for this course with
        // mediaType "4".
        llCoursePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAccount("4");
            }
        });


        //内容更多
        llCourseDetailContentMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null ellipsize means the text is collapsed to one truncated line. The tap
                // expands it to full height, and the next tap collapses it again with an ellipsis
                // at the end.
                if (tvCourseDetailContent.getEllipsize() != null) {
                    tvCourseDetailContent.setEllipsize(null);
                    tvCourseDetailContent.setSingleLine(false);
                } else {
                    tvCourseDetailContent.setEllipsize(TextUtils.TruncateAt.END);
                    tvCourseDetailContent.setSingleLine(true);
                }

            }
        });

        //分享窗
        ivCourseDetailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until share data has been set, so the popup only opens when
                // there is something to share.
                if (shareEntity == null) {
                    return;
                }
                // The listeners are reattached each time the popup opens. They read shareEntity
                // when clicked, so the latest share data is used.
                bindShareListeners();
                sharePopup.showAtLocation(ivCourseDetailShare, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//显示popupwindow
            }
        });
        //视频列表
        ivCourseDetailVideoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens at once and the list is requested afterwards. Until the response
                // arrives it shows whatever adapter the previous load left, or an empty list on
                // the first opening.
                audioListPopup.showAtLocation(ivCourseDetailVideoList, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//显示popupwindow
                loadAudioList(courseId);
            }
        });
    }

    /**
     * Built once in onCreate. The popup spans the full width and is focusable, and giving it a
     * background drawable lets touches outside it dismiss it.
     */
    private void initAudioListPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_course_audio_list, null);
        audioListTotal = (TextView) view.findViewById(R.id.tv_course_audio_list_total);
        audioListView = (ListView) view.findViewById(R.id.lv_course_audio_list_total);
        audioListClose = (RelativeLayout) view.findViewById(R.id.rl_course_audio_list_close);
        audioListPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        audioListPopup.setBackgroundDrawable(new BitmapDrawable());

        audioListClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioListPopup.dismiss();
            }
        });
    }

    /**
     * Requests the first page (lastlessonId "0") of up to 200 lessons of the course. On success it
     * replaces audioList, updates the count header and installs a fresh adapter. onError leaves
     * the previous list and adapter in place.
     */
    private void loadAudioList(String courseId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("lastlessonId", "0");
        params.put("pageSize", "200");
        String url = "course/lessonlist";
        HttpApi.newInstance().executeGet(this, ShapeApplication.getAppContext(), url, PreferenceUtil.getString("user_token", "0"), params, new HttpHandler<CourseAudioListEntity>() {

            @Override
            public void onSuccess(CourseAudioListEntity result) {
                audioList = result;
                // For example, 12 lessons give the header 目录(全12集).
                audioListTotal.setText("目录(全" + result.getLessons().size() + "集)");
                audioAdapter = new CourseAudioAdapter(CourseDetailVideoActivity.this, result.getLessons());
                audioListView.setAdapter(audioAdapter);
            }

            @Override
            public void onError(String msg, int type) {

            }
        });

        // Reinstalled on each load, replacing the previous listener. It reads audioList, which may
        // still hold the earlier response if the new one has not arrived yet.
        audioListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (audioList != null) {
                    audioListTotal.setText("目录(全" + audioList.getLessons().size() + "集)");
                    // Picking the lesson already shown only closes the popup. Picking a different
                    // one updates lessonId and requests that lesson through reloadLesson.
                    if (!audioList.getLessons().get(position).getId().equals(lessonId)) {
                        lessonId = audioList.getLessons().get(position).getId();
                        reloadLesson();
                    }
                    audioListPopup.dismiss();
                    // Redraws the rows so the playing marker moves to the row that matches the new
                    // lessonId.
                    audioAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 加载课程详情
     */
    final void loadLessonDetail() {
        // Sends courseId and lessonId to course/viewlesson with the stored user token, or "0" when
        // no token is saved.
        HashMap<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("lessonId", lessonId);

        String url = "course/viewlesson";
        HttpApi.newInstance().executeNew(this, this, url, PreferenceUtil.getString("user_token", "0"), params, new LessonViewCallback(this));
    }

    /**
     * Runs on the first start and on every return from the background, so comments and
     * recommendations are fetched again each time.
     */
    @Override
    protected void onStart() {
        super.onStart();

        loadComments();//加载评论
        loadRecommended();//加载推荐
    }

    /**
     * 绑定分享
     */
    final void bindShareListeners() {
        // Every platform button passes the same shareEntity fields and differs only in its
        // SHARE_MEDIA target. Each one closes the popup after starting the share, while cancel
        // only closes it.
        friendCircleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMShareUtils.newInstance(CourseDetailVideoActivity.this).share(context,
                        shareEntity.getShareType(), shareEntity.getShareUrl(), shareEntity.getTitle(),
                        shareEntity.getImg(), shareEntity.getContent(), SHARE_MEDIA.WEIXIN_CIRCLE);
                sharePopup.dismiss();
            }
        });
        wechatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMShareUtils.newInstance(CourseDetailVideoActivity.this).share(context,
                        shareEntity.getShareType(), shareEntity.getShareUrl(), shareEntity.getTitle(),
                        shareEntity.getImg(), shareEntity.getContent(), SHARE_MEDIA.WEIXIN);
                sharePopup.dismiss();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopup.dismiss();
            }
        });
        qqZoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMShareUtils.newInstance(CourseDetailVideoActivity.this).share(context,
                        shareEntity.getShareType(), shareEntity.getShareUrl(), shareEntity.getTitle(),
                        shareEntity.getImg(), shareEntity.getContent(), SHARE_MEDIA.QZONE);
                sharePopup.dismiss();
            }
        });
        sinaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMShareUtils.newInstance(CourseDetailVideoActivity.this).share(context,
                        shareEntity.getShareType(), shareEntity.getShareUrl(), shareEntity.getTitle(),
                        shareEntity.getImg(), shareEntity.getContent(), SHARE_MEDIA.SINA);
                sharePopup.dismiss();
            }
        });
        qqText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMShareUtils.newInstance(CourseDetailVideoActivity.this).share(context,
                        shareEntity.getShareType(), shareEntity.getShareUrl(), shareEntity.getTitle(),
                        shareEntity.getImg(), shareEntity.getContent(), SHARE_MEDIA.QQ);
                sharePopup.dismiss();
            }
        });
    }

    /**
     * 分享窗口初始化
     */
    final void initShare() {
        // Asks user/getshare for type "3" data about the lessonId known at creation. A later
        // switch of lesson does not repeat this request.
        HashMap<String, Object> params = new HashMap<>();
        params.put("dataId", lessonId);
        params.put("type", "3");
        HttpApi.newInstance().executeGet(this, ShapeApplication.getAppContext(), "user/getshare", PreferenceUtil.getString("user_token", "0"), params, new ShareInfoCallback(this));
        // The popup view is inflated right away, without waiting for the request, so the buttons
        // exist even if the request fails.
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_personal_detail_layout2, null);
        wechatText = (TextView) view.findViewById(R.id.tv_personal_detail_wechat);
        friendCircleText = (TextView) view.findViewById(R.id.tv_personal_detail_friend_circle);
        cancelText = (TextView) view.findViewById(R.id.tv_personal_detail_cancel);
        qqZoneText = (TextView) view.findViewById(R.id.tv_personal_detail_qq_zone);
        sinaText = (TextView) view.findViewById(R.id.tv_personal_detail_sina);
        qqText = (TextView) view.findViewById(R.id.tv_personal_detail_qq);

        // The popup wraps its content in both directions and is focusable, and the background
        // drawable lets touches outside it close it.
        sharePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * 加载评论
     */
    final void loadComments() {
        // Always requests page 1 of the reviews for the current course and lesson;
        // CommentsCallback handles the response.
        HashMap<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("lessonId", lessonId);
        params.put("page", "1");
        HttpApi.newInstance().executeGet(this, this, "course/listreview", PreferenceUtil.getString("user_token", "0"),
                params, new CommentsCallback(this));
        llCourseDetailCommentWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        llCourseDetailUserHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 加载推荐
     */
    final void loadRecommended() {
        // Uses executeNew, like the lesson requests, and RecommendedCallback handles the result.
        HashMap<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("lessonId", lessonId);
        HttpApi.newInstance().executeNew(this, this, "course/listrecommended", PreferenceUtil.getString("user_token", "0"),
                params, new RecommendedCallback(this));
    }


    /**
     * 显示购买弹框
     */
    final void showBuyPopup() {
        // Each call inflates a new popup_buy_course_layout, shows it at the bottom, dims the
        // activity to half opacity and restores full opacity when the popup closes.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_buy_course_layout, null);
        coinText = (TextView) contentView.findViewById(R.id.tv_popup_buy_course_coin);
        subscribeText = (TextView) contentView.findViewById(R.id.tv_popup_buy_course_subscribe);
        timeText = (TextView) contentView.findViewById(R.id.tv_popup_buy_course_time);
        payText = (TextView) contentView.findViewById(R.id.tv_popup_buy_course_pay);
        buyCancelText = (TextView) contentView.findViewById(R.id.tv_popup_buy_course_cancel);

        buyPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        buyPopup.setBackgroundDrawable(new BitmapDrawable());

        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_course_introduce, null);
        buyPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        buyPopup.setBackgroundDrawable(dw);
        // Dims the whole activity window to 0.5 alpha while the popup is up; the dismiss listener
        // below sets it back to 1.
        setWindowAlpha(this, 0.5f);
        // This needs popupEntity and its checkaccount data to be set, because the validity text is
        // read from them.
        setupBuyPopupActions();

        //关闭事件
        buyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(CourseDetailVideoActivity.this, 1f);
            }
        });
    }

    private void setupBuyPopupActions() {
        //0:永久有效,其它显示有效期
        if (popupEntity.getCheckaccount().getBuyEndExpiryTime().equals("0")) {
            timeText.setText("永久有效");
        } else {
            // Otherwise shows the start and end joined by 至; for example, start A and end B give
            // "A 至 B".
            timeText.setText(popupEntity.getCheckaccount().getBuyStartExpiryTime() + " 至 " + popupEntity.getCheckaccount().getBuyEndExpiryTime());
        }

        payText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        buyCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyPopup.dismiss();
            }
        });
    }

    /*
    * 重新加载课程详情
    * */
    final void reloadLesson() {
        // Sends the same request as loadLessonDetail but hands the result to ReloadLessonCallback.
        // The lesson list calls it after choosing a new lessonId.
        HashMap<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("lessonId", lessonId);
        HttpApi.newInstance().executeNew(this, this, "course/viewlesson", PreferenceUtil.getString("user_token", "0"), params, new ReloadLessonCallback(this));
    }


    /**
     * Sends courseId under the key caseId, together with the media type, to default/checkaccount;
     * CheckAccountCallback handles the answer.
     */
    private void checkAccount(String mediaType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("caseId", courseId);
        params.put("mediaType", mediaType);
        HttpApi.newInstance().executeGet(this, context, "default/checkaccount", PreferenceUtil.getString("user_token", "0"), params, new CheckAccountCallback(this));
    }


    @Override
    public void onPrevious() {
    }

    @Override
    public void onNext() {
    }


    /**
     * Changes the window's alpha through a copy of its layout attributes, which takes effect only
     * when setAttributes is called. 0 is fully transparent and 1 is fully opaque.
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }


    /**
     * 初始化播放器
     */
    final void initVideoPlayer() {
        // Builds the player around rootView with the current videoSources, shows it, then attaches
        // the state listener. playerController stays null until this runs, so the lifecycle
        // forwards do nothing before then.
        playerController = new VideoPlayerBuilder(this, this, rootView)
                .setTitle("")
                .setPromptMode(0)
                .setPromptCount(1)
                .showMenu(false)
                .showShare(true)
                .setCallback(new VideoPlayerActionCallback(this))
                .setSources(videoSources)
                .setPlayLimit(false, 30000)
                .show();
        playerController.setStateListener(new VideoPlayerStateCallback(this));
    }

    /**
     * An inner, non-static class, so its rows can read the activity's lessonId and isPlaying and
     * write playingIndex.
     */
    public class CourseAudioAdapter extends BaseAdapter {

        private Context context;
        private List<CourseAudioListEntity.LessonBean> lessons;

        public CourseAudioAdapter(Context context, List<CourseAudioListEntity.LessonBean> lessons) {
            this.context = context;
            this.lessons = lessons;
        }

        @Override
        public int getCount() {
            // The list must not be null; an empty list shows no rows.
            return lessons.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses convertView when the list offers one. The holder cached in the view's tag avoids
         * calling findViewById for each row drawn.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view;
            if (convertView == null) {
                view = View.inflate(context, R.layout.common_course_list_item_all, null);
            } else {
                view = convertView;
            }
            AudioItemHolder holder = getHolder(view);

            if (!TextUtils.isEmpty(lessons.get(position).getTitle())) {
                holder.nameText.setText(lessons.get(position).getTitle());
            }

            // Rows are numbered from 1, so position 0 shows 第1课.
            holder.hourText.setText("第" + (position + 1) + "课");
            holder.timesText.setText(lessons.get(position).getViewedNum() + "次播放");
            holder.longText.setText(lessons.get(position).getLength() + "");
            holder.sizeText.setText(lessons.get(position).getFileSize() + "MB");

            // The current lesson's row hides its number and shows an icon and a label. Every other
            // row restores the number and hides both, which matters because a reused view may have
            // been the current row before.
            if (lessons.get(position).getId().equals(lessonId)) {
                if (isPlaying) {
                    holder.playIcon.setVisibility(View.VISIBLE);
                    holder.hourText.setVisibility(View.GONE);
                    // Glide loads the animated icon with asGif; the paused branch loads the static
                    // icon instead.
                    Glide.with(ShapeApplication.getAppContext()).load(R.drawable.icon_gif_audio_status).asGif().into(holder.playIcon);
                    holder.playText.setVisibility(View.VISIBLE);
                    holder.playText.setText("正在播放");
                } else {
                    holder.playIcon.setVisibility(View.VISIBLE);
                    holder.hourText.setVisibility(View.GONE);
                    Glide.with(ShapeApplication.getAppContext()).load(R.drawable.icon_pink_audio_join).into(holder.playIcon);
                    holder.playText.setVisibility(View.VISIBLE);
                    holder.playText.setText("暂停播放");
                }
                // Recorded while drawing, so it is only up to date after the list has rendered
                // that row.
                playingIndex = position;
            } else {
                holder.hourText.setVisibility(View.VISIBLE);
                holder.playText.setVisibility(View.GONE);
                holder.playIcon.setVisibility(View.GONE);

            }

            return view;
        }

        /**
         * Creates the holder the first time a view is used and stores it in the tag; later calls
         * for the same view return that instance.
         */
        public AudioItemHolder getHolder(View view) {
            AudioItemHolder holder = (AudioItemHolder) view.getTag();
            if (holder == null) {
                holder = new AudioItemHolder(view);
                view.setTag(holder);
            }
            return holder;
        }

        /**
         * Caches the child views of one row; they are looked up once per inflated view.
         */
        private class AudioItemHolder {
            private TextView hourText, timeText, nameText, timesText, longText, sizeText, seeText, playText;
            private ImageView playIcon;
            private LinearLayout itemLayout;

            public AudioItemHolder(View view) {
                hourText = (TextView) view.findViewById(R.id.tv_course_list_hour);
                timeText = (TextView) view.findViewById(R.id.tv_course_list_time);
                nameText = (TextView) view.findViewById(R.id.tv_course_list_name);
                timesText = (TextView) view.findViewById(R.id.tv_course_list_times);
                longText = (TextView) view.findViewById(R.id.tv_course_list_long);
                sizeText = (TextView) view.findViewById(R.id.tv_course_list_size);
                seeText = (TextView) view.findViewById(R.id.tv_course_list_see);
                playIcon = (ImageView) view.findViewById(R.id.iv_course_list_play);
                playText = (TextView) view.findViewById(R.id.tv_course_list_play);

                itemLayout = (LinearLayout) view.findViewById(R.id.ll_course_list_item);
            }
        }

    }

    /**
     * 显示提示框
     *
     * @param msg 提示信息
     */
    final void showToast(final String msg, final String t, final String sms) {
        // Posts to the UI thread, so it can be called from a network callback. The confirm button,
        // labeled by sms, opens SettingOrderActivity, and cancel only closes the dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new MaterialDialog.Builder(CourseDetailVideoActivity.this)
                        .title("温馨提示")
                        .content(msg)
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText(sms)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                startActivity(new Intent(CourseDetailVideoActivity.this, SettingOrderActivity.class));
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void onSelect(int index) {
    }


    /**
     * Resumes the player if it exists and takes the wake lock again, because onStop releases it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != playerController) {
            playerController.onResume();
        }
        AppStateHelper.setState(ShapeApplication.getAppContext(), false);
        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }

    /**
     * Pauses the player and releases the wake lock only if it is held, so the screen is not kept
     * on while the activity is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (null != playerController) {
            playerController.onPause();
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * Forwarded so the player can react. Android calls this override instead of recreating the
     * activity only for changes the manifest declares as handled.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (null != playerController) {
            playerController.onConfigurationChanged(configuration);
        }
    }

    /**
     * The player gets the first chance. If its onBackPressed returns true, the press is consumed
     * and the activity stays; otherwise the activity finishes and the wake lock is released.
     */
    @Override
    public void onBackPressed() {
        if ((playerController == null) || !playerController.onBackPressed()) {
            super.onBackPressed();
            if (wakeLock != null) {
                wakeLock.release();
            }
        }
    }

    /**
     * Tears down the player after the superclass. The wake lock is handled in onStop and
     * onBackPressed, not here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.e("PLAY_DESTORY", "onDestroy");
        if (null != playerController) {
            playerController.onDestroy();
        }
    }
}
