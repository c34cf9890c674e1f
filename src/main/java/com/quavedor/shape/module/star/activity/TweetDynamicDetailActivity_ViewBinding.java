/*
 * Binds the views of a tweet dynamic detail screen into fields of the target activity and sends
 * clicks on four of them to the activity's single onClick method. The one-argument constructor
 * searches the window's decor view. The two-argument constructor first runs the base binding, then
 * looks up each view by id and throws if one is missing or has the wrong type. Clickable views are
 * kept in fields so that unbind can detach their listeners. unbind may run only once; it clears
 * every bound field, then delegates to the base class.
 */
package com.quavedor.shape.module.star.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class TweetDynamicDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TweetDynamicDetailActivity target;
  /**
   * This field and the three below hold only the views that received a click listener, so unbind
   * can remove those listeners later.
   */
  private View viewDynamicDetailBack;
  private View viewDynamicSendCommentInput;
  private View viewDynamicSendComment;
  private View viewDynamicDetailDelete;

  @UiThread
  public TweetDynamicDetailActivity_ViewBinding(TweetDynamicDetailActivity target) {
    // The decor view is the window's root, so this only works after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TweetDynamicDetailActivity_ViewBinding(TweetDynamicDetailActivity target, View source) {
    // The base class binds its own views first, before any of this class's lookups run.
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws with this description in the message if the id is absent, so a
    // layout change that drops the view fails here, not later.
    view = Utils.findRequiredView(source, R.id.iv_dynamic_detail_back, "field 'ivDynamicDetailBack' and method 'onClick'");
    target.ivDynamicDetailBack = Utils.castView(view, R.id.iv_dynamic_detail_back, "field 'ivDynamicDetailBack'", ImageView.class);
    viewDynamicDetailBack = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap on back or send reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same target.onClick, which must tell the views apart by the
        // id of v.
        target.onClick(v);
      }
    });
    target.rlDynamicDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_dynamic_detail_title, "field 'rlDynamicDetailTitle'", RelativeLayout.class);
    target.rlvDynamicDetail = Utils.findRequiredViewAsType(source, R.id.rlv_dynamic_detail, "field 'rlvDynamicDetail'", RecyclerView.class);
    target.srlDynamicList = Utils.findRequiredViewAsType(source, R.id.srl_dynamic_list, "field 'srlDynamicList'", SwipeRefreshLayout.class);
    target.pullRflDynamicList = Utils.findRequiredViewAsType(source, R.id.pull_rfl_dynamic_list, "field 'pullRflDynamicList'", PullRefreshLayout.class);
    // The comment EditText also gets a click listener, so tapping the input field reaches onClick
    // as well as the send icon does.
    view = Utils.findRequiredView(source, R.id.et_dynamic_send_comment, "field 'etDynamicSendComment' and method 'onClick'");
    target.etDynamicSendComment = Utils.castView(view, R.id.et_dynamic_send_comment, "field 'etDynamicSendComment'", EditText.class);
    viewDynamicSendCommentInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dynamic_send_comment, "field 'ivDynamicSendComment' and method 'onClick'");
    target.ivDynamicSendComment = Utils.castView(view, R.id.iv_dynamic_send_comment, "field 'ivDynamicSendComment'", ImageView.class);
    viewDynamicSendComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is bound as a field only; it gets no click listener here.
    target.ivDynamicDetailAudioJoin = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_detail_audio_join, "field 'ivDynamicDetailAudioJoin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_dynamic_detail_delete, "field 'tvDynamicDetailDelete' and method 'onClick'");
    target.tvDynamicDetailDelete = Utils.castView(view, R.id.tv_dynamic_detail_delete, "field 'tvDynamicDetailDelete'", TextView.class);
    viewDynamicDetailDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlDynamicDetail = Utils.findRequiredViewAsType(source, R.id.rl_dynamic_detail, "field 'rlDynamicDetail'", RelativeLayout.class);
    target.cvSendMessage = Utils.findRequiredViewAsType(source, R.id.cv_send_message, "field 'cvSendMessage'", CardView.class);
  }

  @Override
  public void unbind() {
    TweetDynamicDetailActivity target = this.target;
    // Fails loudly on a second unbind instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDynamicDetailBack = null;
    target.rlDynamicDetailTitle = null;
    target.rlvDynamicDetail = null;
    target.srlDynamicList = null;
    target.pullRflDynamicList = null;
    target.etDynamicSendComment = null;
    target.ivDynamicSendComment = null;
    target.ivDynamicDetailAudioJoin = null;
    target.tvDynamicDetailDelete = null;
    target.rlDynamicDetail = null;
    target.cvSendMessage = null;

    // Each listener holds the activity, so removing it stops the view from keeping the activity
    // reachable.
    viewDynamicDetailBack.setOnClickListener(null);
    viewDynamicDetailBack = null;
    viewDynamicSendCommentInput.setOnClickListener(null);
    viewDynamicSendCommentInput = null;
    viewDynamicSendComment.setOnClickListener(null);
    viewDynamicSendComment = null;
    viewDynamicDetailDelete.setOnClickListener(null);
    viewDynamicDetailDelete = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
