/*
 * Builds its views from the arguments Bundle in onCreateView, wires the close and share buttons,
 * and supplies its own dialog that back presses and outside taps cannot close. The presenter is
 * created with this fragment as its view. The share button stays inert until the avatar and
 * nickname fields are set. The share result and the close icon both end in dismiss(), after which
 * onDismiss tells the callback.
 */
package com.quavedor.shape.module.badge;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.util.ProgressDialogUtil;

/**
 * Dialog for a badge just earned. The badge comes as the string arguments "intent_badge_id",
 * "intent_badge_create_time", "intent_badge_image_url", "intent_badge_name",
 * "intent_badge_name_color", "intent_badge_owner_count" and "intent_badge_where_to_use_text".
 * The share button opens ShareImageActivity once the user's avatar and nickname are known. When
 * the dialog goes away the callback's onDismiss2 runs, so the caller can show the next badge.
 */
public class BadgeDialogFragment extends DialogFragment implements BadgeContract.BadgeView {

    /**
     * Kept apart from DialogFragment.onDismiss(DialogInterface), which this class overrides to
     * call onDismiss2.
     */
    public interface DismissCallback {
        void onDismiss2();
    }

    private ImageView ivDialogDismiss;
    private ImageView ivBadge;
    private TextView tvBadgeSecondContent;
    private TextView tvBadgePeople;
    private TextView tvBadgeContent;
    private TextView tvDialogBadgeShare;

    /**
     * A plain field that is not saved with the fragment's state, so a fragment the system
     * recreates has no callback and tells no one.
     */
    private DismissCallback callback;
    private BadgePresenterImpl presenter;
    /**
     * Null until showLoginPhone runs. Together with shareNickname, it gates the share button.
     */
    private String shareUserAvatar;
    private String shareNickname;

    public void setCallback(DismissCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Drops the title bar. This has to happen before the content view is set, which is why it
        // runs before inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.badge_dialog_fragment_layout, container);
        ivDialogDismiss = (ImageView) view.findViewById(R.id.iv_dialog_dismiss);
        ivBadge = (ImageView) view.findViewById(R.id.iv_badge);
        tvBadgeSecondContent = (TextView) view.findViewById(R.id.tv_badge_second_content);
        tvBadgePeople = (TextView) view.findViewById(R.id.tv_badge_people);
        tvBadgeContent = (TextView) view.findViewById(R.id.tv_badge_content);
        tvDialogBadgeShare = (TextView) view.findViewById(R.id.tv_dialog_badge_share);

        // The share click does nothing until showLoginPhone has filled the avatar and nickname.
        presenter = new BadgePresenterImpl(this);
        // initViews is called on the presenter only after it holds this fragment as its view.
        presenter.initViews();

        // An empty Bundle stands in for missing arguments, so every getString below returns null
        // instead of throwing.
        final Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        String imageUrl = arguments.getString("intent_badge_image_url");
        // With no URL, ivBadge keeps whatever image the layout gives it.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(getActivity()).load(imageUrl).into(ivBadge);
        }
        tvBadgeContent.setText(arguments.getString("intent_badge_name"));
        String nameColor = arguments.getString("intent_badge_name_color");
        // A value that already starts with '#', or is not 6 or 8 hex digits, makes parseColor
        // throw IllegalArgumentException.
        if (!TextUtils.isEmpty(nameColor)) {
            // Stored without the '#', e.g. "ff0000" becomes "#ff0000".
            tvBadgeContent.setTextColor(Color.parseColor("#" + nameColor));
        }
        if (!TextUtils.isEmpty(arguments.getString("intent_badge_owner_count"))) {
            // For example, a count of "25" shows 已有25人获得徽章. With no count, the layout's text
            // stays.
            tvBadgePeople.setText("已有" + arguments.getString("intent_badge_owner_count") + "人获得徽章");
        }
        if (!TextUtils.isEmpty(arguments.getString("intent_badge_where_to_use_text"))) {
            tvBadgeSecondContent.setText(arguments.getString("intent_badge_where_to_use_text"));
        }

        // This icon is the only control in the dialog that closes it directly.
        ivDialogDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvDialogBadgeShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before showLoginPhone has run does nothing and shows nothing.
                if (shareUserAvatar != null && shareNickname != null) {
                    // The progress dialog stays up until onActivityResult sees request code 10.
                    ProgressDialogUtil.show(getActivity(), "分享中...");
                    Intent intent = new Intent(getActivity(), ShareImageActivity.class);
                    intent.putExtra("intent_badge_id", arguments.getString("intent_badge_id"));
                    intent.putExtra("intent_badge_image_url", arguments.getString("intent_badge_image_url"));
                    intent.putExtra("intent_badge_name", arguments.getString("intent_badge_name"));
                    intent.putExtra("intent_badge_name_color", arguments.getString("intent_badge_name_color"));
                    intent.putExtra("intent_badge_owner_count", arguments.getString("intent_badge_owner_count"));
                    intent.putExtra("intent_badge_where_to_use_text", arguments.getString("intent_badge_where_to_use_text"));
                    intent.putExtra("badge_share_user", shareUserAvatar);
                    intent.putExtra("badge_share_nickname", shareNickname);
                    intent.putExtra("flag", "0");
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult rather than only to the activity.
                    startActivityForResult(intent, 10);
                }
            }
        });
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the dismiss icon or a share result closes the dialog; back and outside taps don't.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for back consumes the key so the dialog stays. Other keys get the
                // default handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancelled share, closes both the progress dialog and this
        // dialog.
        if (requestCode == 10) {
            ProgressDialogUtil.dismiss();
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            // Runs on every dismissal, whether from the close icon or from the share result.
            callback.onDismiss2();
        }
    }

    @Override
    public void showLoginPhone(LoginPhoneEntity entity) {
        // If either value is null, the share button stays inert.
        shareUserAvatar = entity.getData().getUserInfo().getAvatarUrl();
        shareNickname = entity.getData().getUserInfo().getNickname();
    }
}
