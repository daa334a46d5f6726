/*
 * Robolectric tests for the huluxia activity: before each test the package gets one fixed
 * signature and its data directory is wiped and recreated, then the activity is launched through
 * its lifecycle. The tests check that it starts AppEntry and finishes, that it extracts the
 * bundled asset archive into that directory without overwriting an existing file on a later
 * launch, that it shows two toasts, and that cc() matches the signature's hash.
 */
package com.mycompany.myapp8;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import air.DawnOfTheSniper2Android.AppEntry;
import android.content.pm.Signature;
import java.io.*;
import java.nio.file.*;
import java.util.Comparator;
import java.util.zip.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class huluxiaTest {
    /**
     * Wiped before every test so that files from an earlier run cannot satisfy the extraction
     * checks.
     */
    private final File dest = new File("/data/data/com.mycompany.myapp8/");
    private final Signature signature = new Signature("0a1b2c3d");

    @Before
    public void device() throws IOException {
        // The cc test expects the hash of exactly this signature.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.mycompany.myapp8").signatures = new Signature[] { signature };
        if (dest.exists()) {
            // Reverse order deletes children before their parents, because File.delete fails on a
            // non-empty directory.
            Files.walk(dest.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
        dest.mkdirs();
    }

    private huluxia launch() {
        // setup() runs create, start and resume, so that work is done before any assertion.
        return Robolectric.buildActivity(huluxia.class).setup().get();
    }

    @Test
    public void handOver() {
        huluxia activity = launch();
        assertEquals(AppEntry.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unpack() throws IOException {
        launch();
        ZipInputStream zip = new ZipInputStream(new FileInputStream("src/main/assets/www.huluxia.com"));
        Path changed = null;
        // Each entry must exist under dest as the same kind of entry with the same bytes; the last
        // regular file is kept for the overwrite check.
        for (ZipEntry ze; (ze = zip.getNextEntry()) != null; ) {
            Path file = dest.toPath().resolve(ze.getName());
            assertTrue(ze.getName(), ze.isDirectory() ? Files.isDirectory(file) : Files.isRegularFile(file));
            if (!ze.isDirectory()) {
                assertArrayEquals(zip.readAllBytes(), Files.readAllBytes(file));
                changed = file;
            }
        }
        zip.close();
        // A relaunch must leave this edited file as it is rather than extract over it.
        Files.writeString(changed, "changed");
        launch();
        assertEquals("changed", Files.readString(changed));
    }

    @Test
    public void toast() {
        launch();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("www.demo-site.example", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cc() {
        assertEquals(signature.hashCode(), launch().cc());
    }
}
