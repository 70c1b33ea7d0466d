// Stand-in for the navigation SDK's JSON result type named in aa.NaviEventListener.onJsonResult (no members used).
package com.didi.navi.outer.json

class twohundredtwentysevenfmhsoxsm_2
