/*
 * Network reply holder for one message page: its messages and the tab list, where each tab is an
 * int type with a name.
 */
package com.didi.sdk.business.core.msg.api.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

import java.util.List;

/**
 * One page of the message box: its messages and the message tabs.
 */
public class PagerInfo extends BaseNetResponse {
    public Data data;

    public static class Data {
        public List<HomeMsg> mList;
        public List<TabData> mTabDatas;
    }

    public static class TabData {
        public int type;
        public String name;
    }
}
