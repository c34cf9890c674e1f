/*
 * Lists the action plans a user has produced, inside a fragment. newInstance puts the user id in
 * the arguments. onCreateView inflates and binds the layout, reads the id and requests the first
 * page of plans with the stored token. A PlanListCallback given this fragment handles the reply,
 * and updateUi forwards the status, error code and message to a PlanUiUpdateTask on the UI thread.
 * PlanAdapter fills each row with a plan's cover, name and performer count.
 */
package com.quavedor.shape.activity.angel;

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
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ViewHolder;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.AngelProfilePlanEntity;
import com.quavedor.shape.view.WrapContentHeightListView;

import java.util.HashMap;
import java.util.List;

public class AngelProfilePlanFragment extends Fragment {


    @BindView(R.id.lv_angel_profile_plan)
    WrapContentHeightListView lvAngelProfilePlan;
    @BindView(R.id.iv_fragment_angel_plan_bitmap)
    ImageView ivFragmentAngelPlanBitmap;
    @BindView(R.id.tv_fragment_angel_plan_text)
    TextView tvFragmentAngelPlanText;
    private String userId;

    public static AngelProfilePlanFragment newInstance(String userId) {
        AngelProfilePlanFragment fragment = new AngelProfilePlanFragment();

        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.fragment_angel_profile_plan, container, false);
        // The bound fields stay null until this call, and the placeholder image and text keep the
        // visibility set in the layout, because nothing here changes it.
        ButterKnife.bind(this, view);

        // Read back from the bundle that newInstance stored; a fragment created another way has no
        // arguments and fails here.
        userId=getArguments().getString("user_id");

        loadPlans();


        return view;
    }

    /**
     * 加载用户的行动方案
     */
    private void loadPlans() {


        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("user_id", userId);
        // Requests only page 1, with the page number sent as a string.
        params.put("page", "1");

        // The token defaults to "0" when no user_token preference exists; the endpoint name
        // selects the list of produced plans.
        HttpApi.newInstance().execute(getActivity(),
                ShapeApplication.getAppContext(),
                "user_produced_programs",
                PreferenceUtil.get("user_token", "0"),
                params,
                new PlanListCallback(this));


    }

    final void updateUi(final String status, final String errCode, final String errMsg) {
        // getActivity() is dereferenced directly, so this must run while the fragment is attached;
        // the task receives this fragment and the three reply strings.
        getActivity().runOnUiThread(new PlanUiUpdateTask(
                AngelProfilePlanFragment.this, status, errCode, errMsg));


    }

    /**
     * 行动方案适配器
     */
    class PlanAdapter extends BaseAdapter {

        private Context context;
        private List<AngelProfilePlanEntity.ProgramsBean> items;

        public PlanAdapter(Context context, List<AngelProfilePlanEntity.ProgramsBean> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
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

            // Inflates a row only when no recycled view is passed in; every call rebinds the
            // cover, name and count for the given position.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_fragment_angel_plan, null);
            }

            ImageView ivAngelPlanPhoto = (ImageView) ViewHolder.get(convertView, R.id.iv_item_angel_plan_photo);
            TextView tvAngelPlanName = (TextView) ViewHolder.get(convertView, R.id.tv_item_angel_plan_name);
            TextView tvAngelPlanNumber = (TextView) ViewHolder.get(convertView, R.id.tv_item_angel_plan_number);

            ImageLoader.load(context, items.get(position).getCoverUrl(), ivAngelPlanPhoto);
            tvAngelPlanName.setText(items.get(position).getName());
            tvAngelPlanNumber.setText(items.get(position).getPerformerCount());

            return convertView;
        }
    }

}
