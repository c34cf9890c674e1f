/*
 * Fills LoginActivity's view fields from the layout and sends clicks on the back button and the
 * three platform icons to target.onClick. For each of those four clickable views, bind stores the
 * view on the unbinder and attaches a DebouncingOnClickListener. unbind removes those four
 * listeners and nulls every field. It works only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.quavedor.shape.activity.login;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored on it as soon as it is found.
    LoginUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The view is kept on the unbinder so releaseViews can detach its listener after the activity
    // field has been set to null.
    unbinder.backView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_login, "field 'tabLogin'");
    target.tabLogin = finder.castView(view, R.id.tab_login, "field 'tabLogin'");
    view = finder.findRequiredView(source, R.id.iv_login_qq, "field 'ivLoginQq' and method 'onClick'");
    target.ivLoginQq = finder.castView(view, R.id.iv_login_qq, "field 'ivLoginQq'");
    unbinder.qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_weixin, "field 'ivLoginWeixin' and method 'onClick'");
    target.ivLoginWeixin = finder.castView(view, R.id.iv_login_weixin, "field 'ivLoginWeixin'");
    unbinder.weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_sina, "field 'ivLoginSina' and method 'onClick'");
    target.ivLoginSina = finder.castView(view, R.id.iv_login_sina, "field 'ivLoginSina'");
    unbinder.sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views only fill fields; with no click handler, the unbinder keeps none of
    // them.
    view = finder.findRequiredView(source, R.id.vp_login, "field 'vpLogin'");
    target.vpLogin = finder.castView(view, R.id.vp_login, "field 'vpLogin'");
    view = finder.findRequiredView(source, R.id.tv_login_qq_last, "field 'tvLoginQqLast'");
    target.tvLoginQqLast = finder.castView(view, R.id.tv_login_qq_last, "field 'tvLoginQqLast'");
    view = finder.findRequiredView(source, R.id.tv_login_weixin_last, "field 'tvLoginWeixinLast'");
    target.tvLoginWeixinLast = finder.castView(view, R.id.tv_login_weixin_last, "field 'tvLoginWeixinLast'");
    view = finder.findRequiredView(source, R.id.tv_login_weibo_last, "field 'tvLoginWeiboLast'");
    target.tvLoginWeiboLast = finder.castView(view, R.id.tv_login_weibo_last, "field 'tvLoginWeiboLast'");
    return unbinder;
  }

  protected LoginUnbinder<T> createUnbinder(T target) {
    return new LoginUnbinder<>(target);
  }

  protected static class LoginUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;
    /**
     * The four views given listeners in bind; they stay null until bind has run.
     */
    View backView;
    View qqView;
    View weixinView;
    View sinaView;

    protected LoginUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Listeners are detached through the stored views, and then all nine fields that bind set are
     * nulled.
     */
    protected void releaseViews(T target) {
      backView.setOnClickListener(null);
      target.ivBack = null;
      target.tabLogin = null;
      qqView.setOnClickListener(null);
      target.ivLoginQq = null;
      weixinView.setOnClickListener(null);
      target.ivLoginWeixin = null;
      sinaView.setOnClickListener(null);
      target.ivLoginSina = null;
      target.vpLogin = null;
      target.tvLoginQqLast = null;
      target.tvLoginWeixinLast = null;
      target.tvLoginWeiboLast = null;
    }
  }
}
