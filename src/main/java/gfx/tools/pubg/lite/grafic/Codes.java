package gfx.tools.pubg.lite.grafic;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the texts that make up the game's config file.
 */
public class Codes {

    /**
     * Matches a '[' at the start of any line, so every match marks the start of a section header.
     */
    private static final Pattern SECTION_HEADER = Pattern.compile("^\\[", Pattern.MULTILINE);

    /**
     * Returns the text of the raw resource rawId.
     */
    public static String readRaw(int rawId, Context context) {
        try {
            return read(context.getResources().openRawResource(rawId));
        } catch (IOException e) {
            // A missing or unreadable resource gives "" rather than an exception.
            return "";
        }
    }

    /**
     * Returns what of the existing file at path the app does not regenerate: its text from its
     * second section header on, or "" when there is no file or only one section.
     */
    public static String keptSections(String path, Context context) {
        File file = new File(path);
        if (!file.isFile()) {
            return "";
        }
        try {
            String text = read(new FileInputStream(file));
            Matcher header = SECTION_HEADER.matcher(text);
            // The second find moves the match to the second header. For example, "[A]\nx\n[B]\ny"
            // gives "[B]\ny", while one header or none gives "".
            return header.find() && header.find() ? text.substring(header.start()) : "";
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Reads the whole stream as UTF-8 and closes it even when reading fails.
     */
    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
