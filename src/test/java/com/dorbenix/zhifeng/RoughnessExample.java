/*
 * The roughness library on a profile of its own: a sine of amplitude 2 μm and wavelength 0.1 mm
 * on a slight tilt, sampled every 0.5 μm over six 0.8 mm cutoffs. Filter's Gaussian filter gives
 * the roughness profile of five cutoffs (1600 points each) and its detrend filter the primary
 * profile; the ISO1997 roughness and profile parameters are computed and printed.
 * Run: mvn -q test -Dtest=RoughnessExample
 */
package com.dorbenix.zhifeng;

import org.junit.Test;

public class RoughnessExample {
    static final int POINTS = 1600, CUTOFFS = 5;

    static double[] tiltedSine(double amplitude) {
        double[] raw = new double[POINTS * (CUTOFFS + 1)];
        for (int i = 0; i < raw.length; i++) {
            raw[i] = amplitude * Math.sin(2 * Math.PI * i / 200) + 0.0005 * i;
        }
        return raw;
    }

    static double[] roughness(double[] raw) {
        double[] roughness = new double[raw.length];
        Filter.DO_Gauss_Filter(raw, roughness, 0, raw.length, 5, 0, raw.length, POINTS);
        return roughness;
    }

    static double[] primary(double[] raw) {
        double[] primary = new double[raw.length];
        Filter.DO_DP_Filter(raw, primary, 0, raw.length, POINTS / 2);
        return primary;
    }

    static void compute(TParameters set, double[] profile) {
        for (int i = 0; i < set.getNum(); i++) {
            set.GetByIndex(i).IsActive = true;
        }
        set.access = CUTOFFS;
        set.cutoffvalue = 0.8;
        set.SetUnitSystem(TParameter.TunitSystem.usmetric);
        set.ExcuteAll(profile, POINTS, CUTOFFS);
    }

    @Test
    public void run() {
        double[] raw = tiltedSine(2.0);
        TParameters[] sets = {new TRoungnessParameters(TParameters.TstandardType.ISO1997),
                new TProfileParameters(TParameters.TstandardType.ISO1997)};
        compute(sets[0], roughness(raw));
        compute(sets[1], primary(raw));
        for (TParameters set : sets) {
            System.out.println(set.getFCaption());
            System.out.println(" " + set.GetPrintStr(3, 24));
        }
    }
}
