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
        double result = 0.0;
        if (IsActive) {
            if (nXPoints * nYPoints == 0) {
                super.setFValue(0.0);
            } else {
                for (int i = 0; i <= nYPoints - 1; i++) {
                    double rowMax = -999999.0;
                    double rowMin = 9999990.0;
                    for (int s = i * nXPoints; s < (i + 1) * nXPoints; s++) {
                        if (z[s] > rowMax) {
                            rowMax = z[s];
                        }

                        if (z[s] < rowMin) {
                            rowMin = z[s];
                        }
                    }

                    if (rowMax == -999999.0) {
                        rowMax = 0.0;
                    }

                    if (rowMin == 9999990.0) {
                        rowMin = 0.0;
                    }

                    // For example, row sums 7 and 9 leave 9.
                    if (result < Math.abs(rowMin) + Math.abs(rowMax)) {
                        result = Math.abs(rowMin) + Math.abs(rowMax);
                    }
                }
            }
        }
        // Runs on every call, so an inactive parameter stores 0 instead of returning early as the
        // other parameters here do.
        super.setFValue(result);
    }
}
