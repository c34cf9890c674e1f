/*
 * Shows a dialog that cannot be cancelled by touch and offers an APK download. Once the agree
 * button is pressed, the dialog swaps its text for a progress bar and starts the download. The URL
 * arrives in the fragment arguments under "download" and is read in onCreateView after the view
 * fields are bound. onClick then starts an OkGo GET request whose callback receives this fragment
 * and the target folder. onCreateDialog supplies the window that onCreateView's getDialog() call
 * relies on for the no-title request.
 */
package com.quavedor.shape.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.quavedor.shape.R;
import com.quavedor.shape.util.LogUtil;

import java.io.File;

public class DownloadDialogFragment extends DialogFragment {


    @BindView(R.id.tv_dialog_download_one)
    TextView tvDialogDownloadOne;
    @BindView(R.id.tv_dialog_download_two)
    TextView tvDialogDownloadTwo;
    @BindView(R.id.bt_download_agree)
    Button btAddFriendsAgree;
    @BindView(R.id.np_dialog_download_progress)
    RoundCornerProgressBar npDialogDownloadProgress;

    /**
     * Null when the arguments carry no "download" entry; onClick then switches the UI to its
     * progress state but starts no request.
     */
    private String downloadUrl;
    String apkName;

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
        // The title feature must be requested before the layout is inflated into the dialog's
        // window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.layout_download_dialog_fragment, container);
        // Binding must happen before the progress-bar calls below, which use the bound field.
        ButterKnife.bind(this, v);
        // This requires arguments to have been set before the dialog is shown.
        downloadUrl = getArguments().getString("download");
        // Progress runs on a 0–100 scale.
        npDialogDownloadProgress.setMax(100);
        npDialogDownloadProgress.setProgressBackgroundColor(R.color.multiple_image_select_primaryDark);
        npDialogDownloadProgress.setProgressColor(R.color.color_fe426f);
        return v;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.setCanceledOnTouchOutside(false);
        // With cancelable set to false, the system's back handling no longer closes the dialog, so
        // the key listener below dismisses it explicitly on back.
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the search key stops it from reaching other handlers while the dialog
                // is open.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @OnClick(R.id.bt_download_agree)
    public void onClick() {
        npDialogDownloadProgress.setVisibility(View.VISIBLE);
        tvDialogDownloadOne.setVisibility(View.GONE);
        tvDialogDownloadTwo.setVisibility(View.GONE);
        // Disabling the button after the first press limits each dialog to at most one download
        // request, because a second tap finds the button disabled.
        btAddFriendsAgree.setEnabled(false);
        // Builds the external-storage download folder, for example "<storage root>/download".
        String target = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "download";
        // An empty or null URL skips the request, but the text has already been hidden and the
        // progress bar shown.
        if (!TextUtils.isEmpty(downloadUrl)) {
            LogUtil.e("PATH", target + "***********" + downloadUrl);

            // Download the apk into the external download folder, tagged with this fragment
            ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get(downloadUrl).tag(this))
                    .execute(new ApkDownloadCallback(this, target, "chenzao.apk", target));
        }
    }
}
