package consent;

/**
 * A provider whose object its caller casts.
 */
public interface ObjectProvider extends Provider {
}
