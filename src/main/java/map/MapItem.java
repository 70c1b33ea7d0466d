/*
 * Contract for an item with a string id that can be removed or given a new list of
 * twohundredtwentysevenpxszifip_2 data.
 */
package map;

import com.didi.common.map.model.twohundredtwentysevenpxszifip_2;

import java.util.List;

public interface MapItem {

    String getId();

    void remove();

    void updateData(List<twohundredtwentysevenpxszifip_2> points);
}
