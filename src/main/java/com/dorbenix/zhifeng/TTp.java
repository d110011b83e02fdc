/*
 * Sets the name and caption Tp and otherwise relies on TMrC.
 */
package com.dorbenix.zhifeng;

public class TTp extends TMrC {

    public TTp() {
        super.setFName("Tp");
        super.setFCaption("Tp");
    }
}
