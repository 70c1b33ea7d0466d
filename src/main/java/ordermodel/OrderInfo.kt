package ordermodel

import java.io.Serializable

/**
 * 一笔订单
 */
class OrderInfo(val oid: String?) : Serializable
