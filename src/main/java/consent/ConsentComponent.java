/*
 * Groups the three consent parts. The constructor only stores the references it is given, so each
 * field is exactly the object passed in, null included.
 */
package consent;

/**
 * The consent component: the storage, the form controller and the handler.
 */
public final class ConsentComponent {
    public final ConsentStorage storage;
    public final FormController formController;
    public final ConsentHandler handler;

    public ConsentComponent(ConsentStorage storage, FormController formController, ConsentHandler handler) {
        this.storage = storage;
        this.formController = formController;
        this.handler = handler;
    }
}
