/*
 * Links DynamicDetailActivity's view fields to views found under a source view, and sends clicks
 * on four of them (back, delete, send icon and comment box) to the activity's single onClick. The
 * two-argument constructor runs the base class binding first, then fills this class's fields.
 * unbind undoes this: it clears the fields and click listeners, then calls the base unbind last.
 * Calling unbind a second time throws.
 */
package com.quavedor.shape.module.dynamic.activity;

import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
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
import com.quavedor.shape.widget.PullRefreshLayout;

public class DynamicDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DynamicDetailActivity target;
  /**
   * These four fields keep the clickable views so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View viewiv_dynamic_detail_back;
  private View viewtv_dynamic_detail_delete;
  private View viewiv_dynamic_send_comment;
  private View viewet_dynamic_send_comment;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    // The base binding runs before any field here is touched.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another type fails here, and the quoted field name appears in the
    // error text.
    target.ivDynamicDetailAudioJoin = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_detail_audio_join, "field 'ivDynamicDetailAudioJoin'", ImageView.class);
    target.rlvDynamicDetail = Utils.findRequiredViewAsType(source, R.id.rlv_dynamic_detail, "field 'rlvDynamicDetail'", RecyclerView.class);
    target.srlDynamicList = Utils.findRequiredViewAsType(source, R.id.srl_dynamic_list, "field 'srlDynamicList'", SwipeRefreshLayout.class);
    target.pullRflDynamicList = Utils.findRequiredViewAsType(source, R.id.pull_rfl_dynamic_list, "field 'pullRflDynamicList'", PullRefreshLayout.class);
    target.cvSendMessage = Utils.findRequiredViewAsType(source, R.id.cv_send_message, "field 'cvSendMessage'", CardView.class);
    target.rlDynamicDetail = Utils.findRequiredViewAsType(source, R.id.rl_dynamic_detail, "field 'rlDynamicDetail'", RelativeLayout.class);
    target.rlDynamicDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_dynamic_detail_title, "field 'rlDynamicDetailTitle'", RelativeLayout.class);
    // Finding and casting are separate steps so the untyped view can be stored and reached again
    // in unbind.
    view = Utils.findRequiredView(source, R.id.iv_dynamic_detail_back, "field 'ivDynamicDetailBack' and method 'onClick'");
    target.ivDynamicDetailBack = Utils.castView(view, R.id.iv_dynamic_detail_back, "field 'ivDynamicDetailBack'", ImageView.class);
    viewiv_dynamic_detail_back = view;
    // ButterKnife's debouncing listener drops a quick repeat tap, so a fast double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so onClick has to tell them apart by the view
        // it receives, here p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dynamic_detail_delete, "field 'tvDynamicDetailDelete' and method 'onClick'");
    target.tvDynamicDetailDelete = Utils.castView(view, R.id.tv_dynamic_detail_delete, "field 'tvDynamicDetailDelete'", TextView.class);
    viewtv_dynamic_detail_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dynamic_send_comment, "field 'ivDynamicSendComment' and method 'onClick'");
    target.ivDynamicSendComment = Utils.castView(view, R.id.iv_dynamic_send_comment, "field 'ivDynamicSendComment'", ImageView.class);
    viewiv_dynamic_send_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_dynamic_send_comment, "field 'etDynamicSendComment' and method 'onClick'");
    target.etDynamicSendComment = Utils.castView(view, R.id.et_dynamic_send_comment, "field 'etDynamicSendComment'", EditText.class);
    viewet_dynamic_send_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // target is read into a local and then nulled, so any later unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding onto views after teardown.
    target.ivDynamicDetailBack = null;
    target.ivDynamicDetailAudioJoin = null;
    target.rlvDynamicDetail = null;
    target.srlDynamicList = null;
    target.pullRflDynamicList = null;
    target.etDynamicSendComment = null;
    target.ivDynamicSendComment = null;
    target.cvSendMessage = null;
    target.tvDynamicDetailDelete = null;
    target.rlDynamicDetail = null;
    target.rlDynamicDetailTitle = null;

    // Each anonymous listener holds target, so detaching it ends the views' reference to the
    // activity.
    viewiv_dynamic_detail_back.setOnClickListener(null);
    viewiv_dynamic_detail_back = null;

    viewtv_dynamic_detail_delete.setOnClickListener(null);
    viewtv_dynamic_detail_delete = null;

    viewiv_dynamic_send_comment.setOnClickListener(null);
    viewiv_dynamic_send_comment = null;

    viewet_dynamic_send_comment.setOnClickListener(null);
    viewet_dynamic_send_comment = null;

    // The base class is unbound last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
