/*
 * Wires the views of SelectClockTimeActivity's layout to its fields and its click handler, and
 * later undoes that wiring. The constructor looks up eighteen views by resource id under a root
 * view and casts each to the type of its target field. It stores each view in that field and in a
 * private copy, then attaches a debouncing listener that sends every click to the activity's one
 * onClick method. unbind may run once after binding: it clears the activity fields and the
 * listeners, then lets the base binding release its own views.
 */
package com.quavedor.shape.module.punchcard.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

/**
 * Extends the base binding so that views the base activity declares are bound first by super and
 * released last by super.unbind.
 */
public class SelectClockTimeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; set to null in unbind, which is how a second unbind call is detected.
   */
  private SelectClockTimeActivity target;

  /**
   * Private copies of each clickable view, used only by unbind to detach listeners after the
   * activity's own fields have been cleared.
   */
  private View tvWeekTimeView;

  private View cbWeekMonView;

  private View cbWeekTuesView;

  private View cbWeekWedView;

  private View cbWeekThuView;

  private View cbWeekFriView;

  private View cbWeekSatView;

  private View cbWeekSunView;

  private View tvWeekMonView;

  private View tvWeekTuesView;

  private View tvWeekWedView;

  private View tvWeekThuView;

  private View tvWeekFriView;

  private View tvWeekSatView;

  private View tvWeekSunView;

  private View tvWeekAddView;

  private View ivPunchcardBackView;

  private View ivWeekTimeView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  @UiThread
  public SelectClockTimeActivity_ViewBinding(SelectClockTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below throws if an id is absent or the view has the wrong type, so a layout
   * change that drops or retypes one of these views fails here, not later in onClick.
   */
  @UiThread
  public SelectClockTimeActivity_ViewBinding(final SelectClockTimeActivity target, View source) {
    // super runs first so the base activity's bindings exist before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.tv_week_time, "field 'tvWeekTime' and method 'onClick'");
    // castView checks the found view against TextView and throws with the field name if it is some
    // other type.
    target.tvWeekTime = Utils.castView(view, R.id.tv_week_time, "field 'tvWeekTime'", TextView.class);
    // Kept so unbind can reach the view even after target.tvWeekTime has been set to null.
    tvWeekTimeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, across all such listeners, so rapid taps on two of these views call onClick once;
    // the anonymous class keeps a reference to target until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seven day checkboxes follow the same pattern, and each one's clicks go to the same
    // onClick, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.cb_week_mon, "field 'cbWeekMon' and method 'onClick'");
    target.cbWeekMon = Utils.castView(view, R.id.cb_week_mon, "field 'cbWeekMon'", CheckBox.class);
    cbWeekMonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_week_tues, "field 'cbWeekTues' and method 'onClick'");
    target.cbWeekTues = Utils.castView(view, R.id.cb_week_tues, "field 'cbWeekTues'", CheckBox.class);
    cbWeekTuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_week_wed, "field 'cbWeekWed' and method 'onClick'");
    target.cbWeekWed = Utils.castView(view, R.id.cb_week_wed, "field 'cbWeekWed'", CheckBox.class);
    cbWeekWedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_week_thu, "field 'cbWeekThu' and method 'onClick'");
    target.cbWeekThu = Utils.castView(view, R.id.cb_week_thu, "field 'cbWeekThu'", CheckBox.class);
    cbWeekThuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_week_fri, "field 'cbWeekFri' and method 'onClick'");
    target.cbWeekFri = Utils.castView(view, R.id.cb_week_fri, "field 'cbWeekFri'", CheckBox.class);
    cbWeekFriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_week_sat, "field 'cbWeekSat' and method 'onClick'");
    target.cbWeekSat = Utils.castView(view, R.id.cb_week_sat, "field 'cbWeekSat'", CheckBox.class);
    cbWeekSatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_week_sun, "field 'cbWeekSun' and method 'onClick'");
    target.cbWeekSun = Utils.castView(view, R.id.cb_week_sun, "field 'cbWeekSun'", CheckBox.class);
    cbWeekSunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seven day text views are bound and routed the same way as the checkboxes, with separate
    // ids and fields.
    view = Utils.findRequiredView(source, R.id.tv_week_mon, "field 'tvWeekMon' and method 'onClick'");
    target.tvWeekMon = Utils.castView(view, R.id.tv_week_mon, "field 'tvWeekMon'", TextView.class);
    tvWeekMonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_tues, "field 'tvWeekTues' and method 'onClick'");
    target.tvWeekTues = Utils.castView(view, R.id.tv_week_tues, "field 'tvWeekTues'", TextView.class);
    tvWeekTuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_wed, "field 'tvWeekWed' and method 'onClick'");
    target.tvWeekWed = Utils.castView(view, R.id.tv_week_wed, "field 'tvWeekWed'", TextView.class);
    tvWeekWedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_thu, "field 'tvWeekThu' and method 'onClick'");
    target.tvWeekThu = Utils.castView(view, R.id.tv_week_thu, "field 'tvWeekThu'", TextView.class);
    tvWeekThuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_fri, "field 'tvWeekFri' and method 'onClick'");
    target.tvWeekFri = Utils.castView(view, R.id.tv_week_fri, "field 'tvWeekFri'", TextView.class);
    tvWeekFriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_sat, "field 'tvWeekSat' and method 'onClick'");
    target.tvWeekSat = Utils.castView(view, R.id.tv_week_sat, "field 'tvWeekSat'", TextView.class);
    tvWeekSatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_sun, "field 'tvWeekSun' and method 'onClick'");
    target.tvWeekSun = Utils.castView(view, R.id.tv_week_sun, "field 'tvWeekSun'", TextView.class);
    tvWeekSunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field named tvWeekAdd is filled from the bt_punchcard_addcolock id and must be a Button,
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.bt_punchcard_addcolock, "field 'tvWeekAdd' and method 'onClick'");
    target.tvWeekAdd = Utils.castView(view, R.id.bt_punchcard_addcolock, "field 'tvWeekAdd'", Button.class);
    tvWeekAddView = view;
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
    // Last of the eighteen; any view added to the layout and the activity needs a matching lookup
    // here and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.iv_week_time, "field 'ivWeekTime' and method 'onClick'");
    target.ivWeekTime = Utils.castView(view, R.id.iv_week_time, "field 'ivWeekTime'", ImageView.class);
    ivWeekTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the activity in three steps: it clears the activity fields, detaches each stored
   * view's listener, and then calls the base unbind.
   */
  @Override
  public void unbind() {
    SelectClockTimeActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so a failure further down still leaves this binding
    // marked as unbound.
    this.target = null;

    target.tvWeekTime = null;
    target.cbWeekMon = null;
    target.cbWeekTues = null;
    target.cbWeekWed = null;
    target.cbWeekThu = null;
    target.cbWeekFri = null;
    target.cbWeekSat = null;
    target.cbWeekSun = null;
    target.tvWeekMon = null;
    target.tvWeekTues = null;
    target.tvWeekWed = null;
    target.tvWeekThu = null;
    target.tvWeekFri = null;
    target.tvWeekSat = null;
    target.tvWeekSun = null;
    target.tvWeekAdd = null;
    target.ivPunchcardBack = null;
    target.ivWeekTime = null;

    // Removing each listener drops the anonymous listener's reference to the activity; without it
    // the views could keep the destroyed activity alive.
    tvWeekTimeView.setOnClickListener(null);
    tvWeekTimeView = null;
    cbWeekMonView.setOnClickListener(null);
    cbWeekMonView = null;
    cbWeekTuesView.setOnClickListener(null);
    cbWeekTuesView = null;
    cbWeekWedView.setOnClickListener(null);
    cbWeekWedView = null;
    cbWeekThuView.setOnClickListener(null);
    cbWeekThuView = null;
    cbWeekFriView.setOnClickListener(null);
    cbWeekFriView = null;
    cbWeekSatView.setOnClickListener(null);
    cbWeekSatView = null;
    cbWeekSunView.setOnClickListener(null);
    cbWeekSunView = null;
    tvWeekMonView.setOnClickListener(null);
    tvWeekMonView = null;
    tvWeekTuesView.setOnClickListener(null);
    tvWeekTuesView = null;
    tvWeekWedView.setOnClickListener(null);
    tvWeekWedView = null;
    tvWeekThuView.setOnClickListener(null);
    tvWeekThuView = null;
    tvWeekFriView.setOnClickListener(null);
    tvWeekFriView = null;
    tvWeekSatView.setOnClickListener(null);
    tvWeekSatView = null;
    tvWeekSunView.setOnClickListener(null);
    tvWeekSunView = null;
    tvWeekAddView.setOnClickListener(null);
    tvWeekAddView = null;
    ivPunchcardBackView.setOnClickListener(null);
    ivPunchcardBackView = null;
    ivWeekTimeView.setOnClickListener(null);
    ivWeekTimeView = null;

    // Called last so the base binding clears its own fields after this subclass's.
    super.unbind();
  }
}
