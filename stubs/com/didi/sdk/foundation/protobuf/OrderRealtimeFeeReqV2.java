// Stand-in for the push protocol's order fee message OrderRealtimeFeeReqV2 (a Wire 1.x message):
// an order's realtime total fee and its financial (plutus) data.
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Unlike Wire 1.x generated messages, this stub overrides neither equals nor hashCode, so two
 * messages with equal fields are not equal; its Builder also lacks the copy constructor.
 */
public final class OrderRealtimeFeeReqV2 extends Message {

    public static final Long DEFAULT_TIMESTAMP = 0L;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String oid;
    @ProtoField(tag = 2, type = Datatype.INT64)
    public final Long timestamp;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String plutus_data;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String total_fee;

    private OrderRealtimeFeeReqV2(Builder builder) {
        oid = builder.oid;
        timestamp = builder.timestamp;
        plutus_data = builder.plutus_data;
        total_fee = builder.total_fee;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<OrderRealtimeFeeReqV2> {
        public String oid;
        public Long timestamp;
        public String plutus_data;
        public String total_fee;

        public Builder oid(String oid) {
            this.oid = oid;
            return this;
        }

        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder plutus_data(String plutusData) {
            this.plutus_data = plutusData;
            return this;
        }

        public Builder total_fee(String totalFee) {
            this.total_fee = totalFee;
            return this;
        }

        @Override
        public OrderRealtimeFeeReqV2 build() {
            return new OrderRealtimeFeeReqV2(this);
        }
    }
}
