package adsconfig;

/**
 * An ad event that the ads runtime hands on to its listener.
 */
public final class AdEventData {
}
