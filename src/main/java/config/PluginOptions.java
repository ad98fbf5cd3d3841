package config;

/** The options an app is initialised with, under its name. */
public final class PluginOptions {
    public final String appName;
    public final String apiKey;
    public final String appId;
    public final String projectId;

    /**
     * All four values are kept as given; none is checked or defaulted.
     */
    public PluginOptions(String appName, String apiKey, String appId, String projectId) {
        this.appName = appName;
        this.apiKey = apiKey;
        this.appId = appId;
        this.projectId = projectId;
    }
}
