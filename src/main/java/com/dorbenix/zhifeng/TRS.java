/*
 * Measures mean peak spacing. For each line it finds the highest peak and the lowest valley,
 * collects positions of peaks judged against those two levels by Find.findnextpeak2, and averages
 * the gaps between neighbours.
 */
package com.dorbenix.zhifeng;

public class TRS extends TParameter{

	public TRS(){
		super.setFName("RS");
		super.setFCaption("RS");
		
	}
	public void excute(double []profile,int NP,int NL){
		/***************************************************/
		int[] tectum = new int[1];
		int[] trough = new int[1];
		int[] maximum = new int[1];
		int[] minimum = new int[1];
		int[] start = new int[1];
		int[] nextone = new int[1];
		
		int Ucount;
		int amount;
		int fi;
		double p1,p3;
		double RS,dp;
		int peak_count;

		if(IsActive == false)
		{
			return;
		}
		Ucount = NP*NL;

		amount=Ucount;
		int I_temp[] = new int[amount];

		if(Ucount == 0){
			super.setFValue(0);
			return;
		}
		RS = 0;
	
		for(int i=0;i<NL;i++){
		
			fi = i*NP;
			for(int k=0;k<amount;k++){
				I_temp[k] = 0;
			}
			p1 = -999999999.0;p3 = 99999999.0;
			for(int findany= fi;findany<(i+1)*NP-1 && Find.findnextpeak(profile,findany,amount,nextone,tectum,start,NP);findany=start[0]){
				if(profile[tectum[0]] > p1){
					p1 = profile[tectum[0]];
				}
			}

			for(int findval= fi;findval<(i+1)*NP-1 && Find.findnextvillage(profile,findval,amount,maximum,trough,minimum,NP);findval=minimum[0]){
				if(profile[trough[0]] < p3){
					p3 = profile[trough[0]];
				}
			}

			// The sentinels survive only when no peak or valley was found, so such a line is
			// searched against zero.
			if(p1 == -999999999.0)
			{
				p1 = 0;
			}
			if(p3 == 99999999.0)
			{
				p3 = 0;
			}
	
			// positions of the peaks between p1 and p3, their mean spacing is the RS of this line
			peak_count = 0;
			dp = 0;
			for(int nextpeak=fi;nextpeak<NP*(i+1) && Find.findnextpeak2(profile,nextpeak,amount,nextone,tectum,start,amount/access,p1,p3);nextpeak = start[0]){
				I_temp[peak_count] = tectum[0];
				peak_count++;
			}
			if(peak_count > 1){
				for(int j=0;j<=peak_count-2;j++){
					// Summing neighbour gaps gives the last position minus the first; peaks at 10,
					// 40 and 100 give dp 90 and a mean spacing of 45 points.
					dp = dp+(I_temp[j+1]- I_temp[j]);
				}
        			
				RS = RS+ dp/(peak_count-1);
			}
		}
		
		// The sum of line means is divided by NL and scaled by Filter.getCai(NP); lines with fewer
		// than two peaks add zero.
		super.setFValue( RS/NL*Filter.getCai(NP));
		
	}
	@Override
	public void SetUnitSystem(TunitSystem us) {
		switch(us)
		{
		case usmetric:
			super.setFUnitStr("mm");
			break;
		case usenglish:
			super.setFUnitStr("mil");
			break;
		}
	}
}
