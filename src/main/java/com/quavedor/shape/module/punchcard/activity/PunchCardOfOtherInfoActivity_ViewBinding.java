/*
 * Fills ten view fields of PunchCardOfOtherInfoActivity by id and clears them again on unbind. No
 * listeners are attached here, because the activity sets its own click handlers in code. Each
 * lookup is required and type-checked, so a missing id or a view of the wrong class throws while
 * the binding is created. The base binding is created first and cleared last, so fields declared
 * in the parent class follow the same lifetime.
 */
package com.quavedor.shape.module.punchcard.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.MyListView;

public class PunchCardOfOtherInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PunchCardOfOtherInfoActivity target;

  @UiThread
  public PunchCardOfOtherInfoActivity_ViewBinding(PunchCardOfOtherInfoActivity target) {
    // Looks the views up under the window's decor view, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchCardOfOtherInfoActivity_ViewBinding(PunchCardOfOtherInfoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Several fields start with "et" but are bound as TextView, so the declared field types in the
    // activity must stay TextView or the cast here fails.
    target.etPunchCardTime = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_time, "field 'etPunchCardTime'", TextView.class);
    target.etPunchCardRate = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_rate, "field 'etPunchCardRate'", TextView.class);
    target.etPunchCardAsk = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_ask, "field 'etPunchCardAsk'", TextView.class);
    target.etPunchCardCoin = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_coin, "field 'etPunchCardCoin'", TextView.class);
    target.myListView = Utils.findRequiredViewAsType(source, R.id.lv_select_vip, "field 'myListView'", MyListView.class);
    target.tvPunchCardName = Utils.findRequiredViewAsType(source, R.id.tv_punchcard_title, "field 'tvPunchCardName'", TextView.class);
    target.ivPunchcardBack = Utils.findRequiredViewAsType(source, R.id.iv_punchcard_back, "field 'ivPunchcardBack'", ImageView.class);
    target.tvDownloadsDelete = Utils.findRequiredViewAsType(source, R.id.tv_downloads_delete, "field 'tvDownloadsDelete'", TextView.class);
    target.btPunchcardAdd = Utils.findRequiredViewAsType(source, R.id.bt_punchcard_add, "field 'btPunchcardAdd'", Button.class);
    target.llPunchcardAdd = Utils.findRequiredViewAsType(source, R.id.ll_punchcard_add, "field 'llPunchcardAdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PunchCardOfOtherInfoActivity target = this.target;
    // A second unbind throws instead of silently nulling fields on an activity that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPunchCardTime = null;
    target.etPunchCardRate = null;
    target.etPunchCardAsk = null;
    target.etPunchCardCoin = null;
    target.myListView = null;
    target.tvPunchCardName = null;
    target.ivPunchcardBack = null;
    target.tvDownloadsDelete = null;
    target.btPunchcardAdd = null;
    target.llPunchcardAdd = null;

    // The superclass unbind runs after this class's fields are cleared, reversing the order in
    // which the constructor bound them.
    super.unbind();
  }
}
