/*
 * Connects the activity's annotated view fields to the views with matching ids under a source
 * view, and sets all of them back to null on unbind. The parent binding is set up before these
 * fields and released after them.
 */
package com.quavedor.shape.module.star.activity;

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

public class SearchTopicUserActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept until unbind. A null value marks the bindings as already cleared.
   */
  private SearchTopicUserActivity target;

  @UiThread
  public SearchTopicUserActivity_ViewBinding(SearchTopicUserActivity target) {
    // Uses the activity window's decor view as the root to search for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTopicUserActivity_ViewBinding(SearchTopicUserActivity target, View source) {
    // The base class bindings are set up first, before this class's fields are filled.
    super(target, source);

    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing or its view has a
    // different type.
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
    SearchTopicUserActivity target = this.target;
    // A second unbind is rejected rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call fails the check above.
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

    // The parent's bindings are released only after this class's fields have been cleared.
    super.unbind();
  }
}
