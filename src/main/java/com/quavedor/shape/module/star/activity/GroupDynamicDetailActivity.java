/*
 * Shows one post with its comment list and lets the user praise it, comment on it, reply to
 * comments, follow its author, report it, delete it or manage it. initView reads the post id from
 * the intent and builds a DynamicPresenter for it; the presenter answers through the
 * DynamicContract.View2 methods. showDynamicDetail and the first page of showReplies each store
 * their entity, set a loaded flag and post message 0 to the handler, which builds the
 * TopicDetailInfoAdapter with the inflated header once both results are in. Three popup windows
 * are built once in initView and share the onClick switch with the ButterKnife-bound views. Fields
 * such as commentId, popupCommentId1 and isReComment carry the chosen comment from a list callback
 * to the later button click.
 */
package com.quavedor.shape.module.star.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.GroupDynamicDetailEntity;
import com.quavedor.shape.api.entity.GroupDynamicReplyEntity;
import com.quavedor.shape.api.entity.ReaderTopicEntity;
import com.quavedor.shape.api.entity.SendReplyEntity;
import com.quavedor.shape.api.entity.TopicNomalSetData;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.api.entity.UserFocusEntity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.dynamic.activity.DynamicReportActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.star.community.DynamicContract;
import com.quavedor.shape.module.star.community.DynamicPresenter;
import com.quavedor.shape.module.star.adapter.TopicDetailInfoAdapter;
import com.quavedor.shape.module.star.adapter.TweetInfoImgListAdapter;
import com.quavedor.shape.widget.PullRefreshLayout;
import com.quavedor.shape.widget.TagTextCallbacks;
import com.quavedor.shape.widget.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * desc: 动态详情页面
 */

public class GroupDynamicDetailActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, DynamicContract.View2, TopicDetailInfoAdapter.TopicActionListener
        , TopicDetailInfoAdapter.CommentActionListener, PullRefreshLayout.OnPullListener2 {
    @BindView(R.id.srl_dynamic_list)
    SwipeRefreshLayout srlDynamicList;
    @BindView(R.id.rl_dynamic_detail)
    RelativeLayout rlDynamicDetail;
    @BindView(R.id.rl_dynamic_detail_title)
    RelativeLayout rlDynamicDetailTitle;
    @BindView(R.id.tv_dynamic_detail_delete)
    TextView tvDynamicDetailDelete;
    @BindView(R.id.iv_dynamic_mng)
    ImageView ivDynamicMng;
    @BindView(R.id.pull_rfl_dynamic_list)
    PullRefreshLayout pullRflDynamicList;
    /**
     * Declared as a TextView, yet onClick both opens EditTopicActivity when it is tapped and reads
     * its text as the comment to send.
     */
    @BindView(R.id.et_dynamic_send_comment)
    TextView etDynamicSendComment;
    @BindView(R.id.cv_send_message)
    CardView cvSendMessage;
    @BindView(R.id.iv_dynamic_send_comment)
    ImageView ivDynamicSendComment;
    @BindView(R.id.tv_dynamic_detail_praised_number)
    TextView tvDynamicDetailPraisedNumber;
    @BindView(R.id.rlv_dynamic_detail)
    RecyclerView rlvDynamicDetail;
    @BindView(R.id.view_dynamic_line)
    View viewDynamicLine;
    @BindView(R.id.ll_dynamic_detail_praised)
    LinearLayout llDynamicDetailPraised;
    @BindView(R.id.iv_comment_praised)
    ImageView ivCommentPraised;
    /**
     * Entry icon for the audio course, shown from stored preferences in initView and switched
     * later by getAudioStatus.
     */
    @BindView(R.id.iv_dynamic_detail_audio_join)
    ImageView ivDynamicDetailAudioJoin;
    /**
     * The last audio status that getAudioStatus applied. getLayoutId starts it at -1, which
     * matches no status, so the first "0" or "1" event is always applied.
     */
    protected int audioState;
    @BindView(R.id.iv_dynamic_detail_back)
    ImageView ivDynamicDetailBack;

    /**
     * Created in initView for tweetId. Every network action and every later result on this screen
     * goes through it.
     */
    private DynamicPresenter presenter;
    private String tweetId;
    /**
     * Extra "intent_focus" from the launching intent. The handler reads it on message 0 and then
     * clears it.
     */
    private String focusAction;

    /**
     * praiseCountText and commentCountText point into the latest header built by bindDetailHeader.
     * followButtonText is the view that onPraiseCountChanged last passed in, and showFocus
     * rewrites it.
     */
    private TextView praiseCountText, praiseAnimText, commentCountText, followButtonText;
    private PopupWindow commentPopup;
    private PopupWindow topicMngPopup;
    private PopupWindow commentMngPopup;
    /**
     * topicUserId comes from the loaded detail. commentAuthorId and commentNickName are set by
     * onReplyWithUser and read by the comment popup's reply and delete buttons.
     */
    private String topicUserId, commentAuthorId, commentNickName;

    /******************
     * 评论的几个操作按钮
     ****************/
    private Button commentReplyButton, commentDeleteButton;
    private Button commentDismissButton;
    /**
     * Buttons of the post-management popup. Their clicks go to onClick with the ids bt_topic_top,
     * bt_topic_report, bt_topic_delete and bt_topic_dismiss.
     */
    private Button topTopButton, topReportButton, topDeleteButton, topDismissButton;
    /**
     * Buttons of the comment-management popup. onCommentClicked relabels them for the comment that
     * was tapped.
     */
    private Button commentTopButton, commentReportButton;
    private Button commentMngDismissButton;

    private ImageView praiseAnimImage;
    private ImageView memberIcon;
    private TagTextView topicContent;

    private TweetInfoImgListAdapter imageListAdapter;

    /**
     * bindDetailHeader inflates a new header on every call. The handler attaches whichever header
     * is current when it builds the adapter.
     */
    private View headerView;
    private TopicDetailInfoAdapter adapter;
    /**
     * Id of the comment chosen through onReplyWithUser. The send branch uses it for a reply, and
     * bt_comment_delete uses it to delete or report.
     */
    private String commentId;
    private Context context;
    private CircleImageView authorAvatar;
    private TextView authorNickName, topicTime, topicLocation;
    private TextView topicTitle;
    private TextView joinText;
    private TextView platformText;

    private ImageView imageOne, imageTwo, imageThree, imageFour, imageFive, imageSix, imageSeven, imageEight, imageNine;

    private LinearLayout imageLayout;

    /**
     * Set to true by the comment popup's reply button. The next send goes through sendReply with
     * commentId, and the send resets it to false after either kind of send.
     */
    private boolean isReplying;

    /**
     * isReComment, popupAuthorId and popupCommentId1 hold the comment picked in onCommentClicked,
     * so the comment-management buttons know which comment to act on.
     */
    private boolean isReComment;
    private String popupAuthorId;
    private String popupCommentId1;
    private RecyclerView vipList;
    private ImageView praiseIcon;
    private TextView noDataText;

    private LinearLayout commentLayout;
    private ImageView statusImage;

    /**
     * Taken from the detail's is_follow value ("1" means true) each time the header is bound.
     */
    private boolean isFollowing;

    /**
     * Message 0 arrives from both showDynamicDetail and the first page of showReplies. Only the
     * one that finds both flags set builds the adapter. The focus handling below runs on the
     * first message 0 only.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        // Case 0 builds a new LinearLayoutManager and a new adapter every time both flags are set.
        // For example, if the detail arrives first, its message skips the build. When page 1 of
        // the replies arrives, the flags are both true, so the list is built from detailEntity and
        // replyEntity.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (isRepliesLoaded && isDetailLoaded) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(GroupDynamicDetailActivity.this);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);


                        rlvDynamicDetail.setLayoutManager(layoutManager);
                        // Turning off change animations lets a later notifyItemChanged(0) redraw
                        // the header row in place, without the default cross-fade.
                        rlvDynamicDetail.setAnimation(null);
                        ((SimpleItemAnimator) rlvDynamicDetail.getItemAnimator()).setSupportsChangeAnimations(false);

                        adapter = new TopicDetailInfoAdapter(detailEntity.getData(), replyEntity.getData(), context, tweetId);
                        // headerView is the one just inflated, because showDynamicDetail binds the
                        // header before it posts its own message 0.
                        if (headerView == null || !adapter.hasHeader()) {
                            adapter.setHeaderView(headerView);
                        }

                        rlvDynamicDetail.setAdapter(adapter);

                        adapter.setTopicListener(GroupDynamicDetailActivity.this);
                        adapter.setCommentListener(GroupDynamicDetailActivity.this);

                        adapter.notifyDataSetChanged();

                        // Clearing both flags means a later detail result or page-1 reply result
                        // on its own will not rebuild the adapter. Both must arrive again.
                        isDetailLoaded = false;
                        isRepliesLoaded = false;
                    }

                    if (!TextUtils.isEmpty(focusAction)) {
                        // A value of "1" puts the cursor in the input bar, gives it a single space
                        // of text and forces the soft keyboard open. A value of "0" does nothing.
                        if (TextUtils.equals(focusAction, "1")) {
                            etDynamicSendComment.setCursorVisible(true);
                            etDynamicSendComment.requestFocus();
                            etDynamicSendComment.setText(" ");
                            InputMethodManager imm = (InputMethodManager) etDynamicSendComment.getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                        } else if (TextUtils.equals(focusAction, "0")) {

                        }
                        focusAction = null;
                    }
                    break;
            }
        }
    };


    private boolean isFirstLoad = true;
    private GroupDynamicReplyEntity replyEntity;
    private GroupDynamicDetailEntity detailEntity;
    private boolean isRepliesLoaded;
    private boolean isDetailLoaded;

    @Override
    protected int getLayoutId() {
        // Sets these fields as a side effect of supplying the layout id, so they are already set
        // whenever the base class asks for the layout.
        eventBusEnabled = true;
        audioState = -1;
        return R.layout.activity_topic_dynamic_detail;

    }

    @Override
    protected void initView() {
        // Kept so that the Glide calls and the intents in anonymous listeners can use the activity
        // as their context.
        this.context = this;
        applyGrayStatusBar();

        /***************
         * 先获取详情
         ***************/
        //SwipeRefreshLayout
        srlDynamicList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlDynamicList.setOnRefreshListener(this);

        //下拉加载
        pullRflDynamicList.setOnPullListener(this);

        // 动态的id值
        tweetId = getIntent().getStringExtra("intent_tweet_id");

        // The presenter is bound to this post id. It is then handed both refresh layouts, so
        // onRefresh and onPullRefresh go through it.
        presenter = new DynamicPresenter(this, tweetId);
        presenter.initViews();
        presenter.bindRefreshViews(srlDynamicList, pullRflDynamicList);

        /**********************
         *  加入音频课 声音状态
         ************************/
        int aud = SpUtils.getInt("audio_join", 0);
        if (aud == 1 && !SpUtils.getString("course_id", "-1").equals("-1") && !SpUtils.getString("lesson_id", "-1").equals("-1")) {
            ivDynamicDetailAudioJoin.setVisibility(View.VISIBLE);
            ivDynamicDetailAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);

            ivDynamicDetailAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(GroupDynamicDetailActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivity(intent);
                }
            });


        }

        // Each popup is built once here. Later code only changes button labels and visibility
        // before showing a popup again.
        initCommentPopup();

        initTopicPopup();
        initCommentMngPopup();

        focusAction = getIntent().getStringExtra("intent_focus");

        // While the audio icon is visible, the delete/report text keeps a 50dp right margin for
        // the icon. getAudioStatus applies the same margin for status "0".
        if (ivDynamicDetailAudioJoin.getVisibility() == View.VISIBLE) {
            ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) tvDynamicDetailDelete.getLayoutParams();
            param.setMargins(0, 0, AndroidUtils.dip2px(this, 50), 0);
        }
    }

    /**
     * A focusable popup at full width. Its dismiss listener restores the window alpha to 1,
     * undoing the 0.3 dimming applied when it is shown.
     */
    private void initCommentPopup() {
        View commentPopupView = LayoutInflater.from(this).inflate(R.layout.popup_comment, null);
        commentPopup = new PopupWindow(commentPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        commentReplyButton = (Button) commentPopupView.findViewById(R.id.bt_comment_reply);
        commentDeleteButton = (Button) commentPopupView.findViewById(R.id.bt_comment_delete);
        commentDismissButton = (Button) commentPopupView.findViewById(R.id.bt_comment_dismiss);
        commentReplyButton.setOnClickListener(this);
        commentDeleteButton.setOnClickListener(this);
        commentDismissButton.setOnClickListener(this);
        commentPopup.setBackgroundDrawable(new BitmapDrawable());
        commentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AndroidUtils.setWindowAlpha(GroupDynamicDetailActivity.this, 1);
            }
        });
    }

    /**
     * Same pattern as the comment popup: it is dismissed through its own button, and dismissing it
     * restores full window alpha.
     */
    private void initTopicPopup() {
        View topicMngPopupView = LayoutInflater.from(this).inflate(R.layout.popup_topic_mng, null);

        topicMngPopup = new PopupWindow(topicMngPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        topTopButton = (Button) topicMngPopupView.findViewById(R.id.bt_topic_top);
        topReportButton = (Button) topicMngPopupView.findViewById(R.id.bt_topic_report);
        topDeleteButton = (Button) topicMngPopupView.findViewById(R.id.bt_topic_delete);
        topDismissButton = (Button) topicMngPopupView.findViewById(R.id.bt_topic_dismiss);

        topTopButton.setOnClickListener(this);
        topReportButton.setOnClickListener(this);
        topDeleteButton.setOnClickListener(this);
        topDismissButton.setOnClickListener(this);

        topicMngPopup.setBackgroundDrawable(new BitmapDrawable());
        topicMngPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AndroidUtils.setWindowAlpha(GroupDynamicDetailActivity.this, 1);
            }
        });
    }

    /**
     * Same pattern again. Its three buttons route through onClick using the ids bt_comment_top,
     * bt_comment_report and bt_com_dismiss.
     */
    private void initCommentMngPopup() {
        View commentMngPopupView = LayoutInflater.from(this).inflate(R.layout.popup_comment_mng, null);
        commentMngPopup = new PopupWindow(commentMngPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        commentTopButton = (Button) commentMngPopupView.findViewById(R.id.bt_comment_top);
        commentReportButton = (Button) commentMngPopupView.findViewById(R.id.bt_comment_report);
        commentMngDismissButton = (Button) commentMngPopupView.findViewById(R.id.bt_com_dismiss);

        commentTopButton.setOnClickListener(this);
        commentMngDismissButton.setOnClickListener(this);
        commentReportButton.setOnClickListener(this);

        commentMngPopup.setBackgroundDrawable(new BitmapDrawable());
        commentMngPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AndroidUtils.setWindowAlpha(GroupDynamicDetailActivity.this, 1);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Inflates a new header, looks up its views into the shared fields, fills them from info and
     * sets their listeners. The result is attached only when the handler next builds an adapter.
     */
    private void bindDetailHeader(final GroupDynamicDetailEntity.DataBean info) {

        headerView = LayoutInflater.from(this).inflate(R.layout.item_group_detail_info_content, null);
        authorAvatar = (CircleImageView) headerView.findViewById(R.id.iv_dynamic_detail_avatar);
        authorNickName = (TextView) headerView.findViewById(R.id.tv_dynamic_detail_nick_name);
        topicTime = (TextView) headerView.findViewById(R.id.tv_dynamic_detail_time);
        topicLocation = (TextView) headerView.findViewById(R.id.tv_dynamic_detail_location);
        vipList = (RecyclerView) headerView.findViewById(R.id.lv_select_vip);
        memberIcon = (ImageView) headerView.findViewById(R.id.iv_dynamic_detail_is_member);
        topicContent = (TagTextView) headerView.findViewById(R.id.tv_dynamic_detail_content);
        commentCountText = (TextView) headerView.findViewById(R.id.tv_dynamic_detail_comment_number);
        praiseIcon = (ImageView) headerView.findViewById(R.id.iv_comment_praised);
        praiseCountText = (TextView) headerView.findViewById(R.id.tv_dynamic_detail_praised_number);
        praiseLayout = (LinearLayout) headerView.findViewById(R.id.ll_dynamic_detail_praised);
        topicTitle = (TextView) headerView.findViewById(R.id.iv_dynamic_detail_title);
        joinText = (TextView) headerView.findViewById(R.id.tv_dynamic_join);
        platformText = (TextView) headerView.findViewById(R.id.tv_tweet_platform);
        commentLayout = (LinearLayout) headerView.findViewById(R.id.ll_comment);
        noDataText = (TextView) headerView.findViewById(R.id.tv_topic_nodata);
        noDataLayout = (LinearLayout) headerView.findViewById(R.id.ll_topic_nodata);
        imageLayout = (LinearLayout) headerView.findViewById(R.id.ll_img);
        imageOne = (ImageView) headerView.findViewById(R.id.iv_img_1);
        imageTwo = (ImageView) headerView.findViewById(R.id.iv_img_2);
        imageThree = (ImageView) headerView.findViewById(R.id.iv_img_3);
        imageFour = (ImageView) headerView.findViewById(R.id.iv_img_4);
        imageFive = (ImageView) headerView.findViewById(R.id.iv_img_5);
        imageSix = (ImageView) headerView.findViewById(R.id.iv_img_6);
        imageSeven = (ImageView) headerView.findViewById(R.id.iv_img_7);
        imageEight = (ImageView) headerView.findViewById(R.id.iv_img_8);
        imageNine = (ImageView) headerView.findViewById(R.id.iv_img_9);

        Glide.with(context).load(info.getAvatar_url()).into(authorAvatar);
        // Image i of the list goes into slot i, for up to nine slots. With four images, slots one
        // to four become visible and loaded. Images past the ninth match no case and are not
        // shown.
        if (info.getImages_json() != null && info.getImages_json().size() > 0) {
            imageLayout.setVisibility(View.VISIBLE);
            for (int i = 1; i <= info.getImages_json().size(); i++) {

                switch (i) {
                    case 1:
                        imageOne.setVisibility(View.VISIBLE);
                        Glide.with(context).load(info.getImages_json().get(0)).into(imageOne);
                        break;
                    case 2:
                        imageTwo.setVisibility(View.VISIBLE);
                        Glide.with(context).load(info.getImages_json().get(1)).into(imageTwo);
                        break;
                    case 3:
                        imageThree.setVisibility(View.VISIBLE);
                        Glide.with(context).load(info.getImages_json().get(2)).into(imageThree);
                        break;
                    case 4:
                        imageFour.setVisibility(View.VISIBLE);
                        Glide.with(context).load(info.getImages_json().get(3)).into(imageFour);
                        break;
                    case 5:
                        imageFive.setVisibility(View.VISIBLE);
                        Glide.with(context).load(info.getImages_json().get(4)).into(imageFive);
                        break;
                    case 6:
                        imageSix.setVisibility(View.VISIBLE);
                        Glide.with(context).load(info.getImages_json().get(5)).into(imageSix);
                        break;
                    case 7:
                        imageSeven.setVisibility(View.VISIBLE);
                        Glide.with(context).load(info.getImages_json().get(6)).into(imageSeven);
                        break;
                    case 8:
                        imageEight.setVisibility(View.VISIBLE);
                        Glide.with(context).load(info.getImages_json().get(7)).into(imageEight);
                        break;
                    case 9:
                        imageNine.setVisibility(View.VISIBLE);
                        Glide.with(context).load(info.getImages_json().get(8)).into(imageNine);
                        break;
                }
            }

        } else {
            imageLayout.setVisibility(View.GONE);
        }

        topicTitle.setText(info.getTitle());
        memberIcon.setVisibility(View.GONE);
        platformText.setText(info.getGroup_name());

        // The time and the nickname are written only when the server sent a non-empty value.
        // Otherwise the layout's text stays.
        if (!TextUtils.isEmpty(info.getCreat_time())) {
            topicTime.setText(DateUtils.getFriendlyTime(info.getCreat_time()));
        }
        topicLocation.setVisibility(View.GONE);

        topicLocation.setFocusableInTouchMode(true);
        topicLocation.requestFocus();

        if (!TextUtils.isEmpty(info.getNickname())) {
            authorNickName.setText(info.getNickname());
        }

        // The content gets a leading space before it is set. Text between a pair of "#" symbols is
        // drawn in the theme pink, and taps on it are passed to onShareClicked.
        praiseIcon.setImageResource(TextUtils.equals(info.getIs_praise(), "1") ? R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);
        StringBuilder sb=new StringBuilder();
        sb.append(" "+info.getContent());
        topicContent.setTagColor(context.getResources().getColor(R.color.color_d70050)).setTagSymbols("#", "#");
        topicContent.setTagText(sb);
        if (!TextUtils.isEmpty(info.getComment_count())) {
            commentCountText.setText(info.getComment_count());
        }
        if (!TextUtils.isEmpty(info.getPraise_count())) {
            praiseCountText.setText(info.getPraise_count());
        }
        topicContent.setCallback(new TagTextCallbacks.TagClickCallback<String>() {
            @Override
            public void onClick(String tag) {

                onShareClicked(tag);
            }
        });

        // A one-element array, so the anonymous listener can flip it. It starts as true when
        // is_praise is "1". Each tap swaps the bottom-bar icon before the server replies. For
        // example, starting from "0", the first tap shows the active thumb and the flag becomes
        // true. showPraise later sets the icon from the response.
        final boolean[] isPraise = {TextUtils.equals(info.getIs_praise(), "1") ? true : false};
        praiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!LoginUtils.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                } else {
                    onPraiseToggled(ivCommentPraised, praiseCountText);
                    //点赞动作
                    ivCommentPraised.setImageResource(isPraise[0] ? R.mipmap.ic_thumb_normal : R.mipmap.ic_thumbup_actived);
                    isPraise[0] = isPraise[0] ? false : true;
                }
            }
        });

        authorAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFollowClicked(info.getUser_id());
            }
        });

        // Tapping the follow text sends the author's id through onPraiseCountChanged, which
        // requests the follow state. The text is hidden when the stored user_id is the author's
        // own. Otherwise it reads "已关注" (following) when is_follow is "1", or "+关注" (follow).
        isFollowing = info.getIs_follow().equals("1");
        joinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginUtils.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                } else {
                    onPraiseCountChanged(info.getUser_id(), joinText);
                }
            }
        });
        if (SpUtils.getString("user_id", "").equals(info.getUser_id())) {
            joinText.setVisibility(View.GONE);
        } else {
            joinText.setText(info.getIs_follow().equals("1") ? "已关注" : "+关注");
        }
        // Zero counts overwrite the numbers set above with the labels "评论" (comment) and "点赞"
        // (like).
        if (info.getComment_count().equals("0")) {
            commentCountText.setText("评论");
        }
        if (info.getPraise_count().equals("0")) {
            praiseCountText.setText("点赞");
        }

        // Tapping the comment row opens EditTopicActivity, passing this post's id as
        // intent_topic_id.
        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditTopicActivity.class);
                intent.putExtra("intent_topic_id", tweetId);
                context.startActivity(intent);
            }
        });

        noDataText.setText("还没有人评论此话题");

        // Tapping the group name opens GroupDetailInfoActivity for the post's group id.
        platformText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), GroupDetailInfoActivity.class);
                intent.putExtra("intent_group_detail_id",info.getGroup_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void showDynamicDetail(GroupDynamicDetailEntity result) {
        isDetailLoaded = true;
        detailEntity = result;
        topicUserId = result.getData().getUser_id();


        /**************
         * 将详情的数据发送出去
         **************/
        if (detailEntity != null) {
            // Copies the detail into static fields on ShapeApplication and posts it on the default
            // EventBus, so other subscribers see the current post, its counts and its praise
            // state.
            ShapeApplication.currentDynamicDetail = detailEntity;
            ShapeApplication.currentDynamicId = detailEntity.getData().getId();
            ShapeApplication.currentCommentCount = detailEntity.getData().getComment_count();
            ShapeApplication.currentPraiseCount = detailEntity.getData().getPraise_count();
            ShapeApplication.currentIsPraise = detailEntity.getData().getIs_praise();
            org.greenrobot.eventbus.EventBus.getDefault().post(detailEntity);
            if (adapter != null) {
                adapter.setTopicData(result.getData());
            }

            tvDynamicDetailPraisedNumber.setText(detailEntity.getData().getPraise_count());
            ivCommentPraised.setImageResource(TextUtils.equals(detailEntity.getData().getIs_praise(), "1") ? R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);

            // With is_manage "1", the manage icon replaces the delete/report text. Otherwise the
            // author sees "删除" (delete), and anyone else sees "举报" (report) in gray.
            if (TextUtils.equals(detailEntity.getData().getIs_manage(), "1")) {
                tvDynamicDetailDelete.setVisibility(View.GONE);
                ivDynamicMng.setVisibility(View.VISIBLE);
            } else {
                ivDynamicMng.setVisibility(View.GONE);

                if (detailEntity.getData().getIs_author().equals("1")) {
                    tvDynamicDetailDelete.setText("删除");
                    tvDynamicDetailDelete.setVisibility(View.VISIBLE);
                } else {
                    tvDynamicDetailDelete.setText("举报");
                    tvDynamicDetailDelete.setTextColor(Color.parseColor("#666666"));
                    tvDynamicDetailDelete.setVisibility(View.VISIBLE);
                }
            }
        }

        // Any read value other than "1" calls fetchReaderTopic. Its result reaches showTopic,
        // which shows the server message.
        if (!TextUtils.equals(detailEntity.getData().getRead(), "1")) {
            presenter.fetchReaderTopic(tweetId);
        }

        if (adapter != null) {
            try {
                adapter.notifyItemChanged(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        bindDetailHeader(result.getData());
        handler.sendEmptyMessage(0);
    }

    @Override
    public void showPraise(TweetPraiseEntity result) {
        try {
            praiseIcon.setImageResource(TextUtils.equals(result.getData().getPraised(), "1") ? R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);
            praiseCountText.setText(result.getData().getPraiseCount());
            tvDynamicDetailPraisedNumber.setText(result.getData().getPraiseCount());
            ivCommentPraised.setImageResource(!TextUtils.equals(result.getData().getPraised(), "1") ? R.mipmap.ic_thumb_normal : R.mipmap.ic_thumbup_actived);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showReplies(GroupDynamicReplyEntity result, int pageIndex) {

        if (pageIndex == 1) {
            isRepliesLoaded = true;
            replyEntity = result;
            handler.sendEmptyMessage(0);
            isFirstLoad = false;
            if (replyEntity.getData() == null || replyEntity.getData().getComments().size() == 0) {
                // noDataLayout belongs to the header, so it is null until the first
                // bindDetailHeader. The null checks skip the visibility change in that case.
                if (noDataLayout != null) {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (noDataLayout != null) {
                    noDataLayout.setVisibility(View.GONE);
                }
            }
        } else {
            if (result.getData().getComments() == null || result.getData().getComments().size() < 1) {

                adapter.notifyDataSetChanged();

            } else {

                if (adapter != null) {
                    adapter.appendComments(result.getData().getComments());
                }

                // This check reads the stored page-1 entity, not the page that was just appended.
                if (replyEntity.getData() != null && replyEntity.getData().getComments().size() > 0 && noDataLayout != null) {
                    noDataLayout.setVisibility(View.GONE);
                }
            }

        }

    }

    @Override
    public void showResult(EmptyEntity result) {
        presenter.reloadDynamic();
        etDynamicSendComment.setText("");
        ProgressDialogUtil.dismiss();
        View v = getWindow().peekDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘
        showToast("评论成功");
    }

    @Override
    public void showSendReply(SendReplyEntity result) {
        presenter.reloadDynamic();
        etDynamicSendComment.setText("");
        ProgressDialogUtil.dismiss();
        View v = getWindow().peekDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘
        showToast("评论成功");
    }

    @Override
    public void showTopicSettings(TopicNomalSetData result, int type) {

        adapter.updatePraiseCount(result.getData().getPraise_count(), type);

    }

    @Override
    public void showDeleteResult(EmptyEntity result) {
        presenter.reloadDynamic();
    }

    @Override
    public void onPraiseToggled(ImageView view, TextView textView) {

        praiseAnimImage = view;

        praiseAnimText = textView;

        presenter.praiseDynamic(tweetId);
    }

    @Override
    public void onShareClicked(String id) {  //点击#文字#

    }

    @Override
    public void onDeleteComment(String commentId) {
        presenter.deleteDynamic(commentId);//删除评论
    }

    //( 点右下角三个点，详情页评论列表中的评论，弹窗)
    @Override
    public void onCommentClicked(String commentId, String authorId, boolean isOwnComment) {
        isReComment = isOwnComment;
        popupAuthorId = authorId;
        popupCommentId1 = commentId;

        if (isOwnComment) {
            commentTopButton.setText("删除");
            commentReportButton.setVisibility(View.GONE);
        } else {
            commentReportButton.setVisibility(View.VISIBLE);
            commentTopButton.setText("回复");

            commentReportButton.setText("举报");
        }

        if (topicMngPopup != null) {
            topicMngPopup.dismiss();
        }
        if (commentPopup != null) {
            commentPopup.dismiss();
        }
        commentMngPopup.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_dynamic_detail, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The literal is octal zero, which is a fully transparent color. The window behind the
        // popup is dimmed to 0.3 alpha, and the dismiss listener brings it back to 1.
        ColorDrawable dw = new ColorDrawable(0000000000);
        commentMngPopup.setBackgroundDrawable(dw);
        AndroidUtils.setWindowAlpha(this, 0.3f);
    }


    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onPullRefresh(PullRefreshLayout pullRefreshLayout) {
        presenter.loadMore();
    }

    @OnClick({R.id.iv_dynamic_detail_back, R.id.tv_dynamic_detail_delete, R.id.iv_dynamic_mng,
            R.id.et_dynamic_send_comment, R.id.ll_dynamic_detail_praised, R.id.iv_dynamic_send_comment})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dynamic_detail_back:
                finish();
                break;
            case R.id.tv_dynamic_detail_delete:  //删除、举报
                if (!LoginUtils.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                } else {
                    // The author's tap calls collectDynamic for the post, which is the same call
                    // as bt_topic_delete. Anyone else gets DynamicReportActivity with the post id.
                    if (detailEntity.getData().getIs_author().equals("1")) {
                        tvDynamicDetailDelete.setVisibility(View.VISIBLE);
                        presenter.collectDynamic(tweetId);
                    } else {
                        tvDynamicDetailDelete.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(this, DynamicReportActivity.class);
                        intent.putExtra("intent_topic_id", tweetId);

                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_dynamic_mng:
                if (commentMngPopup != null) {
                    commentMngPopup.dismiss();
                }
                if (commentPopup != null) {
                    commentPopup.dismiss();
                }

                if (detailEntity != null) {
                    // The pin button reads "置顶" (pin) when is_top is "0", and "取消置顶" (unpin) for
                    // any other value.
                    if (detailEntity.getData().getIs_top().equals("0")) {
                        topTopButton.setText("置顶");
                    } else {
                        topTopButton.setText("取消置顶");
                    }
                }
                topicMngPopup.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_dynamic_detail, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                ColorDrawable dw = new ColorDrawable(0000000000);
                topicMngPopup.setBackgroundDrawable(dw);
                AndroidUtils.setWindowAlpha(this, 0.3f);
                break;
            case R.id.et_dynamic_send_comment: //跳转到编辑话题界面
                Intent intent = new Intent(this, EditTopicActivity.class);
                intent.putExtra("intent_topic_id", tweetId);
                // Request code 100 is shared with the comment-reply path under bt_comment_top.
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_dynamic_detail_praised: //点赞
                if (!LoginUtils.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                } else {
                    presenter.praiseDynamic(tweetId);
                }
                break;
            case R.id.iv_dynamic_send_comment: //评论
                if (LoginUtils.isLoggedIn()) {
                    // Sending requires a logged-in user and non-blank trimmed text. A reply goes
                    // to the chosen commentId, and anything else is a new comment on the post.
                    if (TextUtils.isEmpty(etDynamicSendComment.getText().toString().trim())) {
                        showToast("评论回复不能为空~");
                    } else {
                        ProgressDialogUtil.show(this, "发送中");
                        if (isReplying) {
                            etDynamicSendComment.setHint("回复 " + commentNickName);
                            presenter.sendReply(commentId, etDynamicSendComment.getText().toString().trim());
                        } else {
                            presenter.sendComment(tweetId, etDynamicSendComment.getText().toString().trim());
                        }
                        isReplying = false;
                    }
                } else {
                    openActivityNoLogin(LoginActivity.class);
                }

                break;
            case R.id.bt_comment_reply:  //回复
                // This only arms reply mode. The text is sent through the iv_dynamic_send_comment
                // branch.
                isReplying = true;
                etDynamicSendComment.setHint("回复 " + commentNickName);
                etDynamicSendComment.setFocusable(true);
                etDynamicSendComment.setFocusableInTouchMode(true);
                etDynamicSendComment.requestFocus();
                commentPopup.dismiss();
                break;
            case R.id.bt_comment_delete:

                // The author check compares against the stored user_id, with "-1" as the fallback.
                // A match deletes the comment. Any other case, including no stored id, opens
                // DynamicReportActivity with intent_tweet_comment_id.
                if (TextUtils.equals(commentAuthorId, SpUtils.getString("user_id", "-1"))) {
                    presenter.deleteDynamic(commentId);
                    commentPopup.dismiss();
                } else {
                    Intent intent1 = new Intent(this, DynamicReportActivity.class);

                    intent1.putExtra("intent_tweet_comment_id", commentId);
                    startActivity(intent1);
                    commentPopup.dismiss();
                }

                break;
            case R.id.bt_comment_dismiss:   //dismiss
                commentPopup.dismiss();
                break;
            case R.id.bt_comment_top:       //回复or删除
                // For the user's own comment the button deletes it. For anyone else's it opens
                // EditTopicActivity with the post id, the comment id and isReComment set to true.
                if (isReComment) {
                    presenter.deleteDynamic(popupCommentId1);
                } else {
                    Intent intent1 = new Intent(context, EditTopicActivity.class);
                    intent1.putExtra("intent_topic_id", tweetId);
                    intent1.putExtra("intent_comment_id", popupCommentId1);
                    intent1.putExtra("isReComment", true);

                    startActivityForResult(intent1, 100);
                }
                commentMngPopup.dismiss();
                break;
            case R.id.bt_comment_report:   //举报
                // Reports through the presenter with the picked comment's id, rather than opening
                // DynamicReportActivity.
                presenter.reportDynamic(popupCommentId1);
                commentMngPopup.dismiss();
                break;
            case R.id.bt_com_dismiss:
                commentMngPopup.dismiss();
                break;
            case R.id.bt_topic_top:                 //置顶
                if (!LoginUtils.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                } else {
                    // Pinning calls fetchTopicDetail for this post, then closes the popup.
                    presenter.fetchTopicDetail(tweetId);
                    topicMngPopup.dismiss();
                }
                break;
            case R.id.bt_topic_report:              //举报
                if (!LoginUtils.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                } else {
                    Intent intent1 = new Intent(this, DynamicReportActivity.class);
                    intent1.putExtra("intent_topic_id", tweetId);

                    startActivity(intent1);
                    topicMngPopup.dismiss();
                }
                break;
            case R.id.bt_topic_delete:

                if (!LoginUtils.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                } else {
                    // Deleting from the manage popup calls collectDynamic, the same presenter call
                    // the author's delete text makes.
                    presenter.collectDynamic(tweetId);
                    topicMngPopup.dismiss();
                }

                break;
            case R.id.bt_topic_dismiss:
                topicMngPopup.dismiss();
                break;
        }
    }


    //回复他人点击事件

    @Override
    public void onReplyWithUser(String nickName, String userId, String commentId) {
        if (topicMngPopup != null) {
            topicMngPopup.dismiss();
        }
        if (commentMngPopup != null) {
            commentMngPopup.dismiss();
        }
        commentNickName = nickName;

        this.commentId = commentId;

        commentAuthorId = userId;

        if (TextUtils.equals(userId, SpUtils.getString("user_id", "-1"))) {
            commentReplyButton.setVisibility(View.GONE);
            commentDeleteButton.setVisibility(View.VISIBLE);
            commentDeleteButton.setText("删除");
        } else {
            commentReplyButton.setVisibility(View.VISIBLE);
            commentDeleteButton.setVisibility(View.VISIBLE);
            commentDeleteButton.setText("举报");
        }

        commentPopup.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_dynamic_detail, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ColorDrawable dw = new ColorDrawable(0000000000);
        commentPopup.setBackgroundDrawable(dw);
        AndroidUtils.setWindowAlpha(this, 0.3f);
    }

    @Override
    public void onReplyClicked(String commentId, String name) {
        Intent intent = new Intent(this, CommentReplyAllActivity.class);
        intent.putExtra("intent_comment_id", commentId);
        intent.putExtra("intent_comment_nick_name", name);
        startActivity(intent);
    }

    @Override
    public void onCommentPraised(String commentId, int type) {
        //点赞
        presenter.praiseComment(commentId, type);
    }

    @Override
    public void onFollowClicked(String userId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void onPraiseCountChanged(String userId, TextView textView) {

        presenter.loadUserFocus(userId);
        followButtonText = textView;
    }


    @Override
    public void onAvatarClicked(String userId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String s) {
        if (s.equals("0") && audioState != 0) {
            audioState = 0;
            ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) tvDynamicDetailDelete.getLayoutParams();
            param.setMargins(0, 0, AndroidUtils.dip2px(this, 50), 0);
            ivDynamicDetailAudioJoin.setVisibility(View.VISIBLE);
            /**********
             * 加入音频课
             ************/
            Glide.with(ShapeApplication.getAppContext()).load(R.drawable.icon_pink_audio_join).into(ivDynamicDetailAudioJoin);
            ivDynamicDetailAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(GroupDynamicDetailActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivity(intent);
                }
            });
        } else if (s.equals("1") && audioState != 1) {
            audioState = 1;
            ivDynamicDetailAudioJoin.setVisibility(View.VISIBLE);
            ImageLoader.loadGif(context, ivDynamicDetailAudioJoin, R.drawable.icon_gif_audio_status);

            ivDynamicDetailAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(GroupDynamicDetailActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivity(intent);
                }
            });


        } else if (s.equals("2")) {
            audioState = 2;
            ivDynamicDetailAudioJoin.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void showCheckResult(EmptyEntity entity) {
        if (entity.getCode().equals("1")) {
            showToast(entity.getMessage());
            finish();
        } else {
            showToast(entity.getMessage());
        }

    }

    @Override
    public void showFocus(UserFocusEntity entity) {

        if (entity.getCode().equals("1")) {
            if (entity.getData().getStatus().equals("1")) {
                followButtonText.setText("已关注");
            } else {
                followButtonText.setText("+关注");
            }
        }
    }

    @Override
    public void showTopic(ReaderTopicEntity result) {

        showToast(result.getMessage());
    }

    //举报话题 返回
    @Override
    public void showCollectResult(EmptyEntity result) {
        showToast("举报成功");
    }


    @Override
    public void showMoreReplies(GroupDynamicReplyEntity result, int pageIndex) {

        if (result.getData().getComments() == null || result.getData().getComments().size() < 1) {

        } else {
            if (adapter != null) {
                adapter.appendComments(result.getData().getComments());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    private TextView praiseText;
    /**
     * Both are looked up in bindDetailHeader. noDataLayout stays null until that first runs, which
     * is why showReplies checks it for null.
     */
    private LinearLayout praiseLayout;
    private LinearLayout noDataLayout;
}
