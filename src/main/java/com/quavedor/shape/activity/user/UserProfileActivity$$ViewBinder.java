/*
 * Wires the twenty annotated view fields of UserProfileActivity to views in its layout, and clears
 * them again later. bind looks up each id in the given source through the Finder, casts the view
 * to the field's type and stores it directly in the package-private field. It then returns a
 * ProfileUnbinder that holds the same activity. Calling unbind on that object nulls the same
 * twenty fields and drops the activity reference, so it works once per bind and a second call
 * throws. Both lists must be kept in step with the fields annotated in UserProfileActivity.
 */
package com.quavedor.shape.activity.user;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.FloatingScrollView;
import com.quavedor.shape.view.WrapContentHeightViewPager;

/**
 * The type bound T lets a subclass of UserProfileActivity reuse this binder, since every field is
 * reached through T.
 */
public class UserProfileActivity$$ViewBinder<T extends UserProfileActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first but only holds the target; the views it will clear are
        // assigned below.
        ProfileUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with an exception naming the field if the id is not found under
        // source, and castView fails the same way if the view is not a TabLayout. A layout
        // mismatch therefore shows up here at bind time rather than as a null later, and the same
        // pattern repeats for every field below.
        target.tlUserProfileTableLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tl_user_profile_table_layout, "field 'tlUserProfileTableLayout'"), R.id.tl_user_profile_table_layout, "field 'tlUserProfileTableLayout'");
        target.vpUserProfileViewPager = (WrapContentHeightViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp_user_profile_view_pager, "field 'vpUserProfileViewPager'"), R.id.vp_user_profile_view_pager, "field 'vpUserProfileViewPager'");
        target.llTopUser = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_top_user, "field 'llTopUser'"), R.id.ll_top_user, "field 'llTopUser'");
        target.vpUserProfileLlLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.vp_user_profile_ll_layout, "field 'vpUserProfileLlLayout'"), R.id.vp_user_profile_ll_layout, "field 'vpUserProfileLlLayout'");
        target.planDetailMyScrollView = (FloatingScrollView) finder.castView((View) finder.findRequiredView(source, R.id.plan_detail_myScrollView, "field 'planDetailMyScrollView'"), R.id.plan_detail_myScrollView, "field 'planDetailMyScrollView'");
        target.llUserProfileLayoutHeader = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_user_profile_layout_header, "field 'llUserProfileLayoutHeader'"), R.id.ll_user_profile_layout_header, "field 'llUserProfileLayoutHeader'");
        target.ivUserProfilePhoto = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_user_profile_photo, "field 'ivUserProfilePhoto'"), R.id.iv_user_profile_photo, "field 'ivUserProfilePhoto'");
        target.tvUserProfileNickname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_profile_nickname, "field 'tvUserProfileNickname'"), R.id.tv_user_profile_nickname, "field 'tvUserProfileNickname'");
        target.tvUserProfileFollower = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_profile_follower, "field 'tvUserProfileFollower'"), R.id.tv_user_profile_follower, "field 'tvUserProfileFollower'");
        target.tvUserProfileAttentions = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_profile_attentions, "field 'tvUserProfileAttentions'"), R.id.tv_user_profile_attentions, "field 'tvUserProfileAttentions'");
        target.tvUserProfileAbout = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_profile_about, "field 'tvUserProfileAbout'"), R.id.tv_user_profile_about, "field 'tvUserProfileAbout'");
        target.tvUserProfileAttention = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_profile_attention, "field 'tvUserProfileAttention'"), R.id.tv_user_profile_attention, "field 'tvUserProfileAttention'");
        target.tvUserProfilePlanNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_profile_plan_number, "field 'tvUserProfilePlanNumber'"), R.id.tv_user_profile_plan_number, "field 'tvUserProfilePlanNumber'");
        target.tvUserProfileRank = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_profile_rank, "field 'tvUserProfileRank'"), R.id.tv_user_profile_rank, "field 'tvUserProfileRank'");
        target.tvUserProfilePlanRatio = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_profile_plan_ratio, "field 'tvUserProfilePlanRatio'"), R.id.tv_user_profile_plan_ratio, "field 'tvUserProfilePlanRatio'");
        target.llUserSecondTop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_user_second_top, "field 'llUserSecondTop'"), R.id.ll_user_second_top, "field 'llUserSecondTop'");
        target.ivUserAvatarBlurBitmap = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_user_avatar_blur_bitmap, "field 'ivUserAvatarBlurBitmap'"), R.id.iv_user_avatar_blur_bitmap, "field 'ivUserAvatarBlurBitmap'");
        target.llUserProfileAttention = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_user_profile_attention, "field 'llUserProfileAttention'"), R.id.ll_user_profile_attention, "field 'llUserProfileAttention'");
        target.ivUserProfileBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_user_profile_back, "field 'ivUserProfileBack'"), R.id.iv_user_profile_back, "field 'ivUserProfileBack'");
        // rlvUserProfileFansAndAttention is declared as LinearLayout, so the view with this id
        // must be a LinearLayout in the layout.
        target.rlvUserProfileFansAndAttention = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlv_user_profile_fans_and_attention, "field 'rlvUserProfileFansAndAttention'"), R.id.rlv_user_profile_fans_and_attention, "field 'rlvUserProfileFansAndAttention'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own ProfileUnbinder subclass that clears extra
     * fields.
     */
    protected ProfileUnbinder<T> createUnbinder(T target) {
        return new ProfileUnbinder<>(target);
    }

    /**
     * Holds the bound activity until unbind; the null check on target is what makes a second
     * unbind an error.
     */
    protected static class ProfileUnbinder<T extends UserProfileActivity> implements Unbinder {
        private T target;

        protected ProfileUnbinder(T target) {
            this.target = target;
        }

        /**
         * Declared final so subclasses can change what gets cleared through clearViews but not the
         * once-only check.
         */
        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a repeat call throws
            // IllegalStateException instead of touching the fields again.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                // Dropping the reference after clearing lets the activity be collected even if
                // this unbinder outlives it, and it arms the check above.
                this.target = null;
            }
        }

        /**
         * Sets every field that bind assigned back to null, so code that touches these views after
         * unbind gets a NullPointerException rather than a detached view.
         */
        protected void clearViews(T target) {
            target.tlUserProfileTableLayout = null;
            target.vpUserProfileViewPager = null;
            target.llTopUser = null;
            target.vpUserProfileLlLayout = null;
            target.planDetailMyScrollView = null;
            target.llUserProfileLayoutHeader = null;
            target.ivUserProfilePhoto = null;
            target.tvUserProfileNickname = null;
            target.tvUserProfileFollower = null;
            target.tvUserProfileAttentions = null;
            target.tvUserProfileAbout = null;
            target.tvUserProfileAttention = null;
            target.tvUserProfilePlanNumber = null;
            target.tvUserProfileRank = null;
            target.tvUserProfilePlanRatio = null;
            target.llUserSecondTop = null;
            target.ivUserAvatarBlurBitmap = null;
            target.llUserProfileAttention = null;
            target.ivUserProfileBack = null;
            target.rlvUserProfileFansAndAttention = null;
        }
    }
}
