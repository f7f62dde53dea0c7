/*
 * Loads home-screen data through the repository and publishes each result to event live data:
 * notices, banner slides and two goods sections. The goods path is chained: goods() clears
 * goodsAll and fetches the first section, and only after that result arrives does it call
 * goodsInteger() for the second. As a result, goodsAll ends up holding section one (title then
 * items) followed by section two. Error results still add the section title and post an empty
 * list, so observers get a value either way.
 */
package com.example.oneitemandroid.viewmodel

import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.oneitemandroid.bean.HomeGoodsListCust
import com.example.oneitemandroid.bean.HomeSlideEntity
import com.example.oneitemandroid.bean.HomeTilteCust
import com.example.oneitemandroid.bean.PopularAvd
import com.example.oneitemandroid.net.AppRepository
import com.pelbetec.net_library.net.Resource
import com.pelbetec.net_library.sdk.base.BaseViewModel
import com.pelbetec.net_library.sdk.event.EventLiveData
import kotlinx.coroutines.launch

class HomesViewModel : BaseViewModel() {

    val padv = EventLiveData<List<PopularAvd>>()
    private val banr = EventLiveData<List<HomeSlideEntity>>()
    val goodsList : EventLiveData<List<HomeGoodsListCust>> = EventLiveData()
    val goodsList2 : EventLiveData<List<HomeGoodsListCust>> = EventLiveData()

    /**
     * Resolved on first access and reused for every later request.
     */
    private val repository by lazy { AppRepository.INSTANCE }

    fun getNotice(){
        viewModelScope.launch {
            // Only a Success result is posted; a DataError is ignored, so padv keeps whatever it
            // last held.
            repository.notice("").collect {
                when (it) {
                    is Resource.Success -> padv.postValue(it.data)
                    is Resource.Loading -> TODO()
                    is Resource.DataError -> {}
                }
            }
        }
    }

    fun getPadvLiveData(): EventLiveData<List<PopularAvd>> {
        return padv
    }

    fun getBanrLiveData(): EventLiveData<List<HomeSlideEntity>> {
        return banr
    }
    fun getGoodsListLiveData(): EventLiveData<List<HomeGoodsListCust>> {
        return goodsList
    }
    fun getGoodsListLiveData2(): EventLiveData<List<HomeGoodsListCust>> {
        return goodsList2
    }

    fun advDetail() {
        viewModelScope.launch {
            repository.advDetail("NEW_INDEX").collect {
                when (it) {
                    is Resource.Success -> {
                        // A null payload is posted as an empty list, so banner observers get a
                        // list rather than null from this path.
                        getBanrLiveData().postValue(it.data?.adv_list ?: ArrayList())
                    }
                    is Resource.Loading -> TODO()
                    is Resource.DataError -> {}
                }
            }
        }
    }

    /**
     * A flat list that mixes title entries with goods entries. Only goods() and goodsInteger()
     * fill it, and nothing posts it, so it is complete only once goodsList2 has emitted.
     */
    val goodsAll = ArrayList<MultiItemEntity>()

    fun goods() {
        // Clearing happens before launching, so each call rebuilds the list instead of appending
        // to earlier results.
        goodsAll.clear()
        viewModelScope.launch {
            repository.goodssku(1,10,1).collect {
                when (it) {
                    is Resource.Success -> {
                        goodsAll.add(HomeTilteCust("礼包专区"))
                        goodsAll.addAll(it.data?.list ?: ArrayList())
                        goodsList.postValue(it.data?.list ?: ArrayList())
                        // Started here so the second section is appended after the first. For
                        // example, 3 items then 2 items give seven entries: title, 3 items, title,
                        // 2 items.
                        goodsInteger()
                    }
                    is Resource.Loading -> TODO()
                    is Resource.DataError -> {
                        // On failure the title is still added and the second request still runs.
                        goodsList.postValue(ArrayList())
                        goodsAll.add(HomeTilteCust("礼包专区"))
                        goodsInteger()
                    }
                }
            }
        }
    }

    fun goodsInteger() {
        viewModelScope.launch {
            // Differs from the request in goods() only in the third argument.
            repository.goodssku(1,10,2).collect {
                when (it) {
                    is Resource.Success -> {
                        goodsAll.add(HomeTilteCust("积分兑换专区"))
                        goodsAll.addAll(it.data?.list ?: ArrayList())
                        goodsList2.postValue(it.data?.list ?: ArrayList())
                    }
                    is Resource.Loading -> TODO()
                    is Resource.DataError -> {
                        goodsList2.postValue(ArrayList())
                        goodsAll.add(HomeTilteCust("积分兑换专区"))
                    }
                }
            }
        }
    }



}
