/*
 * Single-method supplier that returns an untyped object, which callers must cast.
 */
package consent;

/**
 * Provides an object.
 */
public interface Provider {
    Object get();
}
