/*
 * Material-ratio parameter named Pmr; its caption comes from setC.
 */
package com.dorbenix.zhifeng;

public class TPmr extends TMrC
{
    public TPmr ()
	{
		super();
        this.setFName("Pmr");
		this.setFUnitStr("%");
	}
}
