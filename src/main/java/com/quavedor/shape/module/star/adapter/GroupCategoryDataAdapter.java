/*
 * Shows group categories as RecyclerView rows with a title, a member count, a cover image and a
 * join button whose text depends on the user's status. For group types 1 and 2, toPinyin turns the
 * name, minus fixed words, into an uppercase pinyin label, and the type picks the label color and
 * title background. A tap on the row or on the join button opens GroupDetailInfoActivity with the
 * category id. addCategories appends to the list given to the constructor and refreshes every row.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.GroupCategoryEntity;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import java.util.List;

public class GroupCategoryDataAdapter extends RecyclerView.Adapter<GroupCategoryDataAdapter.MyViewHolder>  {
    private Context context;
    /**
     * Held by reference, so addCategories also grows the caller's list.
     */
    private List<GroupCategoryEntity.DataBean.CategoryBean> categories;
    private OnItemClickListener onItemClickListener;
    /**
     * Only 1 and 2 get a pinyin label and a styled title; any other value skips that block.
     */
    private int groupType;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GroupCategoryDataAdapter(Context context, List<GroupCategoryEntity.DataBean.CategoryBean> categories, int groupType) {
        this.context = context;
        this.categories = categories;
        this.groupType = groupType;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false applies the parent's layout params without attaching, since
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_category, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GroupCategoryEntity.DataBean.CategoryBean category = categories.get(position);
        holder.groupTitle.setText(category.getName());
        holder.groupNum.setText("成员：" + category.getMember_count() );
        Glide.with(context).load(category.getCover_url()).placeholder(R.drawable.icon_user_account_bitmap).into(holder.groupIcon);
        //设置首字母
        if(groupType == 1){
            String categoryName = category.getName();
            // replace removes every occurrence of each word, not only a trailing one.
            categoryName = categoryName.replace("读书会","").replace("示例","");
            holder.groupSpaceTitle.setText(toPinyin(categoryName));
            holder.groupSpaceTitle.setTextColor(Color.parseColor("#ffdb5353"));
            holder.groupTitle.setBackgroundResource(R.mipmap.group_title_icon);
        } else if (groupType == 2){
            String categoryName = category.getName();
            categoryName = categoryName.replace("跑团","").replace("示例","");
            holder.groupSpaceTitle.setText(toPinyin(categoryName));
            holder.groupSpaceTitle.setTextColor(Color.parseColor("#69B2FB"));
            holder.groupTitle.setBackgroundResource(R.mipmap.group_title_running_icon);
        }
        // Listeners are set again on each bind and capture this position's category, so a recycled
        // holder never opens the item it showed before.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), GroupDetailInfoActivity.class);
                intent.putExtra("intent_group_detail_id", category.getId());
                view.getContext().startActivity(intent);
            }
        });
        holder.groupJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), GroupDetailInfoActivity.class);
                intent.putExtra("intent_group_detail_id", category.getId());
                view.getContext().startActivity(intent);
            }
        });
        // Status "3" shows not joined and any other value shows joined. Any exception from the
        // status chain, such as a null user status, is caught, and the button keeps the text it
        // already had.
        try {
            //加入按钮
            if(category.getUserStatus().getStatus().equals("3")){
                holder.groupJoin.setText("未加入");
            } else {
                holder.groupJoin.setText("已加入");
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, GroupCategoryEntity.DataBean.CategoryBean category, int position);
    }

    public void addCategories(List<GroupCategoryEntity.DataBean.CategoryBean> categories) {
        // Nothing is added when either list is null or empty, including when the adapter holds no
        // items yet.
        if (categories == null || this.categories == null || categories.size() <= 0 || this.categories.size() <= 0) {
            return;
        }
        this.categories.addAll(categories);
        // The whole list is redrawn, not only the appended range.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return categories == null ? 0 : categories.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_icon)
        ImageView groupIcon;
        @BindView(R.id.group_title)
        TextView groupTitle;
        @BindView(R.id.group_num)
        TextView groupNum;
        @BindView(R.id.group_join)
        TextView groupJoin;
        @BindView(R.id.group_space_title)
        TextView groupSpaceTitle;

        /**
         * Points to the same view that the superclass stores as itemView; getItemView exposes it.
         */
        private View itemView;
        private Context context;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Runs after super so the ButterKnife lookups search this row's view.
            ButterKnife.bind(this, itemView);
        }

        public View getItemView() {
            return itemView;
        }
    }

    /**
     * 将汉字转换为拼音，其他字符原样保留
     */
    public static String toPinyin(String inputString) {
        StringBuffer buffer = new StringBuffer();
        buffer.setLength(0);// 清空内容
        // Works per UTF-16 char, so each Chinese character is looked up on its own.
        char[] data = inputString.toCharArray();
        String tempStr;
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < data.length; i++) {
            // Only code points above 0x80 are looked up; 0x80 itself and all ASCII go to the else
            // branch.
            if (data[i] > 0x80) {// 非ANSI字符
                try {//取该汉字的第一个拼音
                    // For a character with several readings only the first is used, in lowercase
                    // without tone marks, such as "chen".
                    tempStr = PinyinHelper.toHanyuPinyinStringArray(data[i], format)[0];
                    // Each syllable is uppercased by swapCase and followed by a space, so "晨读"
                    // gives "CHEN DU ". If the lookup or the indexing throws, that character is
                    // left out.
                    buffer.append(swapCase(tempStr) + " ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // ASCII characters are kept as they are, without a case swap or a following space.
                buffer.append(data[i]);// ANSI的字符直接添加
            }
        }
        return buffer.toString();
    }

    // 拼音字母大小写互换，非字母字符不保留
    public static String swapCase(String pinyinStr) {
        StringBuffer buffer = new StringBuffer();
        // A null input returns an empty string.
        if (pinyinStr != null) {
            for (int i = 0; i < pinyinStr.length(); i++) {
                char ch = pinyinStr.charAt(i);

                // Characters that are neither upper nor lower case, such as digits or punctuation,
                // are dropped, so "ab1" becomes "AB".
                if (Character.isUpperCase(ch)) {// 是否大写字符
                    buffer.append(Character.toLowerCase(ch));// 转小写
                } else if (Character.isLowerCase(ch)) {
                    buffer.append(Character.toUpperCase(ch));// 转大写
                }
            }
        }
        return buffer.toString();

    }
}
