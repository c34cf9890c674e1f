/*
 * Connects a TastInfoActivity to its layout using Butter Knife. The constructor finds each of nine
 * views by id under a root, casts it and stores it in the activity's field. For the two views
 * handled by the activity's onClick, it also attaches a debounced listener that forwards the
 * click. Those two views are kept here so that unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.quavedor.shape.module.punchcard.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.CircleProgressBar;

public class TastInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This becomes null after unbind, so a second unbind throws.
   */
  private TastInfoActivity target;

  private View viewTvPunchCardAs;

  private View viewTvPunchCardAddTask;

  @UiThread
  public TastInfoActivity_ViewBinding(TastInfoActivity target) {
    // The search covers the whole window's decor view, so the ids may sit anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TastInfoActivity_ViewBinding(final TastInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPunchCardName = Utils.findRequiredViewAsType(source, R.id.tv_punchcard_name, "field 'tvPunchCardName'", TextView.class);
    target.tvPunchCardContent = Utils.findRequiredViewAsType(source, R.id.tv_punchcard_content, "field 'tvPunchCardContent'", TextView.class);
    // The layout must declare this id as CircleProgressBar or a subclass, or the cast fails here.
    target.cpPunchCardProgress = Utils.findRequiredViewAsType(source, R.id.cp_punchcard_progress, "field 'cpPunchCardProgress'", CircleProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_punchcard_as, "field 'tvPunchCardAs' and method 'onClick'");
    target.tvPunchCardAs = Utils.castView(view, R.id.tv_punchcard_as, "field 'tvPunchCardAs'", TextView.class);
    viewTvPunchCardAs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id bt_punchcard_add is bound to a TextView-typed field, so any TextView subclass in the
    // layout passes the cast.
    view = Utils.findRequiredView(source, R.id.bt_punchcard_add, "field 'tvPunchCardAddTask' and method 'onClick'");
    target.tvPunchCardAddTask = Utils.castView(view, R.id.bt_punchcard_add, "field 'tvPunchCardAddTask'", TextView.class);
    viewTvPunchCardAddTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPunchCardAdd = Utils.findRequiredViewAsType(source, R.id.ll_punchcard_add, "field 'llPunchCardAdd'", LinearLayout.class);
    target.tvPunchCardTime = Utils.findRequiredViewAsType(source, R.id.tv_punchcard_time, "field 'tvPunchCardTime'", TextView.class);
    target.llPunchCardTime = Utils.findRequiredViewAsType(source, R.id.ll_punchcard_time, "field 'llPunchCardTime'", LinearLayout.class);
    // The back arrow gets no listener here, because TastInfoActivity sets its own in initView.
    target.ivPunchcardBack = Utils.findRequiredViewAsType(source, R.id.iv_punchcard_back, "field 'ivPunchcardBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    TastInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPunchCardName = null;
    target.tvPunchCardContent = null;
    target.cpPunchCardProgress = null;
    target.tvPunchCardAs = null;
    target.tvPunchCardAddTask = null;
    target.llPunchCardAdd = null;
    target.tvPunchCardTime = null;
    target.llPunchCardTime = null;
    target.ivPunchcardBack = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    viewTvPunchCardAs.setOnClickListener(null);
    viewTvPunchCardAs = null;
    viewTvPunchCardAddTask.setOnClickListener(null);
    viewTvPunchCardAddTask = null;

    // The base binding is unbound after this class's own fields.
    super.unbind();
  }
}
