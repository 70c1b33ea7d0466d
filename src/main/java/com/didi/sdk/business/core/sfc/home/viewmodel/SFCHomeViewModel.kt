/*
 * Holds the SFC home JSON in a plain repository and publishes the index and a load-failure flag
 * through LiveData.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.google.gson.JsonElement

/**
 * 顺风车首页: 首页数据, 活动和行程列表
 */
class SFCHomeViewModel : ViewModel() {
    private val repository = Repository()
    private val indexLiveData = MutableLiveData<JsonElement?>()
    private val loadFailLiveData = MutableLiveData<Boolean>()

    class Repository {
        // Raw Gson trees kept as the server sent them, null until stored.
        var index: JsonElement? = null
        var acts: JsonElement? = null
        var travelList: JsonElement? = null
    }

    fun getRepository() = repository

    fun getIndexLiveData() = indexLiveData

    fun getLoadFailLiveData() = loadFailLiveData

    fun updateIndex(response: SFCIndexResponse) {
        // The repository is written before posting, so it already holds the data when observers
        // run; postValue works from any thread.
        repository.index = response.data
        loadFailLiveData.postValue(false)
        indexLiveData.postValue(response.data)
        hideLoading()
    }

    fun hideLoading() {
        DialogService.getInstance().hideLoading()
    }
}
