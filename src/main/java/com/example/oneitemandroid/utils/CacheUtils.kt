/*
 * Keeps small values in the app's shared SPUtils key-value store: a token under Config.APP_TOKEN
 * and an invitation code under the literal key "arge" are saved and read back. One key or the
 * whole store can also be removed. Callers share the lazily created INSTANCE.
 */
package com.example.oneitemandroid.utils

import com.example.oneitemandroid.config.Config
import com.pelbetec.library_base.utils.SPUtils

/**
 * @description 本地缓存数据
 * 本地管理 缓存数据
 */
class CacheUtils {
    /**
     * 移除单个SP数据
     */
    fun removeKey(key: String) {
        SPUtils.get().remove(key)
    }

    /**
     * 保存token
     * @param token String
     */
    fun saveToken(token: String) {
        SPUtils.get().put(Config.APP_TOKEN, token)
    }

    /**
     * 获取token
     */
    fun getToken(): String = SPUtils.get()[Config.APP_TOKEN, ""].toString()

    /**
     * 移除所有SP数据
     */
    fun removeAll() {
        SPUtils.get().clear()
    }

    /**
     * 保存绑定邀请码
     * @param key String
     */
    fun saveArge(key: String) {
        SPUtils.get().put("arge", key)
    }

    /**
     * 获取绑定邀请码
     */
    fun getArge(): String {
        return SPUtils.get()["arge", ""].toString()
    }

    companion object {

        //单例对象
        val INSTANCE: CacheUtils by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            // SYNCHRONIZED mode means concurrent first accesses still create only one CacheUtils.
            CacheUtils()
        }
    }

}
