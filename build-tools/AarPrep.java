/*
 * Turns a folder of AARs into what a plain Java build and Robolectric need, all in one pass of
 * main. main reads key=value arguments, empties work and gen, and copies the app's assets. It then
 * unpacks each main AAR's jars into classesOut and keeps its res files, R.txt text and manifest
 * package in a Lib; test-only AARs give classes alone. Macro definitions gathered from every
 * library's values files feed patch, which writeRes applies as it writes each library's res under
 * work/res. aapt runs repeatedly, and each failure that names new android: attributes grows the
 * unknown set, which both the patching and a generated attrs file depend on, so the whole res tree
 * is rewritten on every run. The final R.txt supplies the values for each library's slim R, and
 * the test config points at the apk, manifest and assets.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Prepares the AARs for a plain Maven build (run by exec-maven-plugin as a JDK single-file program):
 * unpacks their classes into the class output folders, patches their res/ for Debian's aapt 1, merges the assets,
 * runs aapt over the app res and every library res, writes R.java for the app package (aapt) and a slim R for
 * each library package (the symbols of its R.txt with the final values), and writes Robolectric's
 * com/android/tools/test_config.properties.
 * Arguments: key=value (aars, testAars, work, classesOut, testClassesOut, manifest, res, assets, gen, apk,
 * testConfig).
 */
public class AarPrep {
    /**
     * Handed to every aapt run with -I, so android: resources and attributes resolve against it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** The API level of Debian's framework-res.apk: res folders qualified for a later one are left out. */
    static final int FRAMEWORK_API = 29;
    /** aapt runs at most this often, learning unknown android: attributes from each failure. */
    static final int MAX_AAPT_RUNS = 30;
    /** How deep macros may refer to other macros. */
    static final int MAX_MACRO_DEPTH = 10;
    /**
     * Finds a version qualifier in a res folder name and captures its number, e.g. 31 in
     * "values-night-v31"; the lookahead requires the digits to end the name or be followed by "-".
     */
    static final Pattern QUALIFIED_V = Pattern.compile("-v(\\d+)(?=-|$)");
    /**
     * DOTALL lets a macro body span lines, and the reluctant .*? ends it at the first </macro>;
     * group 1 is the name and group 2 the body.
     */
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * A reference to a macro by name; patch replaces it with the body from the collected macros.
     */
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * The opening tag of an attr declaration that names an android: attribute; patch strips its
     * format.
     */
    static final Pattern ANDROID_ATTR_TAG = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]*\"[^>]*>");
    /**
     * Matches only a dimen whose value ends in % or %p, e.g. "50%" or "-10%p"; a value such as
     * "1.5dp" is left alone.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    /**
     * Three wordings of aapt's error for an android: attribute the framework lacks; group 1 is the
     * bare name that goes into unknown.
     */
    static final Pattern[] UNKNOWN_ATTR = {
        Pattern.compile("attribute '([A-Za-z0-9_]+)' in package 'android'"),
        Pattern.compile("attr 'android:([A-Za-z0-9_]+)'"),
        Pattern.compile("unable to find attribute android:([A-Za-z0-9_]+)"),
    };

    /**
     * One main AAR: name is its file name without ".aar" and names its folder under work/res, and
     * res maps paths below res/, e.g. "values/values.xml", to bytes, sorted by the TreeMap so
     * files are written in a stable order.
     */
    static class Lib {
        String name, pkg, rTxt;
        Map<String, byte[]> res = new TreeMap<>();
    }

    public static void main(String[] argv) throws Exception {
        Map<String, String> arg = new HashMap<>();
        // Each argument is split at its first '=', so a value may itself contain '='; an argument
        // without '=' makes substring throw, and a repeated key keeps its last value.
        for (String s : argv) arg.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        Path work = Paths.get(arg.get("work")), gen = Paths.get(arg.get("gen"));
        Path manifest = Paths.get(arg.get("manifest")), appRes = Paths.get(arg.get("res"));
        Path assets = work.resolve("assets"), apk = Paths.get(arg.get("apk"));
        // Both trees are emptied so nothing from an earlier run remains, such as an R.java for a
        // package no AAR supplies any more.
        delete(work);
        delete(gen);
        Files.createDirectories(assets);
        Files.createDirectories(gen);
        // App assets are copied before any AAR is unpacked, and unpack never overwrites an
        // existing asset, so the app's files win over every library's.
        copyTree(Paths.get(arg.get("assets")), assets);

        List<Lib> libs = new ArrayList<>();
        Set<String> mainNames = new LinkedHashSet<>();
        // aars returns paths sorted, so libs, the -S order and which AAR's asset wins are the same
        // on every run.
        for (Path aar : aars(Paths.get(arg.get("aars")))) {
            mainNames.add(aar.getFileName().toString());
            libs.add(unpack(aar, Paths.get(arg.get("classesOut")), assets));
        }
        // A test AAR with the same file name as a main AAR is skipped; the others pass null for
        // assets, so only their classes are kept and the returned Lib is dropped.
        for (Path aar : aars(Paths.get(arg.get("testAars")))) {
            if (!mainNames.contains(aar.getFileName().toString())) unpack(aar, Paths.get(arg.get("testClassesOut")), null);
        }

        // One map for all libraries: a macro defined by several keeps the body of the last library
        // that defines it.
        Map<String, String> macros = new HashMap<>();
        for (Lib lib : libs) {
            for (Map.Entry<String, byte[]> e : lib.res.entrySet()) {
                // Only XML files in folders starting with "values", with any qualifier, can define
                // macros.
                if (!e.getKey().startsWith("values") || !e.getKey().endsWith(".xml")) continue;
                Matcher m = MACRO_DEF.matcher(new String(e.getValue(), StandardCharsets.UTF_8));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }

        // android: attributes that API 29's framework-res lacks; more are learned from aapt's errors.
        Set<String> unknown = new LinkedHashSet<>(List.of("lStar"));
        // aapt writes its R.txt into this folder through --output-text-symbols; it is read after
        // the loop ends.
        Path symbols = work.resolve("symbols");
        // Each attempt rebuilds the whole command and res tree, because unknown may have grown and
        // the patched files depend on it.
        for (int attempt = 1; ; attempt++) {
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK));
            // The app's res goes first, ahead of every library folder; without a res folder only
            // library resources are packaged.
            if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
            // The patched tree is deleted so every file and the attrs file are written afresh for
            // the current unknown set.
            delete(work.resolve("res"));
            for (Lib lib : libs) {
                Path dir = work.resolve("res").resolve(lib.name);
                // A library whose writeRes wrote nothing, because it has no res or only folders
                // above FRAMEWORK_API, gets no -S.
                if (writeRes(lib, dir, macros, unknown)) cmd.addAll(List.of("-S", dir.toString()));
            }
            // Declares each unknown attribute as an app attr named android_<name>, matching the
            // renames patch makes in values files, e.g. unknown {lStar} yields <attr
            // name="android_lStar"/>.
            Path compat = work.resolve("res/android-attrs/values/attrs.xml");
            Files.createDirectories(compat.getParent());
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String u : unknown) sb.append("  <attr name=\"android_").append(u).append("\"/>\n");
            Files.writeString(compat, sb.append("</resources>\n").toString());
            // -J receives the app package's R.java, -F the resource apk the test config names, and
            // -A the merged assets.
            cmd.addAll(List.of("-S", work.resolve("res/android-attrs").toString(), "-A", assets.toString(),
                "-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
            Files.createDirectories(symbols);
            // Error output is merged into standard output so the failure text can be scanned, and
            // it is read in full before waitFor so a full pipe cannot stall aapt.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() == 0) break;
            // If no pattern adds a new name, a further run would fail the same way, so the loop
            // stops.
            int before = unknown.size();
            for (Pattern pat : UNKNOWN_ATTR) {
                Matcher m = pat.matcher(out);
                while (m.find()) unknown.add(m.group(1));
            }
            // The loop also stops at MAX_AAPT_RUNS even while it is still learning names; aapt's
            // output is printed before the exception.
            if (unknown.size() == before || attempt >= MAX_AAPT_RUNS) {
                System.err.println(out);
                throw new IllegalStateException("aapt failed");
            }
        }

        // full holds the app's final R.txt keyed by "type name", giving the IDs every slim R
        // copies.
        Map<String, String> full = readSymbols(Files.readString(symbols.resolve("R.txt")));
        String appPkg = packageOf(Files.readString(manifest));
        Map<String, List<String>> byPkg = new LinkedHashMap<>();
        for (Lib lib : libs) {
            // Skipped are libraries without a package, without or with a blank R.txt, or sharing
            // the app's package, whose R.java aapt already wrote into gen.
            if (lib.pkg == null || lib.rTxt == null || lib.rTxt.isBlank() || lib.pkg.equals(appPkg)) continue;
            // AARs that share a package are merged into one R class.
            byPkg.computeIfAbsent(lib.pkg, k -> new ArrayList<>()).add(lib.rTxt);
        }
        for (Map.Entry<String, List<String>> e : byPkg.entrySet()) writeSlimR(gen, e.getKey(), e.getValue(), full);

        Path cfg = Paths.get(arg.get("testConfig"));
        Files.createDirectories(cfg.getParent());
        // Absolute paths keep the properties valid whatever the working directory of the test run.
        Files.writeString(cfg, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
            + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
            + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
            + "android_custom_package=" + appPkg + "\n");
        System.out.println("AarPrep: " + libs.size() + " AARs, " + byPkg.size() + " library R classes, android attrs"
            + " stood in: " + unknown);
    }

    /**
     * A missing folder gives an empty list, so an absent aars or testAars argument folder is no
     * error.
     */
    static List<Path> aars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
    }

    /**
     * Jars are unpacked on top of each other into classesOut, so a later jar replaces same-named
     * classes; a null assets marks a test AAR whose res and assets are ignored.
     */
    static Lib unpack(Path aar, Path classesOut, Path assets) throws IOException {
        Lib lib = new Lib();
        lib.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unjar(in, classesOut);
                    }
                } else if (n.startsWith("res/") && assets != null) {
                    // The key drops the "res/" prefix, e.g. "res/values/values.xml" becomes
                    // "values/values.xml".
                    lib.res.put(n.substring(4), zip.getInputStream(e).readAllBytes());
                } else if (n.startsWith("assets/") && assets != null) {
                    // substring(7) drops "assets/", placing the file at the same relative path
                    // inside the merged assets.
                    Path to = assets.resolve(n.substring(7));
                    // The first writer of a path keeps it: the app's assets, then AARs in sorted
                    // order.
                    if (!Files.exists(to)) {
                        Files.createDirectories(to.getParent());
                        Files.copy(zip.getInputStream(e), to);
                    }
                } else if (n.equals("R.txt")) {
                    lib.rTxt = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                } else if (n.equals("AndroidManifest.xml")) {
                    // pkg stays null when the manifest has no package attribute.
                    lib.pkg = packageOf(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        }
        return lib;
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Module descriptors, multi-release copies, jar manifests and signature files are
            // skipped; every other entry is copied, replacing a file of the same name.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA)")) continue;
            Path to = out.resolve(n);
            Files.createDirectories(to.getParent());
            // Files.copy reads only the current entry, because the ZipInputStream signals end of
            // stream at the entry's end.
            Files.copy(z, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Writes the library's res, patched for aapt 1, into dir; returns whether anything was written. */
    static boolean writeRes(Lib lib, Path dir, Map<String, String> macros, Set<String> unknown) throws IOException {
        boolean any = false;
        for (Map.Entry<String, byte[]> e : lib.res.entrySet()) {
            String path = e.getKey();
            int slash = path.indexOf('/');
            // A file lying directly under res/, with no folder, is skipped.
            if (slash < 0) continue;
            Matcher v = QUALIFIED_V.matcher(path.substring(0, slash));
            // Folders qualified for a later API are dropped, e.g. "values-v31" since 31 > 29,
            // while "values-v29" and unqualified folders are kept.
            if (v.find() && Integer.parseInt(v.group(1)) > FRAMEWORK_API) continue;
            byte[] data = e.getValue();
            // Only XML is patched, with the values rules when the folder name starts with
            // "values"; other files are copied byte for byte.
            if (path.endsWith(".xml")) {
                data = patch(new String(data, StandardCharsets.UTF_8), path.startsWith("values"), macros, unknown)
                    .getBytes(StandardCharsets.UTF_8);
            }
            Path to = dir.resolve(path);
            Files.createDirectories(to.getParent());
            Files.write(to, data);
            any = true;
        }
        return any;
    }

    static String patch(String s, boolean values, Map<String, String> macros, Set<String> unknown) {
        // Up to MAX_MACRO_DEPTH passes let a macro whose body refers to another resolve, e.g.
        // @macro/a to "@macro/b" to its body; an unknown name is left as written and keeps the
        // loop going to its limit.
        for (int i = 0; i < MAX_MACRO_DEPTH && s.contains("@macro/"); i++) {
            s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        }
        if (values) {
            // Definitions are removed once their references have been expanded.
            s = MACRO_DEF.matcher(s).replaceAll("");
            // An <id> element becomes an id item, e.g. <id name="x"/> becomes <item type="id"
            // name="x"/>; the lookahead leaves longer tag names such as <identifier alone.
            s = s.replaceAll("<id(?=[\\s/>])", "<item type=\"id\"").replace("</id>", "</item>");
            // Inside an android: attr declaration only the format attribute is removed; the name
            // and the rest stay.
            s = ANDROID_ATTR_TAG.matcher(s).replaceAll(m -> Matcher.quoteReplacement(
                m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            // E.g. <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
            // name="w">50%</item>.
            s = FRACTION_DIMEN.matcher(s).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // For each unknown name, declarations are renamed to the android_ attr from the attrs
            // file, and style items that set it are removed, whether self-closing or holding text.
            for (String u : unknown) {
                s = s.replace("<attr name=\"android:" + u + "\"", "<attr name=\"android_" + u + "\"");
                s = s.replaceAll("<item\\s+name=\"android:" + u + "\"\\s*(/>|>[^<]*</item>)", "");
            }
        } else {
            // References "@id/x" become "@+id/x", so an id used before its declaration is created
            // rather than reported as missing.
            s = s.replace("\"@id/", "\"@+id/");
            // Every attribute setting an unknown android: name is removed from the element,
            // together with its leading whitespace.
            for (String u : unknown) s = s.replaceAll("\\s+android:" + u + "=\"[^\"]*\"", "");
        }
        return s;
    }

    /** R.txt lines by "type name": "int attr x 0x7f010001" / "int[] styleable X { 0x1, 0x2 }". */
    static Map<String, String> readSymbols(String rTxt) {
        // Lines with fewer than four fields, such as blank ones, are skipped; a repeated key keeps
        // the last line.
        Map<String, String> m = new LinkedHashMap<>();
        for (String line : rTxt.split("\n")) {
            String[] f = line.trim().split(" ", 4);
            if (f.length == 4) m.put(f[1] + " " + f[2], line.trim());
        }
        return m;
    }

    /**
     * Each symbol of the libraries' R.txt files takes its value from full by type and name, e.g.
     * "int attr x 0x7f010001" in full becomes "public static final int x = 0x7f010001;" in class
     * attr; a symbol full lacks gets 0 or an empty array, and duplicates collapse.
     */
    static void writeSlimR(Path gen, String pkg, List<String> rTxts, Map<String, String> full) throws IOException {
        Map<String, Map<String, String>> byType = new TreeMap<>();
        for (String rTxt : rTxts) {
            for (Map.Entry<String, String> e : readSymbols(rTxt).entrySet()) {
                String[] own = e.getValue().split(" ", 4);
                String line = full.get(e.getKey());
                // own[0] is the Java type, "int" or "int[]", which picks the fallback value.
                String value = line != null ? line.split(" ", 4)[3] : own[0].equals("int") ? "0" : "{ }";
                byType.computeIfAbsent(own[1], k -> new TreeMap<>()).put(own[2],
                    "public static final " + own[0] + " " + own[2] + " = " + value + ";");
            }
        }
        StringBuilder sb = new StringBuilder("/* Written by build-tools/AarPrep.java. */\npackage " + pkg
            + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : byType.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String f : t.getValue().values()) sb.append("    ").append(f).append('\n');
            sb.append("  }\n");
        }
        // E.g. package a.b is written to gen/a/b/R.java.
        Path to = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(to.getParent());
        Files.writeString(to, sb.append("}\n").toString());
    }

    static String packageOf(String manifest) {
        // The first package attribute anywhere in the text is taken; without one the result is
        // null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : null;
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source folder copies nothing; existing files in the target are replaced.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path t = to.resolve(from.relativize(p).toString());
                Files.createDirectories(t.getParent());
                Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void delete(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts every child before its parent, so each folder is already empty
            // when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
