/*
 * Connects a TaskSignInActivity to its layout using Butter Knife. The constructor finds each view
 * by resource id under a root view, casts it to the requested widget class and writes it into the
 * activity's field. Five of these views also get a debounced click listener that calls the
 * activity's onClick. Those five are kept in this object's own fields so that unbind can detach
 * their listeners. Construction and unbind are marked for the UI thread, and unbind works only
 * once.
 */
package com.quavedor.shape.module.punchcard.activity;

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

public class TaskSignInActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This is the activity whose fields get filled in. unbind sets it to null, and that is how a
   * second unbind call is detected.
   */
  private TaskSignInActivity target;

  /**
   * This field is kept only so unbind can clear the click listener. The other four View fields
   * below serve the same purpose.
   */
  private View viewIvPlanSignBack;

  private View viewIvPlanSignInCamera;

  private View viewLlPlanSignInLocation;

  private View viewTvPlanSignInPreview;

  private View viewBtPlanSign;

  /**
   * The search root is the window's decor view, so every id below may sit anywhere in the
   * activity's full view tree.
   */
  @UiThread
  public TaskSignInActivity_ViewBinding(TaskSignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskSignInActivity_ViewBinding(final TaskSignInActivity target, View source) {
    // The base binding runs first with the same target and root, so its own fields are set before
    // these.
    super(target, source);

    this.target = target;

    View view;
    // If the id is absent, findRequiredView fails with the given description instead of returning
    // null. A layout missing any of these ids therefore fails here, not at first use.
    view = Utils.findRequiredView(source, R.id.iv_plan_sign_back, "field 'ivPlanSignBack' and method 'onClick'");
    target.ivPlanSignBack = Utils.castView(view, R.id.iv_plan_sign_back, "field 'ivPlanSignBack'", ImageView.class);
    viewIvPlanSignBack = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onClick once. All five listeners call the same
    // onClick, which has to tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one step. If the view's class does not
    // match the requested type, the lookup fails here.
    target.ivPlanSignAudio = Utils.findRequiredViewAsType(source, R.id.iv_plan_sign_audio, "field 'ivPlanSignAudio'", ImageView.class);
    target.etSignInContent = Utils.findRequiredViewAsType(source, R.id.et_sign_in_content, "field 'etSignInContent'", EditText.class);
    target.tvPlanSignContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_sign_content_number, "field 'tvPlanSignContentNumber'", TextView.class);
    target.ivPlanSignInPoster = Utils.findRequiredViewAsType(source, R.id.iv_plan_sign_in_poster, "field 'ivPlanSignInPoster'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_plan_sign_in_camera, "field 'ivPlanSignInCamera' and method 'onClick'");
    target.ivPlanSignInCamera = Utils.castView(view, R.id.iv_plan_sign_in_camera, "field 'ivPlanSignInCamera'", ImageView.class);
    viewIvPlanSignInCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plan_sign_in_location, "field 'llPlanSignInLocation' and method 'onClick'");
    target.llPlanSignInLocation = Utils.castView(view, R.id.ll_plan_sign_in_location, "field 'llPlanSignInLocation'", LinearLayout.class);
    viewLlPlanSignInLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPlanSignTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_sign_time, "field 'tvPlanSignTime'", TextView.class);
    target.llPlanSignTime = Utils.findRequiredViewAsType(source, R.id.ll_plan_sign_time, "field 'llPlanSignTime'", LinearLayout.class);
    // These four, and ivPlanSignQq further down, are cast to CheckBox, so the layout must declare
    // them as CheckBox or a subclass.
    target.ivPlanSignWechat = Utils.findRequiredViewAsType(source, R.id.iv_plan_sign_wechat, "field 'ivPlanSignWechat'", CheckBox.class);
    target.ivPlanSignWechatCircle = Utils.findRequiredViewAsType(source, R.id.iv_plan_sign_wechat_circle, "field 'ivPlanSignWechatCircle'", CheckBox.class);
    target.ivPlanSignSina = Utils.findRequiredViewAsType(source, R.id.iv_plan_sign_sina, "field 'ivPlanSignSina'", CheckBox.class);
    target.ivPlanSignQqZone = Utils.findRequiredViewAsType(source, R.id.iv_plan_sign_qq_zone, "field 'ivPlanSignQqZone'", CheckBox.class);
    target.rgPlanSignShare = Utils.findRequiredViewAsType(source, R.id.rg_plan_sign_share, "field 'rgPlanSignShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_plan_sign, "field 'btPlanSign' and method 'onClick'");
    target.btPlanSign = Utils.castView(view, R.id.bt_plan_sign, "field 'btPlanSign'", Button.class);
    viewBtPlanSign = view;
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
    viewTvPlanSignInPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TaskSignInActivity target = this.target;
    // Calling unbind a second time throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, the activity must not touch these views after unbind.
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

    // Detaching each listener breaks the reference that the anonymous listener holds from the view
    // back to the activity.
    viewIvPlanSignBack.setOnClickListener(null);
    viewIvPlanSignBack = null;
    viewIvPlanSignInCamera.setOnClickListener(null);
    viewIvPlanSignInCamera = null;
    viewLlPlanSignInLocation.setOnClickListener(null);
    viewLlPlanSignInLocation = null;
    viewBtPlanSign.setOnClickListener(null);
    viewBtPlanSign = null;
    viewTvPlanSignInPreview.setOnClickListener(null);
    viewTvPlanSignInPreview = null;

    // The base binding is unbound last, which reverses the order of construction.
    super.unbind();
  }
}
