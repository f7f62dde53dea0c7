/*
 * Wraps request outcomes in a sealed hierarchy. Success carries data, Loading may carry data, and
 * DataError carries only a code and message with null data. toString covers all three subclasses.
 */
package com.pelbetec.net_library.net

/**
 * @desc 相应结果包装类
 */
sealed class Resource<out T>(val data: T? = null, val code: Int? = null, val message: String? = "") {

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is DataError<*> -> "Error[exception=$code]"
            is Loading<*> -> "Loading"
        }
    }

    class Success<out T>(data: T) : Resource<T>(data)

    /**
     *加载
     */
    class Loading<out T>(data: T? = null) : Resource<T>(data)

    /**
     * 数据请求失败结果
     * 失败的接口访问
     */
    class DataError<out T>(errorCode: Int, errorMsg: String): Resource<T>(null, errorCode, errorMsg)
}
