/*
 * Builds a screen whose list starts with a header holding a qualifying image, a banner pager and
 * five avatar slots with nicknames, below which tweets are grouped by type title. onCreateView
 * binds the views, then initList sets up the list and header, then loadHomeData starts four
 * network requests whose callback objects each hold this fragment. postUiUpdate hands results to
 * the UI thread only while the fragment is attached. The banner pager appears endless by reporting
 * Integer.MAX_VALUE pages and mapping each position modulo the banner count, and AutoScrollTask
 * posts itself every two seconds through a handler, sending it the next page index.
 */
package com.quavedor.shape.activity.star;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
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
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.AngelRecommendedListEntity;
import com.quavedor.shape.http.entity.CoverEntity;
import com.quavedor.shape.http.entity.StarBannersEntity;
import com.quavedor.shape.http.entity.StarSelectDynamicEntity;
import com.quavedor.shape.util.GridViewUtil;
import com.quavedor.shape.util.ImageLoaderUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ViewHolderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StarSelectFragment extends Fragment {

    @BindView(R.id.rl_star_select_fragment)
    PullToRefreshListView rlStarSelectFragment;
    /**
     * Inner ListView of the pull-to-refresh wrapper, taken in initList; the header is added to it.
     */
    ListView listView;

    ImageView qualifyingImage;
    ViewPager bannerPager;

    ImageView avatarFirst;
    ImageView avatarSecond;
    ImageView avatarThird;
    ImageView avatarFourth;
    ImageView avatarFifth;

    TextView nickNameFirst;
    TextView nickNameSecond;
    TextView nickNameThird;
    TextView nickNameFourth;
    TextView nickNameFifth;

    String userToken;
    AngelRecommendedListEntity recommendedAngels;

    CoverEntity cover;

    StarBannersEntity banners;

    /**
     * Tweet lists keyed by type title; TweetGroupAdapter counts its rows from this map but picks
     * each row's key from typeTitles, so the two must match in size and order.
     */
    Map<String, List<StarSelectDynamicEntity.TweetsBean>> tweetsByType = new HashMap<>();

    private List<String> typeTitles = new ArrayList<>();
    /**
     * Stays 0 until the first showBanners call, then stays 1 until the view is destroyed. This
     * makes auto-scroll start at most once for each view.
     */
    private int bannersShown = 0;
    private Handler handler = new BannerScrollHandler(this);
    /**
     * Runs on handler; onDestroyView stops it so no pending post reads bannerPager after the view
     * is gone.
     */
    AutoScrollTask autoScroller = new AutoScrollTask();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_star_select, container, false);
        // Binding must come before initList, which uses rlStarSelectFragment straight away.
        ButterKnife.bind(this, view);

        initList();
        loadHomeData();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Stopping removes the pending post; resetting bannersShown lets showBanners start
        // auto-scroll again for the next view.
        autoScroller.stop();
        bannersShown = 0;
        super.onDestroyView();
    }

    /**
     * Every request reads the user id or token from preferences, falling back to "0", and nothing
     * here orders their completion, so callbacks can arrive in any order.
     */
    final void loadHomeData() {
        // Appends on every call, so each recreated view adds one more title to typeTitles.
        typeTitles.add("热门精选");
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", PreferenceUtil.getString("user_id", "0"));
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), "planet_banners",
                PreferenceUtil.getString("user_token", "0"), params, new PlanetBannersCallback(this));


        HashMap<String, Object> params2 = new HashMap<>();
        params2.put("userId", PreferenceUtil.getString("user_id", "0"));
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), "match_cover_and_banner",
                PreferenceUtil.getString("user_token", "0"), params2, new CoverBannerCallback(this));


        HashMap<String, Object> params3 = new HashMap<>();
        params3.put("userId", PreferenceUtil.getString("user_id", "0"));
        // Only the first page of elite tweets is requested here.
        params3.put("page", "1");
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), "elite_tweets",
                PreferenceUtil.getString("user_token", "0"), params3, new EliteTweetsCallback(this));

        HashMap<String, Object> params4 = new HashMap<>();
        // This request sends the token as a parameter instead of the user id.
        params4.put("token", PreferenceUtil.getString("user_token", "0"));
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), "recommended_angels",
                PreferenceUtil.getString("user_token", "0"), params4, new RecommendedAngelsCallback(this));
    }

    private void loadUserInfo(String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // The callback also receives the requested user id, so it can tell which user the response
        // belongs to.
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), "user_info",
                PreferenceUtil.getString("user_token", "0"), params, new UserInfoCallback(this, userId));
    }

    final void postUiUpdate(String profResult, String bannerResult, String planetResult) {
        // getActivity returns null once the fragment is detached, so this check drops late results
        // instead of posting them.
        if (isAdded()) {
            getActivity().runOnUiThread(new UiUpdateTask(this, profResult, bannerResult,
                    planetResult));
        }
    }

    public void initList() {
        // DISABLED turns off both pull directions, so the refresh listener and labels set below
        // stay idle until the mode changes.
        rlStarSelectFragment.setMode(PullToRefreshBase.Mode.DISABLED);
        setupRefreshLabels();

        rlStarSelectFragment.setOnRefreshListener(new RefreshListener(this));
        listView = rlStarSelectFragment.getRefreshableView();
        registerForContextMenu(listView);

        // The header is added before any adapter is set, which older ListView versions require for
        // addHeaderView.
        View head = View.inflate(getActivity(), R.layout.item_fragment_star_select_head, null);
        listView.addHeaderView(head);

        bindHeaderViews(head);
    }

    /**
     * Each of the five avatars and nicknames has its own fixed id and its own click listener
     * class, so a new slot needs a new id, field and listener.
     */
    public void bindHeaderViews(View v) {
        qualifyingImage = (ImageView) v.findViewById(R.id.iv_star_select_qualifying);
        bannerPager = (ViewPager) v.findViewById(R.id.vp_start_select_banner);

        qualifyingImage.setOnClickListener(new QualifyingClickListener(this));

        avatarFirst = (ImageView) v.findViewById(R.id.iv_star_select_avatar_first);
        avatarSecond = (ImageView) v.findViewById(R.id.iv_star_select_avatar_second);
        avatarThird = (ImageView) v.findViewById(R.id.iv_star_select_avatar_three);
        avatarFourth = (ImageView) v.findViewById(R.id.iv_star_select_avatar_four);
        avatarFifth = (ImageView) v.findViewById(R.id.iv_star_select_avatar_five);

        nickNameFirst = (TextView) v.findViewById(R.id.tv_star_select_avatar_nick_name);
        nickNameSecond = (TextView) v.findViewById(R.id.tv_star_select_avatar_nick_name_second);
        nickNameThird = (TextView) v.findViewById(R.id.tv_star_select_avatar_nick_name_three);
        nickNameFourth = (TextView) v.findViewById(R.id.tv_star_select_avatar_nick_name_four);
        nickNameFifth = (TextView) v.findViewById(R.id.tv_star_select_avatar_nick_name_five);

        avatarFirst.setOnClickListener(new FirstAvatarClickListener(this));
        avatarSecond.setOnClickListener(new SecondAvatarClickListener(this));
        avatarThird.setOnClickListener(new ThirdAvatarClickListener(this));
        avatarFourth.setOnClickListener(new FourthAvatarClickListener(this));
        avatarFifth.setOnClickListener(new FifthAvatarClickListener(this));
    }

    public void showBanners(List<StarBannersEntity.BannersBean> banners) {
        // A new adapter is set on each call, replacing the previous one.
        BannerPagerAdapter adapter = new BannerPagerAdapter(banners);
        bannerPager.setAdapter(adapter);

        // Auto-scroll starts at most once for each view, and only with more than one banner; a
        // single banner gets a one-page, non-looping adapter.
        if (bannersShown == 0) {
            if (banners.size() > 1) {
                autoScroller.start();
            }
            bannersShown = 1;
        }

        // Start far from the first page so the pager can scroll in both directions.
        bannerPager.setCurrentItem(30000);
        // addOnPageChangeListener adds instead of replacing, so each call registers one more
        // listener, while setOnTouchListener replaces the earlier one.
        bannerPager.addOnPageChangeListener(new BannerPageChangeListener(this));
        bannerPager.setOnTouchListener(new BannerTouchListener(this));
    }

    private void setupRefreshLabels() {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // The (true, false) proxy addresses the pull-down header and (false, true) the pull-up
        // footer; both start with the same last-updated time.
        ILoadingLayout startLabels = rlStarSelectFragment.getLoadingLayoutProxy(true, false);
        startLabels.setLastUpdatedLabel(label);
        startLabels.setPullLabel("下拉刷新...");
        startLabels.setReleaseLabel("放开立即刷新...");
        startLabels.setRefreshingLabel("正在刷新...");

        ILoadingLayout endLabels = rlStarSelectFragment.getLoadingLayoutProxy(false, true);
        endLabels.setLastUpdatedLabel(label);
        endLabels.setPullLabel("上拉加载更多...");
        endLabels.setReleaseLabel("放开加载更多...");
        endLabels.setRefreshingLabel("正在加载...");
    }

    private void updateRefreshTime(PullToRefreshBase p) {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // The proxy with no arguments covers both ends, so both labels take the current time.
        p.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    /**
     * One row per tweet group, each with a title, a "more" link and a grid of tweets.
     */
    class TweetGroupAdapter extends BaseAdapter {
        private Context context;
        private Map<String, List<StarSelectDynamicEntity.TweetsBean>> tweetsByType;

        public TweetGroupAdapter(Context context, Map<String, List<StarSelectDynamicEntity.TweetsBean>>
                tweetsByType) {
            this.context = context;
            this.tweetsByType = tweetsByType;
        }

        @Override
        public int getCount() {
            return tweetsByType.size();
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
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_fragment_star_select, null);
            }

            // Set type title.
            GridView gr = (GridView) ViewHolderUtil.get(convertView, R.id.gv_item_fragment_star_select);
            TextView more = (TextView) ViewHolderUtil.get(convertView, R.id.tv_item_fragment_star_type_more);
            TextView title = (TextView) ViewHolderUtil.get(convertView, R.id.tv_item_fragment_star_type);
            // typeTitles must hold an entry at each position below the map's size, or this get
            // throws.
            title.setText(typeTitles.get(position));
            // The list for the title must exist in the map, because TweetAdapter.getCount calls
            // size on it.
            gr.setAdapter(new TweetAdapter(context, tweetsByType.get(typeTitles.get(position))));
            // The grid's height is set from its children after the adapter is in place, so these
            // two lines must keep this order.
            GridViewUtil.setHeightBasedOnChildren(gr);

            // Set click event.
            more.setOnClickListener(new TypeMoreClickListener(this));

            return convertView;
        }
    }

    class TweetAdapter extends BaseAdapter {
        private Context context;
        List<StarSelectDynamicEntity.TweetsBean> tweets;

        public TweetAdapter(Context context, List<StarSelectDynamicEntity.TweetsBean> tweets) {
            this.context = context;
            this.tweets = tweets;
        }

        @Override
        public int getCount() {
            // The grid shows up to six cells, fewer when the group holds fewer tweets.
            return Math.min(6, tweets.size());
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
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_fragment_star_select_subclass, null);
            }

            TextView nickName = (TextView) ViewHolderUtil.get(convertView, R.id.tv_star_select_user_nickname);
            TextView content = (TextView) ViewHolderUtil.get(convertView, R.id.tv_star_select_content);
            ImageView image = (ImageView) ViewHolderUtil.get(convertView, R.id.iv_star_select_image);
            TextView prised = (TextView) ViewHolderUtil.get(convertView, R.id.tv_star_select_prised);
            TextView comments = (TextView) ViewHolderUtil.get(convertView, R.id.tv_star_select_comments);
            ImageView userAvatar = (ImageView) ViewHolderUtil.get(convertView, R.id.iv_star_select_user_avatar);
            LinearLayout detailInfo = (LinearLayout) ViewHolderUtil.get(convertView, R.id.ll_star_select_detail_info);

            // Recreated on each bind so the listener carries this position, not the one the reused
            // view was first built for.
            detailInfo.setOnClickListener(new TweetItemClickListener(this, position));

            nickName.setText(tweets.get(position).getAuthorNickname());
            content.setText(tweets.get(position).getContentText());
            // Only the first image URL is loaded; with none, no image load is started.
            if (tweets.get(position).getImageUrls().size() > 0) {
                ImageLoaderUtil.loadImage(context, tweets.get(position).getImageUrls().get(0), image);
            }
            ImageLoaderUtil.loadAvatar(context, tweets.get(position).getAuthorAvatarUrl(), userAvatar);
            prised.setText(tweets.get(position).getPraiseCount());
            comments.setText(tweets.get(position).getCommentCount());

            // Both icons are loaded on every bind; setBounds to their minimum size is needed
            // because setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing
            // without bounds.
            Drawable drawablePrised = ShapeApplication.getAppContext().getResources()
                    .getDrawable(R.drawable.icon_common_praised);
            drawablePrised.setBounds(0, 0, drawablePrised.getMinimumWidth(),
                    drawablePrised.getMinimumHeight());

            Drawable drawableSpot = ShapeApplication.getAppContext().getResources()
                    .getDrawable(R.drawable.icon_common_spot);
            drawableSpot.setBounds(0, 0, drawableSpot.getMinimumWidth(),
                    drawableSpot.getMinimumHeight());

            // A praised flag of "1" shows the praised icon; any other value, "0" included, shows
            // the spot icon, and a null flag throws here.
            if (tweets.get(position).getPraised().equals("1")) {
                prised.setCompoundDrawables(drawablePrised, null, null, null);
            } else {
                prised.setCompoundDrawables(drawableSpot, null, null, null);
            }

            return convertView;
        }
    }

    /**
     * Turns a banner list into an apparently endless ring of full-size images.
     */
    class BannerPagerAdapter extends PagerAdapter {
        private List<StarBannersEntity.BannersBean> banners;
        int bannerCount;
        private List<ImageView> imageViews;

        public BannerPagerAdapter(List<StarBannersEntity.BannersBean> banners) {
            this.banners = banners;
            // Fixed at construction and used as the divisor in instantiateItem, so the list must
            // not be empty.
            bannerCount = this.banners.size();
        }

        @Override
        public int getCount() {
            // Any size other than 1 reports Integer.MAX_VALUE pages, so swiping never reaches an
            // end; exactly one banner gives a single page.
            return this.banners.size() != 1 ? Integer.MAX_VALUE : 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The image comes from the fragment's banners field, not the list passed in, indexed
            // by position modulo bannerCount: with 3 banners, position 30001 gives 30001 % 3 = 1,
            // the second banner, so both lists must hold the same banners in the same order.
            ImageLoaderUtil.loadImage(ShapeApplication.getAppContext(),
                    StarSelectFragment.this.banners.getBanners().get(position
                    % bannerCount).getImageUrl(), imageView);
            // The listener receives the raw position, not the wrapped index.
            imageView.setOnClickListener(new BannerItemClickListener(this, position));
            container.addView(imageView);

            // Returning the view itself as the page key is what makes the identity check in
            // isViewFromObject work.
            return imageView;
        }

        private void requestApiData(Map<String, String> linkQuery) {
            HashMap<String, Object> params = new HashMap<>();
            // The user id falls back to an empty string here, unlike the "0" used by the other
            // requests.
            params.put("userId", PreferenceUtil.getString("user_id", ""));
            // The request name is the link's api query value; with no api key, get returns null
            // and that is passed on.
            HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), linkQuery.get("api"),
                    PreferenceUtil.getString("user_token", "0"), params, new ApiResponseCallback(this));
        }

        private String extractQuery(String link) {
            // Lowercasing the whole link makes every parsed key and value lowercase.
            link = link.trim().toLowerCase();
            // Returns the text between the first and second '?', or null when there is none:
            // "page?Api=Foo&id=2" gives "api=foo&id=2", while "page?" gives null because split
            // drops the trailing empty part.
            String[] splited = link.split("[?]");
            return link.length() > 1 && splited.length > 1 && splited[1] != null ? splited[1]
                    : null;
        }

        /**
         * Splits the query on '&' and then '=': "a=1&b&c=2=3" gives a→1, b→"" and c→2, dropping
         * text after a second '='.
         */
        public Map<String, String> parseQuery(String link) {
            Map<String, String> result = new HashMap<>();

            String query = extractQuery(link);
            if (query != null) {
                String[] match = query.split("[&]");
                for (String element : match) {
                    String[] keyAndValue = element.split("[=]");
                    if (keyAndValue.length > 1) {
                        // A later duplicate key overwrites the earlier value.
                        result.put(keyAndValue[0], keyAndValue[1]);
                    } else if (!keyAndValue[0].isEmpty()) {
                        result.put(keyAndValue[0], "");
                    }
                }
            }

            return result;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    class AutoScrollTask implements Runnable {
        private int delayMillis = 2000;
        private boolean running = false;

        public void start() {
            // The running flag keeps start idempotent, so at most one chain of posts exists.
            if (!running) {
                // Clears any leftover post before posting, so the chain does not run twice.
                handler.removeCallbacks(this);
                running = true;
                handler.postDelayed(this, delayMillis);
            }
        }

        public void stop() {
            if (running) {
                running = false;
                handler.removeCallbacks(this);
            }
        }

        @Override
        public void run() {
            int currItem = bannerPager.getCurrentItem();

            Message msg = Message.obtain();
            msg.what = 1;
            // The page index is only sent with what = 1; what happens to it is up to the handler,
            // so this class never changes the page itself.
            msg.arg1 = currItem + 1;
            handler.sendMessage(msg);

            // Re-posting itself keeps the loop going until stop removes it.
            handler.postDelayed(this, delayMillis);
        }
    }
}
