/*
 * Feeds a RecyclerView of home-page cards from one of six entity lists, chosen by the constructor
 * that was called and recorded in listType: 0 for courses, 1 for programs, 2 for videos, 3 for
 * audios, 4 for free-area items and 5 for recommendations. onCreateViewHolder picks one of two
 * card layouts from layoutType. onBindViewHolder runs the entry animation, dispatches on listType
 * to a bind method that fills the avatar, name, people count, cover, price and ability views, and
 * wires item and avatar taps to ItemClickListener or, for courses, to CourseActionListener. Each
 * ItemViewHolder can slide an ability panel in and out. Static fields on ShapeApplication remember
 * the last opened panel, so opening another one collapses it.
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
import com.quavedor.shape.api.entity.HomeFreeEntity;
import com.quavedor.shape.api.entity.HomePageListEntity;
import com.quavedor.shape.api.entity.HomeRecommendEntity;
import com.quavedor.shape.api.entity.NewHomeListEntity;
import com.quavedor.shape.module.course.adapter.AbilityAdapter;
import com.quavedor.shape.module.member.activity.MemberRightsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Home页面专辑列表页
 */
public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.ItemViewHolder> {
    /**
     * Each constructor assigns at most one of these lists. listType tells getItemCount,
     * onBindViewHolder and the click handlers which list to read; the lists that were not assigned
     * stay null.
     */
    private List<HomePageListEntity.DataBean.CasesBean.ProgramBean> programs;
    private List<HomePageListEntity.DataBean.CasesBean.VideoBean> videos;
    private List<HomePageListEntity.DataBean.CasesBean.AudioBean> audios;
    private List<HomeFreeEntity.DataBean.FreeAreaBean> freeAreas;
    private List<NewHomeListEntity.DataBean.CoursesBean> courses;
    private List<HomeRecommendEntity.DataBean.RecommendedBean> recommendations;

    private Context context;
    /**
     * The constructors also set 4 for free-area items and 5 for recommendations. In every
     * dispatch, any value other than 1 to 5 falls through to the course branch. The comparisons
     * unbox this Short.
     */
    private Short listType; //用来辨别是知识还是课程，课程的默认是0，专辑是1，视频是2，音频是3
    /**
     * A value of 1 inflates item_new_university_list, and any other value inflates
     * item_new_university_list_data. Only the three-argument course constructor changes this from
     * 1. findViewById returns null for an id the inflated layout lacks, and the null checks on
     * numText, priceTextX, imageFrame and killBuyText in bindCourse depend on that.
     */
    private Short layoutType = 1; //辨别使用哪个布局
    /**
     * Starts at -1, so position 0 animates on its first bind. The value only grows, so rebinding a
     * lower position never animates again. addCourses does not reset it, so appended rows animate
     * when they first appear.
     */
    private int lastAnimatedPosition = -1;  //当前次数的list的有数据的最后一个的下标

    /**
     * Takes the list for listType 1, 2 or 3 out of cases, and cases is dereferenced only in those
     * three cases. For any other listType no list is assigned, so getItemCount returns 0.
     */
    public HomeListAdapter(Context context, HomePageListEntity.DataBean.CasesBean cases, Short listType) {
        this.context = context;
        this.listType = listType;
        if (this.listType == 1) {
            programs = cases.getProgram();
        } else if (this.listType == 2) {
            videos = cases.getVideo();
        } else if (this.listType == 3) {
            audios = cases.getAudio();
        }
    }

    /**
     * Course list with the default layoutType of 1 and listType 0, so taps go to
     * CourseActionListener.
     */
    public HomeListAdapter(Context context, List<NewHomeListEntity.DataBean.CoursesBean> courses) {
        this.context = context;
        this.courses = courses;
        this.listType = 0;
    }

    /**
     * Same as the two-argument course constructor except that its Short argument goes into
     * layoutType. Any value other than 1 selects item_new_university_list_data in
     * onCreateViewHolder, while listType stays 0.
     */
    public HomeListAdapter(Context context, List<NewHomeListEntity.DataBean.CoursesBean> courses, Short listType) {
        this.context = context;
        this.courses = courses;
        this.layoutType = listType;
        this.listType = 0;
    }

    /**
     * The String parameter is not read. Because generics are erased, it is what keeps this
     * overload's signature apart from the two-argument course constructor, which also takes a
     * Context and a List.
     */
    public HomeListAdapter(Context context, List<HomeFreeEntity.DataBean.FreeAreaBean> freeAreas, String free) {
        this.context = context;
        this.freeAreas = freeAreas;
        this.listType = 4;
    }

    /**
     * Neither String parameter is read. Two of them keep this overload apart from the free-area
     * constructor (Context, List, String) and the course constructor (Context, List, Short).
     */
    public HomeListAdapter(Context context, List<HomeRecommendEntity.DataBean.RecommendedBean> recommendations, String type, String recommend) {
        this.context = context;
        this.recommendations = recommendations;
        this.listType = 5;
    }

    /**
     * Cancels any entry animation that animateItem started on the card. A card that scrolls off
     * screen while still sliding in therefore does not keep that animation attached.
     */
    @Override
    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemLayout.clearAnimation();
    }

    /**
     * Plays item_bottom_in only for a position beyond every one animated before. Example: after
     * binding positions 0 to 5, lastAnimatedPosition is 5. Rebinding position 3 on a scroll back
     * up does nothing, while binding position 6 animates and stores 6.
     */
    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;        //每次都把lastPosition设置为现在的position,如果position<=lastPosition则不执行动画
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.item_bottom_in));
        }
    }

    /**
     * Receives taps for list types 1 to 5. onItemClick gets the item id, the adapter's listType
     * and the item's media type; onAvatarClick gets the id from the item's user info.
     */
    public interface ItemClickListener {
        void onItemClick(String url, int mListType, String mediaType);

        void onAvatarClick(String userId);
    }

    /**
     * Stays null until setClickListener(ItemClickListener) is called. The handlers in
     * onBindViewHolder call it directly for list types 1 to 5, so it must be set before the user
     * taps a card in those lists.
     */
    private ItemClickListener clickListener;

    public void setClickListener(ItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * Receives taps for course lists, meaning any listType outside 1 to 5. Unlike onItemClick,
     * onCourseClick carries no list type.
     */
    public interface CourseActionListener {
        void onCourseClick(String id, String mediaType);

        void onCourseAvatarClick(String id);

    }

    /**
     * Stays null until the CourseActionListener overload of setClickListener is called. Course
     * card and avatar taps call it directly.
     */
    private CourseActionListener courseListener;

    /**
     * Overloads setClickListener by parameter type. The static type of the argument alone decides
     * whether clickListener or courseListener is set.
     */
    public void setClickListener(CourseActionListener courseListener) {
        this.courseListener = courseListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (layoutType == 1) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_university_list, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_university_list_data, parent, false);
        }
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Clicking closeButton programmatically runs the close branch of ItemViewHolder.onClick.
        // That branch slides the ability panel out and, when the animation ends, hides it and
        // shows openButton, so a freshly bound card starts collapsed. Every bind method repeats
        // these two calls.
        holder.closeButton.setTag(position);
        holder.closeButton.performClick();
        // A holder marked not recyclable is not put in the recycled pool and handed to another
        // position. Views a bind method leaves untouched, such as nameText when the title is
        // empty, therefore keep the inflated layout's values rather than another row's.
        holder.setIsRecyclable(false);
        animateItem(holder.itemLayout, position);
        // Same dispatch as getItemCount. Values 1 to 5 read their own list, and anything else
        // binds a course.
        if (listType == 1) {
            bindProgram(holder, position);
        } else if (listType == 2) {
            bindVideo(holder, position);
        } else if (listType == 3) {
            bindAudio(holder, position);
        } else if (listType == 4) {
            bindFreeArea(holder, position);
        } else if (listType == 5) {
            bindRecommendation(holder, position);
        } else {
            // An exception from bindCourse, for example a course whose media type is null reaching
            // equals, is printed and swallowed. The card keeps whatever was set before the
            // exception.
            try {
                bindCourse(holder, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // position is the one captured when the card was bound. The tap reports the id and media
        // type of that element in the list selected by listType.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listType == 1) {
                    clickListener.onItemClick(programs.get(position).getId(), listType, programs.get(position).getMediaType());
                } else if (listType == 2) {
                    clickListener.onItemClick(videos.get(position).getId(), listType, videos.get(position).getMediaType());
                } else if (listType == 3) {
                    clickListener.onItemClick(audios.get(position).getId(), listType, audios.get(position).getMediaType());
                } else if (listType == 4) {
                    clickListener.onItemClick(freeAreas.get(position).getId(), listType, freeAreas.get(position).getMediaType());
                } else if (listType == 5) {
                    clickListener.onItemClick(recommendations.get(position).getId(), listType, recommendations.get(position).getMediaType());
                } else {
                    // Course lists route to courseListener instead of clickListener.
                    courseListener.onCourseClick(courses.get(position).getId(), courses.get(position).getMediaType());
                }
            }
        });

        //点击头像
        holder.userAvatar.setOnClickListener(new View.OnClickListener() {
            // The tap is forwarded only when the item has user info; a null user info makes it do
            // nothing.
            public void onClick(View v) {
                if (listType == 1) {
                    if (programs.get(position).getUserInfo() != null)
                        clickListener.onAvatarClick(programs.get(position).getUserInfo().getId());
                } else if (listType == 2) {
                    if (videos.get(position).getUserInfo() != null)
                        clickListener.onAvatarClick(videos.get(position).getUserInfo().getId());
                } else if (listType == 3) {
                    if (audios.get(position).getUserInfo() != null)
                        clickListener.onAvatarClick(audios.get(position).getUserInfo().getId());
                } else if (listType == 4) {
                    if (freeAreas.get(position).getUserInfo() != null)
                        clickListener.onAvatarClick(freeAreas.get(position).getUserInfo().getId());
                } else if (listType == 5) {
                    if (recommendations.get(position).getUserInfo() != null)
                        clickListener.onAvatarClick(recommendations.get(position).getUserInfo().getId());
                } else {
                    if (courses.get(position).getUserInfo() != null)
                        courseListener.onCourseAvatarClick(courses.get(position).getUserInfo().getId());
                }
            }
        });

        // userAvatarX gets the same handler as userAvatar. Only bindCourse shows userAvatarX, for
        // courses whose media type is "program"; the other bind methods load userAvatar only.
        holder.userAvatarX.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listType == 1) {
                    if (programs.get(position).getUserInfo() != null)
                        clickListener.onAvatarClick(programs.get(position).getUserInfo().getId());
                } else if (listType == 2) {
                    if (videos.get(position).getUserInfo() != null)
                        clickListener.onAvatarClick(videos.get(position).getUserInfo().getId());
                } else if (listType == 3) {
                    if (audios.get(position).getUserInfo() != null)
                        clickListener.onAvatarClick(audios.get(position).getUserInfo().getId());
                } else if (listType == 4) {
                    if (freeAreas.get(position).getUserInfo() != null)
                        clickListener.onAvatarClick(freeAreas.get(position).getUserInfo().getId());
                } else if (listType == 5) {
                    if (recommendations.get(position).getUserInfo() != null)
                        clickListener.onAvatarClick(recommendations.get(position).getUserInfo().getId());
                } else {
                    if (courses.get(position).getUserInfo() != null)
                        courseListener.onCourseAvatarClick(courses.get(position).getUserInfo().getId());
                }
            }
        });
    }

    /**
     * Fills a card from a course. Media type "program" switches the card to an author style:
     * userAvatarX, the author's nickname as a non-bold name, the plan-person icon, the coin price
     * in priceTextX and no lesson count. Every other media type uses the title style with
     * userAvatar, a bold title, the subtitle and the person icon.
     */
    private void bindCourse(ItemViewHolder holder, final int position) {
        holder.closeButton.setTag(position);
        holder.closeButton.performClick();

        // getMediaType() must be non-null here; otherwise the exception goes to the catch in
        // onBindViewHolder.
        if (courses.get(position).getMediaType().equals("program")) {
            // Both avatar pairs are set explicitly in each branch, so only one avatar and at most
            // one member badge show.
            holder.userAvatarX.setVisibility(View.VISIBLE);
            holder.isMemberImageX.setVisibility(View.GONE);

            holder.userAvatar.setVisibility(View.GONE);
            holder.isMemberImage.setVisibility(View.GONE);

            // imageFrame is looked up by id and may be null in the inflated layout.
            if (holder.imageFrame != null) {
                holder.imageFrame.setVisibility(View.GONE);
            }
            // Glide.clear cancels any earlier request on the view before the new load, so an older
            // image cannot arrive after the new one. The load is skipped when the URL is empty.
            if (courses.get(position).getUserInfo() != null && !TextUtils.isEmpty(courses.get(position).getUserInfo().getAvatarUrl())) {
                Glide.clear(holder.userAvatarX);
                Glide.with(context)
                        .load(courses.get(position).getUserInfo().getAvatarUrl())
                        .into(holder.userAvatarX);
            }

            // An isMember of "0" hides the badge, and any other non-empty value shows it. Missing
            // user info or an empty value leaves the GONE set just above.
            if (courses.get(position).getUserInfo() != null && !TextUtils.isEmpty(courses.get(position).getUserInfo().getIsMember())) {
                if (courses.get(position).getUserInfo().getIsMember().equals("0")) {
                    holder.isMemberImageX.setVisibility(View.GONE);
                } else {
                    holder.isMemberImageX.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Non-program courses use the same steps on userAvatar and isMemberImage, hiding the X
            // variants.
            holder.userAvatarX.setVisibility(View.GONE);
            holder.isMemberImageX.setVisibility(View.GONE);

            holder.isMemberImage.setVisibility(View.GONE);
            holder.userAvatar.setVisibility(View.VISIBLE);

            if (courses.get(position).getUserInfo() != null && !TextUtils.isEmpty(courses.get(position).getUserInfo().getAvatarUrl())) {
                Glide.clear(holder.userAvatar);
                Glide.with(context)
                        .load(courses.get(position).getUserInfo().getAvatarUrl())
                        .into(holder.userAvatar);
            }

            if (courses.get(position).getUserInfo() != null && !TextUtils.isEmpty(courses.get(position).getUserInfo().getIsMember())) {
                if (courses.get(position).getUserInfo().getIsMember().equals("0")) {
                    holder.isMemberImage.setVisibility(View.GONE);
                } else {
                    holder.isMemberImage.setVisibility(View.VISIBLE);
                }
            }
        }

        // Example: a non-program course with a lesson count of 12 shows "/12节". Program courses
        // get empty text. When the lesson count is null, numText is left as it was.
        if (courses.get(position).getLessonNum() != null) {
            if (holder.numText != null && !courses.get(position).getMediaType().equals("program")) {
                holder.numText.setText("/" + courses.get(position).getLessonNum() + "节");
            } else if (holder.numText != null) {
                holder.numText.setText("");
            }
        }

        // A sale type of "0" hides the badge. "1" and "2" each set a label, a text colour and a
        // background, then show it. Any other non-null value leaves the badge as it was, and null
        // hides it if the layout has it.
        if (courses.get(position).getSaleType() != null) {
            if (courses.get(position).getSaleType().equals("0")) {
                holder.killBuyText.setVisibility(View.GONE);
            } else if (courses.get(position).getSaleType().equals("1")) {
                holder.killBuyText.setText("秒杀");
                holder.killBuyText.setTextColor(Color.parseColor("#f63a3a"));
                holder.killBuyText.setBackgroundResource(R.drawable.backgound_video_kill);
                holder.killBuyText.setVisibility(View.VISIBLE);
            } else if (courses.get(position).getSaleType().equals("2")) {
                holder.killBuyText.setText("特价");
                holder.killBuyText.setTextColor(Color.parseColor("#F1920A"));
                holder.killBuyText.setBackgroundResource(R.drawable.backgound_video_buy);
                holder.killBuyText.setVisibility(View.VISIBLE);
            }
        } else {
            if (holder.killBuyText != null) {
                holder.killBuyText.setVisibility(View.GONE);
            }
        }

        // An isvip of "1" shows the VIP image and any other non-empty value hides it. An empty
        // value leaves the image as inflated.
        if (!TextUtils.isEmpty(courses.get(position).getIsvip())) {
            if (courses.get(position).getIsvip().equals("1")) {
                holder.vipImage.setVisibility(View.VISIBLE);
            } else {
                holder.vipImage.setVisibility(View.GONE);
            }
        }
        // Tapping the VIP image opens MemberRightsActivity from the adapter's context.
        holder.vipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MemberRightsActivity.class);
                context.startActivity(intent);
            }
        });
        // TextUtils.equals accepts a null media type, unlike the equals calls above.
        // setFakeBoldText changes the TextView's paint, and both branches set it because the paint
        // keeps its last value.
        if (TextUtils.equals(courses.get(position).getMediaType(), "program")) {
            holder.contentText.setVisibility(View.GONE);
            holder.nameText.getPaint().setFakeBoldText(false);
            // The name is replaced only when a non-empty nickname exists; otherwise nameText keeps
            // its current text.
            if (courses.get(position).getUserInfo()!=null&&courses.get(position).getUserInfo().getNickname()!=null&&!TextUtils.isEmpty(courses.get(position).getUserInfo().getNickname())) {
                holder.nameText.setText(courses.get(position).getUserInfo().getNickname());
            }
            // setCompoundDrawables draws a drawable with the bounds it already has, so the bounds
            // are set from the drawable's minimum size first.
            Drawable peopleIcon = context.getResources().getDrawable(R.drawable.icon_home_plan_person);
            peopleIcon.setBounds(0, 0, peopleIcon.getMinimumWidth(), peopleIcon.getMinimumHeight());
            holder.peopleText.setCompoundDrawables(peopleIcon, null, null, null);
        } else {
            if (!TextUtils.isEmpty(courses.get(position).getSubtitle())) {
                holder.contentText.setVisibility(View.VISIBLE);
                holder.contentText.setText(courses.get(position).getSubtitle());
            } else {
                holder.contentText.setVisibility(View.GONE);
            }
            holder.nameText.getPaint().setFakeBoldText(true);
            if (!TextUtils.isEmpty(courses.get(position).getTitle())) {
                holder.nameText.setText(courses.get(position).getTitle());
            }
            Drawable peopleIcon = context.getResources().getDrawable(R.drawable.icon_home_person);
            peopleIcon.setBounds(0, 0, peopleIcon.getMinimumWidth(), peopleIcon.getMinimumHeight());
            holder.peopleText.setCompoundDrawables(peopleIcon, null, null, null);
        }
        holder.peopleText.setText(courses.get(position).getStudentNum());
        // The placeholder shows while the cover loads.
        Glide.clear(holder.coverImage);
        Glide.with(context)
                .load(courses.get(position).getCoverV160())
                .placeholder(R.drawable.icon_account_bitmap)
                .into(holder.coverImage);

        // A coin price of exactly "0", "0.0" or "0.00" counts as free: both price texts are hidden
        // and the free badge is shown. Any other coin price, including null or empty, takes the
        // paid branch. Example: coin price "1.5" and price "9" on a non-program course show "￥9"
        // in priceText and "1.5" plus the coin label in rmbPriceText. A program course puts "1.5"
        // in priceTextX and hides rmbPriceText.
        if (!TextUtils.equals(courses.get(position).getCoinPrice(), "0") && !TextUtils.equals(courses.get(position).getCoinPrice(), "0.0") && !TextUtils.equals(courses.get(position).getCoinPrice(), "0.00")) {
            // In the paid branch, the lesson count in numText becomes visible; the free branch
            // hides it.
            if (holder.numText != null) {
                holder.numText.setVisibility(View.VISIBLE);
            }
            holder.freeImage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(courses.get(position).getPrice()) && !TextUtils.equals(courses.get(position).getPrice(), "0")) {
                holder.priceText.setVisibility(View.VISIBLE);
                holder.priceText.setText("￥" + courses.get(position).getPrice());
            } else {
                holder.priceText.setVisibility(View.GONE);
            }

            // An empty coin price reaches this branch but hides rmbPriceText, leaving only the
            // cash price.
            if (!TextUtils.isEmpty(courses.get(position).getCoinPrice()) && !TextUtils.equals(courses.get(position).getCoinPrice(), "0")) {
                holder.rmbPriceText.setVisibility(View.VISIBLE);
                if (courses.get(position).getMediaType().equals("program")) {
                    holder.priceTextX.setText((courses.get(position).getCoinPrice()));
                    holder.priceTextX.setVisibility(View.VISIBLE);
                    holder.rmbPriceText.setVisibility(View.GONE);
                } else {
                    holder.rmbPriceText.setText((courses.get(position).getCoinPrice()) + " 趁早币");
                    holder.priceTextX.setVisibility(View.GONE);
                    holder.rmbPriceText.setVisibility(View.VISIBLE);
                }
            } else {
                holder.rmbPriceText.setVisibility(View.GONE);
            }
        } else {
            holder.priceText.setVisibility(View.GONE);
            holder.rmbPriceText.setVisibility(View.GONE);
            holder.freeImage.setVisibility(View.VISIBLE);
            // priceTextX and numText are looked up by id and may be null in the inflated layout.
            if (holder.priceTextX != null) {
                holder.priceTextX.setVisibility(View.GONE);
            }
            if (holder.numText != null) {
                holder.numText.setVisibility(View.GONE);
            }
        }

        // The ability panel is filled only for a non-empty ability list. Otherwise showAbilities
        // is not called and openButton keeps whatever visibility it already has.
        if (courses.get(position).getAbility() != null && courses.get(position).getAbility().size() > 0) {
            ArrayList<AbilityDetailEntity> list = new ArrayList<>();
            // Copies each nested ability into an AbilityDetailEntity of id, score, name and detail
            // URL. The other bind methods pass the icon URL in that fourth position.
            for (NewHomeListEntity.DataBean.CoursesBean.AbilityDetailEntity abilityDetailEntity : courses.get(position).getAbility()) {
                list.add(new AbilityDetailEntity(abilityDetailEntity.getAbilityId(), abilityDetailEntity.getScore(), abilityDetailEntity.getName(), abilityDetailEntity.getDetailUrl()));
            }
            holder.showAbilities(list);
        }
    }

    /**
     * Fills a card from a recommendation using the same program/title split as bindCourse, always
     * on userAvatar and isMemberImage. The price texts are swapped relative to bindCourse: the
     * coin price goes into priceText as plain text and the cash price, prefixed with ￥, into
     * rmbPriceText. numText, priceTextX and killBuyText are not touched.
     */
    private void bindRecommendation(ItemViewHolder holder, final int position) {
        holder.closeButton.setTag(position);
        holder.closeButton.performClick();
        if (!TextUtils.isEmpty(recommendations.get(position).getIsvip())) {
            if (recommendations.get(position).getIsvip().equals("1")) {
                holder.vipImage.setVisibility(View.VISIBLE);
            } else {
                holder.vipImage.setVisibility(View.GONE);
            }
        }
        // Unlike bindCourse, the avatar is loaded whenever user info exists, without checking the
        // URL for emptiness.
        if (recommendations.get(position).getUserInfo() != null) {
            Glide.clear(holder.userAvatar);
            Glide.with(context)
                    .load(recommendations.get(position).getUserInfo().getAvatarUrl())
                    .into(holder.userAvatar);
        }

        if (recommendations.get(position).getUserInfo() != null && !TextUtils.isEmpty(recommendations.get(position).getUserInfo().getIsMember())) {
            if (recommendations.get(position).getUserInfo().getIsMember().equals("0")) {
                holder.isMemberImage.setVisibility(View.GONE);
            } else {
                holder.isMemberImage.setVisibility(View.VISIBLE);
            }
        }

        holder.vipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MemberRightsActivity.class);
                context.startActivity(intent);
            }
        });

        // With media type "program", the name is the author's nickname without bold and the
        // plan-person icon is used. Otherwise the bold title, the subtitle and the person icon are
        // used.
        if (TextUtils.equals(recommendations.get(position).getMediaType(), "program")) {
            holder.contentText.setVisibility(View.GONE);
            holder.nameText.getPaint().setFakeBoldText(false);
            if (recommendations.get(position).getUserInfo() != null && !TextUtils.isEmpty(recommendations.get(position).getUserInfo().getNickname())) {
                holder.nameText.setText(recommendations.get(position).getUserInfo().getNickname());
            }
            Drawable peopleIcon = context.getResources().getDrawable(R.drawable.icon_home_plan_person);
            peopleIcon.setBounds(0, 0, peopleIcon.getMinimumWidth(), peopleIcon.getMinimumHeight());
            holder.peopleText.setCompoundDrawables(peopleIcon, null, null, null);
        } else {
            if (!TextUtils.isEmpty(recommendations.get(position).getSubtitle())) {
                holder.contentText.setVisibility(View.VISIBLE);
                holder.contentText.setText(recommendations.get(position).getSubtitle());
            } else {
                holder.contentText.setVisibility(View.GONE);
            }
            holder.nameText.getPaint().setFakeBoldText(true);
            if (!TextUtils.isEmpty(recommendations.get(position).getTitle())) {
                holder.nameText.setText(recommendations.get(position).getTitle());
            }
            Drawable peopleIcon = context.getResources().getDrawable(R.drawable.icon_home_person);
            peopleIcon.setBounds(0, 0, peopleIcon.getMinimumWidth(), peopleIcon.getMinimumHeight());
            holder.peopleText.setCompoundDrawables(peopleIcon, null, null, null);
        }
        holder.peopleText.setText(recommendations.get(position).getStudentNum());
        Glide.clear(holder.coverImage);
        Glide.with(context)
                .load(recommendations.get(position).getCoverV160())
                .placeholder(R.drawable.icon_account_bitmap)
                .into(holder.coverImage);

        // Uses the same zero test as bindCourse: "0", "0.0" and "0.00" mean free, and anything
        // else, null included, takes the paid branch.
        if (!TextUtils.equals(recommendations.get(position).getCoinPrice(), "0") && !TextUtils.equals(recommendations.get(position).getCoinPrice(), "0.0") && !TextUtils.equals(recommendations.get(position).getCoinPrice(), "0.00")) {
            holder.freeImage.setVisibility(View.GONE);
            // Inside the paid branch, an empty or "0" coin price hides priceText. An empty or "0"
            // cash price hides rmbPriceText, independently.
            if (!TextUtils.isEmpty(recommendations.get(position).getCoinPrice()) && !TextUtils.equals(recommendations.get(position).getCoinPrice(), "0")) {
                holder.priceText.setVisibility(View.VISIBLE);
                holder.priceText.setText(recommendations.get(position).getCoinPrice());
            } else {
                holder.priceText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(recommendations.get(position).getPrice()) && !TextUtils.equals(recommendations.get(position).getPrice(), "0")) {
                holder.rmbPriceText.setVisibility(View.VISIBLE);
                holder.rmbPriceText.setText("￥" + recommendations.get(position).getPrice());
            } else {
                holder.rmbPriceText.setVisibility(View.GONE);
            }
        } else {
            holder.priceText.setVisibility(View.GONE);
            holder.rmbPriceText.setVisibility(View.GONE);
            holder.freeImage.setVisibility(View.VISIBLE);
        }
        // Abilities are converted with the icon URL as the fourth constructor argument.
        if (recommendations.get(position).getAbility() != null && recommendations.get(position).getAbility().size() > 0) {
            ArrayList<AbilityDetailEntity> list = new ArrayList<>();
            for (HomeRecommendEntity.DataBean.RecommendedBean.AbilityBean abilityBean : recommendations.get(position).getAbility()) {
                list.add(new AbilityDetailEntity(abilityBean.getAbilityId(), abilityBean.getScore(), abilityBean.getName(), abilityBean.getIconUrl()));
            }
            holder.showAbilities(list);
        }
    }

    /**
     * Follows bindRecommendation step for step, reading a free-area item instead.
     */
    private void bindFreeArea(ItemViewHolder holder, final int position) {
        holder.closeButton.setTag(position);
        holder.closeButton.performClick();
        if (!TextUtils.isEmpty(freeAreas.get(position).getIsvip())) {
            if (freeAreas.get(position).getIsvip().equals("1")) {
                holder.vipImage.setVisibility(View.VISIBLE);
            } else {
                holder.vipImage.setVisibility(View.GONE);
            }
        }

        if (freeAreas.get(position).getUserInfo() != null) {
            Glide.clear(holder.userAvatar);
            Glide.with(context)
                    .load(freeAreas.get(position).getUserInfo().getAvatarUrl())
                    .into(holder.userAvatar);
        }

        if (freeAreas.get(position).getUserInfo() != null && !TextUtils.isEmpty(freeAreas.get(position).getUserInfo().getIsMember())) {
            if (freeAreas.get(position).getUserInfo().getIsMember().equals("0")) {
                holder.isMemberImage.setVisibility(View.GONE);
            } else {
                holder.isMemberImage.setVisibility(View.VISIBLE);
            }
        }

        holder.vipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MemberRightsActivity.class);
                context.startActivity(intent);
            }
        });

        // The same program/title split as the other binders, keyed on the free-area item's media
        // type.
        if (TextUtils.equals(freeAreas.get(position).getMediaType(), "program")) {
            holder.contentText.setVisibility(View.GONE);
            holder.nameText.getPaint().setFakeBoldText(false);
            if (freeAreas.get(position).getUserInfo() != null && !TextUtils.isEmpty(freeAreas.get(position).getUserInfo().getNickname())) {
                holder.nameText.setText(freeAreas.get(position).getUserInfo().getNickname());
            }
            Drawable peopleIcon = context.getResources().getDrawable(R.drawable.icon_home_plan_person);
            peopleIcon.setBounds(0, 0, peopleIcon.getMinimumWidth(), peopleIcon.getMinimumHeight());
            holder.peopleText.setCompoundDrawables(peopleIcon, null, null, null);
        } else {
            if (!TextUtils.isEmpty(freeAreas.get(position).getSubtitle())) {
                holder.contentText.setVisibility(View.VISIBLE);
                holder.contentText.setText(freeAreas.get(position).getSubtitle());
            } else {
                holder.contentText.setVisibility(View.GONE);
            }
            holder.nameText.getPaint().setFakeBoldText(true);
            if (!TextUtils.isEmpty(freeAreas.get(position).getTitle())) {
                holder.nameText.setText(freeAreas.get(position).getTitle());
            }
            Drawable peopleIcon = context.getResources().getDrawable(R.drawable.icon_home_person);
            peopleIcon.setBounds(0, 0, peopleIcon.getMinimumWidth(), peopleIcon.getMinimumHeight());
            holder.peopleText.setCompoundDrawables(peopleIcon, null, null, null);
        }
        holder.peopleText.setText(freeAreas.get(position).getStudentNum());
        Glide.clear(holder.coverImage);
        Glide.with(context)
                .load(freeAreas.get(position).getCoverV160())
                .placeholder(R.drawable.icon_account_bitmap)
                .into(holder.coverImage);

        // Applies the same zero test and the same coin-to-priceText, cash-to-rmbPriceText mapping
        // as bindRecommendation.
        if (!TextUtils.equals(freeAreas.get(position).getCoinPrice(), "0") && !TextUtils.equals(freeAreas.get(position).getCoinPrice(), "0.0") && !TextUtils.equals(freeAreas.get(position).getCoinPrice(), "0.00")) {
            holder.freeImage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(freeAreas.get(position).getCoinPrice()) && !TextUtils.equals(freeAreas.get(position).getCoinPrice(), "0")) {
                holder.priceText.setVisibility(View.VISIBLE);
                holder.priceText.setText(freeAreas.get(position).getCoinPrice());
            } else {
                holder.priceText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(freeAreas.get(position).getPrice()) && !TextUtils.equals(freeAreas.get(position).getPrice(), "0")) {
                holder.rmbPriceText.setVisibility(View.VISIBLE);
                holder.rmbPriceText.setText("￥" + freeAreas.get(position).getPrice());
            } else {
                holder.rmbPriceText.setVisibility(View.GONE);
            }
        } else {
            holder.priceText.setVisibility(View.GONE);
            holder.rmbPriceText.setVisibility(View.GONE);
            holder.freeImage.setVisibility(View.VISIBLE);
        }
        if (freeAreas.get(position).getAbility() != null && freeAreas.get(position).getAbility().size() > 0) {
            ArrayList<AbilityDetailEntity> list = new ArrayList<>();
            for (HomeFreeEntity.DataBean.FreeAreaBean.AbilityBean abilityBean : freeAreas.get(position).getAbility()) {
                list.add(new AbilityDetailEntity(abilityBean.getAbilityId(), abilityBean.getScore(), abilityBean.getName(), abilityBean.getIconUrl()));
            }
            holder.showAbilities(list);
        }
    }

    /**
     * Audio cards always use the title style: bold title, subtitle line, person icon and the
     * picture_16 cover. getUserInfo() is dereferenced directly here, so every audio item must
     * carry user info.
     */
    private void bindAudio(ItemViewHolder holder, final int position) {

        holder.closeButton.setTag(position);
        holder.closeButton.performClick();
        if (!TextUtils.isEmpty(audios.get(position).getIsvip())) {
            if (audios.get(position).getIsvip().equals("1")) {
                holder.vipImage.setVisibility(View.VISIBLE);
            } else {
                holder.vipImage.setVisibility(View.GONE);
            }
        }
        // Bold is set only together with a non-empty title. An empty title leaves nameText and its
        // paint as they were.
        if (!TextUtils.isEmpty(audios.get(position).getTitle())) {
            holder.nameText.setText(audios.get(position).getTitle());
            holder.nameText.getPaint().setFakeBoldText(true);
        }

        if (!TextUtils.isEmpty(audios.get(position).getSubtitle())) {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(audios.get(position).getSubtitle());
        } else {
            holder.contentText.setVisibility(View.GONE);
        }

        Glide.clear(holder.userAvatar);
        Glide.with(context)
                .load(audios.get(position).getUserInfo().getAvatarUrl())
                .into(holder.userAvatar);

        // An isMember of "0" hides the member badge, and any other non-empty value shows it.
        if (!TextUtils.isEmpty(audios.get(position).getUserInfo().getIsMember())) {
            if (audios.get(position).getUserInfo().getIsMember().equals("0")) {
                holder.isMemberImage.setVisibility(View.GONE);
            } else {
                holder.isMemberImage.setVisibility(View.VISIBLE);
            }
        }
        holder.vipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MemberRightsActivity.class);
                context.startActivity(intent);
            }
        });

        // The person icon's bounds are set before setCompoundDrawables for the same reason as in
        // bindCourse.
        holder.peopleText.setText(audios.get(position).getStudentNum());
        Drawable peopleIcon = context.getResources().getDrawable(R.drawable.icon_home_person);
        peopleIcon.setBounds(0, 0, peopleIcon.getMinimumWidth(), peopleIcon.getMinimumHeight());
        holder.peopleText.setCompoundDrawables(peopleIcon, null, null, null);
        Glide.clear(holder.coverImage);
        Glide.with(context)
                .load(audios.get(position).getPicture_16())
                .placeholder(R.drawable.icon_account_bitmap)
                .into(holder.coverImage);

        // Applies the same zero test and price mapping as bindRecommendation.
        if (!TextUtils.equals(audios.get(position).getCoinPrice(), "0") && !TextUtils.equals(audios.get(position).getCoinPrice(), "0.0") && !TextUtils.equals(audios.get(position).getCoinPrice(), "0.00")) {
            holder.freeImage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(audios.get(position).getCoinPrice()) && !TextUtils.equals(audios.get(position).getCoinPrice(), "0")) {
                holder.priceText.setVisibility(View.VISIBLE);
                holder.priceText.setText(audios.get(position).getCoinPrice());
            } else {
                holder.priceText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(audios.get(position).getPrice()) && !TextUtils.equals(audios.get(position).getPrice(), "0")) {
                holder.rmbPriceText.setVisibility(View.VISIBLE);
                holder.rmbPriceText.setText("￥" + audios.get(position).getPrice());
            } else {
                holder.rmbPriceText.setVisibility(View.GONE);
            }
        } else {
            holder.priceText.setVisibility(View.GONE);
            holder.rmbPriceText.setVisibility(View.GONE);
            holder.freeImage.setVisibility(View.VISIBLE);
        }

        // Copies each audio ability into an AbilityDetailEntity with its icon URL and hands the
        // list to the panel.
        if (audios.get(position).getAbility() != null && audios.get(position).getAbility().size() > 0) {
            ArrayList<AbilityDetailEntity> list = new ArrayList<>();
            for (HomePageListEntity.DataBean.CasesBean.AudioBean.AbilityBean abilityBean : audios.get(position).getAbility()) {
                list.add(new AbilityDetailEntity(abilityBean.getAbilityId(), abilityBean.getScore(), abilityBean.getName(), abilityBean.getIconUrl()));
            }
            holder.showAbilities(list);
        }
    }

    /**
     * Video cards use the same title style and steps as bindAudio, reading a video item and its
     * picture_16 cover. getUserInfo() is dereferenced directly, so each video item must carry user
     * info.
     */
    private void bindVideo(ItemViewHolder holder, final int position) {
        holder.closeButton.setTag(position);
        holder.closeButton.performClick();
        if (!TextUtils.isEmpty(videos.get(position).getIsvip())) {
            if (videos.get(position).getIsvip().equals("1")) {
                holder.vipImage.setVisibility(View.VISIBLE);
            } else {
                holder.vipImage.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(videos.get(position).getTitle())) {
            holder.nameText.setText(videos.get(position).getTitle());
            holder.nameText.getPaint().setFakeBoldText(true);
        }

        if (!TextUtils.isEmpty(videos.get(position).getSubtitle())) {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(videos.get(position).getSubtitle());
        } else {
            holder.contentText.setVisibility(View.GONE);
        }

        holder.contentText.setVisibility(View.VISIBLE);
        holder.contentText.setText(videos.get(position).getSubtitle());
        Glide.clear(holder.userAvatar);
        Glide.with(context)
                .load(videos.get(position).getUserInfo().getAvatarUrl())
                .into(holder.userAvatar);

        // An isMember of "0" hides the member badge, and any other non-empty value shows it.
        if (!TextUtils.isEmpty(videos.get(position).getUserInfo().getIsMember())) {
            if (videos.get(position).getUserInfo().getIsMember().equals("0")) {
                holder.isMemberImage.setVisibility(View.GONE);
            } else {
                holder.isMemberImage.setVisibility(View.VISIBLE);
            }
        }

        holder.vipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MemberRightsActivity.class);
                context.startActivity(intent);
            }
        });

        holder.peopleText.setText(videos.get(position).getStudentNum());
        Drawable peopleIcon = context.getResources().getDrawable(R.drawable.icon_home_person);
        peopleIcon.setBounds(0, 0, peopleIcon.getMinimumWidth(), peopleIcon.getMinimumHeight());
        holder.peopleText.setCompoundDrawables(peopleIcon, null, null, null);
        Glide.clear(holder.coverImage);
        Glide.with(context)
                .load(videos.get(position).getPicture_16())
                .placeholder(R.drawable.icon_account_bitmap)
                .into(holder.coverImage);

        // Applies the same zero test and price mapping as bindRecommendation.
        if (!TextUtils.equals(videos.get(position).getCoinPrice(), "0") && !TextUtils.equals(videos.get(position).getCoinPrice(), "0.0") && !TextUtils.equals(videos.get(position).getCoinPrice(), "0.00")) {
            holder.freeImage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(videos.get(position).getCoinPrice()) && !TextUtils.equals(videos.get(position).getCoinPrice(), "0")) {
                holder.priceText.setVisibility(View.VISIBLE);
                holder.priceText.setText(videos.get(position).getCoinPrice());
            } else {
                holder.priceText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(videos.get(position).getPrice()) && !TextUtils.equals(videos.get(position).getPrice(), "0")) {
                holder.rmbPriceText.setVisibility(View.VISIBLE);
                holder.rmbPriceText.setText("￥" + videos.get(position).getPrice());
            } else {
                holder.rmbPriceText.setVisibility(View.GONE);
            }
        } else {
            holder.priceText.setVisibility(View.GONE);
            holder.rmbPriceText.setVisibility(View.GONE);
            holder.freeImage.setVisibility(View.VISIBLE);
        }
        if (videos.get(position).getAbility() != null && videos.get(position).getAbility().size() > 0) {
            ArrayList<AbilityDetailEntity> list = new ArrayList<>();
            for (HomePageListEntity.DataBean.CasesBean.VideoBean.AbilityBean abilityBean : videos.get(position).getAbility()) {
                list.add(new AbilityDetailEntity(abilityBean.getAbilityId(), abilityBean.getScore(), abilityBean.getName(), abilityBean.getIconUrl()));
            }
            holder.showAbilities(list);
        }
    }

    /**
     * Program cards use the author style. The nickname appears in non-bold type, and the avatar
     * and member badge are set only when user info exists. The content line is hidden, and the
     * plan-person icon and picture_16 cover are used.
     */
    private void bindProgram(ItemViewHolder holder, final int position) {

        holder.closeButton.setTag(position);
        holder.closeButton.performClick();

        // Without user info, the name, avatar and member badge all keep their current state.
        if (programs.get(position).getUserInfo() != null) {
            if (!TextUtils.isEmpty(programs.get(position).getUserInfo().getNickname())) {
                holder.nameText.setText(programs.get(position).getUserInfo().getNickname());
                holder.nameText.getPaint().setFakeBoldText(false);
            }
            Glide.clear(holder.userAvatar);
            Glide.with(context)
                    .load(programs.get(position).getUserInfo().getAvatarUrl())
                    .into(holder.userAvatar);

            if (!TextUtils.isEmpty(programs.get(position).getUserInfo().getIsMember())) {
                if (programs.get(position).getUserInfo().getIsMember().equals("0")) {
                    holder.isMemberImage.setVisibility(View.GONE);
                } else {
                    holder.isMemberImage.setVisibility(View.VISIBLE);
                }
            }
        }
        holder.vipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MemberRightsActivity.class);
                context.startActivity(intent);
            }
        });

        // Program cards never show the subtitle line.
        holder.contentText.setVisibility(View.GONE);
        holder.peopleText.setText(programs.get(position).getStudentNum());
        Drawable peopleIcon = context.getResources().getDrawable(R.drawable.icon_home_plan_person);
        peopleIcon.setBounds(0, 0, peopleIcon.getMinimumWidth(), peopleIcon.getMinimumHeight());
        holder.peopleText.setCompoundDrawables(peopleIcon, null, null, null);
        Glide.clear(holder.coverImage);
        Glide.with(context)
                .load(programs.get(position).getPicture_16())
                .placeholder(R.drawable.icon_account_bitmap)
                .into(holder.coverImage);

        // Applies the same zero test and price mapping as bindRecommendation.
        if (!TextUtils.equals(programs.get(position).getCoinPrice(), "0") && !TextUtils.equals(programs.get(position).getCoinPrice(), "0.0") && !TextUtils.equals(programs.get(position).getCoinPrice(), "0.00")) {
            holder.freeImage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(programs.get(position).getCoinPrice()) && !TextUtils.equals(programs.get(position).getCoinPrice(), "0")) {
                holder.priceText.setVisibility(View.VISIBLE);
                holder.priceText.setText(programs.get(position).getCoinPrice());
            } else {
                holder.priceText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(programs.get(position).getPrice()) && !TextUtils.equals(programs.get(position).getPrice(), "0")) {
                holder.rmbPriceText.setVisibility(View.VISIBLE);
                holder.rmbPriceText.setText("￥" + programs.get(position).getPrice());
            } else {
                holder.rmbPriceText.setVisibility(View.GONE);
            }
        } else {
            holder.priceText.setVisibility(View.GONE);
            holder.rmbPriceText.setVisibility(View.GONE);
            holder.freeImage.setVisibility(View.VISIBLE);
        }

        // Copies each program ability into an AbilityDetailEntity with its icon URL.
        if (programs.get(position).getAbility() != null && programs.get(position).getAbility().size() > 0) {
            ArrayList<AbilityDetailEntity> list = new ArrayList<>();
            for (HomePageListEntity.DataBean.CasesBean.ProgramBean.AbilityBean abilityBean : programs.get(position).getAbility()) {
                list.add(new AbilityDetailEntity(abilityBean.getAbilityId(), abilityBean.getScore(), abilityBean.getName(), abilityBean.getIconUrl()));
            }
            holder.showAbilities(list);
        }
    }

    @Override
    public int getItemCount() {
        if (listType == 1) {
            if (programs != null) {
                return programs.size();
            } else {
                return 0;
            }
        } else if (listType == 2) {
            if (videos != null) {
                return videos.size();
            } else {
                return 0;
            }
        } else if (listType == 3) {
            if (audios != null) {
                return audios.size();
            } else {
                return 0;
            }
        } else if (listType == 4) {
            if (freeAreas != null) {
                return freeAreas.size();
            } else {
                return 0;
            }
        } else if (listType == 5) {
            if (recommendations != null) {
                return recommendations.size();
            } else {
                return 0;
            }
        } else {
            if (courses != null) {
                return courses.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * Appends only when both the incoming page and the current course list are non-null and
     * non-empty, so an adapter created with an empty course list never grows through this method.
     * addAll extends the same List object the constructor received, so the caller holding it sees
     * the new items too. notifyDataSetChanged then rebinds every row.
     */
    public void addCourses(List<NewHomeListEntity.DataBean.CoursesBean> courses) {
        if (courses != null && this.courses != null && courses.size() > 0 && this.courses.size() > 0) {
            this.courses.addAll(courses);
            notifyDataSetChanged();
        }
    }


    /**
     * An inner class, so it reads the adapter's context. It finds every card view by id once and
     * handles the open, close and title taps that slide the ability panel.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Any of these can be null when the inflated layout lacks the id.
         */
        private TextView priceText, nameText, peopleText, rmbPriceText, contentText, numText, priceTextX, killBuyText;
        private ImageView coverImage, freeImage, openButton, closeButton, titleImage, vipImage, isMemberImage, isMemberImageX;
        private CircleImageView userAvatar, userAvatarX;
        private LinearLayout itemLayout;
        private RelativeLayout abilityLayout;
        private RecyclerView abilityList;
        private FrameLayout imageFrame;

        public ItemViewHolder(View itemView) {
            super(itemView);
            priceText = (TextView) itemView.findViewById(R.id.tv_item_university_price);
            nameText = (TextView) itemView.findViewById(R.id.tv_item_university_name);
            peopleText = (TextView) itemView.findViewById(R.id.tv_item_university_people);
            rmbPriceText = (TextView) itemView.findViewById(R.id.tv_item_university_rmb_price);
            contentText = (TextView) itemView.findViewById(R.id.tv_item_university_content);
            coverImage = (ImageView) itemView.findViewById(R.id.iv_item_university_list_main);
            userAvatar = (CircleImageView) itemView.findViewById(R.id.civ_user_avatar);
            freeImage = (ImageView) itemView.findViewById(R.id.iv_item_university_free);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_new_university_item);
            openButton = (ImageView) itemView.findViewById(R.id.iv_item_university_open);
            isMemberImage = (ImageView) itemView.findViewById(R.id.iv_item_university_is_member);
            closeButton = (ImageView) itemView.findViewById(R.id.iv_ability_close);
            titleImage = (ImageView) itemView.findViewById(R.id.iv_ability_title);
            vipImage = (ImageView) itemView.findViewById(R.id.iv_item_university_vip);
            abilityLayout = (RelativeLayout) itemView.findViewById(R.id.rl_ability);
            abilityList = (RecyclerView) itemView.findViewById(R.id.rlv_ability);

            isMemberImageX = (ImageView) itemView.findViewById(R.id.iv_item_university_is_memberx);
            userAvatarX = (CircleImageView) itemView.findViewById(R.id.civ_user_avatarx);
            killBuyText = (TextView) itemView.findViewById(R.id.tv_kill_buy);

            numText = (TextView) itemView.findViewById(R.id.tv_item_university_num);
            priceTextX = (TextView) itemView.findViewById(R.id.tv_item_university_pricex);
            imageFrame = (FrameLayout) itemView.findViewById(R.id.fl_image);
            // The open button, the close button and the title image all route to onClick. The bind
            // methods also click closeButton programmatically.
            openButton.setOnClickListener(this);
            closeButton.setOnClickListener(this);
            titleImage.setOnClickListener(this);
        }

        /**
         * Shows openButton and gives abilityList a new horizontal LinearLayoutManager and a new
         * AbilityAdapter over the given list on each call. The bind methods call it only with a
         * non-empty list.
         */
        public void showAbilities(ArrayList<AbilityDetailEntity> abilities) {
            if (abilities == null && abilities.size() <= 0) {
                openButton.setVisibility(View.GONE);
            } else {
                openButton.setVisibility(View.VISIBLE);

                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                manager.setSmoothScrollbarEnabled(true);
                manager.setAutoMeasureEnabled(true);
                abilityList.setLayoutManager(manager);
                // setHasFixedSize tells the inner list that adapter changes do not alter its size.
                // Turning off nested scrolling keeps its scrolls from being passed to the outer
                // list.
                abilityList.setHasFixedSize(true);
                abilityList.setNestedScrollingEnabled(false);
                AbilityAdapter adapter = new AbilityAdapter(abilities, context);
                abilityList.setAdapter(adapter);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Shows the panel, then slides it from an x offset equal to the cover's right edge
                // back to 0 over 200 ms, while the close button rotates from 45 to 360 degrees
                // over 300 ms. Example: with the cover's right edge at 300 px, the panel starts
                // 300 px to the right and slides into place.
                case R.id.iv_item_university_open:
                    abilityLayout.setVisibility(View.VISIBLE);
                    openButton.setVisibility(View.GONE);
                    ObjectAnimator Cardshow = ObjectAnimator.ofFloat(abilityLayout, "translationX", coverImage.getRight(), 0f);
                    Cardshow.setDuration(200);
                    Cardshow.start();
                    ObjectAnimator buttonshow = ObjectAnimator.ofFloat(closeButton, "rotation", 45, 360);
                    buttonshow.setDuration(300);
                    buttonshow.start();
                    // 收起上一个展开的能力面板，并记住当前展开的
                    if (ShapeApplication.abilityCloseView != null && ShapeApplication.abilityOpenView != null && ShapeApplication.abilityLayout != null && ShapeApplication.abilityLayout != abilityLayout) {
                        ShapeApplication.abilityOpenView.setVisibility(View.VISIBLE);
                        ShapeApplication.abilityLayout.setVisibility(View.GONE);
                    }
                    // Records this card as the open one, so the next open on another card can
                    // collapse it.
                    ShapeApplication.abilityCloseView = closeButton;
                    ShapeApplication.abilityOpenView = openButton;
                    ShapeApplication.abilityLayout = abilityLayout;
                    break;
                // Slides the panel from the cover's left edge to its right edge and rotates the
                // close button back to 45 degrees. When the slide ends, the listener hides the
                // panel and shows openButton. The listener is added after start() and still
                // receives the end, which happens on a later frame.
                case R.id.iv_ability_close:
                    ObjectAnimator Cardhide = ObjectAnimator.ofFloat(abilityLayout, "translationX", coverImage.getLeft(), coverImage.getRight());
                    Cardhide.setDuration(200);
                    Cardhide.start();
                    ObjectAnimator buttonhide = ObjectAnimator.ofFloat(closeButton, "rotation", 360, 45);
                    buttonhide.setDuration(300);
                    buttonhide.start();
                    Cardhide.addListener(new ObjectAnimator.AnimatorListener() {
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
                // Tapping the title image collapses the panel exactly as the close button does.
                case R.id.iv_ability_title:
                    ObjectAnimator Cardhides = ObjectAnimator.ofFloat(abilityLayout, "translationX", coverImage.getLeft(), coverImage.getRight());
                    Cardhides.setDuration(200);
                    Cardhides.start();
                    ObjectAnimator buttonhides = ObjectAnimator.ofFloat(closeButton, "rotation", 360, 45);
                    buttonhides.setDuration(300);
                    buttonhides.start();
                    Cardhides.addListener(new ObjectAnimator.AnimatorListener() {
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
                // Other views routed here do nothing.
                default:
                    break;
            }
        }
    }
}
