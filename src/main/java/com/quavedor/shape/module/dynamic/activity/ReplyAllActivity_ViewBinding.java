/*
 * Connects ReplyAllActivity's fields to the views of its layout with Butter Knife's Utils lookups,
 * on top of the base class bindings. Three of the views, the back button, the comment input and
 * the send button, also get click listeners that forward to the activity's single onClick. Those
 * three views are kept in fields so unbind can detach their listeners; unbind then nulls the
 * target's fields and finally calls the base unbind.
 */
package com.quavedor.shape.module.dynamic.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class ReplyAllActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReplyAllActivity target;

  /**
   * These three hold the views given click listeners, so unbind can detach them after the target's
   * fields are nulled.
   */
  private View backClickView;

  private View commentClickView;

  private View sendClickView;

  @UiThread
  public ReplyAllActivity_ViewBinding(ReplyAllActivity target) {
    // Without an explicit source, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyAllActivity_ViewBinding(final ReplyAllActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description names the field and method so a missing view yields a readable exception;
    // castView then checks the view is an ImageView before assigning.
    view = Utils.findRequiredView(source, R.id.iv_reply_all_back, "field 'ivReplyAllBack' and method 'onClick'");
    target.ivReplyAllBack = Utils.castView(view, R.id.iv_reply_all_back, "field 'ivReplyAllBack'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onClick, which
    // tells the views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivReplyAllTitle = Utils.findRequiredViewAsType(source, R.id.iv_reply_all_title, "field 'ivReplyAllTitle'", RelativeLayout.class);
    target.rlvReplyAllList = Utils.findRequiredViewAsType(source, R.id.rlv_reply_all_list, "field 'rlvReplyAllList'", RecyclerView.class);
    target.srlReplyAllList = Utils.findRequiredViewAsType(source, R.id.srl_reply_all_list, "field 'srlReplyAllList'", SwipeRefreshLayout.class);
    target.pullRflReplyAllList = Utils.findRequiredViewAsType(source, R.id.pull_rfl_reply_all_list, "field 'pullRflReplyAllList'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.et_dynamic_send_comment, "field 'etDynamicSendComment' and method 'onClick'");
    target.etDynamicSendComment = Utils.castView(view, R.id.et_dynamic_send_comment, "field 'etDynamicSendComment'", EditText.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dynamic_send_comment, "field 'ivDynamicSendComment' and method 'onClick'");
    target.ivDynamicSendComment = Utils.castView(view, R.id.iv_dynamic_send_comment, "field 'ivDynamicSendComment'", ImageView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cvSendMessage = Utils.findRequiredViewAsType(source, R.id.cv_send_message, "field 'cvSendMessage'", CardView.class);
    target.rlReplyAll = Utils.findRequiredViewAsType(source, R.id.rl_reply_all, "field 'rlReplyAll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReplyAllActivity target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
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

    // Removing the listeners, not just dropping the references, stops the views holding inner
    // classes that capture the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;

    // The base class unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
