/*
 * Connects the punch-card list screen's views to the fields of PunchCardListActivity and routes
 * four clickable views to its single onClick method. The constructor looks each view up by id
 * under a root view, stores it in the target's field, and keeps the clickable ones here so their
 * listeners can be removed later. unbind undoes all of this and may run only once per binding.
 * Every lookup is required, so a layout missing any of these ids fails while the binding is being
 * built.
 */
package com.quavedor.shape.module.punchcard.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class PunchCardListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private PunchCardListActivity target;

  /**
   * The four clickable views below are kept only so unbind can clear the click listeners it
   * attached.
   */
  private View viewBack;

  private View viewAdd;

  private View viewDelete;

  private View viewEdit;

  @UiThread
  public PunchCardListActivity_ViewBinding(PunchCardListActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchCardListActivity_ViewBinding(final PunchCardListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.rlvHomeList = Utils.findRequiredViewAsType(source, R.id.rlv_home_list, "field 'rlvHomeList'", RecyclerView.class);
    target.srlHomeList = Utils.findRequiredViewAsType(source, R.id.srl_home_list, "field 'srlHomeList'", SwipeRefreshLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_rfl_home_list, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    // Looked up as a plain View first, because the same instance is cast for the field and also
    // needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.iv_punchcard_back, "field 'ivPunchCardBack' and method 'onClick'");
    target.ivPunchCardBack = Utils.castView(view, R.id.iv_punchcard_back, "field 'ivPunchCardBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops rapid repeated clicks; all four views forward to
    // target.onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_punchcard_add, "field 'btPunchCardAdd' and method 'onClick'");
    target.btPunchCardAdd = Utils.castView(view, R.id.bt_punchcard_add, "field 'btPunchCardAdd'", Button.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPunchcardNoData = Utils.findRequiredViewAsType(source, R.id.ll_punchcard_nodata, "field 'llPunchcardNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_punchcard_delete, "field 'tvPunchCardDelete' and method 'onClick'");
    target.tvPunchCardDelete = Utils.castView(view, R.id.tv_punchcard_delete, "field 'tvPunchCardDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_punchcard_edit, "field 'tvPunchCardEdit' and method 'onClick'");
    target.tvPunchCardEdit = Utils.castView(view, R.id.tv_punchcard_edit, "field 'tvPunchCardEdit'", TextView.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PunchCardListActivity target = this.target;
    // Calling unbind twice fails here instead of clearing fields on an activity that is already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHomeList = null;
    target.srlHomeList = null;
    target.pullRefreshLayout = null;
    target.ivPunchCardBack = null;
    target.btPunchCardAdd = null;
    target.llPunchcardNoData = null;
    target.tvPunchCardDelete = null;
    target.tvPunchCardEdit = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // activity through the anonymous listener.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;

    super.unbind();
  }
}
