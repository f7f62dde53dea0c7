/*
 * Fetches one page of task log records filtered by status and passes the list to observers through
 * a single event stream. Repository failures go to the shared loading dialog inherited from
 * BaseViewModel. Callers invoke taskLogList and observe liveData.
 */
package com.example.oneitemandroid.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.oneitemandroid.bean.RecodeTaskListBean
import com.example.oneitemandroid.net.AppRepository
import com.pelbetec.net_library.net.Resource
import com.pelbetec.net_library.sdk.base.BaseViewModel
import com.pelbetec.net_library.sdk.event.EventLiveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RecodeTaskListViewModel : BaseViewModel() {
    private val repository: AppRepository by lazy { AppRepository.INSTANCE }
    private val dataEnt = EventLiveData<List<RecodeTaskListBean.MyList>>()
    val liveData get() = dataEnt

    fun taskLogList(page_size: Int, page: Int, status: String){
        viewModelScope.launch {
            repository.taskLogList(page_size, page, status).collect {
                when(it){
                    is Resource.Success ->{
                        // A success with no body or no list posts an empty list, so observers
                        // never receive null from this path.
                        dataEnt.postValue(it.data?.list ?: mutableListOf())
                    }
                    is Resource.DataError ->{
                        loadingChange.showDialog.postValue(it.message)
                    }
                    is Resource.Loading -> TODO()
                }
            }
        }
    }
}
