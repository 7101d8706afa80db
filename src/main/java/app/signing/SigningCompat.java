/*
 * Static pass-throughs to PackageManager, PackageInfo and SigningInfo methods that need API level
 * 28; @RequiresApi(28) makes lint require callers to be on that level. Each method only forwards
 * its arguments and returns the platform result unchanged.
 */
package app.signing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(28)
public final class SigningCompat {

    /**
     * May return null, so callers must check the result before using it.
     */
    public static @Nullable Signature[] getApkContentsSigners(@NonNull SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    /**
     * The long version code carries versionCodeMajor in its upper 32 bits and versionCode in its
     * lower 32.
     */
    public static long getLongVersionCode(PackageInfo p) {
        return p.getLongVersionCode();
    }

    public static @Nullable Signature[] getSigningCertificateHistory(@NonNull SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static boolean hasMultipleSigners(@NonNull SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    public static boolean hasSigningCertificate(@NonNull PackageManager packageManager,
                                                @NonNull String packageName,
                                                @NonNull byte[] certificate,
                                                int type) {
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }
}
