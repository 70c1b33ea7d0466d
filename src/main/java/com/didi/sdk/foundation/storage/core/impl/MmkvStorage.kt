/*
 * Implements the key-value storage interface on a multi-process MMKV instance, moving any
 * SharedPreferences file of the same name into it when constructed. Every write goes under the key
 * returned by SharedPreferencesStorage.convertKey, while reads try that converted key first and
 * fall back to the raw key, so entries stored under raw keys stay readable. Strings pass through
 * encodeValue and decodeValue, and arbitrary objects are Java-serialized, Base64-encoded and
 * stored as strings. The set* methods call the matching put* and return this for chaining.
 */
package com.didi.sdk.foundation.storage.core.impl

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.util.Base64
import com.didi.sdk.business.api.StorageService
import com.didi.sdk.tools.utils.IOUtils
import com.didichuxing.foundation.util.TypeResolver
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import logging.Logger

class MmkvStorage(name: String,context: Context, private val systemLog: Boolean): StorageService.Storage {

    /**
     * MULTI_PROCESS_MODE lets several processes open the same MMKV file by this name.
     */
    private val mStorage = MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE)

    init {
        // Runs after mStorage is initialized, because Kotlin runs property initializers and init
        // blocks in declaration order; moving this block above mStorage would hand the import an
        // uninitialized field.
        importSharedPreferences(mStorage, name, context)
    }

    override fun clear() {
        mStorage.clear()
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        // The inner call reads the raw key with defValue as its fallback, and that result becomes
        // the default for the converted key. For example, raw=true and converted absent returns
        // true; both absent returns defValue; converted present always wins.
        return mStorage.getBoolean(
            SharedPreferencesStorage.convertKey(key), mStorage.getBoolean(key, defValue)
        )
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return mStorage.getFloat(
            SharedPreferencesStorage.convertKey(key), mStorage.getFloat(key, defValue)
        )
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return mStorage.getInt(SharedPreferencesStorage.convertKey(key), mStorage.getInt(key, defValue))
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return mStorage.getLong(
            SharedPreferencesStorage.convertKey(key), mStorage.getLong(key, defValue)
        )
    }

    override fun getString(key: String?, defValue: String?): String? {
        val v4key = SharedPreferencesStorage.convertKey(key)
        // The converted key is checked first, and a stored value that decodeValue maps to null
        // yields defValue.
        if (contains(v4key)) {
            val value = mStorage.getString(v4key, null)
            if (value != null)
                return SharedPreferencesStorage.decodeValue(value) ?: defValue
        } else if (contains(key)) {
            // Entry stored under the raw key: move it to the converted key
            val value = mStorage.getString(key, null)
            // The raw entry is rewritten under the converted key through putString, which also
            // encodes it, so later reads take the first branch; the value returned now is the raw
            // string, not passed through decodeValue.
            remove(key)
            putString(key, value)
            if (value != null)
                return value
        }
        return defValue
    }

    override fun putBoolean(key: String?, value: Boolean) {
        mStorage.putBoolean(SharedPreferencesStorage.convertKey(key), value)
    }

    override fun putFloat(key: String?, value: Float) {
        mStorage.putFloat(SharedPreferencesStorage.convertKey(key), value)
    }

    override fun putInt(key: String?, value: Int) {
        mStorage.putInt(SharedPreferencesStorage.convertKey(key), value)
    }

    override fun putLong(key: String?, value: Long) {
        mStorage.putLong(SharedPreferencesStorage.convertKey(key), value)
    }

    override fun putString(key: String?, value: String?) {
        mStorage.putString(SharedPreferencesStorage.convertKey(key), SharedPreferencesStorage.encodeValue(value))
    }

    override fun remove(key: String?) {
        // Both key forms are removed so that no stale raw-key value resurfaces through the
        // getters' fallback.
        mStorage.remove(key)
            .remove(SharedPreferencesStorage.convertKey(key))
            .commit()
    }

    // Moves the entries of the SharedPreferences file with the same name into MMKV
    fun importSharedPreferences(mmkv: MMKV, name: String, context: Context) {
        val sharedPref = SharedPreferencesStorage(name, context, false, systemLog)

        // Copies every entry from the old file, then clears that file so the same data is not
        // imported again on the next construction.
        mmkv.importFromSharedPreferences(sharedPref.all())
        sharedPref.clear()
    }

    override fun putParcelable(key: String?, value: Parcelable?) {
        if (value != null) {
            // A null value deletes only the converted key; any raw-key entry is left in place.
            mStorage.encode(SharedPreferencesStorage.convertKey(key), value)
        } else {
            mStorage.remove(SharedPreferencesStorage.convertKey(key))
        }
    }

    override fun getObject(key: String?, defValue: Any?): Any? {
        var ois: ObjectInputStream? = null
        try {
            val data = getString(key, null)
            // A missing or empty string returns defValue, and any failure below, such as bad
            // Base64 or a class that cannot be deserialized, is logged and also returns defValue.
            if (TextUtils.isEmpty(data)) {
                return defValue
            }
            val bytes = Base64.decode(data, Base64.DEFAULT)
            if (bytes == null) return defValue
            ois = ObjectInputStream(ByteArrayInputStream(bytes))
            return ois.readObject()
        } catch (e: Exception) {
            Logger.error(TAG, "Failed to getObject(\$key)", e, systemLog)
        } finally {
            IOUtils.closeQuietly(ois)
        }
        return defValue
    }

    override fun setInt(key: String?, value: Int): StorageService.Storage {
        putInt(key, value)
        return this
    }

    override fun contains(key: String?): Boolean {
        // True when either the converted or the raw key is present.
        return (mStorage.contains(SharedPreferencesStorage.convertKey(key)) || mStorage.contains(key))
    }

    override fun putObject(key: String?, value: Any?) {
        if (value == null) {
            // A null object skips serialization and is stored through putString instead.
            putString(key, null)
            return
        }
        var baos: ByteArrayOutputStream? = null
        var oos: ObjectOutputStream? = null
        try {
            baos = ByteArrayOutputStream()
            oos = ObjectOutputStream(baos)
            oos.writeObject(value)
            oos.flush()
            // The serialized bytes are Base64-encoded with the same DEFAULT flag that getObject
            // uses to decode them.
            putString(key, Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT))
        } catch (e: Exception) {
            Logger.error(TAG, "MmkvStorage Failed to putObject(\$key)", e, systemLog)
        } finally {
            IOUtils.closeQuietly(baos)
            IOUtils.closeQuietly(oos)
        }
    }

    override fun getParcelable(key: String?, defValue: Parcelable?): Parcelable? {
        // The Parcelable class passed to decodeParcelable is derived from defValue, and the
        // converted key is again preferred over the raw key.
        val type = TypeResolver.getType(defValue)
        val v4Key = SharedPreferencesStorage.convertKey(key)
        return if (mStorage.containsKey(v4Key)) {
            mStorage.decodeParcelable(v4Key, TypeResolver.getRawType(type) as Class<out Parcelable?>) as Parcelable
        } else if (mStorage.containsKey(key)) {
            mStorage.decodeParcelable(key, TypeResolver.getRawType(type) as Class<out Parcelable?>) as Parcelable
        } else defValue
    }

    override fun setParcelable(key: String?, value: Parcelable?): StorageService.Storage {
        putParcelable(key, value)
        return this
    }

    override fun setObject(key: String?, value: Any?): StorageService.Storage {
        putObject(key, value)
        return this
    }

    override fun setBoolean(key: String?, value: Boolean): StorageService.Storage {
        putBoolean(key, value)
        return this
    }

    override fun commit(callback: StorageService.Storage.Callback?) {
        // Reports success to the callback at once without doing anything else.
        callback?.onResult(true)
    }

    override fun setLong(key: String?, value: Long): StorageService.Storage {
        putLong(key, value)
        return this
    }

    override fun setFloat(key: String?, value: Float): StorageService.Storage {
        putFloat(key, value)
        return this
    }

    override fun setString(key: String?, value: String?): StorageService.Storage {
        putString(key, value)
        return this
    }

    companion object {
        private const val TAG = "MmkvStorage"
    }
}
