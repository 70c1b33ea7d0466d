package com.kf.universal.base.open.proxy;

/**
 * 发起请求时所带的 Header 代理
 */
public interface IHeaderProxy {
}
