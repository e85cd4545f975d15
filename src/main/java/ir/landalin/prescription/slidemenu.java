/*
 * Builds a right-side sliding menu with a coloured title label on top and a list of icon entries
 * under it, and starts the matching screen when an entry is tapped. _initialize must run first. It
 * calls innerInitialize, which runs _class_globals to create the menu wrapper, and then it lays
 * out the views, so both _lv1_itemclick and _togglemenu rely on _initialize having finished. All
 * styling goes through the list's shared item layouts, so one change restyles every row of that
 * kind. Each tap starts an activity or a view intent and then closes the menu.
 */
package ir.landalin.prescription;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.SlidingMenuWrapper;

import b4a.example.listlineclear;

import java.lang.reflect.Method;
import java.util.HashMap;

public class slidemenu
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {
    /**
     * Sub lookup table shared by every instance; the first instance fills it by reflection and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Stays null until _class_globals runs, so no method here may be called before _initialize.
     */
    public SlidingMenuWrapper _slidingmenu = null;
    public listlineclear _linecleartitles = null;
    public main _main = null;
    public starter _starter = null;
    public mainact _mainact = null;
    public updateactivity _updateactivity = null;
    public activpayact _activpayact = null;
    public activationact _activationact = null;
    public info _info = null;
    public contactact _contactact = null;
    public gostareshact _gostareshact = null;
    public gostareshnazaratact _gostareshnazaratact = null;
    public loginact _loginact = null;
    public prescriptionact _prescriptionact = null;
    public aboutact _aboutact = null;
    public downloadservice _downloadservice = null;
    public drugsact _drugsact = null;
    public drugsdetailact _drugsdetailact = null;
    public drugsinteractionact _drugsinteractionact = null;
    public payact _payact = null;
    public prescriptioncommentact _prescriptioncommentact = null;
    public prescriptiondetailact _prescriptiondetailact = null;
    public prescriptionprivatecomact _prescriptionprivatecomact = null;
    public splintact _splintact = null;
    public utils _utils = null;
    public vaccinact _vaccinact = null;
    public vaccindetailact _vaccindetailact = null;
    public httputils2service _httputils2service = null;

    /**
     * Called from innerInitialize, so these objects exist before _initialize configures them.
     */
    public String _class_globals() throws Exception {
        _slidingmenu = new SlidingMenuWrapper();
        _linecleartitles = new listlineclear();
        return "";
    }

    /**
     * Creates this instance's BA only once, then runs the class globals either by reflection in
     * shell mode or through raiseEvent2 otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.landalin.prescription.slidemenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", slidemenu.class).invoke(this, new Object[]{null});
        } else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * The event prefixes "sm" and "lv1" tie the menu and list events to subs with those prefixes,
     * which is how a list tap reaches _lv1_itemclick.
     */
    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        LabelWrapper _lbl = null;
        LabelWrapper _lbl1 = null;
        ListViewWrapper _lv = null;
        _slidingmenu.Initialize(ba,"sm");
        _slidingmenu.setBehindOffset(__c.PerXToCurrent((float) (100),ba));
        // RIGHT makes the menu slide in from the right edge, which fits the right-aligned row
        // labels set below.
        _slidingmenu.setMode(_slidingmenu.RIGHT);
        _lv = new ListViewWrapper();
        _lv.Initialize(ba,"lv1");
        _lv.setColor(__c.Colors.DarkGray);
        _lbl = new LabelWrapper();
        _lbl.Initialize(ba,"img");
        _lbl.setText(BA.ObjectToCharSequence("Prescription"));
        _lbl.setTextSize((float) (20));
        _lbl.setTextColor(__c.Colors.White);
        _lbl.setGravity(__c.Gravity.CENTER);
        _lbl.setTypeface(__c.Typeface.LoadFromAssets("TextFont.ttf"));
        _lbl.setColor(-48804);
        // The header is 60dip tall and 100%x minus 70dip wide; on a 360dip-wide screen that is
        // 290dip, the same width the final 70dip behind offset leaves open.
        _slidingmenu.getMenu().AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (70))),__c.DipToCurrent((int) (60)));
        // Menu entries; the item values are handled in _lv1_itemclick
        _lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc"),BA.ObjectToCharSequence(""),__c.LoadBitmap(__c.File.getDirAssets(),"profile.png").getObject(),(Object)(1));
        _lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc"),BA.ObjectToCharSequence(""),__c.LoadBitmap(__c.File.getDirAssets(),"chkdb.png").getObject(),(Object)(2));
        _lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0633\u0627\u06cc\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627"),BA.ObjectToCharSequence(""),__c.LoadBitmap(__c.File.getDirAssets(),"producticon.png").getObject(),(Object)(3));
        // Empty single line used as a divider
        _lv.AddSingleLine2(BA.ObjectToCharSequence(""),(Object)(4));
        _lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627"),BA.ObjectToCharSequence(""),__c.LoadBitmap(__c.File.getDirAssets(),"abouticon.png").getObject(),(Object)(5));
        _lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627"),BA.ObjectToCharSequence(""),__c.LoadBitmap(__c.File.getDirAssets(),"contacticon.png").getObject(),(Object)(6));
        // The layout is shared by all two-line rows, so every icon gets this 24dip square at 13dip
        // from the left and 10dip from the top.
        _lv.getTwoLinesAndBitmap().ImageView.SetLayout(__c.DipToCurrent((int) (13)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (24)),__c.DipToCurrent((int) (24)));
        _lv.getTwoLinesAndBitmap().setItemHeight(__c.DipToCurrent((int) (45)));
        // The divider row is 20dip high, and its label is only 1dip tall and placed at 10dip, so
        // it draws a thin coloured line across the middle of the row.
        _lv.getSingleLineLayout().setItemHeight(__c.DipToCurrent((int) (20)));
        _lv.getSingleLineLayout().Label.setTop(__c.DipToCurrent((int) (10)));
        _lv.getSingleLineLayout().Label.setColor(-7895161);
        _lv.getSingleLineLayout().Label.setHeight(__c.DipToCurrent((int) (1)));
        _lbl = new LabelWrapper();
        _lbl1 = new LabelWrapper();
        // This takes the label of the shared row layout, so the right alignment, the 70dip left
        // shift and the font apply to every two-line entry.
        _lbl = _lv.getTwoLinesAndBitmap().Label;
        _lbl.setGravity(__c.Gravity.RIGHT);
        _lbl.setLeft((int) (_lbl.getLeft()-__c.DipToCurrent((int) (70))));
        _lbl.setTop(__c.DipToCurrent((int) (7)));
        _lbl.setTextColor(__c.Colors.White);
        _lbl.setTextSize((float) (16));
        _lbl.setTypeface(__c.Typeface.LoadFromAssets("TextFont.ttf"));
        // The second line gets the same 70dip shift but sits lower, at 16dip, in a 9-size font.
        _lbl1 = _lv.getTwoLinesAndBitmap().SecondLabel;
        _lbl1.setGravity(__c.Gravity.TOP);
        _lbl1.setLeft((int) (_lbl1.getLeft()-__c.DipToCurrent((int) (70))));
        _lbl1.setTop(__c.DipToCurrent((int) (16)));
        _lbl1.setTextColor(__c.Colors.White);
        _lbl1.setTextSize((float) (9));
        _lbl1.setTypeface(__c.Typeface.LoadFromAssets("TextFont.ttf"));
        // The list starts under the 60dip header and fills the rest of the height; on a
        // 640dip-tall screen it is 580dip tall.
        _slidingmenu.getMenu().AddView((android.view.View)(_lv.getObject()),(int) (0),__c.DipToCurrent((int) (60)),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (70))),(int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (60))));
        _slidingmenu.getSecondaryMenu().setColor(__c.Colors.Red);
        _slidingmenu.getMenu().setColor(__c.Colors.Yellow);
        // Runs only after every row and layout is set up, so it sees the finished list.
        _linecleartitles._clear(_lv);
        // This offset replaces the 100%x one set earlier; with 70dip of the content left showing,
        // the open menu is as wide as the header and the list.
        _slidingmenu.setBehindOffset(__c.DipToCurrent((int) (70)));
        return "";
    }

    public String _lv1_itemclick(int _pos,Object _value) throws Exception {
        // switchObjectToInt returns the position of the value in the list that follows, so values
        // 0 to 7 map to the same case numbers and 10 and 11 map to 8 and 9. For example, the value
        // 5 goes to case 5 and opens the about screen.
        switch (BA.switchObjectToInt(_value,(Object)(0),(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5),(Object)(6),(Object)(7),(Object)(10),(Object)(11))) {
            case 0:
                __c.StartActivity(ba,(Object)(_main.getObject()));
                break;
            case 1:
                __c.StartActivity(ba,(Object)(_main.getObject()));
                break;
            case 2:
                __c.StartActivity(ba,(Object)(_updateactivity.getObject()));
                break;
            case 3:
                // Unlike the other entries, this one opens a web address through the platform's
                // VIEW action instead of an activity of this app.
                IntentWrapper _in = new IntentWrapper();
                _in.Initialize("android.intent.action.VIEW","http://products.example/?cat=2");
                __c.StartActivity(ba,(Object)(_in.getObject()));
                break;
            case 5:
                __c.StartActivity(ba,(Object)(_aboutact.getObject()));
                break;
            case 6:
                __c.StartActivity(ba,(Object)(_contactact.getObject()));
                break;
            default:
                break;
        }
        // Runs after every tap, including the divider row and values with no case.
        _slidingmenu.HideMenus();
        return "";
    }

    public String _togglemenu() throws Exception {
        // The visible state decides the toggle: an open menu is hidden and a closed one is shown.
        if (_slidingmenu.getVisible()) { 
            _slidingmenu.HideMenus();
        }
        else {
            _slidingmenu.ShowMenu();
        };
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender for handlers that read it, then answers SubNotFound for every name.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
