/*
 * Computes a ratio at a chosen cut line through the sampled data and stores it as a percentage.
 * excute gets two reference heights, rp and rv, from Filter.Cal_rv_rp. It places the line a depth
 * below rp, using the depth that setC gave, and passes that line to Filter.Calonetp. When RMR_Rmr0
 * is positive, splint (using spline) interpolates a 100-point table from Filter.CalTpData to add
 * the extra depth cutLevel. setC must run before excute, and GetPrintStr reads the cutLevel left
 * by the last excute.
 */
package com.dorbenix.zhifeng;

public class TMrC extends TParameter
{
	/**
	 * With percent, the depth is a share of rp minus rv; with abs, it is in the data's own units.
	 */
	public static enum FCType {
		percent,abs
	};	
	
	/**
	 * Depth set by setC; fcType1 decides how excute applies it.
	 */
	private double FC;
	/**
	 * Extra depth in percent, set by the last excute; it is 0 when RMR_Rmr0 is not positive, and
	 * it also picks GetPrintStr's caption form.
	 */
	private double cutLevel;
	private FCType fcType1;
	/**
	 * Both tables are reallocated on every excute, so GetCbyMr only sees what CalTpData filled in
	 * the same call.
	 */
	private double []cTable;
	private double []mrTable;
	
	@Override
	public void excute(double[] data, int samplingNumber, int lineNumber)
	{
    	int allSampleNumber = samplingNumber * lineNumber;
    	double []rp = new double[1];
    	double []rv = new double[1];		
		double []tp = new double[1];
		double rc,CB;
		cTable = new double[100];
		mrTable = new double[100];
    	// When inactive, the value stored earlier is kept.
    	if(IsActive)
    	{
    		if(allSampleNumber == 0)
    		{
    			setFValue(0);
    		}
    		else
    		{
    			if (RMR_Rmr0 > 0)
    			{
    				Filter.CalTpData(data,0, allSampleNumber, mrTable,cTable,100,tp);
    				// RMR_Rmr0 is divided by 100 for the lookup, and the result is scaled back by
    				// 100.
    				cutLevel = GetCbyMr(RMR_Rmr0/100)*100;
    			}
    			else
    				cutLevel = 0;
    			
    			Filter.Cal_rv_rp(data,0, allSampleNumber,rv,rp);	//计算rv和rp
    			
    			// A null fcType1 (setC never called) is not percent, so it takes the abs branch
    			// with FC at 0.
    			if(fcType1 == FCType.percent)
    			{
    				// Example: rp 2, rv -2, FC 20 and cutLevel 10 give rc = 2 - 0.30 * 4 = 0.8.
    				rc = rp[0] - (FC+cutLevel)/100 * (rp[0] - rv[0]);
    			}
    			else
    			{
    				// Here FC is subtracted as is and only cutLevel is scaled by the range: rp 2,
    				// rv -2, FC 0.5 and cutLevel 10 give rc = 2 - (0.5 + 0.4) = 1.1.
    				rc = rp[0] - (FC+cutLevel/100 * (rp[0] - rv[0]));	
    			}
    			
    			CB = Filter.Calonetp(rc,data, allSampleNumber)*100;
    			setFValue(CB);
    		}
    	}
	}
	
	@Override
	public String GetPrintStr(int captionSize, int decimalFigures, int width)
	{
		String Caption = "";
		// The caption from setC closes the parenthesis, giving for example Pmr(5.00%,20.00%) here,
		// or Pmr(20.00%) in the else branch.
		if (cutLevel > 0)
		{
			Caption = this.getFName()+"(" + String.format("%.2f",RMR_Rmr0) + "%"+",";
			Caption += this.getFCaption();
		}
		else
		{
			Caption = this.getFName()+"(";
			Caption += this.getFCaption();
		}
        
		// Unlike the base version, the unit string is appended without padding.
		return String.format("%-"+captionSize+"s", Caption)+"="+String.format("%-"+width+"." + decimalFigures+"f", this.getFValue()) +this.getFUnitStr();
	}	
	
	/**
	 * Stores the depth and mode and builds the caption's tail: a percent caption ends in "%)", an
	 * abs caption in ")".
	 */
	public void setC(double C1,FCType fcType1)
	{
		this.fcType1 = fcType1;
		switch (fcType1)
		{
		case percent:
			this.setFCaption(String.format("%.2f", C1)+"%)");
			FC = C1;
			break;
		case abs:
			this.setFCaption(String.format("%.2f", C1)+")");
			FC = C1;
			break;
		}
	}
	
	public double getC()
	{
		return FC;
	}
	
	/**
	 * Both unit systems give "%".
	 */
	@Override
	public void SetUnitSystem(TunitSystem aStandardType)
	{
		switch (aStandardType)
		{
		case usmetric:
			this.setFUnitStr("%");
			break;
		case usenglish:
			this.setFUnitStr("%");
			break;
		}		
	}
	
    private double GetCbyMr(double mr1)
    {
    	return splint(mrTable,cTable,mr1);
    }
    /**
     * Fills y2 with the second derivatives of a natural cubic spline through (x, y) by solving its
     * tridiagonal system: the forward loop eliminates and the backward loop substitutes, with both
     * ends held at 0. x is expected to be strictly increasing.
     */
    private void spline(double x [], double y [],double y2[])
    {
    	int i, k,n;
    	double p, sig;
    	n=x.length - 1;
    	double u[] = new double[n + 1];
    	y2[0] = 0.0;
    	u[0] = 0.0;
    	for (i = 1; i < n; i++)
    	{   
    		sig = (x[i] - x[i - 1] + 0.0) / (x[i + 1] - x[i - 1] + 0.0);
    		p = sig * y2[i - 1] + 2.0 + 0.0;
    		y2[i] = (sig - 1.0) / p;
    		u[i] = (6.0 * ((y[i + 1] - y[i]) / (x[i + 1] - x[i] + 0.0) - (y[i] - y[i - 1]) / (x[i] - x[i - 1] + 0.0)) / (x[i + 1] - x[i - 1] + 0.0) - sig * u[i - 1]) / p;
		}
		y2[n] = 0.0;
	
		for (k = n - 1; k >= 1; k--)
		{
			y2[k] = y2[k] * y2[k + 1] + u[k];
		}
    }

    private double splint(double xa[], double ya[], double x)
    {
    	int klo, khi, k, n, i ,j;
    	double a, b, xa1, xa2, ya1, ya2,retY;
    	boolean isToCalDef2Y = false;
    	n = xa.length - 1;
    	for (int i2 = 0; i2 < n; i2++)
    	{
    		if (xa[i2] >= xa[i2 + 1])
    		{
    			isToCalDef2Y = true;
    			break;
    		}
    	}
    		
    	// table not strictly increasing: fall back to linear interpolation
    	if(isToCalDef2Y)
    	{
    		for(i = 0; i < n; i++)
    		{
    			// Linear fallback: it takes the first point above x and the next point after it
    			// with a different x; if no point lies above x, control falls through to the
    			// spline.
    			if (xa[i] > x)
    			{
    				xa1 = xa[i];ya1 = ya[i];
    				xa2 = 0;
    				ya2 = 0;
    				for (j = i + 1; j <= n; j++)
    				{
    					if (xa1 != xa[j])
    					{
    						xa2 = xa[j];ya2 = ya[j];
    						break;
    					}
    				}
    				return ya1 + (ya2 -ya1) / (xa2 - xa1) * (x - xa1);
    			}
    		}
    	}
    	double y2[] = new double[n + 1];
    	spline(xa, ya, y2);
    	klo = 0;
    	khi = n;
    	// Bisection keeps xa[klo] <= x < xa[khi]; for 100 points it starts at 0 and 99 and first
    	// tests k = 49.
    	while (khi - klo > 1)
    	{
    		k = (khi + klo) / 2;
    		if (xa[k] > x)
    			khi = k;
    		else 
    			klo = k;
    	}
    	double h = xa[khi] - xa[klo];
    	a = (xa[khi] - x) / h;
    	b = (x - xa[klo]) / h;
    	retY = a * ya[klo] + b * ya[khi] + ((a*a*a-a)*y2[klo]+(b*b*b-b)*y2[khi])*(h*h)/6.0;
    	// The absolute value is returned, so a negative interpolant comes back positive.
    	return Math.abs(retY);
    }
}
