package com.pelbetec.net_library.net

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request line and the response code, time and body (read with peekBody, so the body
 * stays available to the caller).
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d(TAG, "--> ${request.method()} ${request.url()}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        val body = response.peekBody(MAX_BODY_BYTES).string()
        Log.d(TAG, "<-- ${response.code()} ${request.url()} (${tookMs}ms)\n$body")
        return response
    }

    companion object {
        private const val TAG = "LogInterceptor"
        private const val MAX_BODY_BYTES = 1024L * 1024L
    }
}
