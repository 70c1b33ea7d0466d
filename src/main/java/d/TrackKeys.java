/*
 * Shared string constants for tracking parameter keys and for the init and release event names.
 */
package d;

public interface TrackKeys {
    String KEY_MEM = "mem";
    String KEY_CPU = "cpu";
    String KEY_MODULE_TAG = "key_module_tag";
    String KEY_TIMEC = "timec";

    String AOE_EVENT_INIT = "aoe_event_init";
    String AOE_EVENT_RELEASE = "aoe_event_release";
}
