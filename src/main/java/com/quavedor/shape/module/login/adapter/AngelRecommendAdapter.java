/*
 * Shows recommended users in a RecyclerView, each row with avatar, nickname, intro text and a
 * follow button. The adapter keeps the list passed to its constructor and reads it by position on
 * every bind. A tap on the follow button changes no state here. It goes to the
 * OnFocusClickListener set through setListener, with the pressed button and that row's user id, so
 * the caller decides how to restyle the button.
 */
package com.quavedor.shape.module.login.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AngelRecommendListEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AngelRecommendAdapter extends RecyclerView.Adapter<AngelRecommendAdapter.AngelViewHolder> {

    /**
     * The caller's list, kept as given. getItemCount and every bind read it, so it must not be
     * null.
     */
    private List<AngelRecommendListEntity.DataBean.RecommendedAngelsBean> angels;
    private Context context;

    @Override
    public AngelViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_init_recommend_angel_layout, null);
        return new AngelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AngelViewHolder angelViewHolder, final int i) {
        // Empty values clear the view, so a recycled row does not keep what it showed before.
        if (!TextUtils.isEmpty(angels.get(i).getAvatarUrl())) {
            Glide.with(context).load(angels.get(i).getAvatarUrl()).into(angelViewHolder.avatarView);
        } else {
            Glide.with(context).load((String) null).into(angelViewHolder.avatarView);
        }
        if (!TextUtils.isEmpty(angels.get(i).getNickname())) {
            angelViewHolder.nickNameView.setText(angels.get(i).getNickname());
        } else {
            angelViewHolder.nickNameView.setText("");
        }
        if (!TextUtils.isEmpty(angels.get(i).getAboutMe())) {
            angelViewHolder.introView.setText(angels.get(i).getAboutMe());
        } else {
            angelViewHolder.introView.setText("");
        }

        // The button is restyled only when the follow flag is non-empty. "1" gets the followed
        // style with white text, and any other value gets the unfollowed style. With an empty flag
        // the button keeps whatever style its last bind gave it.
        if (!TextUtils.isEmpty(angels.get(i).getIsFollow())) {
            if (TextUtils.equals("1", angels.get(i).getIsFollow())) {
                angelViewHolder.focusButton.setBackgroundResource(R.drawable.common_complete_init);
                angelViewHolder.focusButton.setText("已关注");
                angelViewHolder.focusButton.setTextColor(Color.parseColor("#ffffff"));
            } else {
                angelViewHolder.focusButton.setBackgroundResource(R.drawable.common_angel_focus_init);
                angelViewHolder.focusButton.setText("关注");
                angelViewHolder.focusButton.setTextColor(Color.parseColor("#222f3b"));
            }
        }
        // A new listener is set on every bind, so it captures this bind's position i. The field
        // listener is read only at tap time, so setListener must have been called before the first
        // tap.
        angelViewHolder.focusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFocusClick(angelViewHolder.focusButton, angels.get(i).getUserId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return angels.size();
    }

    /**
     * Callback for the follow button. It receives the pressed Button, which the receiver can
     * restyle, and the user id of the row it belongs to.
     */
    public interface OnFocusClickListener {
        void onFocusClick(Button button, String userId);
    }

    /**
     * Stays null until setListener is called.
     */
    private OnFocusClickListener listener;

    public void setListener(OnFocusClickListener listener) {
        this.listener = listener;
    }

    /**
     * The context is used only for the Glide loads in onBindViewHolder.
     */
    public AngelRecommendAdapter(Context context, List<AngelRecommendListEntity.DataBean.RecommendedAngelsBean> angels) {
        this.angels = angels;
        this.context = context;
    }

    /**
     * Looks up the row's four child views once when the row is created, so binds reuse them.
     */
    public class AngelViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView avatarView;
        private TextView nickNameView;
        private TextView introView;
        private Button focusButton;

        public AngelViewHolder(View view) {
            super(view);
            avatarView = (CircleImageView) view.findViewById(R.id.civ_angel_avatar);
            nickNameView = (TextView) view.findViewById(R.id.tv_angel_nick_name);
            introView = (TextView) view.findViewById(R.id.tv_angel_introduce_text);
            focusButton = (Button) view.findViewById(R.id.bt_angel_introduce_focus);

        }
    }
}
