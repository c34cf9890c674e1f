/*
 * Binds a course introduction screen's views to fields on the activity, using Butter Knife's
 * lookup helpers. The constructor first lets the base binding fill its own fields. It then looks
 * up each view by resource id inside the given root, casts it to the field's type and stores it on
 * the activity. Sixteen of these views also get a click listener that forwards every click to the
 * activity's single onClick method, and each of those views is kept in a private field here.
 * unbind reverses all of it: it nulls the activity's fields, detaches the sixteen listeners and
 * then hands over to the base binding. It must be called once, after the constructor has finished.
 */
package com.quavedor.shape.module.course.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.BottomScrollView;
import com.quavedor.shape.widget.WrapContentExpandableListView;
import com.quavedor.shape.widget.WrapContentHeightListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance serves one activity for one inflated layout. The activity reference is the only
 * state that decides whether the binding is still live: it is set in the constructor and cleared
 * in unbind.
 */
public class CourseIntroduceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from the end of the constructor until unbind starts. unbind reads it to detect a
   * second call, so nothing else should clear it.
   */
  private CourseIntroduceActivity activity;

  /**
   * This field and the fifteen like it below hold the raw views that received click listeners.
   * They exist only so unbind can reach those views again to remove the listeners, after the
   * activity's own fields have already been nulled.
   */
  private View backView;

  private View shareView;

  private View contentMoreView;

  private View angleDetailView;

  private View listMoreView;

  private View commentAllMoreView;

  private View priceView;

  private View shareLayoutView;

  private View commentWriteView;

  private View userHomePageView;

  private View downloadAllView;

  private View navigationIntroduceView;

  private View navigationCatalogView;

  private View navigationCommentView;

  private View likeView;

  private View downloadView;

  /**
   * Convenience form for an activity whose content view is already set. It binds against the whole
   * window.
   */
  @UiThread
  public CourseIntroduceActivity_ViewBinding(CourseIntroduceActivity target) {
    // The decor view is the root of the window, so every id below is searched across the full
    // activity layout. setContentView must have run first; otherwise the lookups find nothing and
    // the other constructor throws on the first required view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Any id that is absent, or that resolves to a view of
   * an incompatible class, makes the constructor throw before it finishes, leaving the activity
   * only partly bound.
   */
  @UiThread
  public CourseIntroduceActivity_ViewBinding(final CourseIntroduceActivity target,
      View source) {
    // The base binding runs first, so the base class's fields are bound before this class's ones.
    // Its unbind is likewise called last, mirroring this order.
    super(target, source);

    this.activity = target;

    // One local is reused for every view that needs both a typed field and a listener. Each block
    // below reassigns it before use.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. On failure its
    // IllegalStateException message includes the quoted description, which names the field that
    // could not be bound.
    target.ivCourseIntroduceImage = Utils.findRequiredViewAsType(source, R.id.iv_course_introduce_image, "field 'ivCourseIntroduceImage'", ImageView.class);
    // For clickable views the lookup and the cast are split. The untyped View is needed twice:
    // once for castView and once for the private field and listener. The description mentions the
    // method too, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_course_introduce_back, "field 'ivCourseIntroduceBack' and method 'onClick'");
    target.ivCourseIntroduceBack = Utils.castView(view, R.id.iv_course_introduce_back, "field 'ivCourseIntroduceBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener calls doClick only when no earlier debounced click is still
    // pending on the main thread. A fast double tap therefore reaches onClick once, and the same
    // gate is shared by all of these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener funnels into the same onClick, so the activity must tell the sources
        // apart by the view it receives, usually by its id. The anonymous class captures the final
        // target, so the view keeps the activity reachable until unbind removes the listener.
        target.onClick(v);
      }
    });
    // The share icon follows the same pattern as the back icon. It is a different id from
    // ll_course_introduce_share further down, so both the icon and the layout dispatch clicks to
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_course_introduce_share, "field 'ivCourseIntroduceShare' and method 'onClick'");
    target.ivCourseIntroduceShare = Utils.castView(view, R.id.iv_course_introduce_share, "field 'ivCourseIntroduceShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCourseIntroduceName = Utils.findRequiredViewAsType(source, R.id.tv_course_introduce_name, "field 'tvCourseIntroduceName'", TextView.class);
    // The field is typed RelativeLayout, so the view with this id must be a RelativeLayout or a
    // subclass of it, or the cast throws.
    target.llCourseIntroduceName = Utils.findRequiredViewAsType(source, R.id.ll_course_introduce_name, "field 'llCourseIntroduceName'", RelativeLayout.class);
    target.tvCourseIntroduceDetail = Utils.findRequiredViewAsType(source, R.id.tv_course_introduce_detail, "field 'tvCourseIntroduceDetail'", TextView.class);
    // The content-more row is clickable as a whole because the listener sits on the LinearLayout
    // itself, not on a child text view.
    view = Utils.findRequiredView(source, R.id.ll_course_introduce_content_more, "field 'llCourseIntroduceContentMore' and method 'onClick'");
    target.llCourseIntroduceContentMore = Utils.castView(view, R.id.ll_course_introduce_content_more, "field 'llCourseIntroduceContentMore'", LinearLayout.class);
    contentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCourseIntroduceAngle = Utils.findRequiredViewAsType(source, R.id.ll_course_introduce_angle, "field 'llCourseIntroduceAngle'", RelativeLayout.class);
    target.ivCourseIntroduceUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_course_introduce_user_avatar, "field 'ivCourseIntroduceUserAvatar'", CircleImageView.class);
    target.tvCourseIntroduceUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_course_introduce_user_nick_name, "field 'tvCourseIntroduceUserNickName'", TextView.class);
    target.tvCourseIntroduceUserFollower = Utils.findRequiredViewAsType(source, R.id.tv_course_introduce_user_follower, "field 'tvCourseIntroduceUserFollower'", TextView.class);
    target.tvCourseIntroduceUserAbout = Utils.findRequiredViewAsType(source, R.id.tv_course_introduce_user_about, "field 'tvCourseIntroduceUserAbout'", TextView.class);
    // Clicks anywhere in this layout reach onClick with this layout as the view, even when the
    // touch lands on the avatar or nickname views bound just above.
    view = Utils.findRequiredView(source, R.id.ll_course_introduce_angle_detail, "field 'llCourseIntroduceAngleDetail' and method 'onClick'");
    target.llCourseIntroduceAngleDetail = Utils.castView(view, R.id.ll_course_introduce_angle_detail, "field 'llCourseIntroduceAngleDetail'", LinearLayout.class);
    angleDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCourseIntroduceList = Utils.findRequiredViewAsType(source, R.id.ll_course_introduce_list, "field 'llCourseIntroduceList'", RelativeLayout.class);
    // The field is bound from the id lv_view_course_list and cast to the custom
    // WrapContentHeightListView. Renaming either the id or the widget class in the layout breaks
    // this line at runtime, not at compile time.
    target.rlvViewCourseList = Utils.findRequiredViewAsType(source, R.id.lv_view_course_list, "field 'rlvViewCourseList'", WrapContentHeightListView.class);
    target.tvCourseIntroduceAllTime = Utils.findRequiredViewAsType(source, R.id.tv_course_introduce_all_time, "field 'tvCourseIntroduceAllTime'", TextView.class);
    // The view under tv_course_list_more is cast to LinearLayout, not TextView, so the layout must
    // declare a LinearLayout for this id despite the prefix.
    view = Utils.findRequiredView(source, R.id.tv_course_list_more, "field 'tvCourseListMore' and method 'onClick'");
    target.tvCourseListMore = Utils.castView(view, R.id.tv_course_list_more, "field 'tvCourseListMore'", LinearLayout.class);
    listMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCourseIntroduceComment = Utils.findRequiredViewAsType(source, R.id.ll_course_introduce_comment, "field 'llCourseIntroduceComment'", RelativeLayout.class);
    // A RecyclerView from the support library. The binding only stores it; adapters and layout
    // managers are left to the activity.
    target.rlvViewCourseComment = Utils.findRequiredViewAsType(source, R.id.rlv_view_course_comment, "field 'rlvViewCourseComment'", RecyclerView.class);
    target.llCourseComment = Utils.findRequiredViewAsType(source, R.id.ll_course_comment, "field 'llCourseComment'", LinearLayout.class);
    target.tvCommentAllTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_all_time, "field 'tvCommentAllTime'", TextView.class);
    // As with the list-more view, ivCommentAllMore is typed LinearLayout, so the layout entry for
    // iv_comment_all_more must be a LinearLayout.
    view = Utils.findRequiredView(source, R.id.iv_comment_all_more, "field 'ivCommentAllMore' and method 'onClick'");
    target.ivCommentAllMore = Utils.castView(view, R.id.iv_comment_all_more, "field 'ivCommentAllMore'", LinearLayout.class);
    commentAllMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCommentAllMoreLine = Utils.findRequiredViewAsType(source, R.id.iv_comment_all_more_line, "field 'ivCommentAllMoreLine'", ImageView.class);
    // BottomScrollView is a project widget. The cast requires the layout to use that exact class,
    // or a subclass, for this id.
    target.bsvCourseIntroduce = Utils.findRequiredViewAsType(source, R.id.bsv_course_introduce, "field 'bsvCourseIntroduce'", BottomScrollView.class);
    target.ivCourseIntroduceScrollUp = Utils.findRequiredViewAsType(source, R.id.iv_course_introduce_scroll_up, "field 'ivCourseIntroduceScrollUp'", ImageView.class);
    target.btCourseFree = Utils.findRequiredViewAsType(source, R.id.bt_course_free, "field 'btCourseFree'", LinearLayout.class);
    target.btCourseIntroducePrice = Utils.findRequiredViewAsType(source, R.id.bt_course_introduce_price, "field 'btCourseIntroducePrice'", TextView.class);
    // The price row and the share row below are both clickable, while btCourseFree and
    // btCourseIntroducePrice just above are only stored and get no listener here.
    view = Utils.findRequiredView(source, R.id.ll_course_introduce_price, "field 'llCourseIntroducePrice' and method 'onClick'");
    target.llCourseIntroducePrice = Utils.castView(view, R.id.ll_course_introduce_price, "field 'llCourseIntroducePrice'", LinearLayout.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course_introduce_share, "field 'llCourseIntroduceShare' and method 'onClick'");
    target.llCourseIntroduceShare = Utils.castView(view, R.id.ll_course_introduce_share, "field 'llCourseIntroduceShare'", LinearLayout.class);
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvCourseIntroducePrice is bound to the id tv_course_introduce_buy, not to a price id.
    // Changes to that id in the layout affect this field.
    target.tvCourseIntroducePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_introduce_buy, "field 'tvCourseIntroducePrice'", TextView.class);
    // The id begins with ll_course_comment_ while the field begins with llCourseIntroduce. The
    // link between them exists only in this lookup.
    view = Utils.findRequiredView(source, R.id.ll_course_comment_comment_write, "field 'llCourseIntroduceCommentWrite' and method 'onClick'");
    target.llCourseIntroduceCommentWrite = Utils.castView(view, R.id.ll_course_comment_comment_write, "field 'llCourseIntroduceCommentWrite'", LinearLayout.class);
    commentWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course_comment_user_home_page, "field 'llCourseIntroduceUserHomePage' and method 'onClick'");
    target.llCourseIntroduceUserHomePage = Utils.castView(view, R.id.ll_course_comment_user_home_page, "field 'llCourseIntroduceUserHomePage'", LinearLayout.class);
    userHomePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Looked up by ll_course_comment_payment and typed RelativeLayout. No listener is attached, so
    // taps on it reach onClick only through a clickable child, if any.
    target.llCourseIntroducePayment = Utils.findRequiredViewAsType(source, R.id.ll_course_comment_payment, "field 'llCourseIntroducePayment'", RelativeLayout.class);
    target.ivCourseIntroduceAudioJoin = Utils.findRequiredViewAsType(source, R.id.iv_course_introduce_audio_join, "field 'ivCourseIntroduceAudioJoin'", ImageView.class);
    // The download-all text view gets its own listener, separate from llCourseDownload at the end,
    // so onClick receives two distinct views for the two download controls.
    view = Utils.findRequiredView(source, R.id.tv_course_download_all, "field 'tvCourseDownloadAll' and method 'onClick'");
    target.tvCourseDownloadAll = Utils.castView(view, R.id.tv_course_download_all, "field 'tvCourseDownloadAll'", TextView.class);
    downloadAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCourseIntroduceRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_introduce_record_title, "field 'tvCourseIntroduceRecordTitle'", TextView.class);
    target.llCourseIntroduceRecord = Utils.findRequiredViewAsType(source, R.id.ll_course_introduce_record, "field 'llCourseIntroduceRecord'", LinearLayout.class);
    // The listener is on the whole like layout. The icon and count inside it, ivCourseLike and
    // tvCourseLike, are bound below without listeners, so their clicks arrive as this layout.
    view = Utils.findRequiredView(source, R.id.ll_course_like, "field 'llCourseLike' and method 'onClick'");
    target.llCourseLike = Utils.castView(view, R.id.ll_course_like, "field 'llCourseLike'", LinearLayout.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCourseFree = Utils.findRequiredViewAsType(source, R.id.tv_course_free, "field 'tvCourseFree'", TextView.class);
    target.tvPlanDetailPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_price_unit, "field 'tvPlanDetailPriceUnit'", TextView.class);
    target.tvCourseIntroduceOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_course_introduce_original_price, "field 'tvCourseIntroduceOriginalPrice'", TextView.class);
    target.ivCourseLike = Utils.findRequiredViewAsType(source, R.id.iv_course_like, "field 'ivCourseLike'", ImageView.class);
    target.tvCourseLike = Utils.findRequiredViewAsType(source, R.id.tv_course_like, "field 'tvCourseLike'", TextView.class);
    target.ivCourseIntroduceIsMember = Utils.findRequiredViewAsType(source, R.id.iv_course_introduce_is_member, "field 'ivCourseIntroduceIsMember'", ImageView.class);
    // findRequiredView without a type leaves the field as a plain View. These divider-style fields
    // accept any view class in the layout, and a missing id still throws.
    target.viewCourseIntroduceList = Utils.findRequiredView(source, R.id.view_course_introduce_list, "field 'viewCourseIntroduceList'");
    target.viewCourseIntroduceComment = Utils.findRequiredView(source, R.id.view_course_introduce_comment, "field 'viewCourseIntroduceComment'");
    target.viewCourseComment = Utils.findRequiredView(source, R.id.view_course_comment, "field 'viewCourseComment'");
    target.viewCommentAllMore = Utils.findRequiredView(source, R.id.view_comment_all_more, "field 'viewCommentAllMore'");
    target.viewCourseIntroduceDetail = Utils.findRequiredView(source, R.id.view_course_introduce_detail, "field 'viewCourseIntroduceDetail'");
    target.ivCourseIntroduceCover = Utils.findRequiredViewAsType(source, R.id.iv_course_introduce_cover, "field 'ivCourseIntroduceCover'", ImageView.class);
    // The three navigation text views each get a listener, so onClick must separate introduce,
    // catalog and comment by the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_course_navigation_introduce, "field 'tvCourseNavigationIntroduce' and method 'onClick'");
    target.tvCourseNavigationIntroduce = Utils.castView(view, R.id.tv_course_navigation_introduce, "field 'tvCourseNavigationIntroduce'", TextView.class);
    navigationIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_navigation_catalog, "field 'tvCourseNavigationCatalog' and method 'onClick'");
    target.tvCourseNavigationCatalog = Utils.castView(view, R.id.tv_course_navigation_catalog, "field 'tvCourseNavigationCatalog'", TextView.class);
    navigationCatalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_navigation_comment, "field 'tvCourseNavigationComment' and method 'onClick'");
    target.tvCourseNavigationComment = Utils.castView(view, R.id.tv_course_navigation_comment, "field 'tvCourseNavigationComment'", TextView.class);
    navigationCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCourseNavigation = Utils.findRequiredViewAsType(source, R.id.ll_course_navigation, "field 'llCourseNavigation'", LinearLayout.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_tool_bar, "field 'rlToolBar'", RelativeLayout.class);
    target.ivCourseToolBackground = Utils.findRequiredViewAsType(source, R.id.iv_course_tool_background, "field 'ivCourseToolBackground'", ImageView.class);
    // Only the reference is stored. Loading content and configuring settings for this WebView
    // happen elsewhere.
    target.wvCourseIntroduceDetail = Utils.findRequiredViewAsType(source, R.id.wv_course_introduce_detail, "field 'wvCourseIntroduceDetail'", WebView.class);
    target.rlvCourseIntroduceAbility = Utils.findRequiredViewAsType(source, R.id.rlv_course_introduce_ability, "field 'rlvCourseIntroduceAbility'", RecyclerView.class);
    target.ivCourseIntroduceVip = Utils.findRequiredViewAsType(source, R.id.iv_course_introduce_vip, "field 'ivCourseIntroduceVip'", ImageView.class);
    // viewLayout is untyped like the other view fields, so only its presence in the layout is
    // checked.
    target.viewLayout = Utils.findRequiredView(source, R.id.view_layout, "field 'viewLayout'");
    target.flMediaPlay = Utils.findRequiredViewAsType(source, R.id.fl_media_play, "field 'flMediaPlay'", LinearLayout.class);
    target.viewCourseIntroduceAngle = Utils.findRequiredView(source, R.id.view_course_introduce_angle, "field 'viewCourseIntroduceAngle'");
    target.viewCourseIntroduceName = Utils.findRequiredView(source, R.id.view_course_introduce_name, "field 'viewCourseIntroduceName'");
    target.llCourseIntroducePackage = Utils.findRequiredViewAsType(source, R.id.ll_course_introduce_package, "field 'llCourseIntroducePackage'", RelativeLayout.class);
    target.rlvViewCoursePackage = Utils.findRequiredViewAsType(source, R.id.rlv_view_course_package, "field 'rlvViewCoursePackage'", RecyclerView.class);
    target.tvCourseKillPrice = Utils.findRequiredViewAsType(source, R.id.tv_course_kill_price, "field 'tvCourseKillPrice'", TextView.class);
    target.tvCourseKillDes = Utils.findRequiredViewAsType(source, R.id.tv_course_kill_des, "field 'tvCourseKillDes'", TextView.class);
    target.tvCourseKillAbout = Utils.findRequiredViewAsType(source, R.id.tv_course_kill_about, "field 'tvCourseKillAbout'", TextView.class);
    // These three text views are bound independently. Nothing here ties them together, and any
    // formatting of their contents is done by the activity.
    target.tvCourseKillH = Utils.findRequiredViewAsType(source, R.id.tv_course_kill_h, "field 'tvCourseKillH'", TextView.class);
    target.tvCourseKillM = Utils.findRequiredViewAsType(source, R.id.tv_course_kill_m, "field 'tvCourseKillM'", TextView.class);
    target.tvCourseKillS = Utils.findRequiredViewAsType(source, R.id.tv_course_kill_s, "field 'tvCourseKillS'", TextView.class);
    // CardView from the support library. The layout must use that class for this id, not the
    // platform or AndroidX variant, or the cast fails.
    target.cvCourseSaleKill = Utils.findRequiredViewAsType(source, R.id.cv_course_sale_kill, "field 'cvCourseSaleKill'", CardView.class);
    target.tvCourseIntroduceShare = Utils.findRequiredViewAsType(source, R.id.tv_course_introduce_share, "field 'tvCourseIntroduceShare'", TextView.class);
    target.llCourseIntroducePay = Utils.findRequiredViewAsType(source, R.id.ll_course_introduce_pay, "field 'llCourseIntroducePay'", LinearLayout.class);
    target.llCourseIntroduceAbilitySuccess = Utils.findRequiredViewAsType(source, R.id.ll_course_introduce_ability_success, "field 'llCourseIntroduceAbilitySuccess'", LinearLayout.class);
    target.tvCourseIntroduceOriginalRnb = Utils.findRequiredViewAsType(source, R.id.tv_course_introduce_original_rnb, "field 'tvCourseIntroduceOriginalRnb'", TextView.class);
    target.llCourseIntroduceCoin = Utils.findRequiredViewAsType(source, R.id.ll_course_introduce_coin, "field 'llCourseIntroduceCoin'", LinearLayout.class);
    target.llCourseIntroduceCoinPrice = Utils.findRequiredViewAsType(source, R.id.ll_course_introduce_coin_price, "field 'llCourseIntroduceCoinPrice'", LinearLayout.class);
    target.llCourseIntroduceRnb = Utils.findRequiredViewAsType(source, R.id.ll_course_introduce_rmb, "field 'llCourseIntroduceRnb'", LinearLayout.class);
    // WrapContentExpandableListView is a project widget, bound like the list above by exact class
    // through the cast.
    target.wcelvCourseView = Utils.findRequiredViewAsType(source, R.id.wcelv_course_view, "field 'wcelvCourseView'", WrapContentExpandableListView.class);
    target.ivCourseIntroduceDownload = Utils.findRequiredViewAsType(source, R.id.iv_course_introduce_download, "field 'ivCourseIntroduceDownload'", ImageView.class);
    target.tvCourseDownload = Utils.findRequiredViewAsType(source, R.id.tv_course_download, "field 'tvCourseDownload'", TextView.class);
    // This is the last lookup. If it throws, every earlier field on the activity has already been
    // assigned, but no binding object is returned to unbind them.
    view = Utils.findRequiredView(source, R.id.ll_course_download, "field 'llCourseDownload' and method 'onClick'");
    target.llCourseDownload = Utils.castView(view, R.id.ll_course_download, "field 'llCourseDownload'", LinearLayout.class);
    downloadView = view;
    // Like every other listener here, this one forwards to onClick, and it is removed last in
    // unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must run on the binding returned by a finished constructor. A second call throws instead of
   * doing nothing.
   */
  @Override
  public void unbind() {
    // A local copy is taken because the field is cleared on the next lines, while the activity is
    // still needed to null its fields.
    CourseIntroduceActivity target = this.activity;
    // A null field means an earlier unbind got past this point, so a repeated call fails here with
    // this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any further work. If a later step throws, a retry reports that
    // the bindings were already cleared instead of running again.
    this.activity = null;

    // Nulling every bound field drops the activity's references to the view tree, so the views can
    // be collected even if the activity itself lives on. After this, any use of these fields by
    // the activity reads null.
    target.ivCourseIntroduceImage = null;
    target.ivCourseIntroduceBack = null;
    target.ivCourseIntroduceShare = null;
    target.tvCourseIntroduceName = null;
    target.llCourseIntroduceName = null;
    target.tvCourseIntroduceDetail = null;
    target.llCourseIntroduceContentMore = null;
    target.llCourseIntroduceAngle = null;
    target.ivCourseIntroduceUserAvatar = null;
    target.tvCourseIntroduceUserNickName = null;
    target.tvCourseIntroduceUserFollower = null;
    target.tvCourseIntroduceUserAbout = null;
    target.llCourseIntroduceAngleDetail = null;
    target.llCourseIntroduceList = null;
    target.rlvViewCourseList = null;
    target.tvCourseIntroduceAllTime = null;
    target.tvCourseListMore = null;
    target.llCourseIntroduceComment = null;
    target.rlvViewCourseComment = null;
    target.llCourseComment = null;
    target.tvCommentAllTime = null;
    target.ivCommentAllMore = null;
    target.ivCommentAllMoreLine = null;
    target.bsvCourseIntroduce = null;
    target.ivCourseIntroduceScrollUp = null;
    target.btCourseFree = null;
    target.btCourseIntroducePrice = null;
    target.llCourseIntroducePrice = null;
    target.llCourseIntroduceShare = null;
    target.tvCourseIntroducePrice = null;
    target.llCourseIntroduceCommentWrite = null;
    target.llCourseIntroduceUserHomePage = null;
    target.llCourseIntroducePayment = null;
    target.ivCourseIntroduceAudioJoin = null;
    target.tvCourseDownloadAll = null;
    target.tvCourseIntroduceRecordTitle = null;
    target.llCourseIntroduceRecord = null;
    target.llCourseLike = null;
    target.tvCourseFree = null;
    target.tvPlanDetailPriceUnit = null;
    target.tvCourseIntroduceOriginalPrice = null;
    target.ivCourseLike = null;
    target.tvCourseLike = null;
    target.ivCourseIntroduceIsMember = null;
    target.viewCourseIntroduceList = null;
    target.viewCourseIntroduceComment = null;
    target.viewCourseComment = null;
    target.viewCommentAllMore = null;
    target.viewCourseIntroduceDetail = null;
    target.ivCourseIntroduceCover = null;
    target.tvCourseNavigationIntroduce = null;
    target.tvCourseNavigationCatalog = null;
    target.tvCourseNavigationComment = null;
    target.llCourseNavigation = null;
    target.rlToolBar = null;
    target.ivCourseToolBackground = null;
    target.wvCourseIntroduceDetail = null;
    target.rlvCourseIntroduceAbility = null;
    target.ivCourseIntroduceVip = null;
    target.viewLayout = null;
    target.flMediaPlay = null;
    target.viewCourseIntroduceAngle = null;
    target.viewCourseIntroduceName = null;
    target.llCourseIntroducePackage = null;
    target.rlvViewCoursePackage = null;
    target.tvCourseKillPrice = null;
    target.tvCourseKillDes = null;
    target.tvCourseKillAbout = null;
    target.tvCourseKillH = null;
    target.tvCourseKillM = null;
    target.tvCourseKillS = null;
    target.cvCourseSaleKill = null;
    target.tvCourseIntroduceShare = null;
    target.llCourseIntroducePay = null;
    target.llCourseIntroduceAbilitySuccess = null;
    target.tvCourseIntroduceOriginalRnb = null;
    target.llCourseIntroduceCoin = null;
    target.llCourseIntroduceCoinPrice = null;
    target.llCourseIntroduceRnb = null;
    target.wcelvCourseView = null;
    target.ivCourseIntroduceDownload = null;
    target.tvCourseDownload = null;
    target.llCourseDownload = null;

    // The listeners hold the activity through the captured target. Removing them breaks the
    // view-to-activity link, and nulling the private field drops this binding's own reference.
    // These calls rely on the constructor having set all sixteen fields.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    contentMoreView.setOnClickListener(null);
    contentMoreView = null;
    angleDetailView.setOnClickListener(null);
    angleDetailView = null;
    listMoreView.setOnClickListener(null);
    listMoreView = null;
    commentAllMoreView.setOnClickListener(null);
    commentAllMoreView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    commentWriteView.setOnClickListener(null);
    commentWriteView = null;
    userHomePageView.setOnClickListener(null);
    userHomePageView = null;
    downloadAllView.setOnClickListener(null);
    downloadAllView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    navigationIntroduceView.setOnClickListener(null);
    navigationIntroduceView = null;
    navigationCatalogView.setOnClickListener(null);
    navigationCatalogView = null;
    navigationCommentView.setOnClickListener(null);
    navigationCommentView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;

    // The base binding is unbound last, so its fields outlive this class's ones during teardown,
    // the reverse of the order they were bound in.
    super.unbind();
  }
}
