/*
 * Holds one no-parking event as a plain mutable record: map positions for its start, end and icon,
 * matching coordinate indices, two text lines, a rotation angle and a scale, and int codes for its
 * state and flash style. Callers fill an instance through its public fields, through the static
 * setters that assign a field and hand back the value, or through Builder, which collects values
 * and copies them across in build. No code here checks ranges or ties one field to another, so
 * callers must keep indices, positions and codes consistent.
 */
package e3;

import androidx.annotation.Nullable;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {
    /**
     * Codes for the state field. A new event, or one built without withState, holds 0, which
     * matches STATE_NONE.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_DONE = 3;
    public static final int STATE_FAILED = 4;
    /**
     * Codes for flashState, declared out of numeric order: NONE is 0, SOLID 1, PULSE 2 and BLINK
     * 3. An event whose flashState is never set carries FLASH_NONE because the field starts at 0.
     */
    public static final int FLASH_BLINK = 3;
    public static final int FLASH_NONE = 0;
    public static final int FLASH_PULSE = 2;
    public static final int FLASH_SOLID = 1;
    public float angle;
    public long linkId;
    public long routeId;
    @Nullable
    public String topContent;
    @Nullable
    public String bottomContent;
    public int state;
    public int flashState;
    @Nullable
    public LatLng startPos;
    /**
     * Index paired with iconPos, as startCoorIdx pairs with startPos and endCoorIdx with endPos.
     * Nothing checks that an index and its position agree, or that startCoorIdx is not past
     * endCoorIdx.
     */
    public int iconCoorIdx;
    /**
     * Starts at 0f, not 1f, unless a caller or the builder sets it.
     */
    public float scale;
    public int eventId;
    public int startCoorIdx;
    public int endCoorIdx;
    public boolean forceUpdate;
    @Nullable
    public LatLng endPos;
    public LatLng iconPos;

    public NoParkEvent() {
    }

    @Override
    public String toString() {
        // angle and scale are left out, so two events that print the same text can still differ in
        // those fields. A null text prints as 'null' inside the quotes.
        return "NoParkEvent{state=" + this.state + ", flashState=" + this.flashState + ", topContent='" + this.topContent + '\'' + ", bottomContent='" + this.bottomContent + '\'' + ", startPos=" + this.startPos + ", startCoorIdx=" + this.startCoorIdx + ", endPos=" + this.endPos + ", endCoorIdx=" + this.endCoorIdx + ", iconCoorIdx=" + this.iconCoorIdx + ", iconPos=" + this.iconPos + ", eventId=" + this.eventId + ", routeId=" + this.routeId + ", linkId=" + this.linkId + ", forceUpdate=" + this.forceUpdate + '}';
    }

    public long getLinkId() {
        return this.linkId;
    }

    public long getRouteId() {
        return this.routeId;
    }

    @Nullable
    public String getTopContent() {
        return this.topContent;
    }

    public LatLng getIconPos() {
        return this.iconPos;
    }

    public int getIconCoorIdx() {
        return this.iconCoorIdx;
    }

    public int getState() {
        return this.state;
    }

    @Nullable
    public String getBottomContent() {
        return this.bottomContent;
    }

    @Nullable
    public LatLng getStartPos() {
        return this.startPos;
    }

    public float getAngle() {
        return this.angle;
    }

    public int getFlashState() {
        return this.flashState;
    }

    @Nullable
    public LatLng getEndPos() {
        return this.endPos;
    }

    public float getScale() {
        return this.scale;
    }

    public boolean isForceUpdate() {
        return this.forceUpdate;
    }

    public int getStartCoorIdx() {
        return this.startCoorIdx;
    }

    public int getEndCoorIdx() {
        return this.endCoorIdx;
    }

    public int getEventId() {
        return this.eventId;
    }

    /**
     * Each static setter writes one field of the given instance and returns the value it just
     * wrote, so a call can sit inside an expression. A null instance throws NullPointerException.
     */
    public static float setAngle(NoParkEvent instance, float value) {
        instance.angle = value;
        return value;
    }

    public static long setLinkId(NoParkEvent instance, long value) {
        instance.linkId = value;
        return value;
    }

    public static long setRouteId(NoParkEvent instance, long value) {
        instance.routeId = value;
        return value;
    }

    public static String setTopContent(NoParkEvent instance, String value) {
        instance.topContent = value;
        return value;
    }

    public static String setBottomContent(NoParkEvent instance, String value) {
        instance.bottomContent = value;
        return value;
    }

    /**
     * Stores any int as given; values outside STATE_NONE..STATE_FAILED are kept unchanged.
     */
    public static int setState(NoParkEvent instance, int value) {
        instance.state = value;
        return value;
    }

    public static int setFlashState(NoParkEvent instance, int value) {
        instance.flashState = value;
        return value;
    }

    public static LatLng setStartPos(NoParkEvent instance, LatLng value) {
        instance.startPos = value;
        return value;
    }

    public static LatLng setIconPos(NoParkEvent instance, LatLng value) {
        instance.iconPos = value;
        return value;
    }

    public static int setIconCoorIdx(NoParkEvent instance, int value) {
        instance.iconCoorIdx = value;
        return value;
    }

    public static LatLng setEndPos(NoParkEvent instance, LatLng value) {
        instance.endPos = value;
        return value;
    }

    public static float setScale(NoParkEvent instance, float value) {
        instance.scale = value;
        return value;
    }

    public static int setEventId(NoParkEvent instance, int value) {
        instance.eventId = value;
        return value;
    }

    public static int setStartCoorIdx(NoParkEvent instance, int value) {
        instance.startCoorIdx = value;
        return value;
    }

    public static int setEndCoorIdx(NoParkEvent instance, int value) {
        instance.endCoorIdx = value;
        return value;
    }

    public static boolean setForceUpdate(NoParkEvent instance, boolean value) {
        instance.forceUpdate = value;
        return value;
    }

    /**
     * Gathers the same sixteen values as NoParkEvent in its own public fields. Each with method
     * overwrites one field and returns this for chaining. A field that is never set keeps Java's
     * default (0, 0L, 0f, false or null), and build passes that default on to the event.
     */
    public static class Builder {
        public float angle;
        public long linkId;
        public long routeId;
        @Nullable
        public String topContent;
        @Nullable
        public String bottomContent;
        public int state;
        public int flashState;
        @Nullable
        public LatLng startPos;
        public int iconCoorIdx;
        public float scale;
        public int eventId;
        public int startCoorIdx;
        public int endCoorIdx;
        public boolean forceUpdate;
        @Nullable
        public LatLng endPos;
        public LatLng iconPos;

        public Builder withAngle(float angle) {
            this.angle = angle;
            return this;
        }

        public Builder withLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder withRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder withTopContent(@Nullable String topContent) {
            this.topContent = topContent;
            return this;
        }

        public Builder withBottomContent(@Nullable String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        public Builder withState(int state) {
            this.state = state;
            return this;
        }

        public Builder withFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public Builder withStartPos(@Nullable LatLng startPos) {
            this.startPos = startPos;
            return this;
        }

        public Builder withIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }

        public Builder withIconPos(LatLng iconPos) {
            this.iconPos = iconPos;
            return this;
        }

        public Builder withEndPos(@Nullable LatLng endPos) {
            this.endPos = endPos;
            return this;
        }

        public Builder withEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }

        public Builder withScale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder withEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder withStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }

        public Builder withForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        /**
         * Makes a new event on every call and copies all sixteen fields into it. The builder keeps
         * its values, so two build calls give two separate events with equal fields. Both events
         * hold the same LatLng references, because only the references are assigned.
         */
        public NoParkEvent build() {
            NoParkEvent event = new NoParkEvent();
            // Each setter writes its own field, so the order of these calls has no effect on the
            // result.
            NoParkEvent.setState(event, this.state);
            NoParkEvent.setTopContent(event, this.topContent);
            NoParkEvent.setBottomContent(event, this.bottomContent);
            NoParkEvent.setStartPos(event, this.startPos);
            NoParkEvent.setStartCoorIdx(event, this.startCoorIdx);
            NoParkEvent.setAngle(event, this.angle);
            NoParkEvent.setEndPos(event, this.endPos);
            NoParkEvent.setEndCoorIdx(event, this.endCoorIdx);
            NoParkEvent.setScale(event, this.scale);
            NoParkEvent.setIconPos(event, this.iconPos);
            NoParkEvent.setIconCoorIdx(event, this.iconCoorIdx);
            NoParkEvent.setFlashState(event, this.flashState);
            NoParkEvent.setEventId(event, this.eventId);
            NoParkEvent.setRouteId(event, this.routeId);
            NoParkEvent.setLinkId(event, this.linkId);
            NoParkEvent.setForceUpdate(event, this.forceUpdate);
            return event;
        }
    }
}
