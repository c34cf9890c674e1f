/*
 * Copies the match card screen's views into the fields of a MatchCardActivity and later clears
 * them. The one-argument constructor uses the window's decor view as the lookup root and hands off
 * to the two-argument one. That constructor runs the base binding first and then fills each field
 * by id. unbind works in reverse: it releases its own fields, then calls the base unbind.
 */
package com.quavedor.shape.module.temporary;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class MatchCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MatchCardActivity target;

  @UiThread
  public MatchCardActivity_ViewBinding(MatchCardActivity target) {
    // The decor view is the root of the whole window, so every id below must already be in the
    // content set for this activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchCardActivity_ViewBinding(MatchCardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is not of the
    // given class.
    target.ivMatchHundredThousand = Utils.findRequiredViewAsType(source, R.id.iv_match_hundred_thousand, "field 'ivMatchHundredThousand'", ImageView.class);
    target.ivMatchTenThousand = Utils.findRequiredViewAsType(source, R.id.iv_match_ten_thousand, "field 'ivMatchTenThousand'", ImageView.class);
    target.ivMatchThousand = Utils.findRequiredViewAsType(source, R.id.iv_match_thousand, "field 'ivMatchThousand'", ImageView.class);
    target.ivMatchHundred = Utils.findRequiredViewAsType(source, R.id.iv_match_hundred, "field 'ivMatchHundred'", ImageView.class);
    target.ivMatchTen = Utils.findRequiredViewAsType(source, R.id.iv_match_ten, "field 'ivMatchTen'", ImageView.class);
    target.ivMatchOne = Utils.findRequiredViewAsType(source, R.id.iv_match_one, "field 'ivMatchOne'", ImageView.class);
    target.ivMatchPhoto = Utils.findRequiredViewAsType(source, R.id.iv_match_photo, "field 'ivMatchPhoto'", ImageView.class);
    target.rlMatchCard = Utils.findRequiredViewAsType(source, R.id.rl_match_card, "field 'rlMatchCard'", RelativeLayout.class);
    target.tvMatchDismiss = Utils.findRequiredViewAsType(source, R.id.tv_match_dismiss, "field 'tvMatchDismiss'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind reaches the null check above and
    // throws instead of running again.
    this.target = null;

    target.ivMatchHundredThousand = null;
    target.ivMatchTenThousand = null;
    target.ivMatchThousand = null;
    target.ivMatchHundred = null;
    target.ivMatchTen = null;
    target.ivMatchOne = null;
    target.ivMatchPhoto = null;
    target.rlMatchCard = null;
    target.tvMatchDismiss = null;

    super.unbind();
  }
}
