/*
 * Connects a ranking fragment to its inflated layout with ButterKnife. The constructor looks up
 * each view by resource id, stores it in a field of the fragment, and attaches click listeners to
 * four views that all call the fragment's single onViewClicked method. unbind undoes this: it
 * clears the fragment's fields, then detaches those listeners, then lets the base binding clean
 * up. The constructor must run before the fragment reads any bound field, and unbind may run only
 * once per binding.
 */
package com.quavedor.shape.module.grow.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

import de.hdodenhof.circleimageview.CircleImageView;

public class GrowRankFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment only while it is bound; unbind sets it to null and uses that null to reject
   * a second call.
   */
  private GrowRankFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, because unbind nulls the
   * fragment's fields before it removes the listeners.
   */
  private View viewRlGrowRankAll;

  private View viewRlGrowRankFriend;

  private View viewTvGrowRankBoostBest;

  private View viewTvGrowRankQuickBest;

  @UiThread
  public GrowRankFragment_ViewBinding(final GrowRankFragment target, View source) {
    // The base binding fills the fields that belong to the parent fragment class before this class
    // fills its own.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails with an error when the id is missing from the layout or the view has
    // a different type; the quoted text names the field in that error.
    target.ivGrowRankAllBackground = Utils.findRequiredViewAsType(source, R.id.iv_grow_rank_all_background, "field 'ivGrowRankAllBackground'", ImageView.class);
    target.ivGrowRankAllContent = Utils.findRequiredViewAsType(source, R.id.iv_grow_rank_all_content, "field 'ivGrowRankAllContent'", ImageView.class);
    // Lookup and cast are separate steps so the same View reference can be stored, typed into the
    // fragment and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_grow_rank_all, "field 'rlGrowRankAll' and method 'onViewClicked'");
    target.rlGrowRankAll = Utils.castView(view, R.id.rl_grow_rank_all, "field 'rlGrowRankAll'", RelativeLayout.class);
    viewRlGrowRankAll = view;
    // The debouncing listener suppresses rapid repeated taps, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share this handler and pass in the view that was tapped, so the
        // fragment can tell them apart by its id.
        target.onViewClicked(clicked);
      }
    });
    target.ivGrowRankFriendBackground = Utils.findRequiredViewAsType(source, R.id.iv_grow_rank_friend_background, "field 'ivGrowRankFriendBackground'", ImageView.class);
    target.ivGrowRankFriendContent = Utils.findRequiredViewAsType(source, R.id.iv_grow_rank_friend_content, "field 'ivGrowRankFriendContent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_grow_rank_friend, "field 'rlGrowRankFriend' and method 'onViewClicked'");
    target.rlGrowRankFriend = Utils.castView(view, R.id.rl_grow_rank_friend, "field 'rlGrowRankFriend'", RelativeLayout.class);
    viewRlGrowRankFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two text views below also work as buttons and follow the same lookup, store and listen
    // pattern as the layouts above.
    view = Utils.findRequiredView(source, R.id.tv_grow_rank_boost_best, "field 'tvGrowRankBoostBest' and method 'onViewClicked'");
    target.tvGrowRankBoostBest = Utils.castView(view, R.id.tv_grow_rank_boost_best, "field 'tvGrowRankBoostBest'", TextView.class);
    viewTvGrowRankBoostBest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grow_rank_quick_best, "field 'tvGrowRankQuickBest' and method 'onViewClicked'");
    target.tvGrowRankQuickBest = Utils.castView(view, R.id.tv_grow_rank_quick_best, "field 'tvGrowRankQuickBest'", TextView.class);
    viewTvGrowRankQuickBest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views have no listeners; they are only assigned to the fragment's fields for it to
    // fill with data.
    target.ivGrowRankSecond = Utils.findRequiredViewAsType(source, R.id.iv_grow_rank_second, "field 'ivGrowRankSecond'", ImageView.class);
    target.civGrowRankSecond = Utils.findRequiredViewAsType(source, R.id.civ_grow_rank_second, "field 'civGrowRankSecond'", CircleImageView.class);
    target.tvGrowRankSecondName = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_second_name, "field 'tvGrowRankSecondName'", TextView.class);
    target.ivGrowRankFirst = Utils.findRequiredViewAsType(source, R.id.iv_grow_rank_first, "field 'ivGrowRankFirst'", ImageView.class);
    target.civGrowRankFirst = Utils.findRequiredViewAsType(source, R.id.civ_grow_rank_first, "field 'civGrowRankFirst'", CircleImageView.class);
    target.tvGrowRankFirstName = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_first_name, "field 'tvGrowRankFirstName'", TextView.class);
    target.ivGrowRankThird = Utils.findRequiredViewAsType(source, R.id.iv_grow_rank_third, "field 'ivGrowRankThird'", ImageView.class);
    target.civGrowRankThird = Utils.findRequiredViewAsType(source, R.id.civ_grow_rank_third, "field 'civGrowRankThird'", CircleImageView.class);
    target.tvGrowRankThirdName = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_third_name, "field 'tvGrowRankThirdName'", TextView.class);
    target.rlvGrowRank = Utils.findRequiredViewAsType(source, R.id.rlv_grow_rank, "field 'rlvGrowRank'", RecyclerView.class);
    target.tvGrowRankMyself = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_myself, "field 'tvGrowRankMyself'", TextView.class);
    target.civGrowRankMyself = Utils.findRequiredViewAsType(source, R.id.civ_grow_rank_myself, "field 'civGrowRankMyself'", CircleImageView.class);
    target.tvGrowRankMyselfName = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_myself_name, "field 'tvGrowRankMyselfName'", TextView.class);
    target.tvGrowRankMyselfScore = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_myself_score, "field 'tvGrowRankMyselfScore'", TextView.class);
    target.tvGrowRankSecondScore = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_second_score, "field 'tvGrowRankSecondScore'", TextView.class);
    target.tvGrowRankFirstScore = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_first_score, "field 'tvGrowRankFirstScore'", TextView.class);
    target.tvGrowRankThirdScore = Utils.findRequiredViewAsType(source, R.id.tv_grow_rank_third_score, "field 'tvGrowRankThirdScore'", TextView.class);
    target.nsvGrowRankRefresh = Utils.findRequiredViewAsType(source, R.id.nsv_grow_rank_refresh, "field 'nsvGrowRankRefresh'", NestedScrollView.class);
    // The field name and the resource id differ here; the lookup depends only on the id, so a
    // change to either must keep the layout and this line in step.
    target.llGrowRank = Utils.findRequiredViewAsType(source, R.id.ll_grow_rank_champion, "field 'llGrowRank'", LinearLayout.class);
  }

  /**
   * Releases every view reference so the fragment no longer holds views after its layout is gone.
   */
  @Override
  public void unbind() {
    GrowRankFragment target = this.target;
    // For example, calling unbind twice on one binding throws on the second call, because the
    // first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even a partial cleanup is never repeated.
    this.target = null;

    target.ivGrowRankAllBackground = null;
    target.ivGrowRankAllContent = null;
    target.rlGrowRankAll = null;
    target.ivGrowRankFriendBackground = null;
    target.ivGrowRankFriendContent = null;
    target.rlGrowRankFriend = null;
    target.tvGrowRankBoostBest = null;
    target.tvGrowRankQuickBest = null;
    target.ivGrowRankSecond = null;
    target.civGrowRankSecond = null;
    target.tvGrowRankSecondName = null;
    target.ivGrowRankFirst = null;
    target.civGrowRankFirst = null;
    target.tvGrowRankFirstName = null;
    target.ivGrowRankThird = null;
    target.civGrowRankThird = null;
    target.tvGrowRankThirdName = null;
    target.rlvGrowRank = null;
    target.tvGrowRankMyself = null;
    target.civGrowRankMyself = null;
    target.tvGrowRankMyselfName = null;
    target.tvGrowRankMyselfScore = null;
    target.tvGrowRankSecondScore = null;
    target.tvGrowRankFirstScore = null;
    target.tvGrowRankThirdScore = null;
    target.nsvGrowRankRefresh = null;
    target.llGrowRank = null;

    // The listeners are removed through the views stored in this class, since the fragment's
    // fields for these views are already null at this point.
    viewRlGrowRankAll.setOnClickListener(null);
    viewRlGrowRankAll = null;
    viewRlGrowRankFriend.setOnClickListener(null);
    viewRlGrowRankFriend = null;
    viewTvGrowRankBoostBest.setOnClickListener(null);
    viewTvGrowRankBoostBest = null;
    viewTvGrowRankQuickBest.setOnClickListener(null);
    viewTvGrowRankQuickBest = null;

    // The base binding is released last, after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
