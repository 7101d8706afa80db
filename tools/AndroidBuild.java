/*
 * main fixes base and target, which every other method reads, then runs the three steps in order:
 * resources reads what unpacking leaves under target/aar, each library's res, manifest and R.txt.
 * Within resources, the extra android package, the pinned public ids, the rewritten library res
 * and the merged manifest must all exist before the one aapt package call, whose R.txt then feeds
 * writeRClasses. aapt must be on the PATH, and a non-zero exit from run stops the build with an
 * exception.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android steps of the build, run by Maven at generate-sources (java tools/AndroidBuild.java
 * BASEDIR FRAMEWORK_RES ANDROID_ALL_JAR):
 * 1. unpacks each AAR of target/aar-files: its classes onto target/classes (main, tools/aars.txt)
 *    or target/test-classes (test);
 * 2. copies src/main/java less the files of tools/not-built.txt to target/built-src;
 * 3. links src/main/res with the libraries' res (rewritten for Debian's aapt 1) against
 *    framework-res and the API 30+ attributes, writes the R classes and Robolectric's
 *    test_config.properties.
 */
public class AndroidBuild {
    /**
     * Filled in for ${applicationId} in library manifests, skipped as a library package in
     * writeRClasses, and given to Robolectric as the custom package.
     */
    static final String APP_PACKAGE = "com.babymon.pregnancy.tracker.apps";
    static final String SOURCE_R_PACKAGE = "com.example.android.pregnacytracker";
    /**
     * Set once by main; every other method resolves its paths against them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // Absolute, so the paths written into test_config.properties do not depend on the working
        // directory.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        // Each remaining line must equal an AAR file name without .aar; lines are not trimmed.
        List<String> mainAars = Files.readAllLines(base.resolve("tools/aars.txt")).stream()
                .filter(l -> !l.isBlank() && !l.startsWith("#")).collect(Collectors.toList());
        unpackAars(mainAars);
        copySources();
        resources(mainAars, Paths.get(args[1]), Paths.get(args[2]));
    }

    // ---- 1. AARs ----

    static void unpackAars(List<String> mainAars) throws IOException {
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        try (Stream<Path> files = Files.list(target.resolve("aar-files"))) {
            // Sorted for a fixed order: unzip replaces files, so when two AARs hold the same
            // class, the later name wins.
            for (Path aar : files.sorted().collect(Collectors.toList())) {
                String stem = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = target.resolve("aar").resolve(stem);
                // Unpacked only when absent, so a replaced AAR of the same name keeps its old
                // contents until target/aar/<stem> is deleted.
                if (!Files.exists(dir)) unzip(aar, dir, null);
                Path out = mainAars.contains(stem) ? classes : testClasses;
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                        libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                // Keeps everything outside META-INF, plus META-INF/services registrations and
                // .kotlin_module files; the rest of META-INF, such as MANIFEST.MF, is dropped.
                for (Path jar : jars) unzip(jar, out, name -> !name.startsWith("META-INF/") || name.startsWith("META-INF/services/") || name.endsWith(".kotlin_module"));
            }
        }
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path dir, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || (filter != null && !filter.accept(e.getName()))) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // An entry that normalizes outside dir, such as ../x.class, is skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- 2. Sources ----

    static void copySources() throws IOException {
        List<String> out = new ArrayList<>();
        for (String line : Files.readAllLines(base.resolve("tools/not-built.txt"))) {
            // Text from # on is a comment, so "ui/Old.kt # later" becomes "ui/Old.kt"; blank
            // results are dropped.
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty()) out.add(line);
        }
        Path src = base.resolve("src/main/java"), dest = target.resolve("built-src");
        // Cleared each run, so files deleted from the source or newly excluded do not linger.
        deleteTree(dest);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                // An entry ending in / excludes everything under it, so ads/ drops ads/A.kt and
                // ads/x/B.kt but not adsx/C.kt; other entries must equal the whole relative path.
                if (out.stream().anyMatch(o -> o.endsWith("/") ? rel.startsWith(o) : rel.equals(o))) continue;
                Path to = dest.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order lists each child before its parent, so each directory is empty when it
            // is deleted.
            for (Path p : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    // ---- 3. Resources ----

    static void resources(List<String> mainAars, Path frameworkRes, Path androidAll) throws Exception {
        Path aapt = target.resolve("aapt");
        deleteTree(aapt);
        Files.createDirectories(aapt);
        // Built first because the aapt call below includes it with -I.
        Path extra = androidExtra(aapt, frameworkRes, androidAll);

        Path appRes = aapt.resolve("res-app");
        if (Files.isDirectory(base.resolve("src/main/res"))) copyTree(base.resolve("src/main/res"), appRes);
        Files.createDirectories(appRes.resolve("values"));
        writePublicIds(appRes);

        Map<String, String> macros = new HashMap<>();
        List<Path> libRes = new ArrayList<>();
        for (String stem : mainAars) {
            Path res = target.resolve("aar").resolve(stem).resolve("res");
            if (Files.isDirectory(res)) libRes.add(res);
        }
        // All macros are gathered before any rewrite, so one library may use another's; for a name
        // defined twice, the later library in aars.txt wins.
        for (Path res : libRes) collectMacros(res, macros);
        // App res comes first: among -S directories aapt takes the first match from the left, so
        // app resources win over the libraries'.
        List<String> resArgs = new ArrayList<>(List.of("-S", appRes.toString()));
        for (Path res : libRes) {
            Path out = target.resolve("res-compat").resolve(res.getParent().getFileName());
            // Cleared first because rewriteRes copies without replacing and would fail on a
            // leftover file.
            deleteTree(out);
            rewriteRes(res, out, macros);
            resArgs.add("-S");
            resArgs.add(out.toString());
        }

        Path manifest = aapt.resolve("AndroidManifest.xml");
        mergeManifests(mainAars, manifest);

        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m puts R.java in package directories under -J, --auto-add-overlay accepts resources
        // found only in later -S directories, and --no-crunch leaves PNGs unprocessed.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--no-crunch", "-M", manifest.toString()));
        cmd.addAll(resArgs);
        Path assets = base.resolve("src/main/assets");
        // An empty -A directory is made when the app has no assets; the same path goes into
        // test_config.properties.
        if (!Files.isDirectory(assets)) assets = Files.createDirectories(aapt.resolve("empty-assets"));
        cmd.addAll(List.of("-A", assets.toString()));
        // The two -I packages are only referenced, not packaged; R.java goes to rDir, the
        // resources to resources.ap_, and R.txt into the aapt directory.
        cmd.addAll(List.of("-I", frameworkRes.toString(), "-I", extra.toString(), "-J", rDir.toString(),
                "-F", aapt.resolve("resources.ap_").toString(), "--output-text-symbols", aapt.toString()));
        run(cmd, null);

        writeRClasses(mainAars, aapt.resolve("R.txt"), rDir);

        // Robolectric reads com/android/tools/test_config.properties from the test classpath to
        // find the manifest, resource APK and assets.
        Path config = target.resolve("generated-test-resources/robolectric/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + aapt.resolve("resources.ap_") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void run(List<String> cmd, Path dir) throws Exception {
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        if (dir != null) pb.directory(dir.toFile());
        Process p = pb.start();
        // All output is read before waitFor, so a process writing a lot cannot stall on a full
        // pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("failed: " + String.join(" ", cmd));
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A package named "android" that declares the public attributes of API 35 that framework-res
     * (API 29) lacks, with their real ids, so that the libraries' styleables get the right ids.
     */
    static Path androidExtra(Path aapt, Path frameworkRes, Path androidAll) throws Exception {
        Process dump = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
        Set<String> known = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)").matcher(new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) known.add(m.group(1));
        dump.waitFor();
        StringBuilder attrs = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // A null parent keeps the lookup inside the android-all jar, so android.R$attr never comes
        // from the tool's own classpath.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (Field f : loader.loadClass("android.R$attr").getFields()) {
                // Keeps static fields missing from framework-res whose id has 0x0101 (package
                // 0x01, type 0x01) in its top 16 bits: 0x01010003 >> 16 is 0x0101, but 0x7f010003
                // >> 16 is 0x7f01.
                if (!Modifier.isStatic(f.getModifiers()) || known.contains(f.getName()) || (f.getInt(null) >> 16) != 0x0101) continue;
                attrs.append("  <attr name=\"").append(f.getName()).append("\"/>\n");
                // Declared without a format and pinned to its android-all id, printed as eight hex
                // digits.
                pub.append(String.format("  <public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>%n", f.getName(), f.getInt(null)));
            }
        }
        Path dir = aapt.resolve("android-extra");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/attrs.xml"), attrs + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = aapt.resolve("android-extra.apk");
        // -x gives the package the extending id 0x01 of framework-res rather than the app id 0x7f,
        // so the pinned ids fit it.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), null);
        return apk;
    }

    /** Pins the ids that the first commit's R$*.java files give, for the resources that exist. */
    static void writePublicIds(Path appRes) throws IOException {
        Path dir = base.resolve("src/main/java/" + SOURCE_R_PACKAGE.replace('.', '/'));
        Set<String> present = new HashSet<>();
        try (Stream<Path> files = Files.walk(appRes)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // The type is the folder name before its first qualifier: drawable-hdpi gives
                // drawable, values-v21 gives values.
                String type = f.getParent().getFileName().toString().split("-")[0];
                // Names lose everything from the first dot: layout/main.xml gives layout/main,
                // drawable/bg.9.png gives drawable/bg.
                if (!type.equals("values")) present.add(type + "/" + f.getFileName().toString().replaceAll("\\..*", ""));
                else {
                    // Reads <item type="dimen" name="gap" as dimen/gap and <color name="red" as
                    // color/red; the name must be word characters ending at the quote.
                    Matcher m = Pattern.compile("<(?:item type=\"(\\w+)\" name|(\\w+) name)=\"(\\w+)\"").matcher(Files.readString(f));
                    while (m.find()) present.add((m.group(1) != null ? m.group(1) : m.group(2)) + "/" + m.group(3));
                }
            }
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Pattern field = Pattern.compile("public static final int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
        try (DirectoryStream<Path> rs = Files.newDirectoryStream(dir, "R$*.java")) {
            for (Path r : rs) {
                // R$drawable.java gives drawable; styleable is skipped since its int fields are
                // positions in its arrays, not ids.
                String type = r.getFileName().toString().replaceAll("R\\$|\\.java", "");
                if (type.equals("styleable")) continue;
                Matcher m = field.matcher(Files.readString(r));
                while (m.find()) {
                    // Only resources that exist are pinned; aapt rejects a public entry for a
                    // resource it does not define.
                    if (!present.contains(type + "/" + m.group(1))) continue;
                    // Long.decode takes hex or decimal, and %08x prints eight hex digits, e.g.
                    // 2131034113 as 0x7f050001.
                    long id = Long.decode(m.group(2));
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, m.group(1), id));
                }
            }
        }
        Files.writeString(appRes.resolve("values/public.xml"), pub + "</resources>\n");
    }

    /**
     * Group 1 is the name and group 2 the text; trailing whitespace is taken too, so removing a
     * definition leaves no blank line. A value holding < does not match.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");

    /**
     * Only XML in values folders is read; the text is trimmed, and a repeated name replaces the
     * earlier value.
     */
    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * Finds a -vNN qualifier at the end of a folder name or before another one: values-v31 gives
     * 31, values-night gives no match.
     */
    static final Pattern API = Pattern.compile("-v(\\d+)(-|$)");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * An attr closes itself or runs to its </attr>, so enum and flag children stay in the match;
     * group 1 is its name.
     */
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

    /** Rewrites a library's res into what aapt 1 links (see the build notes in the README). */
    static void rewriteRes(Path res, Path out, Map<String, String> macros) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String dirName = f.getParent().getFileName().toString();
                Matcher api = API.matcher(dirName);
                // Folders for API 30 and up are left out: values-v31 and layout-v30 are skipped,
                // values-v29 and unqualified folders kept.
                if (api.find() && Integer.parseInt(api.group(1)) >= 30) continue;
                Path to = out.resolve(res.relativize(f).toString());
                Files.createDirectories(to.getParent());
                if (!f.toString().endsWith(".xml")) {
                    Files.copy(f, to);
                    continue;
                }
                String xml = Files.readString(f);
                if (dirName.startsWith("values")) {
                    // <id name="x"/> and <id name="x"></id> both become <item type="id"
                    // name="x"/>.
                    xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
                    xml = MACRO.matcher(xml).replaceAll("");
                    // A dimen ending in %, e.g. <dimen name="w">50%</dimen>, becomes an item of
                    // type dimen with format fraction.
                    xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                    xml = replaceMacros(xml, macros);
                    Matcher s = STYLEABLE.matcher(xml);
                    StringBuilder sb = new StringBuilder();
                    while (s.find()) s.appendReplacement(sb, Matcher.quoteReplacement(fixStyleable(s.group())));
                    s.appendTail(sb);
                    xml = sb.toString();
                } else {
                    // Outside values, "@id/x" becomes "@+id/x", which declares the id where no
                    // values file does.
                    xml = xml.replace("\"@id/", "\"@+id/");
                    xml = replaceMacros(xml, macros);
                }
                Files.writeString(to, xml);
            }
        }
    }

    static String replaceMacros(String xml, Map<String, String> macros) {
        // Up to five passes so chained macros resolve: with a = @macro/b and b = @dimen/gap, pass
        // one gives @macro/b and pass two @dimen/gap.
        for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            xml = sb.toString();
        }
        return xml;
    }

    /**
     * Within one declare-styleable, a repeated attr name is dropped and android: attrs lose their
     * first format=, so <attr name="android:gravity" format="flags"/> becomes <attr
     * name="android:gravity"/>.
     */
    static String fixStyleable(String block) {
        Set<String> seen = new HashSet<>();
        Matcher m = STYLEABLE_ATTR.matcher(block);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String attr = m.group();
            if (!seen.add(m.group(1))) attr = "";
            else if (m.group(1).startsWith("android:")) attr = attr.replaceFirst("\\s+format=\"[^\"]*\"", "");
            m.appendReplacement(sb, Matcher.quoteReplacement(attr));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** The app's manifest with the libraries' permissions and components added. */
    static void mergeManifests(List<String> mainAars, Path out) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document app = f.newDocumentBuilder().parse(base.resolve("src/main/AndroidManifest.xml").toFile());
        Element manifest = app.getDocumentElement();
        Element application = (Element) manifest.getElementsByTagName("application").item(0);
        Set<String> permissions = new HashSet<>();
        NodeList perms = manifest.getElementsByTagName("uses-permission");
        for (int i = 0; i < perms.getLength(); i++) permissions.add(((Element) perms.item(i)).getAttributeNS(ANDROID_NS, "name"));
        Map<String, Element> components = new HashMap<>();
        // Every element child of application is keyed by its android:name as written, meta-data
        // included.
        for (Node n = application.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) components.put(((Element) n).getAttributeNS(ANDROID_NS, "name"), (Element) n);
        }
        for (String stem : mainAars) {
            Path libManifest = target.resolve("aar").resolve(stem).resolve("AndroidManifest.xml");
            if (!Files.exists(libManifest)) continue;
            // Only the ${applicationId} placeholder is filled in before parsing.
            String text = Files.readString(libManifest).replace("${applicationId}", APP_PACKAGE);
            Element lib = f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            for (Node n = lib.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element)) continue;
                Element e = (Element) n;
                String name = e.getAttributeNS(ANDROID_NS, "name");
                // permissions.add is false for a name already present, so each permission is
                // inserted once, just before <application>.
                if (e.getTagName().equals("uses-permission") && permissions.add(name)) {
                    manifest.insertBefore(importClean(app, e), application);
                } else if (e.getTagName().equals("application")) {
                    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                        if (!(c instanceof Element)) continue;
                        Element comp = (Element) c;
                        String compName = comp.getAttributeNS(ANDROID_NS, "name");
                        // A relative name such as .Foo is prefixed with the library's package
                        // attribute.
                        if (compName.startsWith(".")) compName = lib.getAttribute("package") + compName;
                        Element existing = components.get(compName);
                        if (existing == null) {
                            Element copy = importClean(app, comp);
                            copy.setAttributeNS(ANDROID_NS, "android:name", compName);
                            application.appendChild(copy);
                            components.put(compName, copy);
                        } else if (comp.getTagName().equals("provider")) {
                            for (Node meta = comp.getFirstChild(); meta != null; meta = meta.getNextSibling()) {
                                if (meta instanceof Element) existing.appendChild(importClean(app, (Element) meta));
                            }
                        }
                    }
                }
            }
        }
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(out.toFile()));
    }

    static Element importClean(Document doc, Element e) {
        Element copy = (Element) doc.importNode(e, true);
        stripTools(copy);
        return copy;
    }

    static void stripTools(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // Backwards because the attribute map is live: removing item i shifts later ones down,
        // which a forward loop would skip.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Node a = attrs.item(i);
            if ("http://schemas.android.com/tools".equals(a.getNamespaceURI())) e.removeAttributeNode((Attr) a);
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) stripTools((Element) c);
        }
    }

    /**
     * One R class per library package, with the symbols of its R.txt and the final ids of the app's
     * R.txt, and the first commit's package's R as a copy of the app's.
     */
    static void writeRClasses(List<String> mainAars, Path appRTxt, Path rDir) throws Exception {
        Map<String, String> values = new HashMap<>();
        // Each line reads "<java type> <res type> <name> <value>", e.g. "int drawable icon
        // 0x7f020000"; the limit of 4 keeps an int[] value such as "{ 0x7f010001, 0x7f010002 }"
        // whole.
        for (String line : Files.readAllLines(appRTxt)) {
            String[] p = line.split(" ", 4);
            values.put(p[1] + " " + p[2], p[3]);
        }
        Map<String, TreeMap<String, TreeMap<String, String[]>>> packages = new TreeMap<>();
        for (String stem : mainAars) {
            Path dir = target.resolve("aar").resolve(stem);
            if (!Files.exists(dir.resolve("R.txt")) || !Files.exists(dir.resolve("AndroidManifest.xml"))) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // A library in the app's own package is skipped, so the app R that aapt wrote is not
            // overwritten.
            if (!m.find() || m.group(1).equals(APP_PACKAGE)) continue;
            // Libraries sharing a package merge into one R; a symbol listed twice keeps the later
            // value.
            var types = packages.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(dir.resolve("R.txt"))) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String value = values.get(p[1] + " " + p[2]);
                // A symbol the app's R.txt lacks, such as one declared only in a skipped v30
                // folder, gets 0, or { } for int[], so the class still compiles.
                if (value == null) value = p[0].equals("int[]") ? "{ }" : "0";
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], new String[]{p[0], value});
            }
        }
        for (var pkg : packages.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
            for (var type : pkg.getValue().entrySet()) {
                sb.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (var sym : type.getValue().entrySet()) {
                    sb.append("    public static final ").append(sym.getValue()[0]).append(' ').append(sym.getKey())
                            .append(" = ").append(sym.getValue()[1]).append(";\n");
                }
                sb.append("  }\n");
            }
            Path out = rDir.resolve(pkg.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
        // Reads the R.java that aapt wrote under APP_PACKAGE; readString throws when it is absent.
        Path appR = rDir.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        Path sourceR = rDir.resolve(SOURCE_R_PACKAGE.replace('.', '/')).resolve("R.java");
        Files.createDirectories(sourceR.getParent());
        // Only the package line changes, so both R classes hold the same ids.
        Files.writeString(sourceR, Files.readString(appR).replaceFirst("package " + Pattern.quote(APP_PACKAGE) + ";", "package " + SOURCE_R_PACKAGE + ";"));
    }
}
