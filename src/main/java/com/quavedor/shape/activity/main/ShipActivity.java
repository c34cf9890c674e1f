/*
 * Shows a store list of pill bundles and coin packs in a pull-to-refresh list and buys items
 * through HttpApi. onCreate binds views, registers with EventBus and sets up the refresh labels
 * and listener. It then requests the list with loadPillBundles, whose ShipPillListCallback gets an
 * empty list to fill. Row clicks go through ShipItemClickListener, and package classes reach the
 * private updateRefreshTime and buyPillBundle through static bridges. The EventBus string events
 * "0" and "1" switch the title bar's right icon and its click listener. onDestroy unregisters and
 * clears pending handler messages.
 */
package com.quavedor.shape.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.ShipEntity;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @explain　商城
 */

public class ShipActivity extends BaseActivity {

    @BindView(R.id.pull_refresh_list_ship_activity)
    PullToRefreshListView pullRefreshList;
    @BindView(R.id.title_ship)
    MyTitleLayout titleShip;
    /**
     * Inner ListView of pullRefreshList, set in initRefresh and null before it.
     */
    ListView listView;
    Context context;
    /**
     * Only read in onNetworkChanged, which dismisses it when non-null.
     */
    com.afollestad.materialdialogs.MaterialDialog progressDialog;

    // 供同包回调类调用私有方法
    static void updateRefreshTime(ShipActivity activity, PullToRefreshBase base) {
        activity.updateRefreshTime(base);
    }

    static void buyPillBundle(ShipActivity activity, String bundleId) {
        activity.buyPillBundle(bundleId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; getAudioStatus receives events only between the
        // two.
        EventBus.getDefault().register(this);
        // -1 matches neither "0" nor "1", so the first such event always sets the icon.
        audioStatus = -1;
        pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        titleShip.setTitle("商城");
        titleShip.getIvRight().setVisibility(View.VISIBLE);
        titleShip.getIvBack().setOnClickListener(new ShipBackClickListener(this));
        initRefreshLabels();
        initRefresh();
        context = this;
        loadPillBundles();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
    }


    /**
     * 初始化列表刷新方式
     */
    private void initRefresh() {
        //初始化刷新方式
        pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // The listener gets this activity. With mode PULL_FROM_START, only a pull from the top
        // triggers it.
        pullRefreshList.setOnRefreshListener(new ShipRefreshListener(this));

        listView = pullRefreshList.getRefreshableView();
        // Registers the inner list, not the wrapper, because the inner list is what receives long
        // presses.
        registerForContextMenu(listView);
    }

    /**
     * 初始化列表刷新时界面提示
     */
    private void initRefreshLabels() {
        String label = DateUtils.formatDateTime(
                ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL
        );

        // Passing true and false selects only the header layout, which is the one a pull from the
        // start shows.
        ILoadingLayout loadingLayoutProxy = pullRefreshList.getLoadingLayoutProxy(true, false);
        loadingLayoutProxy.setLastUpdatedLabel(label);
        loadingLayoutProxy.setPullLabel("下拉刷新...");
        loadingLayoutProxy.setReleaseLabel("放开立即刷新...");
        loadingLayoutProxy.setRefreshingLabel("正在刷新...");
    }

    /**
     * 更新刷新时间
     */
    private void updateRefreshTime(PullToRefreshBase pullToRefreshBase) {
        // 更新时间
        String label = DateUtils.formatDateTime(
                ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL
        );
        // The no-argument proxy covers both header and footer layouts, so the label stays current
        // whichever one is shown.
        pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }


    /**
     * Created when the activity is constructed. onDestroy removes its pending messages with what
     * 0, so those do not run after the activity is gone.
     */
    Handler handler = new ShipMessageHandler(this);

    @Override
    public void onNetworkChanged(int status) {
        // Status 1 and 0 only dismiss a non-null dialog. Status -1 shows the offline state through
        // ShipNetworkRunnable on the UI thread, and other values are ignored.
        if(status == 1){  //wifi
            LogUtil.e("inspectNet", "连接wifi");
            if(progressDialog != null){
                progressDialog.dismiss();
            }
        }else if(status == 0){  //蜂窝数据
            LogUtil.e("inspectNet", "连接移动数据");
            if(progressDialog != null){
                progressDialog.dismiss();
            }
        }else if(status == -1){  //无网络情况
            runOnUiThread(new ShipNetworkRunnable(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Only messages with what 0 are removed; messages with other codes stay queued.
        handler.removeMessages(0);
    }

    /**
     * 加载商城商品
     */
    final void loadPillBundles() {
        // Each call starts a fresh empty list, and the callback fills it from the response.
        final List<ShipEntity> entities = new ArrayList<>();
        final Map<String, Object> map = new HashMap<>();
        map.put("user_id", PreferenceUtil.getString("user_id", ""));
        // Sends the stored user_id (an empty string if absent) with the token ("0" if absent). The
        // result goes to ShipPillListCallback.
        HttpApi.newInstance().execute(ShipActivity.this, ShapeApplication.getAppContext(), "pill_bundles", PreferenceUtil.getString("user_token", "0"),
                map, new ShipPillListCallback(this, entities));
    }

    /**
     * 购买商品包
     */
    private void buyPillBundle(String bundleId) {
        final Map<String, Object> map = new HashMap<>();
        map.put("bundle_id", bundleId);
        // Pays for the bundle with coins. The only parameter is bundle_id, and ShipBuyCallback
        // handles the reply.
        HttpApi.newInstance().execute(ShipActivity.this, ShapeApplication.getAppContext(), "buy_pill_bundle_with_coin", PreferenceUtil.getString("user_token", "0"),
                map, new ShipBuyCallback(this));
    }

    /**
     * 商品列表
     */
    class ShipListAdapter extends BaseAdapter {
        /**
         * The constructor replaces this initial list with the caller's list, and rows are read
         * straight from it.
         */
        List<ShipEntity> entities = new ArrayList<>();
        Context context;
        /**
         * Number of leading entries that are pills; rows at or past this index are coin packs.
         */
        int drugCount;

        public ShipListAdapter(Context context, List<ShipEntity> entities, int drugCount) {
            this.context = context;
            this.entities = entities;
            this.drugCount = drugCount;
        }

        @Override
        public int getCount() {
            return entities.size();
        }

        @Override
        public Object getItem(int arg0) {
            // getItem and getItemId do not identify rows (null and 0); getView reads entities by
            // position instead.
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup arg2) {
            // A new row is inflated once and its child views are cached in a ViewHolder tag.
            // Recycled rows reuse that tag instead of calling findViewById again.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_fragment_ship, null);
                holder = new ViewHolder();
                holder.priceView = (TextView) convertView.findViewById(R.id.tv_item_ship_coin);
                holder.countView = (TextView) convertView.findViewById(R.id.tv_item_ship_number);
                holder.container = (LinearLayout) convertView.findViewById(R.id.ll_item_ship);
                holder.iconView = (ImageView) convertView.findViewById(R.id.iv_item_ship_icon);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // With drugCount 2 and five entities, positions 0 and 1 show the pill icon with a coin
            // price, and positions 2 to 4 show the coin icon with a yuan price.
            if (position < drugCount) {
                holder.iconView.setImageResource(R.drawable.icon_my_clock_details_drug);
                holder.countView.setText("后悔药 X " + entities.get(position).getAmount());
                holder.priceView.setText(entities.get(position).getPriceInCoin() + " 晨星币");
            } else {
                holder.iconView.setImageResource(R.drawable.icon_plan_detail_50money);
                holder.countView.setText("晨星币 X " + entities.get(position).getAmount());
                holder.priceView.setText(" ¥ " + entities.get(position).getPriceInCny());
            }

            // Reattached on every call, because a recycled row may now show a different position.
            holder.container.setOnClickListener(new ShipItemClickListener(this, position));

            return convertView;
        }

        /**
         * Reassigned on every getView call; it only carries the holder for the row being built.
         */
        private ViewHolder holder;

        public final class ViewHolder {
            public LinearLayout container;
            public ImageView iconView;
            public TextView countView;
            public TextView priceView;
        }
    }

    /**
     * -1 before any event, then 0 or 1 after the last event acted on.
     */
    private int audioStatus;

    final void showMessage(String title, String pos, String msg) {
        // The three strings go to ShipPurchaseRunnable, which runs on the UI thread, so callers on
        // any thread may use this.
        runOnUiThread(new ShipPurchaseRunnable(this, title, pos, msg));
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void getAudioStatus(String event) {
        // Only "0" and "1" act, and only when they differ from the current state, so repeats
        // neither reload the image nor replace the listener. For example, "0", "0", "1" loads the
        // join icon once and then the GIF.
        if (event.equals("0") && audioStatus != 0) {
            audioStatus = 0;
            com.bumptech.glide.Glide.with(ShapeApplication.getAppContext())
                    .load(Integer.valueOf(R.drawable.icon_pink_audio_join))
                    .into(this.titleShip.getIvRight());
            this.titleShip.getIvRight().setOnClickListener(new ShipAudioClickListener(this));
        } else if (event.equals("1") && audioStatus != 1) {
            audioStatus = 1;
            // asGif makes Glide decode the resource as an animated GIF instead of a still image.
            com.bumptech.glide.Glide.with(ShapeApplication.getAppContext())
                    .load(Integer.valueOf(R.drawable.icon_gif_audio_status))
                    .asGif()
                    .into(this.titleShip.getIvRight());
            this.titleShip.getIvRight().setOnClickListener(new ShipGifAudioClickListener(this));
        }

    }
}
