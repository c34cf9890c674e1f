/*
 * Looks up the share-image screen's views by resource id and stores them in ShareImageActivity's
 * fields, then nulls them again on unbind. The parent binding handles the shared empty layout, so
 * construction and unbinding each chain to it. Unlike that optional lookup, every view here is
 * required.
 */
package com.quavedor.shape.module.badge;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareImageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ShareImageActivity target;

  @UiThread
  public ShareImageActivity_ViewBinding(ShareImageActivity target) {
    // Without an explicit root, views are searched in the whole window via its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareImageActivity_ViewBinding(ShareImageActivity target, View source) {
    // The parent binds the base empty layout first, before this screen's own views.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not the
    // given type; the quoted field name appears in that error message.
    target.ivDialogShareDismiss = Utils.findRequiredViewAsType(source, R.id.iv_dialog_share_dismiss, "field 'ivDialogShareDismiss'", CircleImageView.class);
    target.tvUserNameShare = Utils.findRequiredViewAsType(source, R.id.tv_user_name_share, "field 'tvUserNameShare'", TextView.class);
    target.tvBadgeShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_badge_share_title, "field 'tvBadgeShareTitle'", TextView.class);
    target.llBadgeShareTitle = Utils.findRequiredViewAsType(source, R.id.ll_badge_share_title, "field 'llBadgeShareTitle'", LinearLayout.class);
    target.tvBadgeShareContent = Utils.findRequiredViewAsType(source, R.id.tv_badge_share_content, "field 'tvBadgeShareContent'", TextView.class);
    target.ivBadgeShare = Utils.findRequiredViewAsType(source, R.id.iv_badge_share, "field 'ivBadgeShare'", ImageView.class);
    target.tvBadgeShareSecondContent = Utils.findRequiredViewAsType(source, R.id.tv_badge_share_second_content, "field 'tvBadgeShareSecondContent'", TextView.class);
    target.tvBadgeSharePeople = Utils.findRequiredViewAsType(source, R.id.tv_badge_share_people, "field 'tvBadgeSharePeople'", TextView.class);
    target.rlBadgeShare = Utils.findRequiredViewAsType(source, R.id.rl_badge_share, "field 'rlBadgeShare'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShareImageActivity target = this.target;
    // A second unbind call fails fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogShareDismiss = null;
    target.tvUserNameShare = null;
    target.tvBadgeShareTitle = null;
    target.llBadgeShareTitle = null;
    target.tvBadgeShareContent = null;
    target.ivBadgeShare = null;
    target.tvBadgeShareSecondContent = null;
    target.tvBadgeSharePeople = null;
    target.rlBadgeShare = null;

    super.unbind();
  }
}
