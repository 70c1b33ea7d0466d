/*
 * Callback contract for a push channel: raw subscribed payloads, replies tagged with a request's
 * guid, and building a pending request from an HTTP request.
 */
package app.push.codec;

import com.didiglobal.rabbit.trans.pb.PushMsg;

import java.io.IOException;

import app.push.channel.PushContext;

import okhttp3.Request;

public interface PayloadListener {
	/**
	 * 收到订阅的数据
	 */
	void onPayload(byte[] body);
	/**
	 * 收到其他请求返回的应答消息
	 */
	void onMessage(int guid,byte[] prefix,PushMsg body);
	/**
	 * 构件请求
	 */
	PushTransport.PendingRequest request(Request request,PushContext push,int guid) throws IOException;
}
