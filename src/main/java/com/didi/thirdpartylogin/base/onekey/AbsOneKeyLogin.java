/*
 * Adds no behaviour of its own; the constructor only forwards the provider name to
 * AbsThirdPartyLoginBase.
 */
package com.didi.thirdpartylogin.base.onekey;

import com.didi.thirdpartylogin.base.AbsThirdPartyLoginBase;

/**
 * Base of the one-key (phone number) login provider that ThirdPartyLoginManager keeps in its own slot.
 */
public abstract class AbsOneKeyLogin extends AbsThirdPartyLoginBase {

    public AbsOneKeyLogin(String name) {
        super(name);
    }
}
