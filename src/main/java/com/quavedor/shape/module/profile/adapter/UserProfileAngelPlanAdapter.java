/*
 * Binds a user's plan entries into cards from item_new_university_list. Each card shows the
 * author's avatar and nickname, a cover image and a student count, plus a description that is
 * hidden for "program" entries. Pricing appears as either a free badge or struck-through original
 * prices beside the current coin and yuan prices. A tap on a card goes to the registered
 * OnCourseClickListener with the entry's media type, id and title. Each ViewHolder also owns a
 * collapsible ability panel that its open and close buttons animate in and out, and bindAbilities
 * sets up the panel's horizontal list.
 */
package com.quavedor.shape.module.profile.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AbilityDetailEntity;
import com.quavedor.shape.api.entity.UserPlanCourseEntity;
import com.quavedor.shape.module.course.adapter.AbilityAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * User Profile 课程适配器
 * <p>
 */
public class UserProfileAngelPlanAdapter extends RecyclerView.Adapter<UserProfileAngelPlanAdapter.PlanAbilityViewHolder> {
	/**
	 * Used for the Glide image requests and for loading the student-count icon from resources.
	 */
	private Context context;
	/**
	 * Held by reference; every bind and every card click reads the entry at its position, and
	 * getItemCount follows the list's size.
	 */
	private List<UserPlanCourseEntity.DataBean.PlanBean.FewBean> items;

	public UserProfileAngelPlanAdapter(Context context, List<UserPlanCourseEntity.DataBean.PlanBean.FewBean> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Must be set before any card is tapped, because the card click handler calls it directly.
	 */
	private OnCourseClickListener courseClickListener;

	public void setOnCourseClickListener(OnCourseClickListener listener) {
		this.courseClickListener = listener;
	}

	@Override
	public PlanAbilityViewHolder onCreateViewHolder(ViewGroup parent, int position) {
		return inflateViewHolder(parent, position);
	}

	@Override
	public void onBindViewHolder(PlanAbilityViewHolder holder, int position) {
		bindPlanHolder(holder, position);
	}

	public PlanAbilityViewHolder inflateViewHolder(ViewGroup parent, int position) {
		// Inflating against the parent with attachToRoot false lets the row take layout params
		// from the RecyclerView while leaving attachment to the RecyclerView itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_university_list, parent, false);
		return new PlanAbilityViewHolder(view);
	}

	public void bindPlanHolder(PlanAbilityViewHolder holder, final int position) {
		// The avatar is requested only when the entry carries user info.
		if (items.get(position).getUserInfo() != null) {
			Glide.with(context)
					.load(items.get(position).getUserInfo().getAvatarUrl())
					.into(holder.avatarView);
		}

		if (items.get(position).getUserInfo() != null && !TextUtils.isEmpty(items.get(position).getUserInfo().getNickname())) {
			holder.nameView.setText(items.get(position).getUserInfo().getNickname());
		}

		// Only the exact media type "program" hides the description. Any other type, including
		// null, shows it and fills it with the author's about-me text when user info exists.
		if (TextUtils.equals(items.get(position).getMediaType(), "program")) {
			holder.contentView.setVisibility(View.GONE);
		} else {
			holder.contentView.setVisibility(View.VISIBLE);
			if (items.get(position).getUserInfo() != null) {
				holder.contentView.setText(items.get(position).getUserInfo().getAboutMe());
			}
		}

		//学员数量
		holder.studentNumView.setText(items.get(position).getStudentNum());
		// The person icon is loaded from resources on every bind and placed to the left of the
		// student count.
		Drawable drawable = context.getResources().getDrawable(R.drawable.icon_home_plan_person);
		// / 这一步必须要做,否则不会显示.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		// setCompoundDrawables draws the drawable at its current bounds rather than its intrinsic
		// size, so the bounds are set to the drawable's minimum size just before this call.
		holder.studentNumView.setCompoundDrawables(drawable, null, null, null);
		//主图
		Glide.with(context).load(items.get(position).getCoverV160())
				.placeholder(R.drawable.icon_account_bitmap)
				.into(holder.mainImage);

		// An entry counts as free only when its coin price is exactly "0", "0.0" or "0.00"; then
		// all four price views are hidden and the free badge shows. A value such as "0.000", or a
		// null coin price, takes the priced branch.
		if (TextUtils.equals(items.get(position).getCoinPrice(), "0") ||
				TextUtils.equals(items.get(position).getCoinPrice(), "0.0") ||
				TextUtils.equals(items.get(position).getCoinPrice(), "0.00")) {
			holder.originCoinPriceView.setVisibility(View.GONE);
			holder.coinPriceView.setVisibility(View.GONE);
			holder.originRmbPriceView.setVisibility(View.GONE);
			holder.rmbPriceView.setVisibility(View.GONE);
			holder.freeIcon.setVisibility(View.VISIBLE);
		} else {
			holder.freeIcon.setVisibility(View.GONE);
			// In the priced branch each price view is shown only for a non-empty value other than
			// "0". Example: origin price "30", coin price "12" and price "0" give a struck-through
			// "原价￥30", coin text "12" and no yuan price.
			if (!TextUtils.isEmpty(items.get(position).getOriginPrice()) && !TextUtils.equals(items.get(position).getOriginPrice(), "0")) {
				holder.originRmbPriceView.setVisibility(View.VISIBLE);
				// setFlags replaces the paint's whole flag set with the strike-through flag,
				// drawing the original price crossed out.
				holder.originRmbPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				holder.originRmbPriceView.setText("原价￥" + items.get(position).getOriginPrice());
			} else {
				holder.originRmbPriceView.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(items.get(position).getOriginCoinPrice()) && !TextUtils.equals(items.get(position).getOriginCoinPrice(), "0")) {
				holder.originCoinPriceView.setVisibility(View.VISIBLE);
				holder.originCoinPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				holder.originCoinPriceView.setText("原价" + items.get(position).getOriginCoinPrice());
			} else {
				holder.originCoinPriceView.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(items.get(position).getCoinPrice()) && !TextUtils.equals(items.get(position).getCoinPrice(), "0")) {
				holder.coinPriceView.setVisibility(View.VISIBLE);
				holder.coinPriceView.setText(items.get(position).getCoinPrice());
			} else {
				holder.coinPriceView.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(items.get(position).getPrice()) && !TextUtils.equals(items.get(position).getPrice(), "0")) {
				holder.rmbPriceView.setVisibility(View.VISIBLE);
				holder.rmbPriceView.setText("￥" + items.get(position).getPrice());
			} else {
				holder.rmbPriceView.setVisibility(View.GONE);
			}
		}

		// The listener keeps the position passed at bind time and reads type, id and title from
		// the list only when the card is tapped.
		holder.itemLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				courseClickListener.onCourseClick(items.get(position).getMediaType(), items.get(position).getId(),items.get(position).getTitle());
			}
		});
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Holds the card's views and the ability panel, and handles clicks on its own open and close
	 * buttons, which the constructor wires to it.
	 */
	public class PlanAbilityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private TextView originCoinPriceView;
		private TextView coinPriceView;
		private TextView nameView;
		private TextView studentNumView;
		private TextView contentView;
		private ImageView mainImage;
		private CircleImageView avatarView;
		private LinearLayout itemLayout;
		private TextView originRmbPriceView;
		private TextView rmbPriceView;
		private ImageView freeIcon;

		/**
		 * The open button, close button, panel layout and inner list together make up the ability
		 * panel that onClick slides in and out.
		 */
		private ImageView openButton;
		private ImageView closeButton;
		private RelativeLayout abilityLayout;
		private RecyclerView abilityList;

		public PlanAbilityViewHolder(View view) {
			super(view);
			originCoinPriceView = (TextView) view.findViewById(R.id.tv_item_university_origin_price);
			coinPriceView = (TextView) view.findViewById(R.id.tv_item_university_price);
			nameView = (TextView) view.findViewById(R.id.tv_item_university_name);
			studentNumView = (TextView) view.findViewById(R.id.tv_item_university_people);
			contentView = (TextView) view.findViewById(R.id.tv_item_university_content);
			mainImage = (ImageView) view.findViewById(R.id.iv_item_university_list_main);
			avatarView = (CircleImageView) view.findViewById(R.id.civ_user_avatar);
			itemLayout = (LinearLayout) view.findViewById(R.id.ll_new_university_item);
			originRmbPriceView = (TextView) view.findViewById(R.id.tv_item_university_origin_rmb_price);
			rmbPriceView = (TextView) view.findViewById(R.id.tv_item_university_rmb_price);
			freeIcon = (ImageView) view.findViewById(R.id.iv_item_university_free);

			openButton = (ImageView) view.findViewById(R.id.iv_item_university_open);
			closeButton = (ImageView) view.findViewById(R.id.iv_ability_close);
			abilityLayout = (RelativeLayout) view.findViewById(R.id.rl_ability);
			abilityList = (RecyclerView) view.findViewById(R.id.rlv_ability);

			openButton.setOnClickListener(this);
			closeButton.setOnClickListener(this);
		}

		/**
		 * Hides the open button when the list is non-empty. When the list is null or empty, it
		 * shows the button and attaches a horizontal LinearLayoutManager and an AbilityAdapter
		 * over that list.
		 */
		public void bindAbilities(ArrayList<AbilityDetailEntity> abilities) {
			if (abilities != null && abilities.size() > 0) {
				openButton.setVisibility(View.GONE);
			} else {
				openButton.setVisibility(View.VISIBLE);
				LinearLayoutManager layoutManager = new LinearLayoutManager(context);
				layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
				layoutManager.setSmoothScrollbarEnabled(true);
				layoutManager.setAutoMeasureEnabled(true);
				abilityList.setLayoutManager(layoutManager);
				// Fixed size and disabled nested scrolling keep the inner horizontal list from
				// re-measuring on content changes and from passing scroll to an outer scrolling
				// parent.
				abilityList.setHasFixedSize(true);
				abilityList.setNestedScrollingEnabled(false);
				AbilityAdapter abilityAdapter = new AbilityAdapter(abilities, context);
				abilityList.setAdapter(abilityAdapter);
			}
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				// Opening makes the panel visible before animating it. It slides from translationX
				// equal to the main image's right edge back to 0 over 1000 ms, while the close
				// button spins from 45 to 360 degrees over 1500 ms.
				case R.id.iv_item_university_open://点击打开
					abilityLayout.setVisibility(View.VISIBLE);
					openButton.setVisibility(View.GONE);
					ObjectAnimator animation = ObjectAnimator.ofFloat(abilityLayout, "translationX", mainImage.getRight(), 0);
					animation.setDuration(1000);
					animation.start();

					ObjectAnimator animation2 = ObjectAnimator.ofFloat(closeButton, "rotation", 45, 360);
					animation2.setDuration(1500);
					animation2.start();
					break;
				case R.id.iv_ability_close:
					// Closing slides the panel from the image's left edge to its right edge and
					// spins the close button back to 45 degrees. The panel stays visible during
					// the slide and is hidden only in the end callback.
					ObjectAnimator closeAnimation = ObjectAnimator.ofFloat(abilityLayout, "translationX", mainImage.getLeft(), mainImage.getRight());
					closeAnimation.setDuration(1000);
					closeAnimation.start();

					ObjectAnimator animation3 = ObjectAnimator.ofFloat(closeButton, "rotation", 360, 45);
					animation3.setDuration(1500);
					animation3.start();

					// The listener is attached right after start(), so it is in place when the
					// 1000 ms slide ends. It then restores the open button and removes the panel
					// from layout.
					closeAnimation.addListener(new Animator.AnimatorListener() {
						@Override
						public void onAnimationStart(Animator animation) {

						}

						@Override
						public void onAnimationEnd(Animator animation) {
							openButton.setVisibility(View.VISIBLE);
							abilityLayout.setVisibility(View.GONE);
						}

						@Override
						public void onAnimationCancel(Animator animation) {

						}

						@Override
						public void onAnimationRepeat(Animator animation) {

						}
					});
					break;
				default:
					break;

			}
		}
	}

	/**
	 * Receives the media type, id and title of a tapped card; the implementer decides what to
	 * open.
	 */
	public interface OnCourseClickListener {
		public void onCourseClick(String type, String id, String name);
	}
}
