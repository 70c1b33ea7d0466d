package com.didi.unifylogin.utils;

import com.didi.sdk.tools.utils.TextUtil;
import com.didi.unifylogin.base.api.LoginBaseFacade;

/**
 * 登录模块统一打印日志方法
 */
public class LoginLog {
    
    public static void logWithPrefix(String prefix, String log){
        // Only the message is checked, so a prefix alone is never logged; a null prefix prints
        // "null".
        if (TextUtil.isEmpty(log)) {
            return;
        }
        LoginBaseFacade.getInstance().log(prefix + log);
    }

    public static void log(String log) {
        if (TextUtil.isEmpty(log)) {
            return;
        }
        LoginBaseFacade.getInstance().log(log);
    }
}
