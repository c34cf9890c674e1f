/*
 * Binds home-page list entries to card rows. onBindViewHolder calls bindItem, which collapses the
 * row's ability panel, plays a slide-in animation once per new position, and fills text, badges,
 * prices and images through fillItem. It also routes row and avatar taps to the
 * ItemActionListener. Each ItemViewHolder owns an expandable ability panel that slides over the
 * cover. The open handler stores that row's views in static fields on ShapeApplication, so opening
 * one row's panel hides the previously opened one. setListener must be called before any row is
 * tapped.
 */
package com.quavedor.shape.module.home.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.AbilityDetailEntity;
import com.quavedor.shape.api.entity.IndexNewEntity;
import com.quavedor.shape.module.course.adapter.AbilityAdapter;
import com.quavedor.shape.module.member.activity.MemberRightsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/** 首页的内容列表adapter */
@SuppressWarnings("Duplicates")
public class HomeContentListAdapter
        extends RecyclerView.Adapter<HomeContentListAdapter.ItemViewHolder> {

  /**
   * Held by reference rather than copied, so addItems appends straight into the list the caller
   * passed to the constructor.
   */
  private List<IndexNewEntity.DataBean.CasesBean.ListBean> items;

  private Context context;

  /**
   * Stays null until setListener is called; the row and avatar click handlers call it without a
   * check.
   */
  private ItemActionListener listener;

  //记录最后一次加载的位置
  private int lastAnimatedPosition = -1;

  public HomeContentListAdapter(
          Context context, List<IndexNewEntity.DataBean.CasesBean.ListBean> items) {
    this.context = context;
    this.items = items;
  }

  /**
   * Animates only positions beyond the highest one animated so far. Starting from -1, position 0
   * animates on its first bind; after scrolling down to 10, binding position 3 again plays
   * nothing.
   */
  private void animateItem(View view, int position) {
    if (position > lastAnimatedPosition) {
      Animation anim =
              AnimationUtils.loadAnimation(view.getContext(), R.anim.item_bottom_in);
      view.startAnimation(anim);
      lastAnimatedPosition = position;
    }
  }

  /**
   * Delegates to clearItemAnimation, which runs the base detach handling and then stops any
   * slide-in still running on the row layout.
   */
  @Override
  public void onViewDetachedFromWindow(ItemViewHolder holder) {
    clearItemAnimation(holder);
  }

  /**
   * Calls the base detach callback first, so any direct caller still gets the default detach
   * behaviour before the animation is cleared.
   */
  public void clearItemAnimation(ItemViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    holder.itemLayout.clearAnimation();
  }

  public void setListener(ItemActionListener listener) {
    this.listener = listener;
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createItemHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(final ItemViewHolder holder, final int position) {
    bindItem(holder, position);
  }

  /**
   * attachToRoot is false because RecyclerView attaches the row view itself; parent is passed only
   * so the layout params resolve.
   */
  public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
    View view =
            LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_new_university_list_data, parent, false);

    return new ItemViewHolder(view);
  }

  public void bindItem(final ItemViewHolder holder, final int position) {
    // Tagging and clicking the close button runs the holder's iv_ability_close branch. That branch
    // slides the ability panel away and hides it when the animation ends, so every bind starts
    // with the panel collapsed.
    holder.closeButton.setTag(position);
    holder.closeButton.performClick();
    // A non-recyclable holder is not handed to other positions, so the position captured by the
    // click listeners below stays tied to this row.
    holder.setIsRecyclable(false);
    animateItem(holder.itemLayout, position);
    // Any exception thrown while filling, such as calling equals on a null media type, is printed
    // and leaves the row partly filled; the click listeners below are still attached.
    try {
      fillItem(holder, position);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Reads items at the position captured at bind time, so the id and media type come from the
    // list as it is when tapped.
    holder.itemLayout.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // 5 表示来源为首页列表
            listener.onItemClick(
                    items.get(position).getId(),
                    5,
                    items.get(position).getMediaType());
          }
        });

    // Both avatar views report the same author id; rows whose userInfo is null ignore the tap.
    holder.programAvatarView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (items.get(position).getUserInfo() != null) {
              listener.onAuthorClick(items.get(position).getUserInfo().getId());
            }
          }
        });

    holder.authorAvatarView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (items.get(position).getUserInfo() != null) {
              listener.onAuthorClick(items.get(position).getUserInfo().getId());
            }
          }
        });
  }

  /**
   * Splits on media type "program". Program rows show the small avatar and badge, use the nickname
   * as plain title and hide the subtitle. Other rows show the author avatar and badge, a bold
   * title and an optional subtitle. Pricing, sale tag, cover and abilities are filled for both.
   */
  private void fillItem(ItemViewHolder holder, final int position) {
    holder.closeButton.setTag(position);
    holder.closeButton.performClick();
    // equals is called on the media type directly, so a null media type throws here; bindItem
    // catches it.
    if (items.get(position).getMediaType().equals("program")) {
      holder.programAvatarView.setVisibility(View.VISIBLE);
      holder.programMemberBadgeView.setVisibility(View.GONE);
      holder.authorAvatarView.setVisibility(View.GONE);
      holder.memberBadgeView.setVisibility(View.GONE);
      // imageFrame is null-checked because findViewById returns null when the layout has no
      // fl_image view.
      if(holder.imageFrame!=null) {
        holder.imageFrame.setVisibility(View.GONE);
      }
      if(items.get(position).getUserInfo() != null && !TextUtils.isEmpty(items.get(position).getUserInfo().getAvatarUrl())) {
        // Clearing first cancels any Glide request still pending on this view before the new
        // avatar load starts; with an empty URL the view keeps whatever it already showed.
        Glide.clear(holder.programAvatarView);
        Glide.with(context).load(items.get(position).getUserInfo().getAvatarUrl())
                .into(holder.programAvatarView);
      }

      // Any non-empty isMember other than "0" shows the badge. A null userInfo or empty flag
      // leaves the badge GONE, as set above.
      if (items.get(position).getUserInfo() != null && !TextUtils.isEmpty(items.get(position).getUserInfo().getIsMember())) {
        if (items.get(position).getUserInfo().getIsMember().equals("0")) {
          holder.programMemberBadgeView.setVisibility(View.GONE);
        } else {
          holder.programMemberBadgeView.setVisibility(View.VISIBLE);
        }
      }
    } else {
      holder.programAvatarView.setVisibility(View.GONE);
      holder.programMemberBadgeView.setVisibility(View.GONE);
      holder.memberBadgeView.setVisibility(View.GONE);

      holder.authorAvatarView.setVisibility(View.VISIBLE);

      if(items.get(position).getUserInfo() != null && !TextUtils.isEmpty(items.get(position).getUserInfo().getAvatarUrl())) {
        Glide.clear(holder.authorAvatarView);
        Glide.with(context).load(items.get(position).getUserInfo().getAvatarUrl())
                .into(holder.authorAvatarView);
      }

      if (items.get(position).getUserInfo() != null && !TextUtils.isEmpty(items.get(position).getUserInfo().getIsMember())) {
        if (items.get(position).getUserInfo().getIsMember().equals("0")) {
          holder.memberBadgeView.setVisibility(View.GONE);
        } else {
          holder.memberBadgeView.setVisibility(View.VISIBLE);
        }
      }
    }

    // Non-program rows show e.g. lessonNum 12 as "/12节"; program rows get empty text. A null
    // lessonNum leaves the text untouched.
    if (items.get(position).getLessonNum() != null) {
      if (holder.lessonNumView != null
              && !items.get(position).getMediaType().equals("program")) {
        holder.lessonNumView.setText("/" + items.get(position).getLessonNum() + "节");


      } else {
        holder.lessonNumView.setText("");
      }
    }
    // saleType "0" hides the tag, while "1" and "2" show a styled tag. Any other non-null value
    // leaves the tag's current visibility as it is.
    if (items.get(position).getSaleType() != null) {
      if (items.get(position).getSaleType().equals("0")) {
        holder.killBuyView.setVisibility(View.GONE);
      } else if (items.get(position).getSaleType().equals("1")) {
        holder.killBuyView.setText("秒杀");
        holder.killBuyView.setTextColor(Color.parseColor("#f63a3a"));
        holder.killBuyView.setBackgroundResource(R.drawable.backgound_video_kill);
        holder.killBuyView.setVisibility(View.VISIBLE);
      } else if (items.get(position).getSaleType().equals("2")) {
        holder.killBuyView.setText("特价");
        holder.killBuyView.setTextColor(Color.parseColor("#F1920A"));
        holder.killBuyView.setBackgroundResource(R.drawable.backgound_video_buy);
        holder.killBuyView.setVisibility(View.VISIBLE);
      }
    } else {
      if (holder.killBuyView != null) {
        holder.killBuyView.setVisibility(View.GONE);
      }
    }
    // Shown only for isvip "1"; an empty or null flag leaves vipView's visibility unchanged.
    if (!TextUtils.isEmpty(items.get(position).getIsvip())) {
      if (items.get(position).getIsvip().equals("1")) {
        holder.vipView.setVisibility(View.VISIBLE);
      } else {
        holder.vipView.setVisibility(View.GONE);
      }
    }
    // Tapping the VIP badge opens MemberRightsActivity from the adapter's context, regardless of
    // the row.
    holder.vipView.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                Intent intent = new Intent(context, MemberRightsActivity.class);
                context.startActivity(intent);
              }
            });
    // TextUtils.equals is null-safe, so a null media type takes the non-program branch here.
    if(TextUtils.equals(items.get(position).getMediaType(), "program")){
      holder.subtitleView.setVisibility(View.GONE);
      holder.nameView.getPaint().setFakeBoldText(false);
      // The title stays unchanged when userInfo or its nickname is missing or empty.
      if(items.get(position).getUserInfo() != null&&items.get(position).getUserInfo().getNickname()!=null&&!TextUtils.isEmpty(items.get(position).getUserInfo().getNickname())){
        holder.nameView.setText(items.get(position).getUserInfo().getNickname());
      }
      // setCompoundDrawables uses the drawable's own bounds, so they are set to its intrinsic
      // minimum size first; without bounds the icon would not be drawn.
      Drawable drawable= context.getResources().getDrawable(R.drawable.icon_home_plan_person);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      holder.peopleView.setCompoundDrawables(drawable,null,null,null);
    }else {
      if(!TextUtils.isEmpty(items.get(position).getSubtitle())){
        holder.subtitleView.setVisibility(View.VISIBLE);
        holder.subtitleView.setText(items.get(position).getSubtitle());
      }else {
        holder.subtitleView.setVisibility(View.GONE);
      }
      holder.nameView.getPaint().setFakeBoldText(true);
      if(!TextUtils.isEmpty(items.get(position).getTitle())){
        holder.nameView.setText(items.get(position).getTitle());
      }
      Drawable drawable= context.getResources().getDrawable(R.drawable.icon_home_person);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      holder.peopleView.setCompoundDrawables(drawable,null,null,null);
    }
    // peopleView always gets the student count after the icon above; only the icon differs by
    // media type.
    holder.peopleView.setText(items.get(position).getStudentNum());
    Glide.clear(holder.coverView);
    // The placeholder shows while the cover loads or when the URL is null.
    Glide.with(context).load(items.get(position).getCoverV160())
            .placeholder(R.drawable.icon_account_bitmap)
            .into(holder.coverView);
    // A coin price of "0", "0.0" or "0.00" takes the free branch. Any other value, including null
    // or "12", takes the paid branch; there a null or empty coin price still hides the coin view
    // below.
    if (!TextUtils.equals(items.get(position).getCoinPrice(), "0")
            && !TextUtils.equals(items.get(position).getCoinPrice(), "0.0")&&!TextUtils.equals(items.get(position).getCoinPrice(), "0.00")) {
      // Paid rows show the lesson-count view and hide the free mark.
      holder.lessonNumView.setVisibility(View.VISIBLE);
      holder.freeView.setVisibility(View.GONE);
      // The cash price is hidden when it is empty or "0". Otherwise price "9.9" shows as "￥9.9".
      if (TextUtils.isEmpty(items.get(position).getPrice()) || TextUtils.equals(items.get(position).getPrice(), "0")) {
        holder.priceView.setVisibility(View.GONE);
      } else {
        holder.priceView.setVisibility(View.VISIBLE);
        holder.priceView.setText("￥" + items.get(position).getPrice());
      }
      // The coin price is hidden when it is empty or "0". Program rows show the bare number in
      // programCoinView; other rows append 趁早币 in coinPriceView, e.g. "12 趁早币".
      if (TextUtils.isEmpty(items.get(position).getCoinPrice()) || TextUtils.equals(items.get(position).getCoinPrice(), "0")) {
        holder.coinPriceView.setVisibility(View.GONE);
      } else {
        holder.coinPriceView.setVisibility(View.VISIBLE);
        // For program rows coinPriceView is hidden again right after being made visible, so only
        // programCoinView shows the number.
        if (items.get(position).getMediaType().equals("program")) {
          holder.programCoinView.setText(items.get(position).getCoinPrice());
          holder.programCoinView.setVisibility(View.VISIBLE);
          holder.coinPriceView.setVisibility(View.GONE);
        } else {
          holder.coinPriceView.setText(items.get(position).getCoinPrice() + " 趁早币");
          holder.programCoinView.setVisibility(View.GONE);
          holder.coinPriceView.setVisibility(View.VISIBLE);
        }
      }
    } else {
      // Free rows hide both prices and the lesson count and show the free mark; programCoinView
      // may be absent from the layout, hence its null check.
      holder.priceView.setVisibility(View.GONE);
      holder.coinPriceView.setVisibility(View.GONE);
      holder.freeView.setVisibility(View.VISIBLE);
      if (holder.programCoinView != null) {
        holder.programCoinView.setVisibility(View.GONE);
      }
      holder.lessonNumView.setVisibility(View.GONE);
    }
    // Each AbilityBean is copied into an AbilityDetailEntity for the ability panel. With a null or
    // empty list, showAbilities is not called and openButton keeps its current visibility.
    if (items.get(position).getAbility() != null && items.get(position).getAbility().size() > 0) {
      ArrayList<AbilityDetailEntity> abilities = new ArrayList<>();
      for (IndexNewEntity.DataBean.CasesBean.ListBean.AbilityBean abilityBean : items.get(position).getAbility()) {
        abilities.add(
                new AbilityDetailEntity(
                        abilityBean.getAbilityId(),
                        abilityBean.getScore(),
                        abilityBean.getName(),
                        abilityBean.getIconUrl()));
      }
      holder.showAbilities(abilities);
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    return items != null ? items.size() : 0;
  }

  /**
   * Appends only when both lists are non-null and non-empty, so an adapter that currently has zero
   * items ignores new data. notifyDataSetChanged rebinds every row, which replays the panel reset
   * for each.
   */
  public void addItems(List<IndexNewEntity.DataBean.CasesBean.ListBean> list) {
    if (list != null && items != null && list.size() > 0 && items.size() > 0) {
      this.items.addAll(list);
      notifyDataSetChanged();
    }
  }

  /**
   * Callbacks for row and avatar taps, registered with setListener by the hosting screen.
   */
  public interface ItemActionListener {
    /**
     * 点击列表项时回调
     *
     * @param courseId 列表项ID
     * @param fromType 来源，首页列表传 5
     * @param mediaType 媒体类型
     */
    void onItemClick(String courseId, int fromType, String mediaType);

    /**
     * 点击作者头像时回调
     *
     * @param authorId 作者ID
     */
    void onAuthorClick(String authorId);
  }

  /**
   * Looks up each row's views once. It serves as the click handler for the ability panel's open,
   * title and close controls; the panel starts off-screen to the right of the cover and slides in
   * over it.
   */
  public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private TextView priceView;
    private TextView nameView;
    private TextView peopleView;
    private TextView coinPriceView;
    private TextView subtitleView;

    private ImageView coverView;
    private CircleImageView authorAvatarView;
    private ImageView freeView;

    private LinearLayout itemLayout;
    private ImageView openButton;
    private ImageView memberBadgeView;
    private ImageView closeButton;
    private ImageView abilityTitleView;
    private ImageView vipView;

    private RelativeLayout abilityLayout;
    private RecyclerView abilityList;
    private ImageView programMemberBadgeView;
    private CircleImageView programAvatarView;
    private TextView killBuyView;
    private TextView lessonNumView;
    private TextView programCoinView;
    private FrameLayout imageFrame;

    /**
     * findViewById returns null for ids missing from the inflated layout, which is why some of
     * these views are null-checked in fillItem.
     */
    public ItemViewHolder(View view) {
      super(view);
      priceView = view.findViewById(R.id.tv_item_university_price);
      nameView = view.findViewById(R.id.tv_item_university_name);
      peopleView = view.findViewById(R.id.tv_item_university_people);
      coinPriceView = view.findViewById(R.id.tv_item_university_rmb_price);
      subtitleView = view.findViewById(R.id.tv_item_university_content);
      coverView = view.findViewById(R.id.iv_item_university_list_main);
      authorAvatarView = view.findViewById(R.id.civ_user_avatar);
      freeView = view.findViewById(R.id.iv_item_university_free);
      itemLayout = view.findViewById(R.id.ll_new_university_item);
      openButton = view.findViewById(R.id.iv_item_university_open);
      memberBadgeView = view.findViewById(R.id.iv_item_university_is_member);
      closeButton = view.findViewById(R.id.iv_ability_close);
      abilityTitleView = view.findViewById(R.id.iv_ability_title);
      vipView = view.findViewById(R.id.iv_item_university_vip);

      abilityLayout = view.findViewById(R.id.rl_ability);
      abilityList = view.findViewById(R.id.rlv_ability);
      programMemberBadgeView = view.findViewById(R.id.iv_item_university_is_memberx);
      programAvatarView = view.findViewById(R.id.civ_user_avatarx);
      killBuyView = view.findViewById(R.id.tv_kill_buy);
      lessonNumView = view.findViewById(R.id.tv_item_university_num);
      programCoinView = view.findViewById(R.id.tv_item_university_pricex);
      imageFrame = view.findViewById(R.id.fl_image);

      // The title view and the close button both collapse the panel; the open button expands it.
      openButton.setOnClickListener(this);
      closeButton.setOnClickListener(this);
      abilityTitleView.setOnClickListener(this);
    }

    /**
     * An empty or null list hides the open button and leaves the ability RecyclerView as it was.
     * Otherwise a new horizontal LinearLayoutManager and AbilityAdapter are set on each call.
     */
    public void showAbilities(ArrayList<AbilityDetailEntity> abilityList) {
      if (abilityList == null || abilityList.size() <= 0) {
        openButton.setVisibility(View.GONE);
        return;
      } else {
        openButton.setVisibility(View.VISIBLE);
      }
      LinearLayoutManager manager = new LinearLayoutManager(context);
      manager.setOrientation(LinearLayoutManager.HORIZONTAL);
      manager.setSmoothScrollbarEnabled(true);
      manager.setAutoMeasureEnabled(true);
      this.abilityList.setLayoutManager(manager);
      this.abilityList.setHasFixedSize(true);
      // Nested scrolling is off so the horizontal ability strip does not pass its scrolls to the
      // home list.
      this.abilityList.setNestedScrollingEnabled(false);

      AbilityAdapter abilityAdapter =
              new AbilityAdapter(abilityList, context);
      this.abilityList.setAdapter(abilityAdapter);
    }

    @Override
    public void onClick(View view) {
      switch (view.getId()) {
        // Slides the panel from the cover's right edge to translationX 0 over 200 ms, while the
        // close button spins from 45 to 360 degrees over 300 ms.
        case R.id.iv_item_university_open:
          {
            abilityLayout.setVisibility(View.VISIBLE);
            openButton.setVisibility(View.GONE);
            ObjectAnimator moveToEnd = ObjectAnimator.ofFloat(abilityLayout, "translationX",
                    coverView.getRight(), 0);
            moveToEnd.setDuration(200);
            moveToEnd.start();
            ObjectAnimator closeAnimator = ObjectAnimator.ofFloat(closeButton, "rotation", 45, 360);
            closeAnimator.setDuration(300);
            closeAnimator.start();
            // 收起上一个展开的能力面板
            if (ShapeApplication.openedAbilityCloseView != null
                    && ShapeApplication.openedAbilityOpenView != null
                    && ShapeApplication.openedAbilityLayout != null) {
              // The previous panel is only hidden and its open button shown again, without
              // animation; if the row that last opened is this same row, its own new panel is
              // hidden straight away.
              ShapeApplication.openedAbilityOpenView.setVisibility(View.VISIBLE);
              ShapeApplication.openedAbilityLayout.setVisibility(View.GONE);
            }
            // These static fields hold the last opened row's views and are shared by every adapter
            // instance in the process.
            ShapeApplication.openedAbilityCloseView = closeButton;
            ShapeApplication.openedAbilityOpenView = openButton;
            ShapeApplication.openedAbilityLayout = abilityLayout;
            break;
          }
        // Same collapse as the close button: slides from the cover's left to its right edge over
        // 200 ms and turns the close button from 360 back to 45 degrees.
        case R.id.iv_ability_title:
          {
            ObjectAnimator closeAbilities = ObjectAnimator.ofFloat(abilityLayout, "translationX",
                    coverView.getLeft(), coverView.getRight());
            closeAbilities.setDuration(200);
            closeAbilities.start();
            ObjectAnimator openButtonAnimator = ObjectAnimator.ofFloat(closeButton, "rotation", 360, 45);
            openButtonAnimator.setDuration(300);
            openButtonAnimator.start();
            // The listener is added after start(), yet still fires at the end, so the panel stays
            // visible while sliding out and is hidden only once it finishes.
            closeAbilities.addListener(
                    new Animator.AnimatorListener() {
                      @Override
                      public void onAnimationStart(Animator animator) {}

                      @Override
                      public void onAnimationEnd(Animator animator) {
                        openButton.setVisibility(View.VISIBLE);
                        abilityLayout.setVisibility(View.GONE);
                      }

                      @Override
                      public void onAnimationCancel(Animator animator) {}

                      @Override
                      public void onAnimationRepeat(Animator animator) {}
                    });

            break;
          }
        // Also runs on each bind via performClick from bindItem, animating the panel away even
        // when it is already hidden.
        case R.id.iv_ability_close:
          {
            ObjectAnimator closeAbilities = ObjectAnimator.ofFloat(abilityLayout, "translationX",
                    coverView.getLeft(), coverView.getRight());
            closeAbilities.setDuration(200);
            closeAbilities.start();
            ObjectAnimator openButtonAnimator = ObjectAnimator.ofFloat(closeButton, "rotation", 360, 45);
            openButtonAnimator.setDuration(300);
            openButtonAnimator.start();
            closeAbilities.addListener(
                    new Animator.AnimatorListener() {
                      @Override
                      public void onAnimationStart(Animator animator) {}

                      @Override
                      public void onAnimationEnd(Animator animator) {
                        openButton.setVisibility(View.VISIBLE);
                        abilityLayout.setVisibility(View.GONE);
                      }

                      @Override
                      public void onAnimationCancel(Animator animator) {}

                      @Override
                      public void onAnimationRepeat(Animator animator) {}
                    });

            break;
          }
      }
    }
  }
}
