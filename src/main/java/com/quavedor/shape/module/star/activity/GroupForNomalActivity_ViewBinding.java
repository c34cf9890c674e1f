/*
 * Binds the seven views that GroupForNomalActivity declares with @BindView to the views found
 * under a root view, and clears them again on unbind. Each lookup goes through ButterKnife's
 * findRequiredViewAsType. That call fails if the id is absent or the view has another type, and
 * the quoted field name appears in the error.
 */
package com.quavedor.shape.module.star.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class GroupForNomalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupForNomalActivity target;

  @UiThread
  public GroupForNomalActivity_ViewBinding(GroupForNomalActivity target) {
    // With no root given, the search starts at the activity window's decor view, so the activity's
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupForNomalActivity_ViewBinding(GroupForNomalActivity target, View source) {
    // The base binding runs first, so the fields it owns are bound before this class binds its
    // own.
    super(target, source);

    this.target = target;

    target.rlvHomeList = Utils.findRequiredViewAsType(source, R.id.rlv_home_list, "field 'rlvHomeList'", RecyclerView.class);
    target.srlHomeList = Utils.findRequiredViewAsType(source, R.id.srl_home_list, "field 'srlHomeList'", SwipeRefreshLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_rfl_home_list, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.tvStarWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_star_web_title, "field 'tvStarWebTitle'", TextView.class);
    target.llStarWebBack = Utils.findRequiredViewAsType(source, R.id.ll_star_web_back, "field 'llStarWebBack'", LinearLayout.class);
    target.rlStarWebTitle = Utils.findRequiredViewAsType(source, R.id.rl_star_web_title, "field 'rlStarWebTitle'", RelativeLayout.class);
    target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupForNomalActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of running again
    // on a cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHomeList = null;
    target.srlHomeList = null;
    target.pullRefreshLayout = null;
    target.tvStarWebTitle = null;
    target.llStarWebBack = null;
    target.rlStarWebTitle = null;
    target.llNoLogin = null;

    // This class clears its own fields first and then lets the base binding release the fields it
    // owns.
    super.unbind();
  }
}
