/*
 * Computes the developed length of the profile by summing the lengths of straight segments between
 * samples. The vertical rise of each segment comes from a difference estimate and the horizontal
 * run from the sample spacing. The total covers all lines together and is not averaged.
 */
package com.dorbenix.zhifeng;

public class TRlo extends TParameter {
	public TRlo() {
		super.setFName("Rlo");
		super.setFCaption("Rlo");
	}

	@Override
	public void excute(double[] pro, int tempCount, int linesCount) {
		if (IsActive) {
			double dc;
			int dcount = tempCount * linesCount;
			int k;
			double[] prof = null;
			double result = 0;
			if (dcount != 0) {
				prof = new double[dcount];
				// prof[k-1] is the central difference at sample k, halved to match a one-sample
				// step.
				for (k = 1; k <= dcount - 2; k++) {
					prof[k - 1] = (pro[k + 1] - pro[k - 1]) / 2;
				}
				// The last difference slot uses a forward difference. prof[dcount-1] is never
				// filled or read.
				prof[dcount - 2] = pro[dcount - 1] - pro[dcount - 2];
				for (k = 0; k <= dcount - 2; k++) {
					dc = 1000 * cutoffvalue / tempCount; // 采样间距
					// Each term is the hypotenuse of one step of length dc and rise prof[k].
					result = result	+ Math.sqrt(dc * dc + prof[k] * prof[k]);
				}
				super.setFValue(result);
			} else
				super.setFValue(0);
		}
	}
}
