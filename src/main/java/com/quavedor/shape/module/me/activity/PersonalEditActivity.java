/*
 * Shows the user's profile fields and sends each change as soon as it is chosen. initView creates
 * the presenter and the picker lists, and initData fills the rows first from SpUtils and then from
 * the getLoginSession reply. A row click opens an edit screen whose result returns through
 * onActivityResult, opens a picker whose choice goes straight to the presenter, or starts the
 * avatar pick, which ends in an upload and a presenter call with the new address. The presenter
 * answers through the PhoneBindingView callbacks; each one checks the reply with isSaved and only
 * then writes the saved value to SpUtils and, except for the avatar, updates its row, so stored
 * values change only after the server confirms them. initView must run before any click, because
 * the handlers read the presenter and the lists it sets up.
 */
package com.quavedor.shape.module.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.OptionsPickerView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.quavedor.shape.R;
import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.ToastErrorSubscriber;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.module.base.BaseTakePhotoActivity;
import com.quavedor.shape.module.me.account.PhoneBindingContract;
import com.quavedor.shape.module.me.account.PhoneBindingPresenterImpl;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.SpUtils;

import java.io.File;
import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 个人资料: shows the user's profile and edits it row by row. Nickname, introduction, target and
 * address open their own edit screens; sex, birthday, height and weight are picked here and sent
 * at once through PhoneBindingPresenterImpl; the avatar is picked (cropped square, compressed),
 * uploaded and its address sent.
 */
public class PersonalEditActivity extends BaseTakePhotoActivity implements PhoneBindingContract.PhoneBindingView {

    /**
     * Request codes let onActivityResult tell the three edit screens apart; the address screen is
     * started without one.
     */
    private static final int REQUEST_NICK_NAME = 1;
    private static final int REQUEST_INTRODUCE = 2;
    private static final int REQUEST_TARGET = 3;

    private static final String OSS_ENDPOINT = "http://oss-cn-beijing.aliyuncs.com/";
    /**
     * Used both as the upload target and as the first host label of the avatar address built in
     * onSuccess.
     */
    private static final String OSS_BUCKET = "shape-app";

    @BindView(R.id.iv_badge_back)
    LinearLayout ivBadgeBack;
    @BindView(R.id.rl_attention_title)
    RelativeLayout rlAttentionTitle;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.circle_view_attention)
    CircleImageView circleViewAttention;
    @BindView(R.id.rl_my_info_photo)
    RelativeLayout rlMyInfoPhoto;
    @BindView(R.id.tv_my_info_nickname)
    TextView tvMyInfoNickname;
    @BindView(R.id.rl_my_info_nickname)
    RelativeLayout rlMyInfoNickname;
    @BindView(R.id.tv_my_info_sex)
    TextView tvMyInfoSex;
    @BindView(R.id.rl_my_info_sex)
    RelativeLayout rlMyInfoSex;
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
    @BindView(R.id.tv_my_info_interests)
    TextView tvMyInfoInterests;

    /**
     * Created in initView with this activity as its view; the picker handlers and the upload
     * callback call it, and its replies come back through the callbacks below.
     */
    private PhoneBindingPresenterImpl presenter;
    /**
     * Index 0 is "男" and index 1 is "女", so options1 + 1 gives the stored codes "1" and "2".
     */
    private final ArrayList<String> sexList = new ArrayList<>();
    /**
     * 91 entries, index 0 is "1920" and index 90 is "2010"; the picker's chosen index reads back
     * from this same list.
     */
    private final ArrayList<String> birthdayList = new ArrayList<>();
    /**
     * 180 entries: index 0 is "110", index 70 is "180" and index 179 is "289".
     */
    private final ArrayList<String> heightList = new ArrayList<>();
    /**
     * 70 entries: index 0 is "30" and index 69 is "99".
     */
    private final ArrayList<String> weightList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_edit;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // The presenter exists before initViews runs and before any click can reach a handler.
        presenter = new PhoneBindingPresenterImpl(this);
        presenter.initViews();
        // Sex is stored as "1" (男) or "2" (女).
        sexList.clear();
        sexList.add("男");
        sexList.add("女");
        // Years 1920 to 2010, heights 110 to 289 and weights 30 to 99, all inclusive.
        birthdayList.clear();
        for (int i = 1920; i < 2011; i++) {
            // The entries are plain decimal text, which is exactly what the pickers send to the
            // presenter, e.g. "1985".
            birthdayList.add("" + i);
        }
        heightList.clear();
        for (int i = 110; i < 290; i++) {
            heightList.add("" + i);
        }
        weightList.clear();
        for (int i = 30; i < 100; i++) {
            weightList.add("" + i);
        }
    }

    @Override
    protected void initData() {
        // Every row shows what the sign-in and the edit screens stored, then the user's current
        // data as the server answers it (the me tab's account/UserInfo); an empty value leaves
        // the row as it is.
        String avatar = SpUtils.getString("user_avatar", "");
        // Without a stored address the avatar keeps whatever the layout shows.
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.loadAvatar(this, avatar, circleViewAttention);
        }
        setIfNotEmpty(tvMyInfoNickname, SpUtils.getString("user_nick_name", ""));
        // A stored sex code other than "1" or "2" maps to "", which leaves the row untouched.
        setIfNotEmpty(tvMyInfoSex, sexName(SpUtils.getString("user_sex", "")));
        setIfNotEmpty(tvMyInfoBirthday, SpUtils.getString("user_birthday", ""));
        setIfNotEmpty(tvMyInfoIntroduce, SpUtils.getString("user_about", ""));
        setIfNotEmpty(tvMyInfoHeight, SpUtils.getString("user_height", ""));
        setIfNotEmpty(tvMyInfoWeight, SpUtils.getString("user_weight", ""));
        setIfNotEmpty(tvMyInfoTarget, SpUtils.getString("user_target", ""));
        // The subscription ends with the activity's lifecycle, so a late reply is dropped rather
        // than applied to a closed screen.
        ShapeApi.getLoginSession("0").compose(this.<LoginPhoneEntity>bindToLifecycle())
                .subscribe(new ToastErrorSubscriber<LoginPhoneEntity>() {
                    @Override
                    public void onNext(LoginPhoneEntity entity) {
                        // A reply that fails isSaved leaves the stored values on screen.
                        if (isSaved(entity)) {
                            showUser(entity.getData().getUserInfo());
                        }
                    }
                });
    }

    /**
     * Updates only the displayed rows; nothing is written to SpUtils here and the avatar is not
     * refreshed from this reply.
     */
    private void showUser(LoginPhoneEntity.DataBean.UserInfoBean user) {
        setIfNotEmpty(tvMyInfoNickname, user.getNickname());
        setIfNotEmpty(tvMyInfoSex, sexName(user.getSex()));
        setIfNotEmpty(tvMyInfoBirthday, user.getBirthday());
        setIfNotEmpty(tvMyInfoIntroduce, user.getAboutMe());
        setIfNotEmpty(tvMyInfoHeight, user.getHeight());
        setIfNotEmpty(tvMyInfoWeight, user.getWeight());
        // Targets joined as the sign-in stores them: ["A", "B"] gives "A B ".
        StringBuilder targets = new StringBuilder();
        // A null interest list yields "", so the target row keeps its stored text.
        if (user.getInterestList() != null) {
            for (LoginPhoneEntity.DataBean.UserInfoBean.InterestListBean interest : user.getInterestList()) {
                targets.append(interest.getName()).append(" ");
            }
        }
        setIfNotEmpty(tvMyInfoTarget, targets.toString());
    }

    /**
     * Null and "" both count as empty, so this helper can never blank a row; it only replaces text
     * with a non-empty value.
     */
    private static void setIfNotEmpty(TextView view, String text) {
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    /**
     * Any value other than "1" or "2", null included, returns "", which setIfNotEmpty then
     * ignores.
     */
    private static String sexName(String sex) {
        if ("1".equals(sex)) {
            return "男";
        } else if ("2".equals(sex)) {
            return "女";
        }
        return "";
    }

    @OnClick({R.id.iv_badge_back, R.id.circle_view_attention, R.id.rl_my_info_photo, R.id.rl_my_info_nickname,
            R.id.rl_my_info_sex, R.id.rl_my_info_birthday, R.id.rl_my_info_introduce, R.id.rl_my_info_height,
            R.id.rl_my_info_weight, R.id.rl_my_info_target, R.id.rl_my_info_address})
    public void onClick(View view) {
        switch (view.getId()) {
            // Closes without any further saving; picked values were already sent when they were
            // chosen.
            case R.id.iv_badge_back:
                finish();
                break;
            case R.id.circle_view_attention:
            // The avatar image and its row both start the same gallery pick.
            case R.id.rl_my_info_photo:
                pickAvatar();
                break;
            case R.id.rl_my_info_nickname:
                Intent nickName = new Intent(this, PersonalNickNameActivity.class);
                // The current text goes out trimmed under the same extra key that onActivityResult
                // reads back.
                nickName.putExtra("intent_personal_nick_name", tvMyInfoNickname.getText().toString().trim());
                startActivityForResult(nickName, REQUEST_NICK_NAME);
                break;
            case R.id.rl_my_info_introduce:
                Intent introduce = new Intent(this, PersonalIntroduceActivity.class);
                introduce.putExtra("intent_personal_introduce", tvMyInfoIntroduce.getText().toString().trim());
                startActivityForResult(introduce, REQUEST_INTRODUCE);
                break;
            case R.id.rl_my_info_target:
                // The target screen is opened without extras; its result only updates the
                // displayed row.
                startActivityForResult(new Intent(this, PersonalTargetActivity.class), REQUEST_TARGET);
                break;
            case R.id.rl_my_info_address:
                // Opened without a request code, so nothing on this screen changes when it
                // returns.
                startActivity(new Intent(this, PersonalAddressActivity.class));
                break;
            case R.id.rl_my_info_sex:
                showPicker(sexList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Picking "女" gives options1 = 1, which is sent as "2"; the row changes
                        // only once onLoadSuccess receives a saved reply.
                        presenter.unbindPhone(String.valueOf(options1 + 1));
                    }
                });
                break;
            case R.id.rl_my_info_birthday:
                showPicker(birthdayList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The year text is sent as it appears in the list; the row and stored
                        // birthday follow in onLoadFailed.
                        presenter.verifyPhoneBinding(birthdayList.get(options1));
                    }
                });
                break;
            case R.id.rl_my_info_height:
                showPicker(heightList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Index 70 sends "180"; the saved height returns through onNetworkError.
                        presenter.confirmPhoneBinding(heightList.get(options1));
                    }
                });
                break;
            case R.id.rl_my_info_weight:
                showPicker(weightList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The chosen weight text is sent; the saved value returns through
                        // onTokenExpired.
                        presenter.sendPhoneBinding(weightList.get(options1));
                    }
                });
                break;
        }
    }

    private void showPicker(ArrayList<String> items, OptionsPickerView.OnOptionsSelectListener listener) {
        // A new picker is built for each click; with linkage off it has one column, so only
        // options1 carries the choice.
        OptionsPickerView picker = new OptionsPickerView.Builder(this, listener)
                .setSubmitText("完成").setCancelText("取消").setLinkage(false).build();
        picker.setPicker(items);
        picker.show();
    }

    /**
     * Picks a photo from the gallery, cropped square and compressed to at most 500 KB; the result
     * arrives in takeSuccess.
     */
    private void pickAvatar() {
        TakePhoto takePhoto = getTakePhoto();
        // The millisecond timestamp gives each pick a fresh file under the shape folder, and the
        // folder is created on first use.
        File file = new File(Environment.getExternalStorageDirectory(), "/shape/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Limits the result to 512000 bytes and 300 pixels.
        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(512000).setMaxPixel(300)
                .enableReserveRaw(true).create(), false);
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true)
                .setCorrectImage(true).create());
        // The cropped image is written to the file chosen above.
        takePhoto.onPickFromGalleryWithCrop(Uri.fromFile(file),
                new CropOptions.Builder().setAspectX(300).setAspectY(300).setWithOwnCrop(false).create());
    }

    @Override
    public void takeSuccess(TResult result) {
        // The superclass handles the result first.
        super.takeSuccess(result);
        // The compressed file is preferred; the original path is the fallback when compression
        // produced none.
        String path = result.getImage().getCompressPath();
        if (TextUtils.isEmpty(path)) {
            path = result.getImage().getOriginalPath();
        }
        // With neither path there is nothing to show or upload.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The preview comes from the local file and appears before the upload finishes.
        ImageLoader.loadAvatar(this, path, circleViewAttention);
        uploadAvatar(path);
    }

    /**
     * Uploads the avatar as "user_avatar/<user_id>_<millis>.jpg" and, once stored, sends its
     * address to the server.
     */
    private void uploadAvatar(String path) {
        // The dialog stays up until one of the two upload callbacks dismisses it.
        ProgressDialogUtil.show(this, "上传中...");
        // Without a stored user id the key uses "0"; the timestamp makes every upload a new
        // object.
        final String objectKey = "user_avatar/" + SpUtils.getString("user_id", "0") + "_" + System.currentTimeMillis() + ".jpg";
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        // A new client is built for each upload.
        OSS oss = new OSSClient(getApplicationContext(), OSS_ENDPOINT, credentialProvider);
        oss.asyncPutObject(new PutObjectRequest(OSS_BUCKET, objectKey, path),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // The bucket becomes the first host label and the key follows the
                        // endpoint's trailing slash, so a key "user_avatar/7_1000.jpg" ends up as
                        // the path of the address.
                        final String url = "http://" + OSS_BUCKET + "." + OSS_ENDPOINT.substring("http://".length()) + objectKey;
                        // The dialog and the presenter are touched only on the UI thread, so both
                        // callbacks post their work with runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ProgressDialogUtil.dismiss();
                                // Sends the new address; the confirmed reply arrives in onError,
                                // which stores it.
                                presenter.queryPhoneBinding(url);
                            }
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ProgressDialogUtil.dismiss();
                                // On failure the presenter is not called, so the server and
                                // SpUtils keep the old avatar while the preview shows the new one.
                                showToast("上传失败");
                            }
                        });
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a missing result intent changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_NICK_NAME:
                setIfNotEmpty(tvMyInfoNickname, data.getStringExtra("intent_personal_nick_name"));
                break;
            case REQUEST_INTRODUCE:
                setIfNotEmpty(tvMyInfoIntroduce, data.getStringExtra("intent_personal_introduce"));
                break;
            case REQUEST_TARGET:
                // The target row changes only on screen; nothing is written to SpUtils here.
                setIfNotEmpty(tvMyInfoTarget, data.getStringExtra("intent_personal_target"));
                break;
        }
    }

    private static boolean isSaved(LoginPhoneEntity entity) {
        // Requires code "1" and a non-null data and user info, so the callbacks can read
        // getUserInfo() without further null checks.
        return entity != null && "1".equals(entity.getCode()) && entity.getData() != null
                && entity.getData().getUserInfo() != null;
    }

    /**
     * Avatar saved.
     */
    @Override
    public void onError(LoginPhoneEntity data) {
        if (isSaved(data)) {
            // Stored so that initData shows the new avatar next time; the row already shows the
            // local preview.
            SpUtils.putString("user_avatar", data.getData().getUserInfo().getAvatarUrl());
            showToast("头像修改成功");
        }
    }

    /**
     * Sex saved.
     */
    @Override
    public void onLoadSuccess(LoginPhoneEntity data) {
        if (isSaved(data)) {
            // The code is stored as sent back and shown through sexName, so an unknown code leaves
            // the row as it was.
            String sex = data.getData().getUserInfo().getSex();
            SpUtils.putString("user_sex", sex);
            setIfNotEmpty(tvMyInfoSex, sexName(sex));
        }
    }

    /**
     * Birthday saved.
     */
    @Override
    public void onLoadFailed(LoginPhoneEntity data) {
        if (isSaved(data)) {
            String birthday = data.getData().getUserInfo().getBirthday();
            SpUtils.putString("user_birthday", birthday);
            setIfNotEmpty(tvMyInfoBirthday, birthday);
        }
    }

    @Override
    public void onIntroduceSaveSuccess(LoginPhoneEntity data) {
        // The introduction is stored under "user_about", the key initData reads; an empty value is
        // stored but leaves the row as it was.
        if (isSaved(data)) {
            SpUtils.putString("user_about", data.getData().getUserInfo().getAboutMe());
            setIfNotEmpty(tvMyInfoIntroduce, data.getData().getUserInfo().getAboutMe());
        }
    }

    /**
     * Height saved.
     */
    @Override
    public void onNetworkError(LoginPhoneEntity data) {
        if (isSaved(data)) {
            String height = data.getData().getUserInfo().getHeight();
            SpUtils.putString("user_height", height);
            setIfNotEmpty(tvMyInfoHeight, height);
        }
    }

    /**
     * Weight saved.
     */
    @Override
    public void onTokenExpired(LoginPhoneEntity data) {
        if (isSaved(data)) {
            String weight = data.getData().getUserInfo().getWeight();
            SpUtils.putString("user_weight", weight);
            setIfNotEmpty(tvMyInfoWeight, weight);
        }
    }

    @Override
    public void onNickNameSaveSuccess(LoginPhoneEntity data) {
        // The nickname is stored under "user_nick_name", the key initData reads; an empty value is
        // stored but leaves the row unchanged.
        if (isSaved(data)) {
            SpUtils.putString("user_nick_name", data.getData().getUserInfo().getNickname());
            setIfNotEmpty(tvMyInfoNickname, data.getData().getUserInfo().getNickname());
        }
    }
}
