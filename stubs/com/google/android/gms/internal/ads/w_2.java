// Stand-in for the ads SDK's media player listener: reaches the player's analytics at b.w.M.
package com.google.android.gms.internal.ads;

public class w_2 {
    public final Player b = new Player();

    /** The player, with its internals. */
    public static final class Player {
        public final Internals w = new Internals();
    }

    /** The player's internals, with its analytics. */
    public static final class Internals {
        public final G00 M = new G00();
    }
}
