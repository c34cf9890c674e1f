/*
 * Lists the user's plans of plan type 2 and lets a plan be quit through a server call.
 * onCreateView binds the views, creates an empty plan list and requests the first page. Item
 * clicks and swipe menus go to listener objects created as fields, each holding this fragment.
 * quitProgram sends the program id and passes the item's position on to its callback.
 */
package com.quavedor.shape.activity.university.join;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.MyPlanFinishEntity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的加入 - 计划完成情况Fragment
 *
 */

public class MyPlanFinishFragment extends Fragment{

    @BindView(R.id.ll_my_plan_finish_list_view)
    SwipeMenuRecyclerView llMyPlanFinishListView;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;

    PlanFinishAdapter adapter;
    MyPlanFinishEntity entity;
    List<MyPlanFinishEntity.PlanBean> planList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_plan_finish, container, false);
        ButterKnife.bind(this,view);

        // planList is created before the request is sent, so it is non-null whenever the callback
        // runs.
        planList = new ArrayList<>();

        //加载我的计划完成情况列表
        loadPlanList();

        return view;
    }

    private void loadPlanList(){

        HashMap<String ,Object> params = new HashMap<>();
        // Parameters are sent as strings: plan type 2, first page only.
        params.put("planType", "2");
        params.put("page", "1");
        HttpApi.newInstance().executeGet(getActivity(), ShapeApplication.getAppContext(), "user/myPlan", PreferenceUtil.getString("user_token", "0"), params, new MyPlanFinishCallback(this));
    }

    //设置计划list 点击事件
    PlanFinishAdapter.OnItemClickListener itemClickListener = new PlanFinishItemClickListener(this);

    //退出计划事件
    public void quitProgram(int position, String programId) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("program_id", programId);
        // Unlike the list request, this uses executeNew, and the callback receives the item
        // position together with this fragment.
        HttpApi.newInstance().executeNew(getActivity(), ShapeApplication.getAppContext(), "program/quitprogram", PreferenceUtil.getString("user_token", "0"), params, new QuitProgramCallback(this,position));
    }

    //侧滑菜单
    com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener  swipeMenuListener = new SwipeMenuCreatorImpl(this);

    /**
     * Field initializers run when the fragment is constructed, before onCreateView, so these
     * listeners exist before any view is bound.
     */
    com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener swipeItemClickListener = new SwipeItemClickListenerImpl(this);
}
