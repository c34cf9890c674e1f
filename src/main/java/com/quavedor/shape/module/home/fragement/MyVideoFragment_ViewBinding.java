/*
 * Looks up the fragment's two annotated view fields by id after the base binding runs, failing if
 * a view is missing or has another type, and nulls them on unbind.
 */
package com.quavedor.shape.module.home.fragement;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;

public class MyVideoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MyVideoFragment target;

    @UiThread
    public MyVideoFragment_ViewBinding(MyVideoFragment target,View view){
        super(target,view);
        this.target=target;
        target.rlvJoinVideo=Utils.findRequiredViewAsType(view,R.id.rlv_join_video,"field 'rlvJoinVideo'",RecyclerView.class);
        target.llJoinNoContent=Utils.findRequiredViewAsType(view,R.id.ll_join_no_content,"field 'llJoinNoContent'",LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyVideoFragment target=this.target;
        // A second unbind throws, because the stored target was already cleared by the first one.
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.rlvJoinVideo=null;
        target.llJoinNoContent=null;
        super.unbind();
    }
}
