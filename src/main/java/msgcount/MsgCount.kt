package msgcount

/**
 * Unread message count that message holders report to the message list.
 */
class MsgCount
