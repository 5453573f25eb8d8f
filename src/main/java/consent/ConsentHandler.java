package consent;

/**
 * Handles consent updates.
 */
public final class ConsentHandler {
}
