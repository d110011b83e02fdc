/*
 * Abstract collection MRCS whose subclasses add TMrC entries for an Rmr value.
 */
package com.dorbenix.zhifeng;

public abstract class TMRCS extends TParameters {
	public TMRCS(){
		super.setName("MRCS");
	}
	public abstract TMrC AddMrc(double Rmr);
}
