/*
 * Shows a fans screen: a titled pull-to-refresh list that can be pulled from either end, filled by
 * an adapter whose row count comes from the fixed cheeses array but whose rows are blank inflated
 * layouts. A pull stamps the last-updated label and starts FansLoadTask, which sleeps four seconds
 * off the main thread and then, back on the main thread, ends the refresh indicator. onCreate must
 * call ButterKnife.bind after setContentView, because every later step uses the bound title and
 * list.
 */
package com.quavedor.shape.activity.message;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.view.MyTitleLayout;

public class MessageFansActivity extends BaseActivity {

    @BindView(R.id.title_message_fans)
    MyTitleLayout titleMessageFans;
    @BindView(R.id.plv_meesage_fans)
    PullToRefreshListView plvMeesageFans;


    /**
     * Only the length is read: it fixes the adapter at seven rows, and the load task returns the
     * same array without it being shown.
     */
    private String[] cheeses = new String[]{
            "Abbaye de Belloc",
            "Abbaye du Mont des Cats",
            "Abertam",
            "Abondance",
            "Ackawi",
            "Acorn",
            "Adelost",
    };

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MessageFansActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_fans);
        // Has to follow setContentView, since the title and list fields are looked up in that
        // layout and every step below uses them.
        ButterKnife.bind(this);

        titleMessageFans.setTitle("粉丝");
        titleMessageFans.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // BOTH allows pulling from the top and from the bottom; both gestures reach the same
        // listener and the same load task.
        plvMeesageFans.setMode(PullToRefreshBase.Mode.BOTH);

        setRefreshLabels();

        plvMeesageFans.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Stamps the current time before the task starts, so the label shows when this
                // pull began.
                updateLastUpdatedLabel(refreshView);
                new FansLoadTask().execute();
            }
        });

        // The adapter and the context menu belong on the inner ListView from getRefreshableView,
        // not on the pull-to-refresh wrapper.
        ListView actualListView = plvMeesageFans.getRefreshableView();

        registerForContextMenu(actualListView);

        actualListView.setAdapter(new FansAdapter(this));

        plvMeesageFans.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }


    /**
     * Rows carry no data: getItem gives null and getItemId 0 at every position, and getView reuses
     * convertView when one is passed or else inflates item_message_fans with no parent.
     */
    class FansAdapter extends BaseAdapter {
        private Context context;

        public FansAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return cheeses.length;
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
            View view = convertView;
            if (view == null) {
                view = View.inflate(context, R.layout.item_message_fans, null);
            }

            return view;
        }
    }

    class FansLoadTask extends AsyncTask<Void, Void, String[]> {

        @Override
        protected String[] doInBackground(Void... params) {
            // Simulates a background job.
            try {
                // An interrupt is swallowed, so the task then returns the array early.
                Thread.sleep(4000);
            } catch (InterruptedException e) {
            }
            return cheeses;
        }

        /**
         * Runs on the main thread after the sleep and ends the list's refresh indicator, which
         * would otherwise keep showing.
         */
        protected void onPostExecute(String[] result) {
            plvMeesageFans.onRefreshComplete();
            super.onPostExecute(result);
        }
    }

    /**
     * The (true, false) proxy is the pull-down layout at the start and (false, true) the pull-up
     * layout at the end; both start with the same abbreviated date and time.
     */
    private void setRefreshLabels() {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        ILoadingLayout proxy = plvMeesageFans.getLoadingLayoutProxy(true, false);
        proxy.setLastUpdatedLabel(label);
        proxy.setPullLabel("下拉刷新...");
        proxy.setReleaseLabel("放开立即刷新...");
        proxy.setRefreshingLabel("正在刷新...");

        ILoadingLayout proxy2 = plvMeesageFans.getLoadingLayoutProxy(false, true);
        proxy2.setLastUpdatedLabel(label);
        proxy2.setPullLabel("上拉加载更多...");
        proxy2.setReleaseLabel("放开加载更多...");
        proxy2.setRefreshingLabel("正在加载...");
    }

    private void updateLastUpdatedLabel(PullToRefreshBase pullToRefresh) {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        pullToRefresh.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    @Override
    public void onNetStateChanged(int netMobile) {

    }
}
