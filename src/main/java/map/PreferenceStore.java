/*
 * Keyed store contract on a MapElement that mixes String-key methods with methods taking
 * twohundredtwentysevenojdpenyxt_2 items and twohundredtwentysevenavxozupdr values. Every method
 * declares MapNotExistApiException, so each call needs checked handling. The boolean results of
 * putValue, updateItem, putEntry, removeItem and hasEntry report an outcome that the
 * implementation defines.
 */
package map;

import com.didi.common.map.model.throwable.MapNotExistApiException;
import com.didi.common.map.model.twohundredtwentysevenavxozupdr;
import com.didi.common.map.model.twohundredtwentysevenojdpenyxt_2;

import java.util.List;

public interface PreferenceStore extends MapElement {
    boolean putValue(String key, twohundredtwentysevenavxozupdr value) throws MapNotExistApiException;

    /**
     * The caller supplies the fallback value through defaultValue instead of a separate existence
     * check.
     */
    boolean getBoolean(String key, boolean defaultValue) throws MapNotExistApiException;

    void setEnabled(boolean enabled) throws MapNotExistApiException;

    void setSaveEnabled(boolean saved) throws MapNotExistApiException;

    boolean updateItem(twohundredtwentysevenojdpenyxt_2 item) throws MapNotExistApiException;

    void saveAll(List<twohundredtwentysevenojdpenyxt_2> list) throws MapNotExistApiException;

    /**
     * Adds a boolean wlan flag alongside the item; what the flag changes depends on the
     * implementation.
     */
    boolean putEntry(twohundredtwentysevenojdpenyxt_2 item, boolean wlan) throws MapNotExistApiException;

    boolean containsKey(String key) throws MapNotExistApiException;

    void removeKey(String key) throws MapNotExistApiException;

    List<String> getKeys() throws MapNotExistApiException;

    boolean removeItem(twohundredtwentysevenojdpenyxt_2 item) throws MapNotExistApiException;

    void addItem(twohundredtwentysevenojdpenyxt_2 item) throws MapNotExistApiException;

    /**
     * Checks an item together with a value, unlike containsKey and contains, which take only a
     * String key.
     */
    boolean hasEntry(twohundredtwentysevenojdpenyxt_2 item, twohundredtwentysevenavxozupdr value) throws MapNotExistApiException;

    boolean contains(String key) throws MapNotExistApiException;
}
