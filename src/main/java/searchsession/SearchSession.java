/*
 * Gives every caller the same session id, a random UUID made once when the singleton is created
 * and never changed afterwards.
 */
package searchsession;

import java.util.UUID;

/**
 * One search session of the departure search page; its id tags what the driver picks in it.
 */
public class SearchSession {
    private static final SearchSession INSTANCE = new SearchSession();

    private final String sessionId = UUID.randomUUID().toString();

    public static SearchSession getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }
}
