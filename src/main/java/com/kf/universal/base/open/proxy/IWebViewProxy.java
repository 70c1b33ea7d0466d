package com.kf.universal.base.open.proxy;

import com.kf.universal.base.web.WebViewModel;

/**
 * Single-method interface, so it can be supplied as a lambda.
 */
public interface IWebViewProxy {

    /**
     * 调用 WebViewModel 完成 WebView 加载
     */
    void process(WebViewModel webViewModel);

}
