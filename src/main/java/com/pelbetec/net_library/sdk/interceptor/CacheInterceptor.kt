package com.pelbetec.net_library.sdk.interceptor

import android.content.Context
import android.net.ConnectivityManager
import com.pelbetec.net_library.sdk.ext.appContext
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 缓存拦截器：无网络时只读缓存，有网络时正常请求
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val online = isNetworkAvailable()
        if (!online) {
            // Under FORCE_CACHE, OkHttp answers with a 504 instead of using the network when no
            // usable cached response exists.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        val response = chain.proceed(request)
        val cacheControl = if (online) "public, max-age=0" else "public, only-if-cached, max-stale=$MAX_STALE"
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", cacheControl)
            .build()
    }

    @Suppress("DEPRECATION")
    private fun isNetworkAvailable(): Boolean {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // appContext must already be assigned, or reading the lateinit throws. A null active
        // network counts as offline.
        return cm.activeNetworkInfo?.isConnected == true
    }

    companion object {
        /** Offline, cached responses up to 7 days old are used. */
        private const val MAX_STALE = 7 * 24 * 60 * 60
    }
}
