/*
 * Wires AttentionAndFansActivity to its layout: it looks up the four view fields by id, assigns
 * them into the activity and sends back-icon clicks to target.onClick(). unbind reverses all of
 * this once, clearing the fields and the click listener before handing off to the base binding.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity_ViewBinding;

public class AttentionAndFansActivity_ViewBinding extends BaseFragmentActivity_ViewBinding{
    private AttentionAndFansActivity target;
    private View ivFansBackView;
    @UiThread
    public AttentionAndFansActivity_ViewBinding(AttentionAndFansActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // layout are found.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public AttentionAndFansActivity_ViewBinding(AttentionAndFansActivity target, View source) {
        // The base binding runs first and fills the base activity's own fields.
        super(target,source);
        this.target=target;

        target.tlFansList = Utils.findRequiredViewAsType(source, R.id.tl_fans_list, "field 'tlFansList'", TabLayout.class);
        // findRequiredView throws if the id is missing, so the layout must contain every view
        // bound here.
        View view = Utils.findRequiredView(source, R.id.iv_fans_back, "field 'ivFansBack' and method 'onClick'");
        target.ivFansBack = Utils.castView(view, R.id.iv_fans_back, "field 'ivFansBack'", ImageView.class);
        // Kept so unbind can remove the listener from this same view.
        ivFansBackView = view;
        // The debouncing listener drops rapid repeated clicks, so a double tap does not call
        // finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.vpFansList = Utils.findRequiredViewAsType(source, R.id.vp_fans_list, "field 'vpFansList'", ViewPager.class);
        target.ivFansAudioJoin = Utils.findRequiredViewAsType(source, R.id.iv_fans_audio_join, "field 'ivFansAudioJoin'", ImageView.class);
    }
    @Override
    public void unbind() {
        AttentionAndFansActivity target=this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;
        target.tlFansList=null;
        target.ivFansBack=null;
        target.vpFansList=null;
        target.ivFansAudioJoin=null;
        // Removing the listener drops the anonymous class's reference to the activity.
        ivFansBackView.setOnClickListener(null);
        ivFansBackView=null;
        super.unbind();
    }
}
