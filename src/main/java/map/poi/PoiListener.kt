/*
 * Callback pair that reports an RpcPoi being selected or the selection being cleared.
 */
package map.poi

import com.sdk.poibase.model.RpcPoi

interface PoiListener {

    fun onPoiSelected(address: RpcPoi)

    fun onPoiCleared()

}
