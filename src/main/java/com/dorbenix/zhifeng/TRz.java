/*
 * For each row, adds the absolute highest and absolute lowest heights, then averages these sums
 * over all rows. An empty grid stores 0, and an inactive parameter returns without storing.
 */
package com.dorbenix.zhifeng;

public class TRz extends TParameter {

    public TRz() {
        super.setFName("Rz");
        super.setFCaption("Rz");
    }

    @Override
    public void excute(double[] z, int nXPoints, int nYPoints) {
        double fValue;
        double d;
        if (!IsActive) {
            return;
        }
        fValue = nXPoints * nYPoints;
        if (fValue == 0) {
            super.setFValue(0.0);
        } else {
            fValue = 0.0;
            for (int i = 0; i <= nYPoints - 1; i++) {
                // Sentinel for the row maximum; if no sample exceeds it, the row's high part
                // counts as 0.
                double d1 = -999999.0;

                double d2 = i * nXPoints;
                for (; d2 < (i + 1) * nXPoints; d2++) {
                    if (z[(int) d2] > d1) {
                        d1 = z[(int) d2];
                    }
                }

                if (d1 == -999999.0) {
                    d1 = 0.0;
                }

                // d2 is reused here: after indexing the maximum scan, it now holds the running
                // minimum, starting from its own sentinel.
                d2 = 9999990.0;
                d = i * nXPoints;
                for (; d < (i + 1) * nXPoints; d++) {
                    if (z[(int) d] < d2) {
                        d2 = z[(int) d];
                    }
                }

                if (d2 == 9999990.0) {
                    d2 = 0.0;
                }

                // For example, a row ranging from -2 to 5 adds 2 + 5 = 7 before the division by
                // the row count.
                fValue = fValue + Math.abs(d2) + Math.abs(d1);
            }

            fValue = fValue / nYPoints;
            super.setFValue(fValue);
        }
    }
}
