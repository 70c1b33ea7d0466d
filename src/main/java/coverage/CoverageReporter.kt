/*
 * Uploads loaded-class signatures for coverage, skipping those already recorded in a set persisted
 * in MMKV. reportClasses drops cached and duplicate signatures and splits more than 2000 into
 * chunks. reportData serializes, compresses and Base64-encodes each chunk and uploads it with its
 * size and the coverage version. It then adds the chunk to the shared cache set and saves that
 * set. trackClasses only forwards the list to the class tracker and logs the time taken.
 */
package coverage

import android.util.Base64
import com.tencent.mmkv.MMKV
import cx.compress
import cx.serializeToBytes
import kotlin.math.ceil

object CoverageReporter {
    private const val TAG = "jvmti_coverage"
    private const val REPORTED_CACHE_KEY = "reported_cache_key"
    private const val maxReportCount = 2000

    /**
     * 过滤掉已上报过的类，数量超过上限时分片上报
     */
    fun reportClasses(dataList: List<String>, mmkv: MMKV) {
        val start = System.currentTimeMillis()
        ex.getLogger().d(TAG, "trace class size: ${dataList.size}")
        // A missing key yields an empty set, so on the first run every class is reported;
        // reportData later adds to this set and saves it.
        val reportedCache = mmkv.decodeStringSet(REPORTED_CACHE_KEY, LinkedHashSet())
        // Using a HashSet also collapses duplicate signatures within dataList.
        val needReportData = HashSet<String>()
        for (classSig in dataList) {
            if (!reportedCache.contains(classSig)) {
                needReportData.add(classSig)
            }
        }
        ex.getLogger().d(TAG, "needReportData size: ${needReportData.size}")
        if (needReportData.isNotEmpty()) {
            // Exactly 2000 entries go out in one upload, while 2001 become two chunks.
            if (needReportData.size > maxReportCount) {
                val segList = chunk(needReportData, maxReportCount)
                for ((index, set) in segList.withIndex()) {
                    ex.getLogger().d(TAG, "分片上传 ---> index: ${index + 1} total: ${segList.size}")
                    reportData(set, mmkv, reportedCache)
                }
            } else {
                reportData(needReportData, mmkv, reportedCache)
            }
        }
        ex.getLogger().d(TAG, "handle and report class info cost: ${System.currentTimeMillis() - start} ms")
    }


    /**
     * 将 Set 按指定大小分片
     * @param limitSize 分片大小
     */
    private fun chunk(classSet: HashSet<String>, limitSize: Int): List<HashSet<String>> {
        val result = mutableListOf<HashSet<String>>()
        // Rounds up so the last partial slice is kept: 4500 entries give 3 slices of 2000, 2000
        // and 500.
        val totalSegs = ceil(classSet.size.toDouble() / limitSize).toInt()
        for (i in 0 until totalSegs) {
            val start = i * limitSize
            val end = minOf(start + limitSize, classSet.size)
            // Each pass slices the same unchanged set, so the slices do not overlap and together
            // cover it.
            val segRecords = HashSet(classSet.toList().subList(start, end))
            result.add(segRecords)
        }
        return result
    }


    /**
     * 记录类信息并统计耗时
     */
    fun trackClasses(dataList: List<String>) {
        val start = System.currentTimeMillis()
        yw.ClassTracker.recordLoadedClasses(dataList)
        ex.getLogger().d(TAG, "track class info total cost ${System.currentTimeMillis() - start} ms")
    }


    /**
     * 上报动态采集数据
     * @param data 需要上报的类
     * @param reportedClassCache 已经上报过的类集合，上报后会写回缓存
     */
    private fun reportData(data: HashSet<String>,
                           mmkv: MMKV,
                           reportedClassCache: MutableSet<String>) {
        if (data.isNotEmpty()) {
            ex.getLogger().d(TAG, "needReportData count: ${data.size}")
            val bytes = data.serializeToBytes()
            val base64Result = Base64.encodeToString(bytes.compress(),
                Base64.NO_WRAP)
            // The logged size is the Base64 text length in KB, not the size of the compressed
            // bytes.
            ex.getLogger().d(TAG, "reportData（base64String） size: ${base64Result.length / 1024f} KB")
            callback.CoverageUploader.upload(
                mapOf(
                    "ability_coverage_class_info" to base64Result,
                    "ability_coverage_compress_size" to "${base64Result.length / 1024f} KB",
                    "ability_coverage_version" to ax.CoverageConfig.getVersion()
                )
            )
            // Runs only after upload returns, so an exception there leaves this chunk unrecorded
            // and it is reported again next time, while earlier chunks stay cached.
            reportedClassCache.addAll(data)
            mmkv.encode(REPORTED_CACHE_KEY, reportedClassCache)
        }
    }

}
