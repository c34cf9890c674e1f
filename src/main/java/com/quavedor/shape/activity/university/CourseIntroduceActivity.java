/*
 * Shows one course's detail screen. It takes the course id from the launching intent, requests
 * share data, course details, the first page of lessons and the first page of reviews, and hands
 * each response to its own callback object built with this activity. onCreate binds the views,
 * registers with the event bus, prepares the share popup and reads courseId. onStart then rebuilds
 * the buy popup, wires the click listeners and fires the three course requests each time the
 * screen starts. String events on the bus switch the floating audio icon between two forms, with
 * the current state tracked in audioStatus.
 */
package com.quavedor.shape.activity.university;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.CourseInformationEntity;
import com.quavedor.shape.http.entity.CourseListEntity;
import com.quavedor.shape.http.entity.CoursePopupEntity;
import com.quavedor.shape.http.entity.NewShareEntity;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.view.BottomScrollView;
import com.quavedor.shape.view.WrapContentHeightListView;
import com.zxinsight.mlink.annotation.MLinkRouter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The link router annotation registers this activity under the key go_to_course_detail, so a
 * routed link with that key can open it. However the screen is started, courseId is read from the
 * intent extra named courseId.
 */
@MLinkRouter(keys = {"go_to_course_detail"})
public class CourseIntroduceActivity extends BaseActivity {

    // Read once in initSharePopup from the intent. Every request in this class sends it, under the
    // key dataId, courseId or caseId depending on the endpoint.
    String courseId;

    String userToken;

    @BindView(R.id.iv_course_introduce_image)
    ImageView ivCourseIntroduceImage;
    @BindView(R.id.iv_course_introduce_back)
    LinearLayout ivCourseIntroduceBack;
    @BindView(R.id.iv_course_introduce_share)
    ImageView ivCourseIntroduceShare;
    @BindView(R.id.tv_course_introduce_name)
    TextView tvCourseIntroduceName;
    @BindView(R.id.ll_course_introduce_name)
    RelativeLayout llCourseIntroduceName;
    @BindView(R.id.view_course_introduce_name)
    View viewCourseIntroduceName;
    @BindView(R.id.wb_course_introduce_detail)
    TextView wbCourseIntroduceDetail;
    @BindView(R.id.ll_course_introduce_angle)
    RelativeLayout llCourseIntroduceAngle;
    @BindView(R.id.view_course_introduce_angle)
    View viewCourseIntroduceAngle;
    @BindView(R.id.ll_course_introduce_angle_detail)
    LinearLayout llCourseIntroduceAngleDetail;
    @BindView(R.id.ll_course_introduce_list)
    RelativeLayout llCourseIntroduceList;
    @BindView(R.id.view_course_introduce_list)
    View viewCourseIntroduceList;
    @BindView(R.id.list_view_course_list)
    WrapContentHeightListView listViewCourseList;
    @BindView(R.id.ll_course_introduce_comment)
    RelativeLayout llCourseIntroduceComment;
    @BindView(R.id.view_course_introduce_comment)
    View viewCourseIntroduceComment;
    @BindView(R.id.list_view_course_comment)
    WrapContentHeightListView listViewCourseComment;
    @BindView(R.id.tv_course_all_time)
    TextView tvCourseAllTime;
    @BindView(R.id.tv_comment_all_time)
    TextView tvCommentAllTime;
    @BindView(R.id.iv_comment_all_more)
    LinearLayout ivCommentAllMore;
    @BindView(R.id.iv_course_user_avatar)
    ImageView ivCourseUserAvatar;
    @BindView(R.id.tv_course_user_nick_name)
    TextView tvCourseUserNickName;
    @BindView(R.id.tv_course_user_follower)
    TextView tvCourseUserFollower;
    @BindView(R.id.tv_course_user_about)
    TextView tvCourseUserAbout;
    @BindView(R.id.sv_course_introduce)
    BottomScrollView svCourseIntroduce;
    @BindView(R.id.tv_course_list_more)
    LinearLayout tvCourseListMore;
    @BindView(R.id.ll_course_introduce_list_more)
    LinearLayout llCourseIntroduceListMore;
    @BindView(R.id.iv_scroll_up)
    ImageView ivScrollUp;
    @BindView(R.id.bt_course_free)
    Button btCourseFree;
    @BindView(R.id.bt_course_price)
    TextView btCoursePrice;
    @BindView(R.id.ll_course_price)
    LinearLayout llCoursePrice;
    @BindView(R.id.ll_course_buy)
    LinearLayout llCourseBuy;
    @BindView(R.id.ll_course_user_home_page)
    LinearLayout llCourseUserHomePage;
    @BindView(R.id.ll_course_payment)
    RelativeLayout llCoursePayment;
    @BindView(R.id.ll_course_comment_write)
    LinearLayout llCourseCommentWrite;
    @BindView(R.id.ll_course_free)
    LinearLayout llCourseFree;

    // Buttons of the share popup, found in its inflated layout rather than bound by ButterKnife.
    // They stay null until initSharePopup runs, so setShareListeners must be called after it.
    private TextView wechatButton;
    private TextView friendCircleButton;
    private TextView cancelShareButton;
    private TextView qqZoneButton;
    private TextView qqButton;
    private TextView sinaButton;

    @BindView(R.id.iv_course_introduce_audio_join)
    ImageView ivCourseIntroduceAudioJoin;
    @BindView(R.id.ll_course_comment)
    LinearLayout llCourseComment;
    @BindView(R.id.bt_course_rmb)
    TextView btCourseRmb;

    // Views of the buy popup, looked up again each time loadCourseData runs. bindBuyPopup writes
    // into them, so loadCourseData must have run first.
    TextView coinText;
    TextView subscribeText;
    TextView validTimeText;
    TextView payText;
    private TextView cancelBuyButton;


    String shareTitle;
    String shareUrl;
    String shareContent;
    String shareImageUrl;

    PopupWindow sharePopup;
    // Replaced by a new instance on every onStart, along with the buy popup views above.
    PopupWindow buyPopup;
    // The last audio state applied to the icon: -1 before any event, then 0 or 1. getAudioStatus
    // compares against it so that a repeated event does not reload the image or reset the click
    // listener.
    private int audioStatus;

    CourseListEntity courseListEntity;
    CourseInformationEntity courseInformationEntity;
    NewShareEntity shareEntity;
    // The same object as this activity, stored for the Context argument of the course requests.
    Context context;
    CoursePopupEntity coursePopupEntity;
    List<CourseListEntity.LessonesBean> lessons;
    String lessonId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView, because it looks up views in the layout
        // just set, and before any bound field below is used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_introduce);
        ButterKnife.bind(this);
        context = this;
        // Pairs with the unregister call in onDestroy; until then getAudioStatus is called on the
        // main thread for each String event.
        EventBus.getDefault().register(this);
        audioStatus = -1;
        // Scrolls the page 20 pixels down from the top; onWindowFocusChanged repeats this each
        // time the window gains focus.
        svCourseIntroduce.smoothScrollTo(0, 20);
        // The audio icon is shown here only when the stored audio_join flag is 1 and neither
        // course_id nor lesson_id reads back as "-1", the default returned when a key is absent.
        // Otherwise the icon keeps its layout visibility until an audio event arrives.
        if (PreferenceUtil.getInt("audio_join", 0) == 1 && !PreferenceUtil.getString("course_id", "-1").equals("-1") && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
            ivCourseIntroduceAudioJoin.setVisibility(View.VISIBLE);
            ivCourseIntroduceAudioJoin.setImageResource(R.drawable.icon_pink_audio_join_white);
            ivCourseIntroduceAudioJoin.setOnClickListener(new AudioJoinClickListener(this));
        }
        // Must run before onStart's loadCourseData, because this is where courseId is read.
        initSharePopup();
        ivCourseIntroduceShare.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so the course requests, the
        // buy popup and the listeners are all redone each time.
        loadCourseData();
    }

    @Override
    public void initData() {

    }

    // Wires each of the six share popup buttons to its listener. All six buttons come from
    // initSharePopup, so calling this earlier would dereference null fields.
    final void setShareListeners() {
        friendCircleButton.setOnClickListener(new FriendCircleShareClickListener(this));
        wechatButton.setOnClickListener(new WechatShareClickListener(this));
        qqButton.setOnClickListener(new QqShareClickListener(this));
        qqZoneButton.setOnClickListener(new QqZoneShareClickListener(this));
        sinaButton.setOnClickListener(new SinaShareClickListener(this));
        cancelShareButton.setOnClickListener(new CancelShareClickListener(this));
    }

    private void initSharePopup() {
        courseId = getIntent().getStringExtra("courseId");
        HashMap<String, Object> courseTaskMap = new HashMap<>();
        courseTaskMap.put("dataId", courseId);
        courseTaskMap.put("type", "1");
        // Asks user/getshare for this course's share content with type "1" and the stored user
        // token, which is "0" when none is stored. ShareInfoCallback handles the reply.
        HttpApi.newInstance().executeGet(this, ShapeApplication.getAppContext(), "user/getshare", PreferenceUtil.getString("user_token", "0"), courseTaskMap, new ShareInfoCallback(this));
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_personal_detail_layout, null);
        wechatButton = (TextView) view.findViewById(R.id.tv_personal_detail_wechat);
        friendCircleButton = (TextView) view.findViewById(R.id.tv_personal_detail_friend_circle);
        cancelShareButton = (TextView) view.findViewById(R.id.tv_personal_detail_cancel);
        qqZoneButton = (TextView) view.findViewById(R.id.tv_personal_detail_qq_zone);
        sinaButton = (TextView) view.findViewById(R.id.tv_personal_detail_sina);
        qqButton = (TextView) view.findViewById(R.id.tv_personal_detail_qq);
        // Sizes the popup to its content and passes true so it takes focus; with the background
        // drawable set next, an outside touch or the back key can dismiss it.
        sharePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
    }

    final void loadCourseData(){
        // Inflated with a null parent because the view is shown only inside the popup.
        View buyPopupView = LayoutInflater.from(this).inflate(R.layout.popup_buy_course_layout, null);
        coinText = (TextView) buyPopupView.findViewById(R.id.tv_popup_buy_course_coin);
        subscribeText = (TextView) buyPopupView.findViewById(R.id.tv_popup_buy_course_subscribe);
        validTimeText = (TextView) buyPopupView.findViewById(R.id.tv_popup_buy_course_time);
        payText = (TextView) buyPopupView.findViewById(R.id.tv_popup_buy_course_pay);
        cancelBuyButton = (TextView) buyPopupView.findViewById(R.id.tv_popup_buy_course_cancel);

        // Full width and content height, focusable, with a background drawable so it can be
        // dismissed like the share popup.
        buyPopup = new PopupWindow(buyPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        buyPopup.setBackgroundDrawable(new BitmapDrawable());

        // Keeping the two lists unfocusable stops them from taking focus inside the scroll view
        // and scrolling the page to them when their rows fill in.
        listViewCourseList.setFocusable(false);
        listViewCourseComment.setFocusable(false);
        svCourseIntroduce.setOnScrollToBottomListener(new ScrollToBottomListener(this));
        ivScrollUp.setOnClickListener(new ScrollUpClickListener(this));
        llCourseIntroduceAngleDetail.setOnClickListener(new AngleDetailClickListener(this));
        tvCourseListMore.setOnClickListener(new CourseListMoreClickListener(this));
        ivCommentAllMore.setOnClickListener(new CommentMoreClickListener(this));
        llCourseCommentWrite.setOnClickListener(new CommentWriteClickListener(this));
        llCourseUserHomePage.setOnClickListener(new UserHomePageClickListener(this));
        btCourseFree.setOnClickListener(new FreeCourseClickListener(this));
        ivCourseIntroduceBack.setOnClickListener(new BackClickListener(this));
        llCoursePrice.setOnClickListener(new PriceClickListener(this));
        HashMap<String, Object> courseInfoMap = new HashMap<>();
        courseInfoMap.put("courseId", courseId);
        // This request and the two below share the course id and the token but each has its own
        // callback, so each section fills in on its own. The lesson and review requests both ask
        // for page 1 with showArea 1.
        HttpApi.newInstance().executeGet(this, context, "course/view", PreferenceUtil.getString("user_token", "0"), courseInfoMap, new CourseViewCallback(this));
        HashMap<String, Object> courseListMap = new HashMap<>();
        courseListMap.put("courseId", courseId);
        courseListMap.put("page", "1");
        courseListMap.put("showArea", "1");
        HttpApi.newInstance().executeGet(this, context, "course/listlesson", PreferenceUtil.getString("user_token", "0"), courseListMap, new LessonListCallback(this));
        HashMap<String, Object> courseCommentMap = new HashMap<>();
        courseCommentMap.put("courseId", courseId);
        courseCommentMap.put("page", "1");
        courseCommentMap.put("showArea", "1");
        HttpApi.newInstance().executeGet(this, context, "course/listreview", PreferenceUtil.getString("user_token", "0"), courseCommentMap, new ReviewListCallback(this));
    }

    final void bindBuyPopup(){
        // Reads the account check result in coursePopupEntity, which must already be set. An end
        // time of "0" shows a fixed label with no dates. Any other end time shows the range: start
        // A and end B give "A 至 B".
        if (coursePopupEntity.getCheckaccount().getBuyEndExpiryTime().equals("0"))validTimeText.setText("永久有效");
        else validTimeText.setText(coursePopupEntity.getCheckaccount().getBuyStartExpiryTime()+" 至 "+coursePopupEntity.getCheckaccount().getBuyEndExpiryTime());
        payText.setOnClickListener(new PayClickListener(this));
        cancelBuyButton.setOnClickListener(new CancelBuyClickListener(this));
    }

    // Sends the course id as caseId, together with the given mediaType, to default/checkaccount;
    // CheckAccountCallback handles the answer.
    private void checkAccount(String mediaType){
        HashMap<String,Object> courseIntA = new HashMap<>();
        courseIntA.put("caseId", courseId);
        courseIntA.put("mediaType", mediaType);
        HttpApi.newInstance().executeGet(this, context, "default/checkaccount", PreferenceUtil.getString("user_token", "0"), courseIntA, new CheckAccountCallback(this));
    }

    final void showShareResult(String title, String image, String url) {
        // Posts the work to the UI thread, so a caller on any thread can update the views with the
        // share title, image and url.
        this.runOnUiThread(new ShareResultRunnable(this, title, image, url));
    }

    // Sets the window alpha of the given activity to f and turns on FLAG_DIM_BEHIND. For example,
    // f = 0.5 makes the window half transparent, and f = 1 restores full opacity.
    public void setWindowAlpha(Activity activity, float f) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onPageLoaded(int loadTime) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The 20-pixel scroll is reapplied only when the window gains focus, for example after a
        // focusable popup closes.
        if (hasFocus) {
            svCourseIntroduce.smoothScrollTo(0, 20);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery, so the bus no longer calls this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /*语音*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String audioStatus) {
        // Acts only on "0" and "1", and only when the state changes; any other string does
        // nothing. Starting from -1, the events "1", "1", "0" load the animated icon once, ignore
        // the second "1", then show the still icon. Each change also swaps the click listener to
        // match the new state.
        if (audioStatus.equals("0") && this.audioStatus != 0) {
            this.audioStatus = 0;
            ivCourseIntroduceAudioJoin.setVisibility(View.VISIBLE);
            Glide.with(ShapeApplication.getAppContext()).load(Integer.valueOf(R.drawable.icon_pink_audio_join_white)).into(ivCourseIntroduceAudioJoin);
            ivCourseIntroduceAudioJoin.setOnClickListener(new AudioIdleClickListener(this));
        } else if (audioStatus.equals("1") && this.audioStatus != 1) {
            this.audioStatus = 1;
            ivCourseIntroduceAudioJoin.setVisibility(View.VISIBLE);
            Glide.with(ShapeApplication.getAppContext()).load(Integer.valueOf(R.drawable.icon_gif_audio_status_white)).asGif().into(ivCourseIntroduceAudioJoin);
            ivCourseIntroduceAudioJoin.setOnClickListener(new AudioPlayingClickListener(this));
        }
    }

}
