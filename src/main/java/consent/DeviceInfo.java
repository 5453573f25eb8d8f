/*
 * Holds the device's platform code, its SDK level and its model name.
 */
package consent;

/**
 * The device that a consent request comes from.
 */
public final class DeviceInfo {
    public int platform;
    public int sdkVersion;
    public String model;
}
