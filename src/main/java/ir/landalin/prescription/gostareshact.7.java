package ir.landalin.prescription;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import com.example.hitex_affectationdialog.Hitex_PromptDialog;

import java.net.URLEncoder;

import nicespinnerwrapper.niceSpinnerWrapper;

import wir.hitex.recycler.Hitex_LayoutView;

public class gostareshact extends Activity implements B4AActivity{
	public static gostareshact mostCurrent;
    public static BA processBA;
    public static String serverUrl = "";
    public static int currentId = 0;
    public static String pageTitle = "";
    BA activityBA;
    public RandomAccessFile cacheFile;
    public Hitex_PromptDialog promptDialog;
    public List commentList;
    public JSONParser jsonParser;
    public LabelWrapper _labeno = null;
    public LabelWrapper _labnazarat = null;
    public LabelWrapper _labhame = null;
    public Hitex_LayoutView _nazar_layoutview = null;
    public ScrollViewWrapper _scrollviewadd = null;
    public EditTextWrapper _editlat = null;
    public EditTextWrapper _editlon = null;
    public EditTextWrapper _edittel1 = null;
    public EditTextWrapper _edittel2 = null;
    public EditTextWrapper _edittel3 = null;
    public EditTextWrapper _edittel4 = null;
    public EditTextWrapper _editname = null;
    public niceSpinnerWrapper _spinnerostan = null;
    public niceSpinnerWrapper _spinnershahr = null;

    // Downloads the comments, caches the last entry to internal storage and shows it.
    public static class ResumableSub_loadcomment extends BA.ResumableSub {
        public ResumableSub_loadcomment(ir.landalin.prescription.gostareshact parent) {
            this.parent = parent;
        }

        ir.landalin.prescription.httpjob _j = null;
        ir.landalin.prescription.httpjob _job = null;
        anywheresoftware.b4a.objects.collections.Map _mx = null;
        int _result1 = 0;
        ir.landalin.prescription.gostareshact parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each resume call continues from the saved state; a return suspends the sub until
            // WaitFor delivers its event, and state -1 ends it.
            while (true) {
                switch(state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // The False argument keeps the user from dismissing the dialog, so it
                        // stays until one of the ProgressDialogHide calls below.
                        anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(gostareshact.mostCurrent.activityBA,BA.ObjectToCharSequence("درحال دریافت اطلاعات"),anywheresoftware.b4a.keywords.Common.False);
                        _j = new ir.landalin.prescription.httpjob();
                        _j._initialize(processBA,"",gostareshact.getObject());
                        // The server looks the entry up by gid, so currentId must be set before
                        // this sub starts.
                        _j._poststring(gostareshact.serverUrl+"gostareshLoadComment.php","gid="+BA.NumberToString(gostareshact.currentId));
                        anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
                        // After this return the sub resumes at 17 with the finished job in
                        // result[0].
                        this.state = 17;
                        return;
                    case 17:
                        this.state = 1;
                        _job = (ir.landalin.prescription.httpjob) result[0];
                        // The raw response is logged before success is checked, so failed requests
                        // are logged too.
                        anywheresoftware.b4a.keywords.Common.LogImpl("16094856",_job._getstring(),0);
                        if (true) break;
                    case 1:
                        // if
                        this.state = 16;
                        if (_j._success) { 
                            this.state = 3;
                        }
                        else {
                            this.state = 11;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        this.parent.mostCurrent.commentList.Initialize();
                        this.parent.mostCurrent.jsonParser.Initialize(_job._getstring());
                        // NextArray replaces the list initialized just above, so the response must
                        // be a top-level JSON array.
                        this.parent.mostCurrent.commentList = this.parent.mostCurrent.jsonParser.NextArray();
                        // The count comes from the full array before it is narrowed below, so an
                        // empty response shows a count of 0.
                        this.parent.mostCurrent._labnazarat.setText(BA.ObjectToCharSequence("نظرات کاربران ("+BA.NumberToString(this.parent.mostCurrent.commentList.getSize())+"نظر)"));
                        if (true) break;

                    case 4:
                        // if
                        this.state = 9;
                        if (this.parent.mostCurrent.commentList.getSize()>0) { 
                            this.state = 6;
                        }
                        else {
                            this.state = 8;
                        }if (true) break;

                    case 6:
                        this.state = 9;
                        this.parent.mostCurrent._labeno.setVisible(anywheresoftware.b4a.keywords.Common.False);
                        // One cache file per entry, named "com" plus the id: id 42 gives "com42"
                        // in the internal directory. The False argument opens it writable.
                        this.parent.mostCurrent.cacheFile.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"com"+BA.NumberToString(gostareshact.currentId),anywheresoftware.b4a.keywords.Common.False);
                        // From here commentList holds only the last element of the array, which
                        // must itself be an array to pass this cast.
                        this.parent.mostCurrent.commentList.setObject((java.util.List)(this.parent.mostCurrent.commentList.Get(this.parent.mostCurrent.commentList.getSize()-1)));
                        _mx = new anywheresoftware.b4a.objects.collections.Map();
                        _mx.Initialize();
                        _mx.Put("List1",(Object)(this.parent.mostCurrent.commentList.getObject()));
                        // The map is written at byte position 1 of the cache file.
                        this.parent.mostCurrent.cacheFile.WriteB4XObject((Object)(_mx.getObject()),1L);
                        this.parent.mostCurrent._nazar_layoutview.Show();
                        if (true) break;

                    case 8:
                        this.state = 9;
                        this.parent.mostCurrent._labhame.setText(BA.ObjectToCharSequence("ثبت نظر جدید"));
                        if (true) break;

                    case 9:
                        this.state = 16;
                        // Both branches of the list-size check pass through here, so the progress
                        // dialog is hidden whether or not there were entries.
                        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        if (true) break;

                    case 11:
                        this.state = 12;
                        // The dialog is hidden before the message box so the two are not shown
                        // together.
                        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        // Only an OK button is offered.
                        anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید"),BA.ObjectToCharSequence("خطا در ارتباط با سرور"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
                        anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 18;
                        return;
                    case 18:
                        this.state = 12;
                        _result1 = (Integer) result[0];
                        if (true) break;

                    case 12:
                        // if
                        this.state = 15;
                        if (_result1==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
                            this.state = 14;
                        }
                        if (true) break;

                    case 14:
                        this.state = 15;
                        if (true) break;

                    case 15:
                        this.state = 16;
                        if (true) break;

                    case 16:
                        this.state = -1;
                        // Every path ends here, so the job is released after both success and
                        // failure.
                        _j._release();
                        if (true) break;
                }
            }
        }
    }

    // Validates the form for a new entry and posts it to the server.
    public static class ResumableSub_Labbtnad_Click extends BA.ResumableSub {
        public ResumableSub_Labbtnad_Click(ir.landalin.prescription.gostareshact parent) {
            this.parent = parent;
        }

        String _usertell = "";
        anywheresoftware.b4a.objects.collections.Map _mu = null;
        ir.landalin.prescription.httpjob _j = null;
        ir.landalin.prescription.httpjob _job = null;
        int _result1 = 0;
        ir.landalin.prescription.gostareshact parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch(state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        if (true) break;
                    case 1:
                        // if
                        this.state = 14;
                        // The form is checked only when the title contains "New" (case-sensitive).
                        // Other titles go straight to sending.
                        if (gostareshact.pageTitle.contains("New")) { 
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        if (true) break;

                    case 4:
                        // if
                        this.state = 7;
                        // Index 0 counts as no selection, so a province must be picked from index
                        // 1 up.
                        if (this.parent.mostCurrent._spinnerostan.getSelectedIndex()<1) { 
                            this.state = 6;
                        }
                        if (true) break;

                    case 6:
                        this.state = 7;
                        _showpromptdialog("توجه","لطفا استان مورد نظر خود را انتخاب کنید",this.parent.mostCurrent.promptDialog.DIALOG_TYPE_WARNING);
                        this.parent.mostCurrent._spinnerostan.showDropDown();
                        // This return ends the sub, because no WaitFor is pending and nothing
                        // resumes it. No progress dialog has been shown yet, so none needs hiding.
                        return;

                    case 7:
                        this.state = 10;
                        if (this.parent.mostCurrent._spinnershahr.getSelectedIndex()<1) { 
                            this.state = 9;
                        }
                        if (true) break;

                    case 9:
                        this.state = 10;
                        _showpromptdialog("توجه","لطفا شهر مورد نظر خود را انتخاب کنید",this.parent.mostCurrent.promptDialog.DIALOG_TYPE_WARNING);
                        this.parent.mostCurrent._spinnershahr.showDropDown();
                        return;

                    case 10:
                        this.state = 13;
                        // The first phone field must have at least 5 characters, which the message
                        // ties to including the city code.
                        if (this.parent.mostCurrent._edittel1.getText().length()<5) { 
                            this.state = 12;
                        }
                        if (true) break;

                    case 12:
                        this.state = 13;
                        _showpromptdialog("توجه","لطفا شماره تماس را با کد شهر به صورت صحیح وارد کنید",this.parent.mostCurrent.promptDialog.DIALOG_TYPE_WARNING);
                        this.parent.mostCurrent._edittel1.RequestFocus();
                        return;

                    case 13:
                        this.state = 14;
                        if (true) break;

                    case 14:
                        this.state = 15;
                        anywheresoftware.b4a.keywords.Common.ProgressDialogShow(gostareshact.mostCurrent.activityBA,BA.ObjectToCharSequence("در حال ارسال اطلاعات"));
                        // If no stored user map exists, usertell is sent as an empty string.
                        _usertell = "";
                        if (true) break;

                    case 15:
                        // if
                        this.state = 18;
                        if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"logo.png")) { 
                            this.state = 17;
                        }
                        if (true) break;

                    case 17:
                        // the stored user map (saved as "logo.png") holds the user's phone number
                        this.state = 18;
                        _mu = new anywheresoftware.b4a.objects.collections.Map();
                        _mu.Initialize();
                        // ReadMap replaces the map created just above. The stored map must contain
                        // a "num" key.
                        _mu = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"logo.png");
                        _usertell = BA.ObjectToString(_mu.Get((Object)("num")));
                        if (true) break;

                    case 18:
                        this.state = 19;
                        _j = new ir.landalin.prescription.httpjob();
                        _j._initialize(processBA,"",gostareshact.getObject());
                        // Every field is URL-encoded as UTF-8 because the Persian text from the
                        // spinners and name would otherwise break the form body. The parameter
                        // names, including "lan" for the value of _editlon, must match what the
                        // server reads.
                        _j._poststring(gostareshact.serverUrl+"gostareshNew.php","usertell="+URLEncoder.encode(_usertell,"UTF-8")+"&title="+URLEncoder.encode(gostareshact.pageTitle,"UTF-8")+"&shahr="+URLEncoder.encode(this.parent.mostCurrent._spinnershahr.getText(),"UTF-8")+"&ostan="+URLEncoder.encode(this.parent.mostCurrent._spinnerostan.getText(),"UTF-8")+"&lat="+URLEncoder.encode(this.parent.mostCurrent._editlat.getText(),"UTF-8")+"&lan="+URLEncoder.encode(this.parent.mostCurrent._editlon.getText(),"UTF-8")+"&tell1="+URLEncoder.encode(this.parent.mostCurrent._edittel1.getText(),"UTF-8")+"&tell2="+URLEncoder.encode(this.parent.mostCurrent._edittel2.getText(),"UTF-8")+"&tell3="+URLEncoder.encode(this.parent.mostCurrent._edittel3.getText(),"UTF-8")+"&tell4="+URLEncoder.encode(this.parent.mostCurrent._edittel4.getText(),"UTF-8")+"&name="+URLEncoder.encode(this.parent.mostCurrent._editname.getText(),"UTF-8"));
                        anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
                        this.state = 33;
                        return;
                    case 33:
                        this.state = 19;
                        _job = (ir.landalin.prescription.httpjob) result[0];
                        if (true) break;

                    case 19:
                        // if
                        this.state = 32;
                        // Success here only means the request completed. Whether the server
                        // accepted the entry is decided by the response text below.
                        if (_j._success) { 
                            this.state = 21;
                        }
                        else {
                            this.state = 27;
                        }if (true) break;

                    case 21:
                        this.state = 22;
                        anywheresoftware.b4a.keywords.Common.LogImpl("17733286",_job._getstring(),0);
                        if (true) break;

                    case 22:
                        // if
                        this.state = 25;
                        // Only a body containing "inserok" counts as accepted. Any other body just
                        // hides the progress dialog, with no message shown.
                        if (_job._getstring().contains("inserok")) { 
                            this.state = 24;
                        }if (true) break;

                    case 24:
                        this.state = 25;
                        // After an accepted entry the form is hidden.
                        this.parent.mostCurrent._scrollviewadd.setVisible(anywheresoftware.b4a.keywords.Common.False);
                        _showpromptdialog("تبریک","اطلاعات با موفقیت ارسال شد و پس از بررسی منتشر خواهد شد",this.parent.mostCurrent.promptDialog.DIALOG_TYPE_SUCCESS);
                        if (true) break;

                    case 25:
                        this.state = 32;
                        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        if (true) break;

                    case 27:
                        this.state = 28;
                        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید"),BA.ObjectToCharSequence("خطا در ارتباط با سرور"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
                        anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 34;
                        return;
                    case 34:
                        this.state = 28;
                        _result1 = (Integer) result[0];
                        if (true) break;

                    case 28:
                        // if
                        this.state = 31;
                        if (_result1==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
                            this.state = 30;
                        }
                        if (true) break;

                    case 30:
                        this.state = 31;
                        if (true) break;

                    case 31:
                        this.state = 32;
                        if (true) break;

                    case 32:
                        this.state = -1;
                        // Every path ends here, so the job is released whether or not the post
                        // succeeded.
                        _j._release();
                        if (true) break;
                }
            }
        }
    }
}
