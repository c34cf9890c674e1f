/*
 * Wires CharacterActivity's layout into its fields with Butter Knife. The constructor lets the
 * base class bind first. It then finds each view by id, casting it to the field's type, and routes
 * clicks on the left, right, PK and close views to onViewClicked. unbind clears every field and
 * detaches the four listeners, then releases the base bindings. A second call to unbind throws.
 */
package com.quavedor.shape.module.grow.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

 public class CharacterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CharacterActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners.
   */
  private View viewIvGrowCharacterLeft;
  private View viewIvGrowCharacterRight;
  private View viewTvGrowCharacterPk;
  private View viewIvGrowCharacterClose;

  @UiThread
  public CharacterActivity_ViewBinding(CharacterActivity target) {
    // Searches for ids starting at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharacterActivity_ViewBinding(final CharacterActivity target, View source) {
    // Base class bindings come first.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id; the text names the field and the handler for the error.
    view = Utils.findRequiredView(source, R.id.iv_grow_character_left, "field 'ivGrowCharacterLeft' and method 'onViewClicked'");
    target.ivGrowCharacterLeft = Utils.castView(view, R.id.iv_grow_character_left, "field 'ivGrowCharacterLeft'", ImageView.class);
    viewIvGrowCharacterLeft = view;
    // Debounced so quick repeated taps on the arrows or PK button are dropped until the first tap
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Pager that showCharacter later fills with an adapter.
    target.vpGrowCharacter = Utils.findRequiredViewAsType(source, R.id.vp_grow_character, "field 'vpGrowCharacter'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_grow_character_right, "field 'ivGrowCharacterRight' and method 'onViewClicked'");
    target.ivGrowCharacterRight = Utils.castView(view, R.id.iv_grow_character_right, "field 'ivGrowCharacterRight'", ImageView.class);
    viewIvGrowCharacterRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grow_character_pk, "field 'tvGrowCharacterPk' and method 'onViewClicked'");
    target.tvGrowCharacterPk = Utils.castView(view, R.id.tv_grow_character_pk, "field 'tvGrowCharacterPk'", TextView.class);
    viewTvGrowCharacterPk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grow_character_close, "field 'ivGrowCharacterClose' and method 'onViewClicked'");
    target.ivGrowCharacterClose = Utils.castView(view, R.id.iv_grow_character_close, "field 'ivGrowCharacterClose'", ImageView.class);
    viewIvGrowCharacterClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Title view whose text follows the selected page.
    target.tvGrowCharacterNickname = Utils.findRequiredViewAsType(source, R.id.tv_grow_character_nickname, "field 'tvGrowCharacterNickname'", TextView.class);
  }

  @Override
  public void unbind() {
    CharacterActivity target = this.target;
    // Clearing target below is what lets a repeated unbind be detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.ivGrowCharacterLeft = null;
    target.vpGrowCharacter = null;
    target.ivGrowCharacterRight = null;
    target.tvGrowCharacterPk = null;
    target.ivGrowCharacterClose = null;
    target.tvGrowCharacterNickname = null;

    // Detaches each listener so the views stop calling into the activity.
    viewIvGrowCharacterLeft.setOnClickListener(null);
    viewIvGrowCharacterLeft = null;
    viewIvGrowCharacterRight.setOnClickListener(null);
    viewIvGrowCharacterRight = null;
    viewTvGrowCharacterPk.setOnClickListener(null);
    viewTvGrowCharacterPk = null;
    viewIvGrowCharacterClose.setOnClickListener(null);
    viewIvGrowCharacterClose = null;

    // Base bindings are released after this class's own bindings.
    super.unbind();
  }
}
