/*
 * Mutable holder of the app's package name, label and version code, all strings.
 */
package consent;

/**
 * The app that a consent request comes from.
 */
public final class AppInfo {
    public String packageName;
    public String label;
    public String versionCode;
}
