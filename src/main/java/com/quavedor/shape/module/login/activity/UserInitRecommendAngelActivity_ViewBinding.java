/*
 * Connects UserInitRecommendAngelActivity to its layout. It finds the back area, the bottom button
 * and the recycler view in the given tree and assigns them to the activity's fields. Taps on the
 * first two go to the activity's onClick(View), which tells them apart by id. unbind() clears the
 * fields and both listeners and may run only once.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class UserInitRecommendAngelActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UserInitRecommendAngelActivity target;

    /**
     * Both clickable views are held here only so that unbind() can detach their listeners.
     */
    private View viewBack;
    private View viewRecommend;

    @UiThread
    public UserInitRecommendAngelActivity_ViewBinding(UserInitRecommendAngelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInitRecommendAngelActivity_ViewBinding(final UserInitRecommendAngelActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_user_init_recommend_angel_back, "field 'ivUserInitRecommendAngelBack' and method 'onClick'");
        target.ivUserInitRecommendAngelBack = Utils.castView(view, R.id.iv_user_init_recommend_angel_back, "field 'ivUserInitRecommendAngelBack'", LinearLayout.class);
        viewBack = view;
        // Butter Knife's debouncing listener ignores a repeat tap that arrives before the first
        // tap's handling has finished, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_user_init_recommend_angel, "field 'btUserInitRecommendAngel' and method 'onClick'");
        target.btUserInitRecommendAngel = Utils.castView(view, R.id.bt_user_init_recommend_angel, "field 'btUserInitRecommendAngel'", Button.class);
        viewRecommend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The recycler view has no click handler, so a typed lookup is all it needs.
        target.lvUserInitRecommendAngel = Utils.findRequiredViewAsType(source, R.id.lv_user_init_recommend_angel, "field 'lvUserInitRecommendAngel'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserInitRecommendAngelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserInitRecommendAngelBack = null;
        target.btUserInitRecommendAngel = null;
        target.lvUserInitRecommendAngel = null;

        // Listeners are removed before super.unbind(), which then clears the base class's own
        // bindings.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRecommend.setOnClickListener(null);
        viewRecommend = null;

        super.unbind();
    }
}
