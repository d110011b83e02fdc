/*
 * TMrC variant that sets only its name to Rmr and leaves the caption and unit untouched.
 */
package com.dorbenix.zhifeng;

public class TRmrc  extends TMrC{
	public TRmrc(){
		super.setFName("Rmr");
	}
}
