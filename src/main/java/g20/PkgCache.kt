/*
 * Maps an UpdateBean.PkgsBean to its final file and its temporary file, each under its own
 * directory, and nests the path by type when the type is non-empty. Each directory is resolved on
 * first use from DownloadMgr's context, preferring app external storage and falling back to
 * internal storage, and is then kept in a field for later calls.
 */
package g20

import android.content.Context
import android.text.TextUtils
import com.didichuxing.pkg.download.core.DownloadMgr
import com.didichuxing.pkg.download.pojo.UpdateBean
import java.io.File

/**
 * 离线包下载的缓存
 */
object PkgCache {

    /**
     * 缓存路径
     *
     */
    private var sCacheDir: String = ""

    /**
     * 临时缓存路径
     *
     */
    private var sTempCacheDir: String = ""


    /**
     * 获取 Temp Cache 目录
     */
    internal fun resolveTempCacheDir(context: Context): String {
        // An empty string means the directory is not resolved yet, so the first caller's context
        // fixes the path for the life of the process.
        if (TextUtils.isEmpty(sTempCacheDir)) {
            var dir = context.getExternalFilesDir("pkgsdownload_temp")
            if (dir == null) {
                dir = File(context.filesDir, "pkgsdownload_temp")
            }
            sTempCacheDir = dir.absolutePath
        }
        return sTempCacheDir
    }
    fun getPkgFile(
        dataBean: UpdateBean.PkgsBean,

        ): File {
        // For example, type "h5" and key "home" give <cacheDir>/h5/home, while a null or empty
        // type gives <cacheDir>/home.
        return if (!TextUtils.isEmpty(dataBean.type)) {
            cacheFile(dataBean.type + File.separator + dataBean.key)
        } else {
            cacheFile(dataBean.key)
        }
    }

    internal fun getPkgTempFile(
        dataBean: UpdateBean.PkgsBean,

        ): File {
        return if (!TextUtils.isEmpty(dataBean.type)) {
            tempFile(dataBean.type + File.separator + dataBean.key)
        } else {
            tempFile(dataBean.key)
        }
    }


    /**
     * 根据缓存名，创建或返回一个缓存文件
     */
    private fun cacheFile(pkgPath: String): File {
        return File(resolveCacheDir(DownloadMgr.getContext()), pkgPath)
    }
    /**
     * 根据缓存名，创建或返回一个临时缓存文件
     */
    private fun tempFile(pkgPath: String): File {
        return File(resolveTempCacheDir(DownloadMgr.getContext()), pkgPath)
    }

    internal fun getPkgZipFile(pkgsBean: UpdateBean.PkgsBean): File {
        // The zip sits inside the package's temp path, which therefore acts as a directory, as in
        // <tempDir>/h5/home/pkgs.zip.
        return File(getPkgTempFile(pkgsBean), "pkgs.zip")
    }
    /**
     * 获取缓存路径
     */
    internal fun resolveCacheDir(context: Context): String {
        if (TextUtils.isEmpty(sCacheDir)) {
            var dir = context.getExternalFilesDir("pkgdownload")
            if (dir == null) {
                dir = File(context.filesDir, "pkgdownload")
            }
            sCacheDir = dir.absolutePath
        }
        return sCacheDir
    }

}
