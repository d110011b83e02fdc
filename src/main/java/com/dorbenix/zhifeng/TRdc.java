/*
 * Computes the height difference between two material-ratio levels. It runs TMr at Rdc_mr1 and
 * Rdc_mr2 and scales each percent result by the peak-to-valley range.
 */
package com.dorbenix.zhifeng;

public class TRdc extends TParameter{

	private double FC1;
	private double FC2;
	public TRdc(){
		super.setFName("Rδc");
        super.setFCaption("Rδc");		
        super.setFUnitStr("\u03bcm");
	}

	@Override
	public void excute(double[] profile, int NP, int NL) {
		double Rp,Rv;
		
		int Ucount;


		if(IsActive == false)
		{
			return;
		}
		Ucount = NP*NL;

		if(Ucount == 0){
			super.setFValue(0.0);
			return;
		}

		double[] rp = new double[1];
		double[] rv = new double[1];
		double gfDelta;
		

		Filter.Cal_rv_rp(profile,0,Ucount,rv,rp);
		
		Rp = rp[0];
		Rv = rv[0];

		TMr Mr = new TMr(1);
		Mr.setRmr(Rdc_mr1);
		Mr.excute(profile, NP , NL);	
		// With Mr values 40 and 70 and Rp-Rv of 10, FC1 is 4, FC2 is 7 and the result is 3.
		FC1 = (Mr.getFValue()/100)*(Rp-Rv);
		Mr.setRmr(Rdc_mr2);
		Mr.excute(profile, NP , NL);	
		FC2 =  (Mr.getFValue()/100)*(Rp-Rv);
		
		gfDelta = FC2-FC1;
		
		super.setFValue( gfDelta);
		
	}
	
	
	/**
	 * excute overwrites both fields, so values set here do not reach its result.
	 */
	public void setC(double c1, double c2){
		FC1 = c1;
		FC2 = c2;		
	}
	@Override
	public void SetUnitSystem(TunitSystem us) {
		switch(us){
		case usmetric:
			super.setFUnitStr("\u03bcm");
			break;
		case usenglish:
			super.setFUnitStr("\u03bcin");
			break;
		}
	}
}
