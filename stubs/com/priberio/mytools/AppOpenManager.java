// Stand-in for the app-open ad manager of the third-party ads helper: it shows no ads.
package com.priberio.mytools;

import java.util.Collections;
import java.util.Set;

public class AppOpenManager {
    public Set<String> activityNames = Collections.emptySet();
}
