/*
 * Computes the mean over lines of each line's highest sample, taken as an absolute value. An empty
 * profile stores 0, and an inactive parameter leaves the value unchanged.
 */
package com.dorbenix.zhifeng;

public class TRp extends TParameter {
	public TRp() {
		super.setFName("Rp");
		super.setFCaption("Rp");
	}

	@Override
	public void excute(double[] pro, int tempCount, int linesCount) {
		if (IsActive) {
			double result = 0;
			if ((tempCount * linesCount) != 0) {
				int i = 0, j = 0;
				while (i < linesCount) {
					j = i * tempCount;
					double maxValue = -9999999.0;
					while (j < (i + 1) * tempCount) {
						if (pro[j] > maxValue) {
							maxValue = pro[j];
						}
						j++;
					}
					if (maxValue == -9999999.0) {
						maxValue = 0;
					}
					// The absolute value means that a line lying wholly below zero still adds a
					// positive height.
					result = result + Math.abs(maxValue);
					i++;
				}
				super.setFValue(result / linesCount);
			} else
				super.setFValue(0);
		}
	}
}
