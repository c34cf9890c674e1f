/*
 * Binds the fragment's four annotated view fields to views from the inflated layout by id, and
 * clears them again on unbind. The constructor lets the base binding run first, then looks up each
 * required view. That lookup fails if an id is missing or the view has another type.
 */
package com.quavedor.shape.module.home.fragement;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyPlanWaitFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MyPlanWaitFragment target;

    @UiThread
    public MyPlanWaitFragment_ViewBinding(MyPlanWaitFragment target,View view){
        super(target,view);
        this.target=target;
        target.rlvMyPlanWaitListView=Utils.findRequiredViewAsType(view,R.id.rlv_my_plan_wait_list_view,"field 'rlvMyPlanWaitListView'",SwipeMenuRecyclerView.class);
        target.llJoinNoContent=Utils.findRequiredViewAsType(view,R.id.ll_join_no_content,"field 'llJoinNoContent'",LinearLayout.class);
        target.srlMyPlanWait=Utils.findRequiredViewAsType(view,R.id.srl_my_plan_wait,"field 'srlMyPlanWait'",SwipeRefreshLayout.class);
        target.pullMyPlanWait=Utils.findRequiredViewAsType(view,R.id.pull_my_plan_wait,"field 'pullMyPlanWait'",PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyPlanWaitFragment target=this.target;
        // The stored target doubles as the bound marker: nulling it before the fields are cleared
        // makes a second unbind throw instead of clearing again.
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.rlvMyPlanWaitListView=null;
        target.llJoinNoContent=null;
        target.srlMyPlanWait=null;
        target.pullMyPlanWait=null;
        super.unbind();
    }
}
