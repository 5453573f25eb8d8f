/*
 * Narrows Provider's get to a FormController, so callers need no cast.
 */
package consent;

/**
 * Provides the form controller.
 */
public interface FormControllerProvider extends Provider {
    @Override
    FormController get();
}
