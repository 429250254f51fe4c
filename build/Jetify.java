// Build helper (run by maven-antrun-plugin in generate-sources): converts the AARs built on the old
// support library (ARouter, material-dialogs and its progress bar) to androidx with the served
// jetifier, as the original Gradle build did. Args: <input dir of .aar> <output dir>.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        File in = new File(args[0]), out = new File(args[1]);
        out.mkdirs();
        Set<FileMapping> files = new LinkedHashSet<>();
        File[] aars = in.listFiles((d, n) -> n.endsWith(".aar"));
        if (aars == null) return;
        for (File aar : aars) {
            File target = new File(out, aar.getName().replace(".aar", "-jetified.aar"));
            if (target.isFile() && target.lastModified() >= aar.lastModified()) continue;
            files.add(new FileMapping(aar, target));
        }
        if (files.isEmpty()) return;
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(files, true, false);
        System.out.println("jetified " + files.size() + " AAR(s)");
    }
}
