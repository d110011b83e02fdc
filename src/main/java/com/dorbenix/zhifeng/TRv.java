/*
 * Averages, over all rows, the absolute value of each row's lowest height. An empty grid stores 0,
 * and an inactive parameter returns without storing.
 */
package com.dorbenix.zhifeng;

public class TRv extends TParameter {

    public TRv() {
        super.setFName("Rv");
        super.setFCaption("Rv");
    }

    @Override
    public void excute(double[] z, int nXPoints, int nYPoints) {
        if (!IsActive) {
            return;
        }
        double d = 0.0;
        if (nXPoints * nYPoints == 0) {
            super.setFValue(d);
            return;
        }

        double f = 0.0;

        for (int i = 0; i <= nYPoints - 1; i++) {
            d = 999999.0;

            for (int s = i * nXPoints; s < (i + 1) * nXPoints; s++) {
                if (z[s] < d) {
                    d = z[s];
                }
            }

            // If the start value is unchanged, nothing lower was seen, and the row adds 0.
            if (d == 999999.0) {
                d = 0.0;
            }

            f = f + Math.abs(d);
        }

        // For example, row minima -2 and -4 give (2 + 4) / 2 = 3.
        f = f / nYPoints;
        super.setFValue(f);
    }
}
