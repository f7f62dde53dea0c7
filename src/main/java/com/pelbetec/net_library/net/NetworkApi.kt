/*
 * Configures the shared HTTP stack by overriding the two builder hooks of BaseNetworkApi: the
 * OkHttp hook adds a disk cache, persistent cookies, three interceptors, timeouts and a connection
 * pool, and the Retrofit hook adds a Gson converter. getRemoteService forwards to the inherited
 * getApi. The same header interceptor is registered on the client and written to by addHeader.
 * That is why header changes go through this object.
 */
package com.pelbetec.net_library.net

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.pelbetec.net_library.sdk.BaseNetworkApi
import com.pelbetec.net_library.sdk.ext.appContext
import com.pelbetec.net_library.sdk.interceptor.CacheInterceptor
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

class NetworkApi : BaseNetworkApi() {


    /**
     * Kept as one field so that headers passed to addHeader land in the instance added to the
     * client.
     */
    private val mHeaderInterceptor = HeaderInterceptor()

    // cookie 持久化到本地，使用全局的 context
    private val cookieJar: PersistentCookieJar by lazy {
        // Lazy, so appContext is first read when the cookie jar is first used.
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }

    internal fun <T> getRemoteService(serviceClass: Class<T>, url: String): T {
        return getApi(serviceClass,url)
    }

    /**
     * 自定义okhttp配置
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 10 * 1024 * 1024 = 10485760 bytes (10 MiB), stored under the app's cache directory.
        builder.cache(Cache(File(appContext.cacheDir, "cxk_cache"), 10 * 1024 * 1024))

        builder.cookieJar(cookieJar)

        // 缓存拦截器
        builder.addInterceptor(CacheInterceptor())

        // OkHttp runs application interceptors in the order added: cache, then log, then header.
        builder.addInterceptor(LogInterceptor())
        builder.addInterceptor(mHeaderInterceptor)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(100, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        // 启用连接池，最大空闲数为32，keepAlive 为 5 Minutes.
        builder.connectionPool(ConnectionPool(32, 5, TimeUnit.MINUTES))
        return builder
    }

    /**
     * 自定retrofit配置
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

    /**
     * 添加请求头
     */
    fun addHeader(key: String, value: String) {
        mHeaderInterceptor.addHeader(key, value)
    }

    /**
     * 批量添加请求头
     */
    fun addHeader(map: Map<String, Any>) {
        mHeaderInterceptor.addHeader(map)
    }

    companion object {
        /**
         * SYNCHRONIZED lazy creates one instance even under concurrent first access.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }
}
