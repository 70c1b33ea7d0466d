package yk

/**
 * 列表一行的数据
 */
open class ItemData(val data: Any?)
