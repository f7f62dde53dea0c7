/*
 * Wraps Glide requests that load network URLs, local file paths, resource ids and bitmaps into an
 * ImageView, as static calls on the companion object. Each loader builds one chain: choose a
 * request manager from the given context, the view's context or the application context; set the
 * model; optionally apply a circle crop or RoundedCorners; set placeholder and error drawables
 * where given; then call into. Resource ids pass through resourceIdToUri first. No state is kept
 * between calls.
 */
package com.pelbetec.library_base.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pelbetec.library_base.R

class ImageGlide {

    companion object {

        /**
         * FOREWARD_SLASH and ANDROID_RESOURCE are the fixed parts of the URI that resourceIdToUri
         * assembles.
         */
        const val FOREWARD_SLASH = "/"
        const val ANDROID_RESOURCE = "android.resource://"
        /**
         * Loads a drawable resource through an android.resource URI, cropped to a circle. The error
         * mipmap is also the placeholder.
         */
        fun loadCircleResImage(mContext: Context, resId: Int, imageView: ImageView?) {
            // A null imageView throws NullPointerException at into.
            Glide.with(mContext)
                .load(resourceIdToUri(mContext, resId))
                .circleCrop()
                .placeholder(R.mipmap.ic_goods_error)
                .error(R.mipmap.ic_goods_error)
                .into(imageView!!)
        }

        fun loadCircleLocalImage(mContext: Context?, path: String, imageView: ImageView?) {
            Glide.with(mContext!!)
                .load("file://" + path)
                .circleCrop()
                .placeholder(R.mipmap.ic_goods_error)
                .error(R.mipmap.ic_goods_error)
                .into(imageView!!)
        }
            fun resourceIdToUri(mContext: Context, resourceId: Int): Uri {
                return Uri.parse(ANDROID_RESOURCE + mContext.packageName + FOREWARD_SLASH + resourceId)
            }
            /**
             * A null bitmap is replaced by the string model "http" instead of passing null to
             * load. The error mipmap is also the placeholder.
             */
            fun loadBitmap(mContext: Context?, bitmap: Bitmap?, imageView: ImageView?) {
                Glide.with(mContext!!)
                        .load(bitmap ?: "http")
                        .placeholder(R.mipmap.ic_goods_error)
                        .error(R.mipmap.ic_goods_error)
                        .into(imageView!!)
            }

            /**
             * Uses the caller's error drawable and sets no placeholder while loading.
             */
            fun loadUrlImage(mContext: Context?, url: String?, imageView: ImageView, resId: Int) {
                Glide.with(mContext!!)
                    .load(url)
                    .error(resId)
                    .into(imageView)
            }

            /**
             * The error mipmap serves as both placeholder and error drawable.
             */
            fun loadUrlImage(mContext: Context?, url: String?, imageView: ImageView) {
                Glide.with(mContext!!)
                    .load(url)
                    .placeholder(R.mipmap.ic_goods_error)
                    .error(R.mipmap.ic_goods_error)
                    .into(imageView)
            }

            /**
             * The request is bound to the application context, so Glide does not pause or clear it
             * with an activity or fragment lifecycle. Only an error drawable is set.
             */
            fun loadUrlImage_no(mContext: Context, url: String?, imageView: ImageView?) {
                Glide.with(mContext.applicationContext)
                    .load(url)
                    .error(R.mipmap.ic_goods_error)
                    .into(imageView!!)
            }


            /**
             * No placeholder, error drawable or transformation is set.
             */
            fun loadResImage(mContext: Context, resId: Int, imageView: ImageView?) {
                Glide.with(mContext)
                    .load(resourceIdToUri(mContext,resId))
                    .into(imageView!!)
            }

            /**
             * Same as loadResImage, except the request follows the application context rather than
             * mContext's lifecycle.
             */
            fun loadResImage1(mContext: Context, resId: Int, imageView: ImageView?) {
                Glide.with(mContext.applicationContext)
                    .load(resourceIdToUri(mContext,resId))
                    .into(imageView!!)
            }

            fun loadLocalImage(mContext: Context?, path: String?, imageView: ImageView) {
                Glide.with(mContext ?: imageView.context)
                    .load("file://" + path)
                    .placeholder(R.mipmap.ic_goods_error)
                    .error(R.mipmap.ic_goods_error)
                    .into(imageView)
            }

            /**
             * 加载图片
             *
             * @param path 图片路径
             * @param imageView   ImageView 对象
             * @return void
             */
            fun loadLocalImageRd(mContext: Context?, path: String?, imageView: ImageView, rounded: Int) {
                // RoundedCorners applies rounded as the corner radius, in pixels, to the loaded
                // bitmap.
                Glide.with(mContext ?: imageView.context)
                    .load("file://" + path)
                    .transform(RoundedCorners(rounded))
                    .placeholder(R.mipmap.ic_goods_error)
                    .error(R.mipmap.ic_goods_error)
                    .into(imageView)
            }

            /**
             * 加载网络图片
             *
             * @param path 图片路径
             * @param imageView   ImageView 对象
             * @return void
             */
            fun loadNetImageRds(
                mContext: Context?,
                path: String?,
                imageView: ImageView,
                rounded: Int
            ) {
                Glide.with(mContext ?: imageView.context)
                    .load(path)
                    .transform(RoundedCorners(rounded))
                    .placeholder(R.mipmap.ic_goods_error)
                    .error(R.mipmap.ic_goods_error)
                    .into(imageView)
            }

            /**
             * 加载网络图片
             *
             * @param path 图片路径
             * @param imageView   ImageView 对象
             * @return void
             */
            fun loadNetImageRd(
                mContext: Context?,
                path: String?,
                imageView: ImageView,
                rounded: Int
            ) {
                // Runs the same request as loadNetImageRds.
                Glide.with(mContext ?: imageView.context)
                    .load(path)
                    .transform(RoundedCorners(rounded))
                    .placeholder(R.mipmap.ic_goods_error)
                    .error(R.mipmap.ic_goods_error)
                    .into(imageView)
            }

            /**
             * 加载图片
             *
             * @param path 图片路径
             * @param imageView   ImageView 对象
             * @return void
             */
            fun loadLocalImage(
                mContext: Context?,
                path: String?,
                imageView: ImageView,
                res: Int
            ) {
                // res replaces the default mipmap as both placeholder and error drawable.
                Glide.with(mContext ?: imageView.context)
                    .load("file://" + path)
                    .placeholder(res)
                    .error(res)
                    .into(imageView)
            }

            /**
             * Circle-cropped load of url; mContext and imageView must both be non-null.
             */
            fun loadCircleImage(mContext: Context?, url: String?, imageView: ImageView?) {
                Glide.with(mContext!!)
                    .load(url)
                    .circleCrop()
                    .placeholder(R.mipmap.ic_goods_error)
                    .error(R.mipmap.ic_goods_error)
                    .into(imageView!!)
            }


        }
    }
