package app.ads;

import java.util.ArrayList;
import java.util.List;

import app.data.AppConfig;

/**
 * The remote config, filled once by AdCallbackHandler; its first entry holds the settings that
 * every screen reads.
 */
public final class SharedAdList {
    public static final List<AppConfig> ads = new ArrayList<>();
}
