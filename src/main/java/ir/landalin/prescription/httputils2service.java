/*
 * Performs each httpjob's request with HttpURLConnection on a new thread per submission, writes
 * the outcome into the job's _success, _errormessage and _response fields, then raises jobdone on
 * the job's target BA. Callers only use _submitjob; the request, reading the body and finishing
 * the job all happen off the main thread.
 */
package ir.landalin.prescription;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs the requests of httpjob on a background thread and hands each finished job back to the
 * main thread as a jobdone event.
 */
public class httputils2service
{
    public static String _submitjob(final httpjob _job) throws Exception {
        // A fresh thread is started per job, with nothing pooled or queued, so several submitted
        // jobs run at the same time.
        new Thread(new Runnable() {
            public void run() {
                _execute(_job);
            }
        }).start();
        return "";
    }

    private static void _execute(httpjob _job) {
        try {
            HttpURLConnection _con = (HttpURLConnection) new URL(_job._url).openConnection();
            _con.setConnectTimeout(30000);
            _con.setReadTimeout(30000);
            // A non-null body means POST: _poststring sets it and _download clears it, which
            // leaves the default GET.
            if (_job._postdata != null) {
                _con.setRequestMethod("POST");
                _con.setDoOutput(true);
                _con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream _out = _con.getOutputStream();
                _out.write(_job._postdata);
                _out.close();
            }
            int _code = _con.getResponseCode();
            // Only a 2xx code fills _response; for a 404 the server's error body, or the status
            // text when there is none, becomes _errormessage.
            if (_code >= 200 && _code < 300) {
                _job._response = _readall(_con.getInputStream());
                _completejob(_job, true, "");
            } else {
                InputStream _err = _con.getErrorStream();
                _completejob(_job, false, _err == null ? _con.getResponseMessage() : new String(_readall(_err), "UTF8"));
            }
            _con.disconnect();
        } catch (Exception e) {
            // Catches connection failures too, such as no answer within the 30000 ms timeouts; the
            // exception's text becomes the error message.
            _completejob(_job, false, e.toString());
        }
    }

    private static byte[] _readall(InputStream _in) throws Exception {
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        anywheresoftware.b4a.objects.streams.File.Copy2(_in, _out);
        return _out.toByteArray();
    }

    private static void _completejob(httpjob _job, boolean _success, String _errormessage) {
        _job._success = _success;
        _job._errormessage = _errormessage;
        // The fields are set before the event is raised, so the jobdone handler reads the final
        // outcome.
        _job._targetba.raiseEventFromDifferentThread(_job, null, 0, "jobdone", false, new Object[]{_job});
    }
}
