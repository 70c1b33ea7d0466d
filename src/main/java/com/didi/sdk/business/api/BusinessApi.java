/*
 * Keeps one text config, created with the singleton, and returns that same object on every call.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.tools.utils.TextUtil;

/**
 * Settings the business screens share.
 */
public final class BusinessApi {

    private static final BusinessApi INSTANCE = new BusinessApi();

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    private final TextUtil.TextConfig textConfig = new TextUtil.TextConfig(0xFFFA6528, 14, true);

    /** How marked parts of server texts are drawn. */
    public TextUtil.TextConfig getTextConfig() {
        return textConfig;
    }
}
