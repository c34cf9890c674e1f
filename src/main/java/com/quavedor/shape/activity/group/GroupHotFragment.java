/*
 * Shows a group's hottest posts in a list. onCreateView inflates the layout, binds the three views
 * and sends one request for page 1 of "group_hottest_tweets", using the group id and user token
 * stored in preferences. A successful reply is parsed from JSON. A zero status installs
 * HotTweetsAdapter, which fills each row from the parsed posts and opens a post's details on tap;
 * any other status shows a toast.
 */
package com.quavedor.shape.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quavedor.shape.R;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.PlanDynamicEntity;
import com.quavedor.shape.util.ImageLoadUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.util.ViewHolderUtil;
import com.quavedor.shape.view.WrapContentHeightListView;

import java.util.HashMap;
import java.util.List;

public class GroupHotFragment extends Fragment {

    @BindView(R.id.pl_fragment_group_hot)
    WrapContentHeightListView plFragmentGroupHot;
    @BindView(R.id.iv_fragment_group_hot)
    ImageView ivFragmentGroupHot;
    @BindView(R.id.tv_fragment_group_hot)
    TextView tvFragmentGroupHot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_hot, container, false);
        // Binding must come before loadTweets because the success callback writes to
        // plFragmentGroupHot.
        ButterKnife.bind(this, view);
        loadTweets();
        return view;
    }

    private void loadTweets() {
        HashMap<String, Object> params = new HashMap<>();
        // Both stored values fall back to "0" when absent, so the request still goes out, with
        // group id "0" and token "0".
        params.put("group_id", PreferenceUtil.getString("group_id","0"));
        params.put("page","1");
        HttpApi httpApi = HttpApi.newInstance();
        httpApi.execute(getActivity(),getContext(), "group_hottest_tweets",
                PreferenceUtil.getString("user_token","0"), params, new HttpApi.HttpCallBack() {
                    @Override
                    public void success(String date_type, String s) {
                        Gson gson = new Gson();
                        PlanDynamicEntity entity = gson.fromJson(s,PlanDynamicEntity.class);
                        int status = entity.getStatus();
                        String info = entity.getInfo();
                        // A non-zero status is shown as the server message followed by the number;
                        // for example, info "denied" with status 3 gives "denied3".
                        if(status!=0){
                            ToastUtil.show(getActivity(),info+status);
                        }
                        else {
                            // The adapter receives the fragment's activity as its Context, which
                            // it uses for row inflation and image loading.
                            plFragmentGroupHot.setAdapter(new HotTweetsAdapter(getActivity(),entity.getTweets()));


                        }
                    }

                    @Override
                    public void fail(String date_type, String s) {

                    }
                });
    }


    /**
     * The row count comes straight from the list passed in, so that list must be non-null; getView
     * reads posts by position.
     */
    class HotTweetsAdapter extends BaseAdapter{

        private Context context;
        List<PlanDynamicEntity.TweetsBean> tweets;
        public HotTweetsAdapter(Context context,List<PlanDynamicEntity.TweetsBean> tweets) {
            this.context = context;
            this.tweets = tweets;
        }

        @Override
        public int getCount() {
            return tweets.size();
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
        public View getView( final int position, View convertView, ViewGroup parent) {
            // Rows are reused: a recycled view skips inflation, and on both paths every child view
            // is fetched through ViewHolderUtil.
            if(convertView==null){
                convertView = View.inflate(context, R.layout.common_item_dynamic,null);
            }
            ImageView ivCommonItemPhoto = (ImageView) ViewHolderUtil.get(convertView,R.id.iv_common_item_photo);
            ImageView ivCommonItemImage = (ImageView) ViewHolderUtil.get(convertView, R.id.iv_common_item_image);
            TextView tvCommonItemNickname = (TextView) ViewHolderUtil.get(convertView,R.id.tv_common_item_nickname);
            TextView tvCommonItemTime = (TextView) ViewHolderUtil.get(convertView,R.id.tv_common_item_time);
            TextView tvCommonItemContent = (TextView) ViewHolderUtil.get(convertView,R.id.tv_common_item_content);
            TextView tvCommonItemSpot = (TextView) ViewHolderUtil.get(convertView, R.id.tv_common_item_spot);
            TextView tvCommonItemComment = (TextView) ViewHolderUtil.get(convertView, R.id.tv_common_item_comment);
            LinearLayout llMyDynamicItemClick = (LinearLayout) ViewHolderUtil.get(convertView, R.id.ll_my_dynamic_item_click);
            // The picture slot is shown whenever at least one image URL exists and hidden
            // otherwise; only the first URL is loaded, and only if it is non-empty.
            if(tweets.get(position).getImage_urls()!=null&&tweets.get(position).getImage_urls().size()>0){
                ivCommonItemImage.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty((CharSequence) tweets.get(position).getImage_urls().get(0))){
                    Glide.with(context).load(tweets.get(position).getImage_urls().get(0)).into(ivCommonItemImage);
                }
            }else {
                ivCommonItemImage.setVisibility(View.GONE);
            }

            // The avatar is requested only for a non-empty URL.
            if(!TextUtils.isEmpty(tweets.get(position).getAuthor_avatar_url())) {
                ImageLoadUtil.loadImage(context, tweets.get(position).getAuthor_avatar_url(), ivCommonItemPhoto);
            }
            tvCommonItemNickname.setText(tweets.get(position).getAuthor_nickname());
            // Keeps characters 2 to 15 of the creation time, 14 in all, so the string must be at
            // least 16 characters long.
            tvCommonItemTime.setText(tweets.get(position).getCreat_time().substring(2,16));
            tvCommonItemContent.setText(tweets.get(position).getContent_text());
            tvCommonItemSpot.setText(tweets.get(position).getPraise_count());
            tvCommonItemComment.setText(tweets.get(position).getComment_count());
            llMyDynamicItemClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is final, so the listener captures the row it was built for; a tap
                    // passes that post's uid to the details screen.
                    OpenNewUI.openDynamicDetails(getActivity(),tweets.get(position).getUid());
                }
            });
            return convertView;
        }
    }
}
