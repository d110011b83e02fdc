/*
 * Builds TMr parameters from a ratio value and registers each one created.
 */
package com.dorbenix.zhifeng;

public class TRMRS extends TMRS {
    
	@Override
	public TMr AddMr(double fc) {
		TMr mr = new TMr(1);
		mr.setRmr(fc);
		AddParameter(mr);
		return mr;
	}
	
}
