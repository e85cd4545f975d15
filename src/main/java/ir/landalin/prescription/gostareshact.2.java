package ir.landalin.prescription;

import android.app.Activity;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.sql.SQL;

import com.example.hitex_affectationdialog.Hitex_PromptDialog;
import com.mapparsijoowrr.mc7.MC7MapParsijoo;
import com.mapparsijoowrr.mc7.MC7MapParsijooMarker;
import com.rootsoft.locationmanager.LocationManager1;

import flm.b4a.ratingbar.RatingBar;

import nicespinnerwrapper.niceSpinnerWrapper;

import wir.hitex.recycler.Hitex_LayoutView;

/**
 * Activity for this screen. The static fields belong to the process and outlive any one instance.
 * The view and helper fields belong to each instance and are reached through mostCurrent.
 */
public class gostareshact extends Activity implements B4AActivity {
    /**
     * Every static handler here reads or writes fields through this reference, so it must point at
     * the live instance before any of them runs.
     */
    public static gostareshact mostCurrent;
    public static String _pagetitle = "";
    public static String _entryname = "";
    public static String _cityname = "";
    public static String _provincename = "";
    public static String _lattext = "";
    public static String _lantext = "";
    public static String _phone1 = "";
    public static String _phone2 = "";
    public static String _phone3 = "";
    public static String _phone4 = "";
    /**
     * Both stay 0.0 until assigned. With those values, _labelgomap_click would query "0,0".
     */
    public static double _latitude = 0.0;
    public static double _longitude = 0.0;
    public static boolean _isbottomopen = false;
    public static boolean _isready = false;
    public static boolean _isgpsloopactive = false;
    public static int _rpm = 0;
    /**
     * Gates the map button. While false, _labelgomap_click only shows an info dialog and starts
     * nothing.
     */
    public static boolean _isactivated = false;
    public SQL _dataset = null;
    public ScrollViewWrapper _sv = null;
    public RandomAccessFile _rndfile = null;
    public Hitex_PromptDialog _promptdialog = null;
    public customlistview _clist = null;
    public List _klist = null;
    public List _yourlist = null;
    public JSONParser _jp = null;
    public slidemenu _sm1 = null;
    public PanelWrapper _panelcon = null;
    public LabelWrapper _labelmenu = null;
    public EditTextWrapper _edittextsearch = null;
    public LabelWrapper _labelostan = null;
    public LabelWrapper _label1lock = null;
    public PanelWrapper _panelostan = null;
    public LabelWrapper _labeltitlecv = null;
    public LabelWrapper _labreport = null;
    public PanelWrapper _paneldetail = null;
    public LabelWrapper _lbostan = null;
    public LabelWrapper _tell1 = null;
    public LabelWrapper _tell2 = null;
    public LabelWrapper _tell3 = null;
    public LabelWrapper _tell4 = null;
    public LocationManager1 _locationman = null;
    public TypefaceWrapper _iranfont = null;
    public LabelWrapper _lbname = null;
    public LabelWrapper _lab2 = null;
    public LabelWrapper _lab1 = null;
    public LabelWrapper _lab3 = null;
    public LabelWrapper _lab4 = null;
    public PanelWrapper _panelnazar = null;
    public LabelWrapper _labeno = null;
    public LabelWrapper _labnazarat = null;
    public LabelWrapper _labhame = null;
    public PanelWrapper _panelmap = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label3 = null;
    public LabelWrapper _labelgomap = null;
    public MC7MapParsijooMarker _customlabel = null;
    public BitmapDrawable _markericon = null;
    public MC7MapParsijoo _mc7mapparsijoo = null;
    public Hitex_LayoutView _nazar_layoutview = null;
    public PanelWrapper _panx = null;
    public LabelWrapper _labxname = null;
    public LabelWrapper _labxdate = null;
    public RatingBar _rbxballs = null;
    public LabelWrapper _labxcom = null;
    public ScrollViewWrapper _scrollviewadd = null;
    public LabelWrapper _labtil = null;
    public PanelWrapper _panel3 = null;
    public PanelWrapper _panel2 = null;
    public PanelWrapper _panel4 = null;
    public EditTextWrapper _editlat = null;
    public EditTextWrapper _editlon = null;
    public LabelWrapper _labgetloc = null;
    public LabelWrapper _label6 = null;
    public LabelWrapper _label5 = null;
    public PanelWrapper _panel5 = null;
    public LabelWrapper _label4 = null;

    /**
     * Clears all static state back to empty strings, zeros and false. It also replaces every
     * per-instance field of mostCurrent with a fresh, unbound wrapper. Views held from before are
     * dropped, so call this only before a layout is loaded. The "" return only satisfies the
     * string-returning handler shape.
     */
    public static String _globals() throws Exception {
        _pagetitle = "";
        _entryname = "";
        _cityname = "";
        _provincename = "";
        _lattext = "";
        _lantext = "";
        _phone1 = "";
        _phone2 = "";
        _phone3 = "";
        _phone4 = "";
        mostCurrent._dataset = new SQL();
        _latitude = 0.0;
        _longitude = 0.0;
        mostCurrent._sv = new ScrollViewWrapper();
        mostCurrent._rndfile = new RandomAccessFile();
        mostCurrent._promptdialog = new Hitex_PromptDialog();
        mostCurrent._clist = new customlistview();
        mostCurrent._klist = new List();
        mostCurrent._yourlist = new List();
        mostCurrent._jp = new JSONParser();
        mostCurrent._sm1 = new slidemenu();
        mostCurrent._panelcon = new PanelWrapper();
        mostCurrent._labelmenu = new LabelWrapper();
        mostCurrent._edittextsearch = new EditTextWrapper();
        mostCurrent._labelostan = new LabelWrapper();
        mostCurrent._label1lock = new LabelWrapper();
        mostCurrent._panelostan = new PanelWrapper();
        _isbottomopen = false;
        _isready = false;
        mostCurrent._labeltitlecv = new LabelWrapper();
        mostCurrent._labreport = new LabelWrapper();
        mostCurrent._paneldetail = new PanelWrapper();
        mostCurrent._lbostan = new LabelWrapper();
        mostCurrent._tell1 = new LabelWrapper();
        mostCurrent._tell2 = new LabelWrapper();
        mostCurrent._tell3 = new LabelWrapper();
        mostCurrent._tell4 = new LabelWrapper();
        mostCurrent._locationman = new LocationManager1();
        _isgpsloopactive = false;
        mostCurrent._iranfont = new TypefaceWrapper();
        // Loads the font from the app's assets with style 0, the plain style. This throws if
        // iran.ttf is not packaged, which aborts the rest of the reset.
        mostCurrent._iranfont.setObject(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"), 0));
        mostCurrent._lbname = new LabelWrapper();
        mostCurrent._lab2 = new LabelWrapper();
        mostCurrent._lab1 = new LabelWrapper();
        mostCurrent._lab3 = new LabelWrapper();
        mostCurrent._lab4 = new LabelWrapper();
        mostCurrent._panelnazar = new PanelWrapper();
        mostCurrent._labeno = new LabelWrapper();
        mostCurrent._labnazarat = new LabelWrapper();
        mostCurrent._labhame = new LabelWrapper();
        mostCurrent._panelmap = new PanelWrapper();
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._label3 = new LabelWrapper();
        mostCurrent._labelgomap = new LabelWrapper();
        _rpm = 0;
        mostCurrent._customlabel = new MC7MapParsijooMarker();
        mostCurrent._markericon = new BitmapDrawable();
        mostCurrent._mc7mapparsijoo = new MC7MapParsijoo();
        mostCurrent._nazar_layoutview = new Hitex_LayoutView();
        mostCurrent._panx = new PanelWrapper();
        mostCurrent._labxname = new LabelWrapper();
        mostCurrent._labxdate = new LabelWrapper();
        mostCurrent._rbxballs = new RatingBar();
        mostCurrent._labxcom = new LabelWrapper();
        mostCurrent._scrollviewadd = new ScrollViewWrapper();
        mostCurrent._labtil = new LabelWrapper();
        mostCurrent._panel3 = new PanelWrapper();
        mostCurrent._panel2 = new PanelWrapper();
        mostCurrent._panel4 = new PanelWrapper();
        mostCurrent._editlat = new EditTextWrapper();
        mostCurrent._editlon = new EditTextWrapper();
        mostCurrent._labgetloc = new LabelWrapper();
        mostCurrent._label6 = new LabelWrapper();
        mostCurrent._label5 = new LabelWrapper();
        mostCurrent._panel5 = new PanelWrapper();
        mostCurrent._label4 = new LabelWrapper();
        mostCurrent._edittel1 = new EditTextWrapper();
        mostCurrent._edittel2 = new EditTextWrapper();
        mostCurrent._edittel3 = new EditTextWrapper();
        mostCurrent._edittel4 = new EditTextWrapper();
        mostCurrent._editname = new EditTextWrapper();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._labbtnad = new LabelWrapper();
        mostCurrent._spinnerostan = new niceSpinnerWrapper();
        mostCurrent._spinnershahr = new niceSpinnerWrapper();
        mostCurrent._mapshahr = new Map();
        _isactivated = false;
        return "";
    }

    public static String _labadd_click() throws Exception {
        mostCurrent._scrollviewadd.setVisible(true);
        // Showing and colouring the scroll view must happen before the layout fills its panel.
        mostCurrent._scrollviewadd.setColor(-7039852);
        // Loading the layout binds its views to the matching fields, such as _editname and
        // _edittel1. The colouring calls below depend on that, so they must stay after this line.
        mostCurrent._scrollviewadd.getPanel().LoadLayout("GostareshNewg", mostCurrent.activityBA);
        // Fixes the panel height so the whole form can scroll. 920 dip is converted for the
        // current density, for example 1840 px at a scale of 2.
        mostCurrent._scrollviewadd.getPanel().setHeight(Common.DipToCurrent(920));
        // Red and teal colors for each input field of the add form
        _setviewcolors((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._editname.getObject()), -65536, -16736074);
        _setviewcolors((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._editlat.getObject()), -65536, -16736074);
        _setviewcolors((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._editlon.getObject()), -65536, -16736074);
        _setviewcolors((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._edittel1.getObject()), -65536, -16736074);
        _setviewcolors((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._edittel2.getObject()), -65536, -16736074);
        _setviewcolors((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._edittel3.getObject()), -65536, -16736074);
        _setviewcolors((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._edittel4.getObject()), -65536, -16736074);
        // The title is assigned before _prepareaddform runs.
        _pagetitle = "New Gostaresh";
        _prepareaddform();
        return "";
    }

    public static void _labbtnad_click() throws Exception {
        // Runs the handler as a resumable sub, which needs no sender, hence the null. This call
        // returns once the sub first pauses, and the remaining steps run later when it resumes.
        new ResumableSub_Labbtnad_Click(null).resume(processBA, null);
    }

    public static String _labelgomap_click() throws Exception {
        // Until activation, no external app is opened.
        if (!_isactivated) {
            _showdialog("\u062a\u0648\u062c\u0647",
                    "\u0644\u0637\u0641\u0627 \u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062a\u0645\u0627\u0645 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f",
                    mostCurrent._promptdialog.DIALOG_TYPE_INFO);
        } else {
            // Open the location in an external map app
            IntentWrapper wrapper = new IntentWrapper();
            // The "0,0" part is only the geo URI's required position. The map app places the point
            // from q, so q=12.5,45.25 marks that spot. NumberToString writes the doubles as plain
            // numbers for the URI.
            wrapper.Initialize("android.intent.action.VIEW",
                    "geo:0,0?q=" + BA.NumberToString(_latitude) + "," + BA.NumberToString(_longitude));
            Common.StartActivity(processBA, wrapper.getObject());
        }
        return "";
    }

    public static String _labelmenu_click() throws Exception {
        mostCurrent._sm1._show();
        return "";
    }

    public static String _labgetloc_click() throws Exception {
        // This only checks the permission and asks for it if needed. The answer arrives later as a
        // permission-result event, and no location is read here.
        _rp.CheckAndRequest(processBA, "android.permission.ACCESS_FINE_LOCATION");
        return "";
    }

    public static String _labhame_click() throws Exception {
        Common.StartActivity(processBA, mostCurrent._gostareshnazaratact.getObject());
        return "";
    }
}
