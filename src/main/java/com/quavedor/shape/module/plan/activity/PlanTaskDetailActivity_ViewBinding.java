/*
 * Binds the views of PlanTaskDetailActivity's layout into that activity's fields, after the base
 * video binding has done its own wiring. It also routes clicks on five views to the activity's
 * onViewClicked or onClick handlers. Each clickable view is kept in a private field so that unbind
 * can later detach its listener. unbind nulls the activity fields, drops those listeners and then
 * hands off to the base class. Binding must happen on the UI thread once the layout is set, and
 * unbind works only once per binding.
 */
package com.quavedor.shape.module.plan.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseVideoActivity_ViewBinding;

public class PlanTaskDetailActivity_ViewBinding extends BaseVideoActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private PlanTaskDetailActivity target;

  /**
   * This and the next four views are held only so unbind can remove the click listeners set on
   * them; each is assigned once, in the binding constructor.
   */
  private View ivPlanTaskBackgroundView;

  private View ivPlanTaskAudioPlayerView;

  private View llPlanTaskSignView;

  private View ivPlanWebBackView;

  /**
   * This view is bound only for its click and has no matching activity field, so this private
   * reference is the only handle unbind has on it.
   */
  private View planAppNoVideoFinishView;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the whole activity
   * hierarchy and the content view must already be set.
   */
  @UiThread
  public PlanTaskDetailActivity_ViewBinding(PlanTaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Calls the base binding first, so inherited fields are bound before this class's own. Every
   * lookup is required: a missing id or a view of the wrong type throws IllegalStateException,
   * naming the field in the quoted description.
   */
  @UiThread
  public PlanTaskDetailActivity_ViewBinding(final PlanTaskDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused holder for each clickable view as it passes through lookup, cast and listener setup.
    View view;
    target.planAppVideoBox = Utils.findRequiredViewAsType(source, R.id.plan_app_video_box, "field 'planAppVideoBox'", RelativeLayout.class);
    // Clickable views are found untyped first and cast afterwards, so the same View can be stored
    // for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.iv_plan_task_background, "field 'ivPlanTaskBackground' and method 'onViewClicked'");
    target.ivPlanTaskBackground = Utils.castView(view, R.id.iv_plan_task_background, "field 'ivPlanTaskBackground'", ImageView.class);
    ivPlanTaskBackgroundView = view;
    // Butter Knife's debouncing listener drops a click that arrives right after another accepted
    // click, so rapid taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plan_task_audio_player, "field 'ivPlanTaskAudioPlayer' and method 'onViewClicked'");
    target.ivPlanTaskAudioPlayer = Utils.castView(view, R.id.iv_plan_task_audio_player, "field 'ivPlanTaskAudioPlayer'", ImageView.class);
    ivPlanTaskAudioPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPlanTaskAudioPlayerCurrent = Utils.findRequiredViewAsType(source, R.id.tv_plan_task_audio_player_current, "field 'tvPlanTaskAudioPlayerCurrent'", TextView.class);
    target.playerPlanTaskAudioSeekBar = Utils.findRequiredViewAsType(source, R.id.player_plan_task_audio_seek_bar, "field 'playerPlanTaskAudioSeekBar'", SeekBar.class);
    target.tvPlanTaskAudioPlayerEndTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_task_audio_player_end_time, "field 'tvPlanTaskAudioPlayerEndTime'", TextView.class);
    target.llPlanTaskAudioPlayer = Utils.findRequiredViewAsType(source, R.id.ll_plan_task_audio_player, "field 'llPlanTaskAudioPlayer'", LinearLayout.class);
    target.rlPlanTaskNoVideo = Utils.findRequiredViewAsType(source, R.id.rl_plan_task_no_video, "field 'rlPlanTaskNoVideo'", RelativeLayout.class);
    target.tvPlanTaskName = Utils.findRequiredViewAsType(source, R.id.tv_plan_task_name, "field 'tvPlanTaskName'", TextView.class);
    target.tvPlanTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_plan_task_content, "field 'tvPlanTaskContent'", TextView.class);
    // Looked up as ImageView despite the ll prefix; the layout element must really be an ImageView
    // or the type check throws.
    target.llPlanTaskSignSuccess = Utils.findRequiredViewAsType(source, R.id.ll_plan_task_sign_success, "field 'llPlanTaskSignSuccess'", ImageView.class);
    target.llPlanTaskSignFail = Utils.findRequiredViewAsType(source, R.id.ll_plan_task_sign_fail, "field 'llPlanTaskSignFail'", ImageView.class);
    target.tvPlanTaskCountDownTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_task_count_down_time, "field 'tvPlanTaskCountDownTime'", TextView.class);
    // The sign row and the web back arrow go to onClick, while the background, audio player and
    // no-video finish views go to onViewClicked; each handler tells its views apart by the View it
    // is passed.
    view = Utils.findRequiredView(source, R.id.ll_plan_task_sign, "field 'llPlanTaskSign' and method 'onClick'");
    target.llPlanTaskSign = Utils.castView(view, R.id.ll_plan_task_sign, "field 'llPlanTaskSign'", LinearLayout.class);
    llPlanTaskSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wvPlanWeb = Utils.findRequiredViewAsType(source, R.id.wv_plan_web, "field 'wvPlanWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_plan_web_back, "field 'ivPlanWebBack' and method 'onClick'");
    target.ivPlanWebBack = Utils.castView(view, R.id.iv_plan_web_back, "field 'ivPlanWebBack'", ImageView.class);
    ivPlanWebBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlPlanWeb = Utils.findRequiredViewAsType(source, R.id.rl_plan_web, "field 'rlPlanWeb'", RelativeLayout.class);
    target.llPlanTaskContent = Utils.findRequiredViewAsType(source, R.id.ll_plan_task_content, "field 'llPlanTaskContent'", LinearLayout.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    // Only a listener is attached here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.plan_app_no_video_finish, "method 'onViewClicked'");
    planAppNoVideoFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because target is cleared first. It then nulls
   * every activity field this class set and removes all five listeners, so the views no longer
   * reference the activity, before the base class clears its own bindings.
   */
  @Override
  public void unbind() {
    PlanTaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planAppVideoBox = null;
    target.ivPlanTaskBackground = null;
    target.ivPlanTaskAudioPlayer = null;
    target.tvPlanTaskAudioPlayerCurrent = null;
    target.playerPlanTaskAudioSeekBar = null;
    target.tvPlanTaskAudioPlayerEndTime = null;
    target.llPlanTaskAudioPlayer = null;
    target.rlPlanTaskNoVideo = null;
    target.tvPlanTaskName = null;
    target.tvPlanTaskContent = null;
    target.llPlanTaskSignSuccess = null;
    target.llPlanTaskSignFail = null;
    target.tvPlanTaskCountDownTime = null;
    target.llPlanTaskSign = null;
    target.wvPlanWeb = null;
    target.ivPlanWebBack = null;
    target.rlPlanWeb = null;
    target.llPlanTaskContent = null;
    target.nsvContent = null;

    // Listeners are removed through the stored views rather than the activity fields, which were
    // nulled just above.
    ivPlanTaskBackgroundView.setOnClickListener(null);
    ivPlanTaskBackgroundView = null;
    ivPlanTaskAudioPlayerView.setOnClickListener(null);
    ivPlanTaskAudioPlayerView = null;
    llPlanTaskSignView.setOnClickListener(null);
    llPlanTaskSignView = null;
    ivPlanWebBackView.setOnClickListener(null);
    ivPlanWebBackView = null;
    planAppNoVideoFinishView.setOnClickListener(null);
    planAppNoVideoFinishView = null;

    // Runs last, so the base class clears its bindings only after this subclass has cleared its
    // own.
    super.unbind();
  }
}
