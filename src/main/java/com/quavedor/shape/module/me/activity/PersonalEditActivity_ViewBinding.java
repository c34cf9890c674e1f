/*
 * Binds the views of PersonalEditActivity's window into the activity's fields and sends clicks on
 * eleven of them to the activity's single onClick method. unbind undoes both steps. The
 * two-argument constructor first lets BaseActivity_ViewBinding bind its own views. It then finds
 * each id under the source view, checks its type and stores it on the target. For each clickable
 * view it also keeps the raw view in a private field, so unbind can later remove that view's
 * listener. The binding must be built after the layout is in place, and it can be unbound only
 * once; a second unbind throws.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalEditActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind. A null value means this binding has already
     * been released.
     */
    private PersonalEditActivity target;

    /**
     * Raw views that carry a click listener, kept only so unbind can remove those listeners. The
     * address row is held only here because the target has no field for it.
     */
    private View viewIvBadgeBack;
    private View viewCircleViewAttention;
    private View viewRlMyInfoPhoto;
    private View viewRlMyInfoNickname;
    private View viewRlMyInfoSex;
    private View viewRlMyInfoBirthday;
    private View viewRlMyInfoIntroduce;
    private View viewRlMyInfoHeight;
    private View viewRlMyInfoWeight;
    private View viewRlMyInfoTarget;
    private View viewRlMyInfoAddress;

    @UiThread
    public PersonalEditActivity_ViewBinding(PersonalEditActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // content can be found, including the base class's views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalEditActivity_ViewBinding(final PersonalEditActivity target, View source) {
        // The base binding runs first, so views declared for BaseActivity are bound before this
        // class's own views.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, when the id is
        // missing from the layout. The description names both the field and the click method, so
        // the message points to whichever one is involved.
        view = Utils.findRequiredView(source, R.id.iv_badge_back, "field 'ivBadgeBack' and method 'onClick'");
        // castView throws when the found view is not a LinearLayout. If the layout changes this
        // view's type, the field type must change with it.
        target.ivBadgeBack = Utils.castView(view, R.id.iv_badge_back, "field 'ivBadgeBack'", LinearLayout.class);
        viewIvBadgeBack = view;
        // DebouncingOnClickListener passes one click through and ignores further clicks until that
        // click has been handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each clickable view in this class forwards to the same target.onClick(View) and
                // passes the clicked view, so that one method receives every click bound here.
                target.onClick(v);
            }
        });
        // Views that get no listener are looked up and cast in a single call.
        target.rlAttentionTitle = Utils.findRequiredViewAsType(source, R.id.rl_attention_title, "field 'rlAttentionTitle'", RelativeLayout.class);
        target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
        // The type check expects the circleimageview library's CircleImageView and fails if the
        // layout puts a plain ImageView under this id.
        view = Utils.findRequiredView(source, R.id.circle_view_attention, "field 'circleViewAttention' and method 'onClick'");
        target.circleViewAttention = Utils.castView(view, R.id.circle_view_attention, "field 'circleViewAttention'", CircleImageView.class);
        viewCircleViewAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_info_photo, "field 'rlMyInfoPhoto' and method 'onClick'");
        target.rlMyInfoPhoto = Utils.castView(view, R.id.rl_my_info_photo, "field 'rlMyInfoPhoto'", RelativeLayout.class);
        viewRlMyInfoPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each profile item binds a TextView field and a clickable RelativeLayout row; only the
        // row gets a listener.
        target.tvMyInfoNickname = Utils.findRequiredViewAsType(source, R.id.tv_my_info_nickname, "field 'tvMyInfoNickname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_info_nickname, "field 'rlMyInfoNickname' and method 'onClick'");
        target.rlMyInfoNickname = Utils.castView(view, R.id.rl_my_info_nickname, "field 'rlMyInfoNickname'", RelativeLayout.class);
        viewRlMyInfoNickname = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMyInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_my_info_sex, "field 'tvMyInfoSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_info_sex, "field 'rlMyInfoSex' and method 'onClick'");
        target.rlMyInfoSex = Utils.castView(view, R.id.rl_my_info_sex, "field 'rlMyInfoSex'", RelativeLayout.class);
        viewRlMyInfoSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMyInfoBirthday = Utils.findRequiredViewAsType(source, R.id.tv_my_info_birthday, "field 'tvMyInfoBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_info_birthday, "field 'rlMyInfoBirthday' and method 'onClick'");
        target.rlMyInfoBirthday = Utils.castView(view, R.id.rl_my_info_birthday, "field 'rlMyInfoBirthday'", RelativeLayout.class);
        viewRlMyInfoBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The same pattern repeats for each item. Every row listener captures the final target
        // parameter, not this.target, so it still reaches the activity after unbind has cleared
        // the field.
        target.tvMyInfoIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_my_info_introduce, "field 'tvMyInfoIntroduce'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_info_introduce, "field 'rlMyInfoIntroduce' and method 'onClick'");
        target.rlMyInfoIntroduce = Utils.castView(view, R.id.rl_my_info_introduce, "field 'rlMyInfoIntroduce'", RelativeLayout.class);
        viewRlMyInfoIntroduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMyInfoHeight = Utils.findRequiredViewAsType(source, R.id.tv_my_info_height, "field 'tvMyInfoHeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_info_height, "field 'rlMyInfoHeight' and method 'onClick'");
        target.rlMyInfoHeight = Utils.castView(view, R.id.rl_my_info_height, "field 'rlMyInfoHeight'", RelativeLayout.class);
        viewRlMyInfoHeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMyInfoWeight = Utils.findRequiredViewAsType(source, R.id.tv_my_info_weight, "field 'tvMyInfoWeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_info_weight, "field 'rlMyInfoWeight' and method 'onClick'");
        target.rlMyInfoWeight = Utils.castView(view, R.id.rl_my_info_weight, "field 'rlMyInfoWeight'", RelativeLayout.class);
        viewRlMyInfoWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMyInfoTarget = Utils.findRequiredViewAsType(source, R.id.tv_my_info_target, "field 'tvMyInfoTarget'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_info_target, "field 'rlMyInfoTarget' and method 'onClick'");
        target.rlMyInfoTarget = Utils.castView(view, R.id.rl_my_info_target, "field 'rlMyInfoTarget'", RelativeLayout.class);
        viewRlMyInfoTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvMyInfoInterests is bound with no row of its own, and no interests row gets a listener
        // in this class.
        target.tvMyInfoInterests = Utils.findRequiredViewAsType(source, R.id.tv_my_info_interests, "field 'tvMyInfoInterests'", TextView.class);
        // Method-only binding: the view is neither cast nor stored on the target, so any view type
        // works for this id. viewRlMyInfoAddress is the only reference to it.
        view = Utils.findRequiredView(source, R.id.rl_my_info_address, "method 'onClick'");
        viewRlMyInfoAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalEditActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing, because this.target is null
        // after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding stops reaching
        // the activity even if a later step throws.
        this.target = null;

        // Clears the activity's references to its views. Code in the activity that uses these
        // fields after unbind gets a NullPointerException.
        target.ivBadgeBack = null;
        target.rlAttentionTitle = null;
        target.ivRightArrow = null;
        target.circleViewAttention = null;
        target.rlMyInfoPhoto = null;
        target.tvMyInfoNickname = null;
        target.rlMyInfoNickname = null;
        target.tvMyInfoSex = null;
        target.rlMyInfoSex = null;
        target.tvMyInfoBirthday = null;
        target.rlMyInfoBirthday = null;
        target.tvMyInfoIntroduce = null;
        target.rlMyInfoIntroduce = null;
        target.tvMyInfoHeight = null;
        target.rlMyInfoHeight = null;
        target.tvMyInfoWeight = null;
        target.rlMyInfoWeight = null;
        target.tvMyInfoTarget = null;
        target.rlMyInfoTarget = null;
        target.tvMyInfoInterests = null;

        // Listeners are removed because each anonymous listener holds the activity. Without this
        // step, the views would keep the activity reachable, and a late click would call onClick
        // on it.
        viewIvBadgeBack.setOnClickListener(null);
        viewIvBadgeBack = null;
        viewCircleViewAttention.setOnClickListener(null);
        viewCircleViewAttention = null;
        viewRlMyInfoPhoto.setOnClickListener(null);
        viewRlMyInfoPhoto = null;
        viewRlMyInfoNickname.setOnClickListener(null);
        viewRlMyInfoNickname = null;
        viewRlMyInfoSex.setOnClickListener(null);
        viewRlMyInfoSex = null;
        viewRlMyInfoBirthday.setOnClickListener(null);
        viewRlMyInfoBirthday = null;
        viewRlMyInfoIntroduce.setOnClickListener(null);
        viewRlMyInfoIntroduce = null;
        viewRlMyInfoHeight.setOnClickListener(null);
        viewRlMyInfoHeight = null;
        viewRlMyInfoWeight.setOnClickListener(null);
        viewRlMyInfoWeight = null;
        viewRlMyInfoTarget.setOnClickListener(null);
        viewRlMyInfoTarget = null;
        // The address row is cleaned up like the others, even though the target never held it.
        viewRlMyInfoAddress.setOnClickListener(null);
        viewRlMyInfoAddress = null;

        // The base bindings are released last, the reverse of the constructor, which bound them
        // first.
        super.unbind();
    }
}
