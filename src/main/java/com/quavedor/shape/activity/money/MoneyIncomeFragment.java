/*
 * Lists the user's income bills in a pull-to-refresh list. onCreateView inflates the layout, binds
 * the list, configures it in initViews and then calls requestBills. requestBills sends the
 * "coin_bills" request for page 1 with type 1 and passes the response to MoneyIncomeBillsCallback.
 * showResult and updateLastUpdated let the callback and listener objects, which receive this
 * fragment, push results and refresh times back onto the screen. MoneyIncomeBillAdapter shows each
 * bill's formatted time, its source or purpose text, and its amount with a plus prefix.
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

public class MoneyIncomeFragment extends Fragment {
    @BindView(R.id.plv_fragment_money_income)
    PullToRefreshListView plvFragmentMoneyIncome;
    /**
     * This is the widget's inner ListView; it is kept here so it can be registered for context
     * menus.
     */
    ListView listView;
    public MoneyIncomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_money_income, container, false);
        // The view must be bound first, because initViews dereferences plvFragmentMoneyIncome
        // right away.
        ButterKnife.bind(this,view);
        initViews();
        requestBills();
        return view;
    }

    public void initViews(){
        // Only a pull down from the top of the list can start a refresh.
        plvFragmentMoneyIncome.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        configPullLabels();
        plvFragmentMoneyIncome.setOnRefreshListener(new MoneyIncomeRefreshListener(this));

        listView = plvFragmentMoneyIncome.getRefreshableView();
        registerForContextMenu(listView);

    }

    /*初始化资金收支记录数据*/
    final void requestBills(){
        // This is the same request name the expense fragment uses; only the type parameter below
        // differs.
        String PERSON_IPADDRESS = "coin_bills";
        HashMap<String,Object> map = new HashMap<String ,Object>();
        map.put("page", "1");
        // Type "1" here versus "2" in the expense fragment; each call asks for page 1 only.
        map.put("type", "1");
        // When no token is stored, the string "0" is sent instead.
        String token = PreferenceUtil.getString("user_token", "0");
        com.quavedor.shape.http.HttpApi.newInstance().execute(getActivity(), getContext(), PERSON_IPADDRESS, token, map, new MoneyIncomeBillsCallback(this));
    }

    final void showResult(final String title, final String message,final String code) {
        // the response may arrive after the fragment was detached
        if (isAdded()) {
            getActivity().runOnUiThread(new MoneyIncomeResultRunnable(this,title,message,code));
        }
    }

    /*资金收益记录adapter*/
    class MoneyIncomeBillAdapter extends BaseAdapter {

        /**
         * The constructor replaces this empty list with the caller's list object itself, not a
         * copy.
         */
        List<CoinDetailEntity.BillsBean> bills = new ArrayList<>();

        private Context context;

        public MoneyIncomeBillAdapter(Context context, List<CoinDetailEntity.BillsBean> bills) {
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
        private MoneyIncomeViewHolder holder;

        public final class MoneyIncomeViewHolder {
            public TextView titleView;
            public TextView timeView;
            public TextView priceView;
            public RelativeLayout detailLayout;
        }

        /*将数据设置到布局中*/
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A new row inflates item_money_bill_income and stores a holder with its four views as
            // the view's tag. A recycled row reads that holder back and skips the findViewById
            // calls.
            if (convertView == null) {

                convertView = View.inflate(context, R.layout.item_money_bill_income, null);
                holder = new MoneyIncomeViewHolder();

                holder.titleView = (TextView) convertView.findViewById(R.id.tv_item_money_income_title);
                holder.priceView = (TextView) convertView.findViewById(R.id.tv_item_money_income_price);
                holder.timeView = (TextView) convertView.findViewById(R.id.tv_item_money_income_time);
                holder.detailLayout = (RelativeLayout) convertView.findViewById(R.id.rl_money_bill_income);

                convertView.setTag(holder);
            } else {

                holder = (MoneyIncomeViewHolder) convertView.getTag();
            }
            // 设置items内容
            holder.timeView.setText(UtcDateUtils.formatTime(bills.get(position).getCreat_time()));
            holder.titleView.setText(bills.get(position).getFrom_or_for());
            // The amount is appended to "+ ¥" as is, so an amount of "30" shows as "+ ¥30".
            holder.priceView.setText("+ ¥" + bills.get(position).getAmount());
            // Every bind attaches a new listener carrying the current position, so a reused row
            // never points at its previous item.
            holder.detailLayout.setOnClickListener(new MoneyIncomeItemClickListener(this,position));
            return convertView;
        }
    }
    /*配置下拉刷新和上拉加载更多友好提示*/
    private void configPullLabels() {
        // The label is the current date and time in abbreviated form, shared by the header and
        // footer below.
        String label = DateUtils.formatDateTime(
                ShapeApplication.getAppContext(),
                System.currentTimeMillis(),

                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL
        );
        // The first proxy covers the top header only, and its texts appear while the user is
        // pulling down.
        com.handmark.pulltorefresh.library.ILoadingLayout pullToRefreshLabelLocal = plvFragmentMoneyIncome.getLoadingLayoutProxy(true, false);
        pullToRefreshLabelLocal.setLastUpdatedLabel(label);
        pullToRefreshLabelLocal.setPullLabel("下拉刷新...");
        pullToRefreshLabelLocal.setReleaseLabel("放开立即刷新...");
        pullToRefreshLabelLocal.setRefreshingLabel("正在刷新...");

        // The second proxy, getLoadingLayoutProxy(false, true), covers the bottom footer with
        // load-more texts. It only shows if the mode is changed to allow pulling from the end.
        com.handmark.pulltorefresh.library.ILoadingLayout pullToRefreshLabeLocal = plvFragmentMoneyIncome.getLoadingLayoutProxy(false, true);
        pullToRefreshLabeLocal.setLastUpdatedLabel(label);
        pullToRefreshLabeLocal.setPullLabel("上拉加载更多...");
        pullToRefreshLabeLocal.setReleaseLabel("放开加载更多...");
        pullToRefreshLabeLocal.setRefreshingLabel("正在加载...");
    }
    /**
     * Sets the widget's last-updated text to now through the no-argument proxy, which reaches both
     * ends at once.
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
