/*
 * Finds the highest peak in each line through Find.findnextpeak and stores the largest absolute
 * peak over all lines, rather than the mean over lines that TRp computes. An empty profile stores
 * 0.
 */
package com.dorbenix.zhifeng;

public class TRpANSI extends TParameter {
	public TRpANSI() {
		super.setFName("Rp(ANSI)");
		super.setFCaption("Rp(ANSI)");
	}

	@Override
	public void excute(double[] pro, int tempCount, int linesCount) {
		int[] ntopi = new int[1];
		int[] x1 = new int[1];
		int[] ntrovi = new int[1];
		if (IsActive) {
			int i, j;
			double result = 0;
			int cnt = tempCount * linesCount;
			if (cnt != 0) {
				for (i = 0; i < linesCount; i++) {
					j = i * tempCount;
					double dmax = -9999999;
					while (j < (i + 1) * tempCount) {
						// Each successful call reports the peak sample in x1 and the index to
						// resume from in ntrovi. The search is bounded by the full count cnt, not
						// by the end of the line.
						if (Find.findnextpeak(pro, j, cnt, ntopi, x1, ntrovi, tempCount)) {
							if (pro[x1[0]] > dmax) {
								dmax = pro[x1[0]];
							}
							j = ntrovi[0];
						} else {
							// When no further peak is found, the scan of this line stops.
							break;
						}
					}
					// A line with no peak counts as 0.
					if (dmax == -9999999)
						dmax = 0;
					if (Math.abs(dmax) > result)
						result = Math.abs(dmax);
				}
				super.setFValue(result);
			} else
				super.setFValue(0);
		}
	}
}
