/*
 * Wires BadgeActivity to its layout by looking up its six view fields by id and assigning them
 * into the activity. No click listeners are set here, because the activity installs its own back
 * handler in initView. unbind nulls the fields once and then lets the base binding clear its own.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class BadgeActivity_ViewBinding extends BaseActivity_ViewBinding{
    private BadgeActivity target;

    @UiThread
    public BadgeActivity_ViewBinding(BadgeActivity target) {
        // Searches from the decor view, so any id in the activity's window can be matched.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public BadgeActivity_ViewBinding(BadgeActivity target, View source) {
        // The base binding fills BaseActivity's fields before this class fills its own.
        super(target, source);
        this.target=target;
        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // match all six fields.
        target.ivBadgeBack = Utils.findRequiredViewAsType(source, R.id.iv_badge_back, "field 'ivBadgeBack'", ImageView.class);
        target.rlBadgeTitle = Utils.findRequiredViewAsType(source, R.id.rl_badge_title, "field 'rlBadgeTitle'", RelativeLayout.class);
        target.rlvRlBadgeList = Utils.findRequiredViewAsType(source, R.id.rlv_rl_badge_list, "field 'rlvRlBadgeList'", RecyclerView.class);
        target.srlRlBadgeList = Utils.findRequiredViewAsType(source, R.id.srl_rl_badge_list, "field 'srlRlBadgeList'", SwipeRefreshLayout.class);
        target.pullRlBadgeList = Utils.findRequiredViewAsType(source, R.id.pull_rl_badge_list, "field 'pullRlBadgeList'", PullRefreshLayout.class);
        target.ivBadgeAudioJoin = Utils.findRequiredViewAsType(source, R.id.iv_badge_audio_join, "field 'ivBadgeAudioJoin'", ImageView.class);
    }
    @Override
    public void unbind() {
        BadgeActivity target=this.target;
        // Guards against a second unbind: target is nulled on the first call, so a repeat throws.
        if (target==null){
            throw  new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;
        target.ivBadgeBack=null;
        target.rlBadgeTitle=null;
        target.rlvRlBadgeList=null;
        target.srlRlBadgeList=null;
        target.pullRlBadgeList=null;
        target.ivBadgeAudioJoin=null;
        // The base fields are cleared last, after this class has released its own.
        super.unbind();
    }
}
