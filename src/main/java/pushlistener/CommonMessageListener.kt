package pushlistener

/**
 * A common push message listener is the message handler: it names its message type and gets the body.
 */
typealias CommonMessageListener = og.MessageHandler
