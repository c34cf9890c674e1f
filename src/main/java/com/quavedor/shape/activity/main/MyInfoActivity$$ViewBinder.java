/*
 * Connects the view fields of MyInfoActivity to the views in its inflated layout, and later
 * disconnects them. bind looks up each id in the given source through the Finder, casts the match
 * to the field's type and stores it on the target. It then returns an unbinder that holds the same
 * target. Calling unbind on that unbinder sets every field that bind assigned back to null and
 * drops its hold on the activity. So bind must run before the fields are read, and unbind may run
 * at most once per bind.
 */
package com.quavedor.shape.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class MyInfoActivity$$ViewBinder<T extends com.quavedor.shape.activity.main.MyInfoActivity> implements ViewBinder<T> {
  /**
   * source is the object searched for views. The unbinder is created before any lookup but
   * returned only after all nineteen fields are set. If a lookup fails, the method exits with the
   * Finder's exception and the target may be left partly bound.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    com.quavedor.shape.activity.main.MyInfoActivity$$ViewBinder.BinderUnbinder<T> unbinder = createUnbinder(target);
    // Each line pairs one layout id with one field. findRequiredView fails instead of returning
    // null when the id is absent. The id and the quoted field description are passed to both the
    // lookup and the cast, so either failure can name the field involved.
    target.myTitleInfo = finder.castView(finder.findRequiredView(source, R.id.my_title_info, "field 'myTitleInfo'"), R.id.my_title_info, "field 'myTitleInfo'");
    target.rlMyInfoSex = finder.castView(finder.findRequiredView(source, R.id.rl_my_info_sex, "field 'rlMyInfoSex'"), R.id.rl_my_info_sex, "field 'rlMyInfoSex'");
    target.tvMyInfoNickname = finder.castView(finder.findRequiredView(source, R.id.tv_my_info_nickname, "field 'tvMyInfoNickname'"), R.id.tv_my_info_nickname, "field 'tvMyInfoNickname'");
    target.rlMyInfoNickname = finder.castView(finder.findRequiredView(source, R.id.rl_my_info_nickname, "field 'rlMyInfoNickname'"), R.id.rl_my_info_nickname, "field 'rlMyInfoNickname'");
    target.tvMyInfoSex = finder.castView(finder.findRequiredView(source, R.id.tv_my_info_sex, "field 'tvMyInfoSex'"), R.id.tv_my_info_sex, "field 'tvMyInfoSex'");
    target.tvMyInfoBirthday = finder.castView(finder.findRequiredView(source, R.id.tv_my_info_birthday, "field 'tvMyInfoBirthday'"), R.id.tv_my_info_birthday, "field 'tvMyInfoBirthday'");
    target.rlMyInfoBirthday = finder.castView(finder.findRequiredView(source, R.id.rl_my_info_birthday, "field 'rlMyInfoBirthday'"), R.id.rl_my_info_birthday, "field 'rlMyInfoBirthday'");
    target.tvMyInfoIntroduce = finder.castView(finder.findRequiredView(source, R.id.tv_my_info_introduce, "field 'tvMyInfoIntroduce'"), R.id.tv_my_info_introduce, "field 'tvMyInfoIntroduce'");
    target.rlMyInfoIntroduce = finder.castView(finder.findRequiredView(source, R.id.rl_my_info_introduce, "field 'rlMyInfoIntroduce'"), R.id.rl_my_info_introduce, "field 'rlMyInfoIntroduce'");
    target.tvMyInfoHeight = finder.castView(finder.findRequiredView(source, R.id.tv_my_info_height, "field 'tvMyInfoHeight'"), R.id.tv_my_info_height, "field 'tvMyInfoHeight'");
    target.rlMyInfoHeight = finder.castView(finder.findRequiredView(source, R.id.rl_my_info_height, "field 'rlMyInfoHeight'"), R.id.rl_my_info_height, "field 'rlMyInfoHeight'");
    target.tvMyInfoWeight = finder.castView(finder.findRequiredView(source, R.id.tv_my_info_weight, "field 'tvMyInfoWeight'"), R.id.tv_my_info_weight, "field 'tvMyInfoWeight'");
    target.rlMyInfoWeight = finder.castView(finder.findRequiredView(source, R.id.rl_my_info_weight, "field 'rlMyInfoWeight'"), R.id.rl_my_info_weight, "field 'rlMyInfoWeight'");
    target.tvMyInfoTarget = finder.castView(finder.findRequiredView(source, R.id.tv_my_info_target, "field 'tvMyInfoTarget'"), R.id.tv_my_info_target, "field 'tvMyInfoTarget'");
    target.rlMyInfoTarget = finder.castView(finder.findRequiredView(source, R.id.rl_my_info_target, "field 'rlMyInfoTarget'"), R.id.rl_my_info_target, "field 'rlMyInfoTarget'");
    target.ivRightArrow = finder.castView(finder.findRequiredView(source, R.id.iv_right_arrow, "field 'ivRightArrow'"), R.id.iv_right_arrow, "field 'ivRightArrow'");
    target.ivMyInfoPhoto = finder.castView(finder.findRequiredView(source, R.id.iv_my_info_photo, "field 'ivMyInfoPhoto'"), R.id.iv_my_info_photo, "field 'ivMyInfoPhoto'");
    target.tvMyInfoInterests = finder.castView(finder.findRequiredView(source, R.id.tv_my_info_interests, "field 'tvMyInfoInterests'"), R.id.tv_my_info_interests, "field 'tvMyInfoInterests'");
    target.rlMyInfoPhoto = finder.castView(finder.findRequiredView(source, R.id.rl_my_info_photo, "field 'rlMyInfoPhoto'"), R.id.rl_my_info_photo, "field 'rlMyInfoPhoto'");
    return unbinder;
  }

  /**
   * This is protected, so a subclass binder can override it and return its own unbinder.
   */
  protected com.quavedor.shape.activity.main.MyInfoActivity$$ViewBinder.BinderUnbinder<T> createUnbinder(
      T target) {
    return new com.quavedor.shape.activity.main.MyInfoActivity$$ViewBinder.BinderUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind. The target field also serves as the already-unbound
   * flag, because it is null only after unbind has run.
   */
  protected static class BinderUnbinder<T extends MyInfoActivity> implements Unbinder {
    private T target;

    protected BinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target null and throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference after clearing lets the activity be collected and makes any later
      // unbind hit the check above.
      target = null;
    }

    /**
     * Mirrors the assignments in bind field for field. A field added to bind must also be added
     * here, or it keeps its view after unbind.
     */
    protected void clearFields(T target) {
      target.myTitleInfo = null;
      target.rlMyInfoSex = null;
      target.tvMyInfoNickname = null;
      target.rlMyInfoNickname = null;
      target.tvMyInfoSex = null;
      target.tvMyInfoBirthday = null;
      target.rlMyInfoBirthday = null;
      target.tvMyInfoIntroduce = null;
      target.rlMyInfoIntroduce = null;
      target.tvMyInfoHeight = null;
      target.rlMyInfoHeight = null;
      target.tvMyInfoWeight = null;
      target.rlMyInfoWeight = null;
      target.tvMyInfoTarget = null;
      target.rlMyInfoTarget = null;
      target.ivRightArrow = null;
      target.ivMyInfoPhoto = null;
      target.tvMyInfoInterests = null;
      target.rlMyInfoPhoto = null;
    }
  }
}
