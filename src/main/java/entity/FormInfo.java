/*
 * Describes one record batch header as String and int fields, with a getter and setter for each.
 * Times are kept as strings and the status flags as plain ints, and none of them are checked or
 * converted here.
 */
package entity;

/**
 * Every field has package access and starts as null or 0, so a fresh instance reads as not deleted
 * and not uploaded under the 0/1 codes on the fields.
 */
public class FormInfo {

    /**
     * id
     */
    String _id;
    /**
     * 形貌表序号
     */
    String _modeid;
    /**
     * 形貌类型
     */
    String _pname;
    /**
     * 样品标签号
     */
    String _pno;
    /**
     * 用户名
     */
    String _uname;
    /**
     * 批号
     */
    String _bnum;
    /**
     * 测试者
     */
    String _operator;
    /**
     * 所属小组
     */
    String _testgroup;
    /**
     * 所属组别
     */
    String _assigngroup;
    /**
     * 备注信息
     */
    String _remark;
    /**
     * 设备位置
     */
    String _postion;
    /**
     * 类型
     */
    int _ctype;
    /**
     * 创建时间
     */
    String _createtime;
    /**
     * 更新时间
     */
    String _updatetime;
    /**
     * 创建记录的用户
     */
    String _createuid;
    /**
     * 删除状态  0 没删除 1删除
     */
    int _deletestatus;
    /**
     * 上传时间
     */
    String _uploadtime;
    /**
     * 上传状态  0 没上传 1上传
     */
    int _uploadstatus;
    /**
     * 删除时间
     */
    String _deletetime;


    /**
     * Accessor names keep the field's leading underscore, as in get_id, so any code that looks
     * properties up by name must use that form.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_modeid() {
        return _modeid;
    }

    public void set_modeid(String _modeid) {
        this._modeid = _modeid;
    }

    public String get_pname() {
        return _pname;
    }

    public void set_pname(String _pname) {
        this._pname = _pname;
    }

    public String get_pno() {
        return _pno;
    }

    public void set_pno(String _pno) {
        this._pno = _pno;
    }

    public String get_uname() {
        return _uname;
    }

    public void set_uname(String _uname) {
        this._uname = _uname;
    }

    public String get_bnum() {
        return _bnum;
    }

    public void set_bnum(String _bnum) {
        this._bnum = _bnum;
    }

    public String get_operator() {
        return _operator;
    }

    public void set_operator(String _operator) {
        this._operator = _operator;
    }

    public String get_testgroup() {
        return _testgroup;
    }

    public void set_testgroup(String _testgroup) {
        this._testgroup = _testgroup;
    }

    public String get_assigngroup() {
        return _assigngroup;
    }

    public void set_assigngroup(String _assigngroup) {
        this._assigngroup = _assigngroup;
    }

    public String get_remark() {
        return _remark;
    }

    public void set_remark(String _remark) {
        this._remark = _remark;
    }

    public String get_postion() {
        return _postion;
    }

    public void set_postion(String _postion) {
        this._postion = _postion;
    }

    /**
     * _ctype is a bare int; no set of allowed type codes is enforced here.
     */
    public int get_ctype() {
        return _ctype;
    }

    public void set_ctype(int _ctype) {
        this._ctype = _ctype;
    }

    /**
     * Held as a String, so no date format is checked, and ordering or comparing times needs
     * parsing by the caller.
     */
    public String get_createtime() {
        return _createtime;
    }

    public void set_createtime(String _createtime) {
        this._createtime = _createtime;
    }

    public String get_updatetime() {
        return _updatetime;
    }

    public void set_updatetime(String _updatetime) {
        this._updatetime = _updatetime;
    }

    public String get_createuid() {
        return _createuid;
    }

    public void set_createuid(String _createuid) {
        this._createuid = _createuid;
    }

    /**
     * Returns 0 for a new instance, which under the field's code means not deleted.
     */
    public int get_deletestatus() {
        return _deletestatus;
    }

    /**
     * Any int is accepted, not only 0 or 1. This setter does not touch _deletetime, so the caller
     * must keep the flag and the time in step.
     */
    public void set_deletestatus(int _deletestatus) {
        this._deletestatus = _deletestatus;
    }

    public String get_uploadtime() {
        return _uploadtime;
    }

    public void set_uploadtime(String _uploadtime) {
        this._uploadtime = _uploadtime;
    }

    public int get_uploadstatus() {
        return _uploadstatus;
    }

    /**
     * Uses the same 0/1 code as the delete flag; setting it leaves _uploadtime unchanged.
     */
    public void set_uploadstatus(int _uploadstatus) {
        this._uploadstatus = _uploadstatus;
    }

    public String get_deletetime() {
        return _deletetime;
    }

    public void set_deletetime(String _deletetime) {
        this._deletetime = _deletetime;
    }
}
