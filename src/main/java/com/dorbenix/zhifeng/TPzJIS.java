/*
 * Reuses TRZJIS's computation, labelled PzJIS, in micrometres.
 */
package com.dorbenix.zhifeng;

public class TPzJIS extends TRZJIS
{
    public TPzJIS()
    {
        super();
        this.setFName("PzJIS");
		this.setFCaption("PzJIS");
		this.setFUnitStr("μm");
    }	
}
