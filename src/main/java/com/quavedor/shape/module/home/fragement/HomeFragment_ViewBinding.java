/*
 * Wires the home screen's inflated layout into the fields of a HomeFragment and sends taps on
 * fifteen of those views to the fragment's single onClick method, then undoes both on unbind. The
 * constructor lets the base binding run first, then looks up every view by resource id and casts
 * it to the type the fragment field expects; a missing view or a wrong type stops binding with an
 * exception. Each clickable view is also kept in a field of this class, because unbind needs it to
 * detach the listener. The required order is one construction, then at most one unbind; a second
 * unbind throws.
 */
package com.quavedor.shape.module.home.fragement;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.ImageTextView;
import com.quavedor.shape.widget.LayoutLoadingView;
import com.quavedor.shape.widget.MyNestedScrollView;

/**
 * Holds the per-fragment binding state: the target fragment plus one reference per view that has a
 * click listener attached.
 */
public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Doubles as the bound/unbound flag: non-null from construction until unbind, which sets it to
   * null and refuses to run again once it is null.
   */
  private HomeFragment target;

  /**
   * This and the fourteen View fields after it hold the exact objects that got a click listener.
   * They exist only so unbind can reach those views after the fragment's own fields are nulled.
   */
  private View planMoreView;

  private View videoMoreView;

  private View audioMoreView;

  private View listFirstJoinView;

  private View listSecondJoinView;

  private View listThirdJoinView;

  private View listFourthJoinView;

  private View listLastJoinView;

  private View hotFirstView;

  private View hotSecondView;

  private View hotThirdView;

  private View myGrowView;

  private View searchView;

  private View loginView;

  private View messageView;

  /**
   * Must run on the main thread, because it touches views and sets listeners. source is the root
   * of the inflated layout that every id below is searched under.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // The base binding runs first, so the views it binds are in place before this class adds its
    // own; the base class also keeps source for its own use.
    super(target, source);

    this.target = target;

    // One scratch variable reused for every view that needs both a field and a listener; it holds
    // the plain View between lookup and cast.
    View view;
    // Lookup and cast happen in one call. The quoted text names the field, so if the id is absent
    // from the layout or has another type, the exception message points at the field.
    target.vpPlanBanner = Utils.findRequiredViewAsType(source, R.id.vp_plan_banner, "field 'vpPlanBanner'", ViewPager.class);
    target.llPlanPointer = Utils.findRequiredViewAsType(source, R.id.ll_plan_pointer, "field 'llPlanPointer'", LinearLayout.class);
    target.srlPlanRefresh = Utils.findRequiredViewAsType(source, R.id.srl_plan_refresh, "field 'srlPlanRefresh'", SwipeRefreshLayout.class);
    target.vpNewPlanRecommend = Utils.findRequiredViewAsType(source, R.id.vp_new_plan_recommend, "field 'vpNewPlanRecommend'", ViewPager.class);
    target.rlvNewPlanAngle = Utils.findRequiredViewAsType(source, R.id.rlv_new_plan_angle, "field 'rlvNewPlanAngle'", RecyclerView.class);
    target.tvNewPlanPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_plan_plan_title, "field 'tvNewPlanPlanTitle'", TextView.class);
    // Clickable views are looked up as plain Views first. The same object is then cast for the
    // field, stored for unbind and given a listener; the description also names onClick, so a
    // failure message covers both bindings.
    view = Utils.findRequiredView(source, R.id.tv_new_plan_plan_more, "field 'tvNewPlanPlanMore' and method 'onClick'");
    target.tvNewPlanPlanMore = Utils.castView(view, R.id.tv_new_plan_plan_more, "field 'tvNewPlanPlanMore'", TextView.class);
    // Without this saved reference, unbind could not remove the listener once
    // target.tvNewPlanPlanMore has been set to null.
    planMoreView = view;
    // The debouncing listener drops a tap that arrives while an earlier debounced click is still
    // being handled. Rapid double taps therefore reach onClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to the same fragment method with the tapped view. The fragment
        // must tell the fifteen sources apart by the view's id, so a changed id here needs a
        // matching change there.
        target.onClick(v);
      }
    });
    target.rlvNewPlanPlanList = Utils.findRequiredViewAsType(source, R.id.rlv_new_plan_plan_list, "field 'rlvNewPlanPlanList'", RecyclerView.class);
    target.tvNewPlanVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_plan_video_title, "field 'tvNewPlanVideoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_plan_video_more, "field 'tvNewPlanVideoMore' and method 'onClick'");
    target.tvNewPlanVideoMore = Utils.castView(view, R.id.tv_new_plan_video_more, "field 'tvNewPlanVideoMore'", TextView.class);
    videoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlvNewPlanVideoList = Utils.findRequiredViewAsType(source, R.id.rlv_new_plan_video_list, "field 'rlvNewPlanVideoList'", RecyclerView.class);
    target.tvNewPlanPlanAudio = Utils.findRequiredViewAsType(source, R.id.tv_new_plan_plan_audio, "field 'tvNewPlanPlanAudio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_plan_audio_more, "field 'tvNewPlanAudioMore' and method 'onClick'");
    target.tvNewPlanAudioMore = Utils.castView(view, R.id.tv_new_plan_audio_more, "field 'tvNewPlanAudioMore'", TextView.class);
    audioMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here the pattern repeats: display-only views use the one-step lookup, and clickable
    // ones get the four-step lookup, cast, store and listen sequence.
    target.rlvNewPlanAudioList = Utils.findRequiredViewAsType(source, R.id.rlv_new_plan_audio_list, "field 'rlvNewPlanAudioList'", RecyclerView.class);
    // The first, second, third, fourth and last "join" images are each clickable, while their
    // matching tv_home_page_list_* text views, bound further down, get no listener.
    view = Utils.findRequiredView(source, R.id.iv_home_page_list_first_join, "field 'ivHomePageListFirstJoin' and method 'onClick'");
    target.ivHomePageListFirstJoin = Utils.castView(view, R.id.iv_home_page_list_first_join, "field 'ivHomePageListFirstJoin'", ImageView.class);
    listFirstJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_page_list_second_join, "field 'ivHomePageListSecondJoin' and method 'onClick'");
    target.ivHomePageListSecondJoin = Utils.castView(view, R.id.iv_home_page_list_second_join, "field 'ivHomePageListSecondJoin'", ImageView.class);
    listSecondJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_page_list_third_join, "field 'ivHomePageListThirdJoin' and method 'onClick'");
    target.ivHomePageListThirdJoin = Utils.castView(view, R.id.iv_home_page_list_third_join, "field 'ivHomePageListThirdJoin'", ImageView.class);
    listThirdJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_page_list_fourth_join, "field 'ivHomePageListFourthJoin' and method 'onClick'");
    target.ivHomePageListFourthJoin = Utils.castView(view, R.id.iv_home_page_list_fourth_join, "field 'ivHomePageListFourthJoin'", ImageView.class);
    listFourthJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A display-only view placed between the join images; binding order follows this sequence only
    // and does not depend on layout position.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.ivHomePageTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_home_page_title_right, "field 'ivHomePageTitleRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_home_page_list_last_join, "field 'ivHomePageListLastJoin' and method 'onClick'");
    target.ivHomePageListLastJoin = Utils.castView(view, R.id.iv_home_page_list_last_join, "field 'ivHomePageListLastJoin'", ImageView.class);
    listLastJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHomePageListFirstJoin = Utils.findRequiredViewAsType(source, R.id.tv_home_page_list_first_join, "field 'tvHomePageListFirstJoin'", TextView.class);
    target.tvHomePageListSecondJoin = Utils.findRequiredViewAsType(source, R.id.tv_home_page_list_second_join, "field 'tvHomePageListSecondJoin'", TextView.class);
    target.tvHomePageListThirdJoin = Utils.findRequiredViewAsType(source, R.id.tv_home_page_list_third_join, "field 'tvHomePageListThirdJoin'", TextView.class);
    target.tvHomePageListFourthJoin = Utils.findRequiredViewAsType(source, R.id.tv_home_page_list_fourth_join, "field 'tvHomePageListFourthJoin'", TextView.class);
    target.tvHomePageListLastJoin = Utils.findRequiredViewAsType(source, R.id.tv_home_page_list_last_join, "field 'tvHomePageListLastJoin'", TextView.class);
    // The three hot images follow the same clickable pattern, each with its own stored reference
    // and its own listener instance.
    view = Utils.findRequiredView(source, R.id.iv_home_hot_first, "field 'ivHomeHotFirst' and method 'onClick'");
    target.ivHomeHotFirst = Utils.castView(view, R.id.iv_home_hot_first, "field 'ivHomeHotFirst'", ImageView.class);
    hotFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_hot_second, "field 'ivHomeHotSecond' and method 'onClick'");
    target.ivHomeHotSecond = Utils.castView(view, R.id.iv_home_hot_second, "field 'ivHomeHotSecond'", ImageView.class);
    hotSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_hot_third, "field 'ivHomeHotThird' and method 'onClick'");
    target.ivHomeHotThird = Utils.castView(view, R.id.iv_home_hot_third, "field 'ivHomeHotThird'", ImageView.class);
    hotThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlvNewPlanFreeList = Utils.findRequiredViewAsType(source, R.id.rlv_new_plan_free_list, "field 'rlvNewPlanFreeList'", RecyclerView.class);
    target.rlvNewPlanRecommendList = Utils.findRequiredViewAsType(source, R.id.rlv_new_plan_recommend_list, "field 'rlvNewPlanRecommendList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_home_my_grow, "field 'ivHomeMyGrow' and method 'onClick'");
    // Cast to LinearLayout, not ImageView, so the fragment's ivHomeMyGrow field must be declared
    // with a type that a LinearLayout can be assigned to.
    target.ivHomeMyGrow = Utils.castView(view, R.id.iv_home_my_grow, "field 'ivHomeMyGrow'", LinearLayout.class);
    myGrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_search, "field 'tvHomeSearch' and method 'onClick'");
    // Cast to the app's ImageTextView widget; the layout entry for tv_home_search must be that
    // widget or a subclass, or castView throws.
    target.tvHomeSearch = Utils.castView(view, R.id.tv_home_search, "field 'tvHomeSearch'", ImageTextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShapeHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_shape_hot_title, "field 'tvShapeHotTitle'", TextView.class);
    target.tvNewPlanFree = Utils.findRequiredViewAsType(source, R.id.tv_new_plan_free, "field 'tvNewPlanFree'", TextView.class);
    target.tvNewPlanRecommend = Utils.findRequiredViewAsType(source, R.id.tv_new_plan_recommend, "field 'tvNewPlanRecommend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_home_login, "field 'ivHomeLogin' and method 'onClick'");
    target.ivHomeLogin = Utils.castView(view, R.id.iv_home_login, "field 'ivHomeLogin'", ImageView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This image gets no listener of its own; taps for the message area are bound on
    // rl_home_message just below.
    target.ivHomeMessage = Utils.findRequiredViewAsType(source, R.id.iv_home_message, "field 'ivHomeMessage'", ImageView.class);
    target.rlNewPlanRecommend = Utils.findRequiredViewAsType(source, R.id.rl_new_plan_recommend, "field 'rlNewPlanRecommend'", RelativeLayout.class);
    target.rlNewPlanFree = Utils.findRequiredViewAsType(source, R.id.rl_new_plan_free, "field 'rlNewPlanFree'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_home_message, "field 'rlHomeMessage' and method 'onClick'");
    target.rlHomeMessage = Utils.castView(view, R.id.rl_home_message, "field 'rlHomeMessage'", RelativeLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are display-only: an update indicator, a list, the custom scroll view
    // and the loading view. A layout missing any one of them still fails the whole binding.
    target.ivHomeMessageUpdate = Utils.findRequiredViewAsType(source, R.id.iv_home_message_update, "field 'ivHomeMessageUpdate'", ImageView.class);
    target.rlvNewList = Utils.findRequiredViewAsType(source, R.id.rlv_new_list, "field 'rlvNewList'", RecyclerView.class);
    target.svPlan = Utils.findRequiredViewAsType(source, R.id.sv_plan, "field 'svPlan'", MyNestedScrollView.class);
    target.emptyLoading = Utils.findRequiredViewAsType(source, R.id.empty_loading, "field 'emptyLoading'", LayoutLoadingView.class);
  }

  /**
   * Releases every view reference and listener taken in the constructor, in the reverse direction:
   * fragment fields, then stored clickable views, then the base class.
   */
  @Override
  public void unbind() {
    // Copies target to a local first, so the field can be cleared before the long nulling sequence
    // runs.
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so unbind must be paired one-to-one with
    // construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call even if an
    // exception interrupts the rest of this method.
    this.target = null;

    // Nulling every field lets the fragment drop its view hierarchy when that hierarchy is
    // destroyed. Any fragment code that runs after unbind will see these fields as null.
    target.vpPlanBanner = null;
    target.llPlanPointer = null;
    target.srlPlanRefresh = null;
    target.vpNewPlanRecommend = null;
    target.rlvNewPlanAngle = null;
    target.tvNewPlanPlanTitle = null;
    target.tvNewPlanPlanMore = null;
    target.rlvNewPlanPlanList = null;
    target.tvNewPlanVideoTitle = null;
    target.tvNewPlanVideoMore = null;
    target.rlvNewPlanVideoList = null;
    target.tvNewPlanPlanAudio = null;
    target.tvNewPlanAudioMore = null;
    target.rlvNewPlanAudioList = null;
    target.ivHomePageListFirstJoin = null;
    target.ivHomePageListSecondJoin = null;
    target.ivHomePageListThirdJoin = null;
    target.ivHomePageListFourthJoin = null;
    target.emptyLayout = null;
    target.ivHomePageTitleRight = null;
    target.ivHomePageListLastJoin = null;
    target.tvHomePageListFirstJoin = null;
    target.tvHomePageListSecondJoin = null;
    target.tvHomePageListThirdJoin = null;
    target.tvHomePageListFourthJoin = null;
    target.tvHomePageListLastJoin = null;
    target.ivHomeHotFirst = null;
    target.ivHomeHotSecond = null;
    target.ivHomeHotThird = null;
    target.rlvNewPlanFreeList = null;
    target.rlvNewPlanRecommendList = null;
    target.ivHomeMyGrow = null;
    target.tvHomeSearch = null;
    target.tvShapeHotTitle = null;
    target.tvNewPlanFree = null;
    target.tvNewPlanRecommend = null;
    target.ivHomeLogin = null;
    target.ivHomeMessage = null;
    target.rlNewPlanRecommend = null;
    target.rlNewPlanFree = null;
    target.rlHomeMessage = null;
    target.ivHomeMessageUpdate = null;
    target.rlvNewList = null;
    target.svPlan = null;
    target.emptyLoading = null;

    // Each anonymous listener captures target. Leaving it on the view would keep the fragment
    // reachable through the view, so the listener is removed before the reference is dropped.
    planMoreView.setOnClickListener(null);
    planMoreView = null;
    videoMoreView.setOnClickListener(null);
    videoMoreView = null;
    audioMoreView.setOnClickListener(null);
    audioMoreView = null;
    listFirstJoinView.setOnClickListener(null);
    listFirstJoinView = null;
    listSecondJoinView.setOnClickListener(null);
    listSecondJoinView = null;
    listThirdJoinView.setOnClickListener(null);
    listThirdJoinView = null;
    listFourthJoinView.setOnClickListener(null);
    listFourthJoinView = null;
    listLastJoinView.setOnClickListener(null);
    listLastJoinView = null;
    hotFirstView.setOnClickListener(null);
    hotFirstView = null;
    hotSecondView.setOnClickListener(null);
    hotSecondView = null;
    hotThirdView.setOnClickListener(null);
    hotThirdView = null;
    myGrowView.setOnClickListener(null);
    myGrowView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    messageView.setOnClickListener(null);
    // All fifteen stored views are released by now; none can fire onClick on the unbound fragment.
    messageView = null;

    // The base class unbinds last, after this class has finished with target, matching the
    // constructor where the base bound first.
    super.unbind();
  }
}
