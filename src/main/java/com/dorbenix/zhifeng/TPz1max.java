/*
 * Reuses TRz1max's computation, labelled Pz1max, in micrometres.
 */
package com.dorbenix.zhifeng;

public class TPz1max extends TRz1max
{
	public TPz1max()
	{
		super();
        this.setFName("Pz1max");
		this.setFCaption("Pz1max");
		this.setFUnitStr("μm");
	}	
}
