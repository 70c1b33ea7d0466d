/*
 * Backs a paged message list screen: initParams stores the tab, refresh mode and page, then starts
 * a MsgRequest whose callbacks feed results into LiveData fields. A successful result is cached
 * unless it is a load-more page, then handleMsgInfo sends it to either the first-page or the
 * append path. A failed result either replays the cached page for the tab or just hides the
 * footer. Results are handled on the main scheduler, and mInfos holds the merged list across
 * pages.
 */
package msglist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.msg.api.config.MsgConfig
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.tools.utils.Schedulers
import msgparams.ParamsManager
import msgparams.RequestParams
import msgcount.MsgCount

class MsgViewModel : ViewModel(), MsgRequest.Listener {

    companion object {
        const val SHOW_LOAD_MORE = "SHOW_LOAD_MORE"
        const val SHOW_NO_MORE = "SHOW_NO_MORE"
        const val HIDE_MORE = "HIDE_MORE"
    }

    /**
     * Written by initParams and read later by the callbacks; mRefreshType 1 means append, and 2
     * means fall back to the cache on failure.
     */
    var mTabType = 0
    var mRefreshType = 0
    var mPageNumber = 0

    private var mParamsManager: ParamsManager? = null
    private val _homeMsgList = MutableLiveData<ArrayList<HomeMsg>>()
    val homeMsgList: LiveData<ArrayList<HomeMsg>> = _homeMsgList
    private val _emptyShowing = MutableLiveData<Boolean>()
    val emptyShowing: LiveData<Boolean> = _emptyShowing
    private val _msgCount = MutableLiveData<MsgCount>()
    val msgCount: LiveData<MsgCount> = _msgCount
    private val _moreType = MutableLiveData<String>()
    val moreType: LiveData<String> = _moreType
    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading
    private val _showRefresh = MutableLiveData<Boolean>()
    val showRefresh: LiveData<Boolean> = _showRefresh
    private val _tabs = MutableLiveData<List<PagerInfo.TabData>>()
    val tabs: LiveData<List<PagerInfo.TabData>> = _tabs
    private val _currentType = MutableLiveData<Int>()
    val currentType: LiveData<Int> = _currentType

    var request: MsgRequest? = null

    /**
     * The same list instance is posted on every update, so observers see one growing list.
     */
    private val mInfos: ArrayList<HomeMsg> = ArrayList()

    /**
     * The listener is registered at construction, so callbacks are wired before initParams
     * triggers the first load.
     */
    init {
        request = MsgRequest()
        request?.setListener(this)
    }

    override fun onRequestResult(result: PagerInfo?) {
        // Posted on both success and failure so the UI learns which tab answered.
        _currentType.postValue(mTabType)
        // Tab type -9999 skips the errno check; a null result then reaches handleMsgInfo, which
        // returns early.
        if (result?.data != null && result.errno == 0 || mTabType == -9999) {
            Schedulers.main.post(Runnable {
                // Only non-append pages are cached, so the cache keeps a tab's first page.
                if (mRefreshType != 1) {
                    MsgConfig.getInstance().savePagerInfo(mTabType, result)
                }
                _showLoading.postValue(false)
                handleMsgInfo(result)
            })
        } else {
            scheduleRefresh()
        }
    }

    override fun onRequestFailed() {
        _currentType.postValue(mTabType)
        scheduleRefresh()
    }

    /**
     * On failure in refresh mode 2, the cached page for the tab is replayed as if it had just
     * arrived.
     */
    private fun scheduleRefresh() {
        Schedulers.main.post(Runnable {
            _showLoading.postValue(false)
            if (mRefreshType == 2) {
                handleMsgInfo(MsgConfig.getInstance().getPagerInfo(mTabType))
            } else {
                hideMore()
            }
        })
    }

    private fun hasMsgData(info: PagerInfo?): Boolean {
        if (info?.data != null) {
            val mList: List<HomeMsg>? = info.data.mList
            if (mList != null && mList.size > 0) {
                return true
            }
        }
        return false
    }

    private fun updateMoreState(showLoadingMore: Boolean) {
        if (showLoadingMore) {
            _moreType.postValue(SHOW_LOAD_MORE)
        } else {
            _moreType.postValue(SHOW_NO_MORE)
        }
    }

    private fun handleMsgInfo(info: PagerInfo?) {
        if (info?.data == null) {
            return
        }

        // Each message is stamped with the tab it was loaded for.
        info.data.mList?.let {
            for (homeMsg in it) {
                homeMsg.msgTabType = mTabType
            }
        }
        // The tab list is posted only when it is non-empty, so an empty reply keeps the tabs
        // already shown.
        val size = info.data.mTabDatas?.size ?: 0
        if (size > 0) {
            _tabs.postValue(info.data.mTabDatas)
        }
        // Tab -9999 never shows a load-more footer.
        if (mTabType == -9999) {
            hideMore()
        } else if (mRefreshType == 1) {
            handleLoadMoreResult(info, mPageNumber)
        } else {
            handleFirstPage(info)
        }
    }

    /**
     * 首页数据，无数据时显示空数据页
     */
    private fun handleFirstPage(info: PagerInfo) {
        _showRefresh.postValue(false)
        // A first-page load resets paging to page 1.
        mParamsManager?.setCurrentPage(1)
        if (hasMsgData(info)) {
            _emptyShowing.postValue(false);
            mInfos.clear()
            mInfos.addAll(info.data.mList)
            updateMoreState(mInfos.size >= MsgRequest.PAGE_SIZE)
            _homeMsgList.postValue(mInfos)
        } else if (mInfos.size > 0) {
            hideMore()
        } else {
            _emptyShowing.postValue(true)
        }
    }

    private fun handleLoadMoreResult(info: PagerInfo?, currentPage: Int) {
        _emptyShowing.postValue(false)
        if (hasMsgData(info)) {
            info?.data?.mList?.let { mInfos.addAll(it) }
            mParamsManager?.setCurrentPage(currentPage)
            // The Elvis operator binds before >=, so a reply holding a full PAGE_SIZE of items
            // keeps "load more" visible.
            updateMoreState(info?.data?.mList?.size ?: 0 >= MsgRequest.PAGE_SIZE)
            _homeMsgList.postValue(mInfos)
        } else {
            // 加载更多 没有数据，显示没有更多
            _moreType.postValue(SHOW_NO_MORE)
        }
    }

    private fun hideMore() {
        _moreType.postValue(HIDE_MORE)
        _showRefresh.postValue(false)
    }

    fun setMsgCount(msgCount: MsgCount) {
        _msgCount.postValue(msgCount)
    }

    /**
     * The fields must be set before loadPage, since the result callbacks read them.
     */
    fun initParams(paramsManager: ParamsManager, params: RequestParams) {
        this.mParamsManager = paramsManager
        this.mTabType = params.tabType
        this.mRefreshType = params.refreshType
        this.mPageNumber = params.pageNumber
        request?.loadPage(mTabType, mPageNumber)
    }

}
