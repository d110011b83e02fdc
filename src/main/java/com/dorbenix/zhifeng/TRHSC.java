/*
 * Counts the peaks that rise above a band below the highest point. It finds the profile extremes
 * and places the band bottom FBandWidth of the peak-to-valley range under the maximum. It then
 * shifts the profile so that level is zero and counts peaks with Find.findnextpeak3.
 */
package com.dorbenix.zhifeng;

public class TRHSC extends TParameter {
    
	/**
	 * A fraction of the range, not a percent; the caption shows it multiplied by 100.
	 */
	private double FBandWidth ; 
	
	public TRHSC(){
		super.setFName("RHSC");
		super.setFCaption("RHSC");	
	}
	
	public double getFBandWidth() {
		return FBandWidth;
	}

	public void setFBandWidth(double FBandWidth) {
		this.FBandWidth = FBandWidth;
	}

	public void excute(double[] profile, int NP, int NL) {
		int[] start = new int[1];
		int[] terminal = new int[1];
		int[] terminal_previous_peak = new int[1];
		int[] beginning = new int[1];
		
		double rp,rv;
		double bottom;
		int peak_count;
		
		double []BandBuffer1 = new double[1];
		double []BandBuffer2 = new double[1];
		
		double [] Y;
		
		int profileValuePixel;
		

		if(IsActive == false)
		{
			return ;
		}
		
		profileValuePixel= NP*NL;
	
		
		if(profileValuePixel == 0)
		{
			super.setFValue(0);
			return ;
		}
		
		/***************************************************/
		/* get the rp and the rv, actually the maximum value and the minimum value of the measured surface*/			
			Filter.Cal_rv_rp(profile, 0, profileValuePixel, BandBuffer1, BandBuffer2);
			rp = BandBuffer2[0];
			rv = BandBuffer1[0];
			// With rp 2, rv -2 and FBandWidth 0.25, bottom is 2 - 0.25*4 = 1.
			bottom = rp-FBandWidth*(rp-rv);
		/**************************************************/
		/* disp the information so that you can be sure which 
		band of the peaks you will choose 
		*/	
			super.setFCaption(String.format("%s(C:", super.getFName()) + String.format("%.2f",FBandWidth*100) +"%)");
			
		/*************************************************/	
		/* CREATE Y, the profile shifted so that the bottom of the band is 0 */
		
			Y = new double[profileValuePixel];
		
			for(int i=0;i<profileValuePixel;i++)
			{
				Y[i] = profile[i]-bottom ;//+表峰高，-表深度
			}
			
		/***********************************************/
	
		for(peak_count = 0, start[0] = 0;
			start[0] < profileValuePixel && Find.findnextpeak3(Y,start[0],profileValuePixel,terminal,terminal_previous_peak,beginning, NP)
			;)
		{
			peak_count++;
			// Each search restarts from the beginning index returned for the last peak; the loop
			// ends when no further peak is found or the start passes the end.
			start[0] = beginning[0];
		}	
		
		super.setFValue(peak_count);
		
	}
	@Override
	public void SetUnitSystem(TunitSystem us) {
		switch(us)
		{
		case usmetric:
			super.setFUnitStr("pks");
			break;
		case usenglish:
			super.setFUnitStr("pks");
			break;
		}
	}

}
