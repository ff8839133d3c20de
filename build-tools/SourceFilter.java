import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Copies the Java and Kotlin sources of the source roots into one folder that both compilers read.
 * Usage: java SourceFilter.java OUT ROOT...   (a missing ROOT is skipped)
 */
public class SourceFilter {
    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[0]);
        List<Path> roots = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            String a = args[i].trim();
            if (!a.isEmpty()) roots.add(Paths.get(a));
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
            }
        }
        Map<String, Path> seen = new HashMap<>();
        int copied = 0;
        for (Path root : roots) {
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) {
                files = s.filter(Files::isRegularFile).sorted().toList();
            }
            for (Path f : files) {
                String rel = root.relativize(f).toString().replace('\\', '/');
                if (!rel.endsWith(".java") && !rel.endsWith(".kt")) continue;
                if (seen.put(rel, f) != null) throw new IllegalStateException("two sources at " + rel);
                Path to = out.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.COPY_ATTRIBUTES);
                copied++;
            }
        }
        Files.createDirectories(out);
        System.out.println("SourceFilter: " + copied + " sources in the build");
    }
}
