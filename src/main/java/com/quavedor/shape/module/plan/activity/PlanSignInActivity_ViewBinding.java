/*
 * Connects the views of the sign-in screen's layout to fields of a PlanSignInActivity and sends
 * clicks on five of those views to the activity's single onClick method. The constructor finds and
 * type-checks each view under a root view, stores it in the target's fields and attaches
 * debouncing click listeners. unbind undoes this by nulling those fields, detaching the listeners
 * and then calling the base unbind. The binding holds the target and the five clickable views
 * between the two calls, and unbind may run only once per binding.
 */
package com.quavedor.shape.module.plan.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class PlanSignInActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private PlanSignInActivity target;

  /**
   * The five clickable views are also kept here, because unbind nulls the target's fields before
   * it detaches the listeners.
   */
  private View viewPlanSignBack;

  private View viewPlanSignInCamera;

  private View viewPlanSignInLocation;

  private View viewPlanSign;

  private View viewPlanSignInPreview;

  @UiThread
  public PlanSignInActivity_ViewBinding(PlanSignInActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must be
    // set before this runs, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanSignInActivity_ViewBinding(final PlanSignInActivity target, View source) {
    // The base binding runs first and binds its own views under the same root.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description if the id is
    // absent, and castView then checks that the view is the expected class.
    view = Utils.findRequiredView(source, R.id.iv_plan_sign_back, "field 'ivPlanSignBack' and method 'onClick'");
    target.ivPlanSignBack = Utils.castView(view, R.id.iv_plan_sign_back, "field 'ivPlanSignBack'", ImageView.class);
    viewPlanSignBack = view;
    // Each of the five listeners calls the same target.onClick(v), so the activity has to tell the
    // views apart by v. Debouncing ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without listeners are found and cast in one call and need no extra reference here.
    target.ivPlanSignAudio = Utils.findRequiredViewAsType(source, R.id.iv_plan_sign_audio, "field 'ivPlanSignAudio'", ImageView.class);
    target.etSignInContent = Utils.findRequiredViewAsType(source, R.id.et_sign_in_content, "field 'etSignInContent'", EditText.class);
    target.tvPlanSignContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_sign_content_number, "field 'tvPlanSignContentNumber'", TextView.class);
    target.ivPlanSignInPoster = Utils.findRequiredViewAsType(source, R.id.iv_plan_sign_in_poster, "field 'ivPlanSignInPoster'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_plan_sign_in_camera, "field 'ivPlanSignInCamera' and method 'onClick'");
    target.ivPlanSignInCamera = Utils.castView(view, R.id.iv_plan_sign_in_camera, "field 'ivPlanSignInCamera'", ImageView.class);
    viewPlanSignInCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plan_sign_in_location, "field 'llPlanSignInLocation' and method 'onClick'");
    target.llPlanSignInLocation = Utils.castView(view, R.id.ll_plan_sign_in_location, "field 'llPlanSignInLocation'", LinearLayout.class);
    viewPlanSignInLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPlanSignTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_sign_time, "field 'tvPlanSignTime'", TextView.class);
    target.llPlanSignTime = Utils.findRequiredViewAsType(source, R.id.ll_plan_sign_time, "field 'llPlanSignTime'", LinearLayout.class);
    // The five share options are separate CheckBox views inside a LinearLayout, which does not
    // limit how many of them can be checked at once.
    target.ivPlanSignWechat = Utils.findRequiredViewAsType(source, R.id.iv_plan_sign_wechat, "field 'ivPlanSignWechat'", CheckBox.class);
    target.ivPlanSignWechatCircle = Utils.findRequiredViewAsType(source, R.id.iv_plan_sign_wechat_circle, "field 'ivPlanSignWechatCircle'", CheckBox.class);
    target.ivPlanSignSina = Utils.findRequiredViewAsType(source, R.id.iv_plan_sign_sina, "field 'ivPlanSignSina'", CheckBox.class);
    target.ivPlanSignQqZone = Utils.findRequiredViewAsType(source, R.id.iv_plan_sign_qq_zone, "field 'ivPlanSignQqZone'", CheckBox.class);
    target.rgPlanSignShare = Utils.findRequiredViewAsType(source, R.id.rg_plan_sign_share, "field 'rgPlanSignShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_plan_sign, "field 'btPlanSign' and method 'onClick'");
    target.btPlanSign = Utils.castView(view, R.id.bt_plan_sign, "field 'btPlanSign'", Button.class);
    viewPlanSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPlanSignInLocation = Utils.findRequiredViewAsType(source, R.id.tv_plan_sign_in_location, "field 'tvPlanSignInLocation'", TextView.class);
    target.ivPlanSignQq = Utils.findRequiredViewAsType(source, R.id.iv_plan_sign_qq, "field 'ivPlanSignQq'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_plan_sign_in_preview, "field 'tvPlanSignInPreview' and method 'onClick'");
    target.tvPlanSignInPreview = Utils.castView(view, R.id.tv_plan_sign_in_preview, "field 'tvPlanSignInPreview'", TextView.class);
    viewPlanSignInPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PlanSignInActivity target = this.target;
    // Calling unbind a second time fails here rather than hitting null fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the target's fields are cleared.
    this.target = null;

    // After this point the activity no longer refers to any bound view.
    target.ivPlanSignBack = null;
    target.ivPlanSignAudio = null;
    target.etSignInContent = null;
    target.tvPlanSignContentNumber = null;
    target.ivPlanSignInPoster = null;
    target.ivPlanSignInCamera = null;
    target.llPlanSignInLocation = null;
    target.tvPlanSignTime = null;
    target.llPlanSignTime = null;
    target.ivPlanSignWechat = null;
    target.ivPlanSignWechatCircle = null;
    target.ivPlanSignSina = null;
    target.ivPlanSignQqZone = null;
    target.rgPlanSignShare = null;
    target.btPlanSign = null;
    target.tvPlanSignInLocation = null;
    target.ivPlanSignQq = null;
    target.tvPlanSignInPreview = null;

    // Each anonymous listener captures the target, so removing the listeners also stops these
    // views from referring to the activity.
    viewPlanSignBack.setOnClickListener(null);
    viewPlanSignBack = null;
    viewPlanSignInCamera.setOnClickListener(null);
    viewPlanSignInCamera = null;
    viewPlanSignInLocation.setOnClickListener(null);
    viewPlanSignInLocation = null;
    viewPlanSign.setOnClickListener(null);
    viewPlanSign = null;
    viewPlanSignInPreview.setOnClickListener(null);
    viewPlanSignInPreview = null;

    // The base class unbinds last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
