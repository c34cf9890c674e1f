/*
 * Wires SuggestionActivity's five annotated fields to views found in a root view. Clicks on the
 * back view and the upload button go to the activity's onClick, which switches on the view id.
 * unbind clears those fields and both listeners, and it can run only once.
 */
package com.quavedor.shape.module.setting.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class SuggestionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SuggestionActivity target;

  /**
   * Held separately because unbind nulls the activity's fields before it removes the listeners.
   */
  private View suggestionBackView;

  private View opinionUploadView;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_suggestion_back, "field 'ivSuggestionBack' and method 'onClick'");
    target.ivSuggestionBack = Utils.castView(view, R.id.iv_suggestion_back, "field 'ivSuggestionBack'", LinearLayout.class);
    suggestionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are found and cast in one step; a view of the wrong type throws
    // an error that names the quoted field.
    target.rlSuggestionTitle = Utils.findRequiredViewAsType(source, R.id.rl_suggestion_title, "field 'rlSuggestionTitle'", RelativeLayout.class);
    target.etSuggestion = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'etSuggestion'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_opinion_upload, "field 'llOpinionUpload' and method 'onClick'");
    target.llOpinionUpload = Utils.castView(view, R.id.bt_opinion_upload, "field 'llOpinionUpload'", Button.class);
    opinionUploadView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionActivity target = this.target;
    // Guards against a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSuggestionBack = null;
    target.rlSuggestionTitle = null;
    target.etSuggestion = null;
    target.etPhone = null;
    target.llOpinionUpload = null;

    suggestionBackView.setOnClickListener(null);
    suggestionBackView = null;
    opinionUploadView.setOnClickListener(null);
    opinionUploadView = null;

    // The parent binding is released last, after this class has dropped its own references.
    super.unbind();
  }
}
