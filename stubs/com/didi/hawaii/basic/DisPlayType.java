// Stand-in for the map SDK's display type holder; aa.NaviEventListener marks a status int with its
// StatusType annotation.
package com.didi.hawaii.basic;

public class DisPlayType {
    public @interface StatusType {
    }
}
