/*
 * Named Pmr too; the caption comes from setC, and the unit from SetUnitSystem.
 */
package com.dorbenix.zhifeng;

public class TPmrc extends TMrC
{
    public TPmrc ()
	{
		super();
        this.setFName("Pmr");
	}
}
