/*
 * Parameter that reads one point of a curve from Filter.CalTpData. excute copies the c and mr
 * arrays and interpolates c at the fraction FRmr with a natural cubic spline, reporting the result
 * times 100. FRmr is 0 until setRmr runs.
 */
package com.dorbenix.zhifeng;

public class TMr extends TParameter {
	private double FRmr;
	private double[] cValues;
	private double[] mrValues;
	private int FNum;
	
	public TMr(int FNum){
		cValues=new double[FNum];
		mrValues=new double[FNum];
		this.FNum=FNum;
	}
	public int getFNum() {		
		return FNum;
	}

	public void setRmr(double aValue) {		
		// An input of 12.5 appends "(12.50%)" to the caption and stores 0.125.
		super.setFCaption(super.getFName()+String.format("(%.2f", aValue)+"%)");
		this.FRmr=aValue/100;
	}
	
	public double getRmr(){
		return this.FRmr;
	}
	
	private double GetCbyMr(double mr) {
		return splint(mrValues, cValues, mr);
	}
	
	private double GetMrbyc(double c) {
		return splint(cValues, mrValues, c);
	}
	
	/**
	 * Computes second derivatives for a natural spline with both ends at zero, using a forward
	 * tridiagonal sweep held in u and then back substitution.
	 */
	private void spline(double[] x, double[] y, double[] y2) {
		
		int n = x.length - 1;
		double[] u = new double[n + 1];
		double p, sig;
		y2[0] = 0;
		u[0] = 0;
		for (int i = 1; i < n; i++) {
			sig = (x[i] - x[i - 1]) / (x[i + 1] - x[i - 1] + 0);
			p = sig * y2[i - 1] + 2 + 0;
			y2[i] = (sig - 1) / p;
			u[i] = (6
					* ((y[i + 1] - y[i]) / (x[i + 1] - x[i] + 0) - (y[i] - y[i - 1])
							/ (x[i] - x[i - 1] + 0)) / (x[i + 1] - x[i - 1] + 0) - sig * u[i - 1])
					/ p;
		}
		y2[n] = 0;
		for (int k = n - 1; k >= 1; k--)
			y2[k] = y2[k] * y2[k + 1] + u[k];
	}
	
	private double splint(double[] x, double[] y, double xa) {
		double ya;
		int klow, khigh, k;
		double h, a, b;
		int n = x.length - 1;
		int i = 0;
		// abscissae that are not strictly increasing are interpolated linearly first
		while (i < n) {
			i++;
			if (x[i - 1] >= x[i]) {
				// When any neighbouring x values fail to increase, xa is interpolated linearly
				// from the first x above it and the next x with a different value, or from the
				// point (0,0) if none remains.
				for (int j = 0; j < n; j++)
					if (x[j] > xa) {
						double x0 = x[j];
						double y0 = y[j];
						int j1 = j + 1;
						double x1;
						double y1;
						while (true) {
							if (j1 <= n) {
								if (x0 != x[j1]) {
									x1 = x[j1];
									y1 = y[j1];
									break;
								} else
									j1++;
							} else {
								x1 = 0;
								y1 = 0;
								break;
							}
						}
						ya = (y1 - y0) / (x1 - x0)
								* (xa - x0) + y0;
						return ya;
					}
			}
		}
		double[] y2 = new double[n + 1];
		spline(x, y, y2);
		klow = 0;
		khigh = n;
		// Bisection leaves klow and khigh as neighbours that bracket xa in increasing x; an xa
		// beyond either end uses the end interval.
		while (khigh - klow > 1) {
			k = (khigh + klow) / 2;
			if (x[k] > xa)
				khigh = k;
			else
				klow = k;

		}
		h = x[khigh] - x[klow];
		a = (x[khigh] - xa) / h;
		b = (xa - x[klow]) / h;
		ya = a * y[klow] + b * (y[khigh]) + ((a * a * a - a) * y2[klow] + (b * b
				* b - b)
				* y2[khigh])
				* (h * h) / 6.0;
		return Math.abs(ya);
	}

	@Override
	public void excute(double[] data, int wind, int messwerte) {
		double[] Rvp=new double[1];
		int mess=wind * messwerte;
		if (mess == 0)
			return;
		double[] mrdata=new double[mess];
		double[] cvalue=new double[mess];
		// The arrays are rebuilt with length wind*messwerte on each call.
		cValues=new double[mess];
		mrValues=new double[mess];
		Filter.CalTpData(data,0, mess, mrdata, cvalue, mess, Rvp);
		
		for (int i=0;i<mess;i++){
			cValues[i]=cvalue[i];
			mrValues[i]=mrdata[i];
		}
		super.setFValue(GetCbyMr(this.FRmr)*100);
		
	}
	@Override
	public void SetUnitSystem(TunitSystem aValue) {
		switch (aValue){
		case usmetric:
		case usenglish:
			this.setFUnitStr("%");
			break;
		}
	}

}
