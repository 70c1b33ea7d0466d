package messagedata;

/**
 * A message handed to a d70.MessageHandler.
 */
public class MessageData {
}
