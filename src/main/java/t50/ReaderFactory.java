/*
 * Builds a CardReader by passing both arguments to the ReaderRegistry object returned by
 * getInstance.
 */
package t50;

import com.eidlink.idocr.sdk.bean.EidlinkInitParams;

import s50.ReaderRegistry;

public class ReaderFactory {
    public static CardReader create(EidlinkInitParams config, u50.ReaderOptions options) {
        return ReaderRegistry.getInstance().createReader(config, options);
    }
}
