/*
 * Binds SelectPlanTimeAtivity's six annotated fields to views found under a root view, and
 * releases them again. The two date labels and the calendar are only looked up and cast. The
 * delete, submit and back views also get a debouncing listener that forwards to onClick, and each
 * is kept in a private field so unbind can detach its listener. unbind throws if called twice and
 * ends by calling the base binding's unbind.
 */
package com.quavedor.shape.module.punchcard.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chenzao.calendarlistview.library.CalendartView;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class SelectPlanTimeAtivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectPlanTimeAtivity target;

  private View tvAddPlanTimeDeleteView;

  private View btAddPlanTimeSubmitView;

  private View ivPunchcardBackView;

  /**
   * Searches the whole window through its decor view.
   */
  @UiThread
  public SelectPlanTimeAtivity_ViewBinding(SelectPlanTimeAtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPlanTimeAtivity_ViewBinding(final SelectPlanTimeAtivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or its view is not of the given class, so
    // layout changes fail when the activity is bound.
    target.tvAddPlanTimeFirst = Utils.findRequiredViewAsType(source, R.id.tv_addplantime_first, "field 'tvAddPlanTimeFirst'", TextView.class);
    target.tvAddPlanTimeLast = Utils.findRequiredViewAsType(source, R.id.tv_addplantime_last, "field 'tvAddPlanTimeLast'", TextView.class);
    target.calendartView = Utils.findRequiredViewAsType(source, R.id.cv_addplantime, "field 'calendartView'", CalendartView.class);
    // The field getTvAddPlanTimeDelete takes the view with id tv_addplantime_delete; clicks on it
    // reach the clearing branch of onClick.
    view = Utils.findRequiredView(source, R.id.tv_addplantime_delete, "field 'getTvAddPlanTimeDelete' and method 'onClick'");
    target.getTvAddPlanTimeDelete = Utils.castView(view, R.id.tv_addplantime_delete, "field 'getTvAddPlanTimeDelete'", TextView.class);
    tvAddPlanTimeDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_addplantime_submit, "field 'btAddPlanTimeSubmit' and method 'onClick'");
    target.btAddPlanTimeSubmit = Utils.castView(view, R.id.bt_addplantime_submit, "field 'btAddPlanTimeSubmit'", Button.class);
    btAddPlanTimeSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_punchcard_back, "field 'ivPunchcardBack' and method 'onClick'");
    target.ivPunchcardBack = Utils.castView(view, R.id.iv_punchcard_back, "field 'ivPunchcardBack'", ImageView.class);
    ivPunchcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls target first so a repeat call throws, then clears the six activity fields. Next it
   * detaches the three listeners, which hold the activity, and then releases the base bindings.
   */
  @Override
  public void unbind() {
    SelectPlanTimeAtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddPlanTimeFirst = null;
    target.tvAddPlanTimeLast = null;
    target.calendartView = null;
    target.getTvAddPlanTimeDelete = null;
    target.btAddPlanTimeSubmit = null;
    target.ivPunchcardBack = null;

    // Only the three clickable views were stored, since only they carry listeners that must be
    // removed.
    tvAddPlanTimeDeleteView.setOnClickListener(null);
    tvAddPlanTimeDeleteView = null;
    btAddPlanTimeSubmitView.setOnClickListener(null);
    btAddPlanTimeSubmitView = null;
    ivPunchcardBackView.setOnClickListener(null);
    ivPunchcardBackView = null;

    super.unbind();
  }
}
