/*
 * Connects sixteen view fields of GroupDynamicDetailActivity to its layout. Clicks on six of them
 * go to the activity's single onClick: the back icon, the comment field, the send icon, the delete
 * text, the praise area and the management icon. The constructor binds from top to bottom after
 * the base class binds its own views. unbind reverses this once, clearing the sixteen fields, then
 * the six listeners, then the base binding. Any lookup that fails throws during construction, so
 * the layout must contain every id listed here.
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

public class GroupDynamicDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private GroupDynamicDetailActivity target;

  /**
   * Six saved views, one for each clickable id, used only to remove listeners in unbind.
   */
  private View ivDynamicDetailBackView;
  private View etDynamicSendCommentView;
  private View ivDynamicSendCommentView;
  private View tvDynamicDetailDeleteView;
  private View llDynamicDetailPraisedView;
  private View ivDynamicMngView;

  @UiThread
  public GroupDynamicDetailActivity_ViewBinding(GroupDynamicDetailActivity target) {
    // Starts the search from the window's decor view, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDynamicDetailActivity_ViewBinding(final GroupDynamicDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string appears in the error if the id is missing; a view matched here
    // becomes both a field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_dynamic_detail_back, "field 'ivDynamicDetailBack' and method 'onClick'");
    target.ivDynamicDetailBack = Utils.castView(view, R.id.iv_dynamic_detail_back, "field 'ivDynamicDetailBack'", ImageView.class);
    ivDynamicDetailBackView = view;
    // Every listener passes the tapped view itself, so one onClick serves all six ids; the
    // debouncing drops repeat taps until its posted re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no click handler are looked up and type-checked in a single call.
    target.rlDynamicDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_dynamic_detail_title, "field 'rlDynamicDetailTitle'", RelativeLayout.class);
    target.rlvDynamicDetail = Utils.findRequiredViewAsType(source, R.id.rlv_dynamic_detail, "field 'rlvDynamicDetail'", RecyclerView.class);
    // Two refresh containers are bound, a SwipeRefreshLayout and the project's PullRefreshLayout,
    // each under its own id.
    target.srlDynamicList = Utils.findRequiredViewAsType(source, R.id.srl_dynamic_list, "field 'srlDynamicList'", SwipeRefreshLayout.class);
    target.pullRflDynamicList = Utils.findRequiredViewAsType(source, R.id.pull_rfl_dynamic_list, "field 'pullRflDynamicList'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.et_dynamic_send_comment, "field 'etDynamicSendComment' and method 'onClick'");
    // The cast checks only for TextView, so any TextView subclass at this id is accepted, and taps
    // on it also go to onClick.
    target.etDynamicSendComment = Utils.castView(view, R.id.et_dynamic_send_comment, "field 'etDynamicSendComment'", TextView.class);
    etDynamicSendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dynamic_send_comment, "field 'ivDynamicSendComment' and method 'onClick'");
    target.ivDynamicSendComment = Utils.castView(view, R.id.iv_dynamic_send_comment, "field 'ivDynamicSendComment'", ImageView.class);
    ivDynamicSendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDynamicDetailAudioJoin = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_detail_audio_join, "field 'ivDynamicDetailAudioJoin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_dynamic_detail_delete, "field 'tvDynamicDetailDelete' and method 'onClick'");
    target.tvDynamicDetailDelete = Utils.castView(view, R.id.tv_dynamic_detail_delete, "field 'tvDynamicDetailDelete'", TextView.class);
    tvDynamicDetailDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDynamicDetail = Utils.findRequiredViewAsType(source, R.id.rl_dynamic_detail, "field 'rlDynamicDetail'", RelativeLayout.class);
    target.cvSendMessage = Utils.findRequiredViewAsType(source, R.id.cv_send_message, "field 'cvSendMessage'", CardView.class);
    // This field is bound without any type check, as a plain View.
    target.viewDynamicLine = Utils.findRequiredView(source, R.id.view_dynamic_line, "field 'viewDynamicLine'");
    target.ivCommentPraised = Utils.findRequiredViewAsType(source, R.id.iv_comment_praised, "field 'ivCommentPraised'", ImageView.class);
    target.tvDynamicDetailPraisedNumber = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_detail_praised_number, "field 'tvDynamicDetailPraisedNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dynamic_detail_praised, "field 'llDynamicDetailPraised' and method 'onClick'");
    target.llDynamicDetailPraised = Utils.castView(view, R.id.ll_dynamic_detail_praised, "field 'llDynamicDetailPraised'", LinearLayout.class);
    llDynamicDetailPraisedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The management icon is bound last; if its id is missing, the call still throws, even though
    // the earlier fields are already set.
    view = Utils.findRequiredView(source, R.id.iv_dynamic_mng, "field 'ivDynamicMng' and method 'onClick'");
    target.ivDynamicMng = Utils.castView(view, R.id.iv_dynamic_mng, "field 'ivDynamicMng'", ImageView.class);
    ivDynamicMngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupDynamicDetailActivity target = this.target;
    // A second call finds target null and throws instead of touching state that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The sixteen fields are nulled in the same order in which they were bound.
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
    target.viewDynamicLine = null;
    target.ivCommentPraised = null;
    target.tvDynamicDetailPraisedNumber = null;
    target.llDynamicDetailPraised = null;
    target.ivDynamicMng = null;

    // Each saved view loses its listener before its reference is dropped, so no click can reach
    // the activity after unbind.
    ivDynamicDetailBackView.setOnClickListener(null);
    ivDynamicDetailBackView = null;
    etDynamicSendCommentView.setOnClickListener(null);
    etDynamicSendCommentView = null;
    ivDynamicSendCommentView.setOnClickListener(null);
    ivDynamicSendCommentView = null;
    tvDynamicDetailDeleteView.setOnClickListener(null);
    tvDynamicDetailDeleteView = null;
    llDynamicDetailPraisedView.setOnClickListener(null);
    llDynamicDetailPraisedView = null;
    ivDynamicMngView.setOnClickListener(null);
    ivDynamicMngView = null;

    // The base class's bindings are released last.
    super.unbind();
  }
}
