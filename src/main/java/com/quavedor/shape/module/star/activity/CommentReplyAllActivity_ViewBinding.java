/*
 * Binds the reply-list screen's views into a CommentReplyAllActivity and sends taps on four of
 * them to its onClick, then undoes all of it on unbind. The constructor finds each required view
 * under the root, casts it to the field's declared type and stores it on the target. It also keeps
 * the clickable views here so unbind can detach their listeners. The base binding is built first
 * and cleared last, so its work wraps this class's, and unbind may run only once per instance.
 */
package com.quavedor.shape.module.star.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class CommentReplyAllActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared, which is how a second unbind
   * call is detected.
   */
  private CommentReplyAllActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the back icon; the three fields below
   * follow the same pattern for their views.
   */
  private View backView;
  private View sendCommentView;
  private View sendImageView;
  private View praiseView;

  @UiThread
  public CommentReplyAllActivity_ViewBinding(CommentReplyAllActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentReplyAllActivity_ViewBinding(final CommentReplyAllActivity target, View source) {
    // The base binding runs first, so any views it binds are in place before this class adds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup: if the id is absent under source, the library throws with the quoted
    // description instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_reply_all_back, "field 'ivReplyAllBack' and method 'onClick'");
    target.ivReplyAllBack = Utils.castView(view, R.id.iv_reply_all_back, "field 'ivReplyAllBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, then passes
    // the clicked view to the target's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivReplyAllTitle = Utils.findRequiredViewAsType(source, R.id.iv_reply_all_title, "field 'ivReplyAllTitle'", RelativeLayout.class);
    target.rlvReplyAllList = Utils.findRequiredViewAsType(source, R.id.rlv_reply_all_list, "field 'rlvReplyAllList'", RecyclerView.class);
    target.srlReplyAllList = Utils.findRequiredViewAsType(source, R.id.srl_reply_all_list, "field 'srlReplyAllList'", SwipeRefreshLayout.class);
    target.pullRflReplyAllList = Utils.findRequiredViewAsType(source, R.id.pull_rfl_reply_all_list, "field 'pullRflReplyAllList'", PullRefreshLayout.class);
    // This view is cast to TextView, so any TextView subclass placed under this id satisfies the
    // binding.
    view = Utils.findRequiredView(source, R.id.et_dynamic_send_comment, "field 'etDynamicSendComment' and method 'onClick'");
    target.etDynamicSendComment = Utils.castView(view, R.id.et_dynamic_send_comment, "field 'etDynamicSendComment'", TextView.class);
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dynamic_send_comment, "field 'ivDynamicSendComment' and method 'onClick'");
    target.ivDynamicSendComment = Utils.castView(view, R.id.iv_dynamic_send_comment, "field 'ivDynamicSendComment'", ImageView.class);
    sendImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.cvSendMessage = Utils.findRequiredViewAsType(source, R.id.cv_send_message, "field 'cvSendMessage'", CardView.class);
    target.rlReplyAll = Utils.findRequiredViewAsType(source, R.id.rl_reply_all, "field 'rlReplyAll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_praised, "field 'ivCommentPraised' and method 'onClick'");
    target.ivCommentPraised = Utils.castView(view, R.id.iv_comment_praised, "field 'ivCommentPraised'", ImageView.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvDynamicDetailPraisedNumber = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_detail_praised_number, "field 'tvDynamicDetailPraisedNumber'", TextView.class);
    target.llDynamicDetailPraised = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_detail_praised, "field 'llDynamicDetailPraised'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentReplyAllActivity target = this.target;
    // Guards against a second call: after the first unbind the target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReplyAllBack = null;
    target.ivReplyAllTitle = null;
    target.rlvReplyAllList = null;
    target.srlReplyAllList = null;
    target.pullRflReplyAllList = null;
    target.etDynamicSendComment = null;
    target.ivDynamicSendComment = null;
    target.cvSendMessage = null;
    target.rlReplyAll = null;
    target.ivCommentPraised = null;
    target.tvDynamicDetailPraisedNumber = null;
    target.llDynamicDetailPraised = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture target.
    backView.setOnClickListener(null);
    backView = null;
    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
    sendImageView.setOnClickListener(null);
    sendImageView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;

    // Called last so the base class clears its bindings after this class has finished with its
    // own.
    super.unbind();
  }
}
