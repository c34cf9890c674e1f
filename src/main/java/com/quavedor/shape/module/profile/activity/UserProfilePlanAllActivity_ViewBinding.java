/*
 * Attaches five views of the user's plan list screen (a back row, a recycler list, two refresh
 * containers and an empty-state layout) to fields of UserProfilePlanAllActivity by resource id,
 * and clears them again on unbind. The base binding runs first in the constructor and last in
 * unbind, so the parent's fields are set before these and cleared after them. Each lookup uses
 * ButterKnife's required-view helper, which throws if an id is missing from the layout or the view
 * has another type.
 */
package com.quavedor.shape.module.profile.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;

public class UserProfilePlanAllActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity only while bound; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private UserProfilePlanAllActivity target;

    @UiThread
    public UserProfilePlanAllActivity_ViewBinding(UserProfilePlanAllActivity target) {
        // Uses the window's decor view as the search root, so every id in the activity's whole
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserProfilePlanAllActivity_ViewBinding(UserProfilePlanAllActivity target, View source) {
        // Runs before these lookups so the base class's own fields are bound first.
        super(target, source);

        this.target = target;

        target.llUserProfileCourseAllBack = Utils.findRequiredViewAsType(source, R.id.ll_user_profile_course_all_back, "field 'llUserProfileCourseAllBack'", LinearLayout.class);
        target.rlvUserProfilePlanAll = Utils.findRequiredViewAsType(source, R.id.rlv_user_profile_plan_all, "field 'rlvUserProfilePlanAll'", RecyclerView.class);
        target.srlUserProfilePlanAll = Utils.findRequiredViewAsType(source, R.id.srl_user_profile_plan_all, "field 'srlUserProfilePlanAll'", SwipeRefreshLayout.class);
        target.pullUserProfilePlanAll = Utils.findRequiredViewAsType(source, R.id.pull_user_profile_plan_all, "field 'pullUserProfilePlanAll'", PullRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        UserProfilePlanAllActivity target = this.target;
        // A second unbind reaches here with target already null and fails instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llUserProfileCourseAllBack = null;
        target.rlvUserProfilePlanAll = null;
        target.srlUserProfilePlanAll = null;
        target.pullUserProfilePlanAll = null;
        target.emptyLayout = null;

        // Called after this class's fields are cleared, undoing the base binding last.
        super.unbind();
    }
}
