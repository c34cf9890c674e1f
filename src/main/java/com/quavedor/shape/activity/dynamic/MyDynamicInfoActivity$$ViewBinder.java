/*
 * Binds MyDynamicInfoActivity's view fields to the views in its layout and returns an unbinder
 * that later clears them. bind looks up each required view by resource id through the Finder,
 * casts it to the field's type and stores it on the target. The share icon is also kept on the
 * unbinder and given a click listener. The unbinder holds the target until unbind, which nulls
 * each of the seventeen bound fields and removes that listener, so bind must come first and unbind
 * may succeed only once.
 */
package com.quavedor.shape.activity.dynamic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class MyDynamicInfoActivity$$ViewBinder<T extends com.quavedor.shape.activity.dynamic.MyDynamicInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so the share view can be recorded on it as soon as
    // it is found.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView ends the bind with an exception if the id is absent from source, and the
    // description string names the field in that message.
    target.titleMyDynamic = finder.castView(finder.findRequiredView(source, R.id.title_my_dynamic, "field 'titleMyDynamic'"), R.id.title_my_dynamic, "field 'titleMyDynamic'");
    View view;
    // The share view goes into a local because it serves both the field and the click binding; the
    // message names both uses.
    view = finder.findRequiredView(source, R.id.iv_my_dynamic_info_share, "field 'ivMyDynamicInfoShare' and method 'onClick'");
    target.ivMyDynamicInfoShare = finder.castView(view, R.id.iv_my_dynamic_info_share, "field 'ivMyDynamicInfoShare'");
    // Kept on the unbinder so clearViews can reach the view to detach its listener without going
    // through the target's field.
    unbinder.shareView = view;
    // The listener is built from both this binder and the target activity.
    view.setOnClickListener(new CourseLoadCallback(this,target));
    target.tvDynamicInfoSpotNumber = finder.castView(finder.findRequiredView(source, R.id.tv_dynamic_info_spot_number, "field 'tvDynamicInfoSpotNumber'"), R.id.tv_dynamic_info_spot_number, "field 'tvDynamicInfoSpotNumber'");
    target.ivMyDynamicInfoSport = finder.castView(finder.findRequiredView(source, R.id.iv_my_dynamic_info_sport, "field 'ivMyDynamicInfoSport'"), R.id.iv_my_dynamic_info_sport, "field 'ivMyDynamicInfoSport'");
    target.etMyDynamicInfoText = finder.castView(finder.findRequiredView(source, R.id.et_my_dynamic_info_text, "field 'etMyDynamicInfoText'"), R.id.et_my_dynamic_info_text, "field 'etMyDynamicInfoText'");
    target.rlMyDynamicInfoBottom = finder.castView(finder.findRequiredView(source, R.id.rl_my_dynamic_info_bottom, "field 'rlMyDynamicInfoBottom'"), R.id.rl_my_dynamic_info_bottom, "field 'rlMyDynamicInfoBottom'");
    target.ivMyDynamicInfoPhoto = finder.castView(finder.findRequiredView(source, R.id.iv_my_dynamic_info_photo, "field 'ivMyDynamicInfoPhoto'"), R.id.iv_my_dynamic_info_photo, "field 'ivMyDynamicInfoPhoto'");
    target.tvMyDynamicInfoNickname = finder.castView(finder.findRequiredView(source, R.id.tv_my_dynamic_info_nickname, "field 'tvMyDynamicInfoNickname'"), R.id.tv_my_dynamic_info_nickname, "field 'tvMyDynamicInfoNickname'");
    target.tvMyDynamicInfoTime = finder.castView(finder.findRequiredView(source, R.id.tv_my_dynamic_info_time, "field 'tvMyDynamicInfoTime'"), R.id.tv_my_dynamic_info_time, "field 'tvMyDynamicInfoTime'");
    target.rlMyDynamicInfoLayout = finder.castView(finder.findRequiredView(source, R.id.rl_my_dynamic_info_layout, "field 'rlMyDynamicInfoLayout'"), R.id.rl_my_dynamic_info_layout, "field 'rlMyDynamicInfoLayout'");
    target.ivMyDynamicInfoPicture = finder.castView(finder.findRequiredView(source, R.id.iv_my_dynamic_info_picture, "field 'ivMyDynamicInfoPicture'"), R.id.iv_my_dynamic_info_picture, "field 'ivMyDynamicInfoPicture'");
    target.tvMyDynamicInfoContent = finder.castView(finder.findRequiredView(source, R.id.tv_my_dynamic_info_content, "field 'tvMyDynamicInfoContent'"), R.id.tv_my_dynamic_info_content, "field 'tvMyDynamicInfoContent'");
    target.tvMyDynamicInfoLocation = finder.castView(finder.findRequiredView(source, R.id.tv_my_dynamic_info_location, "field 'tvMyDynamicInfoLocation'"), R.id.tv_my_dynamic_info_location, "field 'tvMyDynamicInfoLocation'");
    target.tvMyDynamicInfoCheerNumber = finder.castView(finder.findRequiredView(source, R.id.tv_my_dynamic_info_cheer_number, "field 'tvMyDynamicInfoCheerNumber'"), R.id.tv_my_dynamic_info_cheer_number, "field 'tvMyDynamicInfoCheerNumber'");
    target.llMyDynamicInfoCheer = finder.castView(finder.findRequiredView(source, R.id.ll_my_dynamic_info_cheer, "field 'llMyDynamicInfoCheer'"), R.id.ll_my_dynamic_info_cheer, "field 'llMyDynamicInfoCheer'");
    target.tvMyDynamicInfoCommentNumber = finder.castView(finder.findRequiredView(source, R.id.tv_my_dynamic_info_comment_number, "field 'tvMyDynamicInfoCommentNumber'"), R.id.tv_my_dynamic_info_comment_number, "field 'tvMyDynamicInfoCommentNumber'");
    target.lvMyDynamicInfoComment = finder.castView(finder.findRequiredView(source, R.id.lv_my_dynamic_info_comment, "field 'lvMyDynamicInfoComment'"), R.id.lv_my_dynamic_info_comment, "field 'lvMyDynamicInfoComment'");
    // The returned unbinder is the only handle that undoes the assignments made above.
    return unbinder;
  }

  /**
   * bind gets its unbinder only through this method, so an overriding binder can return a
   * ViewUnbinder subclass whose clearViews also clears its own fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends com.quavedor.shape.activity.dynamic.MyDynamicInfoActivity> implements Unbinder {
    /**
     * Set to null by unbind, which makes it the marker that bindings are already cleared.
     */
    private T target;
    /**
     * Package-private so the enclosing binder can set it during bind.
     */
    View shareView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws IllegalStateException instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Nulled only after clearViews returns, so if clearViews throws, target is still set and
      // unbind can be called again.
      target = null;
    }

    protected void clearViews(T target) {
      target.titleMyDynamic = null;
      
      // The listener is removed before the field is nulled.
      shareView.setOnClickListener(null);
      target.ivMyDynamicInfoShare = null;
      
      target.tvDynamicInfoSpotNumber = null;
      target.ivMyDynamicInfoSport = null;
      target.etMyDynamicInfoText = null;
      target.rlMyDynamicInfoBottom = null;
      target.ivMyDynamicInfoPhoto = null;
      target.tvMyDynamicInfoNickname = null;
      target.tvMyDynamicInfoTime = null;
      target.rlMyDynamicInfoLayout = null;
      target.ivMyDynamicInfoPicture = null;
      target.tvMyDynamicInfoContent = null;
      target.tvMyDynamicInfoLocation = null;
      target.tvMyDynamicInfoCheerNumber = null;
      target.llMyDynamicInfoCheer = null;
      target.tvMyDynamicInfoCommentNumber = null;
      target.lvMyDynamicInfoComment = null;
    }
  }
}
