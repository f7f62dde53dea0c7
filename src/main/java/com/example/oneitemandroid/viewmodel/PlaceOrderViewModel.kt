/*
 * Runs the order-placement and payment calls for a screen, and posts each result to LiveData the
 * screen can observe. Each public method starts a coroutine in viewModelScope and collects a Flow
 * of Resource from the shared AppRepository. A Success posts its data to one private
 * EventLiveData, which is exposed through a read-only getter. A DataError from the four order and
 * payment calls sends its message to loadingChange.showDialog, which comes from BaseViewModel. The
 * methods share no state with each other, and the code does not require them to be called in any
 * order.
 */
package com.example.oneitemandroid.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.oneitemandroid.bean.OrderCreateShow
import com.example.oneitemandroid.bean.PayInfo
import com.example.oneitemandroid.net.AppRepository
import com.pelbetec.net_library.net.Resource
import com.pelbetec.net_library.sdk.base.BaseViewModel
import com.pelbetec.net_library.sdk.event.EventLiveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PlaceOrderViewModel : BaseViewModel() {
    /**
     * The repository is looked up only on first use, and every method then calls the same
     * AppRepository.INSTANCE.
     */
    private val repository: AppRepository by lazy {
        AppRepository.INSTANCE
    }

    /**
     * Each private stream is paired with a public getter of the same type, so only this class
     * posts values and observers read them through the getter.
     */
    private val info = EventLiveData<OrderCreateShow>()
    val infoData: EventLiveData<OrderCreateShow>
        get() = info

    private val payInfo = EventLiveData<PayInfo>()
    val payInfoLiveData: EventLiveData<PayInfo>
        get() = payInfo

    private val paySucc = EventLiveData<PayInfo>()
    val paySuccLiveData: EventLiveData<PayInfo>
        get() = paySucc

    private val orderSn = EventLiveData<String>()
    val orderSnLiveData: EventLiveData<String>
        get() = orderSn

    /**
     * This stream carries only the pass or fail outcome of the password check, not any response
     * data.
     */
    private val checkPsd = EventLiveData<Boolean>()
    val checkPsdLiveData: EventLiveData<Boolean>
        get() = checkPsd

    /**
     * Success posts true and DataError posts false, and no dialog message is shown, so the
     * observer decides how to handle false.
     */
    fun checkpaypassword(pay_password: String) {
        viewModelScope.launch {
            repository.checkpaypassword(pay_password).collect {
                when (it) {
                    is Resource.Success -> {
                        // postValue hands the value to the main thread, whatever thread the flow
                        // emits on.
                        checkPsd.postValue(true)
                    }

                    is Resource.Loading -> TODO()
                    is Resource.DataError -> {
                        checkPsd.postValue(false)
                    }
                }
            }
        }

    }

    /**
     * Posts the PayInfo returned for out_trade_no to payInfoLiveData.
     */
    fun payInfo(out_trade_no: String) {
        viewModelScope.launch {
            repository.payInfo(out_trade_no).collect {
                when (it) {
                    is Resource.Success -> {
                        payInfo.postValue(it.data)
                    }

                    is Resource.Loading -> TODO()
                    is Resource.DataError -> {
                        loadingChange.showDialog.postValue(it.message)
                    }
                }
            }
        }
    }

    fun pay(out_trade_no: String, pay_type: String, return_url: String) {
        viewModelScope.launch {
            repository.pay(out_trade_no, pay_type, return_url).collect {
                when (it) {
                    is Resource.Success -> {
                        // The payment result also has type PayInfo, but it goes to paySucc rather
                        // than payInfo, so observers can tell a payment apart from an info lookup.
                        paySucc.postValue(it.data)
                    }

                    is Resource.Loading -> TODO()
                    is Resource.DataError -> {
                        loadingChange.showDialog.postValue(it.message)
                    }
                }
            }
        }
    }

    fun ordercreate(
        sku_id: String,
        num: String,
        latitude: String,
        longitude: String,
        delivery: String,
        invoice: String,
        coupon: String,
        buyer_message: String,
        is_balance: String,
        pay_password: String,
        site_id: String
    ) {
        viewModelScope.launch {
            // The eleven values are passed as strings, in the same order as this method's parameters.
            repository.ordercreate(
                sku_id,
                num,
                latitude,
                longitude,
                delivery,
                invoice,
                coupon,
                buyer_message,
                is_balance,
                pay_password,
                site_id
            ).collect {
                when (it) {
                    is Resource.Success -> {
                        // On success, the data is the order number as a String.
                        orderSn.postValue(it.data)
                    }

                    is Resource.Loading -> TODO()
                    is Resource.DataError -> {
                        loadingChange.showDialog.postValue(it.message)
                    }
                }
            }
        }
    }


    fun orderCreatePayMent(sku_id: String, num: String) {
        viewModelScope.launch {
            // A DataError here posts its message to the loadingChange dialog.
            repository.orderCreatePayMent(sku_id, num).collect {
                when (it) {
                    is Resource.Success -> {
                        // infoData returns the same object as info, so this posts exactly as
                        // info.postValue would.
                        infoData.postValue(it.data)
                    }

                    is Resource.Loading -> TODO()
                    is Resource.DataError -> {
                        loadingChange.showDialog.postValue(it.message)
                    }
                }
            }
        }
    }
}
