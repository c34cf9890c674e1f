/*
 * Lists plans in a pull-to-refresh list. onCreate binds the views and sets up pull-from-start
 * refreshing with its labels and listener. It then registers the inner ListView for context menus
 * and requests page "0" of programs with the stored token, passing that ListView to PlanCallback.
 * PlanAdapter renders each program with its name, slogan, cover image, an enrolled marker and a
 * free or paid flag.
 */
package com.quavedor.shape.activity.university;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.PlanEntity;

import java.util.HashMap;
import java.util.List;

public class AllPlanActivity extends BaseActivity {
    @BindView(R.id.ll_plan_all_back)
    LinearLayout llPlanAllBack;
    @BindView(R.id.pull_refresh_list_plan_all)
    PullToRefreshListView pullRefreshListPlanAll;
    @BindView(R.id.activity_all_plan)
    LinearLayout activityAllPlan;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_plan);
        ButterKnife.bind(this);
        // This must run after ButterKnife.bind, because pullRefreshListPlanAll is null until bind
        // assigns it.
        setupPullRefresh();
        context = this;
        llPlanAllBack.setOnClickListener(new PlanBackClickListener(this));
        // The library wraps a plain ListView. Context-menu registration and the callback get that
        // inner view, not the wrapper.
        ListView actualListView = pullRefreshListPlanAll.getRefreshableView();
        registerForContextMenu(actualListView);
        HashMap<String, Object> parmas = new HashMap<>();
        // The page number is sent as the string "0". The token falls back to "0" when none is
        // stored.
        parmas.put("page", "0");
        HttpApi.newInstance().execute(this, ShapeApplication.getAppContext(), "programs", PreferenceUtil.getString("user_token", "0"), parmas, new PlanCallback(this, actualListView));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetworkChanged(int type) {

    }


    private void setupPullRefresh() {
        // PULL_FROM_START enables only the pull-down gesture at the top of the list.
        pullRefreshListPlanAll.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setRefreshLabels();
        pullRefreshListPlanAll.setOnRefreshListener(new RefreshListener(this));
    }

    private void setRefreshLabels() {
        // One timestamp, with date, time and abbreviated names, is computed once and set on both
        // loading layouts.
        String newLabel = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        // The proxy for (true, false) covers only the start loading layout, and the proxy for
        // (false, true) only the end one. Each layout gets its own pull, release and refreshing
        // labels.
        ILoadingLayout s = pullRefreshListPlanAll.getLoadingLayoutProxy(true, false);
        s.setLastUpdatedLabel(newLabel);
        s.setPullLabel("下拉刷新...");
        s.setReleaseLabel("放开立即刷新...");
        s.setRefreshingLabel("正在刷新...");
        ILoadingLayout e = pullRefreshListPlanAll.getLoadingLayoutProxy(false, true);
        e.setLastUpdatedLabel(newLabel);
        e.setPullLabel("上拉加载更多...");
        e.setReleaseLabel("放开加载更多...");
        e.setRefreshingLabel("正在加载...");
    }

    /**
     * Sets the current time as the last-updated label through the no-argument proxy, which covers
     * both the start and end loading layouts of the given view.
     */
    private void updateLastUpdatedLabel(PullToRefreshBase mode) {
        String newLabel = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        mode.getLoadingLayoutProxy().setLastUpdatedLabel(newLabel);
    }

    /**
     * Adapter over the programs list. getCount reads plans directly, so plans must be non-null.
     */
    class PlanAdapter extends BaseAdapter {
        Context context;
        List<PlanEntity.ProgramsBean> plans;
        private PlanViewHolder holder;

        public PlanAdapter(Context context, List<PlanEntity.ProgramsBean> plans) {
            this.context = context;
            this.plans = plans;
        }

        @Override
        public int getCount() {
            return plans.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            holder = new PlanViewHolder();
            // On first inflation the five child views are looked up once and kept in the tag.
            // Recycled rows read them back from the tag.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_fragment_plan, null);
                holder = new PlanViewHolder();
                holder.back = (ImageView) convertView.findViewById(R.id.iv_item_fragment_plan_back);
                holder.flag = (ImageView) convertView.findViewById(R.id.iv_item_fragment_plan_flag);
                holder.join = (ImageView) convertView.findViewById(R.id.iv_item_fragment_plan_join);
                holder.slogan = (TextView) convertView.findViewById(R.id.tv_item_fragment_plan_text);
                holder.title = (TextView) convertView.findViewById(R.id.tv_item_fragment_plan_title);
                convertView.setTag(holder);
            } else {
                holder = (PlanViewHolder) convertView.getTag();
            }
            holder.title.setText(plans.get(position).getName());
            holder.slogan.setText(plans.get(position).getSlogan());
            ImageLoader.display(context, plans.get(position).getCover_url(), holder.back);
            // Enrolled is compared as a string: only "1" shows the join marker, and any other
            // value hides it. getEnrolled must not return null, because equals is called on its
            // result.
            if (plans.get(position).getEnrolled().equals("1")) {
                holder.join.setVisibility(View.VISIBLE);
            } else {
                holder.join.setVisibility(View.GONE);
            }
            // A price of "0", or an empty or null price, counts as free. For example, "0" gives
            // the free flag and "30" the paid one.
            if (TextUtils.equals(plans.get(position).getEnroll_price_in_coin(), "0") || TextUtils.isEmpty(plans.get(position).getEnroll_price_in_coin())) {
                holder.flag.setImageResource(R.drawable.icon_free_of_charge_plan);
            } else {
                holder.flag.setImageResource(R.drawable.icon_pay_price_plan);
            }
            // The listener is recreated on every bind, so it holds the current position even when
            // the row view is recycled.
            holder.back.setOnClickListener(new PlanClickListener(this, position));
            return convertView;
        }

        public final class PlanViewHolder {
            public TextView title;
            public TextView slogan;
            public ImageView back;
            public ImageView join;
            public ImageView flag;
        }

    }
}
