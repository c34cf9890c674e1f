/*
 * Connects GroupActivity's view fields and click handling to the inflated layout, and returns an
 * object that undoes that link. bind looks up each required view by id, casts it to the type of
 * the matching field on the target and stores it there. For the twelve clickable views it also
 * attaches a listener built from this binder and the target, and records the view in the returned
 * ViewUnbinder. ViewUnbinder.unbind is meant to follow bind once: it clears those listeners, nulls
 * every field bind set, then refuses a second call.
 */
package com.quavedor.shape.activity.group;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

/**
 * Implements ButterKnife's ViewBinder for GroupActivity or any subtype, writing the target's
 * fields directly, so those fields cannot be private in GroupActivity.
 */
public class GroupActivity$$ViewBinder<T extends GroupActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded as it is found; a
        // subclass can override createUnbinder to supply its own ViewUnbinder.
        ViewUnbinder<T> unbinder = createUnbinder(target);
        // view is reused for each clickable id because the same View is needed three times: cast
        // into the field, recorded in the unbinder and given a listener.
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // searched source, so every id here must exist in the layout in use.
        view = finder.findRequiredView(source, R.id.iv_group_back, "field 'ivGroupBack' and method 'onClick'");
        target.ivGroupBack = finder.castView(view, R.id.iv_group_back, "field 'ivGroupBack'");
        unbinder.backView = view;
        // releaseViews later clears this listener through backView, which is why the view is
        // recorded before the listener is set.
        view.setOnClickListener(new GroupBackClickListener(this, target));
        // Views without click handling are found and cast in one expression and never recorded in
        // the unbinder, so releaseViews only nulls their fields on the target.
        target.tvGroupName = finder.castView(finder.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'"), R.id.tv_group_name, "field 'tvGroupName'");
        target.tvGroupMember = finder.castView(finder.findRequiredView(source, R.id.tv_group_member, "field 'tvGroupMember'"), R.id.tv_group_member, "field 'tvGroupMember'");
        target.tvGroupPost = finder.castView(finder.findRequiredView(source, R.id.tv_group_post, "field 'tvGroupPost'"), R.id.tv_group_post, "field 'tvGroupPost'");
        target.llGroupQualifyingLayout = finder.castView(finder.findRequiredView(source, R.id.ll_group_qualifying_layout, "field 'llGroupQualifyingLayout'"), R.id.ll_group_qualifying_layout, "field 'llGroupQualifyingLayout'");
        target.tvGroupIntroduce = finder.castView(finder.findRequiredView(source, R.id.tv_group_introduce, "field 'tvGroupIntroduce'"), R.id.tv_group_introduce, "field 'tvGroupIntroduce'");
        target.llGroupTeam = finder.castView(finder.findRequiredView(source, R.id.ll_group_team, "field 'llGroupTeam'"), R.id.ll_group_team, "field 'llGroupTeam'");
        target.tlGroupTableLayout = finder.castView(finder.findRequiredView(source, R.id.tl_group_table_layout, "field 'tlGroupTableLayout'"), R.id.tl_group_table_layout, "field 'tlGroupTableLayout'");
        target.vpGroupViewPager = finder.castView(finder.findRequiredView(source, R.id.vp_group_view_pager, "field 'vpGroupViewPager'"), R.id.vp_group_view_pager, "field 'vpGroupViewPager'");
        target.planDetailMyScrollView = finder.castView(finder.findRequiredView(source, R.id.plan_detail_myScrollView, "field 'planDetailMyScrollView'"), R.id.plan_detail_myScrollView, "field 'planDetailMyScrollView'");
        target.ivGroupBanner = finder.castView(finder.findRequiredView(source, R.id.iv_group_banner, "field 'ivGroupBanner'"), R.id.iv_group_banner, "field 'ivGroupBanner'");
        // The eight member images follow the same find, cast, record, listen pattern, each with
        // its own listener class.
        view = finder.findRequiredView(source, R.id.iv_group_first, "field 'ivGroupFirst' and method 'onClick'");
        target.ivGroupFirst = finder.castView(view, R.id.iv_group_first, "field 'ivGroupFirst'");
        unbinder.firstView = view;
        view.setOnClickListener(new GroupFirstClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_group_second, "field 'ivGroupSecond' and method 'onClick'");
        target.ivGroupSecond = finder.castView(view, R.id.iv_group_second, "field 'ivGroupSecond'");
        unbinder.secondView = view;
        view.setOnClickListener(new GroupSecondClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_group_three, "field 'ivGroupThree' and method 'onClick'");
        target.ivGroupThree = finder.castView(view, R.id.iv_group_three, "field 'ivGroupThree'");
        unbinder.threeView = view;
        view.setOnClickListener(new GroupThreeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_group_four, "field 'ivGroupFour' and method 'onClick'");
        target.ivGroupFour = finder.castView(view, R.id.iv_group_four, "field 'ivGroupFour'");
        unbinder.fourView = view;
        view.setOnClickListener(new GroupFourClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_group_five, "field 'ivGroupFive' and method 'onClick'");
        target.ivGroupFive = finder.castView(view, R.id.iv_group_five, "field 'ivGroupFive'");
        unbinder.fiveView = view;
        view.setOnClickListener(new GroupFiveClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_group_six, "field 'ivGroupSix' and method 'onClick'");
        target.ivGroupSix = finder.castView(view, R.id.iv_group_six, "field 'ivGroupSix'");
        unbinder.sixView = view;
        view.setOnClickListener(new GroupSixClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_group_seven, "field 'ivGroupSeven' and method 'onClick'");
        target.ivGroupSeven = finder.castView(view, R.id.iv_group_seven, "field 'ivGroupSeven'");
        unbinder.sevenView = view;
        view.setOnClickListener(new GroupSevenClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_group_eight, "field 'ivGroupEight' and method 'onClick'");
        target.ivGroupEight = finder.castView(view, R.id.iv_group_eight, "field 'ivGroupEight'");
        unbinder.eightView = view;
        view.setOnClickListener(new GroupEightClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_group_quit, "field 'ivGroupQuit' and method 'onClick'");
        // castView checks against the field's declared type, a TextView for this field despite its
        // prefix.
        target.ivGroupQuit = finder.castView(view, R.id.iv_group_quit, "field 'ivGroupQuit'");
        unbinder.quitView = view;
        view.setOnClickListener(new GroupQuitClickListener(this, target));
        target.llGroupLayoutHeader = finder.castView(finder.findRequiredView(source, R.id.ll_group_layout_header, "field 'llGroupLayoutHeader'"), R.id.ll_group_layout_header, "field 'llGroupLayoutHeader'");
        target.llGroupTop = finder.castView(finder.findRequiredView(source, R.id.ll_group_top, "field 'llGroupTop'"), R.id.ll_group_top, "field 'llGroupTop'");
        target.llGroupTabLayout = finder.castView(finder.findRequiredView(source, R.id.ll_group_tab_layout, "field 'llGroupTabLayout'"), R.id.ll_group_tab_layout, "field 'llGroupTabLayout'");
        view = finder.findRequiredView(source, R.id.bt_group_add, "field 'btGroupAdd' and method 'onClick'");
        target.btGroupAdd = finder.castView(view, R.id.bt_group_add, "field 'btGroupAdd'");
        unbinder.addView = view;
        view.setOnClickListener(new GroupAddClickListener(this, target));
        target.layout = finder.castView(finder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'");
        view = finder.findRequiredView(source, R.id.iv_group_speck, "field 'ivGroupSpeck' and method 'onClick'");
        target.ivGroupSpeck = finder.castView(view, R.id.iv_group_speck, "field 'ivGroupSpeck'");
        unbinder.speckView = view;
        view.setOnClickListener(new GroupSpeckClickListener(this, target));
        // Callers keep this Unbinder to call unbind when the views go away; until then the
        // target's fields and the listeners stay set.
        return unbinder;
    }

    /**
     * The default ties the unbinder to target so unbind can later null that target's fields.
     */
    protected ViewUnbinder<T> createUnbinder(T target){
        return new ViewUnbinder<>(target);
    }

    /**
     * Holds the target plus each clickable View found by bind; the View fields are package-private
     * because bind writes them directly after construction.
     */
    protected static class ViewUnbinder<T extends GroupActivity> implements Unbinder {
        /**
         * target also serves as the bound flag: non-null from construction until unbind runs.
         */
        private T target;

        /**
         * Each View field stays null until bind stores it, and releaseViews calls
         * setOnClickListener on all twelve, so it relies on bind having run to the end.
         */
        View backView;
        View firstView;
        View secondView;
        View threeView;
        View fourView;
        View fiveView;
        View sixView;
        View sevenView;
        View eightView;
        View quitView;
        View addView;
        View speckView;

        protected ViewUnbinder(T target){
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target null and throws here instead of touching the views
            // again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // releaseViews receives the target before the field is cleared; clearing it first
            // would pass null in.
            releaseViews(target);
            this.target = null;
        }

        /**
         * Walks the same order as bind: each clickable view has its listener removed before its
         * field is nulled, and because it goes through the recorded View it removes whatever
         * listener that view holds at that moment, including one set after binding.
         */
        protected void releaseViews(T target){
            backView.setOnClickListener(null);
            target.ivGroupBack = null;
            target.tvGroupName = null;
            target.tvGroupMember = null;
            target.tvGroupPost = null;
            target.llGroupQualifyingLayout = null;
            target.tvGroupIntroduce = null;
            target.llGroupTeam = null;
            target.tlGroupTableLayout = null;
            target.vpGroupViewPager = null;
            target.planDetailMyScrollView = null;
            target.ivGroupBanner = null;
            firstView.setOnClickListener(null);
            target.ivGroupFirst = null;
            secondView.setOnClickListener(null);
            target.ivGroupSecond = null;
            threeView.setOnClickListener(null);
            target.ivGroupThree = null;
            fourView.setOnClickListener(null);
            target.ivGroupFour = null;
            fiveView.setOnClickListener(null);
            target.ivGroupFive = null;
            sixView.setOnClickListener(null);
            target.ivGroupSix = null;
            sevenView.setOnClickListener(null);
            target.ivGroupSeven = null;
            eightView.setOnClickListener(null);
            target.ivGroupEight = null;
            quitView.setOnClickListener(null);
            target.ivGroupQuit = null;
            target.llGroupLayoutHeader = null;
            target.llGroupTop = null;
            target.llGroupTabLayout = null;
            addView.setOnClickListener(null);
            target.btGroupAdd = null;
            target.layout = null;
            speckView.setOnClickListener(null);
            target.ivGroupSpeck = null;
        }
    }
}
