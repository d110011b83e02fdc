/*
 * Builds percent-based TRmrc parameters and registers each one it creates.
 */
package com.dorbenix.zhifeng;

public class TRMRCS extends TMRCS {
    
	@Override
	public TMrC AddMrc(double fc) {
		TRmrc rc = new TRmrc();
		rc.setC(fc,TMrC.FCType.percent);
		AddParameter(rc);
		return rc;
	}
	
}
