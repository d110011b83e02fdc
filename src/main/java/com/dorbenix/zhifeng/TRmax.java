/*
 * Finds, for each line, the highest peak and the lowest valley using Find's peak and valley
 * walkers. It stores the largest value of |valley|+|peak| over all lines. The value is written
 * even when the parameter is inactive, in which case it is 0.
 */
package com.dorbenix.zhifeng;

public class TRmax extends TParameter {
	public TRmax() {
		super.setFName("Rmax");
		super.setFCaption("Rmax");
	}

	@Override
	public void excute(double[] pro, int tempCount, int linesCount) {
		double result = 0;
		if (IsActive) {
			int cnt = tempCount * linesCount;
			if (cnt == 0) {
				super.setFValue(0);
				return;
			}
			// Single-element arrays act as output slots for Find. xa and xdelta give the extreme
			// sample, and ntrovi and ndvi give where the next search resumes.
			int[] ntopi = new int[1];
			int[] ntrovi = new int[1];
			int[] nbotveei = new int[1];
			int[] ndvi = new int[1];
			int[] xa = new int[1];
			int[] xdelta = new int[1];
			// 求峰号和峰顶值
			int i, j, k;
			for (i = 0; i < linesCount; i++) {
				j = i * tempCount;
				k = j;
				double dmax = -999999;
				double dmin = 9999999.0;
				while (j < (i + 1) * tempCount - 1) {
					if (Find.findnextpeak(pro, j, cnt, ntopi, xa, ntrovi, tempCount)) {
						if (pro[xa[0]] > dmax) {
							dmax = pro[xa[0]];
						}
						j = ntrovi[0];
					} else
						break;
				}
				if (dmax == -999999) {
					dmax = 0;
				}
				// 谷号和谷底值
				j = k;
				while (j < (i + 1) * tempCount - 1) {
					if (Find.findnextvillage(pro, j, cnt, nbotveei,
							xdelta, ndvi, tempCount)) {						
						if (pro[xdelta[0]] < dmin) {
							dmin = pro[xdelta[0]];
						}
						j = ndvi[0];
					} else
						break;
				}
				if (dmin == 9999999.0) {
					dmin = 0;
				}
				// Example: a line whose peak is 3 and valley is -2 gives 5, and the largest such
				// sum over the lines wins.
				if (result < Math.abs(dmin) + Math.abs(dmax)) {
					result = Math.abs(dmin) + Math.abs(dmax);
				}
			}
		}
		super.setFValue(result);
	}
}
