/*
 * Hosts a TakePhoto instance and forwards the activity's lifecycle to it: creation, state saving,
 * activity results and permission results. getTakePhoto builds the instance lazily, wrapped by
 * TakePhotoInvocationHandler with this activity as its InvokeListener. invoke checks permissions
 * and keeps the pending InvokeParam when the answer is WAIT. onRequestPermissionsResult later
 * hands that kept parameter to PermissionManager.handlePermissionsResult. Success, failure and
 * cancel results are only logged.
 */
package com.quavedor.shape.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.quavedor.shape.R;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

public class TakePhoto2Activity extends FragmentActivity implements TakePhoto.TakeResultListener,InvokeListener{
    private static final String TAG = TakePhoto2Activity.class.getName();
    private TakePhoto takePhoto;
    /**
     * Set only while a permission request is pending, so the call can be resumed from
     * onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The same bundle goes to TakePhoto first, so the instance exists and sees the saved state
        // before super.onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto handles the returned data and reports through takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the raw permission result into a TPermissionType, which handlePermissionsResult
        // applies to the stored invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this,type, invokeParam,this);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto(){
        if (takePhoto==null){
            // Created on first use only. The proxy routes TakePhoto calls through this activity's
            // invoke, so permissions are checked before each action runs.
            takePhoto= (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this,this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.i(TAG, "takeSuccess："+result.getImage().getCompressPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        Log.i(TAG, getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type= PermissionManager.checkPermission(TContextWrap.of(this),invokeParam.getMethod());
        // Only a WAIT result stores the parameter; the type is returned either way to the caller.
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam=invokeParam;
        }
        return type;
    }

}
