/*
 * Acts as a version extractor returning the app's installer package and as a JSON parser building
 * a BuildIdMapping from three required strings; the static helpers are separate utilities for
 * status codes and StringBuilder appends.
 */
package androidx.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;

import mb.LibraryVersionComponent;
import oa.BuildIdMapping;
import pa.CrashlyticsReportJsonTransform;
import za.DataEncoder;

public final class LibraryInfoAdapter implements LibraryVersionComponent.VersionExtractor, CrashlyticsReportJsonTransform.ObjectParser {
    public LibraryInfoAdapter() {
    }

    /**
     * Returns codes 1 through 4 unchanged.
     */
    public static int toStatus(int v) {
        if (v == 1) {
            return 1;
        }
        if (v == 2) {
            return 2;
        }
        if (v == 3) {
            return 3;
        }
        if (v != 4) {
            throw null;
        }
        return 4;
    }

    /**
     * Returns the builder's whole text after appending, e.g. a builder holding "id" with 7 and ':'
     * yields "id7:"; the builder itself is changed as well.
     */
    public static String appendWithSeparator(StringBuilder param, int p, char q) {
        param.append(p);
        param.append(q);
        String str = param.toString();
        return str;
    }

    /**
     * Appends val to field, copies field's full text onto target and returns a fresh builder
     * seeded with the given string, e.g. field "a", val 2, target "x" leaves target as "xa2".
     */
    public static StringBuilder appendAndCreate(StringBuilder field, int val, StringBuilder target, String newStringBuilderValue) {
        field.append(val);
        target.append(field.toString());
        StringBuilder newStringBuilder = new StringBuilder(newStringBuilderValue);
        return newStringBuilder;
    }

    @Override
    public String extract(Context concRt) {
        PackageManager pm = concRt.getPackageManager();
        String packageName = concRt.getPackageName();
        // getInstallerPackageName returns null when no installer is recorded for the package, and
        // that case becomes an empty string below.
        String installerPackage = pm.getInstallerPackageName(packageName);
        String newValue;
        if (installerPackage != null) {
            newValue = FirebaseCommonRegistrar.safeValue(installerPackage);
        } else {
            newValue = "";
        }
        return newValue;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {

        DataEncoder adapter = CrashlyticsReportJsonTransform.a;
        String arch = null;
        String libraryName = null;
        String buildId = null;
        reader.beginObject();

        // Fields may come in any order; unknown names are skipped, and a repeated name overwrites
        // the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "arch":
                    arch = reader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    continue;
                case "libraryName":
                    libraryName = reader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    continue;
                case "buildId":
                    buildId = reader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    continue;
                default:
                    reader.skipValue();
            }
        }

        reader.endObject();
        // Names of absent fields accumulate with leading spaces, e.g. only arch present gives "
        // libraryName buildId" and the message "Missing required properties: libraryName buildId".
        String missing = "";
        if (null == arch) {
            missing = " arch";
        }

        String newMissing = missing;
        if (libraryName == null) {
            newMissing = missing.concat(" libraryName");
        }

        missing = newMissing;
        if (buildId == null) {
            missing = ActivityUtils.concatStrings(newMissing, " buildId");
        }

        // The mapping is built only when all three strings were read.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        } else {
            return new BuildIdMapping(arch, libraryName, buildId);
        }
    }
}
