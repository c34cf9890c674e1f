/*
 * Binds SignReportFragment's views from an inflated layout and routes clicks on six of them to the
 * fragment's onClick; unbind undoes both steps. The constructor looks each view up by id, casts it
 * into the matching fragment field and, for clickable views, keeps the view in a private field so
 * unbind can later remove its listener. The web view is bound as a field only and gets no
 * listener. An instance can be unbound once; a second call throws.
 */
package com.quavedor.shape.module.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;

public class SignReportFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks bindings already cleared.
   */
  private SignReportFragment fragment;

  /**
   * The clickable views are held here so unbind can reach them after the fragment's own fields are
   * nulled.
   */
  private View viewIvSignReport;

  private View viewTvSignReportWechat;

  private View viewTvSignReportFriendCircle;

  private View viewTvSignReportQq;

  private View viewTvSignReportQqZone;

  private View viewTvSignReportSina;

  /**
   * Must run on the UI thread; source is the root view that onCreateView inflated.
   */
  @UiThread
  public SignReportFragment_ViewBinding(final SignReportFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    // findRequiredView throws when the id is absent, with a message naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_sign_report, "field 'ivSignReport' and method 'onClick'");
    // castView throws when the view found is not an ImageView.
    fragment.ivSignReport = Utils.castView(view, R.id.iv_sign_report, "field 'ivSignReport'", ImageView.class);
    viewIvSignReport = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread re-enables it, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // The web view has no click handler, so lookup and cast happen in a single call and no view
    // reference is kept.
    fragment.wvSignReport = Utils.findRequiredViewAsType(source, R.id.wv_sign_report, "field 'wvSignReport'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_report_wechat, "field 'tvSignReportWechat' and method 'onClick'");
    fragment.tvSignReportWechat = Utils.castView(view, R.id.tv_sign_report_wechat, "field 'tvSignReportWechat'", TextView.class);
    viewTvSignReportWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_report_friend_circle, "field 'tvSignReportFriendCircle' and method 'onClick'");
    fragment.tvSignReportFriendCircle = Utils.castView(view, R.id.tv_sign_report_friend_circle, "field 'tvSignReportFriendCircle'", TextView.class);
    viewTvSignReportFriendCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_report_qq, "field 'tvSignReportQq' and method 'onClick'");
    fragment.tvSignReportQq = Utils.castView(view, R.id.tv_sign_report_qq, "field 'tvSignReportQq'", TextView.class);
    viewTvSignReportQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_report_qq_zone, "field 'tvSignReportQqZone' and method 'onClick'");
    fragment.tvSignReportQqZone = Utils.castView(view, R.id.tv_sign_report_qq_zone, "field 'tvSignReportQqZone'", TextView.class);
    viewTvSignReportQqZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_report_sina, "field 'tvSignReportSina' and method 'onClick'");
    fragment.tvSignReportSina = Utils.castView(view, R.id.tv_sign_report_sina, "field 'tvSignReportSina'", TextView.class);
    viewTvSignReportSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignReportFragment fragment = this.fragment;
    // Guards against a second unbind, when fragment and the view fields are already null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulling the fragment's fields leaves it holding no views after unbind.
    fragment.ivSignReport = null;
    fragment.wvSignReport = null;
    fragment.tvSignReportWechat = null;
    fragment.tvSignReportFriendCircle = null;
    fragment.tvSignReportQq = null;
    fragment.tvSignReportQqZone = null;
    fragment.tvSignReportSina = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    viewIvSignReport.setOnClickListener(null);
    viewIvSignReport = null;
    viewTvSignReportWechat.setOnClickListener(null);
    viewTvSignReportWechat = null;
    viewTvSignReportFriendCircle.setOnClickListener(null);
    viewTvSignReportFriendCircle = null;
    viewTvSignReportQq.setOnClickListener(null);
    viewTvSignReportQq = null;
    viewTvSignReportQqZone.setOnClickListener(null);
    viewTvSignReportQqZone = null;
    viewTvSignReportSina.setOnClickListener(null);
    viewTvSignReportSina = null;
  }
}
