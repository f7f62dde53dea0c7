package com.pelbetec.net_library.sdk

/**
 * A failed request as code plus a message for the user; ExceptionHandle builds it from the
 * exception the call threw.
 */
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause)
