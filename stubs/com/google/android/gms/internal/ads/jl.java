// Stand-in for the ads SDK's cancellable future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class jl extends CompletableFuture<Object> {
}
