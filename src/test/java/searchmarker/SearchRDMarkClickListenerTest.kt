/*
 * Taps a recommended-departure marker through SearchRDMarkClickListener. The tapped POI must
 * become the start held by StartPoiManager, and the map's camera must end on the POI's
 * coordinates.
 */
package searchmarker

import com.didi.common.map.Map
import com.didi.common.map.model.LatLng
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import markerhost.MarkerHost
import markerresult.MarkerClickResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchRDMarkClickListenerTest {

    @Test
    fun tappingARecommendedDepartureMakesItTheStartAndCentersTheMap() {
        val map = Map()
        val poi = RpcPoi(RpcPoiBaseInfo().apply { displayname = "Gate 2"; lat = 30.25; lng = 120.16 })
        val listener = SearchRDMarkClickListener(MarkerHost { map }, HpCommonPoiMarker(), object : MarkerClickCallback {})

        listener.onMarkerClick(MarkerClickResult(poi))

        assertSame(poi, StartPoiManager.getInstance().startPoi)
        // LatLng compares by value, so a fresh instance with the same coordinates matches
        // whichever camera move the listener made.
        assertEquals(LatLng(30.25, 120.16), map.cameraTarget)
    }
}
