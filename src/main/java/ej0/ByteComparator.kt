package ej0

/**
 * 字节数组条目比较策略接口
 *
 */
interface ByteComparator {

    /**
     * 比较两个字节数组中的条目
     *
     * @param entrySize 条目大小
     * @param o1Array   数据1
     * @param o1Index   数据1位置
     * @param o2Array   数据2
     * @param o2Index   数据2位置
     * @return 比较结果
     */
    fun compare(entrySize: Int, o1Array: ByteArray, o1Index: Int, o2Array: ByteArray, o2Index: Int): Int
}
