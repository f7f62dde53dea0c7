/*
 * Holds a lazily obtained shared repository for the user center and issues no requests yet.
 */
package com.example.oneitemandroid.viewmodel

import com.example.oneitemandroid.net.AppRepository
import com.pelbetec.net_library.sdk.base.BaseViewModel

class UserCenterViewModel : BaseViewModel(){
    private val repository: AppRepository by lazy { AppRepository.INSTANCE }
}
