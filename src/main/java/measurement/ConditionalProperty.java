/*
 * Immutable record of a conditional user attribute. It holds who set the attribute and when,
 * whether it is active, and the name of the event that triggers it. It also holds the events for a
 * timeout, a trigger and an expiry, with their timeout and time-to-live values.
 */
package measurement;

/**
 * A user attribute that is set once its trigger event comes, and the events of its life.
 */
public final class ConditionalProperty {
    public final String appId;
    public final String origin;
    public final UserAttribute attribute;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final EventParcel timedOutEvent;
    public final long triggerTimeout;
    public final EventParcel triggeredEvent;
    public final long timeToLive;
    public final EventParcel expiredEvent;

    /**
     * No checks are made: every argument is stored as given, null included, and each event keeps
     * its own timestamp apart from creationTimestamp.
     */
    public ConditionalProperty(String appId, String origin, UserAttribute attribute, long creationTimestamp,
            boolean active, String triggerEventName, EventParcel timedOutEvent, long triggerTimeout,
            EventParcel triggeredEvent, long timeToLive, EventParcel expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.attribute = attribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
