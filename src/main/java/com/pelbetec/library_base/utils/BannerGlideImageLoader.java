/*
 * Loads banner images with Glide, stretching each one to fill its view, and shows a bundled
 * placeholder image when the path is empty.
 */
package com.pelbetec.library_base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelbetec.library_base.R;
import com.youth.banner.loader.ImageLoader;

public class BannerGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The path is read through toString, so an empty string selects the placeholder rather
        // than a remote load.
        if (path.toString().isEmpty()){
            // The application context ties the load to the app rather than to the calling screen's
            // lifecycle.
            Glide.with(context.getApplicationContext()).load(R.mipmap.icon_default_image).into(imageView);
        }else {
            Glide.with(context.getApplicationContext()).load(path.toString()).into(imageView);
        }
    }
}
