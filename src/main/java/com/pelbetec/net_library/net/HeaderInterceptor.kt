/*
 * OkHttp interceptor that copies stored header pairs onto each request it handles; addHeader fills
 * the map, replacing values for repeated keys.
 */
package com.pelbetec.net_library.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the collected headers to every outgoing request.
 */
class HeaderInterceptor : Interceptor {

    private val mHeader = hashMapOf<String, String>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        if (mHeader.isNotEmpty())
            for ((key, value) in mHeader) {
                // Appends rather than replaces, so a same-named header already on the request is
                // kept alongside this one.
                builder.addHeader(key, value)
            }

        return chain.proceed(builder.build())
    }


    public fun addHeader(key: String, value: String) {
        mHeader[key] = value
    }

    public fun addHeader(map: Map<String, Any>){
        if (map.isNullOrEmpty()) return
        for ((name,value) in map){
            mHeader[name] = value.toString()
        }
    }
}
