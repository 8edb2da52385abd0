/*
 * Plain JUnit checks of Codes.keptSections on a temporary file; null is passed as the context
 * because the method reads only the path.
 */
package gfx.tools.pubg.lite.grafic;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class CodesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void keepsNothingFromAMissingFileOrOneWithOnlyTheGeneratedSection() throws Exception {
        File file = new File(folder.getRoot(), "UserCustom.ini");
        assertEquals("", Codes.keptSections(file.getPath(), null));

        // With one section header, the second header search fails, so nothing is kept.
        Files.write(file.toPath(), "[UserCustom DeviceProfile]\n+CVars=a\n\n".getBytes(StandardCharsets.UTF_8));
        assertEquals("", Codes.keptSections(file.getPath(), null));
    }
}
