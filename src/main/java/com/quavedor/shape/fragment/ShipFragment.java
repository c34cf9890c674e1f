/*
 * Fragment that shows a coin balance, an auto-scrolling banner carousel and a pull-to-refresh list
 * of items bought with coins or money, each fed by its own HttpApi request. onCreateView binds the
 * views, sets the refresh labels and the audio icon, requests banners, wires the list and requests
 * the item bundles, in that order. onStart requests the wallet on each start. Every response goes
 * to a callback object built with this fragment. Between onCreate and onDestroy the fragment is
 * registered on EventBus, so String events reach getAudioStatus on the main thread and swap the
 * audio icon.
 */
package com.quavedor.shape.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.ShipBannerEntity;
import com.quavedor.shape.http.entity.ShipEntity;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShipFragment extends Fragment {

    /**
     * Holds the ListView wrapped by pullRefreshList; it stays null until setupListView runs.
     */
    ListView listView;
    @BindView(R.id.pull_refresh_list_ship_fragment)
    PullToRefreshListView pullRefreshList;
    @BindView(R.id.tv_fragment_ship_coin)
    TextView tvFragmentShipCoin;
    @BindView(R.id.vp_ship_select_banner)
    ViewPager vpShipSelectBanner;
    @BindView(R.id.iv_ship_select_banner)
    ImageView ivShipSelectBanner;
    @BindView(R.id.rl_ship_banner)
    RelativeLayout rlShipBanner;
    @BindView(R.id.ll_ship_layout)
    LinearLayout llShipLayout;

    @BindView(R.id.iv_fragment_ship_new)
    ImageView ivFragmentShipNew;

    /**
     * 0 until the first showBanners call, then 1. Because this is an instance field, auto-scroll
     * is started at most once per fragment instance, even if the view is recreated.
     */
    private int bannersStarted;

    Map<String ,String> apiParams;
    String lastApi;
    /**
     * -1 means no audio event has been applied yet; 0 and 1 record the last event that changed the
     * icon.
     */
    private int audioStatus;
    /**
     * showBanners reads its banner list, so this must be set before showBanners runs.
     */
    ShipBannerEntity bannerEntity;
    String linkUrl;

    /**
     * Receives both the scroller's delayed runnable and its what=1 page messages, so stopping the
     * scroller is done through this handler.
     */
    private Handler bannerHandler = new ShipHandlerCallback(this);

    /**
     * Created with the fragment, before onCreate, so onDestroy can always call stop on it.
     */
    BannerAutoScroller bannerScroller = new BannerAutoScroller();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        audioStatus = -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ship, container, false);
        // Binding has to happen first, because every step below uses the bound fields.
        ButterKnife.bind(this, view);
        // Reset for each new view so that the next audio event redraws the icon on it.
        audioStatus = -1;
        // Only a pull from the top triggers a refresh, which matches the start-only labels set in
        // setupRefreshLabels.
        pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setupRefreshLabels();
        showAudioJoinIcon();
        loadBanners();
        setupListView();
        loadPillBundles();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so the coin balance is requested again whenever the fragment comes
        // back.
        loadWallet();
    }

    private void showAudioJoinIcon() {
        // The icon is replaced only when audio_join is 1 and neither course_id nor lesson_id is at
        // its default "-1"; otherwise the image from the layout stays.
        if (PreferenceUtil.getInt("audio_join", 0) == 1
                && !PreferenceUtil.getString("course_id", "-1").equals("-1")
                && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
            ivFragmentShipNew.setImageResource(R.drawable.icon_pink_audio_join);
            ivFragmentShipNew.setOnClickListener(new AudioJoinClickListener(this));
        }
    }

    private void loadBanners() {
        Map<String, Object> params = new HashMap<String, Object>();
        // user_id defaults to an empty string and the token defaults to "0" when they are not
        // stored.
        params.put("user_id", PreferenceUtil.getString("user_id", ""));
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), "mall_banners", PreferenceUtil.getString("user_token",
                "0"), params, new MallBannersCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable before teardown keeps it from reading the pager after the
        // fragment is gone.
        bannerScroller.stop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each call installs a new adapter. Auto-scroll starts only on the first call, and only when
     * there is more than one banner.
     */
    public void showBanners(final List<ShipBannerEntity.BannersBean> banners) {
        // Adapter of vp_ship_select_banner
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(banners);
        vpShipSelectBanner.setAdapter(pagerAdapter);
        if (bannersStarted == 0) {
            if (banners.size() > 1) {
                bannerScroller.start();
            }
            bannersStarted = 1;
        }
        // Starts deep in the virtual range so the user can also swipe backwards. With 3 banners it
        // opens at item 30000, and 30000 % 3 = 0 shows the first banner. With one banner getCount
        // is 1, so ViewPager clamps the request to item 0.
        vpShipSelectBanner.setCurrentItem(bannerEntity.getBanners().size() * 10000);
        vpShipSelectBanner.addOnPageChangeListener(new BannerPageListener(this));
        vpShipSelectBanner.setOnTouchListener(new BannerTouchListener(this));
    }

    class BannerPagerAdapter extends PagerAdapter {

        List<ShipBannerEntity.BannersBean> banners;
        /**
         * Cached once. The list must therefore not change size after construction, because
         * instantiateItem takes positions modulo this value.
         */
        int size;

        /**
         * With no banners getCount is 0, so instantiateItem never takes a position modulo 0.
         */
        public BannerPagerAdapter(List<ShipBannerEntity.BannersBean> banners) {
            this.banners = banners;
            this.size = this.banners.size();
        }

        // 多张时无限循环
        @Override
        public int getCount() {
            // With 3 banners there are Integer.MAX_VALUE virtual pages; position 7 maps to 7 % 3 =
            // 1, the second banner.
            return (banners.size() <= 1) ? banners.size() : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the ImageView itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadImage(ShapeApplication.getAppContext(),
                    banners.get(position % size).getImageUrl(), view);
            // The listener receives the virtual position, not the index into banners.
            view.setOnClickListener(new BannerItemClickListener(this, position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pairs with addView in instantiateItem, so only the pages the ViewPager keeps are
            // attached.
            container.removeView((View) object);
        }
    }

    class BannerAutoScroller implements Runnable {

        /**
         * Time between automatic page advances, and also the first delay after start.
         */
        private int delayMillis = 2000;
        private boolean running = false;

        public void start() {
            if (!running) {
                // Clearing any queued copy first leaves at most one pending run.
                bannerHandler.removeCallbacks(this);
                running = true;
                bannerHandler.postDelayed(this, delayMillis);
            }
        }

        public void stop() {
            if (running) {
                running = false;
                bannerHandler.removeCallbacks(this);
            }
        }

        @Override
        public void run() {
            // Sends what=1 with the next page index and leaves the actual page change to
            // bannerHandler. It then reposts itself, so it repeats every 2000 ms until stop. For
            // example, at page 30000 it sends 30001.
            int currentPage = vpShipSelectBanner.getCurrentItem();
            Message message = Message.obtain();
            message.what = 1;
            message.arg1 = currentPage + 1;
            bannerHandler.sendMessage(message);
            bannerHandler.postDelayed(this, delayMillis);
        }
    }

    private void loadFromApi(Map<String, String> params) {
        Map<String, Object> loadParams = new HashMap<String, Object>();
        params.put("user_id", PreferenceUtil.getString("user_id", ""));
        // The endpoint name comes from the "api" entry of params, and the response goes to
        // ApiResponseCallback.
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), params.get("api"), PreferenceUtil.getString("user_token",
                "0"), loadParams, new ApiResponseCallback(this));
    }

    /**
     * Every entry except "api" becomes a request parameter, and "api" names the endpoint. For
     * example, {api=foo, id=5} calls foo with {id=5}. No user_id is added here.
     */
    private void loadFromApiWithParams(Map<String, String> params) {
        Map<String, Object> loadParams = new HashMap<>();
        for (String key : params.keySet()) {
            String value = params.get(key);
            if (!key.equals("api")) {
                loadParams.put(key, value);
            }
        }
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), params.get("api"), PreferenceUtil.getString("user_token",
                "0"), loadParams, new ApiResponseWithParamsCallback(this));
    }

    private static String extractQuery(String url) {
        // url must be non-null. The whole string, values included, is lowercased before the split.
        url = url.trim().toLowerCase();
        String[] _str = url.split("[?]");
        if (url.length() > 1 && _str.length > 1 && _str[1] != null) {
            // Returns the text between the first '?' and the next one. For example, "page?ID=3&b"
            // gives "id=3&b". With no '?', or with only a trailing '?', the split yields one part
            // and the method returns null.
            return url.split("[?]")[1];
        }
        return null;
    }

    /**
     * Never returns null; when there is no query the map is empty.
     */
    public Map<String, String> parseQuery(String url) {
        Map<String, String> params = new HashMap<String, String>();
        url = extractQuery(url);
        if (url != null) {
            String[] _str = url.split("[&]");
            for (String i : _str) {
                // "a=1&b&c=2=3" yields {a=1, b="", c=2}. Only the text between the first and
                // second '=' is kept, an empty segment from "&&" is skipped, and a repeated key
                // keeps its last value.
                String[] array = i.split("[=]");
                if (array.length > 1) {
                    params.put(array[0], array[1]);
                } else if (!array[0].isEmpty()) {
                    params.put(array[0], "");
                }
            }
        }
        return params;
    }

    private void setupListView() {
        pullRefreshList.setOnRefreshListener(new PullRefreshListener(this));
        pullRefreshList.setOnItemClickListener(new PullItemClickListener(this));
        // The ListView inside the pull-to-refresh wrapper is the one registered for the context
        // menu.
        listView = pullRefreshList.getRefreshableView();
        registerForContextMenu(listView);
    }

    final void loadPillBundles() {
        // A new empty list is handed to the callback on each request.
        final List<ShipEntity> t = new ArrayList<ShipEntity>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("user_id", PreferenceUtil.getString("user_id", ""));
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), "pill_bundles", PreferenceUtil.getString(
                "user_token", "0"), params, new PillBundlesCallback(this, t));
    }

    final void postUiUpdate(String lastId, String drugNumber, String planNumber) {
        // getActivity is only non-null while the fragment is added. runOnUiThread moves the view
        // update to the main thread whatever thread called this method.
        if (isAdded()) {
            getActivity().runOnUiThread(new UiUpdateRunnable(this, lastId, drugNumber, planNumber));
        }
    }

    /**
     * load wallet
     */
    final void loadWallet() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("user_id", PreferenceUtil.getString("user_id", ""));
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), "wallet", PreferenceUtil.getString("user_token",
                "0"), params, new WalletCallback(this));
    }

    private void setupRefreshLabels() {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // Only the start-side header is configured, matching the PULL_FROM_START mode set in
        // onCreateView.
        ILoadingLayout loadingLabelProxy = pullRefreshList.getLoadingLayoutProxy(true, false);
        loadingLabelProxy.setLastUpdatedLabel(label);

        loadingLabelProxy.setPullLabel("下拉刷新...");
        loadingLabelProxy.setReleaseLabel("放开立即刷新...");
        loadingLabelProxy.setRefreshingLabel("正在刷新...");
    }

    /**
     * 更新刷新时间
     */
    private void updateLastRefreshTime(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // The no-argument proxy covers the loading layouts at both ends of the given view.
        ILoadingLayout loadingLabelProxy = refreshView.getLoadingLayoutProxy();
        loadingLabelProxy.setLastUpdatedLabel(label);
    }


    /**
     * 用币购买药包
     *
     * @param bundleId 药包标识符
     */
    final void buyPillBundle(String bundleId) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Only bundle_id is sent. The callback also receives bundleId.
        params.put("bundle_id", bundleId);

        HttpApi.newInstance().execute(
                getActivity(),
                ShapeApplication.getAppContext(),
                "buy_pill_bundle_with_coin",
                PreferenceUtil.getString("user_token", "0"),
                params,
                new BuyPillBundleCallback(this, bundleId)
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String isAudio) {
        // Only "0" and "1" are handled. A repeated value is ignored through audioStatus, so the
        // image is not reloaded. "0" shows the static join icon, and "1" plays the animated GIF.
        if (isAudio.equals("0") && audioStatus != 0) {
            audioStatus = 0;
            // Glide is tied to the application context here, so the load does not follow the
            // fragment's lifecycle.
            Glide.with(ShapeApplication.getAppContext())
                    .load(Integer.valueOf(R.drawable.icon_pink_audio_join))
                    .into(ivFragmentShipNew);
            ivFragmentShipNew.setOnClickListener(new AudioStatusClickListener(this));
        } else if (isAudio.equals("1") && audioStatus != 1) {
            audioStatus = 1;
            Glide.with(ShapeApplication.getAppContext())
                    .load(Integer.valueOf(R.drawable.icon_gif_audio_status))
                    .asGif()
                    .into(ivFragmentShipNew);
            ivFragmentShipNew.setOnClickListener(new GifAudioClickListener(this));
        }
    }


    /**
     * Rows below drugCount are shown as drug items priced in coins, and the rest by name priced in
     * CNY. With drugCount 2 and 5 items, rows 0–1 show coins and rows 2–4 show yuan.
     */
    class ShipAdapter extends BaseAdapter {

        Context context;
        List<ShipEntity> ships = new ArrayList<>();
        int drugCount;

        public ShipAdapter(Context context, List<ShipEntity> ships, int drugCount) {
            this.context = context;
            this.ships = ships;
            this.drugCount = drugCount;
        }

        @Override
        public int getCount() {
            return ships.size();
        }

        @Override
        public Object getItem(int position) {
            // No item or id is exposed, so click handling has to work from the position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Shared across calls, it always refers to the holder of the row currently being bound.
         */
        private ViewHolder viewHolder;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A view is inflated only when there is none to recycle, and its holder is kept in
                // the tag for reuse.
                convertView = View.inflate(context, R.layout.item_fragment_ship, null);
                viewHolder = new ViewHolder();
                viewHolder.coinText = (TextView) convertView.findViewById(R.id.tv_item_ship_coin);
                viewHolder.numberText = (TextView) convertView.findViewById(R.id.tv_item_ship_number);
                viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.ll_item_ship);
                viewHolder.icon = (ImageView) convertView.findViewById(R.id.iv_item_ship_icon);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (position < drugCount) {
                viewHolder.icon.setImageResource(R.drawable.icon_my_clock_details_drug);
                viewHolder.numberText.setText("后悔药 X " + ships.get(position).getAmount());
                viewHolder.coinText.setText(ships.get(position).getPriceInCoin() + " 趁早币");
            } else {
                viewHolder.icon.setImageResource(R.drawable.icon_plan_detail_50money);
                viewHolder.numberText.setText(ships.get(position).getName());
                viewHolder.coinText.setText(" ¥ " + ships.get(position).getPriceInCny());
            }
            // Set on every bind so the listener carries the row's current position rather than the
            // one it had before recycling.
            viewHolder.layout.setOnClickListener(new ShipItemClickListener(this, position));
            return convertView;
        }

        public final class ViewHolder {

            public ImageView icon;
            public LinearLayout layout;
            public TextView numberText;
            public TextView coinText;
        }

    }
}
