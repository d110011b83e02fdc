/*
 * Computes a mean profile-unit height. It runs TRz on the profile, zeroes heights near the mean
 * line in a copy, then walks each line's profile units with Find.findprofileunit and averages
 * their height spans. Each line gives the mean span of its accepted units. The line means are then
 * averaged over all NL lines, and a line with no accepted units adds zero.
 */
package com.dorbenix.zhifeng;

// Rc: mean height of the profile units, averaged over all lines
public class TRC extends TParameter {

	public TRC(){
		super.setFName("Rc");
		super.setFCaption("Rc");
		super.setFUnitStr("\u03bcm");
	}
	
	public void excute(double []profile,int NP,int NL){

		int[] start = new int[1];
		int[] end = new int[1];
		int[] terminal = new int[1];
		int[] starting_previous_peak = new int[1];
		int[] ending_later_peak= new int[1];
		int[] terminal_previous_peak = new int[1];
		int[] beginning = new int[1];
		
		double re; 
		double dr;
		double rsm;
		int scanPixel ;
		int scan;
		int i;
		int s;
		double rc;
		TRz rz = new TRz();
		int begin;
		
		// An access of zero would divide by zero in the width threshold below, so both an inactive
		// call and a zero-access call leave the value unchanged.
		if( (IsActive==false) || (access == 0))
		{
			return ;
		}
		int Ucount = NP*NL;

		scanPixel = Ucount;
		/***************************************************/
		/* 
		Again, call the Rz function 
		*/

		rz.IsActive = true;
		rz.excute(profile,NP,NL);
		if(Ucount == 0){
			super.setFValue(0) ;
			return ;
		}
		double ProfileBuffer [] = new double[scanPixel];
		double TrzBuffer [] = new double[scanPixel];
		/************************************************/
		/* 
		the heights within +-0.05Rz are set to 0, 
		so that they will be ignored while searching the profile units 
		*/

		for(int k=0;k<scanPixel;k++)
		{
			ProfileBuffer[k] = profile[k];
			TrzBuffer[k] = profile[k];
		}

		for(int k=0;k<scanPixel;k++)
		{
			// The factor 0.1/2 makes the dead band five percent of Rz; with Rz of 4, heights
			// between -0.2 and 0.2 become zero.
			if(TrzBuffer[k] >0 && TrzBuffer[k] <rz.getFValue()*0.1/2)
				TrzBuffer[k] = 0;
			if(TrzBuffer[k] <0 && TrzBuffer[k] >-rz.getFValue()*0.1/2 )
			{
				TrzBuffer[k] = 0;
			}
		}
		for( re = 0, i = 0; i < NL; ++i )
		{
			if( rz.getFValue() == 0 )
			{
				continue;
			}

			for( dr = 0, scan = i*NP, s=0 ;
				scan < (i + 1)*NP
				&& Find.findprofileunit(ProfileBuffer, TrzBuffer, i*NP, (i + 1)*NP, scan,(NP*NL), starting_previous_peak,beginning,ending_later_peak,terminal_previous_peak,end,start,terminal,NP)
				; scan = terminal[0])
			{	
				/*当相邻两个peak的间距所包含的点大于1%采样长度时，判断是一个peak*/
				if(terminal[0]-start[0] >= (NP*NL)/access*0.01)
				{
					rsm = Math.abs(profile[beginning[0]]-profile[terminal_previous_peak[0]]);
					dr = dr + rsm;
					s++;
				}
				begin = terminal[0];
			}
			if(s>0)
			{
			dr=dr/s;
			re=re+dr;
			}
		}	
		rc = re/NL;
		super.setFValue(rc)  ; 

	}
	
	
}
