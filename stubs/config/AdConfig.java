// Stand-in for the ads helper's remote ad config (com.priberio.mytools, which can't be had): no ad-free
// flag and no native ad units.
package config;

import java.util.Collections;
import java.util.List;

public final class AdConfig {
    public static boolean isAdFree() {
        return false;
    }

    public static List<NativeConfig> getNativeConfigs() {
        return Collections.emptyList();
    }

    public static final class NativeConfig {
        public String getIdNative() {
            return "";
        }
    }
}
