/*
 * Connects PersonalAddressActivity's layout to its fields and sends taps on the cancel and save
 * texts to the activity's single onClick, which tells them apart by view id. Lookups run against
 * the decor view or a given root, and they throw an exception if a required view is missing or of
 * the wrong type. unbind reverses every step and may run only once.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class PersonalAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalAddressActivity target;

  /**
   * The cancel and save views are kept so unbind can remove their listeners.
   */
  private View cancelView;

  private View saveView;

  @UiThread
  public PersonalAddressActivity_ViewBinding(PersonalAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalAddressActivity_ViewBinding(final PersonalAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_personal_address_cancel, "field 'tvPersonalAddressCancel' and method 'onClick'");
    target.tvPersonalAddressCancel = Utils.castView(view, R.id.tv_personal_address_cancel, "field 'tvPersonalAddressCancel'", TextView.class);
    cancelView = view;
    // Both listeners pass the tapped view through, letting onClick switch on its id. Debouncing
    // ignores repeat taps until the current one is handled, which keeps a double tap on save from
    // sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_address_save, "field 'tvPersonalAddressSave' and method 'onClick'");
    target.tvPersonalAddressSave = Utils.castView(view, R.id.tv_personal_address_save, "field 'tvPersonalAddressSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title bar and the three edit fields are bound as fields only; they get no listeners.
    target.rlPersonalAddressTitle = Utils.findRequiredViewAsType(source, R.id.rl_personal_address_title, "field 'rlPersonalAddressTitle'", RelativeLayout.class);
    target.etPersonalAddressName = Utils.findRequiredViewAsType(source, R.id.et_personal_address_name, "field 'etPersonalAddressName'", EditText.class);
    target.etPersonalAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_personal_address_phone, "field 'etPersonalAddressPhone'", EditText.class);
    target.etPersonalAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_personal_address_address, "field 'etPersonalAddressDetail'", EditText.class);
  }

  @Override
  public void unbind() {
    PersonalAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the exception above.
    this.target = null;

    target.tvPersonalAddressCancel = null;
    target.tvPersonalAddressSave = null;
    target.rlPersonalAddressTitle = null;
    target.etPersonalAddressName = null;
    target.etPersonalAddressPhone = null;
    target.etPersonalAddressDetail = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    super.unbind();
  }
}
