/*
 * Error response holding a status code, success flag and message text.
 */
package com.pelbetec.net_library.net

data class ErrorResult(val code: Int, val success: Boolean, val msg: String)
