/*
 * Declares what a card reader exposes: setup calls, on/off switches, a timeout, two read entry
 * points, status reporting, and stop and release calls. It shows no implementation or required
 * call order.
 */
package t50;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;

import s50.CardData;
import u50.ReaderListener;

public interface CardReader {
    void bindService(Context context);
    void open(Context context, int timeout);
    void setLogEnabled(boolean enabled);
    String getVersion();
    void setPollingEnabled(boolean enabled);
    void setTimeout(int timeout);
    void setListener(ReaderListener listener);
    void stop();
    /**
     * Both read entry points report through a u50.ReadCallback instead of a return value. This one
     * takes a Tag, and handleIntent takes an Intent.
     */
    void readTag(Tag tag, u50.ReadCallback callback);
    void handleIntent(Intent intent, u50.ReadCallback callback);
    void setDebug(boolean enabled);
    void setAutoRetry(boolean enabled);
    String formatCode(CardData rawData);
    void reportStatus(u50.ReaderStatus status, u50.ReadCallback callback);
    boolean isSupported(int capability);
    void setMode(int extractMode);
    void release();
}
