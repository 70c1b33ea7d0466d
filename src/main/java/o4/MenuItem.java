/*
 * Mutable menu entry pairing a title with its ItemListener; position stays 0 until setPosition is
 * called.
 */
package o4;

import androidx.annotation.NonNull;

public class MenuItem {
    public int position;

    public String title;

    public ItemListener listener;

    /**
     * The NonNull marks are only annotations; the setters below accept null without any check.
     */
    public MenuItem(@NonNull String title, @NonNull ItemListener listener) {
        this.title = title;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ItemListener getListener() {
        return listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public int getPosition() {
        return position;
    }
}
