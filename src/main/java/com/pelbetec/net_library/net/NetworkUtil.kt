/*
 * A singleton helper over NetworkApi.INSTANCE. It unwraps Retrofit responses and BaseResult
 * values, picks the base URL for service creation, and forwards header additions.
 */
package com.pelbetec.net_library.net

import com.pelbetec.net_library.sdk.ExceptionHandle
import kotlin.LazyThreadSafetyMode
import retrofit2.Response

class NetworkUtil private constructor() {

    private val DEFAULT_URL = ""

    /**
     * 处理请求结果
     */
    suspend fun processCall(responseCall: suspend () -> Response<*>): Any? {
        // Any throwable from the call, including cancellation, is caught here. The result of
        // ExceptionHandle.handleException is returned in its place, so this method does not throw
        // from the call itself.
        val response = try {
            responseCall()
        } catch (e: Throwable) {
            return ExceptionHandle.handleException(e)
        }
        // Callers get an Any? that may be the success body (possibly null), the raw errorBody, or
        // the handled exception, and must check its type.
        return if (response.isSuccessful) {
            response.body()
        } else {
            response.errorBody()
        }
    }

    fun processBaseResult(baseResult: BaseResult<*>): Resource<Any?> {
        // Only success selects Success. Any other result becomes DataError with the wrapper's code
        // and message.
        return if (baseResult.success) {
            Resource.Success(baseResult.data)
        } else {
            Resource.DataError(
                baseResult.code,
                baseResult.message
            )
        }
    }

    fun <T> getRemoteService(serviceClass: Class<T>): T {
        return getRemoteService(serviceClass, null)
    }

    /**
     * Retrofit
     *
     * @param serviceClass class
     *
     * @return service
     */
    fun <T> getRemoteService(serviceClass: Class<T>, url: String?): T {
        var url = url
        // Both null and empty URLs fall back to DEFAULT_URL.
        if (url == null || url.length <= 0) {
            url = DEFAULT_URL
        }
        return NetworkApi.INSTANCE.getRemoteService(serviceClass, url)
    }

    /**
     * Manually add request header
     *
     * @param key   header key
     * @param value header value
     */
    fun addHeader(key: String, value: String) {
        NetworkApi.INSTANCE.addHeader(key, value)
    }

    /**
     * 批量添加header
     */
    fun addHeader(map: Map<String, Any>) {
        NetworkApi.INSTANCE.addHeader(map)
    }

    companion object {
        val INSTANCE: NetworkUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkUtil() }
    }
}
