/*
 * Shows a user's groups as a list in which every row holds its own nested list of subclass rows,
 * both filled from fixed name arrays. newInstance stores the user id in the arguments.
 * onCreateView inflates the layout, binds views with ButterKnife, sets up the outer adapter and
 * click listener, then reads the id back. GroupAdapter creates a fresh SubclassAdapter for each
 * group row and passes that row's nested list to ListViewHelper.adjustHeight. Helpers format a
 * last-updated label and load group names after a four-second delay.
 */
package com.quavedor.shape.activity.user;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.ListViewHelper;
import com.quavedor.shape.view.WrapContentHeightListView;

/**
 * A simple {@link Fragment} subclass.
 * <p>用户详情-小组界面</p>
 */
public class UserProfileGroupFragment extends Fragment {
    @BindView(R.id.pl_fragment_star_group)
    WrapContentHeightListView pullRefreshList;

    private String[] groupNames = new String[]{
            "Abbaye de Belloc", "Adelost"
    };

    private String[] subclassNames = new String[]{
            "Abbaye de Belloc", "Abbaye du Mont des Cats", "Abertam", "Abondance"
    };

    private String userId;

    /**
     * Build the fragment here, since onCreateView reads "user_id" from the arguments and
     * getArguments() is null on a fragment created otherwise.
     */
    public static UserProfileGroupFragment newInstance(String param1) {
        UserProfileGroupFragment fragment = new UserProfileGroupFragment();
        Bundle args = new Bundle();
        args.putString("user_id", param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_user_profile_group, container, false);
        // Binding must come before setupList, which dereferences pullRefreshList; the field is
        // null until bind assigns it.
        ButterKnife.bind(this, view);
        setupList();
        userId = getArguments().getString("user_id");
        return view;
    }


    public void setupList() {
        pullRefreshList.setAdapter(new GroupAdapter(getActivity()));
        pullRefreshList.setOnItemClickListener(new GroupItemClickListener(this));
    }


    /**
     * Formats the current time with date, time and abbreviated names, using the application
     * context, and shows it as the pull-to-refresh last-updated label.
     */
    private void updateLastUpdated(PullToRefreshBase PTRBase) {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        PTRBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }


    @SuppressWarnings("ALL")
    private class LoadNamesTask extends AsyncTask<Void, Void, String[]> {
        @Override
        protected String[] doInBackground(Void... params) {
            try {
                // Interruption is swallowed, so an early wake-up still falls through and returns
                // the names.
                Thread.sleep(4000);
            } catch (InterruptedException ignored) {
            }
            return groupNames;
        }

        @Override
        protected void onPostExecute(String[] data) {
            super.onPostExecute(data);
        }
    }


    class GroupAdapter extends BaseAdapter {
        private Context context;

        public GroupAdapter(Context context) {
            this.context = context;
        }


        @Override
        public int getCount() {
            // Outer row count comes from this array's length: two entries give two group rows.
            return groupNames.length;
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
            // Recycled rows keep their inflated layout; only a null convertView is inflated.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_fragment_star_group, null);
            }
            final ListView listView = (ListView) convertView.findViewById(R.id.item_listview);
            // Each call sets a new SubclassAdapter, so a recycled row rebuilds its nested list;
            // two groups of four subclasses give eight subclass rows in all.
            listView.setAdapter(new SubclassAdapter(context));
            // Runs after setAdapter, so the nested list already has its adapter when its height is
            // adjusted.
            ListViewHelper.adjustHeight(listView);
            return convertView;
        }

    }

    class SubclassAdapter extends BaseAdapter {
        private Context context;

        public SubclassAdapter(Context context) {
            this.context = context;
        }


        @Override
        public int getCount() {
            return subclassNames.length;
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
                convertView = View.inflate(context, R.layout.item_fragment_star_group_subclass, null);
            }

            // No data is bound, so all four subclass rows show the layout as inflated.
            return convertView;
        }

    }

}
