/*
 * Hands a list of agreement entries to the login facade through a static method that Java can
 * call.
 */
package bo

import com.didi.unifylogin.api.ILoginConfigApi
import com.didi.unifylogin.api.OneLoginFacade
import kotlin.jvm.JvmStatic

class LoginConfig {


    companion object {

        // 将协议列表交给登录组件
        @JvmStatic
        fun setLaws(laws: List<ILoginConfigApi.Law>) {
            OneLoginFacade.twohundredtwentysevenkznyps().twohundredtwentysevenkznyps(laws)
        }

    }
}
