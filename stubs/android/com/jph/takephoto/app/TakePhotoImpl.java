// Stand-in for the unserved TakePhoto 4.0 library (com.jph.takephoto): only the members this app calls.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.FileUriExposedException;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * TakePhoto on the platform's own camera and gallery apps. Every result is a file path: a file
 * Uri gives its own path, a content Uri is first copied into the app's cache directory.
 */
public class TakePhotoImpl implements TakePhoto {

    private static final int RC_CAPTURE = 1001;
    private static final int RC_PICK = 1002;

    private final Activity mActivity;
    private final TakeResultListener mListener;
    private Uri mOutPutUri;
    private int mLimit = 1;
    private CompressConfig mCompressConfig;
    private boolean mShowCompressDialog;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        mOutPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        start(intent, RC_CAPTURE);
    }

    @Override
    public void onPickMultiple(int limit) {
        mLimit = Math.max(1, limit);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (mLimit > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        start(intent, RC_PICK);
    }

    /**
     * Kept for the caller; this stand-in hands the images over uncompressed.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // The settings and the dialog flag are stored but never read, so no progress dialog
        // appears, unlike the library, which can show one while it compresses.
        mCompressConfig = config;
        mShowCompressDialog = showCompressDialog;
    }

    private void start(Intent intent, int requestCode) {
        try {
            mActivity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException | FileUriExposedException e) {
            mListener.takeFail(new TResult(new ArrayList<>()), "无法打开相机或相册: " + e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE && requestCode != RC_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            mListener.takeCancel();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (requestCode == RC_CAPTURE) {
            if (mOutPutUri != null) {
                uris.add(mOutPutUri);
            }
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                // The platform picker sets no limit on how many images the user selects, unlike
                // the library's own album screen, which stops the user at the limit; picks beyond
                // mLimit are dropped here without notice.
                for (int i = 0; i < clip.getItemCount() && uris.size() < mLimit; i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<TImage> images = new ArrayList<>();
        if (uris.isEmpty()) {
            mListener.takeFail(new TResult(images), "没有获取到图片");
            return;
        }
        try {
            for (int i = 0; i < uris.size(); i++) {
                images.add(new TImage(toPath(uris.get(i), i)));
            }
        } catch (IOException e) {
            mListener.takeFail(new TResult(images), "读取图片失败: " + e.getMessage());
            return;
        }
        mListener.takeSuccess(new TResult(images));
    }

    /**
     * The file path behind uri; a content Uri is copied into the cache directory first.
     */
    private String toPath(Uri uri, int index) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        // The copy keeps the extension of the Uri's last segment, if it has one; else it is a JPEG.
        String name = uri.getLastPathSegment();
        int dot = name != null ? name.lastIndexOf('.') : -1;
        String extension = dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1) : "jpg";
        File file = new File(mActivity.getCacheDir(),
                "takephoto_" + System.currentTimeMillis() + "_" + index + "." + extension);
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }
}
