/*
 * Drives SpeechVoiceAssistant under Robolectric and records every VoiceCallback call as a string
 * in events, so a test can compare the whole sequence at once. The first test feeds raw status
 * codes through the shared speech server client named "mapClient" and checks which of them become
 * callbacks. The second checks how start and startAsr fill in the request parameters. The
 * outer-recording flag is static, so it is reset after each test.
 */
package h6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.didi.map.sdk.assistant.recordsource.RecordSourceManager;
import com.xiaoju.didispeech.client.DriverSpeechServer;
import com.xiaoju.didispeech.factory.AssistantClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ub0.UserInfoManager;

@RunWith(RobolectricTestRunner.class)
public class SpeechVoiceAssistantTest {

    private final List<String> events = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each override adds a short tag plus its argument, so call order and payloads are checked
     * together.
     */
    private final VoiceCallback callback = new VoiceCallbackAdapter(null, null) {
        @Override
        public void onReady() {
            events.add("ready");
        }

        @Override
        public void onResult(Object result) {
            events.add("result " + result);
        }

        @Override
        public void onVolume(float volume) {
            events.add("volume " + volume);
        }

        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onEnd(Object obj) {
            events.add("end " + obj);
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }

        @Override
        public void onError(int code) {
            events.add("error " + code);
        }
    };

    /**
     * RecordSourceManager keeps this flag statically; left on, it would turn the mic off in later
     * tests.
     */
    @After
    public void noOuterRecording() {
        RecordSourceManager.setOuterRecording(false);
    }

    @Test
    public void engineStatusesBecomeVoiceEvents() {
        SpeechVoiceAssistant assistant = new SpeechVoiceAssistant(app, callback);
        assistant.start(null);
        // Feeding this client by name reaches the assistant's listener, as the expected events
        // show.
        AssistantClient client = DriverSpeechServer.getInstance(app).createClient("mapClient");
        client.feed(1001, null, false);
        client.feed(1003, 0.5f, false);
        client.feed(1005, null, false);
        client.feed(1007, "go home", false);
        client.feed(1006, "done", false);
        client.feed(4242, null, false);
        client.feed(2002, null, false);
        // Eight feeds give seven events. One of the statuses fed between end and the error adds
        // nothing, and the last feed, flagged as an error, reports its code 7.
        client.feed(7, "bad", true);
        assertEquals(List.of("ready", "volume 0.5", "start", "result go home", "end done", "finish", "error 7"), events);
        // The listener's config intent is expected to carry the pid extra 27000; the 0 is only the
        // default used when the extra is missing.
        assertEquals(27000, assistant.speechListener.configCallBack().getIntExtra("pid", 0));
    }

    @Test
    public void startAddsUserAndCityAndTurnsTheMicOffWhileAnotherRecorderRuns() {
        SpeechVoiceAssistant assistant = new SpeechVoiceAssistant(app, callback);
        Map<String, Object> params = new HashMap<>();
        params.put("useMic", true);
        params.put("uid", "caller");
        // startAsr keeps the caller's useMic, replaces uid with the current user's id and adds
        // urbo from the user's city, all in the caller's map.
        assistant.startAsr(params);
        assertEquals(true, params.get("useMic"));
        assertEquals(UserInfoManager.getInstance().getProvider().getUserId(), params.get("uid"));
        assertEquals(UserInfoManager.getInstance().getProvider().getCityId(), params.get("urbo"));

        // While another recorder runs, start writes useMic as false into the same map.
        RecordSourceManager.setOuterRecording(true);
        assistant.start(params);
        assertFalse((Boolean) params.get("useMic"));
    }
}
