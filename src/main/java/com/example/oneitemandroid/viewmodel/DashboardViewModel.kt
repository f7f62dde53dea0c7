/*
 * Fetches task data and submits a package purchase through AppRepository, each in a coroutine on
 * viewModelScope that collects the repository flow. Task data goes to taskEnt on success. The
 * purchase outcome is reduced to a status code on task: 1 for success, 2 for failure. Views
 * observe both through the getter methods.
 */
package com.example.oneitemandroid.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.oneitemandroid.bean.TaskIndex
import com.example.oneitemandroid.net.AppRepository
import com.pelbetec.net_library.net.Resource
import com.pelbetec.net_library.sdk.base.BaseViewModel
import com.pelbetec.net_library.sdk.event.EventLiveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DashboardViewModel: BaseViewModel() {
    //    数据仓库
    private val repository: AppRepository by lazy { AppRepository.INSTANCE }

    //任务数据
    //    获取有数据背景的LiveData数据
        internal val taskEnt = EventLiveData<TaskIndex>()
    fun getTaskLiveData(): EventLiveData<TaskIndex> {
        return taskEnt
    }

    //购买是否成功：1 成功，2 失败
    //    获取有数据背景的LiveData数据
    internal val task = EventLiveData<Int>()
    fun getTaskLive(): EventLiveData<Int>{
        return task
    }
    /*
    * 任务数据
    * */
    fun taskIndex(){
        viewModelScope.launch {
            // Each call launches its own coroutine, so repeated calls may post results in the
            // order their responses arrive.
            repository.taskIndex().collect {
                when(it){
                    is Resource.DataError ->{
                        // Errors are not posted to taskEnt. The message goes to the shared loading
                        // dialog instead, so task observers get no update on failure.
                        loadingChange.showDialog.postValue(it.message)
                    }
                    is Resource.Loading ->{ TODO() }
                    is Resource.Success ->{
                        taskEnt.postValue(it.data)
                    }
                }

            }
        }
    }
    /*
    * 购买商品
    * */
    fun packageBuy(id:String){
        viewModelScope.launch {
            repository.packageBuy(id).collect {
                when(it){
                    is Resource.DataError ->{
                        // Every DataError becomes code 2 whatever its message, so observers cannot
                        // tell failure causes apart.
                        task.postValue(2)
                    }
                    is Resource.Loading ->{ TODO() }
                    is Resource.Success ->{
                        // The data of a successful purchase is dropped; only code 1 is posted.
                        task.postValue(1)
                    }
                }

            }
        }
    }
}
