/*
 * Connects AngelProfileActivity's view fields to the views of its layout, and wires the profile
 * photo and the attention row to the activity's onClick handler. bind looks up each required view
 * by id, casts it into the matching field, and records the two clickable views in an
 * ActivityUnbinder so their listeners can be removed later. The returned unbinder holds the
 * activity until unbind runs once. That call detaches the listeners and nulls every bound field,
 * so no field may be used after it.
 */
package com.quavedor.shape.activity.angel;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.FloatingScrollView;
import com.quavedor.shape.view.WrapContentHeightViewPager;

// Generated code. Do not modify!
public class AngelProfileActivity$$ViewBinder<T extends AngelProfileActivity> implements ViewBinder<T> {
  /**
   * The lookups run in one fixed order. findRequiredView fails with an exception naming the field
   * when an id is missing from source, and castView fails when the view found is not of the
   * field's type. A layout change that drops or retypes any of these ids therefore stops binding
   * at that field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the two clickable views can be stored on it as they are found.
    AngelProfileActivity$$ViewBinder.ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_angel_profile_photo, "field 'ivAngelProfilePhoto' and method 'onClick'");
    target.ivAngelProfilePhoto = finder.castView(view, R.id.iv_angel_profile_photo, "field 'ivAngelProfilePhoto'");
    // Kept on the unbinder because the activity field is nulled during release, while the listener
    // still has to be detached from this exact view.
    unbinder.photoView = view;
    // The library listener debounces clicks, then forwards the clicked view to the activity's
    // single onClick method, which tells the two sources apart by id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_angel_profile_nickname, "field 'tvAngelProfileNickname'");
    target.tvAngelProfileNickname = finder.castView(view, R.id.tv_angel_profile_nickname, "field 'tvAngelProfileNickname'");
    view = finder.findRequiredView(source, R.id.tv_angel_profile_fans, "field 'tvAngelProfileFans'");
    target.tvAngelProfileFans = finder.castView(view, R.id.tv_angel_profile_fans, "field 'tvAngelProfileFans'");
    view = finder.findRequiredView(source, R.id.tv_angel_profile_attention, "field 'tvAngelProfileAttention'");
    target.tvAngelProfileAttention = finder.castView(view, R.id.tv_angel_profile_attention, "field 'tvAngelProfileAttention'");
    view = finder.findRequiredView(source, R.id.tv_angel_profile_introduce, "field 'tvAngelProfileIntroduce'");
    target.tvAngelProfileIntroduce = finder.castView(view, R.id.tv_angel_profile_introduce, "field 'tvAngelProfileIntroduce'");
    view = finder.findRequiredView(source, R.id.ll_angel_profile_attention, "field 'llAngelProfileAttention' and method 'onClick'");
    target.llAngelProfileAttention = finder.castView(view, R.id.ll_angel_profile_attention, "field 'llAngelProfileAttention'");
    // Same bookkeeping as the photo: this view's listener is removed in releaseViews.
    unbinder.attentionView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_angel_profile_plan_number, "field 'tvAngelProfilePlanNumber'");
    target.tvAngelProfilePlanNumber = finder.castView(view, R.id.tv_angel_profile_plan_number, "field 'tvAngelProfilePlanNumber'");
    view = finder.findRequiredView(source, R.id.tv_angel_profile_awaken_number, "field 'tvAngelProfileAwakenNumber'");
    target.tvAngelProfileAwakenNumber = finder.castView(view, R.id.tv_angel_profile_awaken_number, "field 'tvAngelProfileAwakenNumber'");
    view = finder.findRequiredView(source, R.id.tv_angel_profile_awaken_success, "field 'tvAngelProfileAwakenSuccess'");
    target.tvAngelProfileAwakenSuccess = finder.castView(view, R.id.tv_angel_profile_awaken_success, "field 'tvAngelProfileAwakenSuccess'");
    view = finder.findRequiredView(source, R.id.tl_angel_profile_table_layout, "field 'tlAngelProfileTableLayout'");
    target.tlAngelProfileTableLayout = finder.castView(view, R.id.tl_angel_profile_table_layout, "field 'tlAngelProfileTableLayout'");
    view = finder.findRequiredView(source, R.id.vp_angel_profile_view_pager, "field 'vpAngelProfileViewPager'");
    target.vpAngelProfileViewPager = finder.castView(view, R.id.vp_angel_profile_view_pager, "field 'vpAngelProfileViewPager'");
    view = finder.findRequiredView(source, R.id.ll_angel_top_layout, "field 'llAngelTopLayout'");
    target.llAngelTopLayout = finder.castView(view, R.id.ll_angel_top_layout, "field 'llAngelTopLayout'");
    view = finder.findRequiredView(source, R.id.fsv_angel_profile, "field 'fsvAngelProfile'");
    target.fsvAngelProfile = finder.castView(view, R.id.fsv_angel_profile, "field 'fsvAngelProfile'");
    view = finder.findRequiredView(source, R.id.ll_angel_profile_layout_header, "field 'llAngelProfileLayoutHeader'");
    target.llAngelProfileLayoutHeader = finder.castView(view, R.id.ll_angel_profile_layout_header, "field 'llAngelProfileLayoutHeader'");
    view = finder.findRequiredView(source, R.id.vp_angel_profile_ll_layout, "field 'vpAngelProfileLlLayout'");
    target.vpAngelProfileLlLayout = finder.castView(view, R.id.vp_angel_profile_ll_layout, "field 'vpAngelProfileLlLayout'");
    view = finder.findRequiredView(source, R.id.ll_angel_second_top, "field 'llAngelSecondTop'");
    target.llAngelSecondTop = finder.castView(view, R.id.ll_angel_second_top, "field 'llAngelSecondTop'");
    view = finder.findRequiredView(source, R.id.tv_angel_profile_attentions, "field 'tvAngelProfileAttentions'");
    target.tvAngelProfileAttentions = finder.castView(view, R.id.tv_angel_profile_attentions, "field 'tvAngelProfileAttentions'");
    view = finder.findRequiredView(source, R.id.iv_user_avatar_blur_bitmap, "field 'ivUserAvatarBlurBitmap'");
    target.ivUserAvatarBlurBitmap = finder.castView(view, R.id.iv_user_avatar_blur_bitmap, "field 'ivUserAvatarBlurBitmap'");
    view = finder.findRequiredView(source, R.id.iv_angel_profile_back, "field 'ivAngelProfileBack'");
    target.ivAngelProfileBack = finder.castView(view, R.id.iv_angel_profile_back, "field 'ivAngelProfileBack'");
    view = finder.findRequiredView(source, R.id.rlv_angel_profile_fans_and_attention, "field 'rlvAngelProfileFansAndAttention'");
    target.rlvAngelProfileFansAndAttention = finder.castView(view, R.id.rlv_angel_profile_fans_and_attention, "field 'rlvAngelProfileFansAndAttention'");
    // Returned to the caller, who must keep it in order to release the bindings later.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own unbinder type.
   */
  protected AngelProfileActivity$$ViewBinder.ActivityUnbinder<T> createUnbinder(T target) {
    return new AngelProfileActivity$$ViewBinder.ActivityUnbinder<T>(target);
  }

  /**
   * Holds the activity and the two views that carry click listeners, from bind until unbind.
   */
  protected static class ActivityUnbinder<T extends AngelProfileActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already released.
     */
    private T target;

    View photoView;

    View attentionView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the release-once check cannot be bypassed. A second call throws instead of running
     * releaseViews on a null target.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Dropping the reference after release lets the activity be collected even if the unbinder
      // itself is still held.
      target = null;
    }

    /**
     * Detaches listeners through the stored photoView and attentionView rather than the fields,
     * because this same method sets those fields to null. Both views are non-null here, since
     * their lookups in bind are required.
     */
    protected void releaseViews(T target) {
      photoView.setOnClickListener(null);
      target.ivAngelProfilePhoto = null;
      target.tvAngelProfileNickname = null;
      target.tvAngelProfileFans = null;
      target.tvAngelProfileAttention = null;
      target.tvAngelProfileIntroduce = null;
      attentionView.setOnClickListener(null);
      target.llAngelProfileAttention = null;
      target.tvAngelProfilePlanNumber = null;
      target.tvAngelProfileAwakenNumber = null;
      target.tvAngelProfileAwakenSuccess = null;
      target.tlAngelProfileTableLayout = null;
      target.vpAngelProfileViewPager = null;
      target.llAngelTopLayout = null;
      target.fsvAngelProfile = null;
      target.llAngelProfileLayoutHeader = null;
      target.vpAngelProfileLlLayout = null;
      target.llAngelSecondTop = null;
      target.tvAngelProfileAttentions = null;
      target.ivUserAvatarBlurBitmap = null;
      target.ivAngelProfileBack = null;
      target.rlvAngelProfileFansAndAttention = null;
    }
  }
}
