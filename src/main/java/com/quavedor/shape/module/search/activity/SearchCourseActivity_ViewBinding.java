/*
 * Connects SearchCourseActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and gives the clickable ones handlers that all forward to
 * the activity's single onClick method. unbind reverses all of this. The superclass binding runs
 * first on construction and last on unbind. The four clickable views are also kept in this
 * object's fields, because unbind needs them to detach listeners after the activity's fields are
 * cleared.
 */
package com.quavedor.shape.module.search.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchCourseActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SearchCourseActivity target;

  /**
   * These four views carry click listeners. They are held here, apart from the activity's fields,
   * so unbind can still remove the listeners after nulling the activity's references.
   */
  private View llSearchTypeView;
  private View ivSearchDeleteView;
  private View tvSearchCancelView;
  private View llSearchHistoryView;

  /**
   * Binds against the activity's window decor view, so every id must be reachable from the whole
   * window hierarchy.
   */
  @UiThread
  public SearchCourseActivity_ViewBinding(SearchCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCourseActivity_ViewBinding(final SearchCourseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view has another class.
    // The quoted description names the field in that error.
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.ivSearchArrow = Utils.findRequiredViewAsType(source, R.id.iv_search_arrow, "field 'ivSearchArrow'", ImageView.class);
    target.ivSearchLine = Utils.findRequiredViewAsType(source, R.id.iv_search_line, "field 'ivSearchLine'", ImageView.class);
    View view;
    // Finding and casting in two steps keeps the raw View, which is needed both for the listener
    // and later by unbind.
    view = Utils.findRequiredView(source, R.id.ll_search_type, "field 'llSearchType' and method 'onClick'");
    target.llSearchType = Utils.castView(view, R.id.ll_search_type, "field 'llSearchType'", LinearLayout.class);
    llSearchTypeView = view;
    // The debouncing listener drops clicks that arrive before a previous click's dispatch has been
    // reset, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, and the activity tells them apart by the
        // view passed in.
        target.onClick(p0);
      }
    });
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'onClick'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onClick'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    tvSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSearchHistory = Utils.findRequiredViewAsType(source, R.id.tv_search_history, "field 'tvSearchHistory'", TextView.class);
    target.tagSearchHistory = Utils.findRequiredViewAsType(source, R.id.tag_search_history, "field 'tagSearchHistory'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search_history, "field 'llSearchHistory' and method 'onClick'");
    target.llSearchHistory = Utils.castView(view, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    llSearchHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
    target.rlvRlSearchCourseList = Utils.findRequiredViewAsType(source, R.id.rlv_rl_search_course_list, "field 'rlvRlSearchCourseList'", RecyclerView.class);
    target.srlRlSearchCourseList = Utils.findRequiredViewAsType(source, R.id.srl_rl_search_course_list, "field 'srlRlSearchCourseList'", SwipeRefreshLayout.class);
    target.pullRlSearchCourseList = Utils.findRequiredViewAsType(source, R.id.pull_rl_search_course_list, "field 'pullRlSearchCourseList'", PullRefreshLayout.class);
    target.rlSearchCourseResult = Utils.findRequiredViewAsType(source, R.id.rl_search_course_result, "field 'rlSearchCourseResult'", RelativeLayout.class);
    target.llSearchResultNoFound = Utils.findRequiredViewAsType(source, R.id.ll_search_result_no_found, "field 'llSearchResultNoFound'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a repeated call fails at the
    // check instead of touching views that are already nulled.
    SearchCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchType = null;
    target.ivSearchArrow = null;
    target.ivSearchLine = null;
    target.llSearchType = null;
    target.etSearchContent = null;
    target.ivSearchDelete = null;
    target.tvSearchCancel = null;
    target.tvSearchHistory = null;
    target.tagSearchHistory = null;
    target.llSearchHistory = null;
    target.rlSearchHistory = null;
    target.rlvRlSearchCourseList = null;
    target.srlRlSearchCourseList = null;
    target.pullRlSearchCourseList = null;
    target.rlSearchCourseResult = null;
    target.llSearchResultNoFound = null;

    // Removing the listeners drops the anonymous handlers, each of which captured the activity.
    llSearchTypeView.setOnClickListener(null);
    llSearchTypeView = null;
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
    llSearchHistoryView.setOnClickListener(null);
    llSearchHistoryView = null;

    // Parent bindings are released last, mirroring the constructor, where super ran first.
    super.unbind();
  }
}
