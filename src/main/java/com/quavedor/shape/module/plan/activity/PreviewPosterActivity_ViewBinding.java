/*
 * Binds each annotated view field of PreviewPosterActivity to its layout view on construction and
 * nulls them again on unbind. The base class binding runs first on bind and last on unbind.
 */
package com.quavedor.shape.module.plan.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import me.grantland.widget.AutofitTextView;

public class PreviewPosterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PreviewPosterActivity target;

  @UiThread
  public PreviewPosterActivity_ViewBinding(PreviewPosterActivity target) {
    // Uses the activity's decor view as the root to search, so every bound view must be in that
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewPosterActivity_ViewBinding(PreviewPosterActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires the view to exist with the given type. The quoted field name labels the
    // failure if it does not.
    target.tvPreviewContentLeft = Utils.findRequiredViewAsType(source, R.id.tv_preview_content_left, "field 'tvPreviewContentLeft'", TextView.class);
    target.tvPreviewContent = Utils.findRequiredViewAsType(source, R.id.tv_preview_content, "field 'tvPreviewContent'", TextView.class);
    target.tvPreviewContentRight = Utils.findRequiredViewAsType(source, R.id.tv_preview_content_right, "field 'tvPreviewContentRight'", TextView.class);
    target.ivPreviewPhoto = Utils.findRequiredViewAsType(source, R.id.iv_preview_photo, "field 'ivPreviewPhoto'", ImageView.class);
    target.ivPosterUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_poster_user_avatar, "field 'ivPosterUserAvatar'", CircleImageView.class);
    target.tvPosterUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_poster_user_nickname, "field 'tvPosterUserNickname'", TextView.class);
    target.tvPreviewPlan = Utils.findRequiredViewAsType(source, R.id.tv_preview_plan, "field 'tvPreviewPlan'", AutofitTextView.class);
    target.tvPreviewDays = Utils.findRequiredViewAsType(source, R.id.tv_preview_days, "field 'tvPreviewDays'", TextView.class);
    target.tvPreviewLocation = Utils.findRequiredViewAsType(source, R.id.tv_preview_location, "field 'tvPreviewLocation'", TextView.class);
    target.tvPreviewContentClose = Utils.findRequiredViewAsType(source, R.id.tv_preview_content_close, "field 'tvPreviewContentClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreviewPosterActivity target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPreviewContentLeft = null;
    target.tvPreviewContent = null;
    target.tvPreviewContentRight = null;
    target.ivPreviewPhoto = null;
    target.ivPosterUserAvatar = null;
    target.tvPosterUserNickname = null;
    target.tvPreviewPlan = null;
    target.tvPreviewDays = null;
    target.tvPreviewLocation = null;
    target.tvPreviewContentClose = null;

    // The base bindings are released only after this class's fields have been nulled.
    super.unbind();
  }
}
