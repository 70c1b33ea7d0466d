// Stand-in for the push protocol's unified message UnifyReq (a Wire 1.x message): a message header
// and a JSON body, decoded into telletia.DmcMessage.
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * This stub has no equals or hashCode, so two messages with the same fields compare unequal.
 * Wire-generated messages override both and compare field by field.
 */
public final class UnifyReq extends Message {

    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_BUSINESS_ID = 0;
    public static final Integer DEFAULT_EXPIRE_TIME = 0;

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final Integer id;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String msg_id;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String msg_type;
    @ProtoField(tag = 4, type = Datatype.INT32)
    public final Integer business_id;
    @ProtoField(tag = 5, type = Datatype.INT32)
    public final Integer expire_time;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String level;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String media;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String msg_body;

    private UnifyReq(Builder builder) {
        id = builder.id;
        msg_id = builder.msg_id;
        msg_type = builder.msg_type;
        business_id = builder.business_id;
        expire_time = builder.expire_time;
        level = builder.level;
        media = builder.media;
        msg_body = builder.msg_body;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<UnifyReq> {
        public Integer id;
        public String msg_id;
        public String msg_type;
        public Integer business_id;
        public Integer expire_time;
        public String level;
        public String media;
        public String msg_body;

        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder msg_id(String msgId) {
            this.msg_id = msgId;
            return this;
        }

        public Builder msg_type(String msgType) {
            this.msg_type = msgType;
            return this;
        }

        public Builder business_id(Integer businessId) {
            this.business_id = businessId;
            return this;
        }

        public Builder expire_time(Integer expireTime) {
            this.expire_time = expireTime;
            return this;
        }

        public Builder level(String level) {
            this.level = level;
            return this;
        }

        public Builder media(String media) {
            this.media = media;
            return this;
        }

        public Builder msg_body(String msgBody) {
            this.msg_body = msgBody;
            return this;
        }

        @Override
        public UnifyReq build() {
            return new UnifyReq(this);
        }
    }
}
