/*
 * Shows a dialog that cannot be cancelled, filled from a BadgeEntity passed in the arguments under
 * "badge_content". It also requests the current user's info and routes dismiss and share taps to
 * listener classes that receive this fragment. onCreateDialog builds the window first, and
 * onCreateView then inflates into it, binds the views and fills them. Each badge field is applied
 * only when it is non-null, so missing data leaves the layout's defaults in place. A host can
 * store a ResultCallback through setCallback.
 */
package com.quavedor.shape.activity.badge;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.quavedor.shape.http.entity.BadgeEntity;

import java.util.HashMap;

public class BadgeDialogFragment extends DialogFragment {
    @BindView(R.id.iv_dialog_dismiss)
    ImageView ivDialogDismiss;
    @BindView(R.id.iv_badge)
    ImageView ivBadge;
    @BindView(R.id.tv_badge_second_content)
    TextView tvBadgeSecondContent;
    @BindView(R.id.tv_badge_people)
    TextView tvBadgePeople;
    @BindView(R.id.tv_badge_content)
    TextView tvBadgeContent;
    @BindView(R.id.tv_dialog_badge_share)
    TextView tvDialogBadgeShare;
    BadgeEntity badge;
    String badgeTitle;
    String badgeUrl;

    /**
     * Holds the host's ResultCallback. It stays null unless setCallback is called.
     */
    ResultCallback callback;

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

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
        // Must come before any content is attached to the dialog, so it is the first step.
        // getDialog() is available here because onCreateDialog has already built the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.badge_dialog_fragment_layout, container);
        // Binding has to follow inflation so that the fields used below refer to views in this
        // layout.
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The parcelable is read twice: once to test whether it is present, then to keep it.
            if (arguments.getParcelable("badge_content") != null) {
                badge = arguments.getParcelable("badge_content");
                if (badge.getImageUrl() != null) {
                    Glide.with(getActivity()).load(badge.getImageUrl()).into(ivBadge);
                }
                if (badge.getName() != null) {
                    tvBadgeContent.setText(badge.getName());
                }
                if (badge.getNameColor() != null) {
                    // nameColor is stored without the leading '#'. For example, "FF8800" becomes
                    // "#FF8800" before parsing, and Color.parseColor throws
                    // IllegalArgumentException on a string it cannot parse.
                    tvBadgeContent.setTextColor(Color.parseColor("#" + badge.getNameColor()));
                }
                if (badge.getOwnerCount() != null) {
                    // The owner count is inserted into a fixed sentence. A count of 12 produces
                    // that sentence with 12 in the middle.
                    tvBadgePeople.setText("已有" + badge.getOwnerCount() + "人获得徽章");
                }
                if (badge.getWhereToUseText() != null) {
                    tvBadgeSecondContent.setText(badge.getWhereToUseText());
                }

            }

        }
        // The user-info request runs every time the view is created. It is keyed by the stored
        // user_id and token, each of which falls back to "0" when the preference is missing, and
        // its reply goes to UserInfoCallback, which holds this fragment.
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", PreferenceUtil.get("user_id", "0"));

        HttpApi.newInstance().execute(getActivity(), getActivity(), "my_user_info", PreferenceUtil.get("user_token", "0"), params, new UserInfoCallback(this));

        ivDialogDismiss.setOnClickListener(new DismissClickListener(this));

        tvDialogBadgeShare.setOnClickListener(new ShareClickListener(this));


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both cancel flags are off, so neither a touch outside the dialog nor the back key closes
        // it by default. Key events go to KeyListener instead, and the dismiss icon is the other
        // way out.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new KeyListener(this));
        return dialog;
    }

    /**
     * For the host to learn when the dialog closes. Nothing in this class calls onDismiss.
     */
    public interface ResultCallback {
        void onDismiss();
    }

}
