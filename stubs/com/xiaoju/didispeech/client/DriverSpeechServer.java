// Stand-in for the speech recognition SDK's entry point (com.xiaoju.didispeech): one server per process
// that makes one client per name.
package com.xiaoju.didispeech.client;

import android.content.Context;

import com.xiaoju.didispeech.factory.AssistantClient;

import java.util.HashMap;
import java.util.Map;

public final class DriverSpeechServer {
    private static DriverSpeechServer instance;

    private final Map<String, AssistantClient> clients = new HashMap<>();

    private DriverSpeechServer() {
    }

    public static synchronized DriverSpeechServer getInstance(Context context) {
        if (instance == null) {
            instance = new DriverSpeechServer();
        }
        return instance;
    }

    public synchronized AssistantClient createClient(String name) {
        AssistantClient client = clients.get(name);
        if (client == null) {
            client = new AssistantClient();
            clients.put(name, client);
        }
        return client;
    }
}
