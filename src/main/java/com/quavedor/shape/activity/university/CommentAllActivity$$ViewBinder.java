/*
 * Looks up each view of a comment-list screen in a layout source and stores it in the matching
 * field of a CommentAllActivity, then returns an InnerUnbinder that nulls those same fields. bind
 * creates the unbinder first, fills every field through the Finder, and returns it; the holder
 * later calls unbind once to drop its view references. Both methods cover the same nine fields, so
 * a field added to one must be added to the other.
 */
package com.quavedor.shape.activity.university;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

public class CommentAllActivity$$ViewBinder<T extends com.quavedor.shape.activity.university.CommentAllActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder only keeps the target, so creating it before the lookups does no harm; if any
    // lookup throws, the unbinder is never returned.
    CommentAllActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from the source, and castView fails when the
    // found view does not match the field's declared type; the quoted text names the field in that
    // error.
    target.llCommentAllBack = finder.castView(finder.findRequiredView(source, R.id.ll_comment_all_back, "field 'llCommentAllBack'"), R.id.ll_comment_all_back, "field 'llCommentAllBack'");
    target.pullListViewCommentAll = finder.castView(finder.findRequiredView(source, R.id.pull_list_view_comment_all, "field 'pullListViewCommentAll'"), R.id.pull_list_view_comment_all, "field 'pullListViewCommentAll'");
    target.tvCommentAllTitle = finder.castView(finder.findRequiredView(source, R.id.tv_comment_all_title, "field 'tvCommentAllTitle'"), R.id.tv_comment_all_title, "field 'tvCommentAllTitle'");
    target.rlCommentAllTitle = finder.castView(finder.findRequiredView(source, R.id.rl_comment_all_title, "field 'rlCommentAllTitle'"), R.id.rl_comment_all_title, "field 'rlCommentAllTitle'");
    // No castView here because the field is a plain View, so a view of any type with this id is
    // accepted.
    target.viewCommentAll = finder.findRequiredView(source, R.id.view_comment_all, "field 'viewCommentAll'");
    target.etCommentAllWrite = finder.castView(finder.findRequiredView(source, R.id.et_comment_all_write, "field 'etCommentAllWrite'"), R.id.et_comment_all_write, "field 'etCommentAllWrite'");
    target.tvCommentAllSend = finder.castView(finder.findRequiredView(source, R.id.tv_comment_all_send, "field 'tvCommentAllSend'"), R.id.tv_comment_all_send, "field 'tvCommentAllSend'");
    target.rlCommentAllWrite = finder.castView(finder.findRequiredView(source, R.id.rl_comment_all_write, "field 'rlCommentAllWrite'"), R.id.rl_comment_all_write, "field 'rlCommentAllWrite'");
    target.llNoContent = finder.castView(finder.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent'"), R.id.ll_no_content, "field 'llNoContent'");
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass activity can return its own unbinder that also clears
   * extra fields.
   */
  protected CommentAllActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new CommentAllActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.quavedor.shape.activity.university.CommentAllActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of passing silently, because target is nulled after
      // the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.llCommentAllBack = null;
      target.pullListViewCommentAll = null;
      target.tvCommentAllTitle = null;
      target.rlCommentAllTitle = null;
      target.viewCommentAll = null;
      target.etCommentAllWrite = null;
      target.tvCommentAllSend = null;
      target.rlCommentAllWrite = null;
      target.llNoContent = null;
    }
  }
}
