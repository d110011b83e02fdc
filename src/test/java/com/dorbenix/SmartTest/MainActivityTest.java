/*
 * Drives the app's two method channels as the Dart side would. Each test builds MainActivity under
 * Robolectric, takes the messenger its engine holds, and sends calls by channel and method name.
 * Report requests are read from the examples folder, with their file name redirected into a
 * temporary folder. The PDF's text is then extracted with iText and checked for what it holds or
 * lacks. send returns only what the handler passed to success before onMethodCall returned.
 */
package com.dorbenix.SmartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import io.flutter.plugin.common.BinaryMessenger;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String NAXL = "com.naxl.plugin/naxl";
    static final String CCD = "com.naxl.plugin/ccd";

    /**
     * JUnit creates a fresh temporary folder for each test and deletes it afterwards, so generated
     * reports never collide between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    BinaryMessenger messenger;

    /**
     * Runs before every test, so each test gets a new activity, engine and set of channel
     * handlers.
     */
    @Before
    public void startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Valid only after setup(): FlutterActivity.onCreate creates the engine and hands it to
        // configureFlutterEngine, the hook where channels can be registered; before that
        // getFlutterEngine returns null.
        messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
    }

    /** The example request with its file name pointed into the temporary folder. */
    String request(String example, File pdf) throws Exception {
        // The path is resolved against the working directory, so the tests must run from the
        // folder that holds examples.
        String json = new String(Files.readAllBytes(Paths.get("examples", example)), StandardCharsets.UTF_8);
        // Only the first "fileName" entry is redirected, and only when it has exactly one space
        // after the colon; otherwise the JSON goes out unchanged and the report is written to the
        // example's own path.
        return json.replaceFirst("\"fileName\": \"[^\"]*\"", "\"fileName\": \"" + pdf.getPath() + "\"");
    }

    static String text(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        // iText numbers pages from 1; the newline after each page keeps one page's last words from
        // running into the next, and also ends the text with a newline.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        reader.close();
        return text.toString();
    }

    static void assertHolds(String text, String... parts) {
        for (String part : parts) {
            assertTrue(part + " missing from:\n" + text, text.contains(part));
        }
    }

    @Test
    public void startRegistersBothChannels() {
        assertTrue(messenger.hasHandler(NAXL));
        assertTrue(messenger.hasHandler(CCD));
    }

    @Test
    public void hardnessReportHoldsRequestAndRepliesFileName() throws Exception {
        File pdf = new File(folder.getRoot(), "hardness.pdf");
        // A successful report replies with the same path it wrote to.
        assertEquals(pdf.getPath(), messenger.send(NAXL, "getCreatePdf", request("hardness-report.json", pdf)));
        String text = text(pdf);
        // 52.27 HRC matches the mean of the three readings, (52.1 + 52.4 + 52.3) / 3 = 52.2667,
        // rounded to two places.
        assertHolds(text, "工单报表", "申报人:Li Wei", "电话:13800000000", "批次号:B-2041",
                "Shaft A", "HRC", "52.1 52.4 52.3", "52.27 HRC", "483 HLD", "5 s",
                "Shaft sample, surface ground before testing.", "Tested at 20");
        // both records show their average count, also the one without a latch duration
        assertEquals(3, text.split("平均次数:3").length);
    }

    @Test
    public void flagStringHidesTheMarkedSections() throws Exception {
        File pdf = new File(folder.getRoot(), "flags.pdf");
        // If the example lacks this exact flag string, nothing is replaced and the hidden-text
        // checks below fail.
        String json = request("hardness-report.json", pdf)
                .replace("0,0,0,0,0,0,0,0,0,0,1,0,0", "0,1,0,0,0,0,0,1,0,1,1,1,0");
        messenger.send(NAXL, "getCreatePdf", json);
        String text = text(pdf);
        assertHolds(text, "申报人:Li Wei", "批次号:B-2041", "52.1 52.4 52.3");
        assertFalse(text.contains("13800000000"));
        assertFalse(text.contains("Shaft sample"));
        assertFalse(text.contains("Tested at 20"));
        assertFalse(text.contains("序号"));
    }

    @Test
    public void unreadableRequestGivesZero() {
        // A request that is JSON null or empty makes both report methods reply the string "0" in
        // place of a path, without throwing out of send.
        assertEquals("0", messenger.send(NAXL, "getCreatePdf", "null"));
        assertEquals("0", messenger.send(NAXL, "getCreateCCDPdf", ""));
    }

    @Test
    public void reportThatCannotBeWrittenGivesZero() throws Exception {
        // The folder missing is never created under the temporary root, so the report file cannot
        // be opened for writing.
        File pdf = new File(folder.getRoot(), "missing/report.pdf");
        assertEquals("0", messenger.send(NAXL, "getCreatePdf", request("hardness-report.json", pdf)));
        assertEquals("0", messenger.send(NAXL, "getCreateCCDPdf", request("ccd-report.json", pdf)));
        // A failed report must not reach the media scanner, whose shadow records every scanned
        // path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void ccdReportHoldsEveryConditionAndResultLine() throws Exception {
        File pdf = new File(folder.getRoot(), "ccd.pdf");
        assertEquals(pdf.getPath(), messenger.send(NAXL, "getCreateCCDPdf", request("ccd-report.json", pdf)));
        assertHolds(text(pdf), "测量条件", "Plate 1", "COND: 1.0", "Pref: 0.8", "SW(偏光): 95.0",
                "BH(偏光): 88.0", "Grain size: 7.5", "Max: 41 um", "NO.1", "Coating check.");
    }

    @Test
    public void scanFilePassesTheMimeTypeOfTheExtension() {
        // Both calls reply "ok" and both paths are scanned, but the extensionless one adds no MIME
        // type, so the recorded types reduce to application/pdf alone.
        assertEquals("ok", messenger.send(NAXL, "scanFile", "/sdcard/report.pdf"));
        assertEquals("ok", messenger.send(NAXL, "scanFile", "/sdcard/notes"));
        assertEquals(Set.of("/sdcard/report.pdf", "/sdcard/notes"),
                new HashSet<>(ShadowMediaScannerConnection.getSavedPaths()));
        assertEquals(Set.of("application/pdf"),
                new HashSet<>(ShadowMediaScannerConnection.getSavedMimeTypes()));
    }

    @Test
    public void ccdChannelGivesConditionLinesOfItsOwnParameters() {
        // Arguments arrive as JSON text; fields left out read as zero and values print as doubles,
        // so p1 of 1 gives "COND: 1.0".
        List<?> first = (List<?>) messenger.send(CCD, "getCcdCondition", "{\"p1\": 1, \"p9\": 88.5}");
        // The second call's lines come from its own parameters only: p9 from the first call does
        // not carry over, and p4 lands at index 3 under SW(亮场).
        List<?> second = (List<?>) messenger.send(CCD, "getCcdCondition", "{\"p1\": 2, \"p4\": 210}");
        assertEquals(9, first.size());
        assertEquals("COND: 1.0", first.get(0));
        assertEquals("BH(偏光): 88.5", first.get(8));
        assertEquals("COND: 2.0", second.get(0));
        assertEquals("SW(亮场): 210.0", second.get(3));
        assertEquals("BH(偏光): 0.0", second.get(8));
        // An unknown method on this channel replies null; had the handler called notImplemented,
        // send would have thrown UnsupportedOperationException instead.
        assertNull(messenger.send(CCD, "getCcdState", "{\"p1\": 1}"));
    }
}
