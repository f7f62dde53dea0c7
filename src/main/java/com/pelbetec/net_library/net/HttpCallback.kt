/*
 * Result listener: onSucceed receives the data, onFailed a code and an optional message.
 */
package com.pelbetec.net_library.net

interface HttpCallback<T> {

    fun onSucceed(data: T)

    fun onFailed(code: Int, msg: String?)


}
