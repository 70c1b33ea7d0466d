/*
 * Base class for one login provider. Subclasses supply the name, the supplier, the login call and
 * the handling of activity results. They report back through notifySuccess or notifyFailure, which
 * log the outcome through ThirdPartyLoginManager and hand it to whatever the listener field holds.
 */
package com.didi.thirdpartylogin.base;

import android.app.Activity;
import android.content.Intent;

public abstract class AbsThirdPartyLoginBase {
    public ThirdPartyLoginListener listener = null;
    public int loginType;
    public String label;
    public String name;

    public abstract String getName();

    public abstract String getSupplier();

    public abstract void login(Activity activity, ThirdPartyLoginListener thirdPartyLoginListener);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * The name passed here goes into the name field, but lookups and log lines call the abstract
     * getName instead.
     */
    public AbsThirdPartyLoginBase(String name) {
        this.name = name;
    }

    public void log(String info) {
        ThirdPartyLoginManager.log(info);
    }

    // The listener is notified at most once, then released
    public void notifySuccess(String token, String id) {
        log(getName() + "获取成功");
        if (this.listener != null) {
            this.listener.onSuccess(token, id);
            this.listener = null;
        }
    }

    public void notifyFailure(Exception exception) {
        // A null exception logs only the name and the fixed text, and the listener still receives
        // null.
        log(getName() + "获取失败" + (exception == null ? "" : exception.toString()));
        if (this.listener != null) {
            this.listener.onFailure(exception);
            this.listener = null;
        }
    }

    /**
     * Returns false here while isEnabled returns true; a subclass overrides either one to change
     * it.
     */
    public boolean isSupported() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public int getLoginType() {
        return this.loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
