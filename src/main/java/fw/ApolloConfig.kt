/*
 * Reads Apollo toggles to answer three questions: whether a switch is on, what one typed
 * experiment parameter is, and what the experiment's params JSON object is.
 */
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
        val experiment = Apollo.getToggle(switchKey).experiment
        var param: T = defaultValue
        // If there is no experiment, the default value is returned unchanged.
        if (experiment != null) {
            param = experiment.getParam(key, defaultValue)
        }
        return param

    }


    fun getJsonParams(apolloKey: String?): JSONObject? {
        val experiment = Apollo.getToggle(apolloKey).experiment
        // No experiment gives an empty object, but a missing or non-object "params" entry gives
        // null.
        return if (experiment == null) JSONObject()
        else experiment.twohundredtwentysevendqorse().optJSONObject("params")
    }

    fun isSwitchOn(switchKey: String): Boolean {
        return Apollo.getToggle(switchKey).allow()
    }
}
