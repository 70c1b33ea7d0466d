/*
 * Exposes an account's uid, token and phone number, plus logged-in state.
 */
package lm;

public interface AccountInfo {
    String getUid();
    String getToken();
    String getPhone();
    boolean isLoggedIn();
}
