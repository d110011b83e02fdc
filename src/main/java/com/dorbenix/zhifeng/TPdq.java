/*
 * Reuses TRdtq's computation, labelled P△q, as a percentage.
 */
package com.dorbenix.zhifeng;

public class TPdq  extends TRdtq
{
    public TPdq()
    {
        super();
        this.setFName("P△q");
		this.setFCaption("P△q");
		this.setFUnitStr("%");
    }	
}
