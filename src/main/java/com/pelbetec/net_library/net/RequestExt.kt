/*
 * Builds OkHttp request bodies and turns Retrofit calls into flows of Resource. Bodies can be JSON
 * serialized by Gson, URL-encoded forms, or multipart forms with fixed fields and an optional
 * file. processResult and processJsonResult run the call through NetworkUtil.INSTANCE.processCall
 * on Dispatchers.IO and branch on the type of the returned value. A BaseResult with code 0 becomes
 * Success; other codes and AppException become DataError; leftover values are parsed by the
 * private ErrorResult helpers. Nothing is requested until the returned flow is collected.
 */
package com.pelbetec.net_library.net

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.pelbetec.net_library.sdk.AppException
import com.pelbetec.net_library.sdk.ExceptionHandle
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

object RequestExt {
    /**
     * Shared by every JSON builder here, so each body is sent as UTF-8 JSON text produced by Gson.
     */
    private val mediaType = MediaType.parse("application/json; charset=utf-8")

    fun makeRequestBody(map: Map<String, Any>): RequestBody {
        return RequestBody.create(mediaType, GsonUtils.toJson(map))
    }

    fun makeJsonRequestBody(map: Map<String, Any>): RequestBody {
        return RequestBody.create(mediaType, GsonUtils.toJson(map))
    }

    fun makeJsonEntRequestBody(data: Any): RequestBody {
        return RequestBody.create(mediaType, GsonUtils.toJson(data))
    }

    /**
     * Each value is encoded through toString(), so an Int 3 becomes the field text "3".
     */
    fun makeFormBody(map: Map<String, Any>): RequestBody {
        val builder = FormBody.Builder()
        for (entry in map.entries) {
            builder.add(entry.key, entry.value.toString())
        }
        return builder.build()
    }

    /**
     * Reading errorBody() consumes it, so it can be parsed only once. Any exception while reading
     * or parsing yields an ErrorResult with code 400 and the exception message.
     */
    private fun make400ErrorResponse(response: Response<*>?): ErrorResult {
        return try {
            GsonUtils.getGson().fromJson(response?.errorBody()?.string(), ErrorResult::class.java)
        } catch (e: Exception) {
            ErrorResult(400, false, e.message.toString())
        }
    }

    /**
     * Same parsing for a bare ResponseBody, but the fallback carries code 500.
     */
    private fun make500ErrorResponse(body: ResponseBody?): ErrorResult {
        return try {
            GsonUtils.getGson().fromJson(body?.string(), ErrorResult::class.java)
        } catch (e: Exception) {
            ErrorResult(500, false, e.message.toString())
        }
    }

    /**
     * Seven fixed fields are always sent; a missing key gives the text "null", because Kotlin's
     * toString() on null returns "null".
     */
    fun generateRequestBody(map: HashMap<String, Any>, file: File?): RequestBody {
        val builder = MultipartBody.Builder()
            .addFormDataPart("TerminalCode", map["TerminalCode"].toString())
            .addFormDataPart("Action", map["Action"].toString())
            .addFormDataPart("Mac", map["Mac"].toString())
            .addFormDataPart("IP", map["IP"].toString())
            .addFormDataPart("Version", map["Version"].toString())
            .addFormDataPart("Mod", map["Mod"].toString())
            .addFormDataPart("UpSyncTime", map["UpSyncTime"].toString())
        // The part is named "file" and keeps the file's own name; it is left out when no file is
        // given.
        if (file != null) {
            val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            builder.addFormDataPart("file", file.name, body)
        }
        return builder.build()
    }

    /**
     * 统一返回结果处理
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> processResult(responseCall: suspend () -> Response<*>): Flow<Resource<T>> {
        // The result is cast unchecked to Flow<Resource<T>>, so T is never checked against the
        // emitted data.
        return flow {
            when (val value = NetworkUtil.INSTANCE.processCall(responseCall)) {
                is BaseResult<*> -> {
                    when (value.code) {
                        // Code 0 is the only success code; null data is still emitted as Success.
                        0 -> {
                            emit(Resource.Success<Any?>(value.data))
                        }
                        else -> {
                            LogUtils.a("sgisigosigosigo1", value.code)
                            // Messages containing the words for expired, invalid or not existing
                            // post "token" on the "overdue" LiveEventBus channel before the error
                            // is emitted.
                            if (value.message.contains("过期") || value.message.contains("失效") || value.message.contains(
                                    "不存在"
                                )
                            ) {
                                LiveEventBus.get<String>("overdue").post("token")
                            }
                            emit(Resource.DataError<Any>(value.code, value.message))
                        }
                    }
                }
                is AppException -> {
                    //网络请求报错信息
                    if (value.errCode == ExceptionHandle.UNKNOWN) {
                        emit(Resource.DataError<Any>(value.errCode, value.errorMsg))
                    } else {
                        emit(Resource.DataError<Any>(value.errCode, value.errorMsg))
                    }
                }

                else -> {
                    // A ResponseBody goes to the 500 parser; any other value is cast to Response
                    // and its error body goes to the 400 parser.
                    val errResult = when (value) {
                        is ResponseBody -> make500ErrorResponse(value)
                        else -> make400ErrorResponse(value as Response<*>?)
                    }
                    LogUtils.a("sgisigosigosigo3", errResult.code)
                    emit(Resource.DataError<Any>(errResult.code, errResult.msg))
                }
            }
        }.flowOn(Dispatchers.IO) as Flow<Resource<T>>
    }


    /**
     * 直接返回调用结果，不解析 BaseResult
     */
    suspend fun processJsonResult(responseCall: suspend () -> Response<*>): Flow<Resource<Any>> {
        return flow {
            when (val value = NetworkUtil.INSTANCE.processCall(responseCall)) {
                is AppException -> {
                    emit(Resource.DataError<Any>(value.errCode, value.errorMsg))
                }
                // A non-2xx answer comes back as its error body, read as in processResult.
                is ResponseBody -> {
                    // The body is consumed here and its ErrorResult code and msg are passed on as
                    // the error.
                    val errResult = make500ErrorResponse(value)
                    emit(Resource.DataError<Any>(errResult.code, errResult.msg))
                }
                else -> {
                    // Any non-null value that is neither an AppException nor a ResponseBody counts
                    // as success, with no code check.
                    if (value != null) {
                        // Any other non-null result is passed on unparsed.
                        emit(Resource.Success(value))
                    } else {
                        // A null result still goes through the 400 parser, so it is emitted as a
                        // DataError.
                        val errResult = make400ErrorResponse(value)
                        emit(Resource.DataError<Any>(errResult.code, errResult.msg))
                    }
                }
            }
        }.flowOn(Dispatchers.IO)
    }

}
