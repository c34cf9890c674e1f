/*
 * Shows a dialog that cannot be cancelled, for a MyBadgeEntity.BadgesBean read from the arguments
 * under "badge". It also requests the current user's info and routes dismiss and share taps to
 * NoShare listener classes that receive this fragment. Unlike BadgeDialogFragment, it sets the
 * owner count and name without checks and tests the other string fields with TextUtils.isEmpty, so
 * empty strings are skipped as well as null ones. onCreateDialog builds the window before
 * onCreateView fills it.
 */
package com.quavedor.shape.activity.badge;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.MyBadgeEntity;

import java.util.HashMap;

public class BadgeDialogNoShareFragment extends DialogFragment {
    @BindView(R.id.iv_dialog_dismiss)
    ImageView ivDialogDismiss;
    @BindView(R.id.iv_badge)
    ImageView ivBadge;
    @BindView(R.id.tv_badge_second_content)
    TextView tvBadgeSecondContent;
    @BindView(R.id.tv_badge_people)
    TextView tvBadgePeople;
    @BindView(R.id.tv_badge_title)
    TextView tvBadgeTitle;
    @BindView(R.id.tv_badge_content)
    TextView tvBadgeContent;
    @BindView(R.id.tv_dialog_badge_share)
    TextView tvDialogBadgeShare;
    MyBadgeEntity.BadgesBean badge;
    String badgeTitle;
    String badgeUrl;

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has to run before the layout is added to the dialog window; the dialog comes from
        // onCreateDialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.badge_dialog_no_share_fragment_layout, container);
        ButterKnife.bind(this, view);

        ivDialogDismiss.setOnClickListener(new NoShareDismissClickListener(this));
        if (getArguments() != null) {
            // When there are no arguments, badge keeps its prior value, which is null for a new
            // fragment. The lines below dereference it, so callers need to pass a "badge"
            // parcelable.
            badge = getArguments().getParcelable("badge");
        }
        if (!TextUtils.isEmpty(badge.getImageUrl())) {
            // Glide.with(this) ties the image load to this fragment's lifecycle, whereas
            // BadgeDialogFragment ties it to the activity.
            Glide.with(this).load(badge.getImageUrl()).into(ivBadge);
        }
        if (!TextUtils.isEmpty(badge.getWhereToUseText())) {
            tvBadgeSecondContent.setText(badge.getWhereToUseText());
        }
        // Set with no null check. Because of string concatenation, a null owner count shows up as
        // the text "null" inside the sentence.
        tvBadgePeople.setText("已有" + badge.getOwnerCount() + "人获得徽章");
        tvBadgeContent.setText(badge.getName());
        if (!TextUtils.isEmpty(badge.getNameColor())) {
            // The color is stored without '#'. For example, "3366CC" is parsed as "#3366CC", and
            // an unparseable value makes Color.parseColor throw.
            tvBadgeContent.setTextColor(Color.parseColor("#" + badge.getNameColor()));
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", PreferenceUtil.get("user_id", "0"));

        // Same user-info request as BadgeDialogFragment: the stored id and token each fall back to
        // "0", and the reply goes to NoShareUserInfoCallback, which holds this fragment.
        HttpApi.newInstance().execute(getActivity(), getActivity(), "my_user_info", PreferenceUtil.get("user_token", "0"), params, new NoShareUserInfoCallback(this));
        tvDialogBadgeShare.setOnClickListener(new NoShareShareClickListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // With both flags off, outside touches and the back key do not close the dialog.
        // NoShareKeyListener gets key events, and the dismiss icon closes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new NoShareKeyListener(this));
        return dialog;
    }
}
