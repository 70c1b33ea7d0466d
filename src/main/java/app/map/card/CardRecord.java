/*
 * Plain holder that bundles a card's name, type, handler and Android context.
 */
package app.map.card;

import android.content.Context;

public class CardRecord {
    public String name;
    public String type;
    public CardHandler handler;
    public Context context;

}
