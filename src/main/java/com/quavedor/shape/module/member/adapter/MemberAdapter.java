/*
 * Lists coin bundles as rows showing name, price in yuan and a recommended badge, and tracks one
 * selected row that is drawn grey. Before any click, a bundle flagged as recommended takes the
 * selection while it is being bound. A click moves the selection to the tapped row, rebinds all
 * rows and turns off the recommended takeover. It also reports the bundle's details to the
 * CoinBundleSelectListener.
 */
package com.quavedor.shape.module.member.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.MemberListEntity;

import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter {
    private List<MemberListEntity.DataBean.CoinBundlesBean> coinBundles;
    /**
     * Index of the highlighted row; it starts at 0 and is set either by the recommended rule or by
     * a click.
     */
    private int selectedPosition;
    private CoinBundleSelectListener listener;
    /**
     * True until the first bind that draws a row white; while it is true, no row is drawn grey.
     */
    private boolean isFirstBind = true;
    /**
     * Turns false on the first click, so later rebinds no longer let recommended bundles take the
     * selection.
     */
    private boolean isSelectable = true;

    public MemberAdapter(List<MemberListEntity.DataBean.CoinBundlesBean> coinBundles) {
        this.coinBundles = coinBundles;
    }

    /**
     * Must be set before any row is clicked, since the click handler calls the listener directly.
     */
    public void setOnCoinSelectListener(CoinBundleSelectListener listener) {
        this.listener = listener;
    }

    public interface CoinBundleSelectListener {
        void onCoinSelected(String chargeId, String price, String intro, String isGift, String giftTitle, List<MemberListEntity.DataBean.CoinBundlesBean.GiftListBean> giftList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateCoinViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCoinViewHolder((CoinBundleViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // The bundle list must be non-null; an empty list shows no rows.
        return coinBundles.size();
    }

    public CoinBundleViewHolder inflateCoinViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_layout, null);
        return new CoinBundleViewHolder(view);
    }

    public void bindCoinViewHolder(final CoinBundleViewHolder holder, final int position) {

        if (!TextUtils.isEmpty(coinBundles.get(position).getName())) {
            holder.nameView.setText(coinBundles.get(position).getName());
        }
        if (!TextUtils.isEmpty(coinBundles.get(position).getPriceInCny())) {
            holder.priceView.setText(coinBundles.get(position).getPriceInCny() + "元");
        }
        // The selection and the badge both depend on the same condition: the bundle is recommended
        // ("1") and no row has been clicked yet.
        if ("1".equals(coinBundles.get(position).getIsRecommend()) && isSelectable) {
            selectedPosition = position;
            holder.recommendView.setVisibility(View.VISIBLE);
        }
        holder.itemLayout.setTag(coinBundles.get(position));
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection uses the holder's current layout position. notifyDataSetChanged
                // rebinds every row on a later layout pass, and by then isSelectable is already
                // false.
                selectedPosition = holder.getLayoutPosition();
                notifyDataSetChanged();
                isSelectable = false;
                // The bundle's name is passed as the intro argument, alongside its id, price, gift
                // flag, gift title and gift list.
                listener.onCoinSelected(coinBundles.get(position).getId(), coinBundles.get(position).getPriceInCny(), coinBundles.get(position).getName(), coinBundles.get(position).getIsGift(), coinBundles.get(position).getGiftTitle(), coinBundles.get(position).getGiftList());
            }
        });
        // Example with bundle 2 recommended and rows bound in order 0, 1, 2: row 0 matches the
        // default selection, but isFirstBind is true, so it is drawn white and the flag clears.
        // Row 1 is white. Row 2 sets the selection to 2 and turns grey.
        if (position == selectedPosition && !isFirstBind) {
            holder.itemLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        } else {
            holder.itemLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            isFirstBind = false;
        }
    }

    public class CoinBundleViewHolder extends RecyclerView.ViewHolder {

        public TextView priceView;
        public TextView nameView;
        private ImageView recommendView;
        private RelativeLayout itemLayout;

        public CoinBundleViewHolder(View view) {
            super(view);
            priceView = view.findViewById(R.id.tv_member_price);
            nameView = view.findViewById(R.id.tv_member_time);
            recommendView = view.findViewById(R.id.iv_member_recommend);
            itemLayout = view.findViewById(R.id.rl_member_item);
        }
    }
}
