// Stand-in for the social-login SDK's constants (com.tencent.mm.opensdk), which no registry here serves.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;

    private ConstantsAPI() {
    }
}
