/*
 * Computes Ra as the mean absolute height over all NP*NL points taken together rather than line by
 * line, or zero when there are none.
 */
package com.dorbenix.zhifeng;

    public class TRa extends TParameter {
	
    public TRa(){
		super.setFName("Ra");
	    super.setFCaption("Ra");
	    super.setFUnitStr("\u03bcm");
	}
	
	public void excute(double []profile,int NP,int NL){
	     int Ucount;
	     int i;
	     double  ra;

		if(IsActive == false)
		{
			return ;
		}
		Ucount = NP*NL;

		ra = 0;
	    
		if(Ucount != 0){
			for(i=0;i<Ucount;i++)
			{
				ra=ra+Math.abs(profile[i]);
			}
			super.setFValue(ra/Ucount);
		}else{
			super.setFValue(0) ;
		}
	
	}
	
}
