// Stand-in for the push protocol's message type enum (a Wire 1.x enum): the push types the app
// listens to.
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

public enum MsgType implements ProtoEnum {
    kMsgTypeCommonPush(0x0100),
    kMsgTypeHhCommonPush(0x0101),
    kMsgTypeDmcPush(0x0200),
    kMsgTypeHhDmcPush(0x0201),
    kMsgTypeOrderRealtimeFeeReqV2(0x0300);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
