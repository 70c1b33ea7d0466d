/*
 * Describes a trip order as queries on its state, places, price and timing. It merges the SDK's IM
 * order and business order-info contracts into one type. Implementations mostly answer boolean
 * checks, and integer flags for true, false and on are declared alongside them as constants.
 */
package rg;

import com.didi.sdk.business.api.BusinessServiceProvider;
import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;

import java.util.List;

public interface TripOrder extends IMServiceProvider.IMOrder, BusinessServiceProvider.OrderInfo {

    boolean isCarpool();
    boolean isAssigned();
    int getPassengerCount();
    boolean isPaid();
    List<MapServiceProvider.Poi> getWaypoints();

    boolean isBooking();
    boolean isRealtime();

    boolean isAirportOrder();
    boolean isTimeout();

    boolean isChatEnabled();

    /**
     * Integer encodings of booleans; FLAG_ON, declared below, has the same value as FLAG_TRUE.
     */
    int FLAG_TRUE = 1;
    int FLAG_FALSE = 0;

    boolean isCancelable();
    boolean isFinished();
    boolean isPriceConfirmed();
    boolean isDriverArrived();
    boolean isPassengerOnBoard();

    String getRemark();
    int getPriceType();
    MapServiceProvider.Poi getStartPoi();
    MapServiceProvider.Poi getEndPoi();

    String getCityName();
    /**
     * Declared by a parent interface, and restated here with the same signature.
     */
    @Override
    int getState();
    boolean isScheduled();
    String getOrderId();
    boolean isPreDispatch();

    boolean isClosed();
    boolean isRated();
    boolean isFreeRide();
    boolean isMultiStop();
    int FLAG_ON = 1;
    @Override
    int getType();

    boolean isReassigned();
}
