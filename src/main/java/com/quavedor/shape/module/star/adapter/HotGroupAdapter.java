/*
 * Supplies rows for a list-style AdapterView from a list of hot groups, one row per element.
 * getView reuses a recycled row when one is offered, keeping its ItemViewHolder in the row's tag,
 * then fills in the member count and loads the cover image with rounded corners. The list is held
 * by reference, so later changes to it show up on the next getCount or getView call.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.StarGroupHotListEntity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.widget.RoundedCornersTransform;

import java.util.List;

public class HotGroupAdapter extends BaseAdapter{
    private Context context;
    private List<StarGroupHotListEntity.DataBean.HotGroupBean> hotGroups;
    public HotGroupAdapter(Context context,List<StarGroupHotListEntity.DataBean.HotGroupBean> hotGroups){
        this.context=context;
        this.hotGroups=hotGroups;
    }
    @Override
    public int getCount() {
        return hotGroups.size();
    }

    @Override
    public Object getItem(int position) {
        return hotGroups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // An item's id is just its position, so it changes whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // Only a fresh row is inflated and bound; a recycled row already carries its holder in the
        // tag set below, which saves the view lookups on every scroll.
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_star_hot_group,null);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ItemViewHolder) convertView.getTag();
        }
        final StarGroupHotListEntity.DataBean.HotGroupBean hotGroup = hotGroups.get(position);
        holder.tvGrowRankNum.setText(hotGroup.getMember_count());
        // Glide shows the placeholder until the cover loads, then clips it using a corner radius
        // of 20 dp converted to pixels for the current screen.
        Glide.with(context).load(hotGroups.get(position).getCover_url())
                .placeholder(R.drawable.icon_account_bitmap)
                .transform(new RoundedCornersTransform(context, AndroidUtils.dp2px(context, 20.0F), 5, RoundedCornersTransform.CornerType.ALL))
                .into(holder.civGrowRankAvatar);
        return convertView;
    }

    public class ItemViewHolder {

        @BindView(R.id.civ_grow_rank_avatar)
        ImageView civGrowRankAvatar;
        @BindView(R.id.tv_grow_rank_num)
        TextView tvGrowRankNum;

        public ItemViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
