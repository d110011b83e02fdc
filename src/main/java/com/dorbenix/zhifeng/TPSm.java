/*
 * Reuses TRSm's computation, labelled Psm, in millimetres.
 */
package com.dorbenix.zhifeng;

public class TPSm extends TRSm
{
    public TPSm()
    {
        super();
        this.setFName("Psm");
		this.setFCaption("Psm");
		this.setFUnitStr("mm");
    }	
}
