package com.kf.universal.base.web;

/**
 * Describes a pay web page for IWebViewProxy to load.
 */
public class WebViewModel {
}
