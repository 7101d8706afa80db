/*
 * Asks the advertising ID client whether the ad ID is faked for debug logging, then stores the
 * answer in static fields of x40, which are updated together under a lock.
 */
package app.cylanex;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.ads.a50;
import com.google.android.gms.internal.ads.x40;

import f7.GooglePlayServicesNotAvailableException;
import f7.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdDebugLogSetup extends BackgroundTask {

    public final Context context;

    public AdDebugLogSetup(Context context) {
        this.context = context;
    }

    @Override
    public final void applyAdDebugLogging() {
        // Stays false if any of the four caught exceptions is thrown, so a failed lookup still
        // records false.
        boolean isAdIdFakeForDebugLogging = false;
        try {
            isAdIdFakeForDebugLogging =
                    AdvertisingIdClient.getIsAdIdFakeForDebugLogging(context);
        } catch (IOException e) {
            a50.e("Fail to get isAdIdFakeForDebugLogging", e);
        } catch (IllegalStateException e) {
            a50.e("Fail to get isAdIdFakeForDebugLogging", e);
        } catch (GooglePlayServicesNotAvailableException e) {
            a50.e("Fail to get isAdIdFakeForDebugLogging", e);
        } catch (GooglePlayServicesRepairableException e) {
            a50.e("Fail to get isAdIdFakeForDebugLogging", e);
        }

        // Both fields change inside one block synchronized on x40.b, so code that also locks x40.b
        // sees c and d set together.
        synchronized (x40.b) {
            x40.c = true;
            x40.d = isAdIdFakeForDebugLogging;
        }

        a50.g("Update ad debug logging enablement as " + isAdIdFakeForDebugLogging);
    }

}
