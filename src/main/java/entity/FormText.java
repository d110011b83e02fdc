/*
 * Describes one stored text entry, with its content, the creating user, and its delete and upload
 * state. All are package-access fields with a getter and setter each and no checks.
 */
package entity;

public class FormText {

    /**
     * id
     */
    String _id;
    /**
     * 文件名
     */
    String _fid;
    /**
     * 文本里面的内容
     */
    String _textdesc;
    /**
     * 创建时间
     */
    String _createtime;
    /**
     * 删除状态  0 没删除 1删除
     */
    int _deletestatus;
    /**
     * 文件删除时间
     */
    String _deletetime;
    /**
     * 创建记录的用户
     */
    String _createuid;
    /**
     * 上传状态  0 没上传 1上传
     */
    int _uploadstatus;
    /**
     * 上传时间
     */
    String _uploadtime;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * _fid is a bare String here; nothing checks it against other records.
     */
    public String get_fid() {
        return _fid;
    }

    public void set_fid(String _fid) {
        this._fid = _fid;
    }

    /**
     * The content can be any length or null; no trimming or limits are applied.
     */
    public String get_textdesc() {
        return _textdesc;
    }

    public void set_textdesc(String _textdesc) {
        this._textdesc = _textdesc;
    }

    public String get_createtime() {
        return _createtime;
    }

    public void set_createtime(String _createtime) {
        this._createtime = _createtime;
    }

    public int get_deletestatus() {
        return _deletestatus;
    }

    /**
     * A new instance reads 0, meaning not deleted under the field's code. The setter accepts any
     * int and does not set _deletetime.
     */
    public void set_deletestatus(int _deletestatus) {
        this._deletestatus = _deletestatus;
    }

    public String get_deletetime() {
        return _deletetime;
    }

    public void set_deletetime(String _deletetime) {
        this._deletetime = _deletetime;
    }

    public String get_createuid() {
        return _createuid;
    }

    public void set_createuid(String _createuid) {
        this._createuid = _createuid;
    }

    public int get_uploadstatus() {
        return _uploadstatus;
    }

    /**
     * Any int is stored, and _uploadtime is a separate String the caller sets on its own.
     */
    public void set_uploadstatus(int _uploadstatus) {
        this._uploadstatus = _uploadstatus;
    }

    public String get_uploadtime() {
        return _uploadtime;
    }

    public void set_uploadtime(String _uploadtime) {
        this._uploadtime = _uploadtime;
    }
}
