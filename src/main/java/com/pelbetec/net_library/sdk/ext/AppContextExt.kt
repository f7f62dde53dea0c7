package com.pelbetec.net_library.sdk.ext

import android.content.Context

/**
 * Application context for the network layer; the Application assigns it at the start of onCreate.
 */
lateinit var appContext: Context
