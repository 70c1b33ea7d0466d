// Stand-in for the RPC SDK's ThreadType (com.didichuxing.foundation.rpc.annotation): the thread a
// request's answer is delivered on.
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN,
    WORKER
}
