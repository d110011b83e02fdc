/*
 * Builds the set of profile parameters for a chosen standard by creating each P parameter object
 * and registering it with AddParameter in the order listed. ISO1997 and JIS2001 register the same
 * thirteen parameters, except that the slot after PSm holds Pz1max or PzJIS. ANSI registers none.
 * InitParameters runs after the switch, so the caption and name are set for every standard.
 */
package com.dorbenix.zhifeng;

public class TProfileParameters extends TParameters
{
    private TPS FPS;
    private TPa FPa;
    private TPp FPp;
    private TPv FPv;
    private TPt FPt;
    private TPz FPz;
    private TPq FPq;
    private TPsk FPsk;
    private TPku FPku;
    private TPc FPc;
    private TPSm FPSm;
    private TPdtc FPdtc;
    private TPdq FPdtq;
    private TPz1max FPz1max;
    private TPzJIS FPZJIS;

    /**
     * Sets this group's fixed caption and its internal name.
     */
    private void InitParameters()
    {
        this.setFCaption("轮廓度参数");
        this.setName("ProfileParameters");
    }
    
    public TProfileParameters(TstandardType standard)
    {
        super();
        // Any value without a case here, like ANSI, leaves the set empty.
        switch (standard)
        {
			// Pz1max is created only for ISO1997.
			case ISO1997:
				FPa = new TPa();
				FPp = new TPp();
				FPv = new TPv();
				FPt = new TPt();
				FPz = new TPz();
				FPq = new TPq();
				FPsk = new TPsk();
				FPku = new TPku();
				FPc = new TPc();
				FPSm = new TPSm();
				FPz1max = new TPz1max();
				FPdtc = new TPdtc();
				FPdtq = new TPdq();
				AddParameter(FPa);
				AddParameter(FPp);
				AddParameter(FPv);
				AddParameter(FPt);
				AddParameter(FPz);
				AddParameter(FPq);
				AddParameter(FPsk);
				AddParameter(FPku);
				AddParameter(FPc);
				AddParameter(FPSm);
				AddParameter(FPz1max);
				AddParameter(FPdtc);
				AddParameter(FPdtq);
				break;
			case ANSI:
				break;
			// PzJIS takes the place of Pz1max.
			case JIS2001:
				FPa = new TPa();
				FPp = new TPp();
				FPv = new TPv();
				FPt = new TPt();
				FPz = new TPz();
				FPq = new TPq();
				FPsk = new TPsk();				
				FPku = new TPku();
				FPc = new TPc();
				FPSm = new TPSm();
				FPZJIS = new TPzJIS();
				FPdtc = new TPdtc();
				FPdtq = new TPdq();
				AddParameter(FPa);
				AddParameter(FPp);
				AddParameter(FPv);
				AddParameter(FPt);
				AddParameter(FPz);
				AddParameter(FPq);
				AddParameter(FPsk);
				AddParameter(FPku);
				AddParameter(FPc);				
				AddParameter(FPSm);
				AddParameter(FPZJIS);
				AddParameter(FPdtc);
				AddParameter(FPdtq);				
				break;
		}
        InitParameters();
    }
}
