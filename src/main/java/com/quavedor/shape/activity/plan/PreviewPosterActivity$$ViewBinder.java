/*
 * Fills the nine view fields of a PreviewPosterActivity by looking up each view id in the given
 * source and casting it to that field's type. bind returns an unbinder that later sets the same
 * nine fields back to null. bind has to run before the activity touches any of those fields.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PreviewPosterActivity$$ViewBinder<T extends PreviewPosterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup and keeps a reference to the target until unbind is
    // called.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails the bind when the id is absent, and uses the quoted field description
    // in the error. castView then converts the found View to the field's declared type, such as
    // TextView, ImageView or CircleImageView.
    target.tvPreviewContent = finder.castView(finder.findRequiredView(source, R.id.tv_preview_content, "field 'tvPreviewContent'"), R.id.tv_preview_content, "field 'tvPreviewContent'");
    target.ivPreviewPhoto = finder.castView(finder.findRequiredView(source, R.id.iv_preview_photo, "field 'ivPreviewPhoto'"), R.id.iv_preview_photo, "field 'ivPreviewPhoto'");
    target.tvPreviewPlan = finder.castView(finder.findRequiredView(source, R.id.tv_preview_plan, "field 'tvPreviewPlan'"), R.id.tv_preview_plan, "field 'tvPreviewPlan'");
    target.tvPreviewDays = finder.castView(finder.findRequiredView(source, R.id.tv_preview_days, "field 'tvPreviewDays'"), R.id.tv_preview_days, "field 'tvPreviewDays'");
    target.tvPreviewContentLeft = finder.castView(finder.findRequiredView(source, R.id.tv_preview_content_left, "field 'tvPreviewContentLeft'"), R.id.tv_preview_content_left, "field 'tvPreviewContentLeft'");
    target.tvPreviewContentRight = finder.castView(finder.findRequiredView(source, R.id.tv_preview_content_right, "field 'tvPreviewContentRight'"), R.id.tv_preview_content_right, "field 'tvPreviewContentRight'");
    target.ivPosterUserClose = finder.castView(finder.findRequiredView(source, R.id.iv_poster_user_close, "field 'ivPosterUserClose'"), R.id.iv_poster_user_close, "field 'ivPosterUserClose'");
    target.ivPosterUserAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_poster_user_avatar, "field 'ivPosterUserAvatar'"), R.id.iv_poster_user_avatar, "field 'ivPosterUserAvatar'");
    target.tvPosterUserNickname = finder.castView(finder.findRequiredView(source, R.id.tv_poster_user_nickname, "field 'tvPosterUserNickname'"), R.id.tv_poster_user_nickname, "field 'tvPosterUserNickname'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends PreviewPosterActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails here instead of quietly
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference lets the activity be collected and makes the check above catch any
      // repeat call.
      target = null;
    }

    /**
     * Nulls exactly the nine fields that bind assigned, so adding a binding in one place needs the
     * matching line in the other.
     */
    protected void clearFields(T target) {
      target.tvPreviewContent = null;
      target.ivPreviewPhoto = null;
      target.tvPreviewPlan = null;
      target.tvPreviewDays = null;
      target.tvPreviewContentLeft = null;
      target.tvPreviewContentRight = null;
      target.ivPosterUserClose = null;
      target.ivPosterUserAvatar = null;
      target.tvPosterUserNickname = null;
    }
  }
}
