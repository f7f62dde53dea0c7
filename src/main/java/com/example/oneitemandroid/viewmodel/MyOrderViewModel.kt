/*
 * Fetches order data through the shared repository and republishes each result on event live data
 * that the screen observes. Each public action launches a coroutine in viewModelScope and collects
 * the repository flow. It maps success and data-error results onto one of five channels. For most
 * actions, error messages also go to the inherited loadingChange.showDialog. Close and
 * take-delivery share the isSucc channel, so a posted Boolean does not say which action produced
 * it. Results arrive asynchronously through postValue, so observers may see them after later
 * calls.
 */
package com.example.oneitemandroid.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.oneitemandroid.bean.Convenience
import com.example.oneitemandroid.bean.OrderListEntity
import com.example.oneitemandroid.net.AppRepository
import com.pelbetec.net_library.net.Resource
import com.pelbetec.net_library.sdk.base.BaseViewModel
import com.pelbetec.net_library.sdk.event.EventLiveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyOrderViewModel :BaseViewModel(){

    /**
     * Resolved on first use, so the singleton is not touched until the first request.
     */
    private val repository by lazy { AppRepository.INSTANCE }
    /**
     * The getters below hand out these same instances.
     */
    private val orderList = EventLiveData<List<OrderListEntity.ListDTO>>()
    /**
     * Shared by orderClose and orderTakedelivery: true means the request succeeded, false means a
     * DataError.
     */
    private val isSucc = EventLiveData<Boolean>()
    /**
     * Carries the string payload of a successful orderPay; nothing is posted here on error.
     */
    private val isPay = EventLiveData<String>()
    private val orderDet = EventLiveData<OrderListEntity.ListDTO>()
    private val convenienNce = EventLiveData<Convenience>()

    fun getOrderListLiveData() = orderList
    fun isSuccLiveData() = isSucc
    fun isPayLiveData() = isPay
    fun getOrderDetLiveData() = orderDet
    fun getConvenienNceLiveData() = convenienNce


    /**
     * Each call replaces the whole list posted to orderList rather than appending, so any merging
     * of pages must happen in the observer.
     */
    fun orderList(order_status:String,page_size:Int,page:Int) {
        viewModelScope.launch {
            repository.orderList(order_status,page_size,page).collect {
                when(it) {
                    is Resource.Loading-> TODO()
                    is Resource.Success-> {
                        // A null body or a missing list becomes an empty list. For example, data
                        // whose list is null posts an empty ArrayList.
                        orderList.postValue(it.data?.list?: ArrayList())
                    }
                    is Resource.DataError->{
                        // Unlike the other actions, errors show no dialog here and post an empty
                        // list, so the observer sees the same value for a failure and for an empty
                        // page.
                        orderList.postValue(ArrayList())
                    }
                }
            }
        }
    }

    fun orderClose(order_id:String) {
        viewModelScope.launch {
            repository.orderClose(order_id).collect {
                when(it) {
                    is Resource.Loading-> TODO()
                    is Resource.Success-> {
                        isSucc.postValue(true)
                    }
                    is Resource.DataError->{
                        // On failure the caller gets false, and the server message is shown
                        // through the base class dialog channel.
                        isSucc.postValue(false)
                        loadingChange.showDialog.postValue(it.message)
                    }
                }
            }
        }
    }

    fun orderTakedelivery(order_id:String) {
        viewModelScope.launch {
            repository.orderTakedelivery(order_id).collect {
                when(it) {
                    is Resource.Loading-> TODO()
                    is Resource.Success-> {
                        isSucc.postValue(true)
                    }
                    is Resource.DataError->{
                        isSucc.postValue(false)
                        loadingChange.showDialog.postValue(it.message)
                    }
                }
            }
        }
    }

    fun orderPay(order_id:String)  {
        viewModelScope.launch {
            repository.orderPay(order_id).collect {
                when(it) {
                    is Resource.Loading-> TODO()
                    is Resource.Success-> {
                        isPay.postValue(it.data)
                    }
                    is Resource.DataError->{
                        // Errors only raise the dialog, so isPay observers receive nothing on
                        // failure.
                        loadingChange.showDialog.postValue(it.message)
                    }
                }
            }
        }
    }


     fun orderDetaily(order_id:String)  {
        viewModelScope.launch {
            repository.orderDetaily(order_id).collect {
                when(it) {
                    is Resource.Loading-> TODO()
                    is Resource.Success-> {
                        orderDet.postValue(it.data)
                    }
                    is Resource.DataError->{
                        // As with payment, a failure leaves orderDet untouched and only shows the
                        // message.
                        loadingChange.showDialog.postValue(it.message)
                    }
                }
            }
        }
    }


     /**
      * Same flow as orderDetaily, but it publishes a Convenience result on its own channel.
      */
     fun convenienNce(order_id:String)  {
        viewModelScope.launch {
            repository.convenienNce(order_id).collect {
                when(it) {
                    is Resource.Loading-> TODO()
                    is Resource.Success-> {
                        convenienNce.postValue(it.data)
                    }
                    is Resource.DataError->{
                        loadingChange.showDialog.postValue(it.message)
                    }
                }
            }
        }
    }

}
