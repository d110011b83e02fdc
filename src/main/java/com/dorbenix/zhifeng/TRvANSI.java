/*
 * For each row, finds the lowest value among the valleys reported by Find.findnextvillage. Stores
 * the largest absolute row minimum over the whole grid rather than an average, and stores 0 for an
 * empty grid.
 */
package com.dorbenix.zhifeng;

public class TRvANSI extends TParameter {

    public TRvANSI() {
        super.setFName("Rv(ANSI)");
        super.setFCaption("Rv(ANSI)");
    }

    @Override
    public void excute(double[] z, int nXPoints, int nYPoints) {
        double fValue;
        int[] nLeft = new int[1];
        int[] nValley = new int[1];
        int[] nRight = new int[1];

        if (!IsActive) {
            return;
        }

        int nPtsCount = nXPoints * nYPoints;
        if (nPtsCount == 0) {
            super.setFValue(0.0);
        } else {
            double fMin;
            fValue = 0.0;
            for (int i = 0; i < nYPoints; i++) {
                fMin = 999999.0;
                int s = i * nXPoints;

                // Each hit moves the start to nRight[0], so the walk goes valley by valley until
                // the search fails or the start reaches the row's last point.
                while ((s < (i + 1) * nXPoints - 1) && (Find.findnextvillage(z, s, nPtsCount, nLeft, nValley, nRight, nXPoints))) {
                    if (z[nValley[0]] < fMin) {
                        fMin = z[nValley[0]];
                    }

                    s = nRight[0];
                }
                // A row with no valley counts as 0.
                if (fMin == 999999.0) {
                    fMin = 0.0;
                }
                fMin = Math.abs(fMin);
                // For example, row minima -2 and -5 store 5.
                if (fValue < fMin) {
                    fValue = fMin;
                }
            }
            super.setFValue(fValue);
        }
    }
}
