/*
 * Shows the current user's followers in a pull-to-refresh list. onCreateView binds the views,
 * starts an empty list at page 1, sets up pulling from the top and requests page "1" for the user
 * id stored in preferences. The request passes its reply handling to FansFollowersCallback.
 * onFollowersLoaded moves a result to the UI thread through FansUiRunnable, and only while the
 * fragment is attached. FansAdapter renders FollowersBean items into rows and reuses a holder
 * stored in each row's tag.
 */
package com.quavedor.shape.activity.attentionfans;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.FansEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Description:粉丝
 */
public class FansFragment extends Fragment {

    @BindView(R.id.plv_fans)
    PullToRefreshListView plvFans;
    @BindView(R.id.ll_no_fans)
    LinearLayout llNoFans;
    /**
     * Inner ListView of the wrapper, assigned in setupListView; null before then.
     */
    ListView listView;
    List<FansEntity.FollowersBean> followersList;
    /**
     * Paging counter, set to 1 in onCreateView; the first request sends the literal "1", not this
     * field.
     */
    int page;
    FansAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fans, container, false);
        // Binding must happen before setupListView reads plvFans.
        ButterKnife.bind(this, view);
        // A new list each time the view is created, so a rebuilt view starts empty.
        followersList = new ArrayList<>();
        page = 1;
        setupListView();
        // When no user id is stored, "0" is sent.
        loadFollowers(PreferenceUtil.getString("user_id", "0"), "1");
        return view;
    }

    /**
     * 初始化ListView
     */
    public void setupListView() {
        // PULL_FROM_START allows only pull-down from the top; pulling up at the list end does
        // nothing.
        plvFans.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setRefreshLabels();

        plvFans.setOnRefreshListener(new FansRefreshListener(this));

        listView = plvFans.getRefreshableView();
        // Registering the inner list lets long presses on rows reach the fragment's context-menu
        // callbacks.
        registerForContextMenu(listView);
    }



    /**
     * 设置下拉刷新的标签
     */
    private void setRefreshLabels() {
        String pullLabelUp = "下拉刷新...";
        String releaseLabelUp = "放开立即刷新...";
        String refreshingLabelUp = "正在刷新...";
        String pullLabelDown = "上拉加载更多...";
        String releaseLabelDown = "放开加载更多...";
        String refreshingLabelDown = "正在加载...";
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // (true, false) addresses only the start layout's labels; the timestamp is shared with the
        // end layout.
        ILoadingLayout beginLabel = plvFans.getLoadingLayoutProxy(true, false);
        beginLabel.setLastUpdatedLabel(label);
        beginLabel.setPullLabel(pullLabelUp);
        beginLabel.setReleaseLabel(releaseLabelUp);
        beginLabel.setRefreshingLabel(refreshingLabelUp);
        ILoadingLayout endLabel = plvFans.getLoadingLayoutProxy(false, true);
        endLabel.setLastUpdatedLabel(label);
        endLabel.setPullLabel(pullLabelDown);
        endLabel.setReleaseLabel(releaseLabelDown);
        endLabel.setRefreshingLabel(refreshingLabelDown);
    }

    private void updateLastUpdatedTime(PullToRefreshBase refreshView) {
        // Reformats the current time like setRefreshLabels and sets it as the last-updated text
        // through the no-argument proxy.
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

    }

    /**
     * 获取网络接口
     */
    final void loadFollowers(String user_id, String page) {
        // TreeMap sorts the parameters by key, so page is iterated before user_id.
        Map<String, Object> params = new TreeMap<>();
        params.put("user_id", user_id);
        params.put("page", page);
        // getActivity() and getContext() are null after detaching, so this request needs an
        // attached fragment; the token defaults to "0".
        HttpApi.newInstance().execute(getActivity(), getContext(), "followers", PreferenceUtil.getString("user_token", "0"), params, new FansFollowersCallback(this));
    }

    /**
     * 回到UI线程显示界面
     */
    final void onFollowersLoaded(String userId, String page, String entity) {
        // A reply that arrives after detaching is dropped here, since getActivity() would return
        // null.
        if (isAdded()) {
            getActivity().runOnUiThread(new FansUiRunnable(this, userId, page, entity));
        }
    }

    /**
     * 获得当前item的ViewHolder
     */
    public FansViewHolder getViewHolder(View view) {
        // A freshly inflated row has no tag, so the holder is built once per row view and then
        // reused on every recycle.
        FansViewHolder viewHolder = (FansViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new FansViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    private void loadUserInfo(String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        HttpApi.newInstance().execute(getActivity(), com.tendcloud.tenddata.h.d, "user_info", PreferenceUtil.getString("user_token", "0"), params, new FansUserInfoCallback(this, userId));
    }

    class FansAdapter extends BaseAdapter {

        private Context context;
        List<FansEntity.FollowersBean> items;
        public FansAdapter(Context context, List<FansEntity.FollowersBean> items) {
            this.context = context;
            // Keeps the caller's list by reference, so the adapter reflects the current contents
            // of that list.
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is the id, so ids are not tied to a particular follower.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (null == convertView) {
                convertView = View.inflate(context, R.layout.item_fans_attention, null);
            }
            FansViewHolder viewHolder = getViewHolder(convertView);
            // A null field clears the view, so a recycled row never keeps the value it showed before.
            if(items.get(position).getNickname() != null) {
                viewHolder.nicknameView.setText(items.get(position).getNickname());
            } else {
                // Passing null clears the text, so a recycled row does not keep the previous
                // follower's nickname.
                viewHolder.nicknameView.setText(null);
            }
            if(items.get(position).getAboutMe() != null) {
                viewHolder.introduceView.setText(items.get(position).getAboutMe());
            } else {
                viewHolder.introduceView.setText(null);
            }
            if(items.get(position).getAvatarUrl() != null) {
                ImageLoader.loadImage(context, items.get(position).getAvatarUrl(), viewHolder.avatarView);
            } else {
                viewHolder.avatarView.setImageDrawable(null);
            }
            // The listener is replaced on every bind, so a recycled row reports its current
            // position and not an old one.
            viewHolder.itemLayout.setOnClickListener(new FansItemClickListener(this, position));
            return convertView;
        }
    }

    /**
     * 粉丝的ViewHolder
     */
    private class FansViewHolder {

        private TextView nicknameView;
        private TextView introduceView;
        private ImageView avatarView;
        /**
         * Row container whose click listener is reset for each position in getView.
         */
        private RelativeLayout itemLayout;

        public FansViewHolder(View convertView) {
            nicknameView = (TextView) convertView.findViewById(R.id.tv_fans_user_nickname_item);
            introduceView = (TextView) convertView.findViewById(R.id.tv_fans_user_introduce_item);
            avatarView = (ImageView) convertView.findViewById(R.id.iv_fans_user_image_item);
            itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_fans_item);
        }
    }
}
