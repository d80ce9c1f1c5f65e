/*
 * Pulls each GraphQL document out of the app's graphql source files by scanning their Java text.
 * all() maps every file in that directory that holds one, keyed by class name in sorted order, and
 * get() reads a single class. Both go through extract, which finds the first literal that opens
 * with query or mutation and joins the literals chained after it by plus signs.
 */
package backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The app's own GraphQL documents, read from the string constants of src/main/java/locale/android/graphql:
 * the first string literal starting with "query " or "mutation ", joined with the literals that follow it by "+".
 */
final class AppDocuments {
    /**
     * Matches one Java string literal, with group 1 as its body and escapes such as \" kept as
     * written; the possessive quantifiers stop long bodies from backtracking.
     */
    private static final Pattern LITERAL = Pattern.compile("\"((?:[^\"\\\\]++|\\\\.)*+)\"");
    private static final Pattern PLUS = Pattern.compile("\\s*\\+\\s*");

    static Map<String, String> all() throws IOException {
        Map<String, String> docs = new TreeMap<>();
        try (Stream<Path> files = Files.list(Paths.get("src/main/java/locale/android/graphql"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String doc = extract(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                if (doc != null)
                    docs.put(file.getFileName().toString().replace(".java", ""), doc);
            }
        }
        return docs;
    }

    static String get(String className) throws IOException {
        return extract(new String(Files.readAllBytes(Paths.get("src/main/java/locale/android/graphql", className + ".java")),
                StandardCharsets.UTF_8));
    }

    private static String extract(String source) {
        Matcher start = Pattern.compile("\"(query|mutation) ").matcher(source);
        if (!start.find())
            return null;
        StringBuilder doc = new StringBuilder();
        int i = start.start();
        while (true) {
            Matcher literal = LITERAL.matcher(source).region(i, source.length());
            // The chain ends at the first token that is not a literal, so a constant name after a
            // plus cuts the document off there.
            if (!literal.lookingAt())
                break;
            doc.append(literal.group(1));
            Matcher plus = PLUS.matcher(source).region(literal.end(), source.length());
            if (!plus.lookingAt())
                break;
            i = plus.end();
        }
        // Only \n and \" are unescaped: a body read as {\"id\"}\n becomes {"id"} and a newline,
        // while any other escape stays as typed.
        return doc.toString().replace("\\n", "\n").replace("\\\"", "\"");
    }
}
