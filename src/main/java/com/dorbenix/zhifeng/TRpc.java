/*
 * Counts profile units that fall outside a band of ±FBandWidth×Rz and reports a peak count scaled
 * by cutoffvalue and linesCount. It first computes Rz internally, then builds a compacted profile
 * of the samples beyond the band shifted toward zero. It counts units in that profile with
 * Find.findprofileunit1 and writes a caption that shows the band as a percentage.
 */
package com.dorbenix.zhifeng;

public class TRpc extends TParameter {
	public TRpc() {
		super.setFName("Rpc");
		super.setFCaption("Rpc");
	}

	/**
	 * The band as a fraction of Rz. It is 0 unless it is set, and then every sample is copied
	 * unchanged.
	 */
	private double FBandWidth;

	public double getFBandWidth() {
		return FBandWidth;
	}

	public void setFBandWidth(double bandWidth) {
		FBandWidth = bandWidth;
	}

	@Override
	public void excute(double[] pro, int tempCount, int linesCount) {
		int[] pstart = new int[1];
		int[] xa = new int[1];
		int[] pend = new int[1];
		int[] xdelta = new int[1];
		int[] nvi = new int[1];
		double[] descale1 = new double[1];
		double[] descale2 = new double[1];
		if (IsActive) {
			double result;
			double maxCountx;
			int cnt = tempCount * linesCount;
			result = 0;
			if (cnt == 0) {
				super.setFValue(0);
				return;
			}
			int dcount = tempCount * linesCount;
			Filter.Cal_rv_rp(pro, 0, dcount, descale1, descale2);
			// A private TRz is forced active so that Rz is computed even if the collection's Rz is
			// off.
			TRz MyRz = new TRz();
			MyRz.IsActive = true;
			MyRz.excute(pro, tempCount, linesCount);
			maxCountx = MyRz.getFValue();

			// Example: Rz=4 and FBandWidth=0.05 give a band of ±0.2, and the caption becomes
			// "Rpc(C:±5.00%)".
			maxCountx = FBandWidth * maxCountx;
			super.setFCaption(String.format("%s(C:", this.getFName()) + "±" + String.format("%.2f", FBandWidth * 100) + "%)");

			// Five extra zero slots pad the end so the unit search can run past the last copied
			// sample.
			double[] profile1 = new double[cnt + 5];
			int i;
			for (i = 0; i < cnt; i++)
				profile1[i] = 0;

			int j;
			if (maxCountx != 0) {
				// Writing starts at 1, so profile1[0] stays 0. Only samples outside the band are
				// kept, each moved toward zero by the band width.
				j = 1;
				for (i = 0; i < cnt; i++) {
					if (pro[i] >= maxCountx) {
						profile1[j] = pro[i] - maxCountx;
						j++;
					}
					if (pro[i] <= -maxCountx) {
						profile1[j] = pro[i] + maxCountx;
						j++;
					}
				}
			} else {
				// With no band, samples are copied index for index from 1. pro[0] is dropped and j
				// ends at cnt.
				for (j = 1; j < cnt; j++)
					profile1[j] = pro[j];
			}
			// The search length covers the copied samples plus the padding zeros.
			cnt = j + 5;
			j = 0;
			i = 0;
			while (i < cnt) {
				// Each unit that is found increments j, and the scan resumes at the index the call
				// places in nvi.
				if (Find.findprofileunit1(profile1, i, cnt, pstart, xa, pend, xdelta, nvi, tempCount)) {
					j++;
				} else
					break;
				i = nvi[0];
			}
			Object obj3 = String.format("%s(C:", this.getFName())  + "±";
			super.setFCaption(obj3 + String.format("%.2f", FBandWidth*100)+"%)");
			if (this.cutoffvalue != 0) {
				// Example: 12 units, cutoffvalue 0.8 and 1 line give 12/0.8/1*10 = 150. A zero
				// cutoffvalue leaves the result at 0.
				result = j / cutoffvalue / linesCount * 10.0;
			}
			super.setFValue(result);
		}
	}

	@Override
	public void SetUnitSystem(TunitSystem usm) {
		switch (usm) {
		case usmetric:
			super.setFUnitStr("pks/cm");
			break;
		case usenglish:
			super.setFUnitStr("pks/inch");
			break;
		default:
			break;
		}
	}
}
