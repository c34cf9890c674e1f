/*
 * Shows and edits the user's profile screen: nickname, sex, birth year, height, weight, target,
 * introduction and avatar. On creation it binds views, builds a file name for the avatar and
 * starts two HTTP requests, one for interest options and one for the user's info, whose results
 * arrive through callback objects. It also routes all eight rows to one click handler. That
 * handler opens a wheel picker for the choice rows, starts a child edit screen for nickname and
 * introduction, or shows a popup to pick or shoot a photo. The cropped, compressed image then
 * reaches takeSuccess, which displays it and uploads it to object storage.
 */
package com.quavedor.shape.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bigkoo.pickerview.OptionsPickerView;
import com.quavedor.shape.R;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.LoadingDialogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.view.MyTitleLayout;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 个人信息
 */

public class MyInfoActivity extends TakePhotoActivity implements View.OnClickListener{

    @BindView(R.id.my_title_info)
    MyTitleLayout myTitleInfo;
    @BindView(R.id.rl_my_info_sex)
    RelativeLayout rlMyInfoSex;
    @BindView(R.id.tv_my_info_nickname)
    TextView tvMyInfoNickname;
    @BindView(R.id.rl_my_info_nickname)
    RelativeLayout rlMyInfoNickname;
    @BindView(R.id.tv_my_info_sex)
    TextView tvMyInfoSex;
    @BindView(R.id.tv_my_info_birthday)
    TextView tvMyInfoBirthday;
    @BindView(R.id.rl_my_info_birthday)
    RelativeLayout rlMyInfoBirthday;
    @BindView(R.id.tv_my_info_introduce)
    TextView tvMyInfoIntroduce;
    @BindView(R.id.rl_my_info_introduce)
    RelativeLayout rlMyInfoIntroduce;
    @BindView(R.id.tv_my_info_height)
    TextView tvMyInfoHeight;
    @BindView(R.id.rl_my_info_height)
    RelativeLayout rlMyInfoHeight;
    @BindView(R.id.tv_my_info_weight)
    TextView tvMyInfoWeight;
    @BindView(R.id.rl_my_info_weight)
    RelativeLayout rlMyInfoWeight;
    @BindView(R.id.tv_my_info_target)
    TextView tvMyInfoTarget;
    @BindView(R.id.rl_my_info_target)
    RelativeLayout rlMyInfoTarget;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.iv_my_info_photo)
    ImageView ivMyInfoPhoto;
    @BindView(R.id.tv_my_info_interests)
    TextView tvMyInfoInterests;
    @BindView(R.id.rl_my_info_photo)
    RelativeLayout rlMyInfoPhoto;

    private OptionsPickerView<String> interestsPicker;
    private OptionsPickerView<String> sexPicker;
    /**
     * This is the source list for the target picker. onClick treats an empty list as not yet
     * loaded and reruns initData.
     */
    ArrayList<String> interestsList = new ArrayList<>();
    ArrayList<String> weightList = new ArrayList<>();
    ArrayList<String> sexList = new ArrayList<>();
    Context context;
    String photoUrl;
    /**
     * Holds the compressed path of the last image returned by the photo flow. The upload does
     * nothing while it is empty.
     */
    private String photoPath;
    private OptionsPickerView<String> birthdayPicker;
    ArrayList<String> birthdayList = new ArrayList<>();
    private OptionsPickerView<String> heightPicker;
    ArrayList<String> heightList = new ArrayList<>();
    private OptionsPickerView<String> weightPicker;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Object name for the avatar upload. It is set once in initView, so repeated uploads during
     * one activity instance write to the same key.
     */
    private String photoFileName;
    private View photoView=null;

    /**
     * Launches the screen with no extras; it loads its own data from stored preferences.
     */
    public static void startActivity(Activity activity){
        Intent intent = new Intent(activity, MyInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_my_info);
        // Binding must come before initView and initData, because both of them dereference the
        // bound views.
        ButterKnife.bind(this);
        initView();
        initData();

        context = this;
    }

    private void initView() {
        // With a stored user id of "42", this gives "42_", then the current milliseconds, then
        // ".jpg". A missing id falls back to "0".
        photoFileName=PreferenceUtil.getString("user_id","0") + "_" + System.currentTimeMillis() + ".jpg";
        myTitleInfo.setTitle("个人资料");
        myTitleInfo.getIvBack().setOnClickListener(new BackClickListener(this));
    }

    private void initData() {
        // Both requests send the stored token, falling back to "0" when none is saved. The
        // interests request also carries the token in its body.
        HashMap<String, Object> inputInterests = new HashMap<String, Object>();
        inputInterests.put("token", PreferenceUtil.getString("user_token", "0"));
        HttpApi.newInstance().execute(this, context, "official_interests",
                PreferenceUtil.getString("user_token", "0"), inputInterests, new InterestsCallback(this));

        HashMap<String, Object> inputMyInfo = new HashMap<String, Object>();
        // The info request body carries the stored user id, which defaults to "0" in the same way.
        inputMyInfo.put("user_id", PreferenceUtil.getString("user_id", "0"));
        HttpApi.newInstance().execute(this, context, "my_user_info",
                PreferenceUtil.getString("user_token", "0"), inputMyInfo, new UserInfoCallback(this));
        // The popup is created with focusable set to true, so it takes touches while shown.
        // onClick only shows it and hooks up its buttons.
        popupView = LayoutInflater.from(this).inflate(R.layout.alert_dialog, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        rlMyInfoSex.setOnClickListener(this);
        rlMyInfoBirthday.setOnClickListener(this);
        rlMyInfoHeight.setOnClickListener(this);
        rlMyInfoWeight.setOnClickListener(this);
        rlMyInfoTarget.setOnClickListener(this);
        rlMyInfoNickname.setOnClickListener(this);
        rlMyInfoIntroduce.setOnClickListener(this);
        rlMyInfoPhoto.setOnClickListener(this);
        // The pickers are created here, but each show method reapplies its list, selection and
        // listeners on every opening.
        interestsPicker = new OptionsPickerView<>(this);
        sexPicker = new OptionsPickerView<>(this);
        birthdayPicker = new OptionsPickerView<>(this);
        heightPicker = new OptionsPickerView<>(this);
        weightPicker = new OptionsPickerView<>(this);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        // Every click, including those unrelated to photos, prepares a new timestamped file under
        // /shape on external storage. It also reapplies the compression and picker options to the
        // TakePhoto helper. Only the gallery and camera buttons use imageUri.
        TakePhoto takePhoto = getTakePhoto();
        File file=new File(Environment.getExternalStorageDirectory() ,
                "/shape/"+System.currentTimeMillis() + ".jpg");
        // mkdirs creates the shape folder on first use, so the crop output has a directory to be
        // written into.
        if (!file.getParentFile().exists())file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        setCompressConfig(takePhoto);
        setTakePhotoOptions(takePhoto);
        switch (v.getId()) {
            case R.id.rl_my_info_sex:
                showSexPicker();
                break;
            case R.id.rl_my_info_birthday:
                showBirthdayPicker();

                break;
            case R.id.rl_my_info_height:
                showHeightPicker();
                break;
            case R.id.rl_my_info_weight:
                showWeightPicker();
                break;
            case R.id.rl_my_info_target:
                // An empty list means the interests have not arrived yet, so both requests are
                // sent again. The picker still opens at once, with whatever the list holds at that
                // moment.
                if (interestsList!=null&&interestsList.size()==0){
                    initData();
                }
                showInterestsPicker();

                break;
            case R.id.rl_my_info_photo:
                photoView = LayoutInflater.from(this).inflate(R.layout.activity_start2, null);
                ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
                popupWindow.setBackgroundDrawable(dw);
                // The window is dimmed to half opacity as the popup appears at the bottom centre.
                setWindowAlpha(this, 0.5f);
                popupWindow.showAtLocation(photoView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // The three popup buttons are wired on each show, and all of them route back into
                // this same method.
                popupView.findViewById(R.id.btn_pick_photo).setOnClickListener(this);
                popupView.findViewById(R.id.btn_take_photo).setOnClickListener(this);
                popupView.findViewById(R.id.btn_cancel).setOnClickListener(this);
                break;
            case R.id.btn_pick_photo:
                // Gallery and camera both write the cropped result to imageUri. The outcome comes
                // back through takeSuccess.
                takePhoto.onPickFromGalleryWithCrop(imageUri,buildCropOptions());
                popupWindow.dismiss();
                break;
            case R.id.btn_take_photo:
                takePhoto.onPickFromCaptureWithCrop(imageUri, buildCropOptions());
                popupWindow.dismiss();
                break;
            case R.id.btn_cancel:
                popupWindow.dismiss();
                break;
            case R.id.rl_my_info_nickname:
                Intent intentNickName = new Intent(context, MyNameEditActivity.class);
                intentNickName.putExtra("nickName",tvMyInfoNickname.getText().toString().trim());
                // Request codes 3 and 2 are matched in onActivityResult, which reads the edited
                // text back under different extra keys.
                startActivityForResult(intentNickName, 3);
                break;
            case R.id.rl_my_info_introduce:
                Intent intentIntroduce = new Intent(context, MyIntroduceEditActivity.class);
                intentIntroduce.putExtra("introduce",tvMyInfoIntroduce.getText().toString().trim());
                startActivityForResult(intentIntroduce, 2);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the alpha of the whole window and adds the dim-behind flag. With 0.5f, as used for the
     * photo popup, the activity is drawn at half opacity.
     */
    public void setWindowAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    private void setCompressConfig(TakePhoto takePhoto) {
        // Limits the compressed image to 512000 bytes (500 KB) and 300 pixels, while keeping the
        // raw original.
        CompressConfig config=new CompressConfig.Builder()
                .setMaxSize(512000)
                .setMaxPixel(300)
                .enableReserveRaw(true)
                .create();
        config.enableReserveRaw(true);
        takePhoto.onEnableCompress(config,false);
    }
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        TImage images=result.getImage();
        // photoPath takes the compressed file rather than the crop output, so both the preview and
        // the upload use the smaller image.
        photoPath=result.getImage().getCompressPath();
        ImageLoader.loadImage(this,photoPath,ivMyInfoPhoto);
        /**
         * 上传头像
         */
        uploadPhoto(images.getCompressPath());

    }
    private void setTakePhotoOptions(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder= new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }
    private CropOptions buildCropOptions(){
            CropOptions.Builder builder=new CropOptions.Builder();
            builder.setAspectX(300).setAspectY(300);
            builder.setWithOwnCrop(false);
            return builder.create();
    }
    //上传头像
    private void uploadPhoto( String addTags) {

        // The check and the upload read the photoPath field, which takeSuccess sets just before
        // calling here. With no path, no loading dialog is shown and nothing is sent.
        if (!TextUtils.isEmpty(photoPath)) {
            LoadingDialogUtil.showLoading(MyInfoActivity.this, "上传中...");
            uploadToOss(photoFileName, photoPath);
        }
    }

    private void uploadToOss(String objKey,String imgPath){
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        OSS oss = new OSSClient(getApplicationContext(), "http://oss-cn-beijing.aliyuncs.com/", credentialProvider);

            // 构造上传请求
            if (!TextUtils.isEmpty(imgPath)) {
                // The object key is "user_avatar/" followed by photoFileName, for example
                // "user_avatar/42_<millis>.jpg". The file is sent asynchronously, with progress
                // going to PhotoUploadCallback and completion, along with the key, going to
                // OssUploadCallback.
                PutObjectRequest put = new PutObjectRequest("shape-app", "user_avatar/" + objKey, imgPath);

                // 异步上传时可以设置进度回调
                put.setProgressCallback(new PhotoUploadCallback(this));

                oss.asyncPutObject(put, new OssUploadCallback(this,objKey));
            }

    }
    private void showSexPicker() {
        // The list is rebuilt on every show. setSelectOptions(1) preselects the second entry, "女".
        sexList.clear();
        sexList.add("男");
        sexList.add("女");
        sexPicker.setPicker(sexList);
        sexPicker.setSelectOptions(1);
        sexPicker.setCyclic(false);
        sexPicker.setOnoptionsSelectListener(new SexSelectListener(this));
        sexPicker.setOnDismissListener(new SexCancelListener(this));
        sexPicker.show();
    }
    private void showBirthdayPicker() {
        birthdayList.clear();
        // Covers the years 1920 through 2010, which is 91 entries because the upper bound is
        // exclusive. Index 1 preselects 1921.
        for(int i=1920;i<2011;i++){
            birthdayList.add(""+i);
            }
        birthdayPicker.setPicker(birthdayList);
        birthdayPicker.setSelectOptions(1);
        birthdayPicker.setCyclic(false);
        birthdayPicker.setOnoptionsSelectListener(new BirthdaySelectListener(this));
        birthdayPicker.setOnDismissListener(new BirthdayCancelListener(this));
        birthdayPicker.show();
    }
    private void showHeightPicker() {
        heightList.clear();
        // Covers heights 110 through 289, which is 180 entries. Index 1 preselects 111.
        for(int i=110;i<290;i++){
            heightList.add(""+i);
        }
        heightPicker.setPicker(heightList);
        heightPicker.setSelectOptions(1);
        heightPicker.setCyclic(false);
        heightPicker.setOnoptionsSelectListener(new HeightSelectListener(this));
        heightPicker.setOnDismissListener(new HeightCancelListener(this));
        heightPicker.show();
    }
    private void showWeightPicker() {
        weightList.clear();
        // Covers weights 30 through 99, which is 70 entries. Index 1 preselects 31.
        for(int i=30;i<100;i++){
            weightList.add(""+i);
        }
        weightPicker.setPicker(weightList);
        weightPicker.setSelectOptions(1);
        weightPicker.setCyclic(false);
        weightPicker.setOnoptionsSelectListener(new WeightSelectListener(this));
        weightPicker.setOnDismissListener(new WeightCancelListener(this));
        weightPicker.show();
    }
    private void showInterestsPicker() {
        // Unlike the other pickers, this one uses interestsList as it stands; the list is not
        // rebuilt here.
        interestsPicker.setPicker(interestsList);
        interestsPicker.setSelectOptions(1);
        interestsPicker.setCyclic(false);
        interestsPicker.setOnoptionsSelectListener(new InterestsSelectListener(this));
        interestsPicker.setOnDismissListener(new InterestsCancelListener(this));
        interestsPicker.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each open picker consumes one back press and closes. Only when no picker is open does
        // back reach the default handling, which leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (interestsPicker.isShowing()||interestsPicker.isShowing()) {
                interestsPicker.dismiss();
                return true;
            }
            if (sexPicker.isShowing()||sexPicker.isShowing()) {
                sexPicker.dismiss();
                return true;
            }
            if (birthdayPicker.isShowing()||birthdayPicker.isShowing()) {
                birthdayPicker.dismiss();
                return true;
            }
            if (heightPicker.isShowing()||heightPicker.isShowing()) {
                heightPicker.dismiss();
                return true;
            }
            if (weightPicker.isShowing()||weightPicker.isShowing()) {
                weightPicker.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    final void updateInfoOnUi(final String photoThumb, final String targets, final String aboutMe) {
        // The runnable is queued to the UI thread because views may only be changed there. This
        // lets callers on other threads pass in the avatar thumbnail, targets and introduction.
        runOnUiThread(new UiUpdateRunnable(this, photoThumb, targets, aboutMe));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns update the rows, so a cancelled edit screen leaves the current
        // text. Code 2 reads "about_me" into the introduction, and code 3 reads "nike_name" into
        // the nickname.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    String introduce = data.getStringExtra("about_me");
                    tvMyInfoIntroduce.setText(introduce);
                    break;
                case 3:
                    String nikeName = data.getStringExtra("nike_name");
                    tvMyInfoNickname.setText(nikeName);
                    break;
                default:
                    break;
            }
        }
    }
}
