package consent;

/**
 * Controls the consent form.
 */
public final class FormController {
}
