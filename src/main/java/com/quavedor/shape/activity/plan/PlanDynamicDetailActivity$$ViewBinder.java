/*
 * Finds each view of the plan dynamic detail layout by its id in `source`, casts it to the type of
 * the matching activity field and stores it there, and sends clicks on the share button to
 * `target.onClick()`. `bind` returns an `ActivityUnbinder` made by `createUnbinder`. Before
 * returning, `bind` records the share view on that unbinder, so the unbinder can later detach the
 * click listener. `unbind` then nulls every field that `bind` filled and drops the target, so it
 * works once: a second call throws.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.TagTextView;
import com.quavedor.shape.view.WrapContentHeightListView;

/**
 * Declared with the bound `T extends PlanDynamicDetailActivity`, so the same binder fills the
 * fields of the activity or of any subclass that inherits them.
 */
public class PlanDynamicDetailActivity$$ViewBinder<T extends PlanDynamicDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup so the share view can be stored on it as soon as
        // it is found.
        ActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // With ButterKnife, `findRequiredView` throws when the id is absent from `source`, and it
        // uses the description text in the message. Any failure here or below ends `bind` early
        // and leaves the fields already set in place.
        view = finder.findRequiredView(source, R.id.iv_rl_plan_dynamic_detail_share, "field 'ivRlPlanDynamicDetailShare' and method 'onClick'");
        // `castView` casts the found view to the field's declared type, here `Button`. If the
        // layout holds a different widget under that id, the cast fails with the field description
        // in the error.
        target.ivRlPlanDynamicDetailShare = finder.castView(view, R.id.iv_rl_plan_dynamic_detail_share, "field 'ivRlPlanDynamicDetailShare'");
        // Kept on the unbinder because `clearViews` needs this exact view to remove the listener
        // set just below.
        unbinder.shareView = view;
        // ButterKnife's debouncing listener drops further clicks until the current one has been
        // dispatched, so a quick double tap runs the handler once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // No view is passed; the activity itself decides from its reply mode whether this
                // sends a new comment or a reply.
                target.onClick();
            }
        });
        // Every remaining field uses the same lookup-then-cast pattern with no listener attached.
        // The cast target is each field's own type: `EditText` for the input line, `TagTextView`
        // for the content and `WrapContentHeightListView` for the comment list.
        target.tvPlanDynamicDetailNumber = finder.castView(finder.findRequiredView(source, R.id.tv_plan_dynamic_detail_number, "field 'tvPlanDynamicDetailNumber'"), R.id.tv_plan_dynamic_detail_number, "field 'tvPlanDynamicDetailNumber'");
        target.ivPlanDynamicDetailSport = finder.castView(finder.findRequiredView(source, R.id.iv_plan_dynamic_detail_sport, "field 'ivPlanDynamicDetailSport'"), R.id.iv_plan_dynamic_detail_sport, "field 'ivPlanDynamicDetailSport'");
        target.tvPlanDynamicDetailText = finder.castView(finder.findRequiredView(source, R.id.tv_plan_dynamic_detail_text, "field 'tvPlanDynamicDetailText'"), R.id.tv_plan_dynamic_detail_text, "field 'tvPlanDynamicDetailText'");
        target.rlPlanDynamicDetailBottom = finder.castView(finder.findRequiredView(source, R.id.rl_plan_dynamic_detail_bottom, "field 'rlPlanDynamicDetailBottom'"), R.id.rl_plan_dynamic_detail_bottom, "field 'rlPlanDynamicDetailBottom'");
        target.ivPlanDynamicDetailPhoto = finder.castView(finder.findRequiredView(source, R.id.iv_plan_dynamic_detail_photo, "field 'ivPlanDynamicDetailPhoto'"), R.id.iv_plan_dynamic_detail_photo, "field 'ivPlanDynamicDetailPhoto'");
        target.tvPlanDynamicDetailNickname = finder.castView(finder.findRequiredView(source, R.id.tv_plan_dynamic_detail_nickname, "field 'tvPlanDynamicDetailNickname'"), R.id.tv_plan_dynamic_detail_nickname, "field 'tvPlanDynamicDetailNickname'");
        target.tvPlanDynamicDetailTime = finder.castView(finder.findRequiredView(source, R.id.tv_plan_dynamic_detail_time, "field 'tvPlanDynamicDetailTime'"), R.id.tv_plan_dynamic_detail_time, "field 'tvPlanDynamicDetailTime'");
        target.rlPlanDynamicDetailLayout = finder.castView(finder.findRequiredView(source, R.id.rl_plan_dynamic_detail_layout, "field 'rlPlanDynamicDetailLayout'"), R.id.rl_plan_dynamic_detail_layout, "field 'rlPlanDynamicDetailLayout'");
        target.ivPlanDynamicDetailPicture = finder.castView(finder.findRequiredView(source, R.id.iv_plan_dynamic_detail_picture, "field 'ivPlanDynamicDetailPicture'"), R.id.iv_plan_dynamic_detail_picture, "field 'ivPlanDynamicDetailPicture'");
        target.tvPlanDynamicDetailContent = finder.castView(finder.findRequiredView(source, R.id.tv_plan_dynamic_detail_content, "field 'tvPlanDynamicDetailContent'"), R.id.tv_plan_dynamic_detail_content, "field 'tvPlanDynamicDetailContent'");
        target.tvPlanDynamicDetailLocation = finder.castView(finder.findRequiredView(source, R.id.tv_plan_dynamic_detail_location, "field 'tvPlanDynamicDetailLocation'"), R.id.tv_plan_dynamic_detail_location, "field 'tvPlanDynamicDetailLocation'");
        target.tvPlanDynamicDetailCheerNumber = finder.castView(finder.findRequiredView(source, R.id.tv_plan_dynamic_detail_cheer_number, "field 'tvPlanDynamicDetailCheerNumber'"), R.id.tv_plan_dynamic_detail_cheer_number, "field 'tvPlanDynamicDetailCheerNumber'");
        target.llPlanDynamicDetailCheer = finder.castView(finder.findRequiredView(source, R.id.ll_plan_dynamic_detail_cheer, "field 'llPlanDynamicDetailCheer'"), R.id.ll_plan_dynamic_detail_cheer, "field 'llPlanDynamicDetailCheer'");
        target.tvPlanDynamicDetailCommentNumber = finder.castView(finder.findRequiredView(source, R.id.tv_plan_dynamic_detail_comment_number, "field 'tvPlanDynamicDetailCommentNumber'"), R.id.tv_plan_dynamic_detail_comment_number, "field 'tvPlanDynamicDetailCommentNumber'");
        target.lvPlanDynamicDetailComment = finder.castView(finder.findRequiredView(source, R.id.lv_plan_dynamic_detail_comment, "field 'lvPlanDynamicDetailComment'"), R.id.lv_plan_dynamic_detail_comment, "field 'lvPlanDynamicDetailComment'");
        target.llPlanDynamicDetailPraise = finder.castView(finder.findRequiredView(source, R.id.ll_plan_dynamic_detail_praise, "field 'llPlanDynamicDetailPraise'"), R.id.ll_plan_dynamic_detail_praise, "field 'llPlanDynamicDetailPraise'");
        // The eight `ivDynamicDetail*` image views are looked up one by one by separate ids, and
        // each must exist in the layout for `bind` to finish.
        target.ivDynamicDetailOne = finder.castView(finder.findRequiredView(source, R.id.iv_dynamic_detail_one, "field 'ivDynamicDetailOne'"), R.id.iv_dynamic_detail_one, "field 'ivDynamicDetailOne'");
        target.ivDynamicDetailTwo = finder.castView(finder.findRequiredView(source, R.id.iv_dynamic_detail_two, "field 'ivDynamicDetailTwo'"), R.id.iv_dynamic_detail_two, "field 'ivDynamicDetailTwo'");
        target.ivDynamicDetailThree = finder.castView(finder.findRequiredView(source, R.id.iv_dynamic_detail_three, "field 'ivDynamicDetailThree'"), R.id.iv_dynamic_detail_three, "field 'ivDynamicDetailThree'");
        target.ivDynamicDetailFour = finder.castView(finder.findRequiredView(source, R.id.iv_dynamic_detail_four, "field 'ivDynamicDetailFour'"), R.id.iv_dynamic_detail_four, "field 'ivDynamicDetailFour'");
        target.ivDynamicDetailFive = finder.castView(finder.findRequiredView(source, R.id.iv_dynamic_detail_five, "field 'ivDynamicDetailFive'"), R.id.iv_dynamic_detail_five, "field 'ivDynamicDetailFive'");
        target.ivDynamicDetailSix = finder.castView(finder.findRequiredView(source, R.id.iv_dynamic_detail_six, "field 'ivDynamicDetailSix'"), R.id.iv_dynamic_detail_six, "field 'ivDynamicDetailSix'");
        target.ivDynamicDetailSeven = finder.castView(finder.findRequiredView(source, R.id.iv_dynamic_detail_seven, "field 'ivDynamicDetailSeven'"), R.id.iv_dynamic_detail_seven, "field 'ivDynamicDetailSeven'");
        target.ivDynamicDetailEight = finder.castView(finder.findRequiredView(source, R.id.iv_dynamic_detail_eight, "field 'ivDynamicDetailEight'"), R.id.iv_dynamic_detail_eight, "field 'ivDynamicDetailEight'");
        target.ivPlanDynamicDetailBack = finder.castView(finder.findRequiredView(source, R.id.iv_plan_dynamic_detail_back, "field 'ivPlanDynamicDetailBack'"), R.id.iv_plan_dynamic_detail_back, "field 'ivPlanDynamicDetailBack'");
        target.tvPlanDynamicDetailRight = finder.castView(finder.findRequiredView(source, R.id.tv_plan_dynamic_detail_right, "field 'tvPlanDynamicDetailRight'"), R.id.tv_plan_dynamic_detail_right, "field 'tvPlanDynamicDetailRight'");
        target.ivPlanDynamicDetailRight = finder.castView(finder.findRequiredView(source, R.id.iv_plan_dynamic_detail_right, "field 'ivPlanDynamicDetailRight'"), R.id.iv_plan_dynamic_detail_right, "field 'ivPlanDynamicDetailRight'");
        target.tvPlanDynamicDetailTitle = finder.castView(finder.findRequiredView(source, R.id.tv_plan_dynamic_detail_title, "field 'tvPlanDynamicDetailTitle'"), R.id.tv_plan_dynamic_detail_title, "field 'tvPlanDynamicDetailTitle'");
        target.rlPlanDynamicDetailActivity = finder.castView(finder.findRequiredView(source, R.id.rl_plan_dynamic_detail_activity, "field 'rlPlanDynamicDetailActivity'"), R.id.rl_plan_dynamic_detail_activity, "field 'rlPlanDynamicDetailActivity'");
        // The returned unbinder holds a reference to the activity until `unbind` is called.
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return an unbinder subclass whose `clearViews` also
     * clears extra fields.
     */
    protected ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<T>(target);
    }

    /**
     * Holds the activity between `bind` and `unbind`, and undoes exactly what `bind` set: one
     * click listener and the bound fields.
     */
    protected static class ActivityUnbinder<T extends PlanDynamicDetailActivity> implements Unbinder {
        /**
         * Non-null from construction until the first `unbind`. A null value marks the bindings as
         * already cleared.
         */
        private T target;

        /**
         * Package-visible so `bind` can fill it directly. It is only non-null once `bind` has
         * found the share button.
         */
        View shareView;

        protected ActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guards against a second `unbind`, which would otherwise run `clearViews` on a null
            // target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Runs before `target` is nulled because `clearViews` writes into the target's fields.
            clearViews(target);
            target = null;
        }

        /**
         * Each field that `bind` assigned is reset to null, so the activity no longer holds views
         * from the old layout.
         */
        protected void clearViews(T target) {
            // Removing the listener breaks the link from the share button back to the target
            // through the anonymous listener. This relies on `bind` having completed past the
            // share lookup, because `shareView` is still null otherwise.
            shareView.setOnClickListener(null);
            target.ivRlPlanDynamicDetailShare = null;
            target.tvPlanDynamicDetailNumber = null;
            target.ivPlanDynamicDetailSport = null;
            target.tvPlanDynamicDetailText = null;
            target.rlPlanDynamicDetailBottom = null;
            target.ivPlanDynamicDetailPhoto = null;
            target.tvPlanDynamicDetailNickname = null;
            target.tvPlanDynamicDetailTime = null;
            target.rlPlanDynamicDetailLayout = null;
            target.ivPlanDynamicDetailPicture = null;
            target.tvPlanDynamicDetailContent = null;
            target.tvPlanDynamicDetailLocation = null;
            target.tvPlanDynamicDetailCheerNumber = null;
            target.llPlanDynamicDetailCheer = null;
            target.tvPlanDynamicDetailCommentNumber = null;
            target.lvPlanDynamicDetailComment = null;
            target.llPlanDynamicDetailPraise = null;
            target.ivDynamicDetailOne = null;
            target.ivDynamicDetailTwo = null;
            target.ivDynamicDetailThree = null;
            target.ivDynamicDetailFour = null;
            target.ivDynamicDetailFive = null;
            target.ivDynamicDetailSix = null;
            target.ivDynamicDetailSeven = null;
            target.ivDynamicDetailEight = null;
            target.ivPlanDynamicDetailBack = null;
            target.tvPlanDynamicDetailRight = null;
            target.ivPlanDynamicDetailRight = null;
            target.tvPlanDynamicDetailTitle = null;
            // Last of the fields `bind` sets. A field added to `bind` needs a matching line here,
            // or the activity keeps that view after `unbind`.
            target.rlPlanDynamicDetailActivity = null;
        }
    }
}
