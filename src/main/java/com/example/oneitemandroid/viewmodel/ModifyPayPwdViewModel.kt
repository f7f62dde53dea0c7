/*
 * Drives a pay-password change in three calls: request a code and receive a key, verify a code
 * with a key, then submit code, key and new password. Each call collects a repository flow and
 * publishes success on its own event LiveData. Errors go to the base class's
 * loadingChange.showDialog with the error message instead. Nothing is stored between steps; code
 * and key come from the caller each time.
 */
package com.example.oneitemandroid.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.oneitemandroid.net.AppRepository
import com.pelbetec.net_library.net.Resource
import com.pelbetec.net_library.sdk.base.BaseViewModel
import com.pelbetec.net_library.sdk.event.EventLiveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ModifyPayPwdViewModel : BaseViewModel() {
    private val repository by lazy { AppRepository.INSTANCE }
    /**
     * codeSucc and smit only ever receive true, because failure is reported through the dialog
     * instead.
     */
    private val send = EventLiveData<String>()
    private val codeSucc = EventLiveData<Boolean>()
    private val smit = EventLiveData<Boolean>()
    fun getSmitLiveData(): EventLiveData<Boolean> {
        return smit
    }

    fun getCodeSuccLiveData(): EventLiveData<Boolean> {
        return codeSucc
    }

    fun getSendLiveData(): EventLiveData<String> {
        return send
    }

    /**
     * On success posts the returned key, or an empty string when data or its key is null.
     */
    fun paypwdcode() {
        viewModelScope.launch {
            repository.paypwdcode().collect {
                when (it) {
                    is Resource.DataError -> loadingChange.showDialog
                        .postValue(it.message)
                    is Resource.Loading -> TODO()
                    is Resource.Success -> send.postValue((it.data)?.key?:"")
                }
            }
        }
    }
    /**
     * Success posts true to codeSucc; the response body is ignored, so observers learn only that
     * verification passed.
     */
    fun verifypaypwdcode(code: String, key: String) {
        viewModelScope.launch {
            repository.verifypaypwdcode(code, key).collect {
                when (it) {
                    is Resource.DataError -> loadingChange.showDialog
                        .postValue(it.message)
                    is Resource.Loading -> TODO()
                    is Resource.Success -> codeSucc.postValue(true)
                }
            }
        }
    }
    /**
     * Same flow as verifypaypwdcode plus the new password; success posts true to smit.
     */
    fun modifypaypassword(code: String, key: String, password: String) {
        viewModelScope.launch {
            repository.modifypaypassword(code, key, password).collect {
                when (it) {
                    is Resource.DataError -> loadingChange.showDialog
                        .postValue(it.message)
                    is Resource.Loading -> TODO()
                    is Resource.Success -> smit.postValue(true)
                }
            }
        }
    }
}
