package assistant;

/**
 * Settings of a voice-assistant session.
 */
public class AssistantConfig {
}
