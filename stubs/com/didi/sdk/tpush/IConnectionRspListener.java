// Stand-in for the push SDK's connection callback: told when the long connection comes up or goes down.
package com.didi.sdk.tpush;

public interface IConnectionRspListener {
    void onConnection(boolean connected);
}
