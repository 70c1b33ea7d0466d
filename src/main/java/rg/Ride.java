package rg;

/**
 * A ride, as app.session.SessionService hands it on.
 */
public class Ride {
}
