/*
 * Computes mean profile-unit width. It runs TRz, zeroes heights within ten percent of Rz in a
 * copy, then walks each line's units with Find.findprofileunit and averages the widths of units
 * wide enough to count.
 */
package com.dorbenix.zhifeng;

public class TRSm extends TParameter {
   
    public TRSm(){
    	super.setFName("RSm");
    	super.setFCaption("RSm");
    	
    }
	
	@Override
	public void excute(double[] profile, int NP, int NL) {
		int[] p3 = new int[1];
		int[] p5 = new int[1];
		int[] start = new int[1];
		int[] end = new int[1];
		int[] terminal = new int[1];
		int[] terminal_previous_peak = new int[1];
		int[] beginning = new int[1];
	    
		double dr,re,rsm;
		int scanPixel ;
		int j;
		int unitStart;
		double []RzBuffer;
		double []TrzBuffer;
		TRz rz = new TRz();
		
		if(IsActive == false)
		{
			return;
		}
		int Ucount = NP*NL;

		scanPixel = Ucount;

		if(Ucount == 0){
			super.setFValue(0);
			return;
		}
		
		 TrzBuffer = new double[scanPixel];
		 RzBuffer = new double[scanPixel];
		
		for(int i=0;i<scanPixel;i++){
			TrzBuffer[i] = profile[i];
			RzBuffer[i] = profile[i];
		}

		// Rz must be computed before the threshold loop, because the dead band is scaled by its
		// value.
		rz.IsActive = true;
		rz.excute(profile, NP, NL);
		
		/* the heights within +-0.1Rz are set to 0, so that they will be ignored */
		for(int i=0;i<scanPixel;i++)
		{
			if(RzBuffer[i] >0 && RzBuffer[i] <rz.getFValue()*0.1)
				RzBuffer[i] = 0;
			if(RzBuffer[i] <0 && RzBuffer[i] > -rz.getFValue()*0.1 )
			{
				RzBuffer[i] = 0;
			}
		}
		 
		for( re = 0,j=0; j < NL; ++j )
		{
			rsm = 0;
			dr = 0;
			for(unitStart=j*NP;
				unitStart < ((j + 1)*NP)
				&& Find.findprofileunit(TrzBuffer,RzBuffer,j*NP,(j + 1)*NP,unitStart,scanPixel,p3,beginning,p5,terminal_previous_peak,end,start,terminal,NP)
				; unitStart = terminal[0])
			{
				// The integer division happens first: with 5000 points and access 5 the limit is
				// 1000*0.01 = 10 points, so narrower units are dropped.
				if(terminal[0]-start[0] >= scanPixel/access*0.01) //filter unreal peak and valley.
				{	
					rsm += Math.abs(terminal[0]-start[0]);
					dr = dr+1;
				}			
			}
			// dr counts accepted units, so widths 30 and 50 give 40; a line with none adds zero
			// but still counts in NL.
			if(dr >= 1)
			{
				re = re+rsm/dr;
			}
		}

		/***** correct the mean value of Rsm by multiplying it with a constant *****/
		super.setFValue(Filter.getCai(NP)*(re/NL));
	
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
