/*
 * Computes mean skewness: for each line, the mean cubed height over the cube of the
 * root-mean-square height, averaged over all lines.
 */
package com.dorbenix.zhifeng;

public class TRSk extends TParameter {
	
    public TRSk(){
    	super.setFName("Rsk");
    	super.setFCaption("Rsk");
    }
	
	public void excute(double []profile,int NP,int NL){
	
		double rsk;
		double rk,rq;
		int count;

		if(IsActive == false)
		{
			return ;
		}
		
		count = NP*NL;
		
		if(count == 0){
			super.setFValue(0.0);
			return;
		}
		rk = rq =rsk =  0;
		for(int j=0;j<NL;j++){
			rk = 0;
			rq = 0;
			for(int i =j*NP;i<(j+1)*NP;i++){
				rk = rk+profile[i]*profile[i]*profile[i];
				rq = rq + profile[i]*profile[i];
			}
			rk = rk/NP;
			rq = rq/NP;    
			rq = Math.sqrt(rq);
			// A flat line with Rq of zero is skipped, yet it still counts in the NL divisor.
			if(rq != 0){
				rsk = rsk +rk/(rq*rq*rq);
			}
		}
		super.setFValue( rsk/NL);
		
	}
	@Override
	public void SetUnitSystem(TunitSystem us) {
		super.setFUnitStr("");
	}

}
