/*
 * Shows recharge bundles in a RecyclerView in one of two modes, fixed at construction. The
 * two-argument constructor shows coin bundles priced in yuan, and the three-argument one shows
 * pill bundles priced in coins. rechargeType decides which list onBindViewHolder and getItemCount
 * read. A tap on a row passes that type, the bundle id, the price and the amount to the
 * OnRechargeListener. Every row uses the same layout and a RechargeViewHolder.
 */
package com.quavedor.shape.module.ship.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CoinRechargeListEntity;
import com.quavedor.shape.api.entity.PillRechargeListEntity;

import java.util.List;

public class ShipAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CoinRechargeListEntity.DataBean.CoinBundlesBean> coinBundles;
    /**
     * Only one of the two lists is set. Which one is read depends on rechargeType, not on which
     * list is non-null.
     */
    private List<PillRechargeListEntity.DataBean.PillBundlesBean> pillBundles;

    /**
     * 0 means coin bundles and any other value means pill bundles, matching the type passed to
     * onRecharge.
     */
    private int rechargeType;

    private OnRechargeListener listener;

    public interface OnRechargeListener {
        /**
         * 充值
         *
         * @param type     充值类型 0 金币充值 其他 丸子充值
         * @param bundleId 金币或者丸子的规格id
         * @param price    金币或者丸子的价格
         * @param amount   金币或者丸子的数量
         */
        void onRecharge(int type, String bundleId, String price, String amount);
    }

    public ShipAdapter(Context context, List<CoinRechargeListEntity.DataBean.CoinBundlesBean> data) {
        this.context = context;
        this.coinBundles = data;
        // Type 0 goes with coinBundles, so this constructor always puts the adapter in coin mode.
        this.rechargeType = 0;
    }

    public ShipAdapter(Context context, List<PillRechargeListEntity.DataBean.PillBundlesBean> data, int type) {
        this.context = context;
        this.pillBundles = data;
        this.rechargeType = type;
    }


    /**
     * Must be set before a row is tapped, since the click handlers call listener without a check.
     */
    public void setListener(OnRechargeListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRechargeViewHolder(parent, viewType);
    }

    public RechargeViewHolder createRechargeViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is inflated from the same layout.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_list_layout, null);
        RechargeViewHolder holder = new RechargeViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((RechargeViewHolder) holder, position);
    }

    public void bindViewHolder(RechargeViewHolder holder, final int position) {
        if (rechargeType == 0) {
            Glide.with(context).load(coinBundles.get(position).getIconUrl()).into(holder.icon);

            // Adds the yuan sign in front of the price, so a bundle priced "6" shows " ¥ 6", while
            // the listener gets the bare "6".
            holder.priceText.setText(" ¥ " + coinBundles.get(position).getPriceInCny());
            holder.nameText.setText(coinBundles.get(position).getName());
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks up the bundle by the position captured when this row was bound.
                    listener.onRecharge(rechargeType, coinBundles.get(position).getId(), coinBundles.get(position).getPriceInCny(), coinBundles.get(position).getAmount());
                }
            });
        } else {
            Glide.with(context).load(pillBundles.get(position).getIconUrl()).into(holder.icon);
            holder.nameText.setText(pillBundles.get(position).getName());
            // Pill prices are shown in coins, with the coin label placed after the number.
            holder.priceText.setText(pillBundles.get(position).getPriceInCoin() + " 趁早币");
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onRecharge(rechargeType, pillBundles.get(position).getId(), pillBundles.get(position).getPriceInCoin(), pillBundles.get(position).getAmount());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Counts whichever list the mode selects; in pill mode coinBundles is never read.
        return rechargeType == 0 ? coinBundles.size() : pillBundles.size();
    }

    public class RechargeViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameText;
        public TextView priceText;
        private RelativeLayout itemLayout;

        public RechargeViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.iv_item_recharge);
            nameText = (TextView) view.findViewById(R.id.tv_item_recharge_count);
            priceText = (TextView) view.findViewById(R.id.tv_item_recharge_type);
            itemLayout = (RelativeLayout) view.findViewById(R.id.rl_item_layout);
        }
    }


}
