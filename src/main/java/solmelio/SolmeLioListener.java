/*
 * Callbacks for point-of-interest picking and search events. Every method receives the current
 * PoiSelectParam along with the selected poi, query text, or switch state.
 */
package solmelio;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

public interface SolmeLioListener {

    void onPoiSelected(PoiSelectParam param, RpcPoi poi);

    void onSearchTextChanged(PoiSelectParam param, String query, boolean fromHistory);

    void onPoiConfirmed(PoiSelectParam param, RpcPoi confirmedPoi);

    void onPoiClicked(PoiSelectParam param, RpcPoi poi);

    void onPoiDeselected(PoiSelectParam param, RpcPoi poi);

    void onSearchCleared(PoiSelectParam param);

    /**
     * isHistory tells which record list is now shown. The switcher view is passed so the listener
     * can update it.
     */
    void onSearchRecordSwitched(PoiSelectParam param, boolean isHistory, SearchRecordSwitchView switcherView);

    void onSelectParamChanged(PoiSelectParam param);
}
