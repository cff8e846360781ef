// Stand-in for Firebase Remote Config's fetched config container.
package app.config;

import org.json.JSONObject;

public class ConfigContainer {
    public JSONObject configs = new JSONObject();
    public JSONObject personalizationMetadata = new JSONObject();
}
