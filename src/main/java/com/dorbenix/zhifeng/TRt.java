/*
 * Stores the sum of the absolute largest and absolute smallest heights found by scanning the grid.
 * An empty grid stores 0, and an inactive parameter returns without storing.
 */
package com.dorbenix.zhifeng;

public class TRt extends TParameter {

    public double rtvalue;

    public TRt() {
        super.setFName("Rt");
        super.setFCaption("Rt");
    }

    @Override
    public void excute(double[] z, int nXPoints, int nYPoints) {
        if (!IsActive) {
            return;
        }
        double fMax = -999999.0 * 10;
        double fMin = 99999999.0;
        int nCount = nXPoints * nYPoints;
        if (nCount == 0) {
            super.setFValue(0.0);
        } else {
            for (int i = 0; i < nCount; i++) {
                if (z[i] > fMax) {
                    fMax = z[i];
                }

                if (z[i] < fMin) {
                    fMin = z[i];
                }
            }

            // Extremes 4 and -3 give 4 + 3 = 7. Extremes 4 and 1 give 5, because both are taken as
            // absolute values.
            super.setFValue(Math.abs(fMax) + Math.abs(fMin));
        }
    }
}
