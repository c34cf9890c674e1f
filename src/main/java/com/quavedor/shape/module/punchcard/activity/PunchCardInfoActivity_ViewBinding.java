/*
 * Connects PunchCardInfoActivity's view fields to the views with matching ids under a root view,
 * and clears those fields again on unbind. The one-argument constructor uses the window's decor
 * view as that root. The base binding is set up first and torn down last.
 */
package com.quavedor.shape.module.punchcard.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.MyListView;

public class PunchCardInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PunchCardInfoActivity activity;

  @UiThread
  public PunchCardInfoActivity_ViewBinding(PunchCardInfoActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PunchCardInfoActivity_ViewBinding(PunchCardInfoActivity activity, View view) {
    super(activity, view);

    this.activity = activity;

    // Each lookup is required: a missing id or a view of another type makes findRequiredViewAsType
    // throw, and the quoted text in the error names the field.
    activity.etPunchCardTime = Utils.findRequiredViewAsType(view, R.id.tv_personal_info_time, "field 'etPunchCardTime'", TextView.class);
    activity.etPunchCardRate = Utils.findRequiredViewAsType(view, R.id.tv_personal_info_rate, "field 'etPunchCardRate'", TextView.class);
    activity.etPunchCardAsk = Utils.findRequiredViewAsType(view, R.id.tv_personal_info_ask, "field 'etPunchCardAsk'", TextView.class);
    activity.etPunchCardCoin = Utils.findRequiredViewAsType(view, R.id.tv_personal_info_coin, "field 'etPunchCardCoin'", TextView.class);
    activity.myListView = Utils.findRequiredViewAsType(view, R.id.lv_select_vip, "field 'myListView'", MyListView.class);
    activity.tvPunchCardName = Utils.findRequiredViewAsType(view, R.id.tv_punchcard_title, "field 'tvPunchCardName'", TextView.class);
    activity.ivPunchcardBack = Utils.findRequiredViewAsType(view, R.id.iv_punchcard_back, "field 'ivPunchcardBack'", ImageView.class);
    activity.llNodataLayout = Utils.findRequiredViewAsType(view, R.id.ll_nodata_layout, "field 'llNodataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PunchCardInfoActivity activity = this.activity;
    // A second unbind throws, because the first one cleared the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    activity.etPunchCardTime = null;
    activity.etPunchCardRate = null;
    activity.etPunchCardAsk = null;
    activity.etPunchCardCoin = null;
    activity.myListView = null;
    activity.tvPunchCardName = null;
    activity.ivPunchcardBack = null;
    activity.llNodataLayout = null;

    super.unbind();
  }
}
