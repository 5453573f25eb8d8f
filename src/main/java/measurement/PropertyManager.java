/*
 * Holds the measurement service as an untyped object, plus one worker thread. Its two guards throw
 * IllegalStateException when called from any other thread, or before the owner sets ready to true.
 */
package measurement;

/**
 * Manages conditional properties on the measurement worker thread.
 */
public final class PropertyManager {
    public final Object service;
    public final Thread worker;
    /** Set by the owner once the manager is set up. */
    public boolean ready;

    public PropertyManager(Object service, Thread worker) {
        this.service = service;
        this.worker = worker;
    }

    public void checkThread() {
        // Compares thread identity, so a call from any other thread fails even when the worker is
        // idle.
        if (Thread.currentThread() != this.worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkReady() {
        if (!this.ready) {
            throw new IllegalStateException("Property manager not ready");
        }
    }
}
