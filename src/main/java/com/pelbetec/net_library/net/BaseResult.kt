/*
 * Generic response wrapper holding a status code, success flag, nullable payload and message.
 */
package com.pelbetec.net_library.net

data class BaseResult<T>(val code: Int, val success: Boolean, val data: T?, val message: String)
