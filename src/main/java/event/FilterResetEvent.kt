package event

/**
 * 顺风车订单筛选被重置
 */
class FilterResetEvent
