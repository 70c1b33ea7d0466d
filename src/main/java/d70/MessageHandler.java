/*
 * Single-method contract for handling one MessageData with an Android Context supplied alongside.
 */
package d70;

import android.content.Context;

import messagedata.MessageData;

public interface MessageHandler {
    void processMessage(Context context, MessageData message);
}
