/*
 * Loads category menus and the goods of one category from AppRepository. It publishes the results
 * through two EventLiveData fields, which views reach through the getter methods. Each load
 * launches a coroutine in viewModelScope that collects the repository flow and maps each Resource:
 * DataError posts an empty list and Success posts the data.
 */
package com.example.oneitemandroid.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.oneitemandroid.bean.CatesEnt
import com.example.oneitemandroid.bean.HomeGoodsListCust
import com.example.oneitemandroid.net.AppRepository
import com.pelbetec.net_library.net.Resource
import com.pelbetec.net_library.sdk.base.BaseViewModel
import com.pelbetec.net_library.sdk.event.EventLiveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CatesViewModel: BaseViewModel() {
    //    数据仓库
    private val repository: AppRepository by lazy { AppRepository.INSTANCE }
    internal val catesEnt = EventLiveData<List<CatesEnt>>()
    internal val goodsList =EventLiveData<List<HomeGoodsListCust>>()

    //分类菜单
    //    获取有数据背景的LiveData数据
    fun getCateLiveData(): EventLiveData<List<CatesEnt>> {
        return catesEnt
    }

    //热销商品
    //    获取有数据背景的LiveData数据
    fun getGoodsListLiveData(): EventLiveData<List<HomeGoodsListCust>> {
        return goodsList
    }
    /*
    * 分类菜单
    * */
    fun getCats(){
        viewModelScope.launch {
            // The arguments are fixed, so every call sends the same category request.
            repository.goodscategory(1,3).collect {
                when(it){
                    is Resource.DataError ->{
                        // On failure observers receive an empty list, which they cannot tell apart
                        // from a successful empty result.
                        catesEnt.postValue(arrayListOf())
                    }
                    is Resource.Loading ->{
                        TODO()
                    }
                    is Resource.Success ->{
                        catesEnt.postValue(it.data)

                    }
                }

            }
        }
    }
    /*
    * 商品分类
    * */
    fun cateGoods(page:Int, page_size:Int, category_id:String){
        viewModelScope.launch {
            repository.cateGoods(page,page_size,category_id).collect {
                when(it){
                    is Resource.DataError ->{
                        goodsList.postValue(arrayListOf())
                    }
                    is Resource.Loading ->{ TODO() }
                    is Resource.Success ->{
                        // Only the list inside the response is posted. A missing response or list
                        // falls back to an empty list, so a success without data looks the same to
                        // observers as a failure.
                        goodsList.postValue(it.data?.list?: arrayListOf())
                    }
                }

            }
        }
    }

}
