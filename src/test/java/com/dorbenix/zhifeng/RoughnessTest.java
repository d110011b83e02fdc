/*
 * Checks the roughness library against profiles whose answers are known in closed form. A tilted
 * sine from RoughnessExample, Gauss-filtered or detrended, must yield the textbook sine values for
 * the ISO roughness and profile parameters. Small hand-made grids test the height parameters and
 * RzJIS peak-valley pairing, and a triangle wave tests the Rk family. Further tests cover which
 * parameters each standard lists, printing, clearing and refilling a set, lookup by translated
 * description, and the switch to US units.
 */
package com.dorbenix.zhifeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.LinkedList;

public class RoughnessTest {
    private static final double AMPLITUDE = 2.0;

    /**
     * Builds the profile anew on each call, so no test can alter another's data.
     */
    private static double[] roughnessProfile() {
        return RoughnessExample.roughness(RoughnessExample.tiltedSine(AMPLITUDE));
    }

    /**
     * Every parameter in the standard's list is activated and computed over five 1600-point lines
     * with a 0.8 cutoff in metric units.
     */
    private static TParameters roughnessSet(TParameters.TstandardType standard) {
        TParameters set = new TRoungnessParameters(standard);
        RoughnessExample.compute(set, roughnessProfile());
        return set;
    }

    @Test
    public void gaussFilterRemovesTiltAndKeepsAmplitude() {
        double[] roughness = roughnessProfile();
        // Only the first five cutoffs are checked, 8000 samples, the span compute describes to
        // ExcuteAll as five lines of 1600.
        int n = RoughnessExample.POINTS * RoughnessExample.CUTOFFS;
        double max = -Double.MAX_VALUE, min = Double.MAX_VALUE, sum = 0;
        for (int i = 0; i < n; i++) {
            max = Math.max(max, roughness[i]);
            min = Math.min(min, roughness[i]);
            sum += roughness[i];
        }
        // The raw tilt climbs 0.0005 per sample, 4.0 over these 8000 samples, so peaks near ±2 and
        // a mean near 0 show the filter removed it without flattening the sine.
        assertEquals(AMPLITUDE, max, 0.05);
        assertEquals(-AMPLITUDE, min, 0.05);
        assertEquals(0, sum / n, 0.01);
    }

    @Test
    public void isoRoughnessOfASineAndStandardsRegisterTheirOwnLists() {
        TParameters iso = roughnessSet(TParameters.TstandardType.ISO1997);
        // For a sine of amplitude A = 2: Ra = 2A/π ≈ 1.273, Rq = A/√2 ≈ 1.414, and Rz and Rc equal
        // the peak-to-valley height 2A = 4. The period is 200 samples and each sample spans 0.8 /
        // 1600 = 0.0005 mm, so RSm is 0.1.
        assertEquals(2 * AMPLITUDE / Math.PI, iso.FindByName("Ra").getFValue(), 0.02);
        assertEquals(AMPLITUDE / Math.sqrt(2), iso.FindByName("Rq").getFValue(), 0.02);
        assertEquals(2 * AMPLITUDE, iso.FindByName("Rz").getFValue(), 0.05);
        assertEquals(2 * AMPLITUDE, iso.FindByName("Rc").getFValue(), 0.05);
        assertEquals(0.1, iso.FindByName("RSm").getFValue(), 0.002);
        assertNull(iso.FindByName("Rmax"));

        TParameters ansi = new TRoungnessParameters(TParameters.TstandardType.ANSI);
        assertNotNull(ansi.FindByName("Rmax"));
        assertNotNull(ansi.FindByName("Rpc"));
        assertNotNull(new TRoungnessParameters(TParameters.TstandardType.JIS2001).FindByName("RzJIS"));
    }

    /** Two lines of five samples, each with its highest or lowest sample last. */
    private static final double[] GRID = {0, 1, -1, 0, 3, 0, 2, 0, -1, -4};

    /**
     * Activates the parameter, as compute does for each member of a set, then evaluates GRID as
     * two lines of five samples.
     */
    private static double height(TParameter parameter) {
        parameter.IsActive = true;
        parameter.excute(GRID, 5, 2);
        return parameter.getFValue();
    }

    @Test
    public void heightsTakeTheLastSampleOfEachLine() {
        // GRID's lines are 0,1,-1,0,3 and 0,2,0,-1,-4. Rt spans all samples, 3 - (-4) = 7; Rz
        // averages line heights 4 and 6; Rv averages depths 1 and 4; Rz1max takes the larger
        // height, 6. A loop stopping one sample short of each line would miss every extreme.
        assertEquals(7, height(new TRt()), 1e-9);
        assertEquals((4 + 6) / 2.0, height(new TRz()), 1e-9);
        assertEquals((1 + 4) / 2.0, height(new TRv()), 1e-9);
        assertEquals(6, height(new TRz1max()), 1e-9);
    }

    @Test
    public void rzJisPairsPeaksWithTheLowestValleysWhenValleysOutnumberPeaks() {
        // The test expects 3 and 5 as peaks and -2, -4, -6 as valleys. With only two peaks, the
        // two lowest valleys -6 and -4 pair with them, giving (3 + 5 + 6 + 4) / 2 = 9.
        double[] line = {1, -2, 0, 3, 0, -4, 0, 5, 0, -6, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        TParameter rzJis = new TRoungnessParameters(TParameters.TstandardType.JIS2001).FindByName("RzJIS");
        rzJis.IsActive = true;
        rzJis.excute(line, line.length, 1);
        assertEquals((3 + 5 + 6 + 4) / 2.0, rzJis.getFValue(), 1e-9);
    }

    @Test
    public void rkOfATriangleWaveIsItsHeightWithSmallReducedPeaksAndValleys() {
        double[] triangle = new double[1000];
        for (int i = 0; i < triangle.length; i++) {
            double phase = (i % 100) / 100.0;
            // Each 100-sample period rises linearly from -1 to 1 and falls back, so the material
            // ratio curve is a straight line of height 2: the core takes the whole height and no
            // reduced peaks or valleys remain.
            triangle[i] = phase < 0.5 ? 4 * phase - 1 : 3 - 4 * phase;
        }
        TParameters rk = new TRkMr();
        // TRkMr is a set of its own, evaluated directly as one line of 1000 samples without going
        // through compute.
        rk.ExcuteAll(triangle, triangle.length, 1);
        assertEquals(2, rk.FindByName("Rk").getFValue(), 0.01);
        assertEquals(0, rk.FindByName("Rpk").getFValue(), 0.05);
        assertEquals(0, rk.FindByName("Rvk").getFValue(), 0.05);
    }

    @Test
    public void rpcPrintsInItsOwnFormatInEveryList() {
        TParameters ansi = roughnessSet(TParameters.TstandardType.ANSI);
        String rpc = ansi.FindByName("Rpc").GetPrintStr(5, 2, 6);
        LinkedList<String> list = new LinkedList<>();
        ansi.GetPrintStrList(list);
        assertTrue(list.contains(rpc));
        assertTrue(ansi.GetPrintStr(3, 24).contains(rpc));
        // with more columns than parameters every entry is in the leftover group
        assertTrue(ansi.GetPrintStr(20, 24).contains(rpc));
    }

    @Test
    public void clearedSetTakesNewParameters() {
        TParameters set = new TRoungnessParameters(TParameters.TstandardType.ISO1997);
        // Clear empties the standard's list, so Ra is gone; a parameter added afterwards is found
        // as that very instance.
        set.Clear();
        assertNull(set.FindByName("Ra"));
        TParameter rt = new TRt();
        set.AddParameter(rt);
        assertSame(rt, set.FindByName("Rt"));
    }

    @Test
    public void profileSetGivesPt() {
        TParameters set = new TProfileParameters(TParameters.TstandardType.ISO1997);
        // The detrend filter must remove the 4.0 that the tilt adds over 8000 samples, leaving Pt
        // at the sine's peak-to-valley height of 4.
        RoughnessExample.compute(set, RoughnessExample.primary(RoughnessExample.tiltedSine(AMPLITUDE)));
        assertEquals(2 * AMPLITUDE, set.FindByName("Pt").getFValue(), 0.1);
    }

    @Test
    public void findByDescriptionAfterChangelaguageFindsTheNamedParameter() {
        TParameters set = new TRoungnessParameters(TParameters.TstandardType.ANSI);
        // Language 1 switches descriptions to Chinese text, and lookup by that text must return
        // the same object FindByName returns.
        set.changelaguage(1);
        assertSame(set.FindByName("Ra"), set.FindByDescription("Ra－轮廓的算术平均偏差"));
        assertSame(set.FindByName("Rmax"), set.FindByDescription("Rmax－评定长度内，轮廓的最大高度"));
    }

    @Test
    public void unitSystemSwitchChangesThePrintedUnit() {
        TParameters set = roughnessSet(TParameters.TstandardType.ISO1997);
        assertTrue(set.GetPrintStr(3, 24).contains("μm"));
        // Switching units after computing also changes the already computed set: heights print in
        // μin, the spacing RSm in mil, and no μm remains in the printed text.
        set.SetUnitSystem(TParameter.TunitSystem.usenglish);
        assertEquals("μin", set.FindByName("Ra").getFUnitStr());
        assertEquals("mil", set.FindByName("RSm").getFUnitStr());
        String printed = set.GetPrintStr(3, 24);
        assertTrue(printed.contains("μin"));
        assertTrue(!printed.contains("μm"));
    }
}
