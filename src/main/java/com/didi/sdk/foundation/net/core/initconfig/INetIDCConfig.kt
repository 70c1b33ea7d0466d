/*
 * Supplies a primary host, a backup host and an on/off switch.
 */
package com.didi.sdk.foundation.net.core.initconfig

interface INetIDCConfig {

    fun getHost():String?

    fun getBackupHost():String?

    fun isEnabled():Boolean
}
