/*
 * For each row, sums the absolute highest and absolute lowest heights, and keeps the largest such
 * sum over all rows.
 */
package com.dorbenix.zhifeng;

public class TRz1max extends TParameter {

    public TRz1max() {
        super.setFName("Rz1max");
        super.setFCaption("Rz1max");
    }

    @Override
    public void excute(double[] z, int nXPoints, int nYPoints) {
        // Starts at 0, so an empty grid and an inactive parameter both reach the final store with
        // 0.
        double d = 0.0;
        if (IsActive) {
            if (nXPoints * nYPoints == 0) {
                super.setFValue(0.0);
            } else {
                for (int i = 0; i <= nYPoints - 1; i++) {
                    double d1 = -999999.0;
                    double d2 = 9999990.0;
                    for (int s = i * nXPoints; s < (i + 1) * nXPoints; s++) {
                        if (z[s] > d1) {
                            d1 = z[s];
                        }

                        if (z[s] < d2) {
                            d2 = z[s];
                        }
                    }

                    if (d1 == -999999.0) {
                        d1 = 0.0;
                    }

                    if (d2 == 9999990.0) {
                        d2 = 0.0;
                    }

                    // For example, row sums 7 and 9 leave 9.
                    if (d < Math.abs(d2) + Math.abs(d1)) {
                        d = Math.abs(d2) + Math.abs(d1);
                    }
                }
            }
        }
        // Runs on every call, so an inactive parameter stores 0 instead of returning early as the
        // other parameters here do.
        super.setFValue(d);
    }
}
