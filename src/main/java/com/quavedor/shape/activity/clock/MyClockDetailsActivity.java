/*
 * Details screen that, once onCreate has inflated the layout and bound the views, sets its title
 * and back action in initData. It then attaches ClockDetailsAdapter to the list and installs an
 * item-click listener. The adapter draws one row per entry of the cheeses array and inflates the
 * item layout only when ListView offers no recycled row. Network state changes are handled the
 * same way as on the creation screen.
 */
package com.quavedor.shape.activity.clock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.ViewHolder;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.view.MyTitleLayout;

public class MyClockDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_my_clock_details_title)
    TextView tvMyClockDetailsTitle;
    @BindView(R.id.tv_my_clock_details_time)
    TextView tvMyClockDetailsTime;
    @BindView(R.id.tv_my_clock_details_frequency)
    TextView tvMyClockDetailsFrequency;
    @BindView(R.id.tv_my_clock_details_demand)
    TextView tvMyClockDetailsDemand;
    @BindView(R.id.tv_my_clock_details_wager)
    TextView tvMyClockDetailsWager;
    @BindView(R.id.lv_my_clock_details)
    ListView lvMyClockDetails;
    @BindView(R.id.title_my_click_details)
    MyTitleLayout titleMyClickDetails;

    /**
     * Only the array's length is used: getCount returns 7, so the list shows seven rows.
     */
    private String[] cheeses = new String[]{"Abbaye de Belloc", "Abbaye du Mont des Cats", "Abertam", "Abondance", "Ackawi",
            "Acorn", "Adelost"};
    /**
     * Nothing in this class assigns it; onNetStateChanged checks for null before dismissing.
     */
    com.afollestad.materialdialogs.MaterialDialog progressDialog;

    public static void start(Activity context) {
        context.startActivity(new Intent(context, MyClockDetailsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_clock_details);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        titleMyClickDetails.setTitle("打卡器计划详情");
        titleMyClickDetails.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter receives the activity as the Context it inflates rows with.
        lvMyClockDetails.setAdapter(new ClockDetailsAdapter(this));

        // The row-click listener is built with this activity.
        lvMyClockDetails.setOnItemClickListener(new DetailsItemClickListener(this));
    }

    /**
     * Non-static inner class so getCount can read the enclosing activity's cheeses array.
     */
    class ClockDetailsAdapter extends BaseAdapter {

        private Context context;

        public ClockDetailsAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return cheeses.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // ListView passes a recycled row when it has one, so inflation happens only for the
            // first rows that are shown.
            if (view == null) {
                view = View.inflate(context, R.layout.item_my_clock_details, null);

            }
            TextView tvItemMyClickDetailsDay = (TextView) ViewHolder.get(view, R.id.tv_item_my_click_details_day);
            TextView tvItemMyClickDetailsTaskName = (TextView) ViewHolder.get(view, R.id.tv_item_my_click_details_task_name);
            ImageView ivIitemMyClickDetailsPhoto = (ImageView) ViewHolder.get(view, R.id.iv_iitem_my_click_details_photo);
            return view;
        }
    }

    /**
     * Codes 1 and 0 log the connection kind and dismiss progressDialog if set; -1 posts
     * DetailsNoNetworkRunnable to the UI thread; other values are ignored.
     */
    @Override
    public void onNetStateChanged(int netMobile) {

        if (netMobile == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (progressDialog != null)
                progressDialog.dismiss();


        } else if (netMobile == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (progressDialog != null)
                progressDialog.dismiss();

        } else if (netMobile == -1) {
            runOnUiThread(new DetailsNoNetworkRunnable(this));

        }
    }
}
