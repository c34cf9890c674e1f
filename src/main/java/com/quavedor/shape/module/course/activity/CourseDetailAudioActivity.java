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
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Progress;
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
import com.afollestad.materialdialogs.MaterialDialog;
import com.download.core.task.DownloadTask;
import com.download.service.listener.DownloadListener;
import com.quavedor.shape.api.entity.BuyCoinEntity;
import com.quavedor.shape.api.entity.CommentPraiseEntity;
import com.quavedor.shape.api.entity.CourseCommentEntity;
import com.quavedor.shape.api.entity.CourseDetailRecommendEntity;
import com.quavedor.shape.api.entity.CourseDownloadAllEntity;
import com.quavedor.shape.api.entity.CourseOfflineEntity;
import com.quavedor.shape.api.entity.CourseResourceModel;
import com.quavedor.shape.api.entity.DownloadM3u8Entity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ReplyCommentEntity;
import com.quavedor.shape.common.LocalMediaServer;
import com.quavedor.shape.core.lesson.LessonSyncTask;
import com.quavedor.shape.global.ThreadPool;
import com.quavedor.shape.local.CourseOfflineDao;
import com.quavedor.shape.local.LessonOfflineDao;
import com.quavedor.shape.local.db.CourseOfflineDb;
import com.quavedor.shape.local.db.LessonOfflineDb;
import com.quavedor.shape.module.course.adapter.CourseRecommendAdapter;
import com.quavedor.shape.module.download.DownloadZipListener;
import com.quavedor.shape.module.download.activity.DownloadsActivity;
import com.quavedor.shape.module.dynamic.activity.DynamicReportActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.me.activity.MyJoinCourseActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.service.DownloadCourseService;
import com.quavedor.shape.util.CourseFileUtils;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.ShareUtils;
import com.quavedor.shape.util.TimeUtils;
import com.quavedor.shape.util.ZipArchiver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Objects;

import me.grantland.widget.AutofitTextView;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The router annotation registers the key "go_to_lesson_detail" for this activity. However it is
 * started, initView takes its inputs from intent extras: courseId, intent_lesson_id,
 * intent_lesson_title, intent_audio_repeat, changeState and intent_video_process.
 */
@MLinkRouter(keys = {"go_to_lesson_detail"})
public class CourseDetailAudioActivity extends BaseActivity implements View.OnClickListener, ShareHelper.ShareDataListener,
        ShareHelper.ShareStatusListener, MaterialDialogUtils.ActionCallback, CourseCommentAdapter.OnCommentActionListener, CourseListAllAdapter.AllItemClickListener, CourseDetailContract.CourseDetailView {

    // Receiver for "com.shape.audio.changenext", created in registerReceivers and unregistered in
    // onDestroy together with the other four receivers.
    private ChangeNextReceiver changeNextReceiver;
    // Listener tagged with the caller's string. Only onFinish and onError have bodies; every other
    // callback is ignored.
    private class AudioDownloadListener extends com.lzy.okserver.download.DownloadListener {
        /**
         * The string given here is the listener's tag. refreshDownloadStatus passes
         * "CourseDownloadAudioListener", and onDestroy unregisters from audioDownloadTask by that
         * same tag, so the two strings must stay equal.
         */
        AudioDownloadListener(String callback) {
            super(callback);
        }

        @Override
        public void onStart(Progress task) {

        }

        @Override
        public void onProgress(Progress task) {

        }

        @Override
        public void onFinish(File file, Progress task) {
            // A finished lesson download clears downloading and shows the finish icon, the same
            // icon updateDownloadIcon shows for status 5.
            downloading = false;
            Glide.with(CourseDetailAudioActivity.this).load(R.drawable.icon_course_detail_download_finish).into(ivCourseVideoDetailVideoDownload);

        }

        @Override
        public void onRemove(Progress task) {

        }


        @Override
        public void onError(Progress task) {
            // Only the exception stored on the progress record is printed; the icon and the
            // downloading flag keep their current values.
            Throwable error = task.exception;
            if (error != null) {
                error.printStackTrace();
            }
        }
    }

    // Same completion handling as AudioDownloadListener, but with the fixed tag
    // "LogDownloadAudioListener" and an empty onError.
    public class LogDownloadAudioListener extends com.lzy.okserver.download.DownloadListener {
        /**
         * The fixed tag must match the one onDestroy passes to downloadTaskB.unRegister.
         * saveLessonOffline and downloadLessonMedia each register a new instance of this listener.
         */
        public LogDownloadAudioListener() {
            super("LogDownloadAudioListener");
        }

        @Override
        public void onStart(Progress task) {

        }

        @Override
        public void onProgress(Progress task) {

        }

        @Override
        public void onError(Progress task) {

        }

        @Override
        public void onFinish(File file, Progress task) {
            // The listener is not tied to one lesson, so any task it is registered on updates the
            // single download icon of the lesson on screen.
            downloading = false;
            Glide.with(CourseDetailAudioActivity.this).load(R.drawable.icon_course_detail_download_finish).into(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void onRemove(Progress task) {

        }
    }

    // Receiver for "com.shape.audio.mode"; on each broadcast it moves playback to the next entry
    // of lessonList or stops at the last one.
    private AudioOrderReceiver audioOrderReceiver;
    public long durational;
    //加载进度的广播监听
    private ProgressReceiver progressReceiver;
    //加载中的广播监听
    private PrepareReceiver prepareReceiver;

    // Layout id given to BaseActivity. The popups below also inflate this same layout each time,
    // only to get a view to pass to showAtLocation.
    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail_audio;
    }

    // Request code sent with the storage permission request in requestStoragePermission.
    private static final int REQUEST_STORAGE_PERMISSIONS = 1;
    // Read and write external storage are requested together, while requestStoragePermission tests
    // only the write permission before asking.
    private static String[] storagePermissions;

    static {
        storagePermissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }


    // Sequence number of the lesson on screen, kept as a string. The value "1" disables the
    // previous-lesson button, and equality with lastSeq disables the next-lesson button.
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
    // Holds the course author's user id, set in showCourseDetail; tapping the author row opens
    // UserProfileActivity with it as "userId" when it is not empty.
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
    private String selectedTiming = "0";
    private CountdownTimer timingCountdown;
    private int timingType;
    private long timingTotal;
    private long timingStart;
    private long timingRemain;
    private AudioTimingReceiver audioTimingReceiver;
    // Lessons of the course, refilled by updateCourseDetailList. currentLessonIndex points into
    // this list for the previous and next buttons, the mode receiver and onLessonClick.
    private ArrayList<CourseDetailListEntity.DataBean.LessonBean> lessonList;
    private int lessonPosition;
    private CountdownTimer audioCountdown;
    private ImageView listModeIcon;
    private TextView listModeText;
    private ImageView listSortIcon;
    private CourseDetailListEntity courseListEntity;
    // Set true in initView and not cleared anywhere in this class, so the download-all entry is
    // made invisible each time the list popup is built.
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
    private com.lzy.okserver.download.DownloadTask downloadTask;
    private com.lzy.okserver.download.DownloadTask downloadAllTask;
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
    // True when the screen was opened as a switch from the video screen, or when courseId equals
    // the id stored under "course_id_change". It shows the switch button and lets
    // saveCourseLocation2 seed the saved position.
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
    // Purchase flag of the course from the detail responses; "1" is the bought branch and "0" the
    // unbought one. The list, download, play-mode, lesson-click and onDestroy paths read it.
    private String audioStatus;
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


    // Last play state from a progress broadcast. toggleAudioPlayback reads it to choose pause or
    // play; a lesson list arriving or a lesson tap also sets it true.
    private boolean audioPlaying;
    // Course author id. When it equals the logged-in user id, onReplyClick shows the reply button
    // for comments the user did not write.
    private String angelId;


    private String authorName = "";
    private boolean isPlayReady = false;
    // Position from "intent_video_process", written into the audio location row when the screen
    // was entered by a switch.
    private int savedPosition;
    // Value of "course_id_change" read in initView; equality with courseId makes the entry count
    // as a switch.
    private String courseIdChange;
    // One-shot guard: the first saveCourseLocation2 call that inserts a new row with savedPosition
    // clears it, so later calls stop seeding that position.
    boolean resumeAllowed = true;
    // Copy of courseId taken in initView; saveCourseLocation2 compares lessonId with it before
    // seeding savedPosition.
    String audioUrl3;

    private CircleImageView userAvatarView;
    private TextView userNameView;



    // Share content from notifyShare, used only by the share popup built in initSharePopup.
    // shareContent, from showShare, backs the ShareHelper channel methods.
    private ShareEntity.DataBean.ShareContentBean popupShareContent;
    // URL the service is asked to play: the hybrid audio media name or the m3u8 URL, replaced with
    // a localhost playlist URL when the lesson is stored offline.
    private String cachedValue;
    private String mediaType;
    private ShapeApplication app;
    // True while the end-of-lesson countdown is paused along with playback; the timing popup then
    // shows a fixed remaining time instead of restarting the timer.
    private boolean isCountdownMode;
    private boolean isListDescending;

    // Countdown shown inside the timing popup. Each tick stores the remaining milliseconds in
    // playPosition, from which pause and resume restart it.
    private CountdownTimer progressCountdown;
    private TextView courseTimingTitle;
    private int timingSeconds;
    // Remaining milliseconds at progressCountdown's last tick. A value of 0 means no tick has
    // happened, and then pause and resume leave the countdown alone.
    private long playPosition;
    private com.lzy.okserver.download.DownloadTask audioDownloadTask;
    private TextView durationText;

    private boolean isMute;
    private TextView timing1Text;
    private TextView timing2Text;
    private TextView timing3Text;
    private TextView timing6Text;
    private TextView timing9Text;
    private TextView timingCountdownText;
    private CheckBox timingOffBox;
    private CheckBox timingCountdownBox;
    private CheckBox timing1Box;
    private CheckBox timing2Box;
    private CheckBox timing3Box;
    private CheckBox timing6Box;
    private CheckBox timing9Box;
    // Sleep-timer length in seconds as a string, sent as "course_audio_timing"; "0" is the value
    // the off row sends.
    private String timingValue = "0";
    // Lesson length in milliseconds, taken from each "com.shape.play" broadcast.
    public long totalDuration;
    private Object lock;
    // Playback position in milliseconds from the latest progress broadcast; with totalDuration it
    // gives the remaining time used by the timer code.
    private long currentPosition;

    private TextView lessonCountText;
    private RecyclerView audioListView;
    private PopupWindow audioListPopup;
    private CourseListAllAdapter lessonAdapter;
    private Object payload;
    private boolean isPending;
    // Index of lessonId in lessonList, set by updateCourseDetailList. It keeps its old value when
    // the id is not in the new list.
    private int currentLessonIndex;
    private ImageView loopIcon;
    private TextView loopText;
    private ImageView orderButton;
    private CourseDetailListEntity courseDetail;
    private TextView infoText;
    // Play mode handed back to the service in onDestroy: -1 after sequential play is chosen and -2
    // after single-lesson loop is chosen.
    private int audioMode;
    private boolean isActive;
    // True while sequential play is selected in the list popup; the loop icon flips it, and the
    // list button resets it from "audio_mode".
    private boolean isAudioAudio2;

    private Object pendingTarget;
    private CheckBox speed07Box;
    private CheckBox speed1Box;
    private CheckBox speed125Box;
    private CheckBox speed15Box;
    private CheckBox speed2Box;
    private TextView speed07Text;
    private TextView speed1Text;
    private TextView speed125Text;
    private TextView speed15Text;
    private boolean isAudioPlaying2;

    // Remaining sleep-timer milliseconds from the last "com.shape.audio.timing" broadcast; the
    // timing popup restarts fixed-length rows from it.
    private long lastRecordTime;
    private Object placeholder;
    // Title of the lesson on screen. A progress broadcast with a different title counts towards a
    // throttled reload.
    private String currentLessonTitle;
    String playState = "";

    private String content;
    private String courseTitle;
    private String courseImageUrl;
    private CourseDetailEntity.DataBean.CourseBean course;
    private Object pendingObject;
    private String courseUserName;
    private String audioUrl2;
    private String commentCount;
    private String useMoneyBuy;
    private TextView payTipText;
    private TextView payHintText;
    private TextView payCancelText;
    private TextView payActionText;
    private PopupWindow buyPopup;

    private ImageView playIcon;
    private PopupWindow sharePopup;
    private boolean isWeixinInstalled;
    private List<CourseRecordDb> courseRecordList;
    private ImageView shareImageView;
    private LinearLayout shareLayout;
    private ImageView shareCloseButton;
    private AutofitTextView shareCourseNameView;
    // Lesson total from the list response, compared with lessonSeq in updateCourseDetail and
    // refreshCourseDetail to set the next-lesson button.
    private String lastSeq;
    // Scan state for refreshCourseDetailList: 0 while looking for the current lesson, 1 once it is
    // found, 2 once the next lesson is picked.
    private int audioStatus2;
    private Object pendingData;

    private String shareDesc;
    // Course id saved by onLessonLockClick and reused when onConfirm retries or continues a lesson
    // download; saveLessonOffline also passes it to syncLesson.
    private String downloadPath;
    // Task created by downloadLessonMedia; onDestroy removes its "LogDownloadAudioListener" so the
    // finished download no longer calls into this activity.
    private com.lzy.okserver.download.DownloadTask downloadTaskB;
    private TextView coursePriceText;
    private String replyCommentId;
    private PopupWindow commentActionPopup;
    private Button btnEdit;
    private Button btnReport;

    private Object tag;

    private String shareImage;
    private Object rawSpeed;
    // The step onConfirm runs after a dialog: 2 continues a course download on mobile data, 3
    // retries it, 5 continues a lesson download on mobile data, 6 retries it.
    private int pendingAction;
    private String selectedLessonId;
    private TextView audioTimeText;
    private String mType;

    // Broadcast action and extra key used by updateCourseDetail to send the pause-service request;
    // the switch and lesson-tap paths send the same action with other names.
    private static final String ACTION_PLAY = "com.quavedor.shape.ACTION_PLAY";
    private static final String ACTION_PAUSE_SERVICE = "com.quavedor.shape.ACTION.PAUSE_SERVICE";
    private static final String ACTION_NAME = "ACTION_NAME";
    private Object extraData;

    @Override
    protected void initView() {
        initStatusBar();
        // courseId and intent_lesson_id pick what the presenter loads. intent_audio_repeat
        // defaults to true, and then showCourseDetail hands the media URL to the service with
        // status 100 instead of sending status 200.
        courseId = getIntent().getStringExtra("courseId");
        lessonId = getIntent().getStringExtra("intent_lesson_id");
        lessonTitle = getIntent().getStringExtra("intent_lesson_title");
        isFromPlayback = getIntent().getBooleanExtra("intent_audio_repeat", true);
        courseIdChange = SpUtils.getString("course_id_change", "0");
        audioUrl3 = courseId;
        app = ShapeApplication.getInstance();
        LogUtils.e("TAG_AAA", isFromPlayback + "------");
        // Lesson content may be a URL, which showCourseDetail loads into this WebView with
        // JavaScript and zoom controls turned on.
        WebSettings data = wvCourseDetailAudioContent.getSettings();
        data.setBuiltInZoomControls(true);
        data.setJavaScriptEnabled(true);

        try {
            // The whole switch block is inside try; if anything throws, the switch button is
            // hidden and the screen acts as a normal entry.
            isChangeState = getIntent().getBooleanExtra("changeState", false);
            // 再次进入上次切换过的课程时，同样按切换状态处理
            if (TextUtils.equals(courseIdChange, courseId)) {
                isChangeState = true;
            } else {
                SpUtils.putString("course_id_change", "");
            }
            // In switch mode the stored id is refreshed, playback starts marked paused, the switch
            // button takes the place of the author nickname, and intent_video_process gives the
            // position to resume from.
            if (isChangeState) {
                SpUtils.putString("course_id_change", courseId);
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
        // isModeSet lets showCourseDetail send the starting play mode once per screen; it is
        // cleared below when this course is already the one stored under "course_id".
        isModeSet = true;
        // downloading starts true and is cleared only by the download listeners' onFinish
        // callbacks, so any check of this flag sees "busy" until one of them runs.
        downloading = true;
        // Progress and duration updates reach the seek bar only while isDurationKnown is true; the
        // seek bar listener clears it during a drag.
        isAudioPlaying = true;
        isDurationKnown = true;
        audioStatus2 = 0;
        lessonList = new ArrayList<>();
        isDownloadAllHidden = true;
        dialogUtil = new MaterialDialogUtils();
        dialogUtil.setCallback(this);
        // "course_id" still holds the previous session's course here, because it is overwritten
        // only a few lines further down.
        if (SpUtils.getString("course_id", "0").equals(courseId)) {
            isModeSet = false;
        }
        if (!isModeSet) {
        }
        // The DAOs and record objects must exist before saveCourseLocation2 runs, since it writes
        // through them.
        courseLocation = new CourseLocationDb();
        courseLast = new CourseLastDb();
        courseLocationDao = new CourseLocationDao(this);
        courseLastDao = new CourseLastDao(this);
        courseRecord = new CourseRecordDb();
        courseRecordDao = new CourseRecordDao(this);
        saveCourseLocation2();
        // "course_id" and "lesson_id" are read elsewhere as the current course and lesson, for
        // example by the offline check in showCourseDetail, prepareLocalAudio and the changenext
        // receiver.
        SpUtils.putBoolean("count_is_audio_offline", false);
        SpUtils.putString("course_id", courseId);
        SpUtils.putString("lesson_id", lessonId);
        courseDetailAudioPlayerAudioSeekBar.setPadding(AndroidUtils.dip2px(this, 8f), 0, AndroidUtils.dip2px(this, 8f), 0);
        // Maps the network type into app.networkType: 1 always wins, a 0 does not overwrite an
        // existing 1, and -1 overwrites either.
        int e = NetworkUtils.getNetworkType(this);
        if (e == 1) {
            app.networkType = 1;
        } else if (e == 0 && app.networkType != 1) {
            app.networkType = 0;
        } else if (e == -1) {
            app.networkType = -1;
        }
        // One Intent is reused for every service command, so its extras pile up: a later command
        // also carries any URL, mode, speed or timer extra that an earlier one put there.
        serviceIntent = new Intent(CourseDetailAudioActivity.this, MediaAudioService.class);


        // The presenter starts the loads whose answers come back through the CourseDetailView
        // methods below, such as showCourseDetail, showShare and notifyShare.
        presenter = new CourseDetailPresenter(this, courseId, lessonId);
        presenter.initViews();
        presenter.loadShareData(lessonId, "3");
        presenter.loadShareInfo(courseId, "1");
        // Receivers and the seek bar listener are wired here, before showCourseDetail sends the
        // first play command.
        initView2();
        audioPlayerHelper = new ShareHelper();
        audioPlayerHelper.init(this);
        audioPlayerHelper.setShareDataListener(this);
        audioPlayerHelper.setShareStatusListener(this);
        // The author row opens the profile only once showCourseDetail has stored the author id in
        // audioUrl.
        llCourseCommentUserHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Restores the speed icon from "course_audio_speed_value"; values other than the five
        // listed leave the icon from the layout.
        if (!TextUtils.isEmpty(SpUtils.getString("course_audio_speed_value", ""))) {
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

    // Makes sure an "audio" position row and a last-lesson row exist for this course, lesson and
    // user, inserting them when the queries return nothing. A new position row starts at "0"
    // unless this is a switch entry for the lesson equal to audioUrl3, when savedPosition is
    // written instead. An SQLException is printed and skips the rest.
    private void saveCourseLocation2() {
        try {
            List<CourseLocationDb> courseLocationList = courseLocationDao.queryCourseLocationOneItem(courseId, lessonId, SpUtils.getString("user_id", "0"), "audio");
            List<CourseLastDb> courseLastDbList = courseLastDao.queryCourseLastOneItem(courseId, SpUtils.getString("user_id", "0"));
            if (courseLocationList.size() == 0) {
                courseLocation.setCourseId(courseId);
                courseLocation.setLessonId(lessonId);
                if (isChangeState&& resumeAllowed && TextUtils.equals(lessonId, audioUrl3)) {
                    courseLocation.setLessonCurrentTime(String.valueOf(savedPosition));
                    resumeAllowed = false;
                } else {
                    courseLocation.setLessonCurrentTime("0");
                }

                courseLocation.setLessonUserId(SpUtils.getString("user_id", "0"));
                courseLocation.setLessonTitle(lessonTitle);
                courseLocation.setMediaType("audio");
                courseLocationDao.addCourseLocation(courseLocation);

            }
            if (courseLastDbList.size() == 0) {
                courseLast.setCourseId(courseId);
                courseLast.setLessonId(lessonId);
                courseLast.setUserId(SpUtils.getString("user_id", "0"));
                courseLastDao.addCourseLocation(courseLast);
            }

            // On a switch entry an existing row also gets savedPosition, through the ids stored
            // under "course_id" and "lesson_id". If the insert above ran in this call it has
            // already cleared resumeAllowed, so this update does not run then.
            if (isChangeState&& resumeAllowed && TextUtils.equals(lessonId, audioUrl3)) {
                        courseLocationDao.updateCourseLocationItem(SpUtils.getString("course_id", "0"),
                                        SpUtils.getString("lesson_id", "0"),
                                        SpUtils.getString("user_id", "0"),
                                String.valueOf(savedPosition), "audio"
                        );


            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    // Asks for both storage permissions when write access is missing. requestPermissions returns
    // at once, so the download code that follows a call runs before the user answers.
    public void requestStoragePermission(Activity activity)
    {
        try {

            int permission = ActivityCompat.checkSelfPermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if(permission != PackageManager.PERMISSION_GRANTED)
            {
                ActivityCompat.requestPermissions(activity, storagePermissions, REQUEST_STORAGE_PERMISSIONS);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    //刷新下载任务的状态_voice
    private void refreshDownloadStatus() {
        // The tag uses the same "user&course&lesson&" form that downloadLessonMedia and
        // saveLessonOffline give OkDownload, so a task started earlier for this lesson is found in
        // the download database.
        String tag = SpUtils.getString("last_user_id","0") + "&" + courseId + "&" + lessonId + "&";
        final com.lzy.okgo.model.Progress task = com.lzy.okgo.db.DownloadManager.getInstance().get(tag);
        if (task != null) {
            // restore rebuilds the task from its stored progress; the tagged listener lets
            // onFinish update the icon later.
            audioDownloadTask = com.lzy.okserver.OkDownload.restore(task)
                    .register(new AudioDownloadListener("CourseDownloadAudioListener"));
            if (audioDownloadTask != null) {
                updateDownloadIcon(audioDownloadTask.progress);
            }
        } else {
            //没下载
            Glide.with(this).
                    load(Integer.valueOf(com.quavedor.shape.R.drawable.icon_gray_default_download)).into(ivCourseVideoDetailVideoDownload);
        }
    }

    // Maps a progress status to the icon and flag: only status 5 shows the finish icon, status 4
    // sets downloading, statuses 1, 2, 3 and 5 clear it, and status 0 changes only the icon.
    private void updateDownloadIcon(com.lzy.okgo.model.Progress task) {
        switch (task.status) {
            case 0:
                Glide.with(this).
                        load(Integer.valueOf(com.quavedor.shape.R.drawable.icon_gray_default_download)).into(ivCourseVideoDetailVideoDownload);
                break;
            case 1:
                downloading = false;
                Glide.with(this).
                        load(Integer.valueOf(com.quavedor.shape.R.drawable.icon_gray_default_download)).into(ivCourseVideoDetailVideoDownload);
                break;
            case 2:
                downloading = false;
                Glide.with(this).
                        load(Integer.valueOf(com.quavedor.shape.R.drawable.icon_gray_default_download)).into(ivCourseVideoDetailVideoDownload);
                break;
            case 3:
                downloading = false;
                Glide.with(this).
                        load(Integer.valueOf(com.quavedor.shape.R.drawable.icon_gray_default_download)).into(ivCourseVideoDetailVideoDownload);
                break;
            case 4:
                //正在下载
                downloading = true;
                Glide.with(this).
                        load(Integer.valueOf(com.quavedor.shape.R.drawable.icon_gray_default_download)).into(ivCourseVideoDetailVideoDownload);
                break;
            case 5:
                downloading = false;
                Glide.with(this).
                        load(Integer.valueOf(com.quavedor.shape.R.drawable.icon_course_detail_download_finish)).into(ivCourseVideoDetailVideoDownload);
                //下载完成
                break;
        }
    }

    // Replaces the countdown on the bottom bar; any running one is cancelled first, so at most one
    // exists. "0" only cancels. Any other value is whole seconds, e.g. "1200" runs 1,200,000 ms
    // ticking once per second; a non-integer makes parseInt throw. On finish the bar shows its
    // idle text and "timing_method" is removed.
    private void startTimingCountdown(final TextView textView, String cachedValue) {
        if (timingCountdown != null) {

            timingCountdown.cancel();
        }

        if (cachedValue.equals("0")) {
            if (timingCountdown != null) {

                timingCountdown.cancel();
            }
        } else {
            timingSeconds = Integer.parseInt(cachedValue);
            // The product is int arithmetic, so it stays correct only up to about 2,147,483
            // seconds; the timer values passed here are far smaller.
            timingCountdown = new CountdownTimer(timingSeconds * 1000, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Both the passed view and the bottom bar get the same text, so passing
                    // tvCourseAudioTiming writes it twice.
                    textView.setText("倒计时 " + TimeUtils.formatTime(millisUntilFinished));
                    tvCourseAudioTiming.setText("倒计时 " + TimeUtils.formatTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    tvCourseAudioTiming.setText("定时关闭");
                    SpUtils.remove("timing_method");
                }
            };
            timingCountdown.start();
        }

    }

    // Same cancel-then-start pattern as startTimingCountdown, but for progressCountdown, which
    // updates a label inside the timing popup and does not touch the bottom bar.
    // toggleAudioPlayback and handleLessonChanged restart it from playPosition / 1000.
    private void startPlayCountdown(final TextView textView, String cachedValue) {
        if (progressCountdown != null) {

            progressCountdown.cancel();
        }

        if (cachedValue.equals("0")) {
            if (progressCountdown != null) {
                progressCountdown.cancel();

            }
        } else {
            timingSeconds = Integer.parseInt(cachedValue);
            progressCountdown = new CountdownTimer(timingSeconds * 1000, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    textView.setText("倒计时 " + TimeUtils.formatTime(millisUntilFinished));
                    // Remaining milliseconds saved on every tick, e.g. 95,400 after a pause is
                    // later restarted as "95" seconds.
                    playPosition = millisUntilFinished;
                }

                @Override
                public void onFinish() {

                    // Removing "timing_method" when the countdown ends is what makes the timing
                    // popup open in the off state afterwards.
                    SpUtils.remove("timing_method");
                }
            };
            progressCountdown.start();

        }

    }

    // Builds the sleep-timer popup; each option stores its duration in seconds and passes it to the audio service.
    private void showTimingPopup() {
        // A new popup and new views are inflated on every call, and the fields are reassigned, so
        // they refer to the latest popup.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_course_timing_list, null);
        timingPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        timingPopup.setBackgroundDrawable(new BitmapDrawable());
        RelativeLayout timingTurnOff = (RelativeLayout) view.findViewById(R.id.rl_course_audio_timing_turnoff);
        RelativeLayout timingCountdown = (RelativeLayout) view.findViewById(R.id.rl_course_audio_timing_current);
        RelativeLayout timingOne = (RelativeLayout) view.findViewById(R.id.rl_course_audio_timing_one);
        RelativeLayout timingTwo = (RelativeLayout) view.findViewById(R.id.rl_course_audio_timing_two);
        RelativeLayout timingThree = (RelativeLayout) view.findViewById(R.id.rl_course_audio_timing_three);
        RelativeLayout timingSix = (RelativeLayout) view.findViewById(R.id.rl_course_audio_timing_six);
        RelativeLayout timingNine = (RelativeLayout) view.findViewById(R.id.rl_course_audio_timing_nine);
        RelativeLayout timingClose = (RelativeLayout) view.findViewById(R.id.rl_course_audio_timing_close);
        timingCountdownText = (TextView) view.findViewById(R.id.tv_course_audio_timing_current);
        timing1Text = (TextView) view.findViewById(R.id.tv_course_audio_timing_one);
        timing2Text = (TextView) view.findViewById(R.id.tv_course_audio_timing_two);
        timing3Text = (TextView) view.findViewById(R.id.tv_course_audio_timing_three);
        timing6Text = (TextView) view.findViewById(R.id.tv_course_audio_timing_six);
        timing9Text = (TextView) view.findViewById(R.id.tv_course_audio_timing_nine);
        timingOffBox = (CheckBox) view.findViewById(R.id.cb_course_audio_timing_turnoff);
        timingCountdownBox = (CheckBox) view.findViewById(R.id.cb_course_audio_timing_current);
        timing1Box = (CheckBox) view.findViewById(R.id.cb_course_audio_timing_one);
        timing2Box = (CheckBox) view.findViewById(R.id.cb_course_audio_timing_two);
        timing3Box = (CheckBox) view.findViewById(R.id.cb_course_audio_timing_three);
        timing6Box = (CheckBox) view.findViewById(R.id.cb_course_audio_timing_six);
        timing9Box = (CheckBox) view.findViewById(R.id.cb_course_audio_timing_nine);
        // The boxes ignore taps; taps land on the surrounding rows, whose handlers keep exactly
        // one box checked.
        timingOffBox.setClickable(false);
        timingCountdownBox.setClickable(false);
        timing1Box.setClickable(false);
        timing2Box.setClickable(false);
        timing3Box.setClickable(false);
        timing6Box.setClickable(false);
        timing9Box.setClickable(false);
        timingClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timingPopup != null) {
                    timingPopup.dismiss();
                }
            }
        });
        // Each row acts only when its own box is unchecked, so tapping the current choice changes
        // nothing.
        timingTurnOff.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 if (!timingOffBox.isChecked()) {
                                                     timingOffBox.setChecked(true);
                                                     timingCountdownBox.setChecked(false);
                                                     timing1Box.setChecked(false);
                                                     timing2Box.setChecked(false);
                                                     timing3Box.setChecked(false);
                                                     timing6Box.setChecked(false);
                                                     timing9Box.setChecked(false);
                                                     timingValue = "0";
                                                     timing1Text.setVisibility(View.GONE);
                                                     timing2Text.setVisibility(View.GONE);
                                                     timing3Text.setVisibility(View.GONE);
                                                     timing6Text.setVisibility(View.GONE);
                                                     timing9Text.setVisibility(View.GONE);
                                                     timingCountdownText.setVisibility(View.GONE);
                                                     tvCourseAudioTiming.setText("定时关闭");
                                                     // Status 1001 carries the timer setting; here timing
                                                     // "0" is sent with mode -1. "is_timing" and
                                                     // "timing_method" record the choice so the popup can
                                                     // be restored and the timing receiver knows which
                                                     // kind is active.
                                                     serviceIntent.putExtra("course_audio_status", 1001);
                                                     serviceIntent.putExtra("course_audio_timing", "0");
                                                     serviceIntent.putExtra("course_audio_mode", -1);
                                                     startService(serviceIntent);
                                                     SpUtils.put("is_timing", "0");
                                                     SpUtils.remove("timing_method");
                                                     if (timingPopup != null) {
                                                         timingPopup.dismiss();
                                                     }
                                                 }
                                             }
                                         }
        );
        timingCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timingCountdownBox.isChecked()) {
                    timingOffBox.setChecked(false);
                    timingCountdownBox.setChecked(true);
                    timing1Box.setChecked(false);
                    timing2Box.setChecked(false);
                    timing3Box.setChecked(false);
                    timing6Box.setChecked(false);
                    timing9Box.setChecked(false);
                    // Seconds left in the lesson, e.g. totalDuration 600000 and currentPosition
                    // 150000 give "450". If the position has reached the end, timingValue keeps
                    // whatever it held before.
                    if (totalDuration > currentPosition) {
                        timingValue = (totalDuration - currentPosition) / 1000 + "";
                    }
                    timing1Text.setVisibility(View.GONE);
                    timing2Text.setVisibility(View.GONE);
                    timing3Text.setVisibility(View.GONE);
                    timing6Text.setVisibility(View.GONE);
                    timing9Text.setVisibility(View.GONE);
                    timingCountdownText.setVisibility(View.VISIBLE);
                    startPlayCountdown(timing2Text, timingValue);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingValue);
                    startService(serviceIntent);
                    // timing_method "0" marks the end-of-lesson mode; the fixed rows store "1",
                    // "2", "3", "6" and "9", which onClick maps back to rows.
                    SpUtils.put("is_timing", "1");
                    SpUtils.put("timing_method", "0");
                    if (timingPopup != null) {
                        timingPopup.dismiss();
                    }
                }

            }
        });
        timingOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timing1Box.isChecked()) {
                    timingOffBox.setChecked(false);
                    timingCountdownBox.setChecked(false);
                    timing1Box.setChecked(true);
                    timing2Box.setChecked(false);
                    timing3Box.setChecked(false);
                    timing6Box.setChecked(false);
                    timing9Box.setChecked(false);
                    // 600 seconds; the other fixed rows use 1200, 1800, 3600 and 5400.
                    timingValue = "600";
                    timing1Text.setVisibility(View.VISIBLE);
                    timing2Text.setVisibility(View.GONE);
                    timing3Text.setVisibility(View.GONE);
                    timing6Text.setVisibility(View.GONE);
                    timing9Text.setVisibility(View.GONE);
                    timingCountdownText.setVisibility(View.GONE);
                    startPlayCountdown(timing1Text, timingValue);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingValue);
                    startService(serviceIntent);
                    SpUtils.put("is_timing", "1");
                    SpUtils.put("timing_method", "1");
                    if (timingPopup != null) {
                        timingPopup.dismiss();
                    }
                }
            }
        });
        timingTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timing2Box.isChecked()) {
                    timingOffBox.setChecked(false);
                    timingCountdownBox.setChecked(false);
                    timing1Box.setChecked(false);
                    timing2Box.setChecked(true);
                    timing3Box.setChecked(false);
                    timing6Box.setChecked(false);
                    timing9Box.setChecked(false);
                    timingValue = "1200";
                    timing1Text.setVisibility(View.GONE);
                    timing2Text.setVisibility(View.VISIBLE);
                    timing3Text.setVisibility(View.GONE);
                    timing6Text.setVisibility(View.GONE);
                    timing9Text.setVisibility(View.GONE);
                    timingCountdownText.setVisibility(View.GONE);
                    startPlayCountdown(timing2Text, timingValue);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingValue);
                    startService(serviceIntent);
                    SpUtils.put("is_timing", "1");
                    SpUtils.put("timing_method", "2");
                    if (timingPopup != null) {
                        timingPopup.dismiss();
                    }
                }
            }
        });
        timingThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timing3Box.isChecked()) {
                    timingOffBox.setChecked(false);
                    timingCountdownBox.setChecked(false);
                    timing1Box.setChecked(false);
                    timing2Box.setChecked(false);
                    timing3Box.setChecked(true);
                    timing6Box.setChecked(false);
                    timing9Box.setChecked(false);
                    timingValue = "1800";
                    timing1Text.setVisibility(View.GONE);
                    timing2Text.setVisibility(View.GONE);
                    timing3Text.setVisibility(View.VISIBLE);
                    timing6Text.setVisibility(View.GONE);
                    timing9Text.setVisibility(View.GONE);
                    timingCountdownText.setVisibility(View.GONE);
                    startPlayCountdown(timing3Text, timingValue);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingValue);
                    startService(serviceIntent);
                    SpUtils.put("is_timing", "1");
                    SpUtils.put("timing_method", "3");
                    if (timingPopup != null) {
                        timingPopup.dismiss();
                    }
                }
            }
        });
        timingSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timing6Box.isChecked()) {
                    timingOffBox.setChecked(false);
                    timingCountdownBox.setChecked(false);
                    timing1Box.setChecked(false);
                    timing2Box.setChecked(false);
                    timing3Box.setChecked(false);
                    timing6Box.setChecked(true);
                    timing9Box.setChecked(false);
                    timingValue = "3600";
                    timing1Text.setVisibility(View.GONE);
                    timing2Text.setVisibility(View.GONE);
                    timing1Text.setVisibility(View.GONE);
                    timing3Text.setVisibility(View.GONE);
                    timing6Text.setVisibility(View.VISIBLE);
                    timing9Text.setVisibility(View.GONE);
                    timingCountdownText.setVisibility(View.GONE);
                    startPlayCountdown(timing6Text, timingValue);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingValue);
                    startService(serviceIntent);
                    SpUtils.put("is_timing", "1");
                    // Stored as "6", which onClick maps to row position 4 when the popup is opened
                    // again.
                    SpUtils.put("timing_method", "6");
                    if (timingPopup != null) {
                        timingPopup.dismiss();
                    }
                }
            }
        });
        timingNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timing9Box.isChecked()) {
                    timingOffBox.setChecked(false);
                    timingCountdownBox.setChecked(false);
                    timing1Box.setChecked(false);
                    timing2Box.setChecked(false);
                    timing3Box.setChecked(false);
                    timing6Box.setChecked(false);
                    timing9Box.setChecked(true);
                    timing1Text.setVisibility(View.GONE);
                    timing2Text.setVisibility(View.GONE);
                    timing3Text.setVisibility(View.GONE);
                    timing6Text.setVisibility(View.GONE);
                    timing9Text.setVisibility(View.VISIBLE);
                    timingCountdownText.setVisibility(View.GONE);
                    timingValue = "5400";
                    startPlayCountdown(timing9Text, timingValue);
                    serviceIntent.putExtra("course_audio_status", 1001);
                    serviceIntent.putExtra("course_audio_timing", timingValue);
                    startService(serviceIntent);
                    SpUtils.put("is_timing", "1");
                    SpUtils.put("timing_method", "9");
                    if (timingPopup != null) {
                        timingPopup.dismiss();
                    }
                }
            }
        });
    }

    // Builds the lesson-list popup anew each time the list button is pressed; its RecyclerView
    // gets an adapter later, when a list arrives in showCourseDetailList or
    // refreshCourseDetailList.
    private void initAudioListPopup() {

        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.popup_course_audio_list, null);

        lessonCountText = (TextView) popupView.findViewById(R.id.tv_course_audio_list_total);

        loopText = (TextView) popupView.findViewById(R.id.tv_course_audio_list_play);

        TextView download_all = (TextView) popupView.findViewById(R.id.tv_course_list_download_all);

        loopIcon = (ImageView) popupView.findViewById(R.id.iv_course_audio_list_play);

        orderButton = (ImageView) popupView.findViewById(R.id.iv_course_audio_list_order);

        audioListView = (RecyclerView) popupView.findViewById(R.id.lv_course_audio_list_total);

        RelativeLayout rlCourseAudioListClose = (RelativeLayout) popupView.findViewById(R.id.rl_course_audio_list_close);

        audioListPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        audioListPopup.setBackgroundDrawable(new BitmapDrawable());

        rlCourseAudioListClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (audioListPopup != null) {
                    audioListPopup.dismiss();
                }
            }
        });
        // The download-all entry stays in the layout but is made invisible, so it keeps its space.
        if (isDownloadAllHidden) {
            download_all.setVisibility(View.INVISIBLE);
        }
        loopIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the play mode cannot be switched while the status is "0"
                if (TextUtils.isEmpty(audioStatus)) {

                } else {
                    if (TextUtils.equals("0", audioStatus)) {
                        return;
                    }
                }
                // Switches between sequential play (mode -1) and single-lesson loop (mode 1) with
                // status 300; audioMode keeps -1 or -2 for onDestroy.
                if (isAudioAudio2) {

                    isAudioAudio2 = false;
                    audioMode = -2;
                    serviceIntent.putExtra("course_audio_status", 300);
                    serviceIntent.putExtra("course_audio_mode", 1);
                    startService(serviceIntent);
                    loopIcon.setBackgroundResource(R.drawable.icon_course_audio_play_one);
                    loopText.setText("单节循环");
                } else {
                    isAudioAudio2 = true;
                    audioMode = -1;
                    serviceIntent.putExtra("course_audio_status", 300);
                    serviceIntent.putExtra("course_audio_mode", -1);
                    startService(serviceIntent);
                    loopIcon.setBackgroundResource(R.drawable.icon_course_audio_play_order);
                    loopText.setText("顺序播放");
                }
            }
        });

        orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The lesson list inside courseDetail is reversed in place and wrapped in a new
                // adapter. lessonList is a separate copy that is not reversed, so
                // currentLessonIndex still finds the playing lesson for the highlight.
                Collections.reverse(courseDetail.getData().getLesson());

                if (isListDescending) {

                    lessonAdapter = new CourseListAllAdapter(CourseDetailAudioActivity.this, courseDetail.getData().getLesson(), courseId, lessonList.get(currentLessonIndex).getId(), audioPlaying);
                    audioListView.setAdapter(lessonAdapter);
                    lessonAdapter.setOnItemClickListener(CourseDetailAudioActivity.this);
                    lessonAdapter.notifyDataSetChanged();
                    orderButton.setBackgroundResource(R.drawable.icon_course_audio_down);

                } else {

                    lessonAdapter = new CourseListAllAdapter(CourseDetailAudioActivity.this, courseDetail.getData().getLesson(), courseId, lessonList.get(currentLessonIndex).getId(), audioPlaying);
                    audioListView.setAdapter(lessonAdapter);
                    lessonAdapter.setOnItemClickListener(CourseDetailAudioActivity.this);
                    lessonAdapter.notifyDataSetChanged();
                    orderButton.setBackgroundResource(R.drawable.icon_course_audio_up);

                }

                // isListDescending starts false, so the first tap shows the up arrow and the
                // second the down arrow.
                isListDescending = !isListDescending;
            }
        });

    }

    // Builds the speed popup anew on each press; onClick then checks the row matching
    // "course_audio_speed_value" before showing it. Each row sends status 1000 with a float speed,
    // stores the string form, updates the speed icon and shows a toast.
    private void initSpeedPopup() {//倍速选择菜单

		/* 设置popu菜单的布局 */
        View view = LayoutInflater.from(this).inflate(R.layout.popup_course_speed_list, null);
        speedPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        speedPopup.setBackgroundDrawable(new BitmapDrawable());
        //popu menu声明
        RelativeLayout close = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_close);
        speed07Box = (CheckBox) view.findViewById(R.id.cb_course_audio_speed_zero_seven);
        speed1Box = (CheckBox) view.findViewById(R.id.cb_course_audio_speed_one);
        speed125Box = (CheckBox) view.findViewById(R.id.cb_course_audio_speed_two_five);
        speed15Box = (CheckBox) view.findViewById(R.id.cb_course_audio_speed_five);
        speed2Box = (CheckBox) view.findViewById(R.id.cb_course_audio_speed_two);

        RelativeLayout speed07Layout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_zero_seven);
        RelativeLayout speed1Layout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_one);
        RelativeLayout speed125Layout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_two_five);
        RelativeLayout speed15Layout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_five);
        RelativeLayout speed2Layout = (RelativeLayout) view.findViewById(R.id.rl_course_audio_speed_two);

        speed07Text = (TextView) view.findViewById(R.id.tv_course_audio_speed_zero_seven);
        speed1Text = (TextView) view.findViewById(R.id.tv_course_audio_speed_one);
        speed125Text = (TextView) view.findViewById(R.id.tv_course_audio_speed_two_five);
        speed15Text = (TextView) view.findViewById(R.id.tv_course_audio_speed_five);
        // courseTimingTitle holds the text view of the 2x row.
        courseTimingTitle = (TextView) view.findViewById(R.id.tv_course_audio_speed_two);
        speed07Box.setClickable(false);
        speed1Box.setClickable(false);
        speed2Box.setClickable(false);
        speed125Box.setClickable(false);
        speed15Box.setClickable(false);
        //关闭弹出框！
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speedPopup != null) {
                    speedPopup.dismiss();
                }
            }
        });

        //0.7倍速
        speed07Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!speed07Box.isChecked()) {
                    // Only the chosen row is recolored here; the others get their colors when the
                    // popup is rebuilt and onClick restores the saved choice.
                    speed07Text.setTextColor(Color.parseColor("#d70050"));
                    speed07Box.setChecked(true);
                    speed1Box.setChecked(false);
                    speed125Box.setChecked(false);
                    speed15Box.setChecked(false);
                    speed2Box.setChecked(false);
                    setSpeedLabel("0.7倍速");
                    //修改sp
                    SpUtils.put("course_audio_speed_value", "0.7");
                    ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_7);
                    //0.7倍速音频
                    serviceIntent.putExtra("course_audio_status", 1000);
                    serviceIntent.putExtra("course_audio_speed", 0.7f);
                    startService(serviceIntent);
                    if (speedPopup != null) {
                        speedPopup.dismiss();
                    }
                }
            }
        });
        //1倍速
        speed1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!speed1Box.isChecked()) {
                    speed1Text.setTextColor(Color.parseColor("#d70050"));
                    speed07Box.setChecked(false);
                    speed1Box.setChecked(true);
                    speed125Box.setChecked(false);
                    speed15Box.setChecked(false);
                    speed2Box.setChecked(false);
                    setSpeedLabel("正常倍速");
                    ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_1);
                    //1倍速音频
                    serviceIntent.putExtra("course_audio_status", 1000);
                    serviceIntent.putExtra("course_audio_speed", 1.0f);
                    startService(serviceIntent);
                    //修改sp
                    SpUtils.put("course_audio_speed_value", "1");
                    if (speedPopup != null) {
                        speedPopup.dismiss();
                    }
                }
            }
        });

        //1.25倍速
        speed125Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!speed125Box.isChecked()) {
                    speed125Text.setTextColor(Color.parseColor("#d70050"));
                    speed07Box.setChecked(false);
                    speed1Box.setChecked(false);
                    speed125Box.setChecked(true);
                    speed15Box.setChecked(false);
                    speed2Box.setChecked(false);
                    setSpeedLabel("1.25倍速");
                    ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_25);
                    //1.25倍速
                    serviceIntent.putExtra("course_audio_status", 1000);
                    serviceIntent.putExtra("course_audio_speed", 1.25f);
                    //修改sp
                    SpUtils.put("course_audio_speed_value", "1.25");
                    startService(serviceIntent);
                    if (speedPopup != null) {
                        speedPopup.dismiss();
                    }
                }
            }
        });

        //1.5倍速
        speed15Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!speed15Box.isChecked()) {
                    speed15Text.setTextColor(Color.parseColor("#d70050"));
                    speed07Box.setChecked(false);
                    speed1Box.setChecked(false);
                    speed125Box.setChecked(false);
                    speed15Box.setChecked(true);
                    speed2Box.setChecked(false);
                    setSpeedLabel("1.5倍速");
                    //修改sp
                    SpUtils.put("course_audio_speed_value", "1.5");
                    ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_15);
                    //1.5倍速
                    serviceIntent.putExtra("course_audio_status", 1000);
                    serviceIntent.putExtra("course_audio_speed", 1.5f);
                    startService(serviceIntent);
                    if (speedPopup != null) {
                        speedPopup.dismiss();
                    }
                }
            }
        });
        //2.0倍速
        speed2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!speed2Box.isChecked()) {
                    courseTimingTitle.setTextColor(Color.parseColor("#d70050"));
                    speed07Box.setChecked(false);
                    speed1Box.setChecked(false);
                    speed125Box.setChecked(false);
                    speed15Box.setChecked(false);
                    speed2Box.setChecked(true);
                    ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_2);
                    setSpeedLabel("2倍速");
                    //修改sp
                    SpUtils.put("course_audio_speed_value", "2");
                    //2.0倍速音频
                    serviceIntent.putExtra("course_audio_status", 1000);
                    serviceIntent.putExtra("course_audio_speed", 2.f);
                    startService(serviceIntent);
                    if (speedPopup != null) {
                        speedPopup.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Hooks up the broadcast receivers for audio state, progress, order and timing, then the seek
     * bar listener.
     */
    // Tells the user which speed is now playing, e.g. "1.25倍速" or "正常倍速".
    private void setSpeedLabel(String label) {
        // Called by each speed row after its boxes are updated, before the service gets the new
        // speed.
        showToast(label);
    }

    // Called once from initView. Every receiver registered here is matched by an
    // unregisterReceiver call in onDestroy, which throws if one of them was never registered.
    private void initView2() {

        registerReceivers();
        registerProgressReceiver();
        registerOrderReceiver();
        initSeekBarListener();
        registerTimingReceiver();
    }

    // Timing broadcasts carry the remaining sleep-timer milliseconds, which this receiver mirrors
    // on the bottom bar.
    private void registerTimingReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.shape.audio.timing");
        audioTimingReceiver = new AudioTimingReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (Objects.equals(intent.getAction(), "com.shape.audio.timing")) {
                    lastRecordTime = intent.getLongExtra("course_audio_timing_value", 0);
                    // No stored "timing_method" means no timer is active on this screen, so the
                    // bar is reset and the service gets timing "0" with status 1001.
                    if (!TextUtils.isEmpty(SpUtils.getString("timing_method", ""))) {
                        if (lastRecordTime != 0) {
                            // In end-of-lesson mode the bar shows remaining playback rather than
                            // the broadcast value, e.g. 600000 - 450000 shows 150 s. The else-if
                            // runs only when the position is at or past the duration with a
                            // nonzero position, and then the timer is switched off.
                            if (TextUtils.equals(SpUtils.getString("timing_method", ""), "0")) {
                                if (totalDuration - currentPosition > 0) {
                                    tvCourseAudioTiming.setText("倒计时 " + TimeUtils.formatDuration(totalDuration - currentPosition));
                                    startTimingCountdown(tvCourseAudioTiming, "0");
                                } else if (currentPosition > 0 && totalDuration - currentPosition < 1500) {
                                    startTimingCountdown(tvCourseAudioTiming, "0");
                                    tvCourseAudioTiming.setText("倒计时关闭");
                                    if (serviceIntent != null) {
                                        serviceIntent.putExtra("course_audio_status", 1001);
                                        serviceIntent.putExtra("course_audio_timing", "0");
                                        startService(serviceIntent);
                                    }
                                }
                            } else {
                                // Fixed timers restart from the broadcast value in whole seconds,
                                // e.g. 1,199,600 ms gives "1199"; a value of 0 leaves the bar
                                // unchanged.
                                startTimingCountdown(tvCourseAudioTiming, lastRecordTime / 1000 + "");
                            }
                        }
                    } else {
                        startTimingCountdown(tvCourseAudioTiming, "0");
                        tvCourseAudioTiming.setText("倒计时关闭");
                        if (serviceIntent != null) {
                            serviceIntent.putExtra("course_audio_status", 1001);
                            serviceIntent.putExtra("course_audio_timing", "0");
                            startService(serviceIntent);
                        }
                    }
                }
            }
        };
        registerReceiver(audioTimingReceiver, intentFilter);
    }

    // Mode broadcasts advance playback. While a next lesson exists it becomes the presenter's
    // chapter and initViews reloads; at the last lesson the button shows play and status 110 is
    // sent.
    private void registerOrderReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.shape.audio.mode");
        audioOrderReceiver = new AudioOrderReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (Objects.equals(intent.getAction(), "com.shape.audio.mode")) {
                    // The index test below uses lessonList and currentLessonIndex as last set by
                    // updateCourseDetailList.
                    presenter.loadPlayListQuietly();
                    if (lessonList.size() > 0) {
                        if (currentLessonIndex < lessonList.size() - 1) {
                            presenter.setChapterId(lessonList.get(currentLessonIndex + 1).getId());
                            presenter.initViews();
                        } else if (currentLessonIndex == lessonList.size() - 1) {
                            updatePlayButton(false);
                            serviceIntent.putExtra("course_audio_status", 110);
                            startService(serviceIntent);
                        }
                    }
                }
            }
        };
        registerReceiver(audioOrderReceiver, intentFilter);
    }

    // Progress broadcasts drive the play button, the elapsed-time label, the seek bar and the
    // enabled state of the two skip buttons.
    private void registerProgressReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.shape.audio.progress");
        // A one-element array lets the anonymous receiver change the counter; it lives as long as
        // the receiver.
        int[] cc = {0};
        progressReceiver = new ProgressReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (Objects.equals(intent.getAction(), "com.shape.audio.progress")) {
                    try {
                        cc[0]++;
                        String stringExtra = intent.getStringExtra("course_song_title");
                        // 播放的标题与当前课时不一致时，按广播计数节流后重新加载课时详情
                        if (stringExtra != null) {
                            if (!TextUtils.equals(stringExtra, currentLessonTitle)) {
                                // The counter counts every progress broadcast, including ones
                                // whose title matches. The reload fires only once 5 or more
                                // have arrived since the last reset, and only the reload resets it
                                // to 0.
                                if (cc[0] / 5 >= 1) {
                                    lessonId = SpUtils.getString("lesson_id", "0");
                                    LogUtils.e("ERROR_TITLE", lessonId + "-----++++++-----");
                                    presenter.setChapterId(lessonId);
                                    presenter.loadDetailSummary();
                                    cc[0] = 0;
                                }
                            }
                        }
                        // A stop request in the broadcast closes this screen and posts "2" on the
                        // default EventBus.
                        boolean stopService = intent.getBooleanExtra("course_stop_service", false);
                        if (stopService) {
                            finish();
                            EventBus.getDefault().post("2");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs outside the try, so the play state is still applied when the title
                    // check throws.
                    audioPlaying = intent.getBooleanExtra("course_audio_play_status", false);
                    LogUtils.e("TAG_AAA", "-------" + audioPlaying);
                    if (audioPlaying) {
                        updatePlayButton(true);
                        if (!isAudioPlaying) isAudioPlaying = true;
                    } else {
                        updatePlayButton(false);
                        if (isAudioPlaying) isAudioPlaying = false;
                    }

                    // Skipped while the seek bar is being dragged, so the thumb is not pulled back
                    // under the user's finger.
                    if (isDurationKnown) {
                        // The work goes to a pool thread only to come straight back to the UI
                        // thread, so the intent is read after onReceive has returned.
                        ThreadPool.execute(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        currentPosition = intent.getLongExtra("course_audio_progress", 0L);
                                        tvCourseDetailAudioPlayerCurrent.setText(TimeUtils.formatProgressTime(currentPosition));
                                        // The seek bar works in milliseconds, like the max set
                                        // from course_audio_duration; a position beyond
                                        // Integer.MAX_VALUE ms would make parseInt throw.
                                        courseDetailAudioPlayerAudioSeekBar.setProgress(Integer.parseInt(String.valueOf(currentPosition)));
                                        // Under 15 s played disables backward; under 15 s left
                                        // disables forward. E.g. totalDuration 600000 and position
                                        // 590000 give 10000 / 1000 = 10, so forward is disabled.
                                        if (currentPosition < 1000 * 15) {
                                            ivCourseDetailAudioBackward.setBackgroundResource(R.drawable.icon_course_audio_backward_disable);
                                            ivCourseDetailAudioBackward.setClickable(false);
                                            ivCourseDetailAudioForward.setClickable(true);
                                            ivCourseDetailAudioForward.setBackgroundResource(R.drawable.icon_course_audio_forward);
                                        } else if ((totalDuration - currentPosition) / 1000 < 15) {
                                            ivCourseDetailAudioBackward.setBackgroundResource(R.drawable.icon_course_audio_backward);
                                            ivCourseDetailAudioForward.setBackgroundResource(R.drawable.icon_course_audio_forward_disable);
                                            ivCourseDetailAudioForward.setClickable(false);
                                            ivCourseDetailAudioBackward.setClickable(true);
                                        } else {
                                            ivCourseDetailAudioBackward.setBackgroundResource(R.drawable.icon_course_audio_backward);
                                            ivCourseDetailAudioForward.setBackgroundResource(R.drawable.icon_course_audio_forward);
                                            ivCourseDetailAudioForward.setClickable(true);
                                            ivCourseDetailAudioBackward.setClickable(true);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            }
        };
        registerReceiver(progressReceiver, intentFilter);
    }

    // Keeps the icon in step with a memo in playState ("1" showing pause, "0" showing play), so
    // repeated broadcasts with the same state do not reset the image. The first call, while
    // playState is empty, sets the icon outright; later calls change it only when the state flips.
    public void updatePlayButton(boolean isPlaying){
        if (TextUtils.isEmpty(playState)){
            if (isPlaying){
                ivCourseDetailAudioPlay.setImageResource(R.drawable.icon_course_audio_pause);
                playState = "1";
            }else {
                ivCourseDetailAudioPlay.setImageResource(R.drawable.icon_course_audio_play);
                playState = "0";
            }
        }

        if (isPlaying && TextUtils.equals(playState,"0")){
            ivCourseDetailAudioPlay.setImageResource(R.drawable.icon_course_audio_pause);
            playState = "1";
        }

        if (!isPlaying && TextUtils.equals(playState,"1")){
            ivCourseDetailAudioPlay.setImageResource(R.drawable.icon_course_audio_play);
            playState = "0";
        }

    }

    /**
     * 初始化拖动条
     */
    private void initSeekBarListener() {
        // onProgressChanged also fires for setProgress calls from the progress receiver, so the
        // label follows both playback and dragging.
        courseDetailAudioPlayerAudioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvCourseDetailAudioPlayerCurrent.setText(TimeUtils.formatProgressTime(seekBar.getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Holds back progress and duration updates while the thumb is held.
                isDurationKnown = false;

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isDurationKnown = true;
                int progress = seekBar.getProgress();
                DecimalFormat df = new DecimalFormat("0.00");
                // Converts the millisecond progress into seconds with two decimals and keeps only
                // the digits after the point. For example, 83456 becomes 83.456, then "83.46",
                // then "46", and 46 is reported.
                double i = progress / 1000.00;
                String format = df.format(i);
                String substring = format.substring(format.length() - 2);
                int t = Integer.parseInt(substring);
                presenter.reportPayment(courseId, lessonId, String.valueOf(t));
                // The new position goes out in milliseconds as a "com.shape.seekbar" broadcast
                // rather than through the service intent.
                Intent intent = new Intent("com.shape.seekbar");
                intent.putExtra("audio_seek_progress", seekBar.getProgress());
                sendBroadcast(intent);
            }
        });
    }

    // Registers the "com.shape.play" receiver, which delivers the lesson duration and release
    // flag, and the "com.shape.audio.changenext" receiver for lesson changes.
    private void registerReceivers() {
        IntentFilter intentFilter = new IntentFilter("com.shape.play");
        prepareReceiver = new PrepareReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                String action = intent.getAction();
                if (action.equals("com.shape.play")) {
                    // The seek bar max is set only when no drag is in progress; totalDuration and
                    // the total-time label are updated either way.
                    if (isDurationKnown) {
                        long courseLength = intent.getLongExtra("course_audio_duration", 0);
                        // parseInt of the long's text throws for durations above Integer.MAX_VALUE
                        // ms.
                        int total = Integer.parseInt(String.valueOf(courseLength));
                        courseDetailAudioPlayerAudioSeekBar.setMax(total);
                    }
                    // When course_audio_release is 1 and a URL is known, the URL is sent again
                    // with status 100, the same command showCourseDetail uses to hand over a URL.
                    if (intent.getLongExtra("course_audio_release", 0) == 1 && !TextUtils.isEmpty(cachedValue)) {
                        serviceIntent.putExtra("course_audio_url", cachedValue);
                        serviceIntent.putExtra("course_audio_status", 100);
                        startService(serviceIntent);
                    }
                    totalDuration = intent.getLongExtra("course_audio_duration", 0);

                    tvCourseDetailAudioPlayerAllTime.setText(TimeUtils.formatDuration(intent.getLongExtra("course_audio_duration", 0)));

                    // On mobile data (networkState 0) each prepare broadcast sends status 104, the
                    // command toggleAudioPlayback sends when pausing.
                    if (app.networkState == 0) {
                        serviceIntent.putExtra("course_audio_status", 104);
                        startService(serviceIntent);
                    }

                }
            }
        };
        registerReceiver(prepareReceiver, intentFilter);


        // A true "course_audio_not_state" reloads the lesson stored under "lesson_id" and records
        // its location; otherwise "course_audio_is_last" only calls presenter.refreshDetail.
        IntentFilter intent2 = new IntentFilter("com.shape.audio.changenext");
        changeNextReceiver = new ChangeNextReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                String action = intent.getAction();
                if (action.equals("com.shape.audio.changenext")) {
                    boolean doNext;

                    try {
                        doNext = intent.getBooleanExtra("course_audio_not_state", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        doNext = false;
                    }
                    if (doNext) {
                        // "0" is the default returned when no lesson id is stored, so no reload is
                        // attempted then.
                        if (!SpUtils.getString("lesson_id", "0").equals("0")) {
                            lessonId = SpUtils.getString("lesson_id", "0");
                            LogUtils.e("DANG_next", lessonId + "-----++++++-----" + lessonList.size());
                            presenter.setChapterId(lessonId);
                            presenter.initViews();
                            saveCourseLocation2();
                        }
                    } else {
                        if (intent.getBooleanExtra("course_audio_is_last", false)) {
                            lessonId = SpUtils.getString("lesson_id", "0");
                            LogUtils.e("DANG", lessonId + "-----++++++-----" + lessonList.size());
                            presenter.setChapterId(lessonId);
                            presenter.refreshDetail();

                        }
                    }
                }
            }
        };
        registerReceiver(changeNextReceiver, intent2);
    }

    @Override
    protected void initData() {

    }

    // Asks the presenter for the coin check on every call but builds the popup only once. onClick
    // shows it only when checkCoinEntity is already set, so a tap before that result arrives only
    // starts the fetch.
    private void showBuyCoursePopup() {
        if (LoginUtils.isLoggedIn()) {
            presenter.checkCoin(courseId, mediaType);
            if (buyPopup == null) {
                View buyPopupView = LayoutInflater.from(this).inflate(R.layout.popup_buy_course_layout, null);
                payTipText = (TextView) buyPopupView.findViewById(R.id.tv_popup_buy_course_coin);
                payHintText = (TextView) buyPopupView.findViewById(R.id.tv_popup_buy_course_subscribe);
                payCancelText = (TextView) buyPopupView.findViewById(R.id.tv_popup_buy_course_time);
                payActionText = (TextView) buyPopupView.findViewById(R.id.tv_popup_buy_course_pay);
                TextView cancelText = (TextView) buyPopupView.findViewById(R.id.tv_popup_buy_course_cancel);
                buyPopup = new PopupWindow(buyPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                buyPopup.setBackgroundDrawable(new BitmapDrawable());

                payActionText.setOnClickListener(this);
                cancelText.setOnClickListener(this);
                // Dismissal resets the popup to its first state (button "确定", price line hidden,
                // validity and subscription lines shown) and restores full window alpha.
                buyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        payActionText.setText("确定");
                        payTipText.setVisibility(View.GONE);
                        payCancelText.setVisibility(View.VISIBLE);
                        payHintText.setVisibility(View.VISIBLE);
                        AndroidUtils.setWindowAlpha(CourseDetailAudioActivity.this, 1f);
                    }
                });
            }
        }
    }

    @Override
    public void showCourseDetail(CourseDetailEntity entity) {

        // Same mapping as initView, but into app.networkState, which the prepare receiver and the
        // end of this method read; the offline branch below forces -1.
        int state = NetworkUtils.getNetworkType(CourseDetailAudioActivity.this);
        if (state == 1) {
            app.networkState = 1;
        } else if (state == 0 && app.networkState != 1) { //断点续播
            app.networkState = 0;
        } else if (state == -1) {
            app.networkState = -1;
        }

        SpUtils.put("count_require", entity.getData().getLessonInfo().getRequireCredit());

        // Hybrid lessons ("1") play the audio media name, others the m3u8 URL. audioUrl2 keeps the
        // online value for the offline save, while cachedValue may be replaced by a local one
        // below.
        if (entity.getData().getLessonInfo().getIsHybrid() != null && entity.getData().getLessonInfo().getIsHybrid().equals("1")) {
            audioUrl2 = entity.getData().getLessonInfo().getAudioMediaName();
            cachedValue = entity.getData().getLessonInfo().getAudioMediaName();
        } else {
            audioUrl2 = entity.getData().getLessonInfo().getM3u8Url();
            cachedValue = entity.getData().getLessonInfo().getM3u8Url();
        }

        try {
            List<CourseOfflineDb> list = new CourseOfflineDao(this).queryCourseOfflineItem(SpUtils.getString("course_id", "0"), SpUtils.getString("last_user_id", "0"));

            // Both an offline lesson row and an offline course row must exist for this user; then
            // the archive is unpacked if needed and playback is pointed at the local HTTP server.
            if (new LessonOfflineDao(this).queryLessonOfflineOneItem(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"), SpUtils.getString("last_user_id", "0")).size() > 0 && list.size() > 0) {
                prepareLocalAudio();
                String path = File.separator + SpUtils.getString("last_user_id", "0") + File.separator + SpUtils.getString("course_id", "0")
                        + File.separator + SpUtils.getString("lesson_id", "0") + File.separator + "course" + lessonId + ".m3u8";

                cachedValue = Uri.parse(path).getPath();
                // The server is stopped and started again before its URL is used; onDestroy
                // releases it.
                LocalMediaServer.stop();
                LocalMediaServer.start();
                cachedValue = "http://localhost:8223" + path;
                // -1 marks offline play, so the mobile-data dialog at the end of this method and
                // the status 104 send in the prepare receiver are skipped.
                app.networkState = -1;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // A non-empty content value is loaded as a URL into the WebView; otherwise the plain-text
        // summary is shown.
        content = entity.getData().getLessonInfo().getContent();
        if (!TextUtils.isEmpty(content)) {
            wvCourseDetailAudioContent.setVisibility(View.VISIBLE);
            wvCourseDetailAudioContent.loadUrl(content);
        } else {
            tvCourseDetailAudioContent.setVisibility(View.VISIBLE);
            tvCourseDetailAudioContent.setText(entity.getData().getLessonInfo().getSummary());
        }


        mediaType = entity.getData().getCourse().getMediaType();

        audioUrl = entity.getData().getCourse().getUserInfo().getId();

        lessonSeq = entity.getData().getLessonInfo().getSeq();
        course = entity.getData().getCourse();
        lessonInfo = entity.getData().getLessonInfo();
        lessonTitle = entity.getData().getLessonInfo().getTitle();
        audioStatus = entity.getData().getCourse().getIsBuy();
        useMoneyBuy = entity.getData().getCourse().getUseMoneyBuy();
        // Keeps the offline course row's useMoneyBuy in step with the server when the course is
        // already stored offline.
        try {
            List<CourseOfflineDb> list2 = new CourseOfflineDao(this).queryCourseOfflineItem(courseId, SpUtils.getString("last_user_id", "0"));
            if (list2.size() > 0) {
                new CourseOfflineDao(this).updateCourseOfflineItem(courseId, SpUtils.getString("last_user_id", "0"), useMoneyBuy);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        courseTitle = entity.getData().getCourse().getTitle();

        courseUserName = entity.getData().getCourse().getUserInfo().getNickname();
        if (entity.getData().getCourse().getUserInfo() != null) {
            angelId = entity.getData().getCourse().getUserInfo().getId();
        }


        // The previous-lesson button is disabled on lesson "1". For an unbought course both lesson
        // buttons are then disabled whatever the sequence.
        if (!TextUtils.isEmpty(lessonSeq)) {
            if (lessonSeq.equals("1")) {
                ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward_disable);
                ivCourseDetailAudioLessonBackward.setClickable(false);
            } else {
                ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward);
                ivCourseDetailAudioLessonBackward.setClickable(true);
            }
        }
        if (!TextUtils.isEmpty(audioStatus) && TextUtils.equals("0", audioStatus)) {
            ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward_disable);
            ivCourseDetailAudioLessonForward.setClickable(false);
            ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward_disable);
            ivCourseDetailAudioLessonBackward.setClickable(false);
        }

        // Loads the lesson list; its answer sets lastSeq, lessonList and currentLessonIndex in
        // updateCourseDetailList.
        presenter.loadPlayList();

        // Sends the m_LessonMediaPlay analytics event with media type, course name and both ids
        // each time a detail arrives.
        trackLessonPlay(mediaType, entity.getData().getCourse().getTitle());
        courseImageUrl = entity.getData().getCourse().getSmallPicture();
        Glide.with(this).load(entity.getData().getCourse().getSmallPicture()).into(ivCourseDetailAudioBackground);
        tvCourseDetailAudioName.setText(entity.getData().getCourse().getTitle());
        tvCourseDetailAudioNickName.setText(entity.getData().getCourse().getUserInfo().getNickname());
        tvCourseDetailAudioTitle.setText(entity.getData().getLessonInfo().getTitle());
        tvCourseDetailAudioTitle.setSelected(true);
        currentLessonTitle = entity.getData().getLessonInfo().getTitle();
        tvCourseDetailAudioCurrent.setText(lessonSeq);
        // 设置价格 人民币

        tvCoursePrice.setText(entity.getData().getCourse().getCoinPrice());
        tvCourseRmb.setText("¥ " + entity.getData().getCourse().getPrice());

        // Arriving from playback hands the URL to the service with status 100; otherwise status
        // 200 is sent. With an empty URL the shared intent is sent with whatever status it already
        // carries.
        if (isFromPlayback) {
            if (!TextUtils.isEmpty(cachedValue)) {
                serviceIntent.putExtra("course_audio_url", cachedValue);
                serviceIntent.putExtra("course_audio_status", 100);
            }
        } else {
            serviceIntent.putExtra("course_audio_status", 200);
        }

        startService(serviceIntent);

        // 课程已购买
        if (TextUtils.equals(entity.getData().getCourse().getIsBuy(), "1")) {
            llCoursePrice.setVisibility(View.GONE);
            llCourseCommentPayment.setVisibility(View.VISIBLE);
            ivCourseDetailAudioMode.setEnabled(true);
            // The starting sequential mode is sent only once per screen, guarded by isModeSet.
            if (isFromPlayback && isModeSet) {
                isModeSet = false;
                audioMode = -1;
                serviceIntent.putExtra("course_audio_status", 300);
                serviceIntent.putExtra("course_audio_mode", -1);
                startService(serviceIntent);
            }

            // Only bought courses look up an existing download task for the lesson icon.
            refreshDownloadStatus();
            ivCourseDetailAudioList.setImageResource(R.drawable.icon_course_audio_list);
        }
        // 课程没有购买
        else {
            // A free course (coin price "0") shows the share button styled as the main action and
            // hides buying; a shareable course ("1") also shows the share button.
            if (entity.getData().getCourse().getCoinPrice().equals("0")) {
                llCourseDetailShareFree.setVisibility(View.VISIBLE);
                llCourseDetailShareFree.setBackgroundResource(R.drawable.background_plan_join);
                tvCourseDetailShareFree.setTextColor(Color.parseColor("#ffffff"));
                llCourseBuy.setVisibility(View.GONE);
            }
            if (entity.getData().getCourse().getIsShare().equals("1")) {
                llCourseDetailShareFree.setVisibility(View.VISIBLE);
            }
            ivCourseDetailAudioMode.setEnabled(false);
            llCoursePrice.setVisibility(View.VISIBLE);
            llCourseCommentPayment.setVisibility(View.GONE);

            // Unbought courses get single-lesson mode (mode 1) each time a detail arrives from
            // playback.
            if (isFromPlayback) {
                isModeSet = false;
                audioMode = -2;
                serviceIntent.putExtra("course_audio_status", 300);
                serviceIntent.putExtra("course_audio_mode", 1);
                startService(serviceIntent);
            }
            ivCourseDetailAudioList.setBackgroundResource(R.drawable.icon_course_audio_list);
            ivCourseDetailAudioMode.setImageResource(R.drawable.icon_course_detail_mode_pink);
        }

        // These run after the course fields above are set, because saveCourseRecord copies title,
        // image and author name, and initSharePopup shows title and image.
        saveCourseRecord();
        saveCourseLocation2();
        initSharePopup();
        // On mobile data the button shows play and the warning dialog opens; its confirm button
        // does not start playback because isPlaying is false here.
        if (app.networkState == 0) {
            updatePlayButton(false);
            showMobileNetworkDialog(false);
        }
    }

    // Listener for the other download library's task type, with the same completion handling as
    // AudioDownloadListener.
    private class DownloadAudioListener extends DownloadListener {

        DownloadAudioListener(String name) {
            super(name);
        }

        @Override
        public void onStart(DownloadTask task) {

        }

        @Override
        public void onProgress(DownloadTask task) {

        }

        @Override
        public void onError(DownloadTask task) {
            Throwable throwable = task.exception;
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void onFinish(File file, DownloadTask task) {

            downloading = false;
            Glide.with(CourseDetailAudioActivity.this).load(R.drawable.icon_course_detail_download_finish).into(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void onRemove(DownloadTask task) {

        }
    }

    // Recommendations use a horizontal list (orientation 0) and are hidden when the list is null
    // or empty.
    @Override
    public void showRecommend(CourseDetailRecommendEntity entity) {
        if (entity.getData().getRecommended() != null && entity.getData().getRecommended().size() > 0) {
            rlCourseDetailAudioRecommend.setVisibility(View.VISIBLE);
            rlvCourseDetailAudioRecommend.setVisibility(View.VISIBLE);
            setupRecyclerView(rlvCourseDetailAudioRecommend, 0);
            CourseRecommendAdapter adapter = new CourseRecommendAdapter(this, entity.getData().getRecommended());
            rlvCourseDetailAudioRecommend.setAdapter(adapter);
        } else {
            rlCourseDetailAudioRecommend.setVisibility(View.GONE);
            rlvCourseDetailAudioRecommend.setVisibility(View.GONE);
        }
    }

    // isShowMore "1" shows the more link; an empty or other value hides it. With reviews, the
    // vertical list replaces the empty placeholder and the header shows the total note count.
    @Override
    public void showCourseComments(CourseCommentEntity commentEntity) {
        commentCount = commentEntity.getData().getNum();
        if (!TextUtils.isEmpty(commentEntity.getData().getIsShowMore())) {
            if (commentEntity.getData().getIsShowMore().equals("1")) {
                llCourseDetailAudioCommonMore.setVisibility(View.VISIBLE);
            } else {
                llCourseDetailAudioCommonMore.setVisibility(View.GONE);
            }
        } else {
            llCourseDetailAudioCommonMore.setVisibility(View.GONE);
        }
        if (commentEntity.getData().getReview().size() > 0) {
            rlvCourseDetailAudioCommon.setVisibility(View.VISIBLE);
            llCourseDetailAudioCommon.setVisibility(View.GONE);
            tvCourseDetailAudioTime.setText("查看全部" + commentEntity.getData().getNum() + "笔记");
            setupRecyclerView(rlvCourseDetailAudioCommon, 1);
            CourseCommentAdapter adapter = new CourseCommentAdapter(this, commentEntity.getData().getReview());
            adapter.setCommentListener(this);
            rlvCourseDetailAudioCommon.setAdapter(adapter);
        } else {
            rlvCourseDetailAudioCommon.setVisibility(View.GONE);
            llCourseDetailAudioCommon.setVisibility(View.VISIBLE);
        }
    }

    // Updates the icon and count views captured by the last onPraiseClick; playIcon and
    // durationText hold those comment-row views here.
    @Override
    public void showCommentPraise(CommentPraiseEntity praiseEntity) {
        if (TextUtils.equals(praiseEntity.getData().getPraised(), "1")) {
            playIcon.setBackgroundResource(R.drawable.icon_comment_praised);
            durationText.setText(praiseEntity.getData().getPraiseCount());
        } else {
            playIcon.setBackgroundResource(R.drawable.icon_comment_unpraised);
            durationText.setText(praiseEntity.getData().getPraiseCount());
        }
    }

    // Precondition: initAudioListPopup has run, because audioListView is assigned only there; the
    // list button builds it just before asking for this list.
    @Override
    public void showCourseDetailList(final CourseDetailListEntity courseDetailList) {
        this.courseDetail = courseDetailList;
        setupRecyclerView(audioListView, 1);
        lessonAdapter = new CourseListAllAdapter(this, courseDetailList.getData().getLesson(), courseId, lessonId, audioPlaying);
        audioListView.setAdapter(lessonAdapter);
        lessonAdapter.setOnItemClickListener(this);
    }

    // lastSeq and the "/total" label come from the list total; a lessonSeq equal to it disables
    // the next-lesson button.
    @Override
    public void updateCourseDetailList(CourseDetailListEntity courseDetailList) {
        courseDetailList.getData().getTotal();
        lastSeq = courseDetailList.getData().getTotal();
        tvCourseDetailAudioAll.setText("/" + courseDetailList.getData().getTotal());
        if (lessonSeq.equals(courseDetailList.getData().getTotal())) {
            ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward_disable);
            ivCourseDetailAudioLessonForward.setClickable(false);
        } else {
            ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward);
            ivCourseDetailAudioLessonForward.setClickable(true);
        }
        if (!TextUtils.isEmpty(audioStatus) && TextUtils.equals("0", audioStatus)) {
            ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward_disable);
            ivCourseDetailAudioLessonForward.setClickable(false);
            ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward_disable);
            ivCourseDetailAudioLessonBackward.setClickable(false);
        }
        audioPlaying = true;
        // lessonList is replaced as a whole, then the loop finds lessonId's index; if the id is
        // missing, currentLessonIndex keeps its old value.
        if (lessonList != null)
            lessonList.clear();
        lessonList.addAll(courseDetailList.getData().getLesson());
        for (int i = 0; i < courseDetailList.getData().getLesson().size(); i++) {
            if (courseDetailList.getData().getLesson().get(i).getId().equals(lessonId)) {
                SpUtils.putString("lesson_id", lessonId);
                currentLessonIndex = i;
            }
        }
    }

    /**
     * 切换到下一节课程，当前为最后一节时回到第一节
     */
    @Override
    public void refreshCourseDetailList(CourseDetailListEntity courseDetailList) {
        // One pass with audioStatus2 as the state: the element matching lessonId sets 1, and the
        // next element becomes lessonId and sets 2. E.g. ids [a,b,c] with lessonId b picks c; with
        // lessonId c the last-id test picks a at the first element. An id not in the list picks
        // nothing.
        for (int i = 0; i < courseDetailList.getData().getLesson().size(); i++) {
            final CourseDetailListEntity.DataBean.LessonBean lessonBean = courseDetailList.getData().getLesson().get(i);
            if (audioStatus2 == 1) {
                lessonId = lessonBean.getId();
                isFromPlayback = true;
                SpUtils.putString("lesson_id", lessonId);
                audioStatus2 = 2;
            }
            if (lessonBean.getId().equals(lessonId) && audioStatus2 == 0) {
                audioStatus2 = 1;
            }
            if (lessonId.equals(courseDetailList.getData().getLesson().get(courseDetailList.getData().getLesson().size() - 1).getId()) && audioStatus2 != 2) {
                lessonId = courseDetailList.getData().getLesson().get(0).getId();
                isFromPlayback = true;
                audioStatus2 = 2;
                SpUtils.putString("lesson_id", lessonId);
            }
        }
        // Only when a next lesson was picked is the state reset, the popup list rebuilt and the
        // lesson loaded; lessonCountText also needs the list popup to exist.
        if (audioStatus2 == 2) {
            audioStatus2 = 0;
            lessonCountText.setText("共" + courseDetailList.getData().getTotal() + "节");
            lessonAdapter = new CourseListAllAdapter(this, courseDetailList.getData().getLesson(), courseId, lessonId, audioPlaying);
            audioListView.setAdapter(lessonAdapter);
            lessonAdapter.setOnItemClickListener(this);
            presenter.setChapterId(lessonId);
            presenter.initViews();
        }
    }

    @Override
    public void showShare(ShareEntity shareEntity) {
        // Stored for the ShareHelper channel methods; before this arrives their share calls do
        // nothing.
        shareContent = shareEntity.getData().getShare_content();
    }

    // After a payment the coin state is fetched again, the detail reloads so the purchase flag
    // updates, and the price bar gives way to the comment and payment bar.
    @Override
    public void showBuyCoin(BuyCoinEntity buyCoinEntity) {
        if (LoginUtils.isLoggedIn()) {
            presenter.checkCoin(courseId, mediaType);
        }
        presenter.initViews();
        showToast("支付成功");
        if (buyPopup != null)
            buyPopup.dismiss();
        llCoursePrice.setVisibility(View.GONE);
        llCourseCommentPayment.setVisibility(View.VISIBLE);
    }

    // Built at most once per screen and only for a logged-in user; showCourseDetail calls it after
    // courseTitle and courseImageUrl are set, which the popup shows.
    private void initSharePopup() {
        if (LoginUtils.isLoggedIn() && sharePopup == null) {
            View layout = LayoutInflater.from(this).inflate(R.layout.popup_course_share_layout, null);
            userAvatarView = (CircleImageView) layout.findViewById(R.id.civ_me_avatar);
            userNameView = (TextView) layout.findViewById(R.id.tv_user_name);
            shareCourseNameView = (AutofitTextView) layout.findViewById(R.id.tv_course_share_name);
            shareImageView = (ImageView) layout.findViewById(R.id.iv_course_share_image);
            shareLayout = (LinearLayout) layout.findViewById(R.id.ll_course_share);
            shareCloseButton = (ImageView) layout.findViewById(R.id.iv_course_share_close);
            sharePopup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            sharePopup.setBackgroundDrawable(new BitmapDrawable());
            sharePopup.setAnimationStyle(R.style.popup_anim_style);
            shareCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharePopup.dismiss();
                    AndroidUtils.setWindowAlpha(CourseDetailAudioActivity.this, 1.0f);
                }
            });
            sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    AndroidUtils.setWindowAlpha(CourseDetailAudioActivity.this, 1.0f);
                }
            });

            Glide.with(CourseDetailAudioActivity.this).load(courseImageUrl).into(shareImageView);
            Glide.with(CourseDetailAudioActivity.this).load(SpUtils.getString("user_avatar", "")).into(userAvatarView);
            userNameView.setText(SpUtils.getString("user_nick_name", ""));
            shareCourseNameView.setText("《" + courseTitle + "》");
            isWeixinInstalled = ShareUtils.isInstalled(CourseDetailAudioActivity.this, SHARE_MEDIA.WEIXIN);
            // Sharing to WeChat moments uses popupShareContent and prefers its moments entry over
            // getAll(); a result callback calls presenter.toggleCollect for the course.
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sharePopup.isShowing())
                        sharePopup.dismiss();
                    if (!isWeixinInstalled) {
                        showToast("您尚未安装微信");
                    } else if (popupShareContent != null) {
                        if (popupShareContent.getPengyouquan() != null) {
                            shareTitle = popupShareContent.getPengyouquan().getTitle();
                            shareText = popupShareContent.getPengyouquan().getText();
                            shareImage = popupShareContent.getPengyouquan().getImage();
                            shareUrl = popupShareContent.getPengyouquan().getUrl();
                        } else {
                            shareTitle = popupShareContent.getAll().getTitle();
                            shareText = popupShareContent.getAll().getText();
                            shareImage = popupShareContent.getAll().getImage();
                            shareUrl = popupShareContent.getAll().getUrl();
                        }
                        ShareUtils.share(CourseDetailAudioActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareText, shareImage, shareUrl, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA platform) {
                                presenter.toggleCollect(courseId);
                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                showToast("分享失败");
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform) {
                                showToast("分享取消");
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 保存课程浏览记录，已存在时先删除再重新添加
     */
    private void saveCourseRecord() {
        try {
            // Browsing records with show "1" are fetched first; an empty list means a direct
            // insert, otherwise the course's own record is inserted or deleted and added again
            // with the current title and image.
            courseRecordList = courseRecordDao.queryCourseRecordByUserItem(SpUtils.getString("user_id", "0"), "1");
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (courseRecordList.size() == 0) {
            courseRecord.setUserId(SpUtils.getString("user_id", "0"));
            courseRecord.setShow("1");
            courseRecord.setCourseId(courseId);
            courseRecord.setCourseType("audio");
            courseRecord.setCourseUrl(courseImageUrl);
            courseRecord.setCourseTitle(courseTitle);
            courseRecord.setCourseUserName(courseUserName);
            courseRecordDao.addCourseRecord(courseRecord);
        } else {
            try {
                if (courseRecordDao.queryCourseRecordAndIdItem(SpUtils.getString("user_id", "0"), courseId, "1").size() == 0) {
                    courseRecord.setUserId(SpUtils.getString("user_id", "0"));
                    courseRecord.setShow("1");
                    courseRecord.setCourseId(courseId);
                    courseRecord.setCourseType("audio");
                    courseRecord.setCourseUrl(courseImageUrl);
                    courseRecord.setCourseTitle(courseTitle);
                    courseRecord.setCourseUserName(courseUserName);
                    courseRecordDao.addCourseRecord(courseRecord);
                } else {
                    courseRecordDao.deleteCourseRecordByIdItem(SpUtils.getString("user_id", "0"), courseId, "1");
                    courseRecord.setUserId(SpUtils.getString("user_id", "0"));
                    courseRecord.setShow("1");
                    courseRecord.setCourseId(courseId);
                    courseRecord.setCourseType("audio");
                    courseRecord.setCourseUrl(courseImageUrl);
                    courseRecord.setCourseTitle(courseTitle);
                    courseRecord.setCourseUserName(courseUserName);
                    courseRecordDao.addCourseRecord(courseRecord);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    // Each resume moves focus to the background image and fetches comments again.
    @Override
    protected void onResume() {
        super.onResume();
        final View decor = ivCourseDetailAudioBackground;
        decor.setFocusable(true);
        decor.setFocusableInTouchMode(true);
        decor.requestFocus();
        if (presenter != null)
            presenter.loadComments();
    }

    // Sends the m_LessonMediaPlay analytics event; a JSONException is printed and nothing is sent.
    private void trackLessonPlay(String media_type, String name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("media_type", media_type);
            jsonObject.put("course_name", name);
            jsonObject.put("course_id", courseId);
            jsonObject.put("lesson_id", lessonId);
            SensorsDataAPI.sharedInstance(this).track("m_LessonMediaPlay", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // The stored result gates the buy popup in onClick and supplies the validity dates, coin price
    // and balance flag.
    @Override
    public void showCheckCoin(CheckCoinEntity entity) {
        checkCoinEntity = entity;
    }

    // Only the first entry's zip URL is used; the download analytics event is sent before the
    // offline download starts.
    @Override
    public void showM3u8(DownloadM3u8Entity entity) {
        if (entity != null && entity.getData().size() > 0) {
            String zipUrl = entity.getData().get(0).getZipUrl();
            try {
                JSONObject properties = new JSONObject();
                properties.put("media_type", mediaType);
                properties.put("course_name", courseTitle);
                properties.put("course_id", courseId);
                properties.put("lesson_id", lessonId);
                properties.put("lesson_seq", lessonSeq);
                SensorsDataAPI.sharedInstance(this).track("m_LessonMediaDownload", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            startOfflineDownload(zipUrl);
        }
    }

    @Override
    public void showDownloadAll(CourseDownloadAllEntity entity) {
        if (entity.getData().getLesson() != null && entity.getData().getCourse() != null) {
            saveAllLessons(entity);
        } else {
            showToast("参数错误");
        }
    }

    /**
     * 保存所有课程信息
     *
     * @param entity
     */
    private void saveAllLessons(CourseDownloadAllEntity entity) {
        // Stores the course row once, then queues each lesson with no offline row for this user.
        // When none were new, the toast says everything is already downloaded.
        try {
            //判断是否保存课程信息
            if (new CourseOfflineDao(this).queryCourseOfflineItem(courseId, SpUtils.getString("last_user_id", "0")).size() <= 0) {
                saveCourseOffline(entity.getData().getCourse());
            }

            //判断课程是否下载
            boolean is_x = false;
            for (CourseDownloadAllEntity.DataBean.LessonBean seBean : entity.getData().getLesson()) {
                if (!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(seBean.getId()) &&
                        new LessonOfflineDao(this).queryLessonOfflineOneItem(courseId, seBean.getId(), SpUtils.getString("last_user_id", "0")).size() < 1) {
                    saveLessonOffline(seBean);
                    is_x = true;
                }
            }
            if (is_x) {
                if (lessonAdapter != null) {
                    lessonAdapter.notifyDataSetChanged();
                }
            } else {
                showToast("您已下载全部课程!");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存课程信息--打开service
     *
     * @param beanCourse
     */
    private void saveCourseOffline(CourseDownloadAllEntity.DataBean.CourseBean beanCourse) {
        // Copies the non-empty author and course fields into an entity and passes it to
        // DownloadCourseService. Fields are copied only when userInfo is present, but the service
        // is started for any non-null course.
        CourseOfflineEntity courseOfflineEntity = new CourseOfflineEntity();
        if (beanCourse != null) {
            if (beanCourse.getUserInfo() != null) {
                if (!TextUtils.isEmpty(beanCourse.getUserInfo().getId())) {
                    courseOfflineEntity.setAuthorId(beanCourse.getUserInfo().getId());
                }
                if (!TextUtils.isEmpty(beanCourse.getUserInfo().getNickname())) {
                    courseOfflineEntity.setAuthorName(beanCourse.getUserInfo().getNickname());
                }
                if (!TextUtils.isEmpty(beanCourse.getUserInfo().getAvatarUrl())) {
                    courseOfflineEntity.setAuthorPicture(beanCourse.getUserInfo().getAvatarUrl());
                }
                if (!TextUtils.isEmpty(beanCourse.getUserInfo().getAboutMe())) {
                    courseOfflineEntity.setAuthorAbout(beanCourse.getUserInfo().getAboutMe());
                }
                if (!TextUtils.isEmpty(beanCourse.getId())) {
                    courseOfflineEntity.setCourseId(beanCourse.getId());
                }
                if (!TextUtils.isEmpty(beanCourse.getTitle())) {
                    courseOfflineEntity.setTitle(beanCourse.getTitle());
                }
                if (!TextUtils.isEmpty(beanCourse.getSubtitle())) {
                    courseOfflineEntity.setSubtitle(beanCourse.getSubtitle());
                }
                if (!TextUtils.isEmpty(beanCourse.getCoverV160())) {
                    courseOfflineEntity.setCoverV160(beanCourse.getCoverV160());
                }
                if (!TextUtils.isEmpty(beanCourse.getTotal())) {
                    courseOfflineEntity.setTotal(beanCourse.getTotal());
                }
                if (!TextUtils.isEmpty(beanCourse.getIsBuy())) {
                    courseOfflineEntity.setIsBuy(beanCourse.getIsBuy());
                }
                if (!TextUtils.isEmpty(beanCourse.getUseMoneyBuy())) {
                    courseOfflineEntity.setUseMoneyBuy(beanCourse.getUseMoneyBuy());
                }
            }

            Intent downCourse = new Intent(this, DownloadCourseService.class);
            downCourse.putExtra("intent_offline_course", courseOfflineEntity);
            startService(downCourse);
        }
    }

    /**
     * 保存课程课节
     *
     * @param lessonOffline
     */
    private void saveLessonOffline(final CourseDownloadAllEntity.DataBean.LessonBean lessonOffline) {
        // Writes the lesson's offline row, queues its zip download and starts a content sync on a
        // new thread.
        if (lessonOffline != null) {
            LessonOfflineDb lessonOfflineDb = new LessonOfflineDb();
            if (!TextUtils.isEmpty(courseId)) {
                lessonOfflineDb.setCourseId(courseId);
            }
            if (!TextUtils.isEmpty(lessonOffline.getId())) {
                lessonOfflineDb.setLessonId(lessonOffline.getId());
            }
            if (!TextUtils.isEmpty(lessonOffline.getContent())) {
                lessonOfflineDb.setLessonContent(lessonOffline.getContent());
            }
            if (!TextUtils.isEmpty(lessonOffline.getZipUrl())) {
                lessonOfflineDb.setLessonMediaUrl(lessonOffline.getZipUrl());
            }
            if (!TextUtils.isEmpty(lessonOffline.getMediaDwonloadUri())) {
                lessonOfflineDb.setLessonMediaDwonloadUrl(lessonOffline.getMediaDwonloadUri());
            }
            if (!TextUtils.isEmpty(lessonOffline.getMediaType())) {
                lessonOfflineDb.setLessonMediaType(lessonOffline.getMediaType());
            }
            if (!TextUtils.isEmpty(lessonOffline.getViewedNum())) {
                lessonOfflineDb.setLessonViewedNum(lessonOffline.getViewedNum());
            }
            if (!TextUtils.isEmpty(lessonOffline.getSummary())) {
                lessonOfflineDb.setLessonSummary(lessonOffline.getSummary());
            }
            if (!TextUtils.isEmpty(lessonOffline.getTitle())) {
                lessonOfflineDb.setLessonTitle(lessonOffline.getTitle());
            }
            if (!TextUtils.isEmpty(lessonOffline.getSeq())) {
                lessonOfflineDb.setLessonSeq(lessonOffline.getSeq());
            }
            if (!TextUtils.isEmpty(lessonOffline.getFileSize())) {
                lessonOfflineDb.setLessonFileSize(lessonOffline.getFileSize());
            }
            lessonOfflineDb.setLessonUserId(SpUtils.getString("last_user_id", "0"));

            // E.g. user 7, course 3, lesson 12 give the external storage root followed by
            // /OfflineCourses/7/3/12.
            final String lessonPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator
                    + "OfflineCourses"
                    + File.separator
                    + SpUtils.getString("last_user_id", "0")
                    + File.separator
                    + courseId
                    + File.separator
                    + lessonOffline.getId();

            // The folder is set on the shared OkDownload instance before the task is created, so
            // it applies to this request.
            com.lzy.okserver.OkDownload.getInstance().setFolder(lessonPath);
            new LessonOfflineDao(this).addLessonOffline(lessonOfflineDb);

            if (!TextUtils.isEmpty(lessonOffline.getZipUrl())) {
                // The suffix keeps the dot, e.g. ".zip", giving a file name such as "7&3&12&.zip",
                // the name prepareLocalAudio looks for.
                String fileSuffix_ = lessonOffline.getZipUrl().substring(lessonOffline.getZipUrl().lastIndexOf("."));
                CourseResourceModel courseResourceModel_ = new CourseResourceModel();
                courseResourceModel_.url = lessonOffline.getZipUrl();
                courseResourceModel_.name = SpUtils.getString("last_user_id", "0") +
                        "&" + courseId + "&" + lessonOffline.getId() + "&" + fileSuffix_;
                courseResourceModel_.priority = 1;
                // The tag matches the one refreshDownloadStatus looks up, so the lesson's icon can
                // find this task later.
                courseResourceModel_.tag = SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + lessonOffline.getId() + "&";
                com.lzy.okgo.request.GetRequest<File> request_ = com.lzy.okgo.OkGo.get(courseResourceModel_.url);
                com.lzy.okserver.OkDownload.request(courseResourceModel_.tag, request_)                 //请求的 tag, 主要用于取消对应的请求
                        .priority(courseResourceModel_.priority)                         //设置优先级
                        .fileName(courseResourceModel_.name)                             //设置下载文件名
                        .extra1(courseResourceModel_)                                  //设置关联数据
                        .register(new LogDownloadAudioListener())                        //设置监听
                        .register(new DownloadZipListener("CourseDownloadFinishListener", SpUtils.getString("last_user_id", "0"), courseId, lessonOffline.getId()))
                        .start();
            }

            //启动课程视频和内容
            new Thread() {
                // The sync runs on a plain thread; its third argument is downloadPath, the course
                // id saved by onLessonLockClick.
                @Override
                public void run() {
                    super.run();
                    if (!TextUtils.isEmpty(lessonOffline.getId()))
                        new LessonSyncTask().syncLesson(lessonOffline.getUrl(), CourseDetailAudioActivity.this, downloadPath, lessonOffline.getId());

                }
            }.start();
        }
    }

    /**
     * 开启离线下载
     */
    private void startOfflineDownload(String fileLocalUrl) {
        //保存课程信息到数据库
        try {
            // Called from showM3u8 with a zip URL: saves the course row if missing, saves the
            // lesson row, starts the content sync, then queues the media download.
            if (new CourseOfflineDao(this).queryCourseOfflineItem(
                    courseId, SpUtils.getString("last_user_id", "0")).size() <= 0) {
                saveCourseOfflineEntity();
            }
            saveLessonInfoOffline();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        requestLessonDetail();
        downloadLessonMedia(fileLocalUrl);
    }

    private void requestLessonDetail() {
        if (lessonInfo != null && !TextUtils.isEmpty(audioUrl2)) {
            //请求课程详情
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    new LessonSyncTask().syncLesson(audioUrl2, CourseDetailAudioActivity.this, courseId, lessonId);

                }
            }.start();
            // The progress dialog from startCourseDownload closes once the sync thread starts, not
            // when it ends.
            ProgressDialogUtil.dismiss();
        }
    }

    private void saveLessonInfoOffline() {
        // Builds the lesson's offline row from the current detail; audioUrl2 holds the online
        // media URL, not the local one that cachedValue may hold.
        if (lessonInfo != null) {
            LessonOfflineDb lessonOfflineDb = new LessonOfflineDb();
            if (!TextUtils.isEmpty(courseId)) {
                lessonOfflineDb.setCourseId(courseId);
            }
            if (!TextUtils.isEmpty(lessonId)) {
                lessonOfflineDb.setLessonId(lessonId);
            }
            if (!TextUtils.isEmpty(lessonInfo.getContent())) {
                lessonOfflineDb.setLessonContent(lessonInfo.getContent());
            }
            if (!TextUtils.isEmpty(audioUrl2)) {
                lessonOfflineDb.setLessonMediaUrl(audioUrl2);
            }
            if (!TextUtils.isEmpty(lessonInfo.getMediaDwonloadUrl())) {
                lessonOfflineDb.setLessonMediaDwonloadUrl(lessonInfo.getMediaDwonloadUrl());
            }
            if (!TextUtils.isEmpty(lessonInfo.getMediaType())) {
                lessonOfflineDb.setLessonMediaType(lessonInfo.getMediaType());
            }
            if (!TextUtils.isEmpty(lessonInfo.getViewedNum())) {
                lessonOfflineDb.setLessonViewedNum(lessonInfo.getViewedNum());
            }
            if (!TextUtils.isEmpty(lessonInfo.getSummary())) {
                lessonOfflineDb.setLessonSummary(lessonInfo.getSummary());
            }
            if (!TextUtils.isEmpty(lessonInfo.getTitle())) {
                lessonOfflineDb.setLessonTitle(lessonInfo.getTitle());
            }
            if (!TextUtils.isEmpty(lessonInfo.getLength())) {
                lessonOfflineDb.setLessonTime(lessonInfo.getLength());
            }
            if (!TextUtils.isEmpty(lessonInfo.getSeq())) {
                lessonOfflineDb.setLessonSeq(lessonInfo.getSeq());
            }
            if (!TextUtils.isEmpty(lessonInfo.getFileSize())) {
                lessonOfflineDb.setLessonFileSize(lessonInfo.getFileSize());
            }
            lessonOfflineDb.setLessonUserId(SpUtils.getString("last_user_id", "0"));
            new LessonOfflineDao(this).addLessonOffline(lessonOfflineDb);
        }
    }

    private void downloadLessonMedia(String url) {
        if (lessonInfo != null && !TextUtils.isEmpty(lessonInfo.getMediaUrl()) && !TextUtils.isEmpty(audioUrl2)) {
            // Needs a dot in the URL; lastIndexOf returning -1 makes substring throw.
            String fileSuffix_ = url.substring(url.lastIndexOf("."));
            CourseResourceModel courseResourceModel_ = new CourseResourceModel();
            courseResourceModel_.url = url;
            courseResourceModel_.name = SpUtils.getString("last_user_id", "0") +
                    "&" + courseId + "&" + lessonId + "&" + fileSuffix_;
            courseResourceModel_.priority = 1;
            courseResourceModel_.tag = SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + lessonId + "&";
            com.lzy.okgo.request.GetRequest<File> request_ = com.lzy.okgo.OkGo.get(courseResourceModel_.url);
            // Same tag and file-name scheme as saveLessonOffline. The task is kept so onDestroy
            // can remove its listener; it starts only when lessonInfo has a media URL and
            // audioUrl2 is known.
            downloadTaskB = com.lzy.okserver.OkDownload.request(courseResourceModel_.tag, request_)     //请求的 tag, 主要用于取消对应的请求
                    .priority(courseResourceModel_.priority)                             //设置优先级
                    .fileName(courseResourceModel_.name)                                 //设置下载文件名
                    .extra1(courseResourceModel_)                                      //设置关联数据
                    .register(new LogDownloadAudioListener())                            //设置监听
                    .register(new DownloadZipListener("CourseDownloadFinishListener", SpUtils.getString("last_user_id", "0"), courseId, lessonId))
                    .start();
        }

    }

    private void saveCourseOfflineEntity() {
        // Same copy as saveCourseOffline, but from the course of the loaded detail.
        CourseOfflineEntity courseOfflineEntity = new CourseOfflineEntity();
        if (course != null) {
            if (course.getUserInfo() != null) {
                if (!TextUtils.isEmpty(course.getUserInfo().getId())) {
                    courseOfflineEntity.setAuthorId(course.getUserInfo().getId());
                }
                if (!TextUtils.isEmpty(course.getUserInfo().getNickname())) {
                    courseOfflineEntity.setAuthorName(course.getUserInfo().getNickname());
                }
                if (!TextUtils.isEmpty(course.getUserInfo().getAvatarUrl())) {
                    courseOfflineEntity.setAuthorPicture(course.getUserInfo().getAvatarUrl());
                }
                if (!TextUtils.isEmpty(course.getUserInfo().getAboutMe())) {
                    courseOfflineEntity.setAuthorAbout(course.getUserInfo().getAboutMe());
                }
                if (!TextUtils.isEmpty(course.getId())) {
                    courseOfflineEntity.setCourseId(course.getId());
                }
                if (!TextUtils.isEmpty(course.getTitle())) {
                    courseOfflineEntity.setTitle(course.getTitle());
                }
                if (!TextUtils.isEmpty(course.getSubtitle())) {
                    courseOfflineEntity.setSubtitle(course.getSubtitle());
                }
                if (!TextUtils.isEmpty(course.getCoverV160())) {
                    courseOfflineEntity.setCoverV160(course.getCoverV160());
                }
                if (!TextUtils.isEmpty(course.getTotal())) {
                    courseOfflineEntity.setTotal(course.getTotal());
                }
                if (!TextUtils.isEmpty(course.getIsBuy())) {
                    courseOfflineEntity.setIsBuy(course.getIsBuy());
                }
                if (!TextUtils.isEmpty(course.getUseMoneyBuy())) {
                    courseOfflineEntity.setUseMoneyBuy(course.getUseMoneyBuy());
                }
            }

            Intent downCourse = new Intent(this, DownloadCourseService.class);
            downCourse.putExtra("intent_offline_course", courseOfflineEntity);
            startService(downCourse);
        }
    }

    /**
     * 课程有效期
     */
    private void showValidityTime() {

        // An end time of "0" is shown as permanent; otherwise start and end are shown as a range.
        if (TextUtils.equals("0", checkCoinEntity.getData().getCheckaccount().getBuyEndExpiryTime())) {
            payCancelText.setText("永久有效");
        } else {

            payCancelText.setText(checkCoinEntity.getData().getCheckaccount().getBuyStartExpiryTime() +
                    " 至 " + checkCoinEntity.getData().getCheckaccount().getBuyEndExpiryTime());
        }

    }

    /**
     * 添加预防嵌套引起的滑动冲突
     */
    private void setupRecyclerView(RecyclerView recyclerView, int horizontal) {
        // horizontal goes straight to setOrientation, so 0 is horizontal and 1 vertical. Nested
        // scrolling is turned off so these lists scroll with the outer scroll view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(horizontal);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    // Keeps the row's views so showCommentPraise can update them when the toggle result arrives.
    @Override
    public void onPraiseClick(String commentId, TextView tvPraised, ImageView ivPraised) {
        presenter.changeCommentPraise(commentId);
        durationText = tvPraised;
        playIcon = ivPraised;
    }

    // btnEdit is the reply button and btnReport the delete-or-report button of popup_comment. Only
    // the last branch sets the text "举报"; the others keep the layout's text, which onClick
    // compares with "删除".
    @Override
    public void onReplyClick(String name, String replyId, boolean isMyComment) {//底部弹层
        replyCommentId = replyId;
        authorName = name;
        showCommentPopup();
        if (TextUtils.equals(angelId, SpUtils.getString("user_id", "0"))) {
            if (isMyComment) {
                btnEdit.setVisibility(View.GONE);
                btnReport.setVisibility(View.VISIBLE);
            } else {
                btnEdit.setVisibility(View.VISIBLE);
                btnReport.setVisibility(View.GONE);
            }
            // The sheet is anchored to a freshly inflated view only to supply a window token for
            // showAtLocation.
            commentActionPopup.showAtLocation(LayoutInflater.from(this).inflate(com.quavedor.shape.R.layout.activity_dynamic_detail, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            ColorDrawable dw = new ColorDrawable(0x00000000);
            commentActionPopup.setBackgroundDrawable(dw);
            AndroidUtils.setBackgroundAlpha(this, 0.3f);
        } else {
            if (isMyComment) {
                btnEdit.setVisibility(View.GONE);
                btnReport.setVisibility(View.VISIBLE);
                commentActionPopup.showAtLocation(LayoutInflater.from(this).inflate(com.quavedor.shape.R.layout.activity_dynamic_detail, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                ColorDrawable dw = new ColorDrawable(0x00000000);
                commentActionPopup.setBackgroundDrawable(dw);
                AndroidUtils.setBackgroundAlpha(this, 0.3f);
            } else {
                btnEdit.setVisibility(View.GONE);
                btnReport.setVisibility(View.VISIBLE);
                btnReport.setText("举报");
                commentActionPopup.showAtLocation(LayoutInflater.from(this).inflate(com.quavedor.shape.R.layout.activity_dynamic_detail, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                ColorDrawable dw = new ColorDrawable(0x00000000);
                commentActionPopup.setBackgroundDrawable(dw);
                AndroidUtils.setBackgroundAlpha(this, 0.3f);
            }
        }
    }

    // Opens the profile of the comment author whose avatar was tapped.
    @Override
    public void onAvatarClick(String userId) {
        Intent intent = new Intent(this, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalMediaServer.release();
        // Hands the play mode back to the service: audioMode for a bought course, -2 otherwise. A
        // null audioStatus sends nothing.
        if (audioStatus != null)
            if (audioStatus.equals("1")) {
                serviceIntent.putExtra("course_audio_status", 300);
                serviceIntent.putExtra("course_audio_mode", audioMode);
                startService(serviceIntent);
            } else {
                serviceIntent.putExtra("course_audio_status", 300);
                serviceIntent.putExtra("course_audio_mode", -2);
                startService(serviceIntent);
            }
        // Listeners are removed by the tags they were registered with, so finished downloads stop
        // calling into this destroyed activity.
        if (audioDownloadTask != null) {
            audioDownloadTask.unRegister("CourseDownloadAudioListener");
        }
        if (downloadTaskB != null) {
            downloadTaskB.unRegister("LogDownloadAudioListener");
        }

        unregisterReceiver(prepareReceiver);
        unregisterReceiver(progressReceiver);
        unregisterReceiver(audioOrderReceiver);
        unregisterReceiver(audioTimingReceiver);
        unregisterReceiver(changeNextReceiver);

    }

    // The annotation binds the listed views to onClick; popup buttons created in code are wired
    // with setOnClickListener(this) instead.
    @OnClick({2131689804, 2131689808, 2131689831, 2131689818, 2131689819, 2131689821, 2131689823, 2131689837,
            2131689846, 2131689936, 2131690889, 2131689829, 2131689825, 2131689827, 2131689822, 2131689820, 2131689809,
            2131690892})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_course_detail_audio_content_more:
                if(!TextUtils.isEmpty(content)) {
                    Intent intent = new Intent(this, CourseWebActivity.class);
                    intent.putExtra("intent_course_url", content);
                    startActivity(intent);
                }
                break;
            case R.id.bt_comment_dismiss:
                if (commentActionPopup != null) {
                    commentActionPopup.dismiss();
                }
                break;
            // The reply is sent only when replyCommentId is set; the action sheet closes at once
            // while the input dialog stays open.
            case R.id.bt_comment_reply:
                new MaterialDialog.Builder(this).title("请输入回复").input("回复:" + authorName, null, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        if (!TextUtils.isEmpty(replyCommentId)) {
                            presenter.replyComment(replyCommentId, input.toString(), courseId, "0");
                        }
                    }
                }).show();

                if (commentActionPopup != null) {
                    commentActionPopup.dismiss();
                }
                break;
            case R.id.bt_comment_delete:
                if (btnReport.getText().toString().equals("删除")) {
                    if (!TextUtils.isEmpty(replyCommentId)) {
                        presenter.deleteComment(replyCommentId);
                    }
                } else if (btnReport.getText().toString().equals("举报")) {
                    if (!TextUtils.isEmpty(replyCommentId)) {
                        Intent intent = new Intent(this, DynamicReportActivity.class);
                        intent.putExtra("intent_course_comment_id", replyCommentId);
                        startActivity(intent);
                    }
                }
                if (commentActionPopup != null) {
                    commentActionPopup.dismiss();
                }
                break;
            case R.id.iv_course_detail_audio_back:
                finish();
                break;
            // sharePopup exists only after initSharePopup ran for a logged-in user, so the login
            // check comes first.
            case R.id.ll_course_detail_share_free:
                if (!LoginUtils.isLoggedIn()) {
                    openActivityNoLogin(LoginActivity.class);
                    return;
                }
                View share1 = LayoutInflater.from(this).inflate(R.layout.activity_course_introduce, null);
                sharePopup.showAtLocation(share1, Gravity.BOTTOM, 0, 0);
                ColorDrawable dw2 = new ColorDrawable(0x00000000);
                //设置弹出窗体的背景
                sharePopup.setBackgroundDrawable(dw2);
                AndroidUtils.setWindowAlpha(this, 0.5f);
                break;
            case R.id.iv_course_detail_audio_share:
                audioPlayerHelper.share(this, R.layout.activity_course_detail_audio);
                AndroidUtils.setWindowAlpha(this, 0.3f);
                break;

            // Saves the position as a video row, opens the video screen in switch mode, closes
            // this screen and broadcasts a stop to the player.
            case R.id.iv_course_change:
                saveCourseLocation();
                Intent intent = new Intent(this, CourseDetailVideoActivity.class);
                intent.putExtra("courseId", courseId);
                intent.putExtra("intent_lesson_id", lessonId);
                intent.putExtra("changeState", true);
                startActivityForResult(intent, 300);
                overridePendingTransition(R.anim.slide_bottom, R.anim.slide_bottom);
                // finish only schedules the close, so the broadcast below still goes out.
                finish();

                try {
                    Intent intent2 = new Intent("com.quavedor.shape.ACTION_PLAY");
                    intent2.putExtra("ACTION_NAME", "com.quavedor.shape.ACTION.STOP_SERVICE");
                    sendBroadcast(intent2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.ll_course_detail_audio_list:
                // Only bought courses open the list. The play-mode icon comes from "audio_mode": 0
                // or -1 is sequential, anything else single-lesson loop.
                if (TextUtils.equals(audioStatus, "1")) {
                    initAudioListPopup();
                    View share = LayoutInflater.from(this).inflate(R.layout.activity_course_detail_audio, null);
                    audioListPopup.showAtLocation(share, Gravity.BOTTOM, 0, 0);
                    ColorDrawable dw = new ColorDrawable(0x00000000);
                    //设置弹出窗体的背景
                    audioListPopup.setBackgroundDrawable(dw);
                    AndroidUtils.setWindowAlpha(this, 0.2f);
                    presenter.popupPlayList();
                    audioListPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            AndroidUtils.setWindowAlpha(CourseDetailAudioActivity.this, 1f);
                        }
                    });

                    if (SpUtils.get("audio_mode", 0) == 0 || SpUtils.get("audio_mode", 0) == -1) {
                        loopIcon.setBackgroundResource(R.drawable.icon_course_audio_play_order);
                        loopText.setText("顺序循环");
                        isAudioAudio2 = true;
                        audioMode = -1;
                    } else {
                        loopIcon.setBackgroundResource(R.drawable.icon_course_audio_play_one);
                        loopText.setText("单节循环");
                        isAudioAudio2 = false;
                        audioMode = -2;
                    }
                    if (!TextUtils.isEmpty(audioStatus)) {
                        if (TextUtils.equals("0", audioStatus)) {
                            loopIcon.setBackgroundResource(R.drawable.icon_course_audio_play_one);
                            loopText.setText("单节循环");
                            loopIcon.setClickable(false);
                        }
                    }

                } else {
                    showToast("请先购买课程");
                }
                break;
            case R.id.ll_course_comment_comment_write:
            case R.id.ll_course_detail_audio_common_more:
                Intent intent2 = new Intent(this, CommentAllActivity.class);
                intent2.putExtra("courseId", courseId);
                intent2.putExtra("intent_lesson_id", lessonId);
                intent2.putExtra("intent_comment_number", commentCount);
                intent2.putExtra("intent_is_buy", audioStatus);
                intent2.putExtra("intent_angel_id", angelId);
                startActivityForResult(intent2, 100);
                break;
            case R.id.ll_course_buy:
                showBuyCoursePopup();

                // The popup is shown only once a coin check result is stored; showValidityTime
                // then fills the validity line.
                if (LoginUtils.isLoggedIn()) {

                    if (checkCoinEntity != null) {
                        View share = LayoutInflater.from(this).inflate(R.layout.activity_course_detail_audio, null);
                        buyPopup.showAtLocation(share, Gravity.BOTTOM, 0, 0);
                        ColorDrawable dw = new ColorDrawable(0x00000000);
                        //设置弹出窗体的背景
                        buyPopup.setBackgroundDrawable(dw);
                        AndroidUtils.setWindowAlpha(this, 0.5f);
                        showValidityTime();
                    }
                } else {
                    openActivityNoLogin(LoginActivity.class);

                }
                break;
            case R.id.ll_course_audio_timing:
                showTimingPopup();
                View share = LayoutInflater.from(this).inflate(R.layout.activity_course_detail_audio, null);
                timingPopup.showAtLocation(share, Gravity.BOTTOM, 0, 0);
                ColorDrawable dw3 = new ColorDrawable(0x00000000);

                timingPopup.setBackgroundDrawable(dw3);

                AndroidUtils.setWindowAlpha(this, 0.2f);
                timingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        AndroidUtils.setWindowAlpha(CourseDetailAudioActivity.this, 1f);
                    }
                });

                // "timing_method" maps to rows: "0" to 0 (end of lesson), "1", "2", "3" to 1-3,
                // "6" to 4, "9" to 5; anything else shows off.
                int position = 0;
                String isTiming = SpUtils.get("is_timing", "");
                String type = SpUtils.get("timing_method", "");

                if (isTiming.equals("1")) {

                    // "is_timing" "1" with no method means a countdown already finished, since
                    // both countdowns remove "timing_method" on finish; the popup then shows off.
                    if(TextUtils.isEmpty(type)){
                            timingOffBox.setChecked(true);
                            timing6Text.setVisibility(View.INVISIBLE);
                            timingCountdownText.setVisibility(View.INVISIBLE);
                            timing9Text.setVisibility(View.INVISIBLE);
                            timing2Text.setVisibility(View.INVISIBLE);
                            timing3Text.setVisibility(View.INVISIBLE);
                            timing1Text.setVisibility(View.INVISIBLE);
                            timing9Box.setChecked(false);
                            timing6Box.setChecked(false);
                            timing3Box.setChecked(false);
                            timing2Box.setChecked(false);
                            timing1Box.setChecked(false);
                            timingCountdownBox.setChecked(false);

                        return;
                    }

                    switch (type) {
                        case "0":
                            position = 0;
                            break;
                        case "1":
                            position = 1;

                            break;
                        case "2":
                            position = 2;

                            break;
                        case "3":
                            position = 3;

                            break;
                        case "6":
                            position = 4;

                            break;
                        case "9":
                            position = 5;
                            break;
                        default:
                            position = -1;
                            break;
                    }

                    switch (position) {
                        case 0:
                            timingCountdownBox.setChecked(true);
                            timingCountdownText.setVisibility(View.VISIBLE);
                            // While the end-of-lesson countdown is paused, a fixed remaining time
                            // is shown; otherwise it restarts from the remaining playback seconds.
                            if (isCountdownMode) {
                                timingCountdownText.setText("倒计时 " + TimeUtils.formatTime(totalDuration - currentPosition));
                            } else {
                                long stt = (totalDuration - currentPosition) / 1000;
                                startPlayCountdown(timingCountdownText, "" + stt);
                            }
                            break;
                        case 1:
                            timing1Box.setChecked(true);
                            timing1Text.setVisibility(View.VISIBLE);
                            // Fixed rows restart from the last broadcast value, e.g.
                            // lastRecordTime 1,130,000 gives "1130".
                            long stt = lastRecordTime / 1000;
                            String stTiming = stt + "";
                            startPlayCountdown(timing1Text, stTiming);
                            break;
                        case 2:
                            timing2Box.setChecked(true);
                            timing2Text.setVisibility(View.VISIBLE);
                            long stt2 = lastRecordTime / 1000;
                            String stTiming2 = stt2 + "";
                            startPlayCountdown(timing2Text, stTiming2);
                            break;
                        case 3:
                            timing3Box.setChecked(true);
                            timing3Text.setVisibility(View.VISIBLE);
                            long stt3 = lastRecordTime / 1000;
                            String stTiming3 = stt3 + "";
                            startPlayCountdown(timing3Text, stTiming3);
                            break;
                        case 4:
                            timing6Box.setChecked(true);
                            timing6Text.setVisibility(View.VISIBLE);
                            long stt4 = lastRecordTime / 1000;
                            String stTiming4 = stt4 + "";
                            startPlayCountdown(timing6Text, stTiming4);
                            break;
                        case 5:
                            timing9Box.setChecked(true);
                            timing9Text.setVisibility(View.VISIBLE);
                            long stt5 = lastRecordTime / 1000;
                            String stTiming5 = stt5 + "";
                            startPlayCountdown(timing9Text, stTiming5);
                            break;
                        default:
                            timingOffBox.setChecked(true);
                            break;
                    }
                } else {
                    if (progressCountdown != null) {
                        progressCountdown.cancel();
                    }
                    timing6Text.setVisibility(View.INVISIBLE);
                    timingCountdownText.setVisibility(View.INVISIBLE);
                    timing9Text.setVisibility(View.INVISIBLE);
                    timing2Text.setVisibility(View.INVISIBLE);
                    timing3Text.setVisibility(View.INVISIBLE);
                    timing1Text.setVisibility(View.INVISIBLE);
                    timing9Box.setChecked(false);
                    timing6Box.setChecked(false);
                    timing3Box.setChecked(false);
                    timing2Box.setChecked(false);
                    timing1Box.setChecked(false);
                    timingCountdownBox.setChecked(false);
                    timingOffBox.setChecked(true);
                }
                break;
            case R.id.ll_course_audio_speed:
                initSpeedPopup();

                // An empty or unknown stored speed shows the 1x row as chosen.
                String speed = SpUtils.get("course_audio_speed_value", "");
                if (speed.equals("1")) {
                    speed1Text.setTextColor(Color.parseColor("#d70050"));
                    speed07Text.setTextColor(Color.parseColor("#222f3b"));
                    speed125Text.setTextColor(Color.parseColor("#222f3b"));
                    speed15Text.setTextColor(Color.parseColor("#222f3b"));
                    courseTimingTitle.setTextColor(Color.parseColor("#222f3b"));

                    speed07Box.setChecked(false);
                    speed1Box.setChecked(true);
                    speed125Box.setChecked(false);
                    speed2Box.setChecked(false);
                    speed15Box.setChecked(false);
                } else if (speed.equals("0.7")) {
                    speed07Text.setTextColor(Color.parseColor("#d70050"));
                    speed1Text.setTextColor(Color.parseColor("#222f3b"));
                    speed125Text.setTextColor(Color.parseColor("#222f3b"));
                    speed15Text.setTextColor(Color.parseColor("#222f3b"));
                    courseTimingTitle.setTextColor(Color.parseColor("#222f3b"));
                    speed07Box.setChecked(true);
                    speed1Box.setChecked(false);
                    speed125Box.setChecked(false);
                    speed2Box.setChecked(false);
                    speed15Box.setChecked(false);
                } else if (speed.equals("1.25")) {
                    speed125Text.setTextColor(Color.parseColor("#d70050"));
                    speed07Text.setTextColor(Color.parseColor("#222f3b"));
                    speed1Text.setTextColor(Color.parseColor("#222f3b"));
                    speed15Text.setTextColor(Color.parseColor("#222f3b"));
                    courseTimingTitle.setTextColor(Color.parseColor("#222f3b"));


                    speed07Box.setChecked(false);
                    speed1Box.setChecked(false);
                    speed125Box.setChecked(true);
                    speed2Box.setChecked(false);
                    speed15Box.setChecked(false);
                } else if (speed.equals("1.5")) {
                    speed15Text.setTextColor(Color.parseColor("#d70050"));
                    speed07Text.setTextColor(Color.parseColor("#222f3b"));
                    speed125Text.setTextColor(Color.parseColor("#222f3b"));
                    speed1Text.setTextColor(Color.parseColor("#222f3b"));
                    courseTimingTitle.setTextColor(Color.parseColor("#222f3b"));

                    speed07Box.setChecked(false);
                    speed1Box.setChecked(false);
                    speed125Box.setChecked(false);
                    speed2Box.setChecked(false);
                    speed15Box.setChecked(true);
                } else if (speed.equals("2")) {
                    courseTimingTitle.setTextColor(Color.parseColor("#d70050"));
                    speed07Text.setTextColor(Color.parseColor("#222f3b"));
                    speed125Text.setTextColor(Color.parseColor("#222f3b"));
                    speed15Text.setTextColor(Color.parseColor("#222f3b"));
                    speed1Text.setTextColor(Color.parseColor("#222f3b"));

                    speed07Box.setChecked(false);
                    speed1Box.setChecked(false);
                    speed125Box.setChecked(false);
                    speed2Box.setChecked(true);
                    speed15Box.setChecked(false);
                } else {
                    speed1Text.setTextColor(Color.parseColor("#d70050"));
                    speed07Text.setTextColor(Color.parseColor("#222f3b"));
                    speed125Text.setTextColor(Color.parseColor("#222f3b"));
                    speed15Text.setTextColor(Color.parseColor("#222f3b"));
                    courseTimingTitle.setTextColor(Color.parseColor("#222f3b"));
                    speed07Box.setChecked(false);
                    speed1Box.setChecked(true);
                    speed125Box.setChecked(false);
                    speed2Box.setChecked(false);
                    speed15Box.setChecked(false);
                }


                View speed_view = LayoutInflater.from(this).inflate(R.layout.activity_course_detail_audio, null);
                speedPopup.showAtLocation(speed_view, Gravity.BOTTOM, 0, 0);
                ColorDrawable dw4 = new ColorDrawable(0x00000000);
                speedPopup.setBackgroundDrawable(dw4);
                AndroidUtils.setWindowAlpha(this, 0.2f);
                speedPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        AndroidUtils.setWindowAlpha(CourseDetailAudioActivity.this, 1f);
                    }
                });
                break;
            case R.id.ll_course_audio_download:
                if (LoginUtils.isLoggedIn()) {
                    if (audioStatus.equals("1")) {
                        if (downloading) {
                            startCourseDownload();
                        } else {
                            showToast("已加入下载队列");
                        }
                    } else {
                        showToast("请先购买该课程~");
                    }
                } else {
                    openActivityNoLogin(LoginActivity.class);
                }
                break;
            // Moves to the previous lesson in lessonList; at index 0, or with an empty list, the
            // same lesson is reloaded.
            case R.id.iv_course_detail_audio_lesson_backward:
                if (lessonList.size() > 0 && currentLessonIndex >= 1) {
                    lessonId = lessonList.get(currentLessonIndex - 1).getId();
                }
                isFromPlayback = true;
                presenter.setChapterId(lessonId);
                SpUtils.put("lesson_id", lessonId);
                presenter.initViews();
                // The stored speed and the icon return to 1x; the service gets no speed command
                // here.
                SpUtils.put("course_audio_speed_value", "1");

                ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_1);
                break;
            // With an empty lessonList the current lessonId is reloaded.
            case R.id.iv_course_detail_audio_lesson_forward:
                if (lessonList.size() > 0 && currentLessonIndex < lessonList.size()) {
                    // already at the last lesson: nothing to switch to
                    if (currentLessonIndex == lessonList.size() - 1) {
                        break;
                    }
                    lessonId = lessonList.get(currentLessonIndex + 1).getId();
                }
                isFromPlayback = true;
                presenter.setChapterId(lessonId);
                SpUtils.put("lesson_id", lessonId);

                presenter.initViews();
                SpUtils.put("course_audio_speed_value", "1");
                ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_1);
                break;
            // Status 103 and 102 are the backward and forward skip commands, whose buttons the
            // progress receiver enables by the 15-second rule.
            case R.id.iv_course_detail_audio_backward:
            case R.id.iv_course_detail_audio_forward:
                if (serviceIntent != null) {
                    switch (view.getId()) {
                        case R.id.iv_course_detail_audio_backward:
                            serviceIntent.putExtra("course_audio_status", 103);
                            break;
                        case R.id.iv_course_detail_audio_forward:
                            serviceIntent.putExtra("course_audio_status", 102);
                            break;
                    }
                    startService(serviceIntent);
                }
                break;
            // With app.playStatus 0 only the icon changes to pause; otherwise playback is toggled.
            case R.id.iv_course_detail_audio_play:
                if (serviceIntent != null) {
                    if (app.playStatus == 0) {
                        updatePlayButton(true);
                    } else {
                        toggleAudioPlayback();
                    }
                }
                break;
            case R.id.tv_popup_buy_course_cancel:
                if (buyPopup != null) {
                    buyPopup.dismiss();
                }

                break;
            // The button acts by its text. Afterwards the text is set from the coin check flag: a
            // non-"0" flag shows the coin price and "支付", "0" shows "余额不足" and "去充值". So the first
            // tap on "确定" only moves the popup into the pay or top-up state.
            case R.id.tv_popup_buy_course_pay:
                payTipText.setVisibility(View.VISIBLE);
                payCancelText.setVisibility(View.GONE);
                payHintText.setVisibility(View.GONE);
                if (TextUtils.equals(payActionText.getText().toString().trim(), "支付")) {

                    presenter.payCourse(courseId, mediaType);
                } else if (TextUtils.equals(payActionText.getText().toString().trim(), "去充值")) {
                    openActivity(ShipActivity.class);
                    if (buyPopup != null) {
                        buyPopup.dismiss();
                    }
                }

                if (!checkCoinEntity.getData().getCheckaccount().getFlag().equals("0")) {
                    payTipText.setCompoundDrawables(getResources().getDrawable(R.drawable.icon_pay_price), null, null, null);
                    payTipText.setText("趁早币 " + checkCoinEntity.getData().getCheckaccount().getCoinPrice());
                    payActionText.setText("支付");
                } else {
                    payTipText.setCompoundDrawables(null, null, null, null);
                    payTipText.setText("余额不足");
                    payActionText.setText("去充值");
                }
                break;
            default:
        }

    }

    private void saveCourseLocation() {
        try {
            // Like saveCourseLocation2, but writes a "video" row with currentPosition for the
            // video screen opened by the switch.
            List<CourseLocationDb> courseLocationList = courseLocationDao.queryCourseLocationOneItem(courseId, lessonId, SpUtils.getString("user_id", "0"),"video");
            List<CourseLastDb> courseLastList = courseLastDao.queryCourseLastOneItem(courseId, SpUtils.getString("user_id", "0"));
            if (courseLocationList.size() == 0) {
                courseLocation.setCourseId(courseId);
                courseLocation.setLessonId(lessonId);
                courseLocation.setLessonCurrentTime(String.valueOf(currentPosition));
                courseLocation.setLessonUserId(SpUtils.getString("user_id", "0"));
                courseLocation.setLessonTitle(lessonTitle);
                courseLocation.setMediaType("video");
                courseLocationDao.addCourseLocation(courseLocation);
            }
            if (courseLastList.size() == 0) {
                courseLast.setCourseId(courseId);
                courseLast.setLessonId(lessonId);
                courseLast.setUserId(SpUtils.getString("user_id", "0"));
                courseLastDao.addCourseLocation(courseLast);
            }
            // The four-argument update takes the ids stored under "course_id" and "lesson_id" and
            // sets their time to currentPosition.
            courseLocationDao.updateCourseLocationItem(SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"), SpUtils.getString("user_id", "0"),String.valueOf(currentPosition));
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    private void showCommentPopup() {
        // A new action sheet is built on each reply tap; its three buttons route back to onClick
        // by view id.
        View contentView = LayoutInflater.from(CourseDetailAudioActivity.this).inflate(R.layout.popup_comment, null);
        commentActionPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        btnEdit= (Button) contentView.findViewById(R.id.bt_comment_reply);
        btnReport= (Button) contentView.findViewById(R.id.bt_comment_delete);
        Button btnDismiss= (Button) contentView.findViewById(R.id.bt_comment_dismiss);
        btnEdit.setOnClickListener(this);
        btnReport.setOnClickListener(this);
        btnDismiss.setOnClickListener(this);
        commentActionPopup.setBackgroundDrawable(new BitmapDrawable());
        commentActionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                AndroidUtils.setWindowAlpha(CourseDetailAudioActivity.this,1.0f);
            }
        });

    }

    private void startCourseDownload() {
        requestStoragePermission(CourseDetailAudioActivity.this);
        int i = NetworkUtils.getNetworkType(CourseDetailAudioActivity.this);
        // Network type 1 starts at once with a progress dialog, 0 asks first (pendingAction 2),
        // and -1 offers a retry (pendingAction 3).
        if (i == 1) {
            ProgressDialogUtil.show(CourseDetailAudioActivity.this,"下载中...");
            presenter.downloadAllM3u8(courseId,lessonId);
        } else if (i == 0) {
            pendingAction = 2;
            dialogUtil.showConfirmDialog(this, "当前为移动数据", "下载会耗费您的流量", "继续下载", "取消");
        } else if (i == -1) {
            pendingAction = 3;
            dialogUtil.showConfirmDialog(this, "无法下载", "请检查网络链接", "重试", "关闭");
        }
    }

    private void startLessonDownload(String downloadPath, String lessonId) {
        requestStoragePermission(CourseDetailAudioActivity.this);
        int i = NetworkUtils.getNetworkType(CourseDetailAudioActivity.this);
        // Same network rule as startCourseDownload, for a single lesson, with pendingAction 5 and
        // 6.
        if (i == 1) {
            presenter.downloadAll(downloadPath,lessonId);
        } else if (i == 0) {
            pendingAction = 5;
            dialogUtil.showConfirmDialog(this, "当前为移动数据", "下载会耗费您的流量", "继续下载", "取消");
        } else if (i == -1) {
            pendingAction = 6;
            dialogUtil.showConfirmDialog(this, "无法下载", "请检查网络链接", "重试", "关闭");
        }
    }

    @Override
    public void onLessonClick(String lessonId, int position) {
        if (!TextUtils.isEmpty(audioStatus)&&TextUtils.equals("1",audioStatus)){
            // Locked lessons ("1") close the list and show a notice; other lessons become current,
            // reload, reset the speed to 1x and resume playback.
            if (!TextUtils.isEmpty(lessonList.get(position).getLocked())&&TextUtils.equals("1",lessonList.get(position).getLocked())){
                if (audioListPopup!=null){
                    audioListPopup.dismiss();
                }
                dialogUtil.showDialogWithoutTitle(CourseDetailAudioActivity.this,"提示","课程内容还未更新，请耐心等待","确定");
            }else {
                audioPlaying = true;
                isFromPlayback = true;
                this.lessonId = lessonId;
                lessonAdapter.setCurrentLesson(lessonId, true);
                lessonAdapter.notifyDataSetChanged();
                presenter.setChapterId(lessonId);
                presenter.initViews();
                SpUtils.putString("lesson_id", lessonId);
                SpUtils.putString("course_audio_speed_value", "1");
                ivCourseAudioSpeed.setBackgroundResource(R.drawable.icon_course_video_speed_1);
                // Sends play to the service before the broadcast below, whatever the previous play
                // state was.
                handleLessonChanged();
                try {
                    //发送广播
                    Intent intent = new Intent("com.quavedor.shape.ACTION_PLAY");
                    intent.putExtra("ACTION_NAME", "com.quavedor.shape.ACTION.RESUM_SERVICE");
                    sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else {
            showToast("请先购买课程~");
        }
    }

    @Override
    public void onLessonLockClick(String chapterId, String lessonId, String courseId, String videoId, int position) {
        if (!TextUtils.isEmpty(audioStatus)){
            if (TextUtils.equals(audioStatus,"1")){
                // Position 0 downloads the given lesson after the network check; any other
                // position opens DownloadsActivity for the course.
                if (position==0){
                    downloadPath=courseId;
                    selectedLessonId=videoId;
                    startLessonDownload(courseId,videoId);
                }else {
                    Intent intent = new Intent(CourseDetailAudioActivity.this, DownloadsActivity.class);
                    intent.putExtra("courseId",courseId);
                    intent.putExtra("intent_use_money_buy",useMoneyBuy);
                    startActivity(intent);
                }

            }else {
                showToast("课程未购买，无法下载!");
            }
        }
    }

    // Restores full window alpha after the ShareHelper sheet closes.
    @Override
    public void onShareDismiss() {
        AndroidUtils.setWindowAlpha(CourseDetailAudioActivity.this, 1.0f);
    }

    @Override
    public void shareToQQ() {
        if(!ShareUtils.isAppInstalled(CourseDetailAudioActivity.this, SHARE_MEDIA.QQ)){
            showToast("您尚未安装QQ");
        }else if (shareContent != null) {
            // The channel-specific share content is used when present, otherwise getAll() is used.
            // Before showShare has brought shareContent, a share does nothing.
            if (shareContent.getQqhaoyou()!=null){
                shareTitle = shareContent.getQqhaoyou().getTitle();
                shareText = shareContent.getQqhaoyou().getText();
                shareImage = shareContent.getQqhaoyou().getImage();
                shareUrl = shareContent.getQqhaoyou().getUrl();
            }else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(CourseDetailAudioActivity.this, SHARE_MEDIA.QQ, shareTitle, shareText, shareImage, shareUrl);
        }
    }

    @Override
    public void shareToQzone() {
        // Same per-channel choice as shareToQQ, for QQ Zone.
        if(!ShareUtils.isAppInstalled(CourseDetailAudioActivity.this, SHARE_MEDIA.QZONE)){
            showToast("您尚未安装QQ");
        }else if (shareContent != null) {
            if (shareContent.getQqkongjian()!=null){
                shareTitle = shareContent.getQqkongjian().getTitle();
                shareText = shareContent.getQqkongjian().getText();
                shareImage = shareContent.getQqkongjian().getImage();
                shareUrl = shareContent.getQqkongjian().getUrl();
            }else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(CourseDetailAudioActivity.this, SHARE_MEDIA.QZONE, shareTitle, shareText, shareImage, shareUrl);
        }
    }

    @Override
    public void shareToWeixin() {
        // Same per-channel choice, using the WeChat entry.
        if(!ShareUtils.isAppInstalled(CourseDetailAudioActivity.this, SHARE_MEDIA.WEIXIN)){
            showToast("您尚未安装微信");
        }else if (shareContent != null) {
            if (shareContent.getWeixin()!=null){
                shareTitle = shareContent.getWeixin().getTitle();
                shareText = shareContent.getWeixin().getText();
                shareImage = shareContent.getWeixin().getImage();
                shareUrl = shareContent.getWeixin().getUrl();
            }else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(CourseDetailAudioActivity.this, SHARE_MEDIA.WEIXIN, shareTitle, shareText, shareImage, shareUrl);
        }
    }

    @Override
    public void shareToWeixinCircle() {
        // Moments sharing uses the moments entry; the install check looks for WeChat itself.
        if(!ShareUtils.isAppInstalled(CourseDetailAudioActivity.this, SHARE_MEDIA.WEIXIN)){
            showToast("您尚未安装微信");
        }else if (shareContent != null) {
            if (shareContent.getPengyouquan()!=null){
                shareTitle = shareContent.getPengyouquan().getTitle();
                shareText = shareContent.getPengyouquan().getText();
                shareImage = shareContent.getPengyouquan().getImage();
                shareUrl = shareContent.getPengyouquan().getUrl();
            }else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(CourseDetailAudioActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareText, shareImage, shareUrl);
        }
    }

    @Override
    public void shareToWeibo() {
        // Same per-channel choice, using the Weibo entry.
        if(!ShareUtils.isAppInstalled(CourseDetailAudioActivity.this, SHARE_MEDIA.SINA)){
            showToast("您尚未安装微博");
        }else if (shareContent != null) {
            if (shareContent.getWeibo()!=null){
                shareTitle = shareContent.getWeibo().getTitle();
                shareText = shareContent.getWeibo().getText();
                shareImage = shareContent.getWeibo().getImage();
                shareUrl = shareContent.getWeibo().getUrl();
            }else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                shareUrl = shareContent.getAll().getUrl();
            }
            ShareUtils.share(CourseDetailAudioActivity.this, SHARE_MEDIA.SINA, shareTitle, shareText, shareImage, shareUrl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 returns from CommentAllActivity and reloads the detail with isFromPlayback
        // false, so showCourseDetail sends status 200 instead of a URL. Other results go to the
        // share SDK.
        if (requestCode==100){
            presenter.initViews();
            isFromPlayback = false;
        }
        else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfirm() {
        // Runs the step saved in pendingAction once the dialog is confirmed; 2 and 5 go on over
        // mobile data, 3 and 6 repeat the network check.
        switch (pendingAction) {
            case 2:
                ProgressDialogUtil.show(CourseDetailAudioActivity.this,"下载中...");
                presenter.downloadAllM3u8(courseId,lessonId);
                break;
            case 3:
                startCourseDownload();
                break;
            case 5:
                presenter.downloadAll(downloadPath, selectedLessonId);
                break;
            case 6:
                startLessonDownload(downloadPath, selectedLessonId);
                break;
            default:break;
        }
    }

    @Override
    public void onCancel2() {
        switch (pendingAction) {
            case 1:
                SpUtils.putBoolean("is_video_show", false);
                break;
            default:break;
        }
    }

    @Override
    public void showEmpty(EmptyEntity emptyEntity) {
        // Comments reload after a delete result.
        if (presenter!=null){
            presenter.loadComments();
        }
    }

    @Override
    public void showReply(ReplyCommentEntity replyCommentEntity) {
        // Comments reload after a reply result.
        if (presenter!=null){
            presenter.loadComments();
        }
    }

    @Override
    public void appendCourseDetailList(CourseDetailListEntity mCourseDetailEntity) {

    }

// Status 104 pauses and 101 plays. In end-of-lesson timer mode, pause also pauses the popup
// countdown and play restarts it from playPosition, e.g. 95,400 ms restarts as "95".
private void toggleAudioPlayback() {
    if (audioPlaying) {
        // Pause
        updatePlayButton(false);
        serviceIntent.putExtra("course_audio_status", 104);
        startService(serviceIntent);
        if (SpUtils.getString("is_timing", "0").equals("1") && SpUtils.getString("timing_method", "0").equals("0")&&playPosition!=0) {
            progressCountdown.pause();
            isCountdownMode = true;
        }
        // Remaining playback in milliseconds, stored as text, e.g. 600000 - 150000 gives "450000".
        SpUtils.putString("audio_duration_current", totalDuration - currentPosition + "");
        if (isAudioPlaying) {
            isAudioPlaying = false;
        }
    } else {
        // Play
        updatePlayButton(true);
        serviceIntent.putExtra("course_audio_status", 101);
        startService(serviceIntent);
        if (SpUtils.getString("is_timing", "0").equals("1") && SpUtils.getString("timing_method", "0").equals("0")&&playPosition!=0) {
            startPlayCountdown(timingCountdownText, ""+playPosition/1000);
            isCountdownMode = false;
        }
        if (!isAudioPlaying) {
            if (rawSpeed != null) {
                // rawSpeed is read only here and in handleLessonChanged; when it is null,
                // playbackSpeed becomes 0.
                playbackSpeed = Float.valueOf(rawSpeed.toString());
            } else {
                playbackSpeed = 0F;
            }
            isAudioPlaying = true;
        }
    }
}

    private void showMobileNetworkDialog(boolean isPlaying) {
        // A finishing activity shows no dialog.
        if (isFinishing())
            return;
        // Non-cancellable warning for playing on mobile data. "播放" sets app.mobileNetworkPlayFlag
        // to 1 and toggles playback only when isPlaying is true.
        new MaterialDialog.Builder(CourseDetailAudioActivity.this).content("您正在使用移动网络播放视频,可能产生较高的流量费用").positiveText("播放").negativeText("取消")
                .backgroundColor(getResources().getColor(R.color.color_white)).titleColor(getResources().getColor(R.color.color_222f3b))
                .contentColor(getResources().getColor(R.color.color_black))
                .positiveColor(getResources().getColor(R.color.color_d70050))
                .negativeColor(getResources().getColor(R.color.color_d70050))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onAny(MaterialDialog dialog) {
                        super.onAny(dialog);
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        if (isPlaying) {
                            toggleAudioPlayback();
                        }
                        app.mobileNetworkPlayFlag = 1;
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNeutral(MaterialDialog dialog) {
                        super.onNeutral(dialog);
                    }
                }).show();
    }

// The play half of toggleAudioPlayback without checking audioPlaying: shows the pause icon, sends
// 101 and restarts the end-of-lesson countdown from playPosition.
private void handleLessonChanged() {
    audioPaused=false;
    ivCourseDetailAudioPlay.setImageResource(R.drawable.icon_course_audio_pause);
    serviceIntent.putExtra("course_audio_status", 101);
    startService(serviceIntent);
    if (SpUtils.getString("is_timing", "0").equals("1") && SpUtils.getString("timing_method", "0").equals("0")&&playPosition!=0) {
        startPlayCountdown(timingCountdownText, ""+playPosition/1000);
        isCountdownMode = false;
    }
    if (!isAudioPlaying) {
        if (rawSpeed != null) {
            playbackSpeed = Float.valueOf(rawSpeed.toString());
        } else {
            playbackSpeed = 0F;
        }
        isAudioPlaying = true;
    }
}

    @Override
    public void updateCourseDetail(CourseDetailEntity courseDetailEntity) {
        if (courseDetailEntity != null) {
            // Refreshes the texts and lesson buttons for the new lesson, then broadcasts the
            // pause-service request.
            lessonSeq = courseDetailEntity.getData().getLessonInfo().getSeq();
            audioStatus = courseDetailEntity.getData().getCourse().getIsBuy();
            tvCourseDetailAudioName.setText(courseDetailEntity.getData().getCourse().getTitle());
            tvCourseDetailAudioNickName.setText(courseDetailEntity.getData().getCourse().getUserInfo().getNickname());
            tvCourseDetailAudioTitle.setText(courseDetailEntity.getData().getLessonInfo().getTitle());
            currentLessonTitle = courseDetailEntity.getData().getLessonInfo().getTitle();
            tvCourseDetailAudioCurrent.setText(lessonSeq);
            tvCourseDetailAudioContent.setText(courseDetailEntity.getData().getLessonInfo().getSummary());
            tvCoursePrice.setText(courseDetailEntity.getData().getCourse().getCoinPrice());
            tvCourseRmb.setText("¥ " + courseDetailEntity.getData().getCourse().getPrice());
            if (!TextUtils.isEmpty(lessonSeq)) {
                if (lessonSeq.equals("1")) {
                    ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward_disable);
                    ivCourseDetailAudioLessonBackward.setClickable(false);
                } else {
                    ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward);
                    ivCourseDetailAudioLessonBackward.setClickable(true);
                }
            }
            if (lessonSeq.equals(lastSeq)) {
                ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward_disable);
                ivCourseDetailAudioLessonForward.setClickable(false);
            } else {
                ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward);
                ivCourseDetailAudioLessonForward.setClickable(true);
            }

            if (!TextUtils.isEmpty(audioStatus) && TextUtils.equals("0", audioStatus)) {
                ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward_disable);
                ivCourseDetailAudioLessonForward.setClickable(false);
                ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward_disable);
                ivCourseDetailAudioLessonBackward.setClickable(false);
            }
            // The length string from the detail stays until the next prepare broadcast replaces it
            // with the formatted duration.
            tvCourseDetailAudioPlayerAllTime.setText(courseDetailEntity.getData().getLessonInfo().getLength());
            Intent intent = new Intent(ACTION_PLAY);
            intent.putExtra(ACTION_NAME, ACTION_PAUSE_SERVICE);
            sendBroadcast(intent);
        }
    }

    @Override
    public void refreshCourseDetail(CourseDetailEntity courseDetailEntity) {
        if (courseDetailEntity != null) {
            // Same refresh as updateCourseDetail, but without the pause broadcast at the end.
            lessonSeq = courseDetailEntity.getData().getLessonInfo().getSeq();
            audioStatus = courseDetailEntity.getData().getCourse().getIsBuy();
            tvCourseDetailAudioName.setText(courseDetailEntity.getData().getCourse().getTitle());
            tvCourseDetailAudioNickName.setText(courseDetailEntity.getData().getCourse().getUserInfo().getNickname());
            tvCourseDetailAudioTitle.setText(courseDetailEntity.getData().getLessonInfo().getTitle());
            currentLessonTitle = courseDetailEntity.getData().getLessonInfo().getTitle();
            tvCourseDetailAudioCurrent.setText(lessonSeq);
            tvCourseDetailAudioContent.setText(courseDetailEntity.getData().getLessonInfo().getSummary());
            tvCoursePrice.setText(courseDetailEntity.getData().getCourse().getCoinPrice());
            tvCourseRmb.setText("¥ " + courseDetailEntity.getData().getCourse().getPrice());
            if (!TextUtils.isEmpty(lessonSeq)) {
                if (lessonSeq.equals("1")) {
                    ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward_disable);
                    ivCourseDetailAudioLessonBackward.setClickable(false);
                } else {
                    ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward);
                    ivCourseDetailAudioLessonBackward.setClickable(true);
                }
            }
            if (lessonSeq.equals(lastSeq)) {
                ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward_disable);
                ivCourseDetailAudioLessonForward.setClickable(false);
            } else {
                ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward);
                ivCourseDetailAudioLessonForward.setClickable(true);
            }

            if (!TextUtils.isEmpty(audioStatus) && TextUtils.equals("0", audioStatus)) {
                ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward_disable);
                ivCourseDetailAudioLessonForward.setClickable(false);
                ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward_disable);
                ivCourseDetailAudioLessonBackward.setClickable(false);
            }
            tvCourseDetailAudioPlayerAllTime.setText(courseDetailEntity.getData().getLessonInfo().getLength());
        }
    }

    @Override
    public void notifyEmpty(EmptyEntity emptyEntity) {
        // Code "1" reloads the detail and opens the success dialog, whose button goes to
        // MyJoinCourseActivity.
        if (emptyEntity.getCode().equals("1")) {
            presenter.loadDetail();
            MaterialDialogUtils.showCourseShareSuccessDialog(this,
                    courseTitle, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openActivity(MyJoinCourseActivity.class);
                        }
                    }).show();
        }
    }

    /*************************************分享部分*********************************************/
    @Override
    public void notifyShare(ShareEntity shareEntity) {
        // Stored for the share popup from initSharePopup.
        popupShareContent = shareEntity.getData().getShare_content();
    }

    /**
     * Unpacks the downloaded lesson archive if its playlist is missing and prepares the local m3u8 playlist.
     */
    public void prepareLocalAudio() {
        // All these paths point into one lesson folder on external storage, built from the stored
        // user, course and lesson ids.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() +
                java.io.File.separator + "ChenZao" +
                java.io.File.separator + SpUtils.getString("last_user_id", "0") + java.io.File.separator + SpUtils.getString("course_id", "0") + java.io.File.separator + SpUtils.getString("lesson_id", "0");
        String zipPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                java.io.File.separator + "ChenZao" +
                java.io.File.separator + SpUtils.getString("last_user_id", "0") + java.io.File.separator + SpUtils.getString("course_id", "0") + java.io.File.separator + SpUtils.getString("lesson_id", "0") +
                java.io.File.separator + SpUtils.getString("last_user_id", "0") + "&" + SpUtils.getString("course_id", "0") + "&" + SpUtils.getString("lesson_id", "0") + "&.zip";
        // Same directory as path. The archive is unpacked into the folder that holds it.
        String descDir = Environment.getExternalStorageDirectory().getAbsolutePath() +
                java.io.File.separator + "ChenZao" +
                java.io.File.separator + SpUtils.getString("last_user_id", "0") + java.io.File.separator + SpUtils.getString("course_id", "0") + java.io.File.separator + SpUtils.getString("lesson_id", "0");

        // Where createLocalM3u8 writes the playlist, e.g. lesson 12 gives course12.m3u8 inside the
        // lesson folder.
        String localPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                java.io.File.separator + "ChenZao" +
                java.io.File.separator + SpUtils.getString("last_user_id", "0") + java.io.File.separator + SpUtils.getString("course_id", "0") + java.io.File.separator + SpUtils.getString("lesson_id", "0") +
                java.io.File.separator + "course" + SpUtils.getString("lesson_id", "0") + ".m3u8";
        String m3u8Name = "course" + SpUtils.getString("lesson_id", "0") + ".m3u8";
        // The archive is opened only when the playlist is not yet found in the lesson folder.
        if (TextUtils.isEmpty(CourseFileUtils.findFilePath(path, m3u8Name))) {
            // A missing archive skips unpacking; a ZipException is printed and the search below
            // still runs.
            File mCompressedFile = new File(zipPath);
            if (mCompressedFile.exists()) {
                try {
                    ZipArchiver.decompress(mCompressedFile, descDir, "");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
            }
        }
        // Searched again after any unpacking; an empty result means no local playlist is written.
        String audioPath = CourseFileUtils.findFilePath(descDir, m3u8Name);
        LogUtils.e("TAG_AQWE", audioPath);
        try {
            if (!TextUtils.isEmpty(audioPath)) {
                // Exceptions thrown while writing the local playlist are caught without being
                // logged.
                CourseFileUtils.createLocalM3u8(audioPath, localPath, SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"));
            }
        } catch (Exception e) {

        }
    }


}
