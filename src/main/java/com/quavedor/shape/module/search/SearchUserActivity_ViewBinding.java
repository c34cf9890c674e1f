/*
 * Connects SearchUserActivity's bound fields to views. The constructor looks up each id in the
 * source view, checks its type and stores it in the matching field, and unbind sets those fields
 * back to null. The one-argument constructor uses the activity's decor view as the source. Calls
 * must go constructor first, then a single unbind.
 */
package com.quavedor.shape.module.search;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class SearchUserActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; the null check there stops a second unbind.
   */
  private SearchUserActivity target;

  @UiThread
  public SearchUserActivity_ViewBinding(SearchUserActivity target) {
    // The whole window's decor view is searched, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchUserActivity_ViewBinding(SearchUserActivity target, View source) {
    // The superclass binding runs first, before this class fills its own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.llSearchBack = Utils.findRequiredViewAsType(source, R.id.ll_search_back, "field 'llSearchBack'", LinearLayout.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    target.llSearchStart = Utils.findRequiredViewAsType(source, R.id.ll_search_start, "field 'llSearchStart'", LinearLayout.class);
    target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", TextView.class);
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
    target.llSearchResultNoFound = Utils.findRequiredViewAsType(source, R.id.ll_search_result_no_found, "field 'llSearchResultNoFound'", LinearLayout.class);
    target.rlvRlSearchList = Utils.findRequiredViewAsType(source, R.id.rlv_rl_search_list, "field 'rlvRlSearchList'", RecyclerView.class);
    target.srlRlSearchList = Utils.findRequiredViewAsType(source, R.id.srl_rl_search_list, "field 'srlRlSearchList'", SwipeRefreshLayout.class);
    target.pullRlSearchList = Utils.findRequiredViewAsType(source, R.id.pull_rl_search_list, "field 'pullRlSearchList'", PullRefreshLayout.class);
    target.activitySearch = Utils.findRequiredViewAsType(source, R.id.activity_search, "field 'activitySearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchUserActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearchBack = null;
    target.etSearchContent = null;
    target.llSearchContent = null;
    target.llSearchStart = null;
    target.tvSearchCancel = null;
    target.tvSearchResult = null;
    target.llSearchResult = null;
    target.llSearchResultNoFound = null;
    target.rlvRlSearchList = null;
    target.srlRlSearchList = null;
    target.pullRlSearchList = null;
    target.activitySearch = null;

    // The superclass unbinds last, after this class's fields are cleared.
    super.unbind();
  }
}
