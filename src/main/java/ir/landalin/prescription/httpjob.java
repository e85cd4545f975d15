package ir.landalin.prescription;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayInputStream;

/**
 * One HTTP request. _poststring sends a form POST and _download a GET; httputils2service runs it
 * off the main thread and, when it ends, raises jobdone with this job on the BA given to
 * _initialize.
 */
public class httpjob extends B4AClass.ImplB4AClass {
    public boolean _success = false;
    public String _errormessage = "";
    public BA _targetba = null;
    public String _url = "";
    public byte[] _postdata = null;
    public byte[] _response = null;

    public String _initialize(BA _ba, String _name, Object _target) throws Exception {
        _targetba = _ba;
        return "";
    }

    public String _poststring(String _link, String _text) throws Exception {
        _url = _link;
        _postdata = _text.getBytes("UTF8");
        httputils2service._submitjob(this);
        return "";
    }

    public String _download(String _link) throws Exception {
        _url = _link;
        _postdata = null;
        httputils2service._submitjob(this);
        return "";
    }

    public String _getstring() throws Exception {
        // A failed job has no response; the screens log its text before they check _success.
        return _response == null ? "" : new String(_response, "UTF8");
    }

    public File.InputStreamWrapper _getinputstream() throws Exception {
        File.InputStreamWrapper _in = new File.InputStreamWrapper();
        _in.setObject(new ByteArrayInputStream(_response));
        return _in;
    }

    public String _release() throws Exception {
        _response = null;
        return "";
    }
}
