/*
 * Connects CreatPunchCardActivity to its layout. The constructor looks up each required view in
 * the source tree and casts it into the matching activity field. The seven clickable views also
 * get a debouncing listener that forwards to the activity's onClick, and the binding keeps
 * references to them. unbind nulls the activity's view fields, detaches those listeners through
 * the kept references, then calls the base unbind; a second unbind throws because target has
 * already been cleared.
 */
package com.quavedor.shape.module.punchcard.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class CreatPunchCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released.
   */
  private CreatPunchCardActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View viewBack;

  private View viewAddTime;

  private View viewAddClock;

  private View viewCoin;

  private View viewAskPhoto;

  private View viewAskLocation;

  private View viewAdd;

  @UiThread
  public CreatPunchCardActivity_ViewBinding(CreatPunchCardActivity target) {
    // Binds against the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatPunchCardActivity_ViewBinding(final CreatPunchCardActivity target, View source) {
    // The base binding fills the base activity's fields first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the tree, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_punchcard_back, "field 'ivPunchCardBack' and method 'onClick'");
    target.ivPunchCardBack = Utils.castView(view, R.id.iv_punchcard_back, "field 'ivPunchCardBack'", ImageView.class);
    viewBack = view;
    // A DebouncingOnClickListener ignores clicks on any debounced view until the main thread
    // re-enables dispatch, so a rapid double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_punchcard_creat_addtime, "field 'llPunchcardCreatAddTime' and method 'onClick'");
    target.llPunchcardCreatAddTime = Utils.castView(view, R.id.ll_punchcard_creat_addtime, "field 'llPunchcardCreatAddTime'", LinearLayout.class);
    viewAddTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_punchcard_creat_addcolock, "field 'llPunchcardCreatAddColock' and method 'onClick'");
    target.llPunchcardCreatAddColock = Utils.castView(view, R.id.ll_punchcard_creat_addcolock, "field 'llPunchcardCreatAddColock'", LinearLayout.class);
    viewAddClock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are bound by type and get no listener.
    target.tvPunchCardTime = Utils.findRequiredViewAsType(source, R.id.tv_punchcard_time, "field 'tvPunchCardTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_punchcard_coin, "field 'llPunchCardCoin' and method 'onClick'");
    target.llPunchCardCoin = Utils.castView(view, R.id.ll_punchcard_coin, "field 'llPunchCardCoin'", LinearLayout.class);
    viewCoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPunchCardCoin = Utils.findRequiredViewAsType(source, R.id.tv_punchcard_coin, "field 'tvPunchCardCoin'", TextView.class);
    target.tvPunchCardColock = Utils.findRequiredViewAsType(source, R.id.tv_punchcard_colock, "field 'tvPunchCardColock'", TextView.class);
    // The checkboxes get the same forwarding listener, and their checked state has already toggled
    // when doClick runs.
    view = Utils.findRequiredView(source, R.id.cb_pc_ask_photo, "field 'cbPunchCardPhoto' and method 'onClick'");
    target.cbPunchCardPhoto = Utils.castView(view, R.id.cb_pc_ask_photo, "field 'cbPunchCardPhoto'", CheckBox.class);
    viewAskPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pc_ask_location, "field 'cbPunchCardLOcation' and method 'onClick'");
    target.cbPunchCardLOcation = Utils.castView(view, R.id.cb_pc_ask_location, "field 'cbPunchCardLOcation'", CheckBox.class);
    viewAskLocation = view;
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
    // The name and description are bound as TextView, matching the field types the activity reads
    // text from.
    target.etPunchCardName = Utils.findRequiredViewAsType(source, R.id.et_punchcard_name, "field 'etPunchCardName'", TextView.class);
    target.etPunchCardContent = Utils.findRequiredViewAsType(source, R.id.et_punchcard_content, "field 'etPunchCardContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CreatPunchCardActivity target = this.target;
    // Rejects a second unbind instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field so the activity no longer holds its views after unbinding.
    target.ivPunchCardBack = null;
    target.llPunchcardCreatAddTime = null;
    target.llPunchcardCreatAddColock = null;
    target.tvPunchCardTime = null;
    target.llPunchCardCoin = null;
    target.tvPunchCardCoin = null;
    target.tvPunchCardColock = null;
    target.cbPunchCardPhoto = null;
    target.cbPunchCardLOcation = null;
    target.btPunchCardAdd = null;
    target.etPunchCardName = null;
    target.etPunchCardContent = null;

    // Listeners are removed through the kept references, because the activity fields were already
    // nulled above.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddTime.setOnClickListener(null);
    viewAddTime = null;
    viewAddClock.setOnClickListener(null);
    viewAddClock = null;
    viewCoin.setOnClickListener(null);
    viewCoin = null;
    viewAskPhoto.setOnClickListener(null);
    viewAskPhoto = null;
    viewAskLocation.setOnClickListener(null);
    viewAskLocation = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;

    // The base cleanup runs last, after this class's own fields are released.
    super.unbind();
  }
}
