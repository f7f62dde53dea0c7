/*
 * Runs three independent repository requests, each in its own coroutine on viewModelScope, and
 * turns the results into separate event streams. Activeness data goes to actLiveData, and a true
 * flag goes to isSuccessLiveData after an ad browse or to isGoodsLiveData after a goods browse.
 * Only activeness errors reach the shared dialog from BaseViewModel, while the two browse calls
 * post nothing on error.
 */
package com.example.oneitemandroid.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.oneitemandroid.bean.ActivenessEnt
import com.example.oneitemandroid.net.AppRepository
import com.pelbetec.net_library.net.Resource
import com.pelbetec.net_library.sdk.base.BaseViewModel
import com.pelbetec.net_library.sdk.event.EventLiveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TaskHomeViewModel : BaseViewModel() {
    private val repository: AppRepository by lazy { AppRepository.INSTANCE }

    private val actEnt = EventLiveData<ActivenessEnt>()
    val actLiveData get() = actEnt

    private val isSuccess = EventLiveData<Boolean>()
    val isSuccessLiveData get() = isSuccess

    private val isGoods = EventLiveData<Boolean>()
    val isGoodsLiveData get() = isGoods

    /**
     * Each call starts a new collection, so repeated calls can overlap and post in whatever order
     * they complete.
     */
    fun activeness(){
        viewModelScope.launch {
            repository.activeness().collect {
                when(it){
                    is Resource.Success ->{
                        // it.data is nullable and is posted as is, so observers may receive null.
                        actEnt.postValue(it.data)
                    }
                    is Resource.DataError ->{
                        loadingChange.showDialog.postValue(it.message)
                    }
                    is Resource.Loading -> TODO()
                }
            }
        }
    }

    fun adBrowse(type: String){
        viewModelScope.launch {
            repository.adBrowse(type).collect {
                when (it) {
                    is Resource.Success -> {
                        // Only true is ever posted, so observers react to the event arriving
                        // rather than to its value.
                        isSuccess.postValue(true)
                    }
                    is Resource.DataError -> {
                    }
                    is Resource.Loading -> TODO()
                }
            }
        }
    }

    fun browseGoods(){
        viewModelScope.launch {
            repository.browseGoods().collect {
                when(it){
                    is Resource.Success ->{
                        isGoods.postValue(true)
                    }
                    is Resource.DataError ->{
                    }
                    is Resource.Loading -> TODO()
                }
            }
        }
    }
}
