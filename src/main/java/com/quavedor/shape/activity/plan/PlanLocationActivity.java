/*
 * Lets the user choose a nearby place and returns it to the caller. start launches the screen for
 * a result with a latitude, longitude and street. onCreate binds the views, sets up the title's
 * back button, the search field and the pull-to-refresh list, and then either searches near the
 * given point or first finds the device's location. Places kept in poiItems are shown by
 * PoiAdapter, and tapping a row returns its PoiItem as "plan_location" with RESULT_OK. onDestroy
 * shuts LocationUtil down.
 */
package com.quavedor.shape.activity.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.util.LocationUtil;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.ViewHolder;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class PlanLocationActivity extends BaseActivity {

    @BindView(R.id.title_plan_location)
    MyTitleLayout titlePlanLocation;
    @BindView(R.id.plv_plan_location)
    PullToRefreshListView plvPlanLocation;
    @BindView(R.id.et_plan_location_text)
    EditText etPlanLocationText;
    /**
     * Dismissed when the network returns to wifi or mobile data.
     */
    com.afollestad.materialdialogs.MaterialDialog loadingDialog;
    ListView listView;
    /**
     * A value of 0.0 here means no coordinate was passed in.
     */
    double latitude=0.0;
    double longitude=0.0;
    String street="";
    /**
     * 如果有上一个界面传递过来的经纬度
     */
    public static void start(Activity context,double latitude,double longitude,String street,int requestCode){
        Intent intent=new Intent(context,PlanLocationActivity.class);
        intent.putExtra("latitude",latitude);
        intent.putExtra("longitude",longitude);
        intent.putExtra("street",street);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_location);
        ButterKnife.bind(this);
        initViews11();
        loadLocation();
    }

    /**
     * 查询所在位置的经纬度
     * 如果没有上一个界面传递过来的经纬度，则定位当前位置的经纬度
     */
    private void loadLocation(){
        Intent intent=getIntent();
        latitude=intent.getDoubleExtra("latitude",0.0);
        longitude=intent.getDoubleExtra("longitude",0.0);
        street=intent.getStringExtra("street");
        // Both values must be non-zero to search right away. For example, latitude 0.0 with
        // longitude 116.4 counts as missing and starts a location fix instead.
        if (latitude!=0.0&&longitude!=0.0){
            // searchListener is a field initializer, so it is already set before onCreate runs.
            LocationUtil.searchNearby(this,latitude,longitude,street,searchListener);
        }else {
            LocationUtil.startLocation(this, new PlanLocateCallback(this));
        }
    }

    private void initViews11() {
        titlePlanLocation.setTitle("所在位置");
        titlePlanLocation.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etPlanLocationText.setOnEditorActionListener(new LocationEditorActionListener(this));

        // Only pull-down refresh is enabled, although setRefreshLabels also sets up the footer
        // labels.
        plvPlanLocation.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setRefreshLabels();
        plvPlanLocation.setOnRefreshListener(new LocationRefreshListener(this));

        listView = plvPlanLocation.getRefreshableView();
        // The inner ListView is what registers for the context menu, not the pull-to-refresh
        // wrapper.
        registerForContextMenu(listView);

        // Picking a row is handled by the ll_plan_location listener that PoiAdapter sets on each
        // row.
        plvPlanLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //每一项地点点击事件
            }
        });
    }

    PoiSearch.OnPoiSearchListener searchListener=new PlanPoiSearchListener(this);

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    private void setRefreshLabels() {
        // Both the header and the footer start out labelled with the current date and time in
        // short form.
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        //下拉刷新的设置
        com.handmark.pulltorefresh.library.ILoadingLayout header = plvPlanLocation.getLoadingLayoutProxy(true, false);
        // 设置上次刷新的时间标签
        header.setLastUpdatedLabel(label);
        header.setPullLabel("下拉刷新...");
        header.setReleaseLabel("放开立即刷新...");
        header.setRefreshingLabel("正在刷新...");
        //上拉加载的设置
        com.handmark.pulltorefresh.library.ILoadingLayout footer = plvPlanLocation.getLoadingLayoutProxy(false, true);
        // 设置上次加载的时间标签
        footer.setLastUpdatedLabel(label);
        footer.setPullLabel("上拉加载更多...");
        footer.setReleaseLabel("放开加载更多...");
        footer.setRefreshingLabel("正在加载...");
    }

    /**
     * Replaces the last-updated label with the current date and time.
     */
    private void updateRefreshTime(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // 更改上次刷新的时间
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    /**
     * Waits one second in the background and then hands the shared poiItems list itself to
     * onPostExecute. An interrupt just ends the wait early.
     */
    class PoiSearchTask extends AsyncTask<Void, Void, List<PoiItem>> {

        @Override
        protected List<PoiItem> doInBackground(Void... params) {
            // 加载数据
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            return poiItems;
        }

        @Override
        protected void onPostExecute(List<PoiItem> adapter) {
            onPoiResult(adapter);
        }

        protected void onPoiResult(List<PoiItem> poiList) {
            // Ends the pull-to-refresh animation once the list is returned.
            plvPlanLocation.onRefreshComplete();
            super.onPostExecute(poiList);
        }
    }

    /**
     * Shared by PoiSearchTask and PoiAdapter, and the adapter's count follows its size.
     */
    List<PoiItem> poiItems=new ArrayList<>();
    /**
     * getItem returns null and getItemId returns 0, so a row's place can only be found by indexing
     * poiItems with its position.
     */
    class PoiAdapter extends BaseAdapter {
        private Context context;

        public PoiAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return poiItems.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A row view is inflated only when there is none to reuse.
            if (convertView==null){
                convertView=View.inflate(context, R.layout.item_plan_location,null);
            }
            final PoiItem item=poiItems.get(position);
            TextView tvName= ViewHolder.get(convertView,R.id.tv_item_plan_location_name);
            TextView tvInfo=ViewHolder.get(convertView,R.id.tv_item_plan_location_info);
            LinearLayout llLocation=ViewHolder.get(convertView,R.id.ll_plan_location);
            tvName.setText(item.getTitle());
            // The info line is hidden only when all four parts are null or empty. Otherwise the
            // parts are joined with spaces, so an empty part leaves a double space and a null one
            // prints as "null".
            if(TextUtils.isEmpty(item.getProvinceName())&&TextUtils.isEmpty(item.getCityName())&&TextUtils.isEmpty(item.getAdName())
                    &&TextUtils.isEmpty(item.getSnippet())){
                tvInfo.setVisibility(View.GONE);
            }else{
                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText(item.getProvinceName()+" "+item.getCityName()+" "+item.getAdName()+" "+item.getSnippet());
            }
            llLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(PlanLocationActivity.this,PlanImplementActivity.class);
                    // The chosen PoiItem goes back to the caller under plan_location, and the
                    // screen closes.
                    intent.putExtra("plan_location",item);
                    PlanLocationActivity.this.setResult(RESULT_OK,intent);
                    PlanLocationActivity.this.finish();

                }
            });
            return convertView;
        }
    }

    @Override
    public void onNetworkChanged(int netWorkState) {
        // State 1 and state 0 both dismiss the dialog and differ only in the log text. State -1
        // shows a toast, and any other value does nothing.
        if (netWorkState == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (loadingDialog!=null){
                loadingDialog.dismiss();
            }
        } else
        if (netWorkState == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (loadingDialog!=null){
                loadingDialog.dismiss();
            }
        } else if (netWorkState == -1) {
            // The toast is posted to the UI thread because this callback may arrive on another
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ShapeApplication.getAppContext(),"网络异常",Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location work is stopped once the activity is destroyed.
        LocationUtil.destroy();
    }
}
