/*
 * Wires the update-password screen's views into fields of UpdatePasswordActivity and routes clicks
 * on five of them to the activity's onClick. The constructor looks up each view by id under the
 * given root, casts it to the declared widget type and stores it on the activity. For clickable
 * views it also attaches a debouncing listener and keeps the view in a field of its own. unbind
 * reverses this: it nulls the activity fields, detaches and drops the listeners, and then
 * delegates to the base binding. It may run only once per instance.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class UpdatePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind clears it and uses null to detect a second call.
   */
  private UpdatePasswordActivity activity;

  /**
   * These references let unbind detach listeners after the activity's own fields have already been
   * set to null.
   */
  private View registerBackView;
  private View originalDeleteView;
  private View newDeleteView;
  private View newConfirmDeleteView;
  private View updatePasswordView;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity activity) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity activity, View view) {
    super(activity, view);

    this.activity = activity;

    View view1;
    // findRequiredView throws an IllegalStateException naming this description if the id is not
    // present under the root.
    view1 = Utils.findRequiredView(view, R.id.iv_register_back, "field 'ivRegisterBack' and method 'onClick'");
    // castView throws if the view found is not a LinearLayout, so the layout's widget type must
    // match the declared type.
    activity.ivRegisterBack = Utils.castView(view1, R.id.iv_register_back, "field 'ivRegisterBack'", LinearLayout.class);
    registerBackView = view1;
    // Every click listener forwards to the same activity.onClick, which must tell the views apart
    // by the View passed in.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // Edit fields are only looked up and typed; they get no listener and so need no separate
    // reference for unbind.
    activity.etUpdatePasswordOriginal = Utils.findRequiredViewAsType(view, R.id.et_update_password_original, "field 'etUpdatePasswordOriginal'", EditText.class);
    view1 = Utils.findRequiredView(view, R.id.iv_update_password_original_delete, "field 'ivUpdatePasswordOriginalDelete' and method 'onClick'");
    activity.ivUpdatePasswordOriginalDelete = Utils.castView(view1, R.id.iv_update_password_original_delete, "field 'ivUpdatePasswordOriginalDelete'", ImageView.class);
    originalDeleteView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.etUpdatePasswordNew = Utils.findRequiredViewAsType(view, R.id.et_update_password_new, "field 'etUpdatePasswordNew'", EditText.class);
    view1 = Utils.findRequiredView(view, R.id.iv_update_password_new_delete, "field 'ivUpdatePasswordNewDelete' and method 'onClick'");
    activity.ivUpdatePasswordNewDelete = Utils.castView(view1, R.id.iv_update_password_new_delete, "field 'ivUpdatePasswordNewDelete'", ImageView.class);
    newDeleteView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.etUpdatePasswordNewConfirm = Utils.findRequiredViewAsType(view, R.id.et_update_password_new_confirm, "field 'etUpdatePasswordNewConfirm'", EditText.class);
    view1 = Utils.findRequiredView(view, R.id.iv_update_password_new_confirm_delete, "field 'ivUpdatePasswordNewConfirmDelete' and method 'onClick'");
    activity.ivUpdatePasswordNewConfirmDelete = Utils.castView(view1, R.id.iv_update_password_new_confirm_delete, "field 'ivUpdatePasswordNewConfirmDelete'", ImageView.class);
    newConfirmDeleteView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.ll_update_password, "field 'llUpdatePassword' and method 'onClick'");
    activity.llUpdatePassword = Utils.castView(view1, R.id.ll_update_password, "field 'llUpdatePassword'", RelativeLayout.class);
    updatePasswordView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity activity = this.activity;
    // A second unbind finds activity null and throws, because the listener fields would already be
    // null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.ivRegisterBack = null;
    activity.etUpdatePasswordOriginal = null;
    activity.ivUpdatePasswordOriginalDelete = null;
    activity.etUpdatePasswordNew = null;
    activity.ivUpdatePasswordNewDelete = null;
    activity.etUpdatePasswordNewConfirm = null;
    activity.ivUpdatePasswordNewConfirmDelete = null;
    activity.llUpdatePassword = null;

    // Removing the listeners releases the anonymous listener objects, which hold the activity,
    // from the views.
    registerBackView.setOnClickListener(null);
    registerBackView = null;
    originalDeleteView.setOnClickListener(null);
    originalDeleteView = null;
    newDeleteView.setOnClickListener(null);
    newDeleteView = null;
    newConfirmDeleteView.setOnClickListener(null);
    newConfirmDeleteView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;

    // The base class releases its own bindings last, after this class's views have been cleared.
    super.unbind();
  }
}
