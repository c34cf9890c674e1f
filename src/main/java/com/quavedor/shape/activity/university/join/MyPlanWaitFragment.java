/*
 * Shows the user's not-yet-started training plans (planType 0) in a swipeable list, with row
 * actions to start or quit a plan. Each onStart runs reloadPlans, which fetches page 1 and
 * rebuilds the adapter and listeners from scratch, while an "update" EventBus string runs
 * loadPlans, whose WaitCallBack also checks isSuccess and can show the empty view. Both quit
 * paths, the adapter's onClickQuitProgram and the swipe menu, go through quitProgram, which
 * removes the row on success. plans is the one list behind the adapter and every position lookup.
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
import com.quavedor.shape.adapter.WaitPlanAdapter;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.MyPlanWaitEntity;
import com.quavedor.shape.http.entity.QuitPlanEntity;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 待进行的训练计划fragment
public class MyPlanWaitFragment extends Fragment {

    @BindView(R.id.rlv_my_plan_wait_list_view)
    SwipeMenuRecyclerView swipeMenuRecyclerView;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;

    WaitPlanAdapter adapter;
    /**
     * Cleared and refilled by each response, and indexed by the positions the adapter and swipe
     * menu report.
     */
    List<MyPlanWaitEntity.PlanBean> plans;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    /*
    * 这是监听方法，调用之后在本页面就可以使用这个监听了
    * */
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 数据在onStart中加载，所以初始化的时候就不加载了
        View view = inflater.inflate(R.layout.fragment_my_plan_wait, container, false);
        ButterKnife.bind(this, view);
        // initData only creates plans; it has to run before onStart, whose reloadPlans response
        // clears and fills that list.
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the list is fetched again each time the fragment starts, not
        // only when the view is created.
        reloadPlans();
    }

    private void initData() {
        plans = new ArrayList<>();
    }

    /**
     * 网络请求 加载是待开始 的训练计划
     */
    private void loadPlans() {
        // 参数planType 1 是获取当前计划。0 是待开始
        HashMap<String, Object> params = new HashMap<>();
        // "0" selects waiting plans, unlike "1" in the in-progress tab; only the first page is
        // asked for.
        params.put("planType", "0");
        params.put("page", "1");

        HttpApi.newInstance().executeGet(getActivity(), ShapeApplication.getBaseUrl(), "user/myPlan",
                PreferenceUtil.getString("user_token", "0"), params, new WaitCallBack());
    }

    /**
     * Unlike WaitCallBack, this path neither checks isSuccess nor sets any visibility; it needs
     * only a non-null plan list.
     */
    private void reloadPlans() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("planType", "0");
        params.put("page", "1");

        HttpApi.newInstance().executeGet(getActivity(), ShapeApplication.getBaseUrl(), "user/myPlan",
                PreferenceUtil.getString("user_token", "0"), params, new HttpApi.RequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        String responseStr = response.toString();
                        MyPlanWaitEntity planWaitEntity = new Gson().fromJson(responseStr, MyPlanWaitEntity.class);
                        if (planWaitEntity.getPlan() != null) {
                            plans.clear();
                            plans.addAll(planWaitEntity.getPlan());
                            // A new adapter is built on every response rather than notifying the
                            // old one, and setAdapter swaps it in; both swipe listeners are
                            // reattached each time.
                            adapter = new WaitPlanAdapter(getActivity(), plans, adapterListener,llNoContent,swipeMenuRecyclerView);
                            swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            swipeMenuRecyclerView.setAdapter(adapter);

                            swipeMenuRecyclerView.setSwipeItemClickListener(swipeItemClickListener);
                            swipeMenuRecyclerView.setSwipeMenuItemClickListener(swipeMenuListener);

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


    class WaitCallBack implements HttpApi.RequestListener {

        @Override
        public void onResponse(Object response) {
            String responseStr = response.toString();
            MyPlanWaitEntity planWaitEntity = new Gson().fromJson(responseStr, MyPlanWaitEntity.class);
            if (planWaitEntity.isSuccess()) {
                // An empty result only reveals the no-content view; plans and the current adapter
                // keep their earlier contents.
                if (planWaitEntity.getPlan().size() == 0) {
                    llNoContent.setVisibility(View.VISIBLE);
                } else {
                    swipeMenuRecyclerView.setVisibility(View.VISIBLE);
                    // The list is cleared before the fetched plans are added.
                    plans.clear();
                    plans.addAll(planWaitEntity.getPlan());
                    adapter = new WaitPlanAdapter(getActivity(), plans, adapterListener,llNoContent,swipeMenuRecyclerView);
                    swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    swipeMenuRecyclerView.setAdapter(adapter);

                    swipeMenuRecyclerView.setSwipeItemClickListener(swipeItemClickListener);
                    swipeMenuRecyclerView.setSwipeMenuItemClickListener(swipeMenuListener);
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
    }

    /**
     * The adapter supplies the id for onClickQuitProgram itself, while the swipe menu reads it
     * from plans; both end in quitProgram.
     */
    WaitPlanAdapter.WaitAdapterListener adapterListener = new WaitPlanAdapter.WaitAdapterListener() {
        @Override
        public void onClickQuitProgram(String id, int position) {
            quitProgram(position, id);

        }

        @Override
        public void onClickStartExercise(int position) {

            Intent intentWaitPlan = new Intent(getActivity(), PlanInformationActivity.class);
            // position indexes plans directly; plan_type "0" matches the planType used to fetch
            // this list.
            intentWaitPlan.putExtra("plan_id", plans.get(position).getId());
            intentWaitPlan.putExtra("program_id", "0");
            intentWaitPlan.putExtra("plan_type", "0");
            intentWaitPlan.putExtra("position", position);

            startActivity(intentWaitPlan);

        }
    };

    /**
     * Attached with every new adapter; row actions come from adapterListener and the swipe menu.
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

            // Closing first lets the row slide back whether or not the quit request succeeds.
            bridge.closeMenu();

            int adapterPosition = bridge.getAdapterPosition(); // RecyclerView的Item的position。
            // Appending "" gives the String id quitProgram expects; for row 2 it sends
            // plans.get(2).getId().
            String id = plans.get(adapterPosition).getId() + "";

            quitProgram(adapterPosition, id);

        }
    };

    /**
     * 获取当前进行中的item 退课
     *
     * @param adapterPosition
     * @param programId
     */
    public void quitProgram(final int adapterPosition, String programId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("program_id", programId);
        // Logs the id being sent under the tag DANG before the request.
        LogUtil.e("DANG", programId);
        HttpApi.newInstance().executeNew(getActivity(), ShapeApplication.getBaseUrl(), "program/quitprogram",
                PreferenceUtil.getString("user_token", "0"), params, new HttpApi.RequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        String responseStr = response.toString();
                        QuitPlanEntity quitPlanEntity = new Gson().fromJson(responseStr,
                                QuitPlanEntity.class);
                        if (quitPlanEntity.isIs_success()) {
                            Toast.makeText(getActivity(), "退课成功", Toast.LENGTH_SHORT).show();
                            // adapterPosition is the row tapped when the request began; with 4
                            // plans and row 2, success leaves 3 and redraws all rows.
                            plans.remove(adapterPosition);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onErrorResponse(ANError anError) {
                        // Skips the failure toast once the fragment has no activity to supply a
                        // Context.
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "退课程失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /*
    * 下面这个注解是加在需要触发事件的方法上面的监听方法，需要判断是否是哪一个界面触发的才可以使用，要不然全部页面都可以使用
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String str) {
        // Runs loadPlans, which checks isSuccess, while onStart uses reloadPlans; any other string
        // is ignored.
        if (str.equals("update")) {
            loadPlans();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate so EventBus stops delivering to this fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
