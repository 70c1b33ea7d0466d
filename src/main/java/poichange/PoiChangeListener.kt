/*
 * Separate callbacks for home, company and both, each as a change that carries the new place or as
 * a clear.
 */
package poichange

import com.sdk.poibase.model.RpcPoi

/**
 * 家和公司地址变更的监听
 */
interface PoiChangeListener {
    fun onHomeChanged(home: RpcPoi?)

    fun onCompanyChanged(company: RpcPoi?)

    fun onAllChanged(home: RpcPoi?, company: RpcPoi?)

    fun onHomeCleared()

    fun onCompanyCleared()

    fun onAllCleared()
}
