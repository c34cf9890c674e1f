/*
 * Shows a two-level list of groups: an outer list of up to two sections, "my groups" and "all
 * groups", each holding an inner list of group rows. onCreateView binds the view and attaches the
 * section adapter, then requests both group lists over HTTP, and onStart requests them again. Each
 * success callback stores its GroupEntity and calls updateItemCount, which sets the section count
 * and refreshes the outer adapter. The inner adapters read myGroups and allGroups directly each
 * time they draw. Failed requests show a dialog, but only while the fragment is still attached.
 */
package com.quavedor.shape.activity.star;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.HttpRequestCallBack;
import com.quavedor.shape.http.entity.GroupEntity;
import com.quavedor.shape.http.entity.ResponseEntity;
import com.quavedor.shape.util.ListViewHelper;
import com.quavedor.shape.util.PreferenceUtil;

import java.util.HashMap;

/**
 * 小组的主界面中的小组内容主界面
 */
public class StarGroupFragment extends Fragment {
    @BindView(R.id.pl_fragment_star_group)
    ListView pullRefreshList;

    SectionAdapter sectionAdapter;
    /**
     * Both start as fresh entities so getGroups can be called before any response arrives; their
     * group lists are still checked for null wherever they are read.
     */
    GroupEntity myGroups=new GroupEntity();
    GroupEntity allGroups=new GroupEntity();
    /**
     * Number of sections the outer list shows: 0 shows nothing, 1 shows only all groups, and 2
     * shows my groups at position 0 and all groups at position 1. Each success callback recomputes
     * it from both entities.
     */
    int itemCount=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_star_group, container, false);
        // Binding must come before setupList, which uses pullRefreshList.
        ButterKnife.bind(this, view);

        // The adapter is attached before the requests start, because each success callback calls
        // notifyDataSetChanged on sectionAdapter.
        setupList();
        loadEnrolledGroups();
        loadGroups();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On first display onStart runs after onCreateView, so each list is requested twice;
        // whichever response for a list arrives last replaces the entity.
        loadEnrolledGroups();
        loadGroups();
    }

    public void setupList(){
        sectionAdapter=new SectionAdapter(getActivity());
        pullRefreshList.setAdapter(sectionAdapter);
        // Every row of the outer list opens GroupActivity, whatever its position; the inner lists
        // set their own handlers for group rows.
        pullRefreshList.setOnItemClickListener((parent, view, position, id) -> {
            GroupActivity.start(getActivity());
        });
    }

    private void loadEnrolledGroups() {
        HashMap<String, Object> params = new HashMap<>();
        // Only the first page is requested, so each section holds just what that page returns.
        params.put("page", "1");
        HttpApi.newInstance().execute(getActivity(), getContext(), "enrolled_groups", PreferenceUtil.getString("user_token", "0"), params, new HttpRequestCallBack() {
            @Override
            public void success(ResponseEntity result) {
                // The entity is replaced even when it is empty, and itemCount and the list are
                // refreshed from both entities.
                myGroups = (GroupEntity) result.getData();
                updateItemCount();
            }

            @Override
            public void startPegasusRequest() {

            }

            @Override
            public void endPegasusRequest() {

            }

            @Override
            public void error(String error) {
                // The error text from the server is not shown; the dialog always gives the same
                // fixed message.
                showMessage("错误", "加载小组详情失败", "OK");
            }

            @Override
            public void info(String msg) {

            }
        });
    }

    private void loadGroups() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "1");
        HttpApi.newInstance().execute(getActivity(), getContext(), "groups", PreferenceUtil.getString("user_token", "0"), params, new HttpRequestCallBack() {
            @Override
            public void success(ResponseEntity result) {
                // As with enrolled groups, itemCount and the list are refreshed from both entities.
                allGroups = (GroupEntity) result.getData();
                updateItemCount();
            }

            @Override
            public void startPegasusRequest() {

            }

            @Override
            public void endPegasusRequest() {

            }

            @Override
            public void error(String error) {
                showMessage("错误", "加载小组详情失败", "OK");
            }

            @Override
            public void info(String msg) {

            }
        });
    }

    /**
     * Worked cases: 3 of my groups and 0 of all groups gives 2; 0 of mine and 5 of all gives 1;
     * both null or empty gives 0. The first test looks only at myGroups, so allGroups is not
     * checked once my groups is non-empty.
     */
    private void updateItemCount() {
        if (myGroups.getGroups() != null && myGroups.getGroups().size() > 0) {
            itemCount = 2;
        } else if (allGroups.getGroups() != null && allGroups.getGroups().size() > 0) {
            itemCount = 1;
        } else {
            itemCount = 0;
        }
        sectionAdapter.notifyDataSetChanged();
    }

    final void showMessage(final String title, final String message, final String buttonText) {
        // isAdded guards getActivity, which would be null after the fragment detaches;
        // runOnUiThread builds the dialog on the main thread whichever thread the callback runs
        // on.
        if (isAdded()) {
            getActivity().runOnUiThread(() -> new MaterialDialog.Builder(getActivity())
                    .title(title)
                    .content(message)
                    .positiveText(buttonText)
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            dialog.cancel();
                        }
                    }).show());
        }
    }

    /**
     * The outer adapter has itemCount rows; each row holds a titled inner ListView whose adapter
     * reads the shared entities.
     */
    class SectionAdapter extends BaseAdapter {
        private Context context;

        public SectionAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return itemCount;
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
            // A recycled row keeps its old inner list, but a new GroupListAdapter and click
            // listener are set on every call, so the rows always follow the current entities.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_fragment_star_group, null);
            }
            // With one section the single row is all groups whatever its position; with two,
            // position 0 is my groups and position 1 is all groups.
            if (itemCount == 1) {
                //只含全部小组
                TextView titleText = (TextView) convertView.findViewById(R.id.tv_item_title);
                titleText.setText("全部小组");
                ListView listView = (ListView) convertView.findViewById(R.id.item_listview);
                listView.setAdapter(new GroupListAdapter(context,2));
                ListViewHelper.setListViewHeight(listView);
                // The inner position indexes allGroups directly, so the inner adapter's rows and
                // the entity's list must stay in the same order.
                listView.setOnItemClickListener((parent1, view, position1, id) -> GroupDetailActivity.start(getActivity(),allGroups.getGroups().get(position1).getId()));
            } else {
                if (position == 0) {
                    TextView titleText = (TextView) convertView.findViewById(R.id.tv_item_title);
                    titleText.setText("我的小组");
                    ListView listView = (ListView) convertView.findViewById(R.id.item_listview);
                    listView.setAdapter(new GroupListAdapter(context,1));
                    ListViewHelper.setListViewHeight(listView);
                    listView.setOnItemClickListener((parent1, view, position1, id) ->
                            GroupDetailActivity.start(getActivity(),myGroups.getGroups().get(position1).getId()));
                }
                if (position == 1) {
                    TextView titleText = (TextView) convertView.findViewById(R.id.tv_item_title);
                    titleText.setText("全部小组");
                    ListView listView = (ListView) convertView.findViewById(R.id.item_listview);
                    listView.setAdapter(new GroupListAdapter(context,2));
                    ListViewHelper.setListViewHeight(listView);
                    listView.setOnItemClickListener((parent1, view, position1, id) ->
                            GroupDetailActivity.start(getActivity(),allGroups.getGroups().get(position1).getId()));
                }
            }
            return convertView;
        }
    }

    /**
     * Inner adapter: type selects the source list, 1 for myGroups and 2 for allGroups, and any
     * other type gives zero rows.
     */
    class GroupListAdapter extends BaseAdapter{
        private Context context;
        private int type;//1:我的小组,2:全部小组

        public GroupListAdapter(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public int getCount() {
            // count stays 0 when the chosen list is null or empty; for example, a list of 4 groups
            // gives 4 rows.
            int count=0;
            if (type == 1) {
                if(myGroups.getGroups()!= null&&myGroups.getGroups().size()>0){
                    count=myGroups.getGroups().size();
                }
            }else if(type == 2){
                if(allGroups.getGroups()!= null&&allGroups.getGroups().size()>0){
                    count=allGroups.getGroups().size();
                }
            }
            return count;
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
            if(convertView == null){
                convertView = View.inflate(context, R.layout.item_fragment_star_group_subclass, null);
            }
            // The holder caches the four child views in the row's tag, so the lookups run only
            // when a row is first inflated.
            GroupItemHolder holder = getViewHolder(convertView);
            if (type == 1) {
                // Each field comes from the group at this position in the list chosen by type;
                // counts get a suffix, so a member count of 12 shows as 12成员.
                holder.nameView.setText(myGroups.getGroups().get(position).getName());
                holder.peopleView.setText(myGroups.getGroups().get(position).getMemberCount()+"成员");
                holder.tweetView.setText(myGroups.getGroups().get(position).getTweetCount()+"帖子");
                // Glide loads the cover image into the row's image view asynchronously.
                Glide.with(context).load(myGroups.getGroups().get(position).getCoverUrl()).into(holder.photoView);
            }else if(type == 2){
                holder.nameView.setText(allGroups.getGroups().get(position).getName());
                holder.peopleView.setText(allGroups.getGroups().get(position).getMemberCount()+"成员");
                holder.tweetView.setText(allGroups.getGroups().get(position).getTweetCount()+"帖子");
                Glide.with(context).load(allGroups.getGroups().get(position).getCoverUrl()).into(holder.photoView);
            }
            return convertView;
        }

    }

    /**
     * Reuses the GroupItemHolder stored in the view's tag, creating and storing one on first use;
     * this needs the row view to carry no other tag.
     */
    public GroupItemHolder getViewHolder(View convertView) {
        GroupItemHolder holder = (GroupItemHolder) convertView.getTag();
        if (holder == null) {
            holder = new GroupItemHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    /**
     * Holds the name, member count, post count and cover views of one group row.
     */
    class GroupItemHolder {
        private TextView nameView;
        private TextView peopleView;
        private TextView tweetView;
        private ImageView photoView;

        public GroupItemHolder(View convertView) {
            nameView = (TextView) convertView.findViewById(R.id.tv_item_fragment_star_group_name);
            peopleView = (TextView) convertView.findViewById(R.id.tv_item_fragment_star_group_people);
            tweetView = (TextView) convertView.findViewById(R.id.tv_item_fragment_star_group_text);
            photoView = (ImageView) convertView.findViewById(R.id.iv_item_fragment_star_group_photo);
        }
    }
}
