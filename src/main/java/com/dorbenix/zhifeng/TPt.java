/*
 * Reuses TRt's computation, labelled Pt, in micrometres.
 */
package com.dorbenix.zhifeng;

public class TPt extends TRt
{
    public TPt()
    {
        super();
        this.setFName("Pt");
		this.setFCaption("Pt");
		this.setFUnitStr("μm");		
    }	
}
