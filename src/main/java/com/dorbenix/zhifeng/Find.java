/*
 * Finds features in a sampled signal and returns their indices through one-element int arrays that
 * serve as out-parameters; the return value tells whether a complete feature was found. Most
 * searches look for peaks, which are stretches above zero between a rising and a falling zero
 * crossing, or villages, which are stretches below zero between a falling and a rising crossing.
 * Some searches stop at EndPos, and others stop at the end of the interval-sized block that holds
 * StartPos. findprofileunit chains the peak and village searches over the signal md, passing each
 * found end index in as the next start, and then maps the bounds onto zero crossings of v.
 */
package com.dorbenix.zhifeng;

public class Find {
	/**
	 * The outputs are set before the range check, so a false return still leaves StartPos and the
	 * block end in them. The block end is the next multiple of interval above StartPos: with
	 * interval 100 and StartPos 250 it is 300, and crossings are tested for i up to 297. The peak
	 * is the first maximum between the rising and falling crossings. If no falling crossing
	 * follows, VillageEndPos holds the index where the scan stopped.
	 */
	public static boolean findnextpeak(double[] temp,int StartPos,int EndPos,int[] VillageStartPos,int[] PeakPos,int[]VillageEndPos,int interval){
		int i,temp4;
		boolean Result=false;
		VillageStartPos[0]=StartPos;
		PeakPos[0]=StartPos;
		VillageEndPos[0]=(StartPos/interval+1)*interval;		
		if ((StartPos<0)||(StartPos>EndPos-2-1)) 
			return Result;
		i=StartPos;
		while (i<=VillageEndPos[0]-1-2)
		{
			if ((temp[i]<=0)&&(temp[i+1]>0))
			{
				VillageStartPos[0]=i;
				// the falling edge is searched from the rising edge on, with the same index
				for (;i<=VillageEndPos[0]-1-2;i++)
					if ((temp[i]>=0)&&(temp[i+1]<0))
					{
						Result=true;
						VillageEndPos[0]=i;
						double temp1=-999999;
						for (temp4=VillageStartPos[0];temp4<=VillageEndPos[0];temp4++)
							if (temp[temp4]>temp1) 
							{
								temp1=temp[temp4];
								PeakPos[0]=temp4;
							}
						return Result;
					}				
			}
			i++;
		}
		VillageEndPos[0]=i;
		return Result;
	}
	
	/**
	 * Here a peak is any point i+1 that is not below its left neighbour and is above its right
	 * one. A candidate is accepted only if it lies at least 1% of interval past StartPos and rises
	 * at least 10% of max-min above the lowest value from StartPos up to it. With interval 1000,
	 * max 2 and min 0, that means 10 samples and a rise of 0.2. NearMinMount is never reset
	 * between candidates, and a false return leaves the last rejected candidate in the outputs.
	 */
	public static boolean findnextpeak2(double[] temp,int StartPos,int EndPos,int[] VillageStartPos,int[] PeakPos,int[]VillageEndPos,int interval,double max,double min){
		int i,j,k;
		double NearMinMount=9999999;
		boolean Result=false;
		VillageStartPos[0]=StartPos;
		PeakPos[0]=StartPos;		
		VillageEndPos[0]=StartPos;
		k=StartPos/interval+1;
		if ((StartPos<0)||(StartPos>EndPos-2-1))
			return Result;
		for (i=StartPos;i<=k*interval-1-2;i++)
			if ((temp[i+2]<temp[i+1])&&(temp[i+1]>=temp[i]))
			{
				PeakPos[0]=i+1;
				VillageEndPos[0]=i+1;
				for (j=VillageStartPos[0];j<=PeakPos[0];j++)
					if (temp[j]<NearMinMount)
						NearMinMount=temp[j];
				if ((PeakPos[0]-VillageStartPos[0]>=0.01*interval)&&(Math.abs(temp[PeakPos[0]]-NearMinMount)>=0.1*(max-min)))									
					return true;
			}
		return Result;
	}
	
	/**
	 * Same search as findnextpeak, but bounded by EndPos, and a peak may also close where the next
	 * value is exactly zero. On failure all outputs stay at StartPos.
	 */
	public static boolean findnextpeak3(double[] temp, int StartPos,
			int EndPos, int[] VillageStartPos, int[] PeakPos,
			int[] VillageEndPos, int interval) {

		boolean result;
		result = false;
		VillageStartPos[0] = StartPos;
		PeakPos[0] = StartPos;
		VillageEndPos[0] = StartPos;
		if ((StartPos >= 0) && (StartPos <= EndPos - 2 - 1)) {
			int i = StartPos;
			while (i <= EndPos - 1 - 2) {
				if ((temp[i] <= 0) && (temp[i + 1] > 0)) {
					VillageStartPos[0] = i;
					for (; i <= EndPos - 1 - 2; i++)
						if ((temp[i] >= 0) && (temp[i + 1] <= 0)) {
							result = true;
							VillageEndPos[0] = i;
							double temp1 = -999999;
							for (int temp4 = VillageStartPos[0]; temp4 <= VillageEndPos[0]; temp4++)
								if (temp[temp4] > temp1) {
									temp1 = temp[temp4];
									PeakPos[0] = temp4;
								}
							return result;
						}
				}
				i++;
			}
		}
		return result;
	}
	
	/**
	 * A peak closes at a single zero sample between a value at or above zero and a value above
	 * zero, as in 0.3, 0, 0.2. VillageEndPos is that zero sample.
	 */
	public static boolean findnextpeak4(double[] temp, int StartPos,
			int EndPos, int[] VillageStartPos, int[] PeakPos,
			int[] VillageEndPos, int interval) {

		boolean result;
		result = false;
		VillageStartPos[0] = StartPos;
		PeakPos[0] = StartPos;
		VillageEndPos[0] = StartPos;
		if ((StartPos >= 0) && (StartPos <= EndPos - 2 - 1)) {
			int i = StartPos;
			while (i <= EndPos - 1 - 2) {
				if ((temp[i] <= 0) && (temp[i + 1] > 0)) {
					VillageStartPos[0] = i;
					for (; i <= EndPos - 1 - 2; i++)
						if ((temp[i] >= temp[i + 1]) && (temp[i + 2] > temp[i + 1]) && (temp[i+1] == 0)) {
							result = true;
							VillageEndPos[0] = i+1;
							double temp1 = -999999;
							for (int temp4 = VillageStartPos[0]; temp4 <= VillageEndPos[0]; temp4++)
								if (temp[temp4] > temp1) {
									temp1 = temp[temp4];
									PeakPos[0] = temp4;
								}
							return result;
						}
				}
				i++;
			}
		}
		return result;
	}
	
	/**
	 * Mirror of findnextpeak for stretches below zero, using the same block end. VillageStartPos
	 * is also read: a negative value is raised to 0, and it stays 0 if no falling crossing is
	 * found. On success, PeakPos is the lowest point of the village.
	 */
	public static boolean findnextvillage(double[] temp, int StartPos,
			int EndPos, int[] VillageStartPos, int[] PeakPos,
			int[] VillageEndPos, int interval) {

		int k = StartPos / interval + 1;
		boolean result = false;
		PeakPos[0] = StartPos;
		VillageEndPos[0] = k * interval;
		int last = VillageEndPos[0] - 1 - 2;
		if (VillageStartPos[0] < 0)
			VillageStartPos[0] = 0;
		if ((StartPos >= 0) && (StartPos <= EndPos - 2 - 1)) {
			int i = StartPos;
			while (i <= last) {
				if ((temp[i] >= 0) && (temp[i + 1] < 0)) {
					VillageStartPos[0] = i;
					for (; i <= last; i++)
						if ((temp[i] <= 0) && (temp[i + 1] > 0)) {
							VillageEndPos[0] = i;
							i = VillageStartPos[0];
							if (i <= VillageEndPos[0]) {
								// the lowest point of the village, the last one on a tie
								double temp1 = 999999;
								for (; i <= VillageEndPos[0]; i++)
									if (temp[i] <= temp1) {
										temp1 = temp[i];
										PeakPos[0] = i;
									}
								return true;
							}
							result = true;
						}
				}
				i++;
			}
			VillageEndPos[0] = i;
			return result;
		}
		return false;
	}	
	
	/**
	 * Bounded by EndPos. The village closes where the signal returns to zero or above, and
	 * VillagePeakPos is the first minimum inside it.
	 */
	public static boolean findnextvillage1(double[] temp, int StartPos,
			int EndPos, int[] VillageStartPos, int[] VillagePeakPos,
			int[] VillageEndPos, int interval) {

		boolean result = false;
		VillageStartPos[0] = StartPos;
		VillagePeakPos[0] = StartPos;
		VillageEndPos[0] = StartPos;
		if ((StartPos >= 0) && (StartPos <= EndPos - 2 - 1)) {
			int i=StartPos;
			while (i<=EndPos-1-2) {
				if ((temp[i]>=0)&&(temp[i+1]<0)){
					VillageStartPos[0]=i;
					for (;i<=EndPos-1-2;i++)
						if ((temp[i]<=0)&&(temp[i+1]>=0)) {
							VillageEndPos[0]=i;
							double temp1=999999;
							for (int temp2=VillageStartPos[0];temp2<=VillageEndPos[0];temp2++)
								if (temp[temp2]<temp1){
									temp1=temp[temp2];
									VillagePeakPos[0]=temp2;
								}
							return true;
						}
				}
				i++;
			}
		}
		return result;
	}

	/**
	 * The sign of md at the first position where it or its successor is nonzero decides the order
	 * of searches. Every path returns at that position, so the loop only skips leading zeros. ps
	 * and pe are then placed on zero crossings of v.
	 */
	public static boolean findprofileunit(double[] v, double[] md, int h,
			int c, int toplimit, int messwert, int[] caddcorr, int[] omd,
			int[] omi, int[] ci, int[] mi, int[] ps, int[] pe, int interval) {
		int temp2, temp4, temp6;
		double temp1, temp3;

		for (temp2 = toplimit; temp2 <= messwert - 2; temp2++) {
			temp1 = -99999;
			temp3 = 99999;
			if (h == toplimit) {
				if ((md[temp2] != 0)
						|| ((md[temp2] == 0) && (md[temp2 + 1] != 0))) {
					// For the first unit, md equal to zero followed by a negative value counts as
					// negative, so the search starts with a peak.
					if ((md[temp2] < 0) || ((md[temp2] == 0) && (md[temp2 + 1] < 0))) {
						ps[0] = toplimit;
						if (!Find.findnextpeak(md, toplimit, messwert, caddcorr,
								omd, omi, interval))
							return false;
						Find.findnextvillage(md, omi[0], messwert, omi, ci, mi,
								interval);
						// pe is the last fall of v from zero or above to below zero before mi, and
						// it drops to ps if there is none.
						for (temp6 = mi[0] - 1; temp6 > ps[0]; temp6--)
							if (v[temp6] >= 0 && v[temp6 + 1] < 0)
								break;
						pe[0] = temp6;
					} else {
						ps[0] = toplimit;
						if (!Find.findnextvillage(md, toplimit, messwert, omi,
								ci, mi, interval))
							return false;
						// mi is passed as both start and end, so it ends holding the end index,
						// which is written last.
						Find.findnextpeak(md, mi[0], messwert, mi, omd, mi,
								interval);
						for (temp4 = omi[0]; temp4 > toplimit; temp4--)
							if (v[temp4] <= 0 && v[temp4 + 1] > 0)
								break;
						ps[0] = temp4;
						for (temp6 = omd[0] - 1; temp6 > ps[0]; temp6--)
							if (v[temp6] <= 0 && v[temp6 + 1] > 0)
								break;
						pe[0] = temp6;
					}
					// highest and lowest point of the profile unit
					for (temp4 = ps[0]; temp4 < pe[0]; temp4++) {
						if (v[temp4] > temp1) {
							temp1 = v[temp4];
							omd[0] = temp4;
						}
						if (v[temp4] < temp3) {
							temp3 = v[temp4];
							ci[0] = temp4;
						}
					}
					return true;
				}
			} else {
				if ((md[temp2] != 0)
						|| ((md[temp2] == 0) && (md[temp2 + 1] != 0))) {
					// For later units the tie case flips: md equal to zero followed by a positive
					// value takes the peak-first branch.
					if (!(md[temp2] < 0 || ((md[temp2] == 0) && (md[temp2 + 1] > 0)))) {
						if (!Find.findnextvillage(md, toplimit, messwert, caddcorr,
								ci, omi, interval))
							return false;
						if (Find.findnextpeak(md, omi[0], messwert, omi,
								omd, mi, interval)) {
							Find.findnextvillage(md, mi[0], messwert, mi, omi,
									mi, interval);
							for (temp4 = caddcorr[0]; temp4 > toplimit; temp4--)
								if (v[temp4] >= 0 && v[temp4 + 1] < 0)
									break;
							ps[0] = temp4;
							for (temp6 = mi[0] - 1; temp6 > ps[0]; temp6--)
								if (v[temp6] >= 0 && v[temp6 + 1] < 0)
									break;
							pe[0] = temp6;
							return true;
						} else if (mi[0] == c) {
							ps[0] = caddcorr[0];
							pe[0] = mi[0];
							for (temp4 = ps[0]; temp4 < pe[0]; temp4++) {
								if (v[temp4] > temp1) {
									temp1 = v[temp4];
									omd[0] = temp4;
								}
								if (v[temp4] < temp3) {
									temp3 = v[temp4];
									ci[0] = temp4;
								}
							}
							return true;
						} else
							return false;
					} else {
						if (!Find.findnextpeak(md, toplimit, messwert, caddcorr, omd,
								omi, interval))
							return false;
						if (Find.findnextvillage(md, omi[0], messwert, omi, ci,
								mi, interval)) {
							Find.findnextpeak(md, mi[0], messwert, mi, omi, mi,
									interval);
							for (temp4 = caddcorr[0]; temp4 > toplimit; temp4--)
								if (v[temp4] <= 0 && v[temp4 + 1] > 0)
									break;
							ps[0] = temp4;
							for (temp6 = mi[0] - 1; temp6 > ps[0]; temp6--)
								if (v[temp6] <= 0 && v[temp6 + 1] > 0)
									break;
							pe[0] = temp6;
							return true;
						} else if (mi[0] == c) {
							ps[0] = caddcorr[0];
							pe[0] = mi[0];
							for (temp4 = ps[0]; temp4 < pe[0]; temp4++) {
								if (v[temp4] > temp1) {
									temp1 = v[temp4];
									omd[0] = temp4;
								}
								if (v[temp4] < temp3) {
									temp3 = v[temp4];
									ci[0] = temp4;
								}
							}
							return true;
						} else
							return false;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * The village search starts at the peak end omi[0] and overwrites it with the village start.
	 */
	public static boolean findprofileunit1(double[] v, int toplimit,
			int messwert, int[] ps, int[] omd, int[] omi, int[] ci,int[] mi, int interval) {
		
		if (findnextpeak3(v,toplimit,messwert,ps,omd,omi,interval)==false)
			return false;
		else
			if (findnextvillage1(v,omi[0],messwert,omi,ci,mi,interval)==false)
				return false;
			else
				return true;
	}	
	
	/**
	 * Bubble sort of Size values starting at StartPos; each pass moves the largest remaining value
	 * to the end of a shrinking range.
	 */
	public static void sortbyascending(double[] tempOrData,int StartPos,int Size){
		double temp1;
		for (int i=StartPos;i<=StartPos+Size-1;i++)
			for (int j=StartPos;j<=StartPos*2+Size-i-1-1;j++)
				if (tempOrData[j]>tempOrData[j+1]){
					temp1=tempOrData[j];
					tempOrData[j]=tempOrData[j+1];
					tempOrData[j+1]=temp1;
				}
	}

	/**
	 * md holds the slope sign of v, which is +1, 0 or -1. Half its change, truncated to an int, is
	 * +1 only at a turn from falling to rising (a valley) and -1 only at a turn from rising to
	 * falling (a peak). After a one-step shift onto the turning sample, valleys are kept only
	 * where v is below zero and peaks only where v is above zero.
	 */
	private void searchpeakvillage(double[] v, int messwert, int size,
			double[] maxdir) {
		int m, i;
		int temp9 = 0;

		int[] md = new int[size];
		int[] md1 = new int[size];
		for (m = messwert; m < size - 1; m++) {
			double temp1 = v[m + 1] - v[m];
			if (temp1 > 0)
				md[m] = 1;
			else if (temp1 == 0)
				md[m] = 0;
			else
				md[m] = -1;
		}

		for (m = 0; m < size - 1; m++) {
			maxdir[m] = (md[m + 1] - md[m]) / 2;

			if (Math.abs(maxdir[m]) == 0) {
				md1[temp9] = m;
				temp9 = temp9 + 1;
			}
		}
		for (i = 0; i < temp9; i = i + 2) {
			maxdir[md1[i]] = maxdir[md1[i]] + maxdir[md1[i + 1]];
			maxdir[md1[i + 1]] = 0;
		}

		for (m = size - 1; m > 1; m--)
			maxdir[m] = maxdir[m - 1];

		maxdir[1] = 0;
		maxdir[size - 1] = 0;
		for (m = 0; m < size; m++) {
			if ((maxdir[m] == 1) && (v[m] >= 0))
				maxdir[m] = 0;
			if ((maxdir[m] == -1) && (v[m] <= 0))
				maxdir[m] = 0;
		}
	}

}
