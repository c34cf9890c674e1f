/*
 * Shows a bottom-styled dialog that cannot be closed by the back key, an outside tap or a cancel.
 * When the agree button is pressed, it downloads an APK from the URL passed in the fragment
 * arguments and hands the file to the system package installer. onCreateView binds the views
 * through ButterKnife and reads the URL, and onCreateDialog builds the dialog that cannot be
 * cancelled. onClick swaps the prompt texts for the progress views and starts an OkGo file
 * download. Its callback updates the bar, re-enables the button on error, or launches the
 * installer and ends the process on success.
 */
package com.quavedor.shape.module.download.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;

import java.io.File;
import java.text.DecimalFormat;

public class DownloadDialogFragment extends DialogFragment {

    /**
     * ButterKnife.bind in onCreateView fills these from the inflated layout, so each one is null
     * until then.
     */
    @BindView(R.id.tv_dialog_download_one)
    TextView tvDialogDownloadOne;
    @BindView(R.id.tv_dialog_download_two)
    TextView tvDialogDownloadTwo;
    @BindView(R.id.bt_download_agree)
    Button btAddFriendsAgree;
    @BindView(R.id.np_dialog_download_progress)
    RoundCornerProgressBar npDialogDownloadProgress;
    @BindView(R.id.tv_download_progress)
    TextView tvDownloadProgress;

    private String downloadUrl;
    private String courseTitle;

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager,tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before the dialog's content is set, so it runs
        // here, ahead of inflating the layout.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.layout_download_dialog_fragment, container);
        ButterKnife.bind(this, view);

        // The fragment must be created with an arguments Bundle, or getArguments() returns null
        // and this line throws. A missing "download" key leaves downloadUrl null, and onClick
        // treats that like an empty URL.
        downloadUrl = getArguments().getString("download");
        // downloadProgress sets whole percentages, so the bar runs on a 0-100 scale.
        npDialogDownloadProgress.setMax(100f);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // Together with the key listener below, these settings mean only code can close the
        // dialog: outside taps, cancel and the back key are all ignored.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so it never reaches the dialog; every other
                // key passes through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        return dialog;
    }

    @OnClick(R.id.bt_download_agree)
    public void onClick() {
        npDialogDownloadProgress.setVisibility(View.VISIBLE);
        tvDownloadProgress.setVisibility(View.VISIBLE);
        tvDialogDownloadOne.setVisibility(View.GONE);
        tvDialogDownloadTwo.setVisibility(View.GONE);
        // The button is disabled so a second tap cannot start another download while one runs;
        // onError enables it again.
        btAddFriendsAgree.setEnabled(false);
        // The APK is saved under a fixed file name in a download folder at the root of external
        // storage.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "download";
        // With an empty or null URL, the views are still switched and the button stays disabled,
        // but no request is made.
        if (!TextUtils.isEmpty(downloadUrl)){
            // The request is tagged with this fragment, which is the key OkGo uses to find or
            // cancel requests by tag.
            OkGo.get(downloadUrl).tag(this).execute(new FileCallback(path, "chenzao.apk") {
                @Override
                public void onStart(Request<File, ? extends Request> request) {
                }

                @Override
                public void onSuccess(Response<File> response) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // This grants the receiving installer read access to the content URI.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri contentUri = FileProvider.getUriForFile(ShapeApplication.getContext(), "com.quavedor.shape.fileprovider", response.body());
                        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.fromFile(response.body()), "application/vnd.android.package-archive");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    startActivity(intent);
                    // Ends this app's process right after handing the APK to the installer.
                    android.os.Process.killProcess(android.os.Process.myPid());
                }

                @Override
                public void onError(Response<File> response) {
                    // Only the button is restored; the progress views stay visible, so the user
                    // can tap again to retry.
                    btAddFriendsAgree.setEnabled(true);
                }
                @Override
                public void downloadProgress(Progress task) {
                    long totalLength = task.totalSize;     //总数据长度
                    // An unknown or zero total size would make the division meaningless, so such
                    // updates are skipped.
                    if (totalLength <= 0) {
                        return;
                    }
                    float progress   = task.currentSize * 1.0f / totalLength;  //进度信息 0-1
                    // The percentage is taken from text: the fraction is formatted to two decimals
                    // and the leading "0." is cut off. For example, 120 of 400 bytes gives 0.3,
                    // which formats as "0.30"; the substring is "30", so the bar shows 30%.
                    DecimalFormat df=new DecimalFormat("######0.00");
                    String progressText=df.format(progress);
                    int length=progressText.length();
                    String str=progressText.substring(2, length);
                    int pro=Integer.parseInt(str);
                    npDialogDownloadProgress.setProgress(pro);
                    tvDownloadProgress.setText(pro+"%");
                }
            });
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
