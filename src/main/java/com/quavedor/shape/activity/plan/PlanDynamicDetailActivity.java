/*
 * Shows a single post from the plan's sport feed: it loads the post detail, its praisers and its
 * comments, and lets the user comment on the post or reply to a comment. `onCreate` binds the
 * views, registers on the EventBus and starts three requests through `HttpApi`, each handing its
 * result to a callback object that receives this activity. Audio state arrives as string events on
 * the main thread and switches the top-right icon and its click action. Writes are sent the same
 * way by the package-visible `final` methods. `updateView` and the network handling push UI work
 * onto the main thread.
 */
package com.quavedor.shape.activity.plan;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.adapter.CommentAdapter;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.CommentEntity;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.view.TagTextView;
import com.quavedor.shape.view.WrapContentHeightListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课表 运动动态 详情
 */

public class PlanDynamicDetailActivity extends BaseActivity {


    /**
     * Values of `audioStatus`; together with its initial -1 they let `getAudioStatus` skip
     * repeated events for the state already shown.
     */
    private static final int STATUS_UNJOIN = 0;
    private static final int STATUS_PAUSED = 1;
    @BindView(R.id.iv_rl_plan_dynamic_detail_share)
    Button ivRlPlanDynamicDetailShare;
    @BindView(R.id.tv_plan_dynamic_detail_number)
    TextView tvPlanDynamicDetailNumber;
    @BindView(R.id.iv_plan_dynamic_detail_sport)
    ImageView ivPlanDynamicDetailSport;
    @BindView(R.id.tv_plan_dynamic_detail_text)
    EditText tvPlanDynamicDetailText;
    @BindView(R.id.rl_plan_dynamic_detail_bottom)
    RelativeLayout rlPlanDynamicDetailBottom;
    @BindView(R.id.iv_plan_dynamic_detail_photo)
    ImageView ivPlanDynamicDetailPhoto;
    @BindView(R.id.tv_plan_dynamic_detail_nickname)
    TextView tvPlanDynamicDetailNickname;
    @BindView(R.id.tv_plan_dynamic_detail_time)
    TextView tvPlanDynamicDetailTime;
    @BindView(R.id.rl_plan_dynamic_detail_layout)
    RelativeLayout rlPlanDynamicDetailLayout;
    @BindView(R.id.iv_plan_dynamic_detail_picture)
    ImageView ivPlanDynamicDetailPicture;
    @BindView(R.id.tv_plan_dynamic_detail_content)
    TagTextView tvPlanDynamicDetailContent;
    @BindView(R.id.tv_plan_dynamic_detail_location)
    TextView tvPlanDynamicDetailLocation;
    @BindView(R.id.tv_plan_dynamic_detail_cheer_number)
    TextView tvPlanDynamicDetailCheerNumber;
    @BindView(R.id.ll_plan_dynamic_detail_cheer)
    LinearLayout llPlanDynamicDetailCheer;
    @BindView(R.id.tv_plan_dynamic_detail_comment_number)
    TextView tvPlanDynamicDetailCommentNumber;
    @BindView(R.id.lv_plan_dynamic_detail_comment)
    WrapContentHeightListView lvPlanDynamicDetailComment;
    @BindView(R.id.ll_plan_dynamic_detail_praise)
    LinearLayout llPlanDynamicDetailPraise;
    @BindView(R.id.iv_dynamic_detail_one)
    ImageView ivDynamicDetailOne;
    @BindView(R.id.iv_dynamic_detail_two)
    ImageView ivDynamicDetailTwo;
    @BindView(R.id.iv_dynamic_detail_three)
    ImageView ivDynamicDetailThree;
    @BindView(R.id.iv_dynamic_detail_four)
    ImageView ivDynamicDetailFour;
    @BindView(R.id.iv_dynamic_detail_five)
    ImageView ivDynamicDetailFive;
    @BindView(R.id.iv_dynamic_detail_six)
    ImageView ivDynamicDetailSix;
    @BindView(R.id.iv_dynamic_detail_seven)
    ImageView ivDynamicDetailSeven;
    @BindView(R.id.iv_dynamic_detail_eight)
    ImageView ivDynamicDetailEight;
    @BindView(R.id.iv_plan_dynamic_detail_back)
    ImageView ivPlanDynamicDetailBack;
    @BindView(R.id.tv_plan_dynamic_detail_right)
    TextView tvPlanDynamicDetailRight;
    @BindView(R.id.iv_plan_dynamic_detail_right)
    ImageView ivPlanDynamicDetailRight;
    @BindView(R.id.rl_plan_dynamic_detail_activity)
    RelativeLayout rlPlanDynamicDetailActivity;
    @BindView(R.id.tv_plan_dynamic_detail_title)
    TextView tvPlanDynamicDetailTitle;
    /**
     * Set to this activity in `onCreate` before any request, because every `HttpApi` call passes
     * it along.
     */
    Context context;
    String tweetId;
    String commentId;
    com.afollestad.materialdialogs.MaterialDialog networkDialog;
    /**
     * Created empty in `onCreate`, before the comment request is sent.
     */
    List<CommentEntity> comments;
    CommentAdapter commentAdapter;
    boolean loading = false;
    int page = 0;
    int count;
    /**
     * 0 posts a new comment on the post and 1 replies to the comment in `commentId`; any other
     * value makes the send button do nothing.
     */
    int replyMode;
    String shareUrl;
    /**
     * -1 until the first audio event, so the first "0" or "1" always updates the icon.
     */
    private int audioStatus;
    private String selectedUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_dynamic_detail);
        // Must follow `setContentView`, since the bindings look up views in the layout just set.
        // It must also come before any use of a bound field, such as the `clearFocus` below.
        ButterKnife.bind(this);
        // Registered before the requests start so audio status events are not missed. It is paired
        // with `unregister` in `onDestroy`.
        EventBus.getDefault().register(this);
        audioStatus = -1;
        comments = new ArrayList<>();
        context = this;
        tvPlanDynamicDetailText.clearFocus();
        replyMode = 0;
        // If the intent lacks this extra, `getStringExtra` returns null and null goes into every
        // request's params.
        tweetId = getIntent().getStringExtra("tweet_id");
        ivPlanDynamicDetailBack.setOnClickListener(new BackClickListener(this));
        tvPlanDynamicDetailRight.setOnClickListener(new RightTextClickListener(this));
        // Show the audio entry only while a course lesson with audio has been joined
        if (PreferenceUtil.getInt("audio_join", 0) == 1
                && !PreferenceUtil.getString("course_id", "-1").equals("-1")
                && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
            ivPlanDynamicDetailRight.setVisibility(View.VISIBLE);
            ivPlanDynamicDetailRight.setImageResource(R.drawable.icon_pink_audio_join);
            ivPlanDynamicDetailRight.setOnClickListener(new AudioJoinClickListener(this));
        }
        // The three loads are sent one after another without waiting. Their callbacks can
        // therefore finish in any order.
        loadDetail(tweetId);
        loadPraisers(tweetId);
        loadComments(tweetId);

        lvPlanDynamicDetailComment.setOnItemClickListener(new CommentItemClickListener(this));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers a posted `String` here on the main thread, so touching views is allowed.
     * "0" shows the static join icon, while "1" loads the animated GIF icon through Glide. A
     * repeat of the current state and any other string change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String status) {
        if (status.equals("0") && audioStatus != STATUS_UNJOIN) {
            audioStatus = STATUS_UNJOIN;
            ivPlanDynamicDetailRight.setVisibility(View.VISIBLE);
            Glide.with(ShapeApplication.getContext()).load(Integer.valueOf(R.drawable.icon_pink_audio_join))
                    .into(ivPlanDynamicDetailRight);
            // Each state switch installs a fresh listener, replacing both the one from `onCreate`
            // and the one from the previous state.
            ivPlanDynamicDetailRight.setOnClickListener(new UnjoinedAudioClickListener(this));
        } else if (status.equals("1") && audioStatus != STATUS_PAUSED) {
            audioStatus = STATUS_PAUSED;
            ivPlanDynamicDetailRight.setVisibility(View.VISIBLE);
            Glide.with(ShapeApplication.getContext()).load(Integer.valueOf(R.drawable.icon_gif_audio_status)).asGif()
                    .into(ivPlanDynamicDetailRight);
            ivPlanDynamicDetailRight.setOnClickListener(new PausedAudioClickListener(this));
        }
    }

    private void loadDetail(String tweetId) {
        Map<String, Object> params = new HashMap<>();
        params.put("tweet_id", tweetId);
        // Each request sends the stored "user_token", or "0" when none is stored, and the result
        // goes to the callback, which is given this activity.
        HttpApi.newInstance().execute(this, context, "tweet_detail",
                PreferenceUtil.getString("user_token", "0"), params, new TweetDetailCallback(this));
    }

    final void loadPraisers(final String tweetId) {
        Map<String, Object> params = new HashMap<>();
        params.put("tweet_id", tweetId);
        // Only the first page is requested here; the same holds for comments below.
        params.put("page", "1");
        HttpApi.newInstance().execute(this, context, "tweet_praisers",
                PreferenceUtil.getString("user_token", "0"), params, new TweetPraisersCallback(this, tweetId));
    }

    final void loadUserInfo(String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        HttpApi.newInstance().execute(this, context, "user_info",
                PreferenceUtil.getString("user_token", "0"), params, new UserInfoCallback(this, userId));
    }

    final void deleteTweet(String tweetId) {
        Map<String, Object> params = new HashMap<>();
        params.put("tweet_id", tweetId);
        HttpApi.newInstance().execute(this, context, "delete_tweet",
                PreferenceUtil.getString("user_token", "0"), params, new DeleteTweetCallback(this));
    }

    private void loadComments(String tweetId) {
        Map<String, Object> params = new HashMap<>();
        params.put("tweet_id", tweetId);
        params.put("page", "1");
        HttpApi.newInstance().execute(this, context, "tweet_comments",
                PreferenceUtil.getString("user_token", "0"), params, new TweetCommentsCallback(this));
    }

    @OnClick(R.id.iv_rl_plan_dynamic_detail_share)
    public void onClick() {
        // The text is trimmed before sending, so "  nice run  " goes out as "nice run".
        String content = tvPlanDynamicDetailText.getText().toString().trim();
        if (replyMode == 0) {
            submitComment(content);
        } else if (replyMode == 1) {
            replyComment(content);
        }
    }

    private void replyComment(String content) {
        Map<String, Object> params = new HashMap<>();
        // `commentId` is read as it stands when the button is pressed, so it has to be set before
        // reply mode is used.
        params.put("comment_id", commentId);
        params.put("content_text", content);
        HttpApi.newInstance().execute(this, context, "reply_tweet_comment",
                PreferenceUtil.getString("user_token", "0"), params, new ReplyCommentCallback(this));
    }

    /**
     * The parameter name shadows the `comments` list field, and only the text is sent as
     * "content_text".
     */
    public void submitComment(String comments) {
        Map<String, Object> params = new HashMap<>();
        params.put("tweet_id", tweetId);
        params.put("content_text", comments);
        HttpApi.newInstance().execute(this, context, "comment_tweet",
                PreferenceUtil.getString("user_token", "0"), params, new CommentTweetCallback(this));
    }

    /**
     * Callable from any thread: the work runs later on the UI thread via `runOnUiThread`, so
     * callers get no result back and must not expect the views updated on return.
     */
    final void updateView(final String cheerNumber, final String praiseId, final String commentNumber) {
        runOnUiThread(new UpdateViewRunnable(this, cheerNumber, praiseId, commentNumber));
    }

    @Override
    public void onNetworkChanged(int netType) {
        // Wi-Fi and mobile data both dismiss an open dialog; the null check covers the case where
        // no dialog has been created.
        if (netType == ConnectivityManager.TYPE_WIFI) {
            LogUtil.e("inspectNet", "连接wifi");
            if (networkDialog != null) {
                networkDialog.dismiss();
            }
        } else if (netType == ConnectivityManager.TYPE_MOBILE) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (networkDialog != null) {
                networkDialog.dismiss();
            }
        } else if (netType == -1) {
            runOnUiThread(new NetworkDialogRunnable(this));
        }
    }


}
