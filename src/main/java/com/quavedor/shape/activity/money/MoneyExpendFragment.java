/*
 * Lists the user's spending bills in a pull-to-refresh list. onCreateView inflates the layout,
 * binds the list, configures it through initViews and then calls requestBills. requestBills sends
 * the "coin_bills" request for page 1 with type 2 and hands the response to
 * MoneyExpendBillsCallback. showResult, updateLastUpdated and MoneyExpendBillAdapter are
 * package-visible, and the callback and listener objects receive this fragment. Each adapter row
 * shows a bill's formatted time, its source or purpose text, and its amount with a minus prefix.
 */
package com.quavedor.shape.activity.money;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.http.entity.CoinDetailEntity;
import com.quavedor.shape.util.UtcDateUtils;
import com.quavedor.shape.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */

public class MoneyExpendFragment extends Fragment {
    @BindView(R.id.plv_fragment_money_expend)
    PullToRefreshListView plvFragmentMoneyExpend;
    /**
     * This is the inner ListView of the pull-to-refresh widget; it is kept here so it can be
     * registered for context menus.
     */
    ListView listView;

    public MoneyExpendFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_money_expend, container, false);
        // Binding must come before initViews, which dereferences plvFragmentMoneyExpend.
        ButterKnife.bind(this,view);
        initViews();
        requestBills();
        return view;
    }

    public void initViews(){
        // Only a pull down from the top of the list can start a refresh.
        plvFragmentMoneyExpend.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        configPullLabels();
        plvFragmentMoneyExpend.setOnRefreshListener(new MoneyExpendRefreshListener(this));
        listView = plvFragmentMoneyExpend.getRefreshableView();
        registerForContextMenu(listView);
    }
    /*初始化资金消费记录数据*/
    final void requestBills(){
        // This is the request name handed to HttpApi; each call asks for the first page only.
        String PERSON_IPADDRESS = "coin_bills";
        HashMap<String,Object> map = new HashMap<String ,Object>();
        map.put("page", "1");
        // Type "2" is the one difference from the income fragment's request, which sends "1" to
        // the same name.
        map.put("type", "2");
        // When no token is stored, the string "0" is sent in its place.
        String token = PreferenceUtil.getString("user_token", "0");

        com.quavedor.shape.http.HttpApi.newInstance().execute(getActivity(), getContext(), PERSON_IPADDRESS, token, map, new MoneyExpendBillsCallback(this));
    }
    /*资金消息详情记录adapter*/
    class MoneyExpendBillAdapter extends BaseAdapter {
        /**
         * The constructor replaces this list with the caller's own list object rather than a copy.
         */
        List<CoinDetailEntity.BillsBean> bills = new ArrayList<>();

        private Context context;
        public MoneyExpendBillAdapter(Context context, List<CoinDetailEntity.BillsBean> bills) {
            this.context = context;
            this.bills = bills;
        }
        @Override
        public int getCount() {
            return bills.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * class ViewHolder
         */
        private MoneyExpendViewHolder holder;
        public final class MoneyExpendViewHolder {
            public TextView titleView;
            public TextView timeView;
            public TextView priceView;
            public RelativeLayout detailLayout;
        }

        /*将数据设置到布局中*/
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A new row inflates item_money_bill_expend and caches its four views in a holder
            // stored as the view's tag. A recycled row reads that holder back and skips the
            // lookups.
            if(convertView == null) {

                convertView = View.inflate(context, R.layout.item_money_bill_expend, null);
                holder = new MoneyExpendViewHolder();

                holder.titleView = (TextView) convertView.findViewById(R.id.tv_item_money_expend_title);
                holder.priceView = (TextView) convertView.findViewById(R.id.tv_item_money_expend_price);
                holder.timeView = (TextView) convertView.findViewById(R.id.tv_item_money_expend_time);
                holder.detailLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item_money_expend_detail);

                convertView.setTag(holder);
            } else {
                holder = (MoneyExpendViewHolder) convertView.getTag();
            }
            // 设置items内容
            String time = UtcDateUtils.formatTime(bills.get(position).getCreat_time());
            holder.timeView.setText(time);
            holder.titleView.setText(bills.get(position).getFrom_or_for());
            // The amount is appended to "- ¥" as is, so an amount of "12.5" shows as "- ¥12.5".
            holder.priceView.setText("- ¥"+bills.get(position).getAmount());
            // Every bind attaches a new listener with the current position, so a recycled row
            // never keeps the position of its previous item.
            holder.detailLayout.setOnClickListener(new MoneyExpendItemClickListener(this,position));
            return convertView;
        }
    }

    /**
     * Posts MoneyExpendResultRunnable to the UI thread, and does nothing while the fragment is not
     * added, because getActivity returns null then.
     */
    final void showResult(final String title, final String message,final String code) {
        if (isAdded()) {
            getActivity().runOnUiThread(new MoneyExpendResultRunnable(this,title,message,code));
        }
    }

    /*配置下拉刷新友好提示*/
    private void configPullLabels() {
        // The last-updated label is the current date and time in abbreviated form. It is set once
        // here and moved forward later by updateLastUpdated.
        String label = DateUtils.formatDateTime(
                ShapeApplication.getAppContext(),
                System.currentTimeMillis(),

                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL
        );
        // The proxy from getLoadingLayoutProxy(true, false) covers only the top header, which is
        // the one end that PULL_FROM_START uses.
        com.handmark.pulltorefresh.library.ILoadingLayout pullToRefreshLabelLocal = plvFragmentMoneyExpend.getLoadingLayoutProxy(true, false);
        pullToRefreshLabelLocal.setLastUpdatedLabel(label);
        pullToRefreshLabelLocal.setPullLabel("下拉刷新...");
        pullToRefreshLabelLocal.setReleaseLabel("放开立即刷新...");
        pullToRefreshLabelLocal.setRefreshingLabel("正在刷新...");

    }
    /**
     * Sets the given widget's last-updated text to the current time, using the no-argument proxy
     * that covers both the header and the footer.
     */
    final void updateLastUpdated(PullToRefreshBase mPullRefreshListView) {
        String label = DateUtils.formatDateTime(
                ShapeApplication.getAppContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL
        );
        mPullRefreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }
}
