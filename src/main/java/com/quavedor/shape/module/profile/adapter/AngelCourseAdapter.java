/*
 * Shows plan courses as RecyclerView rows, each with a cover, an author avatar, prices or a free
 * badge, a sale tag, a VIP badge and an expandable ability panel. onCreateViewHolder inflates one
 * row layout and onBindViewHolder fills it from the course at that position, attaching fresh click
 * listeners on every bind. Row clicks go to the CourseClickListener given through setListener, and
 * VIP clicks open MemberRightsActivity. The holder handles the panel's open and close icons
 * itself. Every click handler builds a join point, hands it to the click-tracking aspect in a
 * finally block and rethrows any Throwable unchanged.
 */
package com.quavedor.shape.module.profile.adapter;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AbilityDetailEntity;
import com.quavedor.shape.api.entity.UserPlanCourseEntity;
import com.quavedor.shape.module.course.adapter.AbilityAdapter;
import com.quavedor.shape.module.member.activity.MemberRightsActivity;
import com.sensorsdata.analytics.android.sdk.aop.ViewOnClickListenerAspectj;

import de.hdodenhof.circleimageview.CircleImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class AngelCourseAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept by reference rather than copied, so getItemCount and every bind
     * see the caller's later changes once the adapter is notified.
     */
    private List<UserPlanCourseEntity.DataBean.CoursesBean.FewBean> courses;
    private Context context;
    /**
     * Must be set before any row is clicked, because the row click handler calls it with no null
     * check.
     */
    private CourseClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders.
        bindHolder((CourseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AngelCourseAdapter(Context context, List<UserPlanCourseEntity.DataBean.CoursesBean.FewBean> courseBeans) {
        this.context = context;
        this.courses = courseBeans;
    }

    public void setListener(CourseClickListener listener) {
        this.listener = listener;
    }

    /**
     * viewType is ignored, so every row uses one layout; it is inflated without attaching because
     * RecyclerView adds the row itself.
     */
    public CourseViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_university_list_data, parent, false);
        return new CourseViewHolder(view);
    }

    /**
     * Recycled rows arrive carrying an earlier course's state, so most branches below set both the
     * shown and the hidden views. Views whose value is missing or unrecognised keep whatever the
     * last bind left.
     */
    public void bindHolder(CourseViewHolder holder, final int position) {

        if(courses.get(position).getUserInfo()!=null){
            Glide.with(context).load(courses.get(position).getUserInfo().getAvatarUrl()).into(holder.avatar);
        }
        if(courses.get(position).getUserInfo()!=null && !TextUtils.isEmpty(courses.get(position).getUserInfo().getNickname())){
            holder.name.setText(courses.get(position).getUserInfo().getNickname());
        }
        // Program courses show the separate programAvatar and hide the subtitle, the normal avatar
        // and the image frame; any other media type reverses this.
        if(TextUtils.equals(courses.get(position).getMediaType(), "program")){
            holder.programAvatar.setVisibility(View.VISIBLE);
            holder.subtitle.setVisibility(View.GONE);
            holder.avatar.setVisibility(View.GONE);
            if(holder.imageFrame != null)
                holder.imageFrame.setVisibility(View.GONE);
            if(courses.get(position).getUserInfo() != null && !TextUtils.isEmpty(courses.get(position).getUserInfo().getAvatarUrl())){
                // Clearing first cancels a pending load from the row's previous course, so an
                // older image cannot land over the new one.
                Glide.clear(holder.programAvatar);
                Glide.with(context).load(courses.get(position).getUserInfo().getAvatarUrl()).into(holder.programAvatar);
            }
        }else {
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.subtitle.setText(courses.get(position).getSubtitle());
            holder.programAvatar.setVisibility(View.GONE);
            holder.avatar.setVisibility(View.VISIBLE);
            if(courses.get(position).getUserInfo() != null && !TextUtils.isEmpty(courses.get(position).getUserInfo().getAvatarUrl())){
                Glide.clear(holder.avatar);
                Glide.with(context).load(courses.get(position).getUserInfo().getAvatarUrl()).into(holder.avatar);
            }
        }

        // Non-program courses show the lesson count as "/N" with a suffix, for example 12 becomes
        // "/12" plus the suffix; program courses get empty text.
        if(courses.get(position).getLessonNum() != null){
            if(holder.lessonNum != null && !courses.get(position).getMediaType().equals("program"))
                holder.lessonNum.setText("/"+courses.get(position).getLessonNum()+"节");
            else holder.lessonNum.setText("");
        }
        // Type "0" hides the tag, while "1" and "2" each set their own label, text colour and
        // background. Any other non-null value leaves the tag as the last bind set it.
        if(courses.get(position).getSaleType()!=null){
            if(courses.get(position).getSaleType().equals("0")){
                holder.saleTag.setVisibility(View.GONE);
            }else if(courses.get(position).getSaleType().equals("1")){
                holder.saleTag.setText("秒杀");
                holder.saleTag.setTextColor(Color.parseColor("#f63a3a"));
                holder.saleTag.setBackgroundResource(R.drawable.backgound_video_kill);
                holder.saleTag.setVisibility(View.VISIBLE);
            }else if(courses.get(position).getSaleType().equals("2")){
                holder.saleTag.setText("特价");
                holder.saleTag.setTextColor(Color.parseColor("#F1920A"));
                holder.saleTag.setBackgroundResource(R.drawable.backgound_video_buy);
                holder.saleTag.setVisibility(View.VISIBLE);
            }
        }else{
            if(holder.saleTag != null)
                holder.saleTag.setVisibility(View.GONE);
        }

        holder.studentCount.setText(courses.get(position).getStudentNum());
        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_home_person);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first or the icon would not appear.
        drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.studentCount.setCompoundDrawables (drawable, null, null, null);

        Glide.with(context).load(courses.get(position).getCoverV160()).placeholder(R.drawable.icon_account_bitmap).into(holder.coverImage);

        // Only these exact strings count as free. A coin price of "0.00" shows just the free
        // badge, but "0.000" falls to the paid branch and is shown as a coin amount.
        if(TextUtils.equals(courses.get(position).getCoinPrice(), "0") || TextUtils.equals(courses.get(position).getCoinPrice(), "0.0") || TextUtils.equals(courses.get(position).getCoinPrice(), "0.00")){
            holder.originPrice.setVisibility(View.GONE);
            holder.price.setVisibility(View.GONE);
            holder.rmbPrice.setVisibility(View.GONE);
            holder.freeIcon.setVisibility(View.VISIBLE);
            holder.coinPrice.setVisibility(View.GONE);
            if(holder.lessonNum != null)
                holder.lessonNum.setVisibility(View.GONE);
        }else{
            holder.freeIcon.setVisibility(View.GONE);
            if(holder.lessonNum != null)
                holder.lessonNum.setVisibility(View.VISIBLE);
            // The ￥ price needs a non-empty price other than exactly "0".
            if(!TextUtils.isEmpty(courses.get(position).getPrice()) && !TextUtils.equals(courses.get(position).getPrice(), "0")){
                holder.price.setVisibility(View.VISIBLE);
                holder.price.setText("￥"+courses.get(position).getPrice());
            }else{
                holder.price.setVisibility(View.GONE);
            }
            // The coin amount needs a non-empty coin price other than exactly "0".
            if(!TextUtils.isEmpty(courses.get(position).getCoinPrice()) && !TextUtils.equals(courses.get(position).getCoinPrice(), "0")){
                holder.rmbPrice.setVisibility(View.VISIBLE);
                // Program courses put the bare coin price in coinPrice. Other courses put it in
                // rmbPrice with a space and a suffix appended, so "30" becomes "30 " followed by
                // the suffix.
                if(courses.get(position).getMediaType().equals("program")){
                    holder.coinPrice.setText(courses.get(position).getCoinPrice());
                    holder.coinPrice.setVisibility(View.VISIBLE);
                    holder.rmbPrice.setVisibility(View.GONE);
                }else{
                    holder.rmbPrice.setText(courses.get(position).getCoinPrice()+" 趁早币");
                    holder.coinPrice.setVisibility(View.GONE);
                    holder.rmbPrice.setVisibility(View.VISIBLE);
                }

            }else{
                holder.rmbPrice.setVisibility(View.GONE);
            }
        }
        // Converts to the entity type AbilityAdapter takes. A course without abilities hides the
        // open icon and the panel a recycled row may still show.
        if(courses.get(position).getAbility() != null && courses.get(position).getAbility().size() > 0){
            ArrayList<AbilityDetailEntity> abilityDetailEntities = new ArrayList<>();
            // Copies id, score, name and icon URL of each ability into an AbilityDetailEntity,
            // keeping the course's order.
            for(UserPlanCourseEntity.DataBean.CoursesBean.FewBean.AbilityBean abilityBean : courses.get(position).getAbility()){
                abilityDetailEntities.add(new AbilityDetailEntity(abilityBean.getAbilityId(), abilityBean.getScore(), abilityBean.getName(), abilityBean.getIconUrl()));
            }
            holder.showAbilities(abilityDetailEntities);
        }else{
            // With null, showAbilities only hides the open icon, so the panel and the old adapter
            // are cleared here as well.
            holder.showAbilities(null);
            holder.abilityLayout.setVisibility(View.GONE);
            holder.abilityList.setAdapter(null);
        }
        // An empty or missing flag leaves the badge's visibility as the last bind set it.
        if(!TextUtils.isEmpty(courses.get(position).getIsVip())){
            if(courses.get(position).getIsVip().equals("1")){
                holder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                holder.vipIcon.setVisibility(View.GONE);
            }

        }

        // A new listener is attached on each bind, replacing the one a recycled row held.
        holder.vipIcon.setOnClickListener(new View.OnClickListener() {
            // Built once per listener instance by the initializer below and reused for every click
            // on it.
            private JoinPoint.StaticPart clickStaticPart = null;

            {
                initJoinPoints();
            }

            /**
             * Creates the join point reported to the click-tracking aspect.
             */
            private void initJoinPoints() {
                Factory factory = new Factory("UserProfileAngelCourseAdapter.java", getClass());
                clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                        "com.quavedor.shape.module.profile.adapter.UserProfileAngelCourseAdapter$1", "android.view.View", "v", "",
                        "void"), 204);
            }

            @Override
            public void onClick(View v) {
                try {
                    // The join point records this listener as both caller and target, with the
                    // clicked view as its argument.
                    JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
                    try {
                        Intent intent = new Intent(context, MemberRightsActivity.class);
                        context.startActivity(intent);
                    } finally {
                        // Runs in finally so the click is reported to the tracking aspect even if
                        // starting the activity throws.
                        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
                    }
                } catch (Throwable thrown) {
                    // Any Throwable, checked ones included, leaves onClick unchanged instead of
                    // being wrapped.
                    throw rethrow(thrown);
                }
            }

            // The unchecked cast to T lets a checked Throwable pass through a method that declares
            // none. The RuntimeException return type exists only so callers can write throw
            // rethrow(...).
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

        });
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            private JoinPoint.StaticPart clickStaticPart = null;

            {
                initJoinPoints();
            }

            /**
             * Creates the join point reported to the click-tracking aspect.
             */
            private void initJoinPoints() {
                Factory factory = new Factory("UserProfileAngelCourseAdapter.java", getClass());
                clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                        "com.quavedor.shape.module.profile.adapter.UserProfileAngelCourseAdapter$2", "android.view.View", "v", "",
                        "void"), 213);
            }

            @Override
            public void onClick(View v) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
                    try {
                        // Uses the position captured when the row was bound, and passes the
                        // course's media type, id and title to the listener.
                        listener.openCourse(courses.get(position).getMediaType(), courses.get(position).getId(), courses.get(position).getTitle());
                    } finally {
                        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

        });

    }

    @Override
    public int getItemCount() {
        // Each course in the list is one row.
        return courses.size();
    }

    /**
     * Receives row clicks; type is the course's media type, which the binder compares against
     * "program".
     */
    public interface CourseClickListener{
        void openCourse(String type, String mediaId, String title);
    }

    /**
     * Non-static so that showAbilities can build its layout manager and adapter from the adapter's
     * context.
     */
    public class CourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Join point data shared by this holder's clicks on the open and close icons.
         */
        private JoinPoint.StaticPart clickStaticPart = null;
        private TextView lessonNum,originPrice;
        private TextView price;
        private TextView name;
        private TextView studentCount;
        private TextView subtitle;
        private ImageView coverImage;
        private CircleImageView avatar;
        private LinearLayout itemLayout;
        private TextView rmbPrice, coinPrice;
        private ImageView freeIcon;
        private ImageView vipIcon,  openIcon, closeIcon;
        private RecyclerView abilityList;
        private RelativeLayout abilityLayout;
        private CircleImageView programAvatar;
        private TextView saleTag;
        private FrameLayout imageFrame;

        {
            // The instance initializer runs in the constructor right after super, so the static
            // part exists before any click can arrive.
            initJoinPoints();
        }

        /**
         * Creates the join point reported to the click-tracking aspect.
         */
        private void initJoinPoints() {
            Factory factory = new Factory("UserProfileAngelCourseAdapter.java", CourseViewHolder.class);
            clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                    "com.quavedor.shape.module.profile.adapter.UserProfileAngelCourseAdapter$ViewHolder", "android.view.View", "v", "",
                    "void"), 291);
        }

        /**
         * Looks up every row view once so that binds do not search the tree again. Only the open
         * and close icons route their clicks to this holder.
         */
        public CourseViewHolder(final View itemView) {
            super(itemView);
            originPrice = (TextView) itemView.findViewById(R.id.tv_item_university_origin_price);
            price = (TextView) itemView.findViewById(R.id.tv_item_university_price);
            name = (TextView) itemView.findViewById(R.id.tv_item_university_name);
            studentCount = (TextView) itemView.findViewById(R.id.tv_item_university_people);
            subtitle = (TextView) itemView.findViewById(R.id.tv_item_university_content);
            coverImage = (ImageView) itemView.findViewById(R.id.iv_item_university_list_main);
            avatar = (CircleImageView) itemView.findViewById(R.id.civ_user_avatar);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_new_university_item);
            rmbPrice = (TextView) itemView.findViewById(R.id.tv_item_university_rmb_price);
            freeIcon = (ImageView) itemView.findViewById(R.id.iv_item_university_free);
            vipIcon = (ImageView) itemView.findViewById(R.id.iv_item_university_vip);
            openIcon = (ImageView) itemView.findViewById(R.id.iv_item_university_open);
            closeIcon = (ImageView) itemView.findViewById(R.id.iv_ability_close);
            abilityLayout = (RelativeLayout) itemView.findViewById(R.id.rl_ability);
            abilityList = (RecyclerView) itemView.findViewById(R.id.rlv_ability);
            coinPrice = (TextView) itemView.findViewById(R.id.tv_item_university_pricex);
            programAvatar = (CircleImageView) itemView.findViewById(R.id.civ_user_avatarx);
            saleTag = (TextView) itemView.findViewById(R.id.tv_kill_buy);
            lessonNum = (TextView) itemView.findViewById(R.id.tv_item_university_num);
            coinPrice = (TextView) itemView.findViewById(R.id.tv_item_university_pricex);
            imageFrame = (FrameLayout) itemView.findViewById(R.id.fl_image);

            openIcon.setOnClickListener(this);
            closeIcon.setOnClickListener(this);
        }

        /**
         * A non-empty list shows the open icon and gives the panel a new horizontal
         * AbilityAdapter. Null or empty only hides the open icon and leaves the panel and its
         * adapter to the caller.
         */
        public void showAbilities(ArrayList<AbilityDetailEntity> abilities) {
            if(abilities != null && abilities.size() > 0){
                openIcon.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                manager.setSmoothScrollbarEnabled(true);
                // Auto-measure lets the horizontal list size to its items inside a wrap-content
                // row.
                manager.setAutoMeasureEnabled(true );
                abilityList.setLayoutManager(manager);
                abilityList.setHasFixedSize(true);
                abilityList.setNestedScrollingEnabled(false);

                AbilityAdapter adapter = new AbilityAdapter(abilities, context);
                abilityList.setAdapter(adapter);
            }else{
                openIcon.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
                try {
                    switch (v.getId()) {
                        case R.id.iv_item_university_open:
                            {
                                abilityLayout.setVisibility(View.VISIBLE);
                                openIcon.setVisibility(View.GONE);
                                // Opening makes the panel visible, hides the open icon and slides
                                // the panel from the cover's right edge to x=0 over 200 ms.
                                // Meanwhile the close icon turns from 45 to 360 degrees over 300
                                // ms.
                                ObjectAnimator translationX = ObjectAnimator.ofFloat(abilityLayout, "translationX", coverImage.getRight(), 0);
                                translationX.setDuration(200);
                                translationX.start();
                                ObjectAnimator rotation = ObjectAnimator.ofFloat(closeIcon, "rotation", 45.0f, 360.0f);

                                rotation.setDuration(300);
                                rotation.start();
                                break;
                            }

                        case R.id.iv_ability_close:
                            {
                                // Closing slides the panel from the cover's left edge to its right
                                // edge and turns the close icon back to 45 degrees.
                                ObjectAnimator translationX = ObjectAnimator.ofFloat(abilityLayout, "translationX", coverImage.getLeft(),coverImage.getRight());
                                translationX.setDuration(200);
                                translationX.start();
                                ObjectAnimator rotation = ObjectAnimator.ofFloat(closeIcon, "rotation", 360.0f, 45.0f);

                                rotation.setDuration(300);
                                rotation.start();

                                // Adding the listener after start still works, because the 200 ms
                                // animation ends later.
                                translationX.addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // The panel is hidden only once the slide ends, so it
                                        // stays visible while moving out; the open icon then
                                        // returns for the next expand.
                                        openIcon.setVisibility(View.VISIBLE);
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
                            }
                        default:
                            break;
                    }
                }
                finally{
                    // The tracking aspect gets the click in every case, including clicks on views
                    // this switch ignores.
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Same pass-through as in the listeners: the original Throwable leaves onClick without
         * wrapping.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
