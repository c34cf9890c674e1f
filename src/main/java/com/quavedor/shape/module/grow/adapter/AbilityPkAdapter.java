/*
 * Lists recommended abilities as cards with a name, a description and an icon. The data comes
 * either from a character PK result or from an analysis result. The mode chosen by the constructor
 * decides which list binding, counting and click handling read. Icons load through Glide, and each
 * card's background image is resized to the card's measured height shortly after binding. Tapping
 * the promote text passes the ability key and a display name to the registered listener.
 */
package com.quavedor.shape.module.grow.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AnalysisResultEntity;
import com.quavedor.shape.api.entity.CharacterPkEntity;
import com.quavedor.shape.util.LogUtils;

import java.util.List;

public class AbilityPkAdapter extends RecyclerView.Adapter<AbilityPkAdapter.PkViewHolder> {
    private List<CharacterPkEntity.DataBean.RecommendListBean> recommendList;
    private List<AnalysisResultEntity.DataBean.RecommendBean> analysisList;
    private Context context;
    /**
     * Mode 0 reads recommendList and any other value reads analysisList. Each constructor fills
     * only one of the two lists.
     */
    private int mode;//0:character

    public void setAbilityListener(OnAbilityPkClickListener listener) {
        this.listener = listener;
    }

    private OnAbilityPkClickListener listener;

    public AbilityPkAdapter(Context context, List<CharacterPkEntity.DataBean.RecommendListBean> recommendList) {
        this.context = context;
        this.recommendList = recommendList;
        mode = 0;
    }

    /**
     * The type becomes the mode as given. Callers pass a non-zero type so that the analysis list,
     * the only one this constructor fills, is the one read.
     */
    public AbilityPkAdapter(Context context, List<AnalysisResultEntity.DataBean.RecommendBean> recommendBeans, int type) {
        mode = type;
        this.context = context;
        analysisList = recommendBeans;
    }

    @Override
    public PkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grow_pk, parent, false);
        return new PkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PkViewHolder holder, final int position) {
        if (mode == 0) {
            holder.nameText.setText(recommendList.get(position).getName());
            holder.introText.setText(recommendList.get(position).getDesc());
            Glide.with(context).load(recommendList.get(position).getIconUrl()).into(holder.iconImage);
        } else {
            holder.nameText.setText(analysisList.get(position).getName());
            holder.introText.setText(analysisList.get(position).getDesc());
            Glide.with(context).load(analysisList.get(position).getIconUrl()).into(holder.iconImage);
        }
        // The card's height is known only after layout, so the resize waits 500 ms. It then copies
        // the item layout's height onto the background image and stretches the image with FIT_XY.
        // A card that has not been laid out by then reports a height of 0.
        holder.itemLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("TAG_AA_HEIGHT", holder.itemLayout.getHeight() + "------*---");
                ViewGroup.LayoutParams layoutParams = holder.backgroundImage.getLayoutParams();
                layoutParams.height = holder.itemLayout.getHeight();
                holder.backgroundImage.setLayoutParams(layoutParams);
                holder.backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }, 500);
        // The listener field is read when the click happens, so setAbilityListener must be called
        // before any tap. The position used is the one captured at this bind.
        holder.promoteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == 0) {
                    // Character recommendations pass their subtitle as the ability name, while
                    // analysis recommendations pass their name.
                    listener.onAbilityClick(recommendList.get(position).getAbilityKey(), recommendList.get(position).getSubTitle());
                } else {
                    listener.onAbilityClick(analysisList.get(position).getAbilityKey(), analysisList.get(position).getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the same list that binding reads for the current mode.
        return mode == 0 ? recommendList.size() : analysisList.size();
    }

    /**
     * Receives the ability key and the display name picked for the current mode when a card's
     * promote text is tapped.
     */
    public interface OnAbilityPkClickListener {
        void onAbilityClick(String abilityKey, String abilityName);
    }

    public class PkViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView introText;
        private TextView promoteText;
        private ImageView iconImage, backgroundImage;
        private LinearLayout itemLayout;

        public PkViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_grow_pk_ability_name);
            introText = itemView.findViewById(R.id.tv_grow_pk_ability_introduce);
            promoteText = itemView.findViewById(R.id.tv_grow_pk_ability_promote);
            iconImage = itemView.findViewById(R.id.iv_grow_pk_ability);
            backgroundImage = itemView.findViewById(R.id.iv_grow_pk_background);
            itemLayout = itemView.findViewById(R.id.ll_grow_pk_ability);
        }
    }
}
