/*
 * Fills a fixed set of named parameters from one call to Filter.CalRkdata over the whole profile.
 * The constructor builds the parameters and registers ten of them in the collection. ExcuteAll
 * then writes every value, and some of those values are derived from others. SetUnitSystem
 * attaches metric or English unit strings to most of them.
 */
package com.dorbenix.zhifeng;

public class TRkMr extends TParameters {

	public TRkMr() {
		Fmr1=new TParameter();
		Fmr1.setFName("Mr1");
		Fmr1.setFCaption("Mr1");
		
		Fmr2=new TParameter();
		Fmr2.setFName("Mr2");
		Fmr2.setFCaption("Mr2");
		
		Frk=new TParameter();
		Frk.setFCaption("Rk");
		Frk.setFName("Rk");
		
		Frpk=new TParameter();
		Frpk.setFCaption("Rpk");
		Frpk.setFName("Rpk");
		
		Frvk=new TParameter();
		Frvk.setFCaption("Rvk");
		Frvk.setFName("Rvk");
		
		Frk1=new TParameter();
		Frk1.setFCaption("Rk1");
		Frk1.setFName("Rk1");
		
		Frmax=new TParameter();
		Frmax.setFCaption("Rmax");
		Frmax.setFName("Rmax");
		
		Frk2=new TParameter();
		Frk2.setFCaption("Rk2");
		Frk2.setFName("Rk2");
		
		FA1=new TParameter();
		FA1.setFCaption("A1");
		FA1.setFName("A1");
		
		FA2=new TParameter();
		FA2.setFCaption("A2");
		FA2.setFName("A2");
		
		FV0=new TParameter();
		FV0.setFCaption("V0");
		FV0.setFName("V0");
		
		FCR=new TParameter();
		FCR.setFCaption("CR");
		FCR.setFName("CR");
		
		FCF=new TParameter();
		FCF.setFCaption("CF");
		FCF.setFName("CF");
		
		// Only these ten are registered. Rk1, Rmax and Rk2 are created above and given values in
		// ExcuteAll, but they are not added to the collection.
		this.AddParameter(Frk);
		this.AddParameter(Frpk);
		this.AddParameter(Frvk);
		this.AddParameter(Fmr1);
		this.AddParameter(Fmr2);
		this.AddParameter(FA1);
		this.AddParameter(FA2);
		this.AddParameter(FV0);
		this.AddParameter(FCR);
		this.AddParameter(FCF);
	}
	private TParameter Fmr1;
	private TParameter Fmr2;
	private TParameter Frk;
	private TParameter Frpk;
	private TParameter Frvk;
	private TParameter Frk1;
	private TParameter Frmax;
	private TParameter Frk2;
	private TParameter FA1;
	private TParameter FA2;
	private TParameter FV0;
	private TParameter FCR;
	private TParameter FCF;
	
	@Override
	public void ExcuteAll(double[] p, int tempCount, int linesCount) {
		// The whole profile is treated as one run of tempCount*linesCount samples, not line by
		// line.
		int cnt=tempCount*linesCount;
		double []r1=new double[1];
		double []r2=new double[1];
		double []r3=new double[1];
		double []r4=new double[1];
		double []r5=new double[1];
		double []r6=new double[1];
		double []r7=new double[1];
		double []r8=new double[1];
		double []bcs=new double[100+1];
		double buf[]=new double[100+1];
		// An empty profile returns before any value is written, so the old values stay.
		if(cnt==0)	return;
		// Each single-element array is an output slot that this call fills, read back below as
		// r1[0]..r8[0].
		Filter.CalRkdata(p, 0, cnt, r1, r2, r3, r4, r5, r6, r7, r8, bcs, buf);
		Frk.setFValue(r1[0]);
		Frpk.setFValue(r2[0]);
		Frvk.setFValue(r3[0]);
		// The two ratios arrive as fractions and are stored as percent, so 0.1 becomes 10.
		Fmr1.setFValue(r4[0]*100);
		Fmr2.setFValue(r5[0]*100);
		Frk1.setFValue(r6[0]);
		Frk2.setFValue(r7[0]);
		Frmax.setFValue(r8[0]);
		// A1 uses the fraction r4 rather than the stored percent, giving Rpk*Mr1/2. For example,
		// Rpk=2 and Mr1=0.1 give 0.1.
		FA1.setFValue(r2[0]*r4[0]*1/2);
		// A2 is Rvk times the part of the ratio above Mr2, halved.
		FA2.setFValue(r3[0]*(1-r5[0])/2);
		// V0 reads Mr2 back in percent. Mr2=0.9 is stored as 90, so Rvk=2 gives
		// (100-90)*2/2000=0.01.
		FV0.setFValue((100-Fmr2.getFValue())*r3[0]/2000);
		FCR.setFValue(r6[0]);
		// CF is the difference between the Rmax and Rk2 results.
		FCF.setFValue(r8[0]-r7[0]);
	}

	@Override
	public void SetUnitSystem(TParameter.TunitSystem usm) {
		switch(usm){
		case usmetric:
			Fmr1.setFUnitStr("%");
			Fmr2.setFUnitStr("%");
			Frk.setFUnitStr("μm");
			Frpk.setFUnitStr("μm");
			Frvk.setFUnitStr("μm");
			FA1.setFUnitStr("μm²/mm");
			FA2.setFUnitStr("μm²/mm");
			FCR.setFUnitStr("mm");
			FCF.setFUnitStr("mm");
			break;
		case usenglish:
			Fmr1.setFUnitStr("%");
			Fmr2.setFUnitStr("%");
			Frk.setFUnitStr("μin");
			Frpk.setFUnitStr("μin");
			Frvk.setFUnitStr("μin");
			FA1.setFUnitStr("μin²/mil");
			FA2.setFUnitStr("μin²/mil");
			FCR.setFUnitStr("mil");
			FCF.setFUnitStr("mil");
			break;
		}
	}

}
