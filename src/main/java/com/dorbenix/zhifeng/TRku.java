/*
 * Computes the kurtosis of the profile for each line: the mean fourth power divided by the fourth
 * power of the RMS. The per-line results are averaged. An empty profile stores 0, and an inactive
 * parameter leaves the value unchanged.
 */
package com.dorbenix.zhifeng;

public class TRku extends TParameter {
	public TRku() {
		super.setFName("Rku");
		super.setFCaption("Rku");
	}

	@Override
	public void excute(double[] pro, int tempCount, int linesCount) {
		if(IsActive){
			if((tempCount*linesCount)!=0){
				 double result=0,ds,dm,temp;
				 int i,j;
				 for (i = 0; i < linesCount; i++) {
                     j = i * tempCount;
                     ds = 0;
                     dm=0;
                     while (j < (i + 1) * tempCount) {
                          // The power sums are taken about zero, not about the line mean.
                          ds = ds + pro[j]*pro[j]*pro[j]*pro[j]; //z的4次方
                          dm += pro[j]*pro[j];                   //z的平方
                       j++;
                   }
                     temp=Math.sqrt(dm/tempCount);
                    if (temp != 0) {
                            result=result+(ds/tempCount)/(temp*temp*temp*temp);
                    }
				 }
				 super.setFValue(result/linesCount);	 
				}
			else super.setFValue(0);			
			
		}	
	}

	@Override
	public void SetUnitSystem(TunitSystem usm) {
		// Kurtosis is a ratio, so both unit systems use an empty unit string.
		super.setFUnitStr("");
	}
}
