/*
 * Binds OpenMemberActivity's view fields and its two click handlers to the views under a given
 * root, and undoes this in unbind. The constructor looks up every id with Butter Knife's Utils
 * helpers, stores the typed views in the activity's fields and routes clicks from the back and pay
 * views to onClick. unbind nulls the same fields and detaches those listeners. The base binding
 * runs first on construction and last on unbind.
 */
package com.quavedor.shape.module.member.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.KeyBoardLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class OpenMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind, so a second unbind finds it null and throws.
   */
  private OpenMemberActivity target;

  /**
   * The back and pay views are kept so that unbind can detach their click listeners after the
   * activity's fields are nulled.
   */
  private View viewOrdersBack;

  private View viewMemberPay;

  @UiThread
  public OpenMemberActivity_ViewBinding(OpenMemberActivity target) {
    // Without an explicit root it searches the window's decor view, so the content view must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenMemberActivity_ViewBinding(final OpenMemberActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    // Throws, naming the field and method in the message, when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.iv_orders_back, "field 'ivOrdersBack' and method 'onClick'");
    target.ivOrdersBack = Utils.castView(view, R.id.iv_orders_back, "field 'ivOrdersBack'", LinearLayout.class);
    viewOrdersBack = view;
    // Debounced: after one click, further clicks on any debounced view are ignored until the main
    // thread runs the posted re-enable, so a quick double tap on pay runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views have no listeners, so only the typed lookup is needed; a missing id or a view of
    // another class throws.
    target.civMemberAvatar = Utils.findRequiredViewAsType(source, R.id.civ_member_avatar, "field 'civMemberAvatar'", CircleImageView.class);
    target.llMemberInfo = Utils.findRequiredViewAsType(source, R.id.ll_member_info, "field 'llMemberInfo'", LinearLayout.class);
    target.llMemberShop = Utils.findRequiredViewAsType(source, R.id.ll_member_shop, "field 'llMemberShop'", LinearLayout.class);
    target.rcvMemberList = Utils.findRequiredViewAsType(source, R.id.rcv_member_list, "field 'rcvMemberList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_member_pay, "field 'btMemberPay' and method 'onClick'");
    target.btMemberPay = Utils.castView(view, R.id.bt_member_pay, "field 'btMemberPay'", Button.class);
    viewMemberPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlMemberTitle = Utils.findRequiredViewAsType(source, R.id.rl_member_title, "field 'rlMemberTitle'", RelativeLayout.class);
    target.tvMemberNickName = Utils.findRequiredViewAsType(source, R.id.tv_member_nick_name, "field 'tvMemberNickName'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    target.ivIsMember = Utils.findRequiredViewAsType(source, R.id.iv_is_member, "field 'ivIsMember'", ImageView.class);
    target.svOpenMember = Utils.findRequiredViewAsType(source, R.id.sv_open_member, "field 'svOpenMember'", ScrollView.class);
    target.klOpenMember = Utils.findRequiredViewAsType(source, R.id.kl_open_member, "field 'klOpenMember'", KeyBoardLayout.class);
    target.rlOpenMemberInfo = Utils.findRequiredViewAsType(source, R.id.rl_open_member_info, "field 'rlOpenMemberInfo'", RelativeLayout.class);
    target.tvOpenMemberGift = Utils.findRequiredViewAsType(source, R.id.tv_open_member_gift, "field 'tvOpenMemberGift'", TextView.class);
    target.llOpenMemberPrice = Utils.findRequiredViewAsType(source, R.id.ll_open_member_price, "field 'llOpenMemberPrice'", LinearLayout.class);
    target.rvOpenMemberGift = Utils.findRequiredViewAsType(source, R.id.rv_open_member_gift, "field 'rvOpenMemberGift'", RecyclerView.class);
    target.etOpenMemberName = Utils.findRequiredViewAsType(source, R.id.et_open_member_name, "field 'etOpenMemberName'", EditText.class);
    target.etOpenMemberPhone = Utils.findRequiredViewAsType(source, R.id.et_open_member_phone, "field 'etOpenMemberPhone'", EditText.class);
    target.etOpenMemberAddress = Utils.findRequiredViewAsType(source, R.id.et_open_member_address, "field 'etOpenMemberAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    OpenMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ivOrdersBack = null;
    target.civMemberAvatar = null;
    target.llMemberInfo = null;
    target.llMemberShop = null;
    target.rcvMemberList = null;
    target.btMemberPay = null;
    target.rlMemberTitle = null;
    target.tvMemberNickName = null;
    target.tvMemberPrice = null;
    target.ivIsMember = null;
    target.svOpenMember = null;
    target.klOpenMember = null;
    target.rlOpenMemberInfo = null;
    target.tvOpenMemberGift = null;
    target.llOpenMemberPrice = null;
    target.rvOpenMemberGift = null;
    target.etOpenMemberName = null;
    target.etOpenMemberPhone = null;
    target.etOpenMemberAddress = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the cleared activity.
    viewOrdersBack.setOnClickListener(null);
    viewOrdersBack = null;
    viewMemberPay.setOnClickListener(null);
    viewMemberPay = null;

    // Base fields are cleared last, the reverse of the construction order.
    super.unbind();
  }
}
