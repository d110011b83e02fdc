/*
 * Holds nine double readings, P1 through P9, each with a plain getter and setter and no checks, so
 * a new instance starts with all nine at 0.0.
 */
package entity;

/**
 * The fields have package access, so classes in the entity package can read and write them without
 * the accessors.
 */
public class CCDData {

    /**
     * 【P1】 COND
     */
    double _p1;
    /**
     * 【P2】 本底
     */
    double _p2;
    /**
     * 【P3】 Pref
     */
    double _p3;
    /**
     * 【P4】 SW(亮场)
     */
    double _p4;
    /**
     * 【P5】 BH(亮场)
     */
    double _p5;
    /**
     * 【P6】 BH(暗场)
     */
    double _p6;
    /**
     * 【P7】 SW(暗场)
     */
    double _p7;
    /**
     * 【P8】 SW(偏光)
     */
    double _p8;
    /**
     * 【P9】 BH(偏光)
     */
    double _p9;

    /**
     * Returns the stored value as is; nothing here derives or scales it.
     */
    public double getP1() {
        return _p1;
    }

    /**
     * Any double is accepted, including negatives and NaN.
     */
    public void setP1(double _p1) {
        this._p1 = _p1;
    }

    public double getP2() {
        return _p2;
    }

    public void setP2(double _p2) {
        this._p2 = _p2;
    }

    public double getP3() {
        return _p3;
    }

    public void setP3(double _p3) {
        this._p3 = _p3;
    }

    public double getP4() {
        return _p4;
    }

    public void setP4(double _p4) {
        this._p4 = _p4;
    }

    public double getP5() {
        return _p5;
    }

    public void setP5(double _p5) {
        this._p5 = _p5;
    }

    public double getP6() {
        return _p6;
    }

    public void setP6(double _p6) {
        this._p6 = _p6;
    }

    public double getP7() {
        return _p7;
    }

    public void setP7(double _p7) {
        this._p7 = _p7;
    }

    public double getP8() {
        return _p8;
    }

    public void setP8(double _p8) {
        this._p8 = _p8;
    }

    /**
     * Last of the nine readings; adding a tenth means a new field plus its own getter and setter.
     */
    public double getP9() {
        return _p9;
    }

    public void setP9(double _p9) {
        this._p9 = _p9;
    }
}
