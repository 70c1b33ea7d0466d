package fw

import com.didichuxing.apollo.sdk.Apollo
import org.json.JSONObject

/**
 * 获取Apollo参数的工具
 */
object ApolloConfig {

    /**
     * 读取开关实验中的参数，没有实验时返回默认值
     */
    fun <T : Any> getParam(switchKey: String, key: String, defaultValue: T): T {
        val toggle = Apollo.getToggle(switchKey)
        val experiment = toggle.twohundredtwentysevenjoftqpanq()
        var `object`: T = defaultValue
        // Without an experiment, defaultValue is returned unchanged.
        if (experiment != null) {
            `object` = experiment.getParam(key, defaultValue)
        }
        return `object`

    }


    fun getJsonParams(apolloKey: String?): JSONObject? {
        val toggle = Apollo.getToggle(apolloKey)
        val json = toggle.twohundredtwentysevenjoftqpanq()
        // A null result gives an empty JSONObject, but when "params" is missing the result is
        // still null.
        return if (json == null) JSONObject()
        else json.twohundredtwentysevendqorse().optJSONObject("params")
    }

    fun isSwitchOn(switchKey: String): Boolean {
        val toggle = Apollo.getToggle(switchKey)
        return toggle.twohundredtwentysevenvxbqilpr()
    }
}
