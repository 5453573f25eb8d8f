// Stand-in for the remote measurement service, which runs in another process that these machines
// lack: keeps each app's conditional properties and storage consent in memory.
package measurement;

import java.util.HashMap;
import java.util.Map;

public class LocalMeasurementService implements MeasurementRemote {
    /** Conditional properties by app id, then by attribute name. */
    public final Map<String, Map<String, ConditionalProperty>> properties = new HashMap<>();
    /** Storage consent by app id. */
    public final Map<String, String> storageConsent = new HashMap<>();

    @Override
    public void sendConditionalProperty(ConditionalProperty property) {
        Map<String, ConditionalProperty> app = this.properties.computeIfAbsent(property.appId, key -> new HashMap<>());
        if (property.attribute.value == null) {
            app.remove(property.attribute.name);
        } else {
            app.put(property.attribute.name, property);
        }
    }

    @Override
    public void resetData(AppMetadata metadata) {
        this.properties.remove(metadata.appId);
        this.storageConsent.remove(metadata.appId);
    }

    @Override
    public void sendStorageConsent(AppMetadata metadata) {
        this.storageConsent.put(metadata.appId, metadata.storageConsent);
    }
}
