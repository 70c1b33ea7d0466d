/*
 * Persists the served order ids, travel id and last timestamp in a KvStorage named
 * ServingRecoverStorage so that they outlive the process.
 */
package com.peltelin.driver.other.recoverreport

import com.didi.sdk.business.api.KvStorage

object ServingRecoverStore {

    private val servingRecoverPrefs = KvStorage.getInstance().getStorage("ServingRecoverStorage")

    /**
     * Returns an empty string when nothing was stored, which callers treat as no record.
     */
    fun getOids(): String {
        return servingRecoverPrefs.getString("oids", "")
    }

    fun setOids(oid: String) {
        servingRecoverPrefs.putString("oids", oid)
    }

    fun getTravelId(): String {
        return servingRecoverPrefs.getString("travel_id", "")
    }

    fun setTravelId(travelId: String?) {
        servingRecoverPrefs.putString("travel_id", travelId)
    }

    fun getLastKillTimestamp(): Long {
        // Defaults to 0 when no timestamp was ever written.
        return servingRecoverPrefs.getLong("lastkill_timestamp", 0L)
    }

    fun setLastKillTimestamp(timestamp: Long) {
        servingRecoverPrefs.putLong("lastkill_timestamp", timestamp)
    }

}
