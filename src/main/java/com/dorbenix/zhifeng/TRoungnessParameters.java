/*
 * Builds the roughness parameter collection for one standard. The constructor instantiates the
 * parameter objects that the chosen standard lists, registers them in display order, and sets a
 * caption and a name. Fields for parameters outside that standard are left null.
 */
package com.dorbenix.zhifeng;

public class TRoungnessParameters extends TParameters {

	/**
	 * For a value other than ISO1997, ANSI or JIS2001, nothing is registered and neither the
	 * caption nor the name is set.
	 */
	public TRoungnessParameters(TstandardType tst) {
		switch (tst) {
		// Under ISO, the standard parameters are followed by RC, RSm, Rz1max, Rdc and Rdq.
		case ISO1997:
			FRa = new TRa();
			FRp = new TRp();
			FRv = new TRv();
			FRt = new TRt();
			FRz = new TRz();
			FRq = new TRq();
			FRsk = new TRSk();
			FRku = new TRku();
			FRC = new TRC();
			FRSm = new TRSm();
			FRz1max = new TRz1max();
			FRdc = new TRdc();
			FRdtq = new TRdtq();
			this.AddParameter(FRa);
			this.AddParameter(FRp);
			this.AddParameter(FRv);
			this.AddParameter(FRt);
			this.AddParameter(FRz);
			this.AddParameter(FRq);
			this.AddParameter(FRsk);
			this.AddParameter(FRku);
			this.AddParameter(FRC);
			this.AddParameter(FRSm);
			this.AddParameter(FRz1max);
			this.AddParameter(FRdc);
			this.AddParameter(FRdtq);
			super.setFCaption("粗糙度参数");
			super.setName("ISORoungnessParameters");
			break;
		// The ANSI set adds Rpc, RS, Rpm, Rmax, Htp and Rdta. Rdta is registered before Rdq, which
		// is the reverse of the order in which they are created.
		case ANSI:
			FRa = new TRa();
			FRp = new TRp();
			FRv = new TRv();
			FRt = new TRt();
			FRz = new TRz();
			FRq = new TRq();
			FRsk = new TRSk();
			FRku = new TRku();
			FRpc = new TRpc();
			FRSm = new TRSm();
			FRS = new TRS();
			FRpm = new TRpm();
			FRmax = new TRmax();
			FHtp = new THtp();
			FRdtq = new TRdtq();
			FRdta = new TRdta();
			this.AddParameter(FRa);
			this.AddParameter(FRp);
			this.AddParameter(FRv);
			this.AddParameter(FRt);
			this.AddParameter(FRz);
			this.AddParameter(FRq);
			this.AddParameter(FRsk);
			this.AddParameter(FRku);
			this.AddParameter(FRpc);
			this.AddParameter(FRSm);
			this.AddParameter(FRS);
			this.AddParameter(FRpm);
			this.AddParameter(FRmax);
			this.AddParameter(FHtp);
			this.AddParameter(FRdta);
			this.AddParameter(FRdtq);
			super.setFCaption("粗糙度参数");
			super.setName("ANSIRoungnessParameters");
			break;
		// The JIS set matches ISO except that RZJIS takes the place of Rz1max.
		case JIS2001:
			FRa = new TRa();
			FRp = new TRp();
			FRv = new TRv();
			FRt = new TRt();
			FRz = new TRz();
			FRq = new TRq();
			FRsk = new TRSk();
			FRku = new TRku();
			FRC = new TRC();
			FRSm = new TRSm();
			FRZJIS = new TRZJIS();
			FRdc = new TRdc();
			FRdtq = new TRdtq();
			this.AddParameter(FRa);
			this.AddParameter(FRp);
			this.AddParameter(FRv);
			this.AddParameter(FRt);
			this.AddParameter(FRz);
			this.AddParameter(FRq);
			this.AddParameter(FRsk);
			this.AddParameter(FRku);
			this.AddParameter(FRC);
			this.AddParameter(FRSm);
			this.AddParameter(FRZJIS);
			this.AddParameter(FRdc);
			this.AddParameter(FRdtq);
			super.setFCaption("粗糙度参数");
			super.setName("JISRoungnessParameters");
			break;
		}
	}

	/**
	 * These six fields are never assigned in this class, so they remain null.
	 */
	private TR3y FR3y;
	private TR3z FR3z;
	private TRHSC FRHSC;
	private TRlo FRlo;
	private TRpANSI FRpANSI;
	private TRvANSI FRvANSI;

	/**
	 * Each field below is filled only by the standards whose case creates it.
	 */
	private TRa FRa;
	private TRp FRp;
	private TRv FRv;
	private TRt FRt;
	private TRz FRz;
	private TRq FRq;
	private TRSk FRsk;
	private TRku FRku;
	private TRC FRC;
	private TRSm FRSm;
	private TRZJIS FRZJIS;
	private TRdc FRdc;
	private TRdtq FRdtq;
	private TRpc FRpc;
	private TRS FRS;
	private TRpm FRpm;
	private TRmax FRmax;
	private THtp FHtp;
	private TRdta FRdta;
	private TRz1max FRz1max;
}
