/*
 * Reuses TRq's computation, labelled Pq, in micrometres.
 */
package com.dorbenix.zhifeng;

public class TPq extends TRq
{
    public TPq()
    {
        super();
        this.setFName("Pq");
		this.setFCaption("Pq");
		this.setFUnitStr("μm");
    }	
}
