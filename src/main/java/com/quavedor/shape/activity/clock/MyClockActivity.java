/*
 * Screen titled 打卡器 that shows a pull-to-refresh list under a custom title bar. onCreate inflates
 * the layout and binds the views, and initData then sets up the title buttons, refresh labels,
 * adapter and listeners, relying on those bound views. Rows are counted from the fixed cheeseNames
 * array. A pull at either end runs LoadDataTask, which waits about four seconds off the UI thread
 * and then ends the refresh animation without changing the list. onNetworkChanged logs network
 * state codes and closes progressDialog when one is set.
 */
package com.quavedor.shape.activity.clock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.ViewHolder;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.view.MyTitleLayout;

public class MyClockActivity extends BaseActivity {

    @BindView(R.id.title_my_click)
    MyTitleLayout titleMyClick;
    @BindView(R.id.plv_my_click)
    PullToRefreshListView plvMyClick;
    /**
     * The adapter's only source for its row count (seven entries), and the array LoadDataTask
     * returns.
     */
    private String[] cheeseNames = {
            "Abbaye de Belloc", "Abbaye du Mont des Cats", "Abertam",
            "Abondance", "Ackawi", "Acorn", "Adelost",
    };

    /**
     * Read only in onNetworkChanged, which dismisses it when it is non-null.
     */
    com.afollestad.materialdialogs.MaterialDialog progressDialog;

    /**
     * Launches this screen from another activity with an explicit intent that carries no extras.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, MyClockActivity.class);
        activity.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_clock);
        // Must follow setContentView, because binding looks the views up in the content that was
        // just set.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {

    }

    /**
     * Dereferences the bound views, so it fails if called before ButterKnife.bind has run in
     * onCreate.
     */
    @Override
    public void initData() {
        titleMyClick.setTitle("打卡器");
        titleMyClick.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleMyClick.getTvRight().setVisibility(View.VISIBLE);
        titleMyClick.getTvRight().setText("编辑");
        titleMyClick.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // BOTH lets a pull-down and a pull-up each fire the single refresh listener below, so both
        // ends start the same LoadDataTask.
        plvMyClick.setMode(PullToRefreshBase.Mode.BOTH);

        // 设置下拉刷新文本
        setRefreshLabels();

        // 刷新监听
        plvMyClick.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Stamps the current time onto both loading layouts before the load starts.
                updateLastUpdated(refreshView);

                new LoadDataTask().execute();
            }
        });

        final ListView listView = plvMyClick.getRefreshableView();
        // Registers the inner ListView, not the pull-to-refresh wrapper, for context menus.
        registerForContextMenu(listView);
        listView.setAdapter(new ClockListAdapter(this));
        plvMyClick.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem returns null for every position, so "item" + null makes every tap toast
                // "itemnull".
                Toast.makeText(ShapeApplication.getAppContext(),"item"+parent.getAdapter().getItem(position),Toast.LENGTH_SHORT).show();
            }
        });
    }

    class ClockListAdapter extends BaseAdapter {

        private Context context;

        public ClockListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Seven rows, one per cheeseNames entry; the names themselves are never written into a
            // row.
            return cheeseNames.length;
        }

        @Override
        public Object getItem(int position) {
            // The null returned here is what the item click toast receives.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is offered and inflates item_my_clock only when none
            // is.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_my_clock, null);
            }

            // Both views are looked up but given no text, so each row shows the item layout as
            // inflated.
            TextView tvClockTitle = (TextView) ViewHolder.get(convertView, R.id.tv_item_my_click_title);
            TextView tvClockDay = (TextView) ViewHolder.get(convertView, R.id.tv_item_my_click_day);
            return convertView;
        }
    }

    /**
     * 设置刷新文本
     */
    private void setRefreshLabels() {
        //刷新文本更新时间
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        // (true, false) addresses only the pull-down header and (false, true) below addresses only
        // the footer. Each end gets its own wording, and both share the same timestamp.
        com.handmark.pulltorefresh.library.ILoadingLayout headerRefershLabel = plvMyClick.getLoadingLayoutProxy(true, false);
        headerRefershLabel.setLastUpdatedLabel(label);
        headerRefershLabel.setPullLabel("下拉刷新...");
        headerRefershLabel.setReleaseLabel("放开立即刷新...");
        headerRefershLabel.setRefreshingLabel("正在刷新...");

        com.handmark.pulltorefresh.library.ILoadingLayout footerRefershLabel = plvMyClick.getLoadingLayoutProxy(false, true);
        footerRefershLabel.setLastUpdatedLabel(label);
        footerRefershLabel.setPullLabel("上拉加载更多...");
        footerRefershLabel.setReleaseLabel("放开加载更多...");
        footerRefershLabel.setRefreshingLabel("正在加载...");
    }

    /**
     * 更新刷新标签
     */
    private void updateLastUpdated(PullToRefreshBase pv_news) {
        String url = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // The no-argument proxy addresses both header and footer, so a pull at either end updates
        // both timestamps.
        pv_news.getLoadingLayoutProxy().setLastUpdatedLabel(url);
    }

    class LoadDataTask extends AsyncTask<Void, Void, String[]> {

        @Override
        protected String[] doInBackground(Void... params) {
            return loadCheeses(params);
        }

        @Override
        protected void onPostExecute(String[] result) {
            // Runs on the UI thread, which onRefreshComplete requires because it changes views.
            finishLoading(result);
        }

        /**
         * 模拟从网络加载数据
         */
        protected String[] loadCheeses(Void... params) {

            try {
                // Blocks the worker thread for 4 * 1000 = 4000 ms. An interrupt only cuts the wait
                // short, and the array is still returned.
                Thread.sleep(4 * 1000);
            } catch (InterruptedException e) {
                // Ignore

            }

            return MyClockActivity.this.cheeseNames;
        }

        /**
         * 加载网络数据结束处理
         */
        protected void finishLoading(String[] result) {
            // Returns the list to its idle state. The result array is not handed to the adapter.
            plvMyClick.onRefreshComplete();
            // AsyncTask's default onPostExecute does nothing, so this call has no effect on the
            // list.
            super.onPostExecute(result);
        }
    }

    @Override
    public void onNetworkChanged(int netwotkState) {
        // Going by the log text, 1 means Wi-Fi and 0 means mobile data. Both cases close
        // progressDialog if one exists.
        if (netwotkState == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (progressDialog != null)
                progressDialog.dismiss();
        } else if (netwotkState == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (progressDialog != null)
                progressDialog.dismiss();
        } else if (netwotkState == -1) {
            // A -1 state only posts an empty runnable to the UI thread, so nothing visible
            // happens. Any other code is ignored.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }
}
