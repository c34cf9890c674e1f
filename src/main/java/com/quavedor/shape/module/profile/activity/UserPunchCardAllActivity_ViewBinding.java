/*
 * Attaches the punch-card list screen's views to fields of UserPunchCardAllActivity by resource
 * id. The back, add, delete and edit views also get a debouncing click listener that forwards to
 * target.onClick, and each is kept in a field of this binding. Unbind fails on a second call,
 * nulls the activity's fields, detaches those four listeners, and then runs the base unbind.
 */
package com.quavedor.shape.module.profile.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class UserPunchCardAllActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UserPunchCardAllActivity target;

    /**
     * The four view fields are kept here because unbind nulls the activity's fields but still
     * needs these views to remove their listeners.
     */
    private View ivBackView;

    private View addView;

    private View deleteView;

    private View editView;
    @UiThread
    public UserPunchCardAllActivity_ViewBinding(UserPunchCardAllActivity target){
        // Uses the window's decor view as the search root for every id lookup below.
        this(target , target.getWindow().getDecorView());
    }
    @UiThread
    public UserPunchCardAllActivity_ViewBinding(UserPunchCardAllActivity target , View source){
        // Binds the base class's fields before any of this class's lookups.
        super(target , source);

        this.target = target;

        target.rlvHomeList = Utils.findRequiredViewAsType(source, R.id.rlv_home_list, "field 'rlvHomeList'", RecyclerView.class);
        target.srlHomeList = Utils.findRequiredViewAsType(source, R.id.srl_home_list, "field 'srlHomeList'", SwipeRefreshLayout.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_rfl_home_list, "field 'pullRefreshLayout'", PullRefreshLayout.class);

        // Reused for each clickable view: one required lookup serves both the typed field, through
        // castView, and the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_punchcard_back, "field 'ivPunchCardBack' and method 'onClick'");
        target.ivPunchCardBack = Utils.castView(view, R.id.iv_punchcard_back, "field 'ivPunchCardBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's debouncing listener drops a click that comes before it re-enables itself,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Calls the constructor's target parameter rather than this.target, so the call
                // does not depend on this binding's field; unbind removes the listener instead.
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_punchcard_add, "field 'btPunchCardAdd' and method 'onClick'");
        target.btPunchCardAdd = Utils.castView(view, R.id.bt_punchcard_add, "field 'btPunchCardAdd'", Button.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // Views with no click handler are looked up and typed in a single step.
        target.llPunchcardNoData = Utils.findRequiredViewAsType(source, R.id.ll_punchcard_nodata, "field 'llPunchcardNoData'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_punchcard_delete, "field 'tvPunchCardDelete' and method 'onClick'");
        target.tvPunchCardDelete = Utils.castView(view, R.id.tv_punchcard_delete, "field 'tvPunchCardDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_punchcard_edit, "field 'tvPunchCardEdit' and method 'onClick'");
        target.tvPunchCardEdit = Utils.castView(view, R.id.tv_punchcard_edit, "field 'tvPunchCardEdit'", TextView.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.tvPunchcardNodata = Utils.findRequiredViewAsType(source, R.id.tv_punchcard_nodata, "field 'tvPunchcardNodata'", TextView.class);
    }
    @Override
    public void unbind() {
        UserPunchCardAllActivity target = this.target;
        // A repeated unbind fails here because target was already set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvHomeList = null;
        target.srlHomeList = null;
        target.pullRefreshLayout = null;
        target.ivPunchCardBack = null;
        target.btPunchCardAdd = null;
        target.llPunchcardNoData = null;
        target.tvPunchCardDelete = null;
        target.tvPunchCardEdit = null;
        target.tvPunchcardNodata = null;

        // Removing each listener drops the view's reference to this binding and through it to the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        addView.setOnClickListener(null);
        addView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        editView.setOnClickListener(null);
        editView = null;

        // The base binding is undone last, after this class's own references are cleared.
        super.unbind();
    }
}
