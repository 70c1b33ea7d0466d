/*
 * Keeps one shared registry of map cards: CardItem configs and their o4.CardFlow objects, both
 * keyed by the item's title, plus at most one station-entrance view and one
 * departure-recommendation view. Views are created lazily through the getOrCreate methods, and
 * addCard then binds a registered item to whichever view already exists and returns its flow.
 * Dismissal first hands control to the item's pressed listener when it is enabled, and otherwise
 * hides the view. Hiding clears the view's animation, drops its map entries and nulls the field,
 * so the next getOrCreate builds a new view. Visibility changes for the departure card are relayed
 * to the FlowHandler when one is set.
 */
package app.map.card;

import android.content.Context;

import com.didi.map.element.card.parking.DepartureRecCardView;
import com.didi.map.element.card.station.view.StationCardParentView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import o4.CardItem;
import o4.OnPressedListener;

public class MapCardManager {
    /**
     * Set on the first getInstance call; later calls return the same object.
     */
    public static MapCardManager instance;
    /**
     * Keyed by CardItem title; addCard creates an entry once per title and reuses it afterward.
     */
    public Map<String, o4.CardFlow> flows = new HashMap<>();
    /**
     * Holds the latest CardItem per title, since addCard replaces any earlier item with the same
     * title. Lookups use the type strings such as "station_entrance_type", so a title must equal
     * that string for the item to be found.
     */
    public Map<String, CardItem> items = new HashMap<>();
    public o4.FlowHandler flowHandler;
    public StationCardParentView stationCard;
    public DepartureRecCardView departureCard;

    public static MapCardManager getInstance() {
        if (instance == null) {
            instance = new MapCardManager();
        }
        return instance;
    }

    // Removes the first entry with the given key from both maps.
    public final void removeKey(String key) {
        if (flows != null) {
            Iterator<String> iterator = flows.keySet().iterator();
            while (iterator.hasNext()) {
                String k = iterator.next();
                // key.equals means a null key throws NullPointerException whenever the map has
                // entries.
                if (key.equals(k)) {
                    flows.remove(k);
                    // Leaving the loop right after the remove is required, because advancing this
                    // iterator after a direct map.remove would throw
                    // ConcurrentModificationException.
                    break;
                }
            }
        }
        if (items != null) {
            Iterator<String> iterator = items.keySet().iterator();
            while (iterator.hasNext()) {
                String k = iterator.next();
                if (key.equals(k)) {
                    items.remove(k);
                    // Returning is enough here because items is the last map checked.
                    return;
                }
            }
        }
    }

    public CardItem getItem(String type) {
        return items.get(type);
    }

    public String getStationBubbleText() {
        // Gives an empty string when no station view has been created.
        if (stationCard != null) {
            return stationCard.getBubbleText();
        }
        return "";
    }

    public boolean isStationEntranceVisible() {
        boolean enabled = isCardEnabled("station_entrance_type");
        // True only when the view exists, is showing, and the item's pressed listener is enabled.
        if (stationCard != null && stationCard.isCardShowing() && enabled) {
            return true;
        }
        return false;
    }

    public void hideCard(String type) {
        switch (type) {
            case "station_entrance_type":
                if (stationCard != null) {
                    stationCard.clearAnimation();
                    removeKey("station_entrance_type");
                }
                // Nulling the field makes the next getOrCreateStationCard build a new view; any
                // type not listed in this switch does nothing.
                stationCard = null;
                break;
            case "departure_rec_type":
                if (departureCard != null) {
                    departureCard.clearAnimation();
                    removeKey("departure_rec_type");
                }
                departureCard = null;
                break;
        }
    }

    /**
     * The context is used only when a view is created; later calls return the existing view and
     * ignore it.
     */
    public StationCardParentView getOrCreateStationCard(Context context) {
        if (stationCard == null) {
            stationCard = new StationCardParentView(context);
        }
        return stationCard;
    }

    public DepartureRecCardView getOrCreateDepartureCard(Context context) {
        if (departureCard == null) {
            departureCard = new DepartureRecCardView(context);
        }
        return departureCard;
    }

    public void resetCards() {
        // Each type goes through dismissCard, so an enabled listener may take over instead of a
        // direct hide.
        dismissCard("station_entrance_type");
        dismissCard("departure_rec_type");
    }

    /**
     * Registers the item under its title and returns its flow. For example, a first
     * "departure_rec_type" item creates a new flow; a second item with that title replaces the
     * stored item and reuses the same flow.
     */
    public o4.CardFlow addCard(CardItem cardItem) {
        items.put(cardItem.getTitle(), cardItem);
        if (!flows.containsKey(cardItem.getTitle())) {
            flows.put(cardItem.getTitle(), new o4.CardFlow(cardItem.getTitle()));
        }
        o4.CardFlow flow = flows.get(cardItem.getTitle());
        // A view is bound only if it was already created through getOrCreateDepartureCard;
        // otherwise the flow is returned with no new view set.
        if ("departure_rec_type".equals(cardItem.getTitle()) && departureCard != null) {
            departureCard.setMapFlowInputConfig(cardItem);
            flow.setView(departureCard);
        }
        if ("station_entrance_type".equals(cardItem.getTitle()) && stationCard != null) {
            // Mode 0 shows the station card with the flag true, and mode 2 with the flag false;
            // any other mode leaves the flow's view unchanged.
            if (cardItem.getMode() == 0) {
                stationCard.setDisplayState(0, true);
                stationCard.setMapFlowInputConfig(cardItem);
                flow.setView(stationCard);
            } else if (2 == cardItem.getMode()) {
                stationCard.setDisplayState(2, false);
                stationCard.setMapFlowInputConfig(cardItem);
                flow.setView(stationCard);
            }
        }
        return flow;
    }

    // Lets an active pressed listener release the card, otherwise hides it directly.
    public void dismissCard(String type) {
        CardItem item = getItem(type);
        if (item != null) {
            OnPressedListener listener = item.getListener();
            // An enabled listener handles the release itself, and hideCard is not called in that
            // case.
            if (listener != null && listener.isEnabled()) {
                listener.onRelease();
                return;
            }
        }
        hideCard(type);
    }

    public boolean isCardEnabled(String type) {
        CardItem item = getItem(type);
        // Gives false when there is no item or the item has no listener.
        if (item != null && item.getListener() != null) {
            return item.getListener().isEnabled();
        }
        return false;
    }

    public void setFlowHandler(o4.FlowHandler handler) {
        flowHandler = handler;
    }

    public void applyCardState(String type, boolean visible) {
        switch (type) {
            case "station_entrance_type":
                // The station card reacts only to becoming visible; a hide request does nothing
                // here.
                if (visible && stationCard != null) {
                    stationCard.onCardVisible();
                }
                break;

            case "departure_rec_type":
                // With no flowHandler set, neither the handler nor the departure view gets an
                // attach or detach callback.
                if (!visible) {
                    if (flowHandler != null) {
                        flowHandler.onViewDetached();
                        if (departureCard != null) {
                            departureCard.onCardDetached();
                        }
                    }
                } else if (flowHandler != null) {
                    // departureCard may be null here, since only the later view call checks it.
                    flowHandler.onViewAttached(departureCard);
                    if (departureCard != null) {
                        departureCard.onCardAttached();
                    }
                }
                break;
        }
    }

    /**
     * Unlike resetCards, this skips the listeners and hides both views directly.
     */
    public void hideAll() {
        hideCard("departure_rec_type");
        hideCard("station_entrance_type");
    }
}
