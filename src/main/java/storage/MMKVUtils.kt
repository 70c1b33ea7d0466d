/*
 * Stores download package records in MMKV as JSON strings under each record's key, and reads,
 * lists, removes and clears them. initMmkv must run first. It initializes MMKV, opens the JSON
 * store, copies records from the older Parcelable store, then opens the debug store. Until it has
 * run, the store fields are null, so writes do nothing and reads return null.
 */
package storage

import android.text.TextUtils
import com.didichuxing.pkg.download.core.DownloadMgr
import com.didichuxing.pkg.download.pojo.UpdateBean.PkgsBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import logging.PkgLogger
import java.util.HashMap

object MMKVUtils {

    @Deprecated("由于老的存储Parcelable方式MMKV存在兼容性问题", ReplaceWith("MMKVUtils#mmkvPkgJson"))
    private var mmkvPkg: MMKV? = null

    private var mmkvPkgJson: MMKV? = null

    var mmkvPkgDebug: MMKV? = null

    private const val TAG = "MMKVUtils"

    fun putPkg(pkgsBean: PkgsBean){
        try {
            if (!TextUtils.isEmpty(pkgsBean.key)) {
                // A record whose key is already stored replaces the earlier JSON.
                mmkvPkgJson?.encode(pkgsBean.key, (Gson().toJson(pkgsBean)?:""))
            }
        } catch (e: Exception) {
            PkgLogger.e("$TAG putPkg 失败：", e)
        }
    }

    fun getPkg(key: String): PkgsBean? {
        try {
            if (!TextUtils.isEmpty(key)) {
                val pkgStr = mmkvPkgJson?.decodeString(key)
                // A string Gson cannot parse throws, is logged below, and gives null.
                return Gson().fromJson(pkgStr, PkgsBean::class.java)
            }
        }catch (e: Exception) {
            PkgLogger.e("$TAG putPkg getPkg：", e)
        }
        return null
    }

    fun removePkg(pkgBean: PkgsBean){
        if (!TextUtils.isEmpty(pkgBean.key)) {
            mmkvPkgJson?.remove(pkgBean.key)
        }
    }

    fun getAllPkg(): HashMap<String, PkgsBean>? {
        // Null here means the JSON store was never opened; an opened store with no readable
        // records gives an empty map instead.
        val keys = mmkvPkgJson?.allKeys()
        if (keys != null) {
            val packages = hashMapOf<String, PkgsBean>()
            try {
                // getPkg catches its own parse errors, so one bad entry is skipped without ending
                // the loop.
                keys.forEach {
                    val pkg = getPkg(it)
                    if (pkg != null) {
                        packages[it] = pkg
                    }
                }
            } catch (e: Exception) {
                PkgLogger.e("$TAG getAllPkg 失败：", e)
            }
            return packages
        }
        return null
    }

    /**
     * Returns null on success, or the error message on failure, so callers can detect failure
     * without catching.
     */
    fun initMmkv(): String?{
        return try {
            MMKV.initialize(DownloadMgr.getContext())
            mmkvPkgJson = MMKV.mmkvWithID("downloadpkg-json")
            migrateOldPkgs()
            mmkvPkgDebug = MMKV.mmkvWithID("downloadpkg-debug")
            null
        }catch (t: Throwable){
            t.printStackTrace()
            t.localizedMessage
        }
    }

    //老数据迁移
    private fun migrateOldPkgs(){
        mmkvPkg = MMKV.mmkvWithID("downloadpkg")
        val jsonKeys = mmkvPkgJson?.allKeys()
        val oldKeys = mmkvPkg?.allKeys()
        // Copies only when the JSON store is empty, so newer JSON records are never overwritten;
        // the old store is then cleared, so later starts find nothing to copy.
        if ((jsonKeys == null || jsonKeys.isEmpty())
            && oldKeys != null && oldKeys.isNotEmpty()){
            oldKeys.forEach {
                var pkg: PkgsBean? = null
                try {
                    pkg = mmkvPkg?.decodeParcelable(it, PkgsBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if(pkg != null){
                    putPkg(pkg)
                    PkgLogger.i("transfer迁移成功：$pkg")
                }
            }
            mmkvPkg?.clearAll()
        }
    }

    fun clearAll(){
        mmkvPkgJson?.clearAll()
        mmkvPkg?.clearAll()
    }
}
