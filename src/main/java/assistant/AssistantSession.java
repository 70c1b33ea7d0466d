package assistant;

/**
 * One voice-assistant session.
 */
public class AssistantSession {
}
