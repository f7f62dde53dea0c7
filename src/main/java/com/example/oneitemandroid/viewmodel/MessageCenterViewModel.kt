/*
 * Fetches a page of notices through the shared repository and republishes it as a list on an event
 * LiveData that the UI observes. On an error, or on a success with no data, observers receive an
 * empty list rather than null.
 */
package com.example.oneitemandroid.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.oneitemandroid.bean.PopularAvd
import com.example.oneitemandroid.net.AppRepository
import com.pelbetec.net_library.net.Resource
import com.pelbetec.net_library.sdk.base.BaseViewModel
import com.pelbetec.net_library.sdk.event.EventLiveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MessageCenterViewModel : BaseViewModel() {
    private val repository by lazy { AppRepository.INSTANCE }
    private val padv = EventLiveData<List<PopularAvd>>()
     fun getPadvLiveData(): EventLiveData<List<PopularAvd>> {
        return padv
    }

    fun noticeList(page: Int, page_size: Int) {
        viewModelScope.launch {
            // Each emission is mapped: an error posts an empty list, and a success posts
            // data.list, falling back to an empty list when data or its list is null.
            repository.noticeList(page, page_size).collect {
                when (it) {
                    is Resource.DataError -> padv.postValue(arrayListOf())
                    is Resource.Loading -> TODO()
                    is Resource.Success -> padv.postValue((it.data)?.list ?: arrayListOf())
                }
            }
        }
    }
}
