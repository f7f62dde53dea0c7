/*
 * Serves the balance, transfer and member-lookup actions to the screen. Each public method
 * launches a coroutine in viewModelScope, collects the Flow of Resource results returned by
 * AppRepository, and turns Success or DataError into a value posted on one of the EventLiveData
 * streams below. Error text usually goes to the shared loadingChange.showDialog stream inherited
 * from BaseViewModel. memberGive and transfer both report on transferSucc, so an observer cannot
 * tell from the value alone which call finished.
 */
package com.example.oneitemandroid.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.oneitemandroid.bean.BalanceList
import com.example.oneitemandroid.bean.MemberAccount
import com.example.oneitemandroid.bean.MemberSearch
import com.example.oneitemandroid.bean.TransferKey
import com.example.oneitemandroid.net.AppRepository
import com.pelbetec.net_library.net.Resource
import com.pelbetec.net_library.sdk.base.BaseViewModel
import com.pelbetec.net_library.sdk.event.EventLiveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BalanceViewModel : BaseViewModel() {
    /**
     * Resolved on the first call that needs it, then reused by every request in this view model.
     */
    private val repository by lazy { AppRepository.INSTANCE }

    /**
     * Each stream is private and exposed through a getter typed as the same EventLiveData, so
     * callers observe it and can also post to it directly.
     */
    private val info = EventLiveData<MemberAccount>()
    fun getInfoData(): EventLiveData<MemberAccount> = info

    private val list = EventLiveData<List<BalanceList.MyList>>()
    fun getListLiveData(): EventLiveData<List<BalanceList.MyList>> = list

    private val transferKey = EventLiveData<TransferKey>()
    fun getTransferKeyLiveData(): EventLiveData<TransferKey> = transferKey

    private val transferSucc = EventLiveData<Boolean>()
    fun getTransferSuccLiveData(): EventLiveData<Boolean> = transferSucc


    private val checkPsd = EventLiveData<Boolean>()
    fun getCheckPsdLiveData(): EventLiveData<Boolean> = checkPsd

    private val memberSearch = EventLiveData<MemberSearch>()
    fun getMemberSearchLiveData(): EventLiveData<MemberSearch> = memberSearch



    /**
     * Gives a number to another member, authorised by the pay password; the result lands on
     * transferSucc, the stream that transfer also uses.
     */
    fun  memberGive( mobile:String,  account_type: String,
                    pay_password: String,
                    number: String,
                    member_id: String){
        viewModelScope.launch {
            repository.memberGive(mobile,account_type, pay_password, number,member_id).collect {result ->
                when(result){
                    is Resource.Loading -> {
                        TODO()
                    }
                    is Resource.Success -> {
                        transferSucc.postValue(true)
                    }
                    is Resource.DataError ->{
                        // The repository's error message is shown first, then false is posted so
                        // the screen can reset its state.
                        loadingChange.showDialog.postValue(result.message)

                        transferSucc.postValue(false)

                    }
                }
            }
        }
    }


    /**
     * Looks up a member by mobile number; only a found member reaches memberSearch.
     */
    fun  memberSearch(
        mobile: String,
    ){
        viewModelScope.launch {
            repository.memberSearch(mobile).collect {result ->
                when(result){
                    is Resource.Loading -> {
                        TODO()
                    }
                    is Resource.Success -> {
                        // A Success with null data counts as not found, so a not-found dialog is
                        // shown instead and memberSearch gets no value.
                        result.data?.let {
                            memberSearch.postValue(it)
                        }?:loadingChange.showDialog.postValue("未找到用户")
                    }
                    is Resource.DataError ->{
                        loadingChange.showDialog.postValue(result.message)
                    }
                }
            }
        }
    }



    /**
     * Checks the pay password. A failure posts false without a dialog, so the observer has to
     * explain the rejection itself.
     */
    fun  checkpaypassword(
        pay_password: String,
    ){
        viewModelScope.launch {
            repository.checkpaypassword(pay_password).collect {result ->
                when(result){
                    is Resource.Loading -> {
                        TODO()
                    }
                    is Resource.Success -> {
                        checkPsd.postValue(true)
                    }
                    is Resource.DataError ->{
                        checkPsd.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Sends number under the given transfer_key and pay password, with the same success and
     * failure handling as memberGive.
     */
    fun  transfer(
        transfer_key: String,
        pay_password: String,
        number: String
    ){
        viewModelScope.launch {
            repository.transfer(transfer_key,pay_password,number).collect {result ->
                when(result){
                    is Resource.Loading -> {
                        TODO()
                    }
                    is Resource.Success -> {
                        transferSucc.postValue(true)
                    }
                    is Resource.DataError ->{
                        loadingChange.showDialog.postValue(result.message)
                        transferSucc.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Fetches the configuration for a transfer key. On DataError nothing is posted, so observers
     * of transferKey get no value for a failed request.
     */
    fun  transferconfig(
        transfer_key: String,
    ){
        viewModelScope.launch {
            repository.transferconfig(transfer_key).collect {result ->
                when(result){
                    is Resource.Loading -> {
                        TODO()
                    }
                    is Resource.Success -> {
                        transferKey.postValue(result.data)
                    }
                    is Resource.DataError ->{
                    }
                }
            }
        }
    }

    fun  memberaccount(
        account_type: String,
    ){
        viewModelScope.launch {
            repository.memberaccount(account_type).collect {result ->
                when(result){
                    is Resource.Loading -> {
                        TODO()
                    }
                    is Resource.Success -> {
                        // getInfoData() returns the same object as info. Any null data from a
                        // Success is posted as it is.
                        getInfoData().postValue(result.data)
                    }
                    is Resource.DataError ->{
                    }
                }
            }
        }
    }






    /**
     * Loads one page of account records filtered by account type, date and source type.
     */
    fun  memberaccountPage(
        page_size: Int,
        page: Int,
        account_type: String,
        date: String,
        from_type: String,
    ){
        viewModelScope.launch {
            repository.memberaccountPage(page_size,page,account_type, date,from_type).collect {result ->
                when(result){
                    is Resource.Loading -> {
                        TODO()
                    }
                    is Resource.Success -> {
                        // A missing body or list becomes an empty list. For example, a failed page
                        // 2 and an empty page 2 both post [], so the observer cannot tell them
                        // apart.
                        list.postValue(result.data?.list?: arrayListOf())
                    }
                    is Resource.DataError ->{
                        list.postValue(arrayListOf())
                    }
                }
            }
        }
    }

}
