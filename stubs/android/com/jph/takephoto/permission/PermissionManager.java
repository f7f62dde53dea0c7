// Stand-in for the unserved TakePhoto 4.0 library (com.jph.takephoto): only the members this app calls.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Decides whether a TakePhoto call may run now. Only the camera needs a runtime permission: the
 * platform requires CAMERA for ACTION_IMAGE_CAPTURE when the app's manifest asks for it. The
 * gallery pick needs none (the picker grants access to what the user picks).
 */
public class PermissionManager {

    private static final int REQUEST_CODE_TAKE_PHOTO = 2000;

    public enum TPermissionType {
        /** The permissions the call needs are granted. */
        GRANTED,
        /** Permissions were requested; the call must wait for the user's answer. */
        WAIT,
        /** The call needs no permission. */
        NOT_NEED
    }

    private PermissionManager() {
    }

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        if (!"onPickFromCapture".equals(method.getName())) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        String camera = Manifest.permission.CAMERA;
        if (!isDeclared(activity, camera)
                || ContextCompat.checkSelfPermission(activity, camera) == PackageManager.PERMISSION_GRANTED) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, new String[]{camera}, REQUEST_CODE_TAKE_PHOTO);
        return TPermissionType.WAIT;
    }

    /**
     * Hands on the user's answer to the camera request that checkPermission made: granted, the
     * waiting call runs again through its TakePhoto proxy; refused, the listener gets takeFail.
     */
    public static void handlePermissionsResult(int requestCode, int[] grantResults, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (requestCode != REQUEST_CODE_TAKE_PHOTO || invokeParam == null) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else {
            listener.takeFail(new TResult(new ArrayList<>()), "没有相机权限，无法拍照");
        }
    }

    private static boolean isDeclared(Activity activity, String permission) {
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String p : info.requestedPermissions) {
                    if (permission.equals(p)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return false;
    }
}
