/*
 * Maps any request failure to an AppException with a code and a user-facing message, keeping the
 * original throwable as the cause. An AppException passes through unchanged, so handling the same
 * failure twice gives the same result. Anything not matched becomes UNKNOWN.
 */
package com.pelbetec.net_library.sdk

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * 把请求异常转换成错误码 + 提示文字
 */
object ExceptionHandle {

    /**
     * These codes start at 1000, above any three-digit HTTP status that an HttpException carries
     * as its code.
     */
    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val SSL_ERROR = 1005
    const val TIMEOUT_ERROR = 1006

    /**
     * An HttpException keeps its HTTP status as the code; the other kinds get the codes above.
     */
    fun handleException(e: Throwable): AppException {
        // Branches are tried in order. For example, an HTTP 404 becomes code 404 with the status
        // shown in the message. Gson and org.json parse failures share PARSE_ERROR, and refused
        // connections and unknown hosts share NETWORK_ERROR.
        return when (e) {
            is AppException -> e
            is HttpException -> AppException(e.code(), "服务器异常(${e.code()})，请稍后重试", e)
            is JsonParseException, is MalformedJsonException, is JSONException ->
                AppException(PARSE_ERROR, "数据解析错误", e)
            is ConnectException, is UnknownHostException ->
                AppException(NETWORK_ERROR, "网络连接错误，请检查网络", e)
            is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "网络连接超时，请稍后重试", e)
            is SSLException -> AppException(SSL_ERROR, "证书验证失败", e)
            else -> AppException(UNKNOWN, "未知错误", e)
        }
    }
}
