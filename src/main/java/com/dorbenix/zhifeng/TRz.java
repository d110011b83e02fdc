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
                double rowMax = -999999.0;

                for (int j = i * nXPoints; j < (i + 1) * nXPoints; j++) {
                    if (z[j] > rowMax) {
                        rowMax = z[j];
                    }
                }

                if (rowMax == -999999.0) {
                    rowMax = 0.0;
                }

                double rowMin = 9999990.0;
                for (int j = i * nXPoints; j < (i + 1) * nXPoints; j++) {
                    if (z[j] < rowMin) {
                        rowMin = z[j];
                    }
                }

                if (rowMin == 9999990.0) {
                    rowMin = 0.0;
                }

                // For example, a row ranging from -2 to 5 adds 2 + 5 = 7 before the division by
                // the row count.
                fValue = fValue + Math.abs(rowMin) + Math.abs(rowMax);
            }

            fValue = fValue / nYPoints;
            super.setFValue(fValue);
        }
    }
}
