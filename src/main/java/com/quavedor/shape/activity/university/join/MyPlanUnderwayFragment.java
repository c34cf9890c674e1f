/*
 * Shows the user's in-progress training plans in a swipeable list and lets a swipe-menu action
 * quit one. onCreateView binds the views and sends the first GET to user/myPlan with planType 1,
 * and UnderwayCallBack either builds the adapter over the shared plans list or shows the empty
 * view. An "update" string posted on EventBus runs reloadPlans, which refills that same list.
 * quitProgram posts the chosen plan's id and drops the row on success. EventBus registration lasts
 * from onCreate to onDestroy.
 */
package com.quavedor.shape.activity.university.join;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.quavedor.shape.R;
import com.quavedor.shape.adapter.UnderwayPlanAdapter;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.MyPlanUnderwayEntity;
import com.quavedor.shape.http.entity.QuitPlanEntity;
import com.quavedor.shape.util.PreferenceUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPlanUnderwayFragment extends Fragment {
    @BindView(R.id.ll_my_plan_under_way_list_view)
    SwipeMenuRecyclerView llMyPlanUnderWayListView;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    // 进行中的训练计划fragment


    UnderwayPlanAdapter adapter;

    /**
     * Backing list for the adapter; positions from adapter and swipe callbacks index straight into
     * it, so its order must match the rows shown.
     */
    List<MyPlanUnderwayEntity.PlanBean> plans;
    /**
     * Replaced on every response. onClickStartExercise reads plan ids from plans, not from here.
     */
    MyPlanUnderwayEntity planEntity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 这是监听方法，调用之后在本页面就可以使用这个监听了
         */
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_plan_underway, container, false);
        // Views must be bound before initData starts the request, because both response callbacks
        // write to the bound fields.
        ButterKnife.bind(this, view);

        initData();
        return view;
    }

    private void initData() {
        // A new list each time the view is created, filled later by the response callbacks.
        plans = new ArrayList<>();
        loadPlans();

    }

    /*
        网络请求 加载是当前的训练计划
     */
    private void loadPlans() {

        // 参数planType 1 是获取当前计划。0 是待开始
        HashMap<String, Object> params = new HashMap<>();
        // Only page "1" is requested; nothing here asks for later pages.
        params.put("planType", "1");
        params.put("page", "1");

        // The result arrives in UnderwayCallBack; the token is read from preferences on each call.
        HttpApi.newInstance().executeGet(getActivity(), ShapeApplication.getBaseUrl(), "user/myPlan",
                PreferenceUtil.getString("user_token", "0"), params, new UnderwayCallBack());

    }

    class UnderwayCallBack implements HttpApi.RequestListener {

        @Override
        public void onResponse(Object response) {
            String responseStr = response.toString();
            planEntity = new Gson().fromJson(responseStr, MyPlanUnderwayEntity.class);
            // When isSuccess is false nothing on screen changes.
            if (planEntity.isSuccess()) {
                // An empty plan array only shows the no-content view and leaves adapter null, so a
                // later reloadPlans builds it.
                if (planEntity.getPlan().size() == 0) {
                    llNoContent.setVisibility(View.VISIBLE);
                } else {
                    llMyPlanUnderWayListView.setVisibility(View.VISIBLE);
                    // addAll appends, so the list holds exactly this response's rows only because
                    // initData left it empty.
                    plans.addAll(planEntity.getPlan());
                    // plans is passed to the adapter; later code changes plans in place and then
                    // calls notifyDataSetChanged.
                    adapter = new UnderwayPlanAdapter(getActivity(), plans, llNoContent, llMyPlanUnderWayListView, adapterListener);
                    llMyPlanUnderWayListView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    llMyPlanUnderWayListView.setAdapter(adapter);

                    llMyPlanUnderWayListView.setSwipeItemClickListener(swipeItemClickListener);
                    llMyPlanUnderWayListView.setSwipeMenuItemClickListener(swipeMenuListener);

                }
            }
        }

        @Override
        public void onErrorResponse(ANError anError) {
            // getActivity returns null once the fragment is detached, and Toast needs a Context,
            // so the message is skipped then.
            if (getActivity() == null) {
                return;
            }
            Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Field initializers run before onCreate, so this and the two swipe listeners exist before any
     * response builds the adapter.
     */
    UnderwayPlanAdapter.UnderwayAdapterListener adapterListener = new UnderwayPlanAdapter.UnderwayAdapterListener() {
        @Override
        public void onClickStartExercise(int position) {
            Intent intentWaitPlan = new Intent(getActivity(), PlanInformationActivity.class);
            // position indexes plans directly; tapping the second row sends plans.get(1).getId(),
            // and plan_type "1" matches the planType used to fetch this list.
            intentWaitPlan.putExtra("plan_id", plans.get(position).getId());
            intentWaitPlan.putExtra("program_id", "0");
            intentWaitPlan.putExtra("plan_type", "1");

            intentWaitPlan.putExtra("position", position);
            startActivity(intentWaitPlan);

        }
    };

    /**
     * Attached alongside the adapter in both load paths; row actions come from adapterListener and
     * the swipe menu instead.
     */
    com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener swipeItemClickListener = new com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // 点击后什么都不做
        }
    };

    /**
     * 点击了里面的菜单。
     */
    com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener swipeMenuListener = new com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge bridge) {

            // The menu closes before the lookup, so the row slides back whether or not the quit
            // later succeeds.
            bridge.closeMenu();

            int adapterPosition = bridge.getAdapterPosition(); // RecyclerView的Item的position。
            // Appending "" turns getId() into the String that quitProgram's parameter requires.
            String id = plans.get(adapterPosition).getId() + "";
            quitProgram(adapterPosition, id);

        }
    };


    /*
    * 下面这个注解是加在需要触发事件的方法上面的监听方法，需要判断是否是哪一个界面触发的才可以使用，要不然全部页面都可以使用
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String str) {
        // Only the exact string "update" refreshes; ThreadMode.MAIN runs this on the main thread
        // whichever thread posted it.
        if (str.equals("update")) {
            reloadPlans();
        }
    }

    /**
     * Refreshes the adapter, creating it here if UnderwayCallBack did not. clear and addAll keep
     * the list instance the adapter holds.
     */
    private void reloadPlans() {

        // 参数planType 1 是获取当前计划。0 是待开始
        HashMap<String, Object> params = new HashMap<>();
        params.put("planType", "1");
        params.put("page", "1");

        HttpApi.newInstance().executeGet(getActivity(), ShapeApplication.getBaseUrl(), "user/myPlan",
                PreferenceUtil.getString("user_token", "0"), params, new HttpApi.RequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        String responseStr = response.toString();
                        planEntity = new Gson().fromJson(responseStr, MyPlanUnderwayEntity.class);

                        // A null plan list leaves plans and the views untouched; isSuccess is not
                        // consulted on this path.
                        if (planEntity.getPlan() != null) {
                            plans.clear();
                            plans.addAll(planEntity.getPlan());
                            if (adapter == null) {
                                adapter = new UnderwayPlanAdapter(getActivity(), plans, llNoContent, llMyPlanUnderWayListView, adapterListener);
                                llMyPlanUnderWayListView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                llMyPlanUnderWayListView.setAdapter(adapter);
                                llMyPlanUnderWayListView.setSwipeItemClickListener(swipeItemClickListener);
                                llMyPlanUnderWayListView.setSwipeMenuItemClickListener(swipeMenuListener);
                            }
                            // Called for both a new and an existing adapter so the rows redraw
                            // from the refilled list.
                            adapter.notifyDataSetChanged();
                            // Visibility changes only for a non-empty result; an empty one keeps
                            // whichever views were already showing.
                            if (!plans.isEmpty()) {
                                llNoContent.setVisibility(View.GONE);
                                llMyPlanUnderWayListView.setVisibility(View.VISIBLE);
                            }
                        }


                    }

                    @Override
                    public void onErrorResponse(ANError anError) {
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * 获取当前进行中的item 退课
     *
     * @param adapterPosition
     * @param programId
     */
    public void quitProgram(final int adapterPosition, String programId) {

        HashMap<String, Object> params = new HashMap<>();
        // The key is program_id, while callers pass the plan's getId() value.
        params.put("program_id", programId);
        HttpApi.newInstance().executeNew(getActivity(), ShapeApplication.getBaseUrl(), "program/quitprogram",
                PreferenceUtil.getString("user_token", "0"), params, new HttpApi.RequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        String responseStr = response.toString();
                        QuitPlanEntity quitPlanEntity = new Gson().fromJson(responseStr,
                                QuitPlanEntity.class);
                        if (quitPlanEntity.isIs_success()) {
                            Toast.makeText(getActivity(), "退课成功", Toast.LENGTH_SHORT).show();
                            // adapterPosition was captured when the menu was tapped; with 3 plans
                            // and a tap on row 1, success removes index 1 and leaves 2 rows, then
                            // all rows redraw.
                            plans.remove(adapterPosition);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // Failures here show no message and leave the row in place.
                    @Override
                    public void onErrorResponse(ANError anError) {

                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate; without it EventBus would keep delivering "update" to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
