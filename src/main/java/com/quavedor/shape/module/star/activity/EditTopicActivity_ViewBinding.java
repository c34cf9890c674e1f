/*
 * Binds the edit screen's views into an EditTopicActivity and routes taps on four of them to its
 * onClick, then reverses all of it on unbind. Each required view is found under the root and cast
 * to its field type. The clickable views are also kept here so their listeners can be detached
 * later. The base binding runs first and is cleared last, and unbind may run only once.
 */
package com.quavedor.shape.module.star.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.TagEditText;
import com.quavedor.shape.widget.media.TweetPicturesPreviewer;

public class EditTopicActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is caught.
   */
  private EditTopicActivity target;

  /**
   * This field and the three below exist only so unbind can detach the listeners set on the back
   * row, body field, camera icon and publish text.
   */
  private View backView;
  private View textView;
  private View cameraView;
  private View publishView;

  @UiThread
  public EditTopicActivity_ViewBinding(EditTopicActivity target) {
    // With the decor view as root, every id resolves anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTopicActivity_ViewBinding(final EditTopicActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_account_back, "field 'ivAccountBack' and method 'onClick'");
    // The back control is cast to LinearLayout; a view of another type under this id would make
    // the cast throw.
    target.ivAccountBack = Utils.castView(view, R.id.iv_account_back, "field 'ivAccountBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlDynamicTitle = Utils.findRequiredViewAsType(source, R.id.rl_dynamic_title, "field 'rlDynamicTitle'", RelativeLayout.class);
    // The body field also gets a click listener, so taps on it reach onClick as well as taps on
    // the other three controls.
    view = Utils.findRequiredView(source, R.id.et_dynamic_text, "field 'etDynamicText' and method 'onClick'");
    target.etDynamicText = Utils.castView(view, R.id.et_dynamic_text, "field 'etDynamicText'", TagEditText.class);
    textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dynamic_camera, "field 'ivDynamicCamera' and method 'onClick'");
    target.ivDynamicCamera = Utils.castView(view, R.id.iv_dynamic_camera, "field 'ivDynamicCamera'", ImageView.class);
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvDynamicNumber = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_number, "field 'tvDynamicNumber'", TextView.class);
    // The publish button is bound without a listener; only the publish text, bound below, triggers
    // publishing through onClick.
    target.btDynamicPublish = Utils.findRequiredViewAsType(source, R.id.bt_dynamic_publish, "field 'btDynamicPublish'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_dynamic_publish, "field 'tvDynamicPublish' and method 'onClick'");
    target.tvDynamicPublish = Utils.castView(view, R.id.tv_dynamic_publish, "field 'tvDynamicPublish'", TextView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etDynamicTitle = Utils.findRequiredViewAsType(source, R.id.et_dynamic_title, "field 'etDynamicTitle'", TagEditText.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.recyclerImages = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'recyclerImages'", TweetPicturesPreviewer.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llAddImg = Utils.findRequiredViewAsType(source, R.id.ll_add_img, "field 'llAddImg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditTopicActivity target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAccountBack = null;
    target.rlDynamicTitle = null;
    target.etDynamicText = null;
    target.ivDynamicCamera = null;
    target.tvDynamicNumber = null;
    target.btDynamicPublish = null;
    target.tvDynamicPublish = null;
    target.etDynamicTitle = null;
    target.llTitle = null;
    target.recyclerImages = null;
    target.tvTitle = null;
    target.llAddImg = null;

    // Listeners are removed before the references are dropped, so no view keeps a listener that
    // captures target.
    backView.setOnClickListener(null);
    backView = null;
    textView.setOnClickListener(null);
    textView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    publishView.setOnClickListener(null);
    publishView = null;

    // The base binding is cleared after this class's own fields and listeners.
    super.unbind();
  }
}
