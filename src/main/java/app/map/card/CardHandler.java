package app.map.card;

/**
 * Handler of a map card, held by a {@link CardRecord}.
 */
public interface CardHandler {
}
