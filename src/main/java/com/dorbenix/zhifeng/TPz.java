/*
 * Reuses TRz's computation, labelled Pz, in micrometres.
 */
package com.dorbenix.zhifeng;

public class TPz  extends  TRz
{
    public TPz()
    {
        super();
        this.setFName("Pz");
		this.setFCaption("Pz");
		this.setFUnitStr("μm");
    }	
}
