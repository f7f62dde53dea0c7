/*
 * Loads a paged list of goods and a single goods detail from the shared repository, each in a
 * coroutine bound to the view model's lifetime. Each call collects the repository's stream of
 * resource states and posts the outcome to an event live data holder, which observers reach
 * through the two getter methods.
 */
package com.example.oneitemandroid.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.oneitemandroid.bean.GoodsDetail
import com.example.oneitemandroid.bean.HomeGoodsListCust
import com.example.oneitemandroid.net.AppRepository
import com.pelbetec.net_library.net.Resource
import com.pelbetec.net_library.sdk.base.BaseViewModel
import com.pelbetec.net_library.sdk.event.EventLiveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GoodsListViewModel( ) : BaseViewModel() {

    /**
     * The repository singleton is only looked up on the first fetch.
     */
    private val repository by lazy {
        AppRepository.INSTANCE
    }
    private val goodsList = EventLiveData<List<HomeGoodsListCust>>()
    private val goodsDet = EventLiveData<GoodsDetail>()
    fun getGoodsListLiveData(): EventLiveData<List<HomeGoodsListCust>> {
        return goodsList
    }
    fun getGoodsDetLiveData(): EventLiveData<GoodsDetail> {
        return goodsDet
    }
    fun getGoodsList(page:Int,page_size:Int,goods_zone:Int){
        viewModelScope.launch {
            repository.goodssku(page,page_size,goods_zone).collect {
                when(it){
                    is Resource.Loading->{
                        TODO()
                    }
                    is  Resource.Success->{
                        // Missing data or a missing list becomes an empty list, so observers
                        // always get a non-null list.
                        goodsList.postValue(it.data?.list?: mutableListOf())
                    }
                    is Resource.DataError->{
                        // A failure also posts an empty list, so by value alone it looks the same
                        // as a page with no goods.
                        goodsList.postValue(mutableListOf())
                    }
                }
            }
        }
    }
    fun goodsDet(sku_id:String){
        viewModelScope.launch {
            repository.goodsDet(sku_id).collect {
                when(it){
                    is Resource.Loading->{
                        TODO()
                    }
                    is  Resource.Success->{
                        goodsDet.postValue(it.data)
                    }
                    is Resource.DataError->{
                        // A failure posts null, so observers of the detail must handle a null
                        // value.
                        goodsDet.postValue(null)
                    }
                }
            }
        }
    }
}
