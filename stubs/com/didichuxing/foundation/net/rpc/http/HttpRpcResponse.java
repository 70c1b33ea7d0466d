// Stand-in for the RPC SDK's HttpRpcResponse (com.didichuxing.foundation.net.rpc.http): the type a
// response interceptor passes on; the app reads none of its members.
package com.didichuxing.foundation.net.rpc.http;

public class HttpRpcResponse {
}
