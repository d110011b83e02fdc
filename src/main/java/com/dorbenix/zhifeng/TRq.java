/*
 * Computes the root mean square of each row of the grid and stores the mean of these row values.
 * An empty grid stores 0, and an inactive parameter returns without storing.
 */
package com.dorbenix.zhifeng;

public class TRq extends TParameter {

    public TRq() {
        super.setFName("Rq");
        super.setFCaption("Rq");
    }

    @Override
    public void excute(double[] z, int nXPoints, int nYPoints) {
        double d;
        double f;
        if (!IsActive) {
            return;
        }
        d = nXPoints * nYPoints;
        if (d == 0) {
            super.setFValue(0.0);
        } else {
            f = 0;
            for (int i = 0; i <= nYPoints - 1; i++) {
                d = 0;

                for (int s = i * nXPoints; s <= (i + 1) * nXPoints - 1; s++) {
                    d = d + z[s] * z[s];
                }

                // For example, a row of 3, -3, 0, 0 gives sqrt(18 / 4), about 2.12.
                f = f + Math.sqrt(d / nXPoints);
            }

            f = f / nYPoints;
            super.setFValue(f);
        }
    }
}
