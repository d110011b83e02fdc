/*
 * Computes the root-mean-square slope of the profile: each line's slope comes from a seven-point
 * central difference, each line yields an RMS value, and the lines are averaged. When the
 * parameter is inactive or cutoffvalue is zero, the stored value is left unchanged.
 */
package com.dorbenix.zhifeng;

public class TRdtq extends TParameter {
	public  TRdtq() {
		super.setFName("Rdq");
		super.setFCaption("Rdq");
		super.setFUnitStr("");
	}

	@Override
	public void excute(double[] pro, int tempCount, int linesCount) {
		if(IsActive && cutoffvalue!=0){	 //cutoffvalue==0 不能计算
			// An empty profile stores 0 and skips the loop.
			if((tempCount*linesCount)==0){
				super.setFValue(0);
				return;
			}
			double result=0;
            int p1,p2,p3,p4,p5,p6;
            double cutoffsamples;
            int i,j;
			for (i = 0; i < linesCount; i++) {
				// For a line with tempCount=100 and i=1, j runs from 103 to 196, so p1..p6 stay
				// inside indices 100..199.
				j=i*tempCount+3;  //七点差分需要前后各三个采样点
				double ds=0;
				while(j<=(i+1)*tempCount-4){
					p1=j+3; p2=j+2; p3=j+1; p4=j-1; p5=j-2; p6=j-3;
				    // The weights 1, -9, 45, -45, 9, -1 form the numerator of the sixth-order
				    // central difference.
				    double FValue=pro[p1]-pro[p2]*9.0+pro[p3]*45.0-pro[p4]*45.0+pro[p5]*9.0-pro[p6];	
					// This equals 60 times the sample spacing 1000*cutoffvalue/tempCount (as in
					// TRlo), so dividing by it turns the difference into a slope.
					cutoffsamples=(cutoffvalue*60.0*1000.0)/tempCount;
					double tempvalue=(Math.abs(FValue/cutoffsamples));
					ds=ds+tempvalue*tempvalue;
					j=j+1;
				}
				 result=result+Math.sqrt(ds/tempCount);
			}
			super.setFValue(result/linesCount);						
		}		
	}	
}
