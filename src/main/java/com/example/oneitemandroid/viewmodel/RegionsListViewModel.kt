/*
 * Fetches regions and addresses and sends address changes through the shared repository, then
 * hands each result to screens as event LiveData. Each public method starts a coroutine in
 * viewModelScope and collects the repository's Flow of Resource values. It posts every outcome to
 * one of four streams: regions, the address list, a single address, or an integer flag. Adding,
 * editing, deleting and setting a default all write that same flag, so its value alone does not
 * tell an observer which operation finished. When one of these four calls fails, it also posts the
 * error message to loadingChange.showDialog, which comes from the base class.
 */
package com.example.oneitemandroid.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.oneitemandroid.bean.AddressListEnt
import com.example.oneitemandroid.bean.RegionsList
import com.example.oneitemandroid.net.AppRepository
import com.pelbetec.net_library.net.Resource
import com.pelbetec.net_library.sdk.base.BaseViewModel
import com.pelbetec.net_library.sdk.event.EventLiveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RegionsListViewModel : BaseViewModel() {


    /**
     * Resolved on first use, so AppRepository.INSTANCE is first read when a request method runs.
     */
    private val repository by lazy { AppRepository.INSTANCE }
    /**
     * Only this class posts to this stream; views observe it through regionsLiveData.
     */
    private val regionsList = EventLiveData<List<RegionsList>>()
    val regionsLiveData: EventLiveData<List<RegionsList>>
        get() = regionsList

    /**
     * Passes pid unchanged to the repository and handles each emitted Resource as it arrives, so a
     * flow that emits several values produces several posts.
     */
    fun regionsList(pid: String) {
        viewModelScope.launch {

            repository.regionsList(pid)
                .collect {
                    when (it) {
                        is Resource.Success -> {
                            regionsList.postValue(it.data)
                        }
                        is Resource.DataError -> {

                            // On error, observers get an empty list rather than no event, so a
                            // list view can clear itself. No error message is shown here, unlike
                            // the address write calls.
                            regionsList.postValue(arrayListOf<RegionsList>())

                        }
                        is Resource.Loading -> {
                            TODO()
                        }
                    }
                }

        }
    }

    private val isSu = EventLiveData<Int>()//0失败 1成功
    val addEdtLiveData: EventLiveData<Int>
        get() = isSu
    /**
     * Passes every argument to the repository in the declared order; is_default is an Int
     * forwarded without any check.
     */
    fun memberaddress(
        name: String,
        mobile: String,
        province_id: String,
        city_id: String,
        district_id: String,
        address: String,
        full_address: String,
        is_default: Int
    ) {

        viewModelScope.launch {

            repository.memberaddress(
                name,
                mobile,
                province_id,
                city_id,
                district_id,
                address,
                full_address,
                is_default
            )
                .collect {
                    when (it) {
                        is Resource.Success -> {

                            // A value of 1 lands on the same flag used by the edit, delete and
                            // set-default calls.
                            isSu.postValue(1)

                        }
                        is Resource.DataError -> {

                            isSu.postValue(0)
                            // The flag is posted first, then the server message goes to the base
                            // class dialog channel so the screen can show it.
                            loadingChange.showDialog.postValue(it.message)
                        }
                        is Resource.Loading -> {
                            TODO()
                        }
                    }
                }

        }
    }

    /**
     * Works like memberaddress with an extra id, and reports to the same flag and dialog.
     */
    fun edtaddress(
        id: String,
        name: String,
        mobile: String,
        province_id: String,
        city_id: String,
        district_id: String,
        address: String,
        full_address: String,
        is_default: Int
    ) {

        viewModelScope.launch {

            repository.edtaddress(
                id,
                name,
                mobile,
                province_id,
                city_id,
                district_id,
                address,
                full_address,
                is_default
            )
                .collect {
                    when (it) {
                        is Resource.Success -> {

                            isSu.postValue(1)

                        }
                        is Resource.DataError -> {

                            isSu.postValue(0)
                            loadingChange.showDialog.postValue(it.message)
                        }
                        is Resource.Loading -> {
                            TODO()
                        }
                    }
                }

        }
    }


    /**
     * Holds one page of addresses; each load replaces the previous value instead of appending to
     * it.
     */
    private val addList = EventLiveData<List<AddressListEnt.ListDTO>>()
    val addListLiveData: EventLiveData<List<AddressListEnt.ListDTO>>
        get() = addList

    /**
     * page_size and page go straight to the repository, so combining pages is left to the
     * observer.
     */
    fun addresList(page_size: Int, page: Int) {
        viewModelScope.launch {

            repository.addresList(page_size, page)
                .collect {
                    when (it) {
                        is Resource.Success -> {
                            // A success with missing data or a missing list still posts a list.
                            // For example, when it.data is null, arrayListOf() is posted, so this
                            // branch never posts null.
                            addList.postValue(it.data?.list ?: arrayListOf())
                        }
                        is Resource.DataError -> {

                            addList.postValue(arrayListOf<AddressListEnt.ListDTO>())

                        }
                        is Resource.Loading -> {
                            TODO()
                        }
                    }
                }

        }
    }
    /**
     * Reports 1 or 0 through the shared flag, and on failure also sends the message to the dialog.
     */
    fun deleteAddress(id: String) {
        viewModelScope.launch {

            repository.deleteAddress(id)
                .collect {
                    when (it) {
                        is Resource.Success -> {
                            isSu.postValue(1)
                        }
                        is Resource.DataError -> {
                            isSu.postValue(0)
                            loadingChange.showDialog.postValue(it.message)

                        }
                        is Resource.Loading -> {
                            TODO()
                        }
                    }
                }

        }
    }
    /**
     * Reports its result the same way as deleteAddress.
     */
    fun setdefault(id: String) {
        viewModelScope.launch {

            repository.setdefault(id)
                .collect {
                    when (it) {
                        is Resource.Success -> {
                            isSu.postValue(1)
                        }
                        is Resource.DataError -> {
                            isSu.postValue(0)
                            loadingChange.showDialog.postValue(it.message)

                        }
                        is Resource.Loading -> {
                            TODO()
                        }
                    }
                }

        }
    }
    private val addInfo = EventLiveData<AddressListEnt.ListDTO>()
    val addInfoLiveData: EventLiveData<AddressListEnt.ListDTO>
        get() = addInfo
    fun addressInfo(id: String) {
        viewModelScope.launch {

            repository.addressInfo(id)
                .collect {
                    when (it) {
                        is Resource.Success -> {
                            addInfo.postValue(it.data)
                        }
                        is Resource.DataError -> {
                            // On failure only the dialog is posted and addInfo gets no new value,
                            // so observers of addInfoLiveData receive no event.
                            loadingChange.showDialog.postValue(it.message)
                        }
                        is Resource.Loading -> {
                            TODO()
                        }
                    }
                }

        }
    }
}
