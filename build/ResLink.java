// Build helper (run by maven-antrun-plugin in generate-sources), plain JDK:
//  1. unzips each AAR of target/aar-files into target/aar/<name>;
//  2. puts its classes.jar and libs/*.jar into target/classes (Maven puts no AAR on a class path);
//  3. copies its res/ to target/aar-res/<name> with the rewrites Debian's aapt (v1) needs:
//     <id name=".."/> tags, framework attributes redeclared with a format, ids used before declared;
//  4. links src/main/res with every library res/ in one aapt run: R.java for the app package and
//     for every --extra-packages name (one id table), and the resources apk Robolectric reads;
//  5. writes com/android/tools/test_config.properties for Robolectric.
// Args: <basedir> <target dir> <framework-res.apk> <app R packages, ':'-separated>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every step is a static method run once from main. base and target are set in main's first lines
 * and then read by link and writeTestConfig, so those two cannot be called before main has set
 * them.
 */
public class ResLink {
    static Path base, target;

    /**
     * The AARs are handled in sorted name order, so the list of res folders, and with it the -S
     * order given to aapt, is the same on each run. Extraction of an AAR happens once, guarded by
     * its .done stamp, while the res list and the package list are rebuilt each run from what is
     * already on disk.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        String framework = args[2];
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        // The caller's packages come first, and each library package not yet listed is appended.
        // For example, the argument "a:b" with library packages b and c gives [a, b, c].
        List<String> packages = new ArrayList<>(Arrays.asList(args[3].split(":")));
        List<Path> resDirs = new ArrayList<>();
        // The aar-files directory must exist: listFiles returns null for a missing directory, and
        // the sort below then throws.
        File[] aars = target.resolve("aar-files").toFile().listFiles((d, n) -> n.endsWith(".aar"));
        Arrays.sort(aars);
        for (File aar : aars) {
            String name = aar.getName().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            // The stamp is written only after unzipping, class copying and res rewriting all
            // succeed. An exception part of the way through leaves no stamp, and the next run
            // redoes the whole AAR.
            Path stamp = dir.resolve(".done");
            if (!Files.exists(stamp)) {
                unzip(aar.toPath(), dir, null);
                Path jar = dir.resolve("classes.jar");
                // Classes from all AARs share one directory. When two jars hold the same entry,
                // the jar unzipped later overwrites the earlier copy.
                if (Files.exists(jar)) unzip(jar, classes, ResLink::classEntry);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path l : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                            unzip(l, classes, ResLink::classEntry);
                    }
                }
                Path res = dir.resolve("res");
                // A res folder holding only empty folders is skipped. No aar-res folder is made
                // for it, so the AAR adds neither an -S entry nor its package.
                if (Files.isDirectory(res) && hasFiles(res)) rewriteRes(res, target.resolve("aar-res").resolve(name));
                Files.write(stamp, new byte[0]);
            }
            // Checked on every run, not just after extraction, so AARs extracted by earlier runs
            // still reach the aapt command.
            Path rewritten = target.resolve("aar-res").resolve(name);
            if (Files.isDirectory(rewritten)) {
                resDirs.add(rewritten);
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
            }
        }
        // link may skip aapt when its outputs are up to date, but the test config is written on
        // every run.
        link(framework, resDirs, packages);
        writeTestConfig();
    }

    /**
     * Drops every entry under META-INF and any module-info.class at any depth; all other file
     * entries are copied.
     */
    static boolean classEntry(String n) {
        return !n.startsWith("META-INF/") && !n.endsWith("module-info.class");
    }

    /**
     * True as soon as the walk finds one regular file at any depth; directories alone do not
     * count.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * Decides by entry name whether unzip writes the entry; unzip treats a null filter as taking
     * every entry.
     */
    interface Filter { boolean take(String name); }

    /**
     * Directory entries are not written themselves; the folders they name are created as parents
     * of the files inside them.
     */
    static void unzip(Path zip, Path out, Filter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (e.isDirectory() || (filter != null && !filter.take(e.getName()))) continue;
                // Normalizing resolves .. segments. An entry that would land outside out is
                // dropped without failing the run.
                Path p = out.resolve(e.getName()).normalize();
                if (!p.startsWith(out)) continue;
                Files.createDirectories(p.getParent());
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Takes the first package attribute found in the raw manifest text by a regex. Returns null
     * when the file or the attribute is absent.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
        return m.find() ? m.group(1) : null;
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    /**
     * Matches only self-closing id tags whose only attribute is name; other forms are left
     * unchanged.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * Matches the whole opening tag of any attr element, up to its first closing angle bracket.
     */
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    /**
     * Matches an item tag that carries type="id", whatever the order of its attributes; NAME then
     * extracts the id's name.
     */
    static final Pattern DECLARED_ID = Pattern.compile("<item\\b[^>]*type=\"id\"[^>]*>|<item\\b[^>]*name=\"[^\"]+\"[^>]*type=\"id\"[^>]*>");
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");

    static void rewriteRes(Path res, Path out) throws IOException {
        // used is a TreeSet, so the generated file lists ids in sorted order and comes out the
        // same on each run.
        Set<String> used = new TreeSet<>(), declared = new HashSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String text = read(f);
            // Decided by the immediate parent folder's name, so values, values-v21 or values-night
            // all count.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                Matcher m = ATTR_TAG.matcher(text);
                StringBuffer sb = new StringBuffer();
                while (m.find()) {
                    String tag = m.group();
                    // Only attrs named android:... lose their format. For example, an attr named
                    // android:textColor with format="color" keeps just its name, while a library's
                    // own attrs keep their format.
                    if (tag.contains("name=\"android:")) tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
                    // quoteReplacement makes any $ or backslash in the tag literal instead of a
                    // group reference.
                    m.appendReplacement(sb, Matcher.quoteReplacement(tag));
                }
                m.appendTail(sb);
                text = sb.toString();
                // Runs after the id tags were rewritten, so those converted declarations count as
                // declared.
                Matcher d = DECLARED_ID.matcher(text);
                while (d.find()) {
                    Matcher n = NAME.matcher(d.group());
                    if (n.find()) declared.add(n.group(1));
                }
            } else {
                Matcher m = PLUS_ID.matcher(text);
                while (m.find()) used.add(m.group(1));
            }
            Files.write(dest, text.getBytes(StandardCharsets.UTF_8));
        }
        // Both sets belong to this one library, so only ids declared in its own values files are
        // removed.
        used.removeAll(declared);
        if (!used.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : used) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
            sb.append("</resources>\n");
            Path v = out.resolve("values");
            Files.createDirectories(v);
            // Written only when some id is missing. For example, a layout using @+id/title with no
            // values declaration gives one item named title.
            Files.write(v.resolve("zz_forward_ids.xml"), sb.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Returns 0 for a missing path, so an absent optional input never makes the outputs look
     * stale.
     */
    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    static void link(String framework, List<Path> libRes, List<String> packages) throws Exception {
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res"), assets = base.resolve("src/main/assets");
        Path apk = target.resolve("resources.ap_"), gen = target.resolve("generated-sources/r");
        // The apk must be strictly newer than every manifest, res, asset and rewritten library
        // file. Deleting either output forces a new link.
        long inputs = Math.max(newest(manifest), Math.max(newest(appRes), newest(assets)));
        inputs = Math.max(inputs, newest(target.resolve("aar-res")));
        if (Files.exists(apk) && Files.exists(gen) && apk.toFile().lastModified() > inputs) return;
        // Old R.java files are removed so that a package dropped from the list leaves no class
        // behind.
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework));
        // aapt gives the leftmost -S folder precedence on a conflict, so the app's resources win
        // over the libraries'.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.add("--extra-packages");
        // aapt writes an R class with the same ids into each package listed here, besides the
        // manifest's package.
        cmd.add(String.join(":", packages));
        cmd.add("-J"); cmd.add(gen.toString());
        cmd.add("-F"); cmd.add(apk.toString());
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build; aapt's own messages were already shown through the
        // inherited streams.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // The reverse path order puts each child before its parent, so a folder is already
            // empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static void writeTestConfig() throws IOException {
        Path dir = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        // Robolectric reads the resource apk built by link and the app manifest from the absolute
        // paths given here.
        String props = "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.ixvato.shishi\n";
        Files.write(dir.resolve("test_config.properties"), props.getBytes(StandardCharsets.UTF_8));
    }
}
