// Stand-in for the ads SDK's media content of a native ad: only its identity is used here.
package com.google.android.gms.ads;

/**
 * An empty final class here, whereas the ads SDK's MediaContent is an interface.
 */
public final class MediaContent {
}
