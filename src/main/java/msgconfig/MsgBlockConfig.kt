/*
 * A subclass decides blocking from one fact only: whether the message is of emergency type.
 */
package msgconfig

/**
 * Message-box blocking rules.
 */
class MsgBlockConfig {
    /** Decides whether an incoming message is held back. */
    abstract class Checker {
        abstract fun shouldBlock(isEmergencyType: Boolean): Boolean
    }
}
