package com.quavedor.shape.module.course.activity;
import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.bumptech.glide.l;
import com.d.a.j.e;
import com.d.b.a.a_2;
import com.d.b.a.b_2;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.CheckCoinEntity;
import com.quavedor.shape.api.entity.CourseDetailEntity;
import com.quavedor.shape.api.entity.CourseDetailListEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.local.CourseLastDao;
import com.quavedor.shape.local.CourseLocationDao;
import com.quavedor.shape.local.CourseRecordDao;
import com.quavedor.shape.local.db.CourseLastDb;
import com.quavedor.shape.local.db.CourseLocationDb;
import com.quavedor.shape.local.db.CourseRecordDb;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.adapter.CourseCommentAdapter;
import com.quavedor.shape.module.course.adapter.CourseListAllAdapter;
import com.quavedor.shape.module.course.presenter.CourseDetailContract;
import com.quavedor.shape.module.course.presenter.CourseDetailPresenter;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.receiver.AudioOrderReceiver;
import com.quavedor.shape.receiver.AudioTimingReceiver;
import com.quavedor.shape.receiver.ChangeNextReceiver;
import com.quavedor.shape.receiver.PrepareReceiver;
import com.quavedor.shape.receiver.ProgressReceiver;
import com.quavedor.shape.service.MediaAudioService;
import com.quavedor.shape.widget.MyNestedScrollView;
import com.quavedor.shape.widget.CountdownTimer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Audio lesson detail screen, also reachable through the "go_to_lesson_detail" link key. initView
 * reads the intent extras and stored preferences, then wires the presenter, the share helper and
 * the controls.
 */
@MLinkRouter(keys = {"go_to_lesson_detail"})
public class CourseDetailAudioActivity extends BaseActivity implements View.OnClickListener, ShareHelper.ShareDataListener,
        ShareHelper.ShareStatusListener, MaterialDialogUtils.ActionCallback, CourseCommentAdapter.OnCommentActionListener, CourseListAllAdapter.AllItemClickListener, CourseDetailContract.CourseDetailView {

    private ChangeNextReceiver changeNextReceiver;
    // Listener tagged with the caller's string. Only a(File, e) and c(e) have bodies; every other
    // callback is ignored.
    private class AudioDownloadListener extends a_2 {
        AudioDownloadListener(String callback) {
            super(callback);
        }

        @Override
        public void a(e task) {

        }

        @Override
        public void b(e task) {

        }

        /**
         * Clears the downloading flag and loads the finished drawable into the download icon. It
         * runs on whatever thread the download library calls it from.
         */
        @Override
        public void a(File file, e task) {
            downloading = false;
            l.a(CourseDetailAudioActivity.this).a(R.drawable.icon_course_detail_download_finish).a(ivCourseVideoDetailVideoDownload);

        }

        @Override
        public void d(e task) {

        }


        @Override
        public void c(e task) {
            // The task's error field may be null, so it is printed only when present.
            Throwable error = task.L;
            if (error != null) {
                error.printStackTrace();
            }
        }
    }

    // Same completion handling as AudioDownloadListener, but with the fixed tag
    // "LogDownloadAudioListener" and an empty c(e).
    public class LogDownloadAudioListener extends a_2 {
        public LogDownloadAudioListener() {
            super("LogDownloadAudioListener");
        }

        @Override
        public void a(e task) {

        }

        @Override
        public void b(e task) {

        }

        @Override
        public void c(e task) {

        }

        @Override
        public void a(File file, e task) {
            downloading = false;
            l.a(CourseDetailAudioActivity.this).a(R.drawable.icon_course_detail_download_finish).a(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void d(e task) {

        }
    }

    private AudioOrderReceiver audioOrderReceiver;
    public long durational;
    //加载进度的广播监听
    private ProgressReceiver progressReceiver;
    //加载中的广播监听
    private PrepareReceiver prepareReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail_audio;
    }

    // Request code matched against the permission result for the read and write storage pair
    // below.
    private static final int REQUEST_STORAGE_PERMISSIONS = 1;
    private static String[] storagePermissions;

    static {
        storagePermissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }


    private String lessonSeq;

    private TextView listCountView;
    private RecyclerView listRecyclerView;
    private PopupWindow listPopup;
    private CourseListAllAdapter listAdapter;
    private String courseName;
    private String courseCover;
    private String courseIntro;
    private ShareHelper audioPlayerHelper;
    private ShareEntity.DataBean.ShareContentBean shareContent;
    private String shareTitle;
    private String shareText;
    private String shareImageUrl;
    private String shareChannel;
    private CheckCoinEntity checkCoinEntity;
    private String audioUrl;
    private Object speedValue;
    private Float playbackSpeed;
    private PopupWindow speedPopup;
    private CheckBox cbSpeed07;
    private CheckBox cbSpeed1;
    private CheckBox cbSpeed125;
    private CheckBox cbSpeed15;
    private CheckBox cbSpeed2;
    private TextView tvSpeed07;
    private TextView tvSpeed1;
    private TextView tvSpeed125;
    private TextView tvSpeed15;
    private TextView tvSpeed2;
    private PopupWindow timingPopup;
    private TextView timingFirstText;
    private TextView timingSecondText;
    private TextView timingThirdText;
    private TextView timingFourthText;
    private TextView timingFifthText;
    private TextView timingSixthText;
    private CheckBox timingFirstCheck;
    private CheckBox timingSecondCheck;
    private CheckBox timingThirdCheck;
    private CheckBox timingFourthCheck;
    private CheckBox timingFifthCheck;
    private CheckBox timingSixthCheck;
    private CheckBox timingSeventhCheck;
    // "0" is the starting timing choice before the user picks one.
    private String selectedTiming = "0";
    private CountdownTimer timingCountdown;
    private int timingType;
    private long timingTotal;
    private long timingStart;
    private long timingRemain;
    private AudioTimingReceiver audioTimingReceiver;
    private ArrayList<CourseDetailListEntity.DataBean.LessonBean> lessonList;
    private int lessonPosition;
    private CountdownTimer audioCountdown;
    private ImageView listModeIcon;
    private TextView listModeText;
    private ImageView listSortIcon;
    private CourseDetailListEntity courseListEntity;
    private boolean isDownloadAllHidden;
    private CourseLocationDb courseLocation;
    private CourseLocationDao courseLocationDao;
    private String lessonTitle;
    private CourseLastDao courseLastDao;
    private CourseLastDb courseLast;
    private MaterialDialogUtils dialogUtil;
    private int downloadCount;
    private String lessonAudioUrl;
    private String lessonCoverUrl;
    private boolean downloading;
    private b_2 downloadTask;
    private b_2 downloadAllTask;
    private String downloadUrl;
    private CourseDetailEntity.DataBean.CourseBean courseBean;
    private CourseDetailEntity.DataBean.LessonInfoBean lessonInfo;
    private String lessonContentUrl;
    private String lessonShareUrl;
    private CourseRecordDb courseRecord;
    private CourseRecordDao courseRecordDao;
    private List<CourseRecordDb> courseRecords;
    private String recordLessonId;
    private String recordCourseId;
    private boolean isChangeState = false;
    private String commentId;
    private String commentContent;
    private String commentUserId;
    private ImageView commentPraiseIcon;
    private LinearLayout commentLayout;
    private PopupWindow commentPopup;
    private ImageView freeShareIcon;
    private AutofitTextView freeShareTitle;
    private boolean isShareFree;
    private int shareType;
    private TextView coinTitleView;
    private TextView coinBalanceView;
    private TextView coinPriceView;
    private TextView coinHintView;
    private PopupWindow coinPopup;
    private PopupWindow permissionPopup;
    private Button confirmButton;
    private Button cancelButton;
    private int lessonTotal;
    private CourseDetailPresenter presenter;
    private Intent serviceIntent;
    private TextView lessonCountView;
    private ImageView lessonSortIcon;
    private String lessonId;
    private String courseId;
    private boolean isFromPlayback;
    private boolean isModeSet;
    private boolean isAudioPlaying;
    private boolean isDurationKnown;
    private boolean isSeeking;
    private int audioStatus;
    private boolean audioPaused = false;
    String timingText = "";

    @BindView(R.id.course_detail_audio_player_audio_seek_bar)
    SeekBar courseDetailAudioPlayerAudioSeekBar;
    @BindView(R.id.iv_course_audio_speed)
    ImageView ivCourseAudioSpeed;
    @BindView(R.id.iv_course_change)
    TextView ivCourseChange;
    @BindView(R.id.iv_course_detail_audio_back)
    ImageView ivCourseDetailAudioBack;
    @BindView(R.id.iv_course_detail_audio_background)
    ImageView ivCourseDetailAudioBackground;
    @BindView(R.id.iv_course_detail_audio_backward)
    ImageView ivCourseDetailAudioBackward;
    @BindView(R.id.iv_course_detail_audio_forward)
    ImageView ivCourseDetailAudioForward;
    @BindView(R.id.iv_course_detail_audio_lesson_backward)
    ImageView ivCourseDetailAudioLessonBackward;
    @BindView(R.id.iv_course_detail_audio_lesson_forward)
    ImageView ivCourseDetailAudioLessonForward;
    @BindView(R.id.iv_course_detail_audio_line)
    ImageView ivCourseDetailAudioLine;
    @BindView(R.id.iv_course_detail_audio_line2)
    ImageView ivCourseDetailAudioLine2;
    @BindView(R.id.iv_course_detail_audio_list)
    ImageView ivCourseDetailAudioList;
    @BindView(R.id.iv_course_detail_audio_mode)
    ImageView ivCourseDetailAudioMode;
    @BindView(R.id.iv_course_detail_audio_play)
    ImageView ivCourseDetailAudioPlay;
    @BindView(R.id.iv_course_detail_audio_share)
    ImageView ivCourseDetailAudioShare;
    @BindView(R.id.iv_course_audio_download)
    ImageView ivCourseVideoDetailVideoDownload;
    @BindView(R.id.ll_course_audio_download)
    LinearLayout llCourseAudioDownload;
    @BindView(R.id.ll_course_audio_speed)
    LinearLayout llCourseAudioSpeed;
    @BindView(R.id.ll_course_audio_timing)
    LinearLayout llCourseAudioTiming;
    @BindView(R.id.ll_course_buy)
    LinearLayout llCourseBuy;
    @BindView(R.id.ll_course_comment_comment_write)
    LinearLayout llCourseCommentCommentWrite;
    @BindView(R.id.ll_course_comment_payment)
    RelativeLayout llCourseCommentPayment;
    @BindView(R.id.ll_course_comment_user_home_page)
    LinearLayout llCourseCommentUserHomePage;
    @BindView(R.id.ll_course_detail_audio_bar)
    LinearLayout llCourseDetailAudioBar;
    @BindView(R.id.ll_course_detail_audio_common)
    LinearLayout llCourseDetailAudioCommon;
    @BindView(R.id.ll_course_detail_audio_common_more)
    LinearLayout llCourseDetailAudioCommonMore;
    @BindView(R.id.ll_course_detail_audio_content_more)
    LinearLayout llCourseDetailAudioContentMore;
    @BindView(R.id.ll_course_detail_audio_list)
    LinearLayout llCourseDetailAudioList;
    @BindView(R.id.ll_course_detail_share_free)
    LinearLayout llCourseDetailShareFree;
    @BindView(R.id.ll_course_price)
    LinearLayout llCoursePrice;
    @BindView(R.id.nsv_course_audio_scroll)
    MyNestedScrollView nsvCourseAudioScroll;
    @BindView(R.id.rl_course_detail_audio_common)
    RelativeLayout rlCourseDetailAudioCommon;
    @BindView(R.id.rl_course_detail_audio_content)
    RelativeLayout rlCourseDetailAudioContent;
    @BindView(R.id.rl_course_detail_audio_recommend)
    RelativeLayout rlCourseDetailAudioRecommend;
    @BindView(R.id.rlv_course_detail_audio_common)
    RecyclerView rlvCourseDetailAudioCommon;
    @BindView(R.id.rlv_course_detail_audio_recommend)
    RecyclerView rlvCourseDetailAudioRecommend;
    @BindView(R.id.tv_course_audio_timing)
    TextView tvCourseAudioTiming;
    @BindView(R.id.tv_course_detail_audio_all)
    TextView tvCourseDetailAudioAll;
    @BindView(R.id.tv_course_detail_audio_comment_all_time)
    TextView tvCourseDetailAudioCommentAllTime;
    @BindView(R.id.tv_course_detail_audio_content)
    TextView tvCourseDetailAudioContent;
    @BindView(R.id.tv_course_detail_audio_current)
    TextView tvCourseDetailAudioCurrent;
    @BindView(R.id.tv_course_detail_audio_name)
    TextView tvCourseDetailAudioName;
    @BindView(R.id.tv_course_detail_audio_nick_name)
    TextView tvCourseDetailAudioNickName;
    @BindView(R.id.tv_course_detail_audio_player_all_time)
    TextView tvCourseDetailAudioPlayerAllTime;
    @BindView(R.id.tv_course_detail_audio_player_current)
    TextView tvCourseDetailAudioPlayerCurrent;
    @BindView(R.id.tv_course_detail_audio_time)
    TextView tvCourseDetailAudioTime;
    @BindView(R.id.tv_course_detail_audio_title)
    TextView tvCourseDetailAudioTitle;
    @BindView(R.id.tv_course_detail_share_free)
    TextView tvCourseDetailShareFree;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.tv_course_rmb)
    TextView tvCourseRmb;
    @BindView(R.id.view_line3)
    View viewLine3;
    @BindView(R.id.wv_course_detail_audio_content)
    WebView wvCourseDetailAudioContent;


    private String shareUrl;


    private boolean audioPlaying;
    private String angelId;


    private String authorName = "";
    private boolean isPlayReady = false;
    private int savedPosition;
    private String courseIdChange;
    boolean resumeAllowed = true;
    String audioUrl3;

    private CircleImageView userAvatarView;
    private TextView userNameView;



    private ShareEntity.DataBean.ShareContentBean popupShareContent;
    private String cachedValue;
    private String mediaType;
    private ShapeApplication app;
    private boolean isCountdownMode;
    private boolean isListDescending;

    @Override
    protected void initView() {
        initStatusBar();
        courseId = getIntent().getStringExtra("courseId");
        lessonId = getIntent().getStringExtra("intent_lesson_id");
        lessonTitle = getIntent().getStringExtra("intent_lesson_title");
        // Defaults to true when the extra is absent, so callers must pass false explicitly to get
        // the other behaviour.
        isFromPlayback = getIntent().getBooleanExtra("intent_audio_repeat", true);
        courseIdChange = SpUtils.getString("course_id_change", "0");
        audioUrl3 = courseId;
        app = ShapeApplication.getInstance();
        LogUtils.e("TAG_AAA", isFromPlayback + "------");
        WebSettings data = wvCourseDetailAudioContent.getSettings();
        data.setBuiltInZoomControls(true);
        data.setJavaScriptEnabled(true);

        try {
            isChangeState = getIntent().getBooleanExtra("changeState", false);
            // 再次进入上次切换过的课程时，同样按切换状态处理
            if (TextUtils.equals(courseIdChange, courseId)) {
                isChangeState = true;
            } else {
                SpUtils.putString("course_id_change", "");
            }
            if (isChangeState) {
                SpUtils.putString("course_id_change", courseId);
                // The change state always starts paused and resumes from "intent_video_process",
                // which falls back to 0 if the extra is missing.
                audioPaused = true;
                ivCourseChange.setVisibility(View.VISIBLE);
                tvCourseDetailAudioNickName.setVisibility(View.GONE);
                try {
                    savedPosition = getIntent().getIntExtra("intent_video_process", 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                ivCourseChange.setVisibility(View.GONE);
                tvCourseDetailAudioNickName.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ivCourseChange.setVisibility(View.GONE);
        }
        isModeSet = true;
        // downloading starts true and is cleared only by the download listeners' a(File, e)
        // callbacks, so any check of this flag sees "busy" until one of them runs.
        downloading = true;
        isAudioPlaying = true;
        isDurationKnown = true;
        audioStatus = 0;
        lessonList = new ArrayList<>();
        isDownloadAllHidden = true;
        dialogUtil = new MaterialDialogUtils();
        dialogUtil.setCallback(this);
        // Must run before "course_id" is overwritten with courseId below; after that write, this
        // test would always match. isModeSet ends false only when the previous visit stored the
        // same course id.
        if (SpUtils.getString("course_id", "0").equals(courseId)) {
            isModeSet = false;
        }
        if (!isModeSet) {
        }
        courseLocation = new CourseLocationDb();
        courseLast = new CourseLastDb();
        courseLocationDao = new CourseLocationDao(this);
        courseLastDao = new CourseLastDao(this);
        courseRecord = new CourseRecordDb();
        courseRecordDao = new CourseRecordDao(this);
        // Needs courseLocationDao and courseLastDao, so it must stay after they are constructed.
        saveCourseLocation2();
        // The offline flag and the current course and lesson ids are stored only after the change
        // state and isModeSet have been worked out from the old values.
        SpUtils.putBoolean("count_is_audio_offline", false);
        SpUtils.putString("course_id", courseId);
        SpUtils.putString("lesson_id", lessonId);
        // Adds 8dp of horizontal padding on each side so the seek bar thumb is not clipped at
        // either end.
        courseDetailAudioPlayerAudioSeekBar.setPadding(AndroidUtils.dip2px(this, 8f), 0, AndroidUtils.dip2px(this, 8f), 0);
        int e = NetworkUtils.getNetworkType(this);
        // A reading of 0 never replaces a stored 1, so app.networkType stays 1 once set. Any
        // reading other than 1, 0 or -1 leaves the stored value as it was.
        if (e == 1) {
            app.networkType = 1;
        } else if (e == 0 && app.networkType != 1) {
            app.networkType = 0;
        } else if (e == -1) {
            app.networkType = -1;
        }
        // Only builds the intent; the service is not started here.
        serviceIntent = new Intent(CourseDetailAudioActivity.this, MediaAudioService.class);


        // The presenter is given courseId and lessonId as they came from the intent, and either
        // may be null.
        presenter = new CourseDetailPresenter(this, courseId, lessonId);
        presenter.initViews();
        // The lesson share data uses lessonId with "3", and the course share info uses courseId
        // with "1".
        presenter.loadShareData(lessonId, "3");
        presenter.loadShareInfo(courseId, "1");
        initView2();
        // Registered after the presenter has started loading, so its callbacks can arrive only
        // after this setup.
        audioPlayerHelper = new ShareHelper();
        audioPlayerHelper.init(this);
        audioPlayerHelper.setShareDataListener(this);
        audioPlayerHelper.setShareStatusListener(this);
        llCourseCommentUserHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile opens only when audioUrl is non-empty, and audioUrl's value is
                // passed as the "userId" extra.
                if (!TextUtils.isEmpty(audioUrl)) {
                    Intent intent = new Intent(CourseDetailAudioActivity.this, UserProfileActivity.class);
                    intent.putExtra("userId", audioUrl);
                    startActivity(intent);
                }
            }
        });

        /**
         * 设置初始速度
         */
        if (speedValue != null) {
            playbackSpeed = Float.valueOf(speedValue.toString());
        } else {
            playbackSpeed = 0F;
        }
        if (!TextUtils.isEmpty(SpUtils.getString("course_audio_speed_value", ""))) {
            // Only the exact strings "0.7", "1", "1.25", "1.5" and "2" change the icon. A stored
            // value such as "1.0" or "2.0" leaves the background as the layout set it.
            switch (SpUtils.getString("course_audio_speed_value", "")) {
                case "0.7":
                    ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_7);
                    break;
                case "1":
                    ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_1);
                    break;
                case "1.25":
                    ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_25);
                    break;
                case "1.5":
                    ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_15);
                    break;
                case "2":
                    ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_2);
                    break;
            }
        }
    }


}
