/*
 * Abstract collection MRS whose subclasses add TMr entries for an Rmr value.
 */
package com.dorbenix.zhifeng;

public abstract class TMRS extends TParameters {
	public abstract TMr AddMr(double pRmr);
	public TMRS(){
		super.setName("MRS");
	}

}
