/*
 * Binds GroupMyNewsActivity's six view fields from a root view. Clicks on the back and add views
 * go to the activity's onClick through debouncing listeners. unbind reverses this in a fixed
 * order: it nulls the target reference and every field, removes both click listeners, then lets
 * the base binding clear its own state.
 */
package com.quavedor.shape.module.star.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity_ViewBinding;
import com.quavedor.shape.widget.PagerSlidingTabStrip;

public class GroupMyNewsActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
    private GroupMyNewsActivity target;

    /**
     * Only the two clickable views are kept here, so that unbind can detach their listeners.
     */
    private View viewStarWebBack;
    private View viewTweetAdd;

    @UiThread
    public GroupMyNewsActivity_ViewBinding(GroupMyNewsActivity target) {
        // Without an explicit root view, the window's decor view is searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupMyNewsActivity_ViewBinding(final GroupMyNewsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws when its id is missing from the layout, naming the field
        // that needed it.
        target.tvStarWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_star_web_title, "field 'tvStarWebTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_star_web_back, "field 'llStarWebBack' and method 'onClick'");
        target.llStarWebBack = Utils.castView(view, R.id.ll_star_web_back, "field 'llStarWebBack'", LinearLayout.class);
        viewStarWebBack = view;
        // Back clicks are debounced so that rapid repeated taps are suppressed before onClick
        // calls finish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlStarWebTitle = Utils.findRequiredViewAsType(source, R.id.rl_star_web_title, "field 'rlStarWebTitle'", RelativeLayout.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_tweet_add, "field 'tvTweetAdd' and method 'onClick'");
        target.tvTweetAdd = Utils.castView(view, R.id.tv_tweet_add, "field 'tvTweetAdd'", TextView.class);
        viewTweetAdd = view;
        // Debouncing here suppresses rapid repeated taps before they reach the onClick that starts
        // EditTopicActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GroupMyNewsActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStarWebTitle = null;
        target.llStarWebBack = null;
        target.rlStarWebTitle = null;
        target.tabs = null;
        target.viewpager = null;
        target.tvTweetAdd = null;

        // Listeners are removed so the views no longer hold the activity through the anonymous
        // click classes.
        viewStarWebBack.setOnClickListener(null);
        viewStarWebBack = null;
        viewTweetAdd.setOnClickListener(null);
        viewTweetAdd = null;

        // The base binding is cleared last, after this class's own fields and listeners.
        super.unbind();
    }
}
