/*
 * Describes one report template: names, model and specification, batch and team fields, image and
 * video references, text, a modification record, timestamps, delete and upload flags and a type
 * code. All are kept as Strings or ints, with a plain getter and setter each.
 */
package entity;

/**
 * Fields have package access and start as null or 0, so a new template reads as type 0, not
 * deleted and not uploaded under the codes in the field comments.
 */
public class TemplateInfo{

    /**
     * id
     */
    String _id;
    /**
     * 文件名
     */
    String _cname;
    /**
     * 模板名称
     */
    String _name;
    /**
     *  模板型号
     */
    String _number;
    /**
     * 模板规格
     */
    String _artifactname;
    /**
     * 批号
     */
    String _bnum;
    /**
     * 操作人员
     */
    String _operator;
    /**
     * 测试小组
     */
    String _testgroup;
    /**
     * 所属组别
     */
    String _assigngroup;
    /**
     * 备注
     */
    String _remark;
    /**
     * 模板图片
     */
    String _image;
    /**
     * 模板视频
     */
    String _video;
    /**
     * 设备位置
     */
    String _postion;
    /**
     * 文本信息
     */
    String _textmessage;
    /**
     * 每次修改更新成功 后 记录时间
     */
    String _modifyrecord;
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
     * 模板类型 0:普通类型，1：差异化类型
     */
    int _type;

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

    /**
     * _name and _cname are separate fields, and nothing here derives one from the other.
     */
    public String get_name() {
        return _name;
    }

    public void set_name(String _name) {
        this._name = _name;
    }

    public String get_number() {
        return _number;
    }

    public void set_number(String _number) {
        this._number = _number;
    }

    public String get_artifactname() {
        return _artifactname;
    }

    public void set_artifactname(String _artifactname) {
        this._artifactname = _artifactname;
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

    /**
     * _image holds only a String; no file is read or checked here.
     */
    public String get_image() {
        return _image;
    }

    public void set_image(String _image) {
        this._image = _image;
    }

    /**
     * Like _image, this is a String with no check that it names anything.
     */
    public String get_video() {
        return _video;
    }

    public void set_video(String _video) {
        this._video = _video;
    }

    public String get_postion() {
        return _postion;
    }

    public void set_postion(String _postion) {
        this._postion = _postion;
    }

    public String get_textmessage() {
        return _textmessage;
    }

    public void set_textmessage(String _textmessage) {
        this._textmessage = _textmessage;
    }

    public String get_modifyrecord() {
        return _modifyrecord;
    }

    /**
     * The setter replaces the whole string; nothing appends an entry or stamps the time, so the
     * caller must build any record of modifications.
     */
    public void set_modifyrecord(String _modifyrecord) {
        this._modifyrecord = _modifyrecord;
    }

    public String get_createtime() {
        return _createtime;
    }

    public void set_createtime(String _createtime) {
        this._createtime = _createtime;
    }

    /**
     * Kept as text; this class never updates it when other setters run.
     */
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

    public int get_deletestatus() {
        return _deletestatus;
    }

    /**
     * Any int is stored, not only 0 or 1, and _deletetime is not touched.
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
     * The upload flag and _uploadtime are set separately; updating one leaves the other as it was.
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

    /**
     * Returns 0 for a new instance, which by the field's comment is the ordinary template type.
     */
    public int get_type() {
        return _type;
    }

    /**
     * No check limits the value to 0 or 1; other ints are stored unchanged.
     */
    public void set_type(int _type) {
        this._type = _type;
    }
}
