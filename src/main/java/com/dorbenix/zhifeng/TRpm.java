/*
 * Averages, over all rows of an nXPoints by nYPoints height grid, the absolute value of the
 * highest peak found in each row. Each row is walked peak by peak through Find.findnextpeak, and
 * the result is stored with setFValue.
 */
package com.dorbenix.zhifeng;

public class TRpm extends TRp {

    public TRpm() {
        super.setFName("Rpm");
        super.setFCaption("Rpm");
    }

    @Override
    public void excute(double[] z, int nXPoints, int nYPoints) {
        double fValue;
        int[] nLeft = new int[1];
        int[] nPeak = new int[1];
        int[] nRight = new int[1];

        if (!IsActive) {
            return;
        }
        int nPtsCount = nXPoints * nYPoints;
        if (nPtsCount == 0) {
            super.setFValue(0.0);
        } else {
            double fMax;
            fValue = 0.0;
            for (int i = 0; i < nYPoints; i++) {
                // Sentinel for the row maximum; if no peak raises it, the row adds 0 to the sum.
                fMax = -999999.0 * 10;
                int s = i * nXPoints;

                // A call that returns true is followed by reads of nPeak[0] and nRight[0], which
                // the one-element arrays carry back from Find.findnextpeak.
                while ((s < (i + 1) * nXPoints) && (Find.findnextpeak(z, s, nPtsCount, nLeft, nPeak, nRight, nXPoints))) {
                    if (z[nPeak[0]] > fMax) {
                        fMax = z[nPeak[0]];
                    }

                    // The next search resumes at nRight[0], past the peak just read.
                    s = nRight[0];
                }

                if (fMax == -999999.0 * 10) {
                    fMax = 0.0;
                }
                fValue += Math.abs(fMax);
            }

            // For example, rows with maxima 3 and -1 give (|3| + |-1|) / 2 = 2.
            fValue = fValue / nYPoints;
            super.setFValue(fValue);
        }
    }
}
