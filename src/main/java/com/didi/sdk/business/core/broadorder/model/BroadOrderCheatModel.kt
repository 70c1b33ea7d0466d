package com.didi.sdk.business.core.broadorder.model

import java.io.Serializable

/**
 * 抢单按钮的防作弊数据: 按下时的位置, 压力和时间
 */
class BroadOrderCheatModel(val x: Float, val y: Float, val pressure: Float, val downTime: Long) : Serializable
