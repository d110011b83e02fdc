/*
 * Holds one measurement record: identity, device and material names, tip radius values, averaging
 * settings, a line of data as a string, CCD condition and result lists, and the work mode, scale
 * and two further ints. Each has a getter and setter.
 */
package entity;

import java.util.List;

/**
 * Accessors for _fdnum, _work_mode, _scale and _time_latch sit above the field block, and all
 * fields keep package access.
 */
public class MrecordListVo {

    public int get_fdnum() {
        return _fdnum;
    }

    public void set_fdnum(int _fdnum) {
        this._fdnum = _fdnum;
    }

    public String get_work_mode() {
        return _work_mode;
    }

    /**
     * _work_mode is a String, so the codes 0, 1 and 2 listed on the field must be stored as text,
     * such as "1", not as numbers.
     */
    public void set_work_mode(String _work_mode) {
        this._work_mode = _work_mode;
    }

    public String get_scale() {
        return _scale;
    }

    /**
     * The magnification is a String, so no numeric format is imposed.
     */
    public void set_scale(String _scale) {
        this._scale = _scale;
    }

    public int get_time_latch() {
        return _time_latch;
    }

    public void set_time_latch(int _time_latch) {
        this._time_latch = _time_latch;
    }
    /**
     * 自增id
     */
    String _id;
    /**
     * 采样名 cname
     */
    String _cname;
    /**
     * 取向
     */
    String _direction;
    /**
     * 材料信息
     */
    String _materialConfigName;
    /**
     * 单位
     */
    String unit;
    /**
     * 设备名
     */
    String _mname;
    /**
     * 设备类型
     */
    String _devicetype;
    /**
     * 针尖(真实)曲率半径
     */
    double _avgtval;
    /**
     * 针尖(计算)曲率半径
     */
    double _avgsval;
    /**
     * 创建时间
     */
    String _createtime;
    /**
     * 上传状态
     */
    int _uploadstatus;
    /**
     * 数据类型 0 表示浮点型
     */
    int _isfloat;
    /**
     * 均值次数
     */
    int _avgcount;
    /**
     * 二维线 数据
     */
    String _dataList;
    /**
     * ccd参数信息
     */
    List<String> ccdCondition;
    /**
     * ccd采集信息(测量尺寸)
     */
    List<String> ccdResult;

    /**
     * Plain int with no range check; it defaults to 0.
     */
    int _time_latch;
    /**
     * 放大倍数
     */
    String _scale;
    /**
     * 0:ccd mode, 1:xp mode, 2:face check mode
     */
    String _work_mode;

    int _fdnum;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_cname() {
        return _cname;
    }

    public void set_cname(String _cname) {
        this._cname = _cname;
    }

    public String get_direction() {
        return _direction;
    }

    public void set_direction(String _direction) {
        this._direction = _direction;
    }

    public String get_materialConfigName() {
        return _materialConfigName;
    }

    public void set_materialConfigName(String _materialConfigName) {
        this._materialConfigName = _materialConfigName;
    }

    /**
     * Read through getUnit but written through set_unit, so code that derives the setter from the
     * getter's name must use set_unit.
     */
    public String getUnit() {
        return unit;
    }

    public void set_unit(String unit) {
        this.unit = unit;
    }

    public String get_mname() {
        return _mname;
    }

    public void set_mname(String _mname) {
        this._mname = _mname;
    }

    public String get_devicetype() {
        return _devicetype;
    }

    public void set_devicetype(String _devicetype) {
        this._devicetype = _devicetype;
    }

    public double get_avgtval() {
        return _avgtval;
    }

    public void set_avgtval(double _avgtval) {
        this._avgtval = _avgtval;
    }

    public double get_avgsval() {
        return _avgsval;
    }

    public void set_avgsval(double _avgsval) {
        this._avgsval = _avgsval;
    }

    public String get_createtime() {
        return _createtime;
    }

    public void set_createtime(String _createtime) {
        this._createtime = _createtime;
    }

    public int get_uploadstatus() {
        return _uploadstatus;
    }

    public void set_uploadstatus(int _uploadstatus) {
        this._uploadstatus = _uploadstatus;
    }

    public int get_isfloat() {
        return _isfloat;
    }

    /**
     * Stores any int; the field comment names only 0, as floating point, and no other code is
     * checked here.
     */
    public void set_isfloat(int _isfloat) {
        this._isfloat = _isfloat;
    }

    public int get_avgcount() {
        return _avgcount;
    }

    public void set_avgcount(int _avgcount) {
        this._avgcount = _avgcount;
    }

    public String get_dataList() {
        return _dataList;
    }

    /**
     * The data line stays a single String; nothing here splits or parses it.
     */
    public void set_dataList(String _dataList) {
        this._dataList = _dataList;
    }

    /**
     * Both radii are set to 0.0, the value a double field already holds by default, so a new
     * record starts with both at zero.
     */
    public MrecordListVo() {
        _avgtval = 0.0;
        _avgsval = 0.0;
    }

    /**
     * Returns the stored list itself, not a copy, and null until a list is set.
     */
    public List get_CcdCondition() {
        return ccdCondition;
    }

    public void set_CcdCondition(List ccdCondition) {
        this.ccdCondition = ccdCondition;
    }

    public List get_CcdResult() {
        return ccdResult;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through get_CcdResult.
     */
    public void set_CcdResult(List ccdResult) {
        this.ccdResult = ccdResult;
    }
}
