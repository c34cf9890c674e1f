/*
 * Lists a group's members with rank, nickname, score and avatar. onCreateView binds the views and
 * requests page 1 of "group_members" using the stored group id and token, passing the application
 * context. The reply is parsed into GroupMemberEntity: status zero installs MembersAdapter, while
 * other statuses and failed requests show a toast. The adapter numbers rows in the order the
 * server returned them.
 */
package com.quavedor.shape.activity.group;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.GroupMemberEntity;
import com.quavedor.shape.util.ImageLoadUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.view.WrapContentHeightListView;

import java.util.HashMap;
import java.util.List;

public class GroupRankingFragment extends Fragment {


    @BindView(R.id.pl_fragment_group_ranking)
    WrapContentHeightListView plFragmentGroupRanking;
    @BindView(R.id.iv_fragment_group_Ranking)
    ImageView ivFragmentGroupRanking;
    @BindView(R.id.tv_fragment_group_Ranking)
    TextView tvFragmentGroupRanking;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_ranking, container, false);
        // Views are bound first because the success callback sets the adapter on
        // plFragmentGroupRanking.
        ButterKnife.bind(this, view);
        loadMembers();
        return view;
    }

    private void loadMembers() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", PreferenceUtil.getString("group_id","0"));
        params.put("page","1");
        HttpApi httpApi = HttpApi.newInstance();
        // Passes ShapeApplication.getAppContext() where the other group fragments pass
        // getContext().
        httpApi.execute(getActivity(), ShapeApplication.getAppContext(), "group_members",
                PreferenceUtil.getString("user_token","0"), params, new HttpApi.HttpCallBack() {
                    @Override
                    public void success(String date_type, String s) {
                        Gson gson = new Gson();
                        GroupMemberEntity entity = gson.fromJson(s, GroupMemberEntity.class);
                        int status = entity.getStatus();
                        String info = entity.getInfo();
                        // A non-zero status is toasted as info plus the number; for example,
                        // "fail" and 1 give "fail1".
                        if(status!=0){
                            ToastUtil.show(getActivity(),info+status);
                        }
                        else {
                            plFragmentGroupRanking.setAdapter(new MembersAdapter(getActivity(),entity.getMembers()));


                        }
                    }

                    @Override
                    public void fail(String date_type, String s) {
                    // On failure, the callback's message string s is shown as it is.
                    ToastUtil.show(getActivity(),s);
                    }
                });
    }

    class MembersAdapter extends BaseAdapter {
        private Context context;
        /**
         * members must be non-null because getCount returns its size.
         */
        private List<GroupMemberEntity.MembersBean> members;
        public MembersAdapter(Context context,List<GroupMemberEntity.MembersBean> members) {
            this.context = context;
            this.members = members;
        }

        @Override
        public int getCount() {
            return members.size();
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
            ViewHolder viewHolder = null;
            // The first inflation builds a ViewHolder and stores it as the view's tag; a recycled
            // view gets it back through getTag, so findViewById runs only once per row view.
            if(convertView==null){
                convertView = View.inflate(context, R.layout.common_item_qualifying,null);
                viewHolder = new ViewHolder();
                viewHolder.index = (TextView) convertView.findViewById(R.id.tv_common_item_index);
                viewHolder.nickname = (TextView) convertView.findViewById(R.id.tv_common_item_nickname);
                viewHolder.liveness = (TextView) convertView.findViewById(R.id.tv_common_item_liveness);
                viewHolder.photo = (ImageView) convertView.findViewById(R.id.tv_common_item_photo);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The rank is one-based: position 0 shows "1" and position 2 shows "3", and string
            // concatenation turns the int into text.
            viewHolder.index.setText((position + 1) + "");
            // Only positions 0, 1 and 2, the top three ranks, get a bold typeface.
            if (position < 3) {
                viewHolder.index.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            viewHolder.nickname.setText(members.get(position).getNickname());
            // The fixed Chinese label is followed directly by the member's group score.
            viewHolder.liveness.setText("专注度 ："+members.get(position).getGroupScore());
            ImageLoadUtil.loadImage(context,members.get(position).getAvatarUrl(),viewHolder.photo);
            return convertView;
        }

        /**
         * Holds the four child views of one row so that recycled rows skip repeated lookups.
         */
        public final class ViewHolder{
            public TextView index;
            public TextView nickname;
            public TextView liveness;
            public ImageView photo;
        }
    }
}
