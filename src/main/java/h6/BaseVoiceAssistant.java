package h6;

/**
 * Base of the voice assistants.
 */
public abstract class BaseVoiceAssistant implements VoiceAssistant {
}
