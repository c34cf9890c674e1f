/*
 * Shows the plans a user has enrolled in, fetched as the first page of "user_enrolled_programs"
 * when the view is created. newInstance keeps the user id in the arguments. onCreateView binds
 * views, reads the id, starts loadPrograms and hides the placeholder image and text. The request
 * goes through HttpApi with a CourseCommentSendListener tied to this fragment, and runOnMainThread
 * posts a PlanUiUpdateRunnable carrying data, pager and error message to the UI thread.
 * ProgramAdapter renders program entries, while AngelAdapter and ClockAdapter inflate fixed row
 * layouts, one per name in their arrays.
 */
package com.quavedor.shape.activity.user;

import android.content.Context;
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

import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.ImageUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ViewHolder;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.UserProfilePlanEntity;
import com.quavedor.shape.view.WrapContentHeightListView;

import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * <p>用户详情计划界面</p>
 */
public class UserProfilePlanFragment extends Fragment {


    @BindView(R.id.pl_fragment_userle_profi_plan)
    WrapContentHeightListView mListView;
    @BindView(R.id.iv_user_plan_angel_fragment)
    ImageView ivAngelFragment;
    @BindView(R.id.tv_user_plan_angel_fragment)
    TextView tvAngelFragment;

    private String userId;

    /**
     * Only the length is used: AngelAdapter shows four rows, one per entry.
     */
    private String[] angelNames = new String[]{
            "Abbaye de Belloc", "Abbaye du Mont des Cats", "Abertam", "Abondance"
    };

    /**
     * Likewise gives ClockAdapter four rows; the names themselves are never displayed.
     */
    private String[] clockNames = new String[]{
            "Abbaye de Belloc", "Abbaye du Mont des Cats", "Abertam", "Abondance"
    };

    /**
     * Use this factory: onCreateView reads "user_id" from the arguments, which are null on a
     * fragment built otherwise.
     */
    public static UserProfilePlanFragment newInstance(String param1) {
        UserProfilePlanFragment fragment = new UserProfilePlanFragment();
        Bundle args = new Bundle();
        args.putString("user_id", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_user_profile_plan, container, false);
        ButterKnife.bind(this, view);
        // Must come before loadPrograms, which sends userId as the "user_id" parameter.
        userId = getArguments().getString("user_id");
        loadPrograms();
        // INVISIBLE hides the placeholders but keeps their space in the layout, unlike GONE.
        ivAngelFragment.setVisibility(View.INVISIBLE);
        tvAngelFragment.setVisibility(View.INVISIBLE);
        return view;
    }

    private void loadPrograms() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        // Only the first page is requested.
        params.put("page", "1");
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), "user_enrolled_programs",
                PreferenceUtil.getString("user_token", "0"), params, new CourseCommentSendListener(this));
    }

    final void runOnMainThread(final String data, final String pager, final String errorMsg) {
        // isAdded guards getActivity(), which can be null once the fragment is detached; a late
        // result is then dropped.
        if (isAdded()) {
            // Hand the result over to the UI thread.
            getActivity().runOnUiThread(new PlanUiUpdateRunnable(this, data, pager, errorMsg));
        }
    }


    class AngelAdapter extends BaseAdapter {
        private Context context;

        public AngelAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return angelNames.length;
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
                // Rows carry no data, so each of the four shows the layout as inflated.
                convertView = View.inflate(context, R.layout.item_fragment_user_profile_angel_plan, null);
            }
            return convertView;
        }
    }

    class ProgramAdapter extends BaseAdapter {
        private Context context;
        private List<UserProfilePlanEntity.ProgramsBean> programs;

        public ProgramAdapter(Context context, List<UserProfilePlanEntity.ProgramsBean> programs) {
            this.context = context;
            this.programs = programs;
        }

        @Override
        public int getCount() {
            // Row count follows the program list passed in: five entries give five rows.
            return programs.size();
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
                // Uses the same row layout as AngelAdapter, then fills its image view and three
                // text views.
                convertView = View.inflate(context, R.layout.item_fragment_user_profile_angel_plan, null);
            }
            final ImageView photo = ViewHolder.get(convertView, R.id.iv_item_fragment_star_group_photo);
            final TextView name = ViewHolder.get(convertView, R.id.tv_item_fragment_star_group_name_user);
            final TextView day = ViewHolder.get(convertView, R.id.iv_item_fragment_star_group_day);
            final TextView rank = ViewHolder.get(convertView, R.id.item_fragment_user_profile_angel_rank);
            // Each call reads the entry at position afresh; its cover URL, name, rank and
            // getContinuousTweetNum value fill the four views.
            ImageUtil.loadImage(context, programs.get(position).getCoverUrl(), photo);
            name.setText(programs.get(position).getName());
            rank.setText(programs.get(position).getRank());
            day.setText(programs.get(position).getContinuousTweetNum());
            return convertView;
        }
    }

    class ClockAdapter extends BaseAdapter {
        private Context context;

        public ClockAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return clockNames.length;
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
                // As with AngelAdapter, no data is bound, so four names give four identical rows.
                convertView = View.inflate(context, R.layout.item_fragment_user_profile_clock_plan, null);
            }
            return convertView;
        }
    }


}
