// Single-file Java program (run as: java AndroidPrep.java ...) used by the Maven build.
// 1. unpacks each AAR copied by dependency:copy-dependencies into its own folder,
// 2. puts the AARs' classes (classes.jar + libs/*.jar) into a class output directory,
//    rewriting a few old support-library class references to AndroidX (a mini "jetifier"),
// 3. (main only) runs aapt v1: R.java for the app + every AAR package, and a resources apk,
// 4. (main only) writes com/android/tools/test_config.properties for Robolectric,
// 5. (main only) copies the source parts that compile so far (glob lines of the parts file) into one folder.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Each step of the build runs as a static method on shared static state, and main calls them in a
 * fixed order. FRAMEWORK_ATTRS is set before any AAR resources are fixed, because fixResources
 * reads it.
 */
public class AndroidPrep {
    // support library -> AndroidX names that third-party AARs (arouter-api 1.5.2) still use
    static final String[][] JETIFY = {
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/annotation/", "androidx/annotation/"},
        // SmartRefreshLayout 2.1.0 (refresh-layout-kernel)
        {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
        {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
        {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] a) throws Exception {
        Map<String, String> o = new HashMap<>();
        // Arguments are read in pairs, and a leading "--" is dropped from each key. For example,
        // "--aapt /x/aapt" gives key "aapt". A trailing odd argument is ignored, and a repeated
        // key keeps its last value.
        for (int i = 0; i + 1 < a.length; i += 2) o.put(a[i].replaceFirst("^--", ""), a[i + 1]);
        if (o.containsKey("parts")) copyParts(Paths.get(o.get("sources")), Paths.get(o.get("parts")), Paths.get(o.get("included")));
        // The test sources reuse the same parts file, so one glob list selects both the main and
        // the test sources.
        if (o.containsKey("test-sources")) copyParts(Paths.get(o.get("test-sources")), Paths.get(o.get("parts")), Paths.get(o.get("included-test")));
        Path aarFiles = Paths.get(o.get("aars")), unpacked = Paths.get(o.get("unpack")), classes = Paths.get(o.get("classes"));
        String frameworkExt = null;
        if (o.containsKey("framework")) {
            // This must run before the AAR loop below, since fixResources calls
            // stripUnknownFrameworkAttrs, which filters against this set.
            FRAMEWORK_ATTRS = frameworkAttrs(o.get("aapt"), o.get("framework"));
            if (o.containsKey("android-jar")) {
                frameworkExt = frameworkExtension(o.get("aapt"), o.get("android-jar"), Paths.get(o.get("apk")).getParent().resolve("framework-ext"));
                // A null set turns off stripUnknownFrameworkAttrs, because the extension apk
                // declares the attrs that would otherwise be removed. When no attr is missing,
                // frameworkExtension returns null and the filter stays on.
                if (frameworkExt != null) FRAMEWORK_ATTRS = null;   // everything android.R.attr knows is linkable now
            }
        }
        List<Path> aarDirs = new ArrayList<>();
        if (Files.isDirectory(aarFiles)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarFiles, "*.aar")) {
            for (Path aar : ds) {
                String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                Path dir = unpacked.resolve(name);
                // An AAR is unpacked again when it has no ".done" marker or when the AAR is newer
                // than the marker. The marker is written last, so an unpack that stopped partway
                // is redone. Already-marked folders are not fixed again, even if the framework
                // options change.
                if (!Files.exists(dir.resolve(".done")) || Files.getLastModifiedTime(aar).compareTo(Files.getLastModifiedTime(dir.resolve(".done"))) > 0) {
                    unzip(Files.newInputStream(aar), dir, false);
                    fixResources(dir.resolve("res"));
                    Files.write(dir.resolve(".done"), new byte[0]);
                }
                aarDirs.add(dir);
            }
        }
        // DirectoryStream order is unspecified, so sorting keeps the order stable between runs.
        // That order decides which same-named class file is written last and the order of the -S
        // and -A folders given to aapt.
        Collections.sort(aarDirs);
        Files.createDirectories(classes);
        for (Path dir : aarDirs) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { ds.forEach(jars::add); }
            // Every jar goes into the one classes folder, so a class file from a later jar
            // overwrites the same entry from an earlier one. Class files are jetified on the way.
            for (Path jar : jars) unzip(Files.newInputStream(jar), classes, true);
        }
        // Without an aapt option, the run ends after class extraction, and no R.java, resource apk
        // or test config is made.
        if (!o.containsKey("aapt")) return;

        // ---- aapt ----
        String pkg = o.get("package");
        List<String> extra = new ArrayList<>();
        // Only the first package="..." match in each AAR manifest is used.
        Pattern p = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");
        List<String> cmd = new ArrayList<>(List.of(o.get("aapt"), "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", o.get("manifest"), "-I", o.get("framework"), "-J", o.get("rdir"), "-F", o.get("apk"),
            "--custom-package", pkg, "-S", o.get("res")));
        if (frameworkExt != null) { cmd.add("-I"); cmd.add(frameworkExt); }
        for (Path dir : aarDirs) {
            Path m = dir.resolve("AndroidManifest.xml");
            if (Files.exists(m)) {
                Matcher mm = p.matcher(new String(Files.readAllBytes(m), StandardCharsets.UTF_8));
                // The app's own package and repeated packages are skipped. Every other package is
                // passed to aapt so it also writes an R.java under that package.
                if (mm.find() && !mm.group(1).equals(pkg) && !extra.contains(mm.group(1))) extra.add(mm.group(1));
            }
            if (Files.isDirectory(dir.resolve("res"))) { cmd.add("-S"); cmd.add(dir.resolve("res").toString()); }
            if (Files.isDirectory(dir.resolve("assets"))) { cmd.add("-A"); cmd.add(dir.resolve("assets").toString()); }
        }
        if (o.containsKey("assets") && Files.isDirectory(Paths.get(o.get("assets")))) { cmd.add("-A"); cmd.add(o.get("assets")); }
        // The list may be separated by colons, commas or whitespace. For example, "a.b, c.d:e"
        // adds a.b, c.d and e, and empty pieces are skipped.
        if (o.containsKey("r-packages")) for (String x : o.get("r-packages").split("[:,\\s]+")) if (!x.isEmpty() && !extra.contains(x)) extra.add(x);
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        // The extra arguments are split on whitespace with no quoting, so a single argument cannot
        // contain a space.
        if (o.containsKey("aapt-extra")) cmd.addAll(Arrays.asList(o.get("aapt-extra").trim().split("\\s+")));
        Files.createDirectories(Paths.get(o.get("rdir")));
        Files.createDirectories(Paths.get(o.get("apk")).getParent());
        System.out.println("[AndroidPrep] " + String.join(" ", cmd));
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream(), StandardCharsets.UTF_8))) {
            // Stderr is merged into this stream. All output is read before waitFor so aapt cannot
            // block on a full pipe. Two known kinds of message are not echoed.
            for (String l; (l = r.readLine()) != null; ) if (!l.contains("is beyond type entryCount") && !l.contains("Package not found for resource")) System.out.println(l);
        }
        if (pr.waitFor() != 0) throw new RuntimeException("aapt failed, exit " + pr.exitValue());

        // ---- Robolectric: com/android/tools/test_config.properties ----
        Path tc = Paths.get(o.get("testconfig"));
        Files.createDirectories(tc.getParent());
        // Backslashes are doubled because the properties format treats a backslash as an escape.
        // Without this, a Windows path like C:\a would be read back as C:a.
        String props = "android_merged_manifest=" + Paths.get(o.get("manifest")).toAbsolutePath().toString().replace("\\", "\\\\") + "\n"
                     + "android_resource_apk=" + Paths.get(o.get("apk")).toAbsolutePath().toString().replace("\\", "\\\\") + "\n"
                     + "android_custom_package=" + pkg + "\n";
        // ISO-8859-1 is the encoding Properties.load(InputStream) expects.
        Files.write(tc, props.getBytes(StandardCharsets.ISO_8859_1));
    }

    // parts file: one glob a line under the source folder ("app/result/**"); "!glob" leaves files out; "#" comments
    static void copyParts(Path src, Path parts, Path out) throws IOException {
        List<PathMatcher> in = new ArrayList<>(), ex = new ArrayList<>();
        for (String l : Files.readAllLines(parts)) {
            // Everything from the first "#" to the end of the line is dropped, so a glob cannot
            // contain "#".
            l = l.replaceFirst("#.*", "").trim();
            if (l.isEmpty()) continue;
            boolean not = l.startsWith("!");
            (not ? ex : in).add(FileSystems.getDefault().getPathMatcher("glob:" + (not ? l.substring(1) : l)));
        }
        // The output folder is rebuilt each time, so a file dropped from the parts file also
        // disappears from the output.
        if (Files.exists(out)) deleteTree(out);
        Files.createDirectories(out);
        int n = 0;
        try (var w = Files.walk(src)) {
            for (Path f : (Iterable<Path>) w.filter(Files::isRegularFile)::iterator) {
                Path r = src.relativize(f);
                // A file is copied when at least one include glob matches and no "!" glob matches.
                // Globs are matched against the path relative to the source folder. With no
                // include lines, nothing is copied.
                if (in.stream().noneMatch(m -> m.matches(r)) || ex.stream().anyMatch(m -> m.matches(r))) continue;
                Files.createDirectories(out.resolve(r).getParent());
                Files.copy(f, out.resolve(r));
                n++;
            }
        }
        System.out.println("[AndroidPrep] " + n + " source files from " + parts);
    }

    // aapt v1 can't read some things aapt2 accepts; rewrite them in the unpacked AAR res/
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("\\s*<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final int MAX_API = 29;   // the framework-res.apk aapt links against
    static void fixResources(Path res) throws IOException {
        // An AAR without a res folder has nothing to fix.
        if (!Files.isDirectory(res)) return;
        // qualifiers newer than the framework (values-v31, color-v31, ...) reference attrs and colors aapt can't see
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
            for (Path d : ds) {
                // For example, "values-v31" and "values-night-v31" give 31, which is above
                // MAX_API, so those folders are deleted. "values-v21" is kept.
                Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(d.getFileName().toString());
                if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) deleteTree(d);
            }
        }
        List<Path> files = new ArrayList<>();
        // Files are collected after the deletion, so the removed folders are never read.
        try (var w = Files.walk(res)) { w.filter(f -> f.toString().endsWith(".xml")).forEach(files::add); }
        // aapt2 <macro name="m">value</macro> (material 1.7+): inline @macro/m and drop the definitions
        Map<String, String> macros = new HashMap<>();
        // All definitions are gathered from every file before any file is rewritten. This lets a
        // use in one file resolve a macro defined in another.
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        for (Path f : files) {
            Matcher m = macro.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8), t = s;
            if (!macros.isEmpty()) {
                t = macro.matcher(t).replaceAll("");
                // A macro value may itself use "@macro/", so inlining repeats up to five times. A
                // name with no definition is left as written, which can keep the loop going for
                // all five rounds.
                for (int round = 0; round < 5 && t.contains("@macro/"); round++) {
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    t = sb.toString();
                }
            }
            // The folder name decides the rewrite. Value files get the resource rewrites, and all
            // other XML files, such as layouts, get the id rewrite.
            String dirName = f.getParent().getFileName().toString();
            if (dirName.startsWith("values")) {
                // <dimen>30%</dimen>: aapt v1 only takes a fraction through an explicit format
                t = t.replaceAll("<dimen(\\s+name=\"[^\"]+\")\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>", "<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
                // For example, <id name="a"/> becomes <item type="id" name="a"/>.
                t = t.replaceAll("<id(\\s+name=\"[^\"]+\"\\s*)/>", "<item type=\"id\"$1/>");   // <id name=""/>
                Matcher m = STYLEABLE.matcher(t);
                StringBuilder sb = new StringBuilder();
                // Inside each declare-styleable, the first <attr> of each name is kept and later
                // ones with the same name are removed. A fresh set per block means the same attr
                // can still appear in different styleables.
                while (m.find()) {                                        // duplicate <attr> in one declare-styleable
                    Set<String> seen = new HashSet<>();
                    Matcher am = ATTR.matcher(m.group(2));
                    StringBuilder body = new StringBuilder();
                    while (am.find()) am.appendReplacement(body, Matcher.quoteReplacement(seen.add(am.group(1)) ? am.group() : ""));
                    am.appendTail(body);
                    m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
                }
                m.appendTail(sb);
                t = sb.toString();
                // <attr format="float" name="android:alpha"/>: aapt v1 reads that as redefining a framework attr
                t = t.replaceAll("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "$1$2")
                     .replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            } else {
                // For example, "@id/title" becomes "@+id/title", so the id is declared by its
                // first use.
                t = t.replace("\"@id/", "\"@+id/");                     // aapt v1 wants an id declared before use
            }
            // This runs on every XML file, values or not, so framework attributes unknown to aapt
            // are removed from layouts and styles alike.
            t = stripUnknownFrameworkAttrs(t);
            // Each listed name removes the attribute together with its leading whitespace and its
            // quoted value.
            for (String attr : STRIP_ATTRS) t = t.replaceAll("\\s" + Pattern.quote(attr) + "=\"[^\"]*\"", "");
            // A file is written only when its text changed, so untouched files keep their
            // timestamps.
            if (!t.equals(s)) Files.write(f, t.getBytes(StandardCharsets.UTF_8));
        }
    }
    // framework attributes newer than the API-29 framework-res that aapt links against
    static final String[] STRIP_ATTRS = {};
    /**
     * This is set by main. While it is non-null, stripUnknownFrameworkAttrs removes any android:
     * name not in it.
     */
    static Set<String> FRAMEWORK_ATTRS;   // android:attr names framework-res.apk knows (null: don't filter)

    // aapt v1 links against API-29 framework-res.apk; newer AndroidX declares styleables with newer framework attrs
    // (android:lStar, ...). Build a tiny extra "android" package (aapt -x) that declares every android.R.attr
    // of the android-all jar (the SDK Robolectric runs) which framework-res lacks, at its real id; link with both.
    static String frameworkExtension(String aapt, String androidJar, Path dir) throws Exception {
        // This needs frameworkAttrs to have run already; main calls this only after setting
        // FRAMEWORK_ATTRS.
        Set<String> have = FRAMEWORK_ATTRS;
        StringBuilder res = new StringBuilder("<resources>\n");
        int n = 0;
        // A null parent keeps the android classes coming from this jar and not from the running
        // JVM's class path.
        try (var cl = new java.net.URLClassLoader(new java.net.URL[]{Paths.get(androidJar).toUri().toURL()}, null)) {
            // Passing false to Class.forName loads android.R$attr without running its static
            // initialisers, and the public int constants can still be read.
            Class<?> attr = Class.forName("android.R$attr", false, cl);
            for (var f : attr.getFields()) {
                // Only int fields are considered. A name framework-res already has is skipped, so
                // both packages never declare the same attr.
                if (f.getType() != int.class || have.contains(f.getName())) continue;
                // Bits 16 to 23 of a resource id hold its type. For example, an id of 0x0101xxxx
                // gives (id >> 16) & 0xff = 0x01 and is kept.
                if (((f.getInt(null) >> 16) & 0xff) != 0x01) continue;   // API 33+ staged attrs (type 0xb7...): aapt v1 wants one type id
                // The <public> entry pins each attr to the id found in the jar, so references
                // resolve to the same ids the runtime uses.
                res.append("  <attr name=\"").append(f.getName()).append("\"/>\n  <public type=\"attr\" name=\"").append(f.getName())
                   .append("\" id=\"0x").append(Integer.toHexString(f.getInt(null))).append("\"/>\n");
                n++;
            }
        }
        // With nothing missing, no apk is built, and main keeps the framework filter on.
        if (n == 0) return null;
        if (Files.exists(dir)) deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.write(dir.resolve("res/values/public.xml"), (res + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        // The package is named "android" so the new attrs are linked as android:name, the same way
        // the framework's own attrs are.
        Files.write(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n".getBytes(StandardCharsets.UTF_8));
        Path apk = dir.resolve("framework-ext.apk");
        Process pr = new ProcessBuilder(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
            "-S", dir.resolve("res").toString(), "-F", apk.toString()).inheritIO().start();
        if (pr.waitFor() != 0) throw new RuntimeException("aapt (framework extension) failed");
        return apk.toString();
    }

    static Set<String> frameworkAttrs(String aapt, String fw) throws Exception {
        Process pr = new ProcessBuilder(aapt, "dump", "resources", fw).redirectErrorStream(true).start();
        Set<String> set = new HashSet<>();
        // All output is read before waitFor. Each match keeps the name after "android:attr/"; for
        // example, "spec resource 0x… android:attr/theme" adds "theme".
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)").matcher(new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) set.add(m.group(1));
        if (pr.waitFor() != 0) throw new RuntimeException("aapt dump resources failed, exit " + pr.exitValue());
        return set;
    }

    // drop uses of android: attributes that are newer than the framework (android:lStar, ...)
    static String stripUnknownFrameworkAttrs(String t) {
        // A null set means the framework extension supplies the newer attrs, so nothing is
        // removed.
        if (FRAMEWORK_ATTRS == null) return t;
        StringBuilder sb = new StringBuilder();
        // There are three alternatives: an <attr name="android:x"> declaration, a style <item
        // name="android:x">, and an android:x="..." XML attribute. Each includes its leading
        // whitespace, so removing it leaves no gap.
        Matcher m = Pattern.compile("(\\s*<attr\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(?:/>|>.*?</attr>))"
            + "|(\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>)"
            + "|(\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\")", Pattern.DOTALL).matcher(t);
        while (m.find()) {
            // Only one alternative matches at a time, so exactly one of groups 2, 4 and 6 holds
            // the name.
            String name = m.group(2) != null ? m.group(2) : m.group(4) != null ? m.group(4) : m.group(6);
            m.appendReplacement(sb, Matcher.quoteReplacement(FRAMEWORK_ATTRS.contains(name) ? m.group() : ""));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void deleteTree(Path d) throws IOException {
        // Reverse order lists children before their parent, so each folder is already empty when
        // it is deleted. Delete results are not checked.
        try (var w = Files.walk(d)) { w.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
    }

    static void unzip(InputStream in, Path dest, boolean classesOnly) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directory entries, the jar manifest and signature files are skipped. When many
                // jars are merged into one folder, a signature would no longer match its contents.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                // Multi-release class variants are left out of the class folder.
                if (classesOnly && n.startsWith("META-INF/versions/")) continue;
                Path out = dest.resolve(n).normalize();
                // An entry whose name leads outside dest, such as "../x", is skipped.
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                byte[] b = z.readAllBytes();
                // Only class files taken from jars are rewritten; other entries and AAR contents
                // are written as read.
                if (classesOnly && n.endsWith(".class")) b = jetify(b);
                Files.write(out, b);
            }
        }
    }

    // rewrite CONSTANT_Utf8 entries of a class file (indices stay valid, lengths may change)
    static byte[] jetify(byte[] c) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this check finds the ASCII text in the raw
        // bytes. A class without it is returned unchanged.
        String s = new String(c, StandardCharsets.ISO_8859_1);
        if (!s.contains("android/support/")) return c;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(c.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        // The magic number, minor version and major version are copied as read.
        out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
        // The pool count is one more than the number of slots used, because pool indices start at
        // 1.
        int n = in.readUnsignedShort(); out.writeShort(n);
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte(); out.writeByte(tag);
            switch (tag) {
                // readUTF and writeUTF use modified UTF-8 with a two-byte length, which is the
                // class file's own string format. The new length is written for each changed
                // string.
                case 1: { String u = in.readUTF(); for (String[] r : JETIFY) u = u.replace(r[0], r[1]); out.writeUTF(u); break; }
                case 3: case 4: out.writeInt(in.readInt()); break;
                // A long or double takes two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("bad constant pool tag " + tag);
            }
        }
        // The rest of the class refers to the pool by index, not by byte offset, so it is copied
        // unchanged.
        in.transferTo(out);
        return bo.toByteArray();
    }
}
