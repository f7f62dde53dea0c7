/*
 * Wraps the profile, team, agent-application, order-count, upload and poster requests for the UI.
 * Each public method launches a coroutine in viewModelScope, collects the repository's Flow of
 * Resource values, and posts a Success payload into a private EventLiveData that a read-only
 * property exposes. Error handling differs per call: some forward the message to
 * loadingChange.showDialog, some post an empty or null fallback, and some drop it. Calls run
 * independently, so results arrive in completion order, not call order.
 */
package com.example.oneitemandroid.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.oneitemandroid.bean.FileEnt
import com.example.oneitemandroid.bean.MyTeam
import com.example.oneitemandroid.bean.OrderNum
import com.example.oneitemandroid.bean.TaskagentList
import com.example.oneitemandroid.bean.UserInfo
import com.example.oneitemandroid.net.AppRepository
import com.pelbetec.net_library.net.Resource
import com.pelbetec.net_library.sdk.base.BaseViewModel
import com.pelbetec.net_library.sdk.event.EventLiveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.io.File

class MysViewModel : BaseViewModel() {

    /**
     * Resolved on the first request, so the view model holds AppRepository.INSTANCE only once any
     * method has been called.
     */
    private val repository: AppRepository by lazy { AppRepository.INSTANCE }

    /**
     * Each private field is paired with a public getter that returns the same object, which keeps
     * postValue calls inside this class while the UI only observes.
     */
    private val info = EventLiveData<UserInfo>()
    val infoData: EventLiveData<UserInfo>
        get() = info
    private val poster = EventLiveData<String>()
    val posterData: EventLiveData<String>
        get() = poster
    private val myTeam = EventLiveData<MyTeam>()
    val myTeamLiveData: EventLiveData<MyTeam>
        get() = myTeam
    private val isFile = EventLiveData<FileEnt>()
    val isFileLiveData: EventLiveData<FileEnt>
        get() = isFile
    private val isAuth = EventLiveData<Boolean>()
    val isAuthLiveData: EventLiveData<Boolean>
        get() = isAuth
    private val taskagent = EventLiveData<List<TaskagentList>>()
    val taskagentLiveData: EventLiveData<List<TaskagentList>>
        get() = taskagent
    private val appLy = EventLiveData<String>()
    val appLyLiveData: EventLiveData<String>
        get() = appLy
    private val orderNum = EventLiveData<OrderNum>()
    val orderNumLiveData: EventLiveData<OrderNum>
        get() = orderNum

    /**
     * On Success this posts true to isAuth without reading the response data. memberauth posts to
     * the same flag, so an observer of isAuthLiveData cannot tell which call succeeded.
     */
    fun modify(nickname: String, birthday: String, sex: Int) {
        viewModelScope.launch {
            repository.modify(nickname, birthday, sex)
                .collect { response ->
                    when (response) {
                        is Resource.DataError -> loadingChange.showDialog.postValue(response.message)
                        is Resource.Loading -> TODO()
                        is Resource.Success -> {
                            isAuth.postValue(true)
                        }
                    }
                }
        }
    }

    /**
     * A DataError is ignored, so orderNumLiveData keeps its previous value and observers are not
     * notified of the failure.
     */
    fun orderNum() {
        viewModelScope.launch {
            repository.orderNum()
                .collect { response ->
                    when (response) {
                        is Resource.DataError -> {}
                        is Resource.Loading -> TODO()
                        is Resource.Success -> {
                            orderNum.postValue(response.data)
                        }
                    }
                }
        }
    }

    /**
     * The seven strings go to the repository unchanged and in this order, so the two parameter
     * lists must stay aligned.
     */
    fun taskagentApply(
        province_id: String,
        city_id: String,
        district_id: String,
        community_id: String,
        full_address: String,
        agent_id: String,
        address: String
    ) {
        viewModelScope.launch {
            repository.taskagentApply(
                province_id,
                city_id,
                district_id,
                community_id,
                full_address,
                agent_id,
                address
            ).collect { response ->
                when (response) {
                    is Resource.DataError -> loadingChange.showDialog.postValue(response.message)
                    is Resource.Loading -> TODO()
                    is Resource.Success -> {
                        // The data is turned into text with toString. Because Kotlin's nullable
                        // toString is used, a null payload arrives as the text "null" rather than
                        // as a missing value.
                        appLy.postValue(response.data.toString())
                    }
                }
            }
        }
    }

    fun taskagent() {
        viewModelScope.launch {
            repository.taskagent()
                .collect { response ->
                    when (response) {
                        is Resource.DataError -> taskagent.postValue(arrayListOf())
                        is Resource.Loading -> TODO()
                        is Resource.Success -> {
                            taskagent.postValue(response.data)
                        }
                    }
                }
        }
    }

    /**
     * taskTeam and myTeam both write the same myTeam field. If both are in flight, whichever
     * response completes last is the value observers keep.
     */
    fun taskTeam() {
        viewModelScope.launch {
            repository.taskTeam()
                .collect { response ->
                    when (response) {
                        is Resource.DataError -> {}
                        is Resource.Loading -> TODO()
                        is Resource.Success -> {
                            myTeam.postValue(response.data)
                        }
                    }
                }
        }
    }

    fun memberauth(
        auth_card_name: String,
        auth_card_no: String,
        auth_card_front: String,
        auth_card_back: String
    ) {
        viewModelScope.launch {
            repository.memberauth(auth_card_name, auth_card_no, auth_card_front, auth_card_back)
                .collect { response ->
                    when (response) {
                        is Resource.DataError -> loadingChange.showDialog.postValue(response.message)
                        is Resource.Loading -> TODO()
                        is Resource.Success -> {
                            // The success message is posted to the dialog channel before the auth
                            // flag is set, so both signals reach observers for one submission.
                            loadingChange.showDialog.postValue("提交成功")
                            isAuth.postValue(true)
                        }
                    }
                }
        }
    }

    /**
     * The uploaded file's FileEnt result is delivered only through isFileLiveData, and failures go
     * to the dialog channel instead.
     */
    fun uploadImage(file: File) {
        viewModelScope.launch {
            repository.uploadImage(file)
                .collect { response ->
                    when (response) {
                        is Resource.DataError -> loadingChange.showDialog.postValue(response.message)
                        is Resource.Loading -> TODO()
                        is Resource.Success -> {
                            isFile.postValue(response.data)
                        }
                    }
                }
        }
    }


    fun myTeam() {
        viewModelScope.launch {
            repository.myTeam()
                .collect { response ->
                    when (response) {
                        is Resource.DataError -> {}
                        is Resource.Loading -> TODO()
                        is Resource.Success -> {
                            myTeam.postValue(response.data)
                        }
                    }
                }
        }
    }

    fun poster() {
        viewModelScope.launch {
            repository.poster()
                .collect { response ->
                    when (response) {
                        is Resource.DataError -> poster.postValue("")
                        is Resource.Loading -> TODO()
                        is Resource.Success -> {
                            // A Success with null data and a DataError both post the same empty
                            // string, so observers receive no separate signal for each case.
                            poster.postValue(response.data?.path ?: "")
                        }
                    }
                }
        }
    }

    fun userInfo() {
        viewModelScope.launch {
            repository.userInfo()
                .collect { response ->
                    when (response) {
                        is Resource.DataError -> info.postValue(null)
                        is Resource.Loading -> TODO()
                        is Resource.Success -> {
                            info.postValue(response.data)
                        }
                    }
                }
        }
    }

}
