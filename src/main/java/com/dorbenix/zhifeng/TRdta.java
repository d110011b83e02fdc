/*
 * Computes mean absolute slope with a seven-point difference, dividing by the point spacing
 * cutoffvalue/NP and scaling by Filter.getCai(NP).
 */
package com.dorbenix.zhifeng;

public class TRdta extends TParameter{
	
	public TRdta(){
		super.setFName("Rda");
	    super.setFUnitStr("");
	    super.setFCaption("Rda");
	}

	@Override
	public void excute(double[] profile, int NP, int NL) {
		double rdta = 0;
		double slope;
		int Ucount;	
		if(IsActive)
		{
			Ucount = NP*NL;
			if(Ucount == 0){
				super.setFValue(0) ;	
			}
			// sum of the absolute slopes from a seven-point difference
			for(int i=3;i<=Ucount-4;i++){
			    // The first three and last three points lack full neighbours, so i runs from 3 to
			    // Ucount-4.
			    slope =  profile[i+3]-9.0*profile[i+2]+45.0*profile[i+1]-45.0*profile[i-1]+9.0*profile[i-2]-profile[i-3];
			    rdta += Math.abs(slope/(cutoffvalue*60.0/NP));
			}
		}
		else
		{
			return;
		}
		super.setFValue(rdta/(Ucount-6)*Filter.getCai(NP)); 
		
	}

}
