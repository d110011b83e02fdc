/*
 * Numeric routines on sampled waveforms in double arrays: Gaussian band-pass, least-squares
 * detrend, one- and two-direction recursive RC filters, valley-clipped baseline removal, and a
 * fill-rate analysis that fits the flattest section of a threshold curve. All methods are static
 * with no shared state. Callers allocate outputs, and scalar results return through one-element
 * arrays. Composite filters run a low-pass stage, then a high-pass stage on its output, then copy
 * the result shifted left to drop edge samples.
 */
package com.dorbenix.zhifeng;

import java.util.ArrayList;
import java.util.List;

public class Filter {
	/**
	 * 推算填充率
	 * 
	 * @param rk
	 * @param n
	 * @return 填充率
	 */
	public static double Calonetp(double rk, double[] wave, int n) {
		// Share of the first n samples at or above rk; n <= 0 gives 0. Example: wave {1,3,5}, rk
		// 3, n 3 gives 2/3; the float divisor avoids integer division.
		int i = 0, t = 0;
		float temp=(float)n;
		if (n <= 0){
			return 0;
		}
		for (i = 0; i < n; i++) {
			if (wave[i] >= rk) {
				t = t + 1;
			}
		}
		return t/temp;
	}

	/**
	 * 取脉冲波的最大值与最小值
	 * 
	 * @param wave
	 * @param start
	 * @param end
	 * @param Rv
	 * @param Rp
	 */
	public static void Cal_rv_rp(double[] wave, int start, int end, double[] Rv, double[] Rp) {
		int i;
		
		// Peak of [start, end) goes to Rp[0] and valley to Rv[0]; an end of 1 or less reports both
		// as 0.
		if (end > 1) {
			double tempmax = -9999999.0;
			double tempmin = 99999999.0;

			for (i = start; i < end; i++) {
				if (wave[i] > tempmax) {
					tempmax = wave[i];
				}
				if (wave[i] < tempmin) {
					tempmin = wave[i];
				}
			}
			Rp[0] = tempmax;
			Rv[0] = tempmin;
		} else {
			Rp[0] = 0;
			Rv[0] = 0;
		}

	}

	/**
	 * 计算关于阈值的填充率数据
	 * 
	 * @param wave
	 * @param start
	 * @param end
	 * @param xdata
	 * @param ydata
	 * @param fillrate
	 *            填充率
	 * @param Rv
	 *            填充率的范围
	 */
	public static void CalTpData(double[] wave, int start, int end, double[] xdata, double[] ydata, int fillrate,
			double[] Rv) {
		double  StepRate = fillrate;
		double[] Rp = new double[1];
		
		Cal_rv_rp(wave, start, end, Rv, Rp);
		// Rv[0] now holds the peak-to-valley range returned to the caller.
		Rv[0] = Math.abs(Rv[0] - Rp[0]);
		double steprk = Rv[0] / (fillrate - 1);

		// Thresholds fall from peak to valley in fillrate-1 steps, so with 100 entry 0 tests the
		// peak and entry 99 the valley; xdata counts samples 0..end-1, ydata holds i/fillrate.
		for (int i = 0; i < StepRate; i++) {
			xdata[i] = Calonetp(Rp[0] - i * steprk, wave, end);
			ydata[i] = i / StepRate;
		}
		return;
	}

	/**
	 * First index whose value reaches kk, or -1; on the rising xdata curve this acts as a
	 * lower-bound search.
	 */
	private static int findindexbymr(double kk, double[] d) {
		for(int i = 0; i < d.length; i++) {
			if(d[i] >= kk) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 高斯滤波
	 * 
	 * @param Recdata
	 * @param DestData
	 * @param NPoint
	 * @param width
	 */
	public static void DO_Gauss_Filter_L(double[] Recdata, double[] DestData, int startpos, int NPoint, int width) {
		double[] tempdata;
		double tdb;
		int t, i;

		if (NPoint <= 0 || width == 0){
			return;// 检测数据和滤波的宽度
		}

		tempdata = new double[width + 1];// 申请高斯数据

		// 求数据窗口权系数
		double tdca = (double) width / width;
		tdb = 0;
		// tdca is 1, so offsets are whole samples; tdb sums the weights so dividing by it gives
		// unit gain.
		for (i = -width / 2; i <= width / 2; i++) {
			tempdata[i + width / 2] = S_Gauss(width, i * tdca);
			tdb = tdb + tempdata[i + width / 2];
		}
		// 高斯数据过程
		for (i = width / 2; i <= NPoint - width / 2 - 1; i++) {
			tdca = 0;
			for (t = -width / 2; t <= width / 2; t++) {
				tdca = tdca + Recdata[t + i] * tempdata[t + width / 2];
			}
			// Only indices width/2 to NPoint-width/2-1 are written, keeping the window inside the
			// input; other DestData entries keep prior values.
			DestData[i] = tdca / tdb;
		}
	}

	/**
	 * 高斯滤波主函数
	 * 
	 * @param Recdata
	 * @param DestData
	 * @param NPoint_L
	 * @param width_L
	 * @param NPoint_S
	 * @param width_S
	 */
	public static void DO_Gauss_Filter(double[] Recdata, double[] DestData, int startpos_L, int NPoint_L, int width_L,
			int startpos_S, int NPoint_S, int width_S) {
		int i;
		double[] recdata_L = new double[Recdata.length];
		double[] recdata_S = new double[Recdata.length];

		DO_Gauss_Filter_L(Recdata, recdata_L, startpos_L, NPoint_L, width_L);
		// Keeps what the second smoothing removes, so the pair acts as a band-pass.
		DO_Gauss_Filter_S(recdata_L, recdata_S, startpos_S, NPoint_S, width_S);

		// For width_S 10 and NPoint_S 1000, DestData[0..989] takes recdata_S[5..994], exactly the
		// filled range.
		for (i = 0; i < NPoint_S - width_S; i++) {
			DestData[i] = recdata_S[width_S / 2 + i];
		}
	}

	private static void DO_Gauss_Filter_S(double[] Recdata, double[] DestData, int startpos, int NPoint, int width) {

		int i, t;
		double tdca, tdb;
		double[] tempdata;

		if (NPoint <= 0 || width == 0){
			return;
		}
		tempdata = new double[width + 1];

		tdca = (double) width / width;
		tdb = 0;
		for (i = -width / 2; i <= width / 2; i++) {
			tempdata[i + width / 2] = S_Gauss(width, i * tdca);
			tdb = tdb + tempdata[i + width / 2];
		}

		for (i = width / 2; i <= NPoint - width / 2 - 1; i++)
		{
			tdca = 0;
			for (t = -width / 2; t <= width / 2; t++) {
				tdca = tdca + Recdata[t + i] * tempdata[t + width / 2];
			}

			DestData[i] = Recdata[i] - tdca / tdb;
		}
	}

	// S高斯值计算
	private static double S_Gauss(double width, double x) {
		// Gaussian weight with scale tt = width*sqrt(ln2/π), with unit integral; width 10 gives tt
		// ≈ 4.70 and centre weight ≈ 0.213.
		double tt = width * Math.sqrt(Math.log(2) / Math.PI);
		double xt = x / tt;
		return 1 / tt * Math.exp(-Math.PI * xt * xt);
	}

	/**
	 * DP滤波
	 * 
	 * @param Recdata
	 * @param DestData
	 * @param StartPos
	 * @param NPoint
	 * @param width
	 */
	public static void DO_DP_Filter(double[] Recdata, double[] DestData, int StartPos, int NPoint, int width) {
		int i;
		List<Double> tempdata = new ArrayList<Double>();
		double sg2, t, t1, t2, t3, t4;

		sg2 = 0;
		t = 0;
		t1 = 0;
		t2 = 0;
		t3 = 0;
		t4 = 0;
		for (i = 0; i <= NPoint - 1; i++) {
			t = i;
			t1 = Recdata[i];
			sg2 += t;
			t2 += t1;
			t3 += t * t;
			t4 += t * t1;
		}
		// Least-squares line through (i, Recdata[i]) from sg2=Σi, t2=Σy, t3=Σi², t4=Σi·y.
		double a = (t4 - sg2 * t2 / NPoint) / (t3 - sg2 * sg2 / NPoint);
		double b = (t2 - sg2 * a) / NPoint;

		for (t = 0; t <= NPoint - 1; t++) {
			t1 = Recdata[(int) t];
			t1 = t1 - b - a * t;
			tempdata.add(t1);
		}
		// NPoint 100 and width 5 give DestData[0..89] from detrended[5..94].
		for (i = 0; i < NPoint - width * 2; i++) {
			DestData[i] = tempdata.get(i + width);
		}
	}

	/**
	 * RC滤波
	 * 
	 * @param Recdata
	 * @param DestData
	 * @param NPoint
	 * @param width
	 */
	private static void DO_RC_Filter_S(double[] Recdata, double[] DestData, int startpos, int NPoint, int width) {
		int i;
		double CL;
		double[] data = new double[NPoint];

		// Width 5 gives CL 80 and feedback factor 51/109 ≈ 0.47.
		CL = width * 16;
		for (i = 1; i <= NPoint - 1; i++) {
			// Two cascaded high-pass stages on sample differences, so a constant input decays to
			// zero.
			data[i] = ((Recdata[i] - Recdata[i - 1]) * CL + data[i - 1] * (CL - 29)) / (CL + 29);
			DestData[i] = (CL * (data[i] - data[i - 1]) + (CL - 29) * DestData[i - 1]) / (CL + 29);

		}
	}

	private static void DO_RC_Filter_L(double[] Recdata, double[] DestData, int startpos, int NPoint, int width) {

		int n;
		double CL;
		double[] data = new double[NPoint];

		CL = width * 16;
		for (n = 1; n <= NPoint - 1; n++) {
			// Two cascaded low-pass stages; a constant input c settles to c, since 58c/58 = c.
			data[n] = ((Recdata[n] + Recdata[n - 1]) * 29.0 + data[n - 1] * (CL - 29)) / (CL + 29);
			DestData[n] = ((data[n] + data[n - 1]) * 29.0 + (CL - 29) * DestData[n - 1]) / (CL + 29);
		}
	}

	public static void DO_RC_Filter(double[] Recdata, double[] DestData, int startpos_L, int NPoint_L, int width_L,
			int startpos_S, int NPoint_S, int width_S) {

		// 调用低通高通滤波器
		int i;

		double[] recdata_L = new double[Recdata.length];
		double[] recdata_S = new double[Recdata.length];
		DO_RC_Filter_L(Recdata, recdata_L, startpos_L, NPoint_L, width_L);
		DO_RC_Filter_S(recdata_L, recdata_S, startpos_S, NPoint_S, width_S);

		// Drops the first 2*width_S samples while the recursions settle.
		for (i = 0; i < NPoint_S - width_S * 2; i++) {
			DestData[i] = recdata_S[width_S * 2 + i];
		}

	}

	/**
	 * 2RC滤波
	 * 
	 * @param recdata
	 * @param destdata
	 * @param StartPos
	 * @param NPoint
	 * @param width
	 */
	private static void DO_2RC_Filter_S(double[] recdata, double[] destdata, int StartPos, int NPoint, int width) {

		int i;
		double CL;
		double[] data = new double[NPoint];

		CL = width * 16;

		// Forward pass into data, then the same recursion run backward into destdata; destdata[0]
		// and destdata[NPoint-1] are not written.
		for (i = 1; i <= NPoint - 1; i++) {
			data[i] = (CL * (recdata[i] - recdata[i - 1]) + (CL - 29) * data[i - 1]) / (CL + 29);
		}

		for (i = NPoint - 2; i >= 1; i--) {
			destdata[i] = (CL * (data[i] - data[i + 1]) + (CL - 29) * destdata[i + 1]) / (CL + 29);
		}

	}

	private static void DO_2RC_Filter_L(double[] recdata, double[] destdata, int StartPos, int NPoint, int width) {

		int i;
		double CL;
		double[] data = new double[NPoint];

		CL = width * 16;

		for (i = 1; i <= NPoint - 1; i++) {
			data[i] = ((recdata[i] + recdata[i - 1]) * 29.0 + (CL - 29) * data[i - 1]) / (CL + 29);
		}
		for (i = NPoint - 2; i >= 1; i--) {
			destdata[i] = ((data[i] + data[i + 1]) * 29.0 + (CL - 29) * destdata[i + 1]) / (CL + 29);
		}

	}

	public static void DO_2RC_Filter(double[] Recdata, double[] DestData, int startpos_L, int NPoint_L, int width_L,
			int startpos_S, int NPoint_S, int width_S) {
		int i;
		double[] recdata_L = new double[Recdata.length];
		double[] recdata_S = new double[Recdata.length];

		DO_2RC_Filter_L(Recdata, recdata_L, startpos_L, NPoint_L, width_L);
		DO_2RC_Filter_S(recdata_L, recdata_S, startpos_S, NPoint_S, width_S);

		for (i = 0; i < NPoint_S - width_S; i++) {
			DestData[i] = recdata_S[width_S / 2 + i];
		}

	}

	/**
	 * 由填充率曲线的最平缓段计算各项参数
	 * 
	 * @param line
	 * @param tprv
	 */
	public static void CalRkdata(double[] line, int start, int end, double[] tprv, double[] qqq, double[] lll,
			double[] rx1, double[] rx2, double[] P1, double[] P2, double[] range, double[] TPXDATA,
			double[] temptpv) {
		int i, j;
		double st;
		int fillrate = 100;
		double[] tprange = new double[1];
		// TPXDATA[i] is the share of samples above the i-th threshold, temptpv[i] = i/100; both
		// need 101 entries because index 100 is read below. CalTpData fills 0..99; TPXDATA[100] lies
		// past the valley, where every sample counts.
		CalTpData(line, start, end, TPXDATA, temptpv, fillrate, tprange);
		TPXDATA[fillrate] = 1;

		int i0, i1 = 0, i2 = 0, i3;
		double xx1 = 0, xx2 = 0, yy1 = 0, yy2 = 0;
		double bf = 9999999;
		// 寻找斜率最小的区间
		for (i = 0; i < 99; i++) {
			// The index pair whose share grows by 0.4 with the smallest slope marks the flattest
			// section; i3 of -1 ends the search.
			i0 = findindexbymr(TPXDATA[i], TPXDATA);
			i3 = findindexbymr(TPXDATA[i] + 0.4,  TPXDATA);

			if(i0 >= i3) {
				break;
			}
			double slope = Math.abs((temptpv[i3] - temptpv[i0])
					/ (TPXDATA[i3] - TPXDATA[i0]));
			if (slope < bf) {
				i1 = i0 + 1;
				i2 = i3 + 1;
				bf = slope;
			} // endif
		} // endfor
		xx1 = TPXDATA[i1];
		xx2 = TPXDATA[i2];
		yy1 = temptpv[i1];
		yy2 = temptpv[i2];

		// Needs distinct x values and nonzero xx1; otherwise outputs stay untouched.
		if ((xx2 - xx1) * (0 - xx1) != 0) {
			st = (yy2 - yy1) / (xx2 - xx1);

			// Extends the secant to shares 0 and 1, giving depths clamped to [0,1].
			P1[0] = yy1 + (0 - xx1) * st;
			P2[0] = yy1 + (1 - xx1) * st;

			if (P1[0] < 0) {
				P1[0] = 0;
			}
			if (P2[0] < 0) {
				P2[0] = 0;
			}
			if (P1[0] > 1) {
				P1[0] = 1;
			}
			if (P2[0] > 1) {
				P2[0] = 1;
			}

			tprv[0] = Math.abs(P2[0] - P1[0]);

			// Finds the grid cell each depth lies strictly inside; the last match wins, and an
			// exact grid value keeps the earlier index.
			for (i = 0; i < fillrate; i++) {
				if (temptpv[i + 1] > P1[0] && temptpv[i] < P1[0]) {
					i1 = i;
				}
				if (temptpv[i + 1] > P2[0] && temptpv[i] < P2[0]) {
					i2 = i;
				}
			}
			rx1[0] = TPXDATA[i1];
			rx2[0] = TPXDATA[i2];
			P1[0] = temptpv[i1];
			P2[0] = temptpv[i2];

			double qb = 0;
			for(j = 1; j < i1; j++){
				qb += TPXDATA[j] ;
			}

			// Trapezoid area from index 0 to i1 at step 0.01; qqq is the triangle height over base
			// rx1, e.g. area 0.05 and rx1 0.1 give 1.0.
			double tj = (TPXDATA[0] + 2 * qb + TPXDATA[i1]) / 2 * 0.01;
			if (rx1[0] != 0 && rx1[0] != 1 && rx2[0] != 0 && rx2[0] != 1) {
				qqq[0] = tj * 2 / rx1[0];
				double qx = 0;
				for(j = i2 + 1; j < 100; j++){
					qx += 1 - TPXDATA[j];
				}
				lll[0] = (1 - TPXDATA[i2] + 2 * qx + 1 - TPXDATA[100]) / 2 * 0.01 * 2 / (1 - rx2[0]);
				// Scaling by tprange turns depth fractions into waveform units.
				tprv[0] = tprv[0] * tprange[0];
				qqq[0] = qqq[0] * tprange[0];
				lll[0] = lll[0] * tprange[0];
				P1[0] = P1[0] * tprange[0];
				P2[0] = P2[0] * tprange[0];
				range[0] = tprange[0];
			} else {
				tprv[0] = 0;
				qqq[0] = 0;
				lll[0] = 0;
				P1[0] = 0;
				P2[0] = 0;
				range[0] = 0;
			}
		}
	}

	/**
	 * 核密度滤波
	 * 
	 * @param Recdata
	 * @param DestData
	 * @param StartPos
	 * @param NPoint
	 * @param width
	 */
	public static void DO_Rk_Filter(double[] Recdata, double[] DestData, int StartPos, int NPoint, int width) {
		int i;
		double[] recData = new double[NPoint];
		double[] tempdata = new double[NPoint];
		double[] tempdata2 = new double[NPoint];
		List<Double> tempdata3 = new ArrayList<Double>();

		for (i = 0; i < NPoint; i++) {
			recData[i] = Recdata[i];
		}

		// 先高斯滤波
		DO_Gauss_Filter_L(recData, tempdata, StartPos, NPoint, width);

		// 低于滤波结果的点取滤波值
		for (i = 0; i < NPoint; i++) {
			// Raising low points to the smooth curve keeps deep valleys from dragging the second
			// smoothing down.
			if (recData[i] - tempdata[i] < 0) {
				recData[i] = tempdata[i];
			}
		}
		DO_Gauss_Filter_L(recData, tempdata2, StartPos, NPoint, width);

		// 原始数据减去基线
		for (i = 0; i < NPoint; i++) {
			tempdata3.add(Recdata[i] - tempdata2[i]);
		}

		// Width 10 gives DestData[i] = tempdata3[5+i].
		for (i = 0; i < NPoint - width; i++) {
			DestData[i] = tempdata3.get(width / 2 + i);
		}
	}

	/**
	 * Unlisted rates, like 1000, return 0.
	 */
	public static double getCai(int rate) {
		switch (rate) {
		case 0:
			return 0;
		case 320:
			return 0.00025;
		case 500:
			return 0.0005;
		case 1600:
			return 0.0005;
		case 2500:
			return 0.001;
		default:
			return 0;
		}

	}

}
