/*
 * RecyclerView adapter for a list of ability entries. Each row loads the entry's detail image with
 * Glide, shows its name, and shows a "+score" label unless the score is the string "0". A null
 * list yields zero rows.
 */
package com.quavedor.shape.module.course.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AbilityDetailEntity;

import java.util.List;

public class AbilityAdapter extends RecyclerView.Adapter<AbilityAdapter.AbilityViewHolder> {

	private List<AbilityDetailEntity> abilities;
	private Context context;

	public AbilityAdapter(List<AbilityDetailEntity> abilities, Context context) {
		this.context = context;
		this.abilities = abilities;
	}

	@Override
	public AbilityAdapter.AbilityViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycle_ability_layout, null);
		return new AbilityViewHolder(view);
	}

	@Override
	public void onBindViewHolder(AbilityAdapter.AbilityViewHolder viewHolder, final int i) {

		// Rows come from the list held by reference, so changes to it appear only after the caller
		// notifies the adapter.
		Glide.with(context).load(abilities.get(i).getDetailUrl()).into(viewHolder.photo);
		viewHolder.name.setText(abilities.get(i).getName());
		// Both branches set visibility because holders are recycled; a row hidden for "0" must be
		// shown again for, say, "5", which displays "+5".
		if(TextUtils.equals("0",abilities.get(i).getScore())){
			viewHolder.score.setVisibility(View.GONE);
		}else{
			viewHolder.score.setVisibility(View.VISIBLE);
			viewHolder.score.setText("+" + abilities.get(i).getScore());
		}

	}

	@Override
	public int getItemCount() {
		// A null list gives 0 so RecyclerView draws nothing instead of failing.
		return abilities != null ? abilities.size() : 0;
	}

	public class AbilityViewHolder extends RecyclerView.ViewHolder{

		private ImageView photo;
		private TextView score;
		private TextView name;
		private LinearLayout container;

		/**
		 * Looks up the three views once per holder so binding does not search the layout again.
		 */
		public AbilityViewHolder(View view) {
			super(view);
			photo = (ImageView) view.findViewById(R.id.iv_ability_photo);
			score = (TextView) view.findViewById(R.id.tv_ability_number);
			name = (TextView) view.findViewById(R.id.tv_ability_name);
		}
	}

}
