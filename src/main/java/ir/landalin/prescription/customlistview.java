/*
 * Places panels at a running vertical offset inside a scroll view's inner panel. _initialize must
 * run first: it raises class_globals, which creates the scroll view and sets the defaults, and
 * then initializes that scroll view. _add positions a panel at _itemstop and grows the inner panel
 * to the new total, _addtextitem builds a label panel whose height comes from measured text and
 * passes it to _add, and _clear empties the panel and zeroes the offset. _asview returns the
 * scroll view so it can be placed.
 */
package ir.landalin.prescription;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A vertical list of panels in a scroll view. Each item is placed below the previous one; a text
 * item takes the default text size and colours as they are when it is added.
 */
public class customlistview
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {
    /**
     * A static cache of subs, loaded by the first instance and handed to each later instance's BA.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public ScrollViewWrapper _sv = null;
    /**
     * The top for the next item, equal to the summed item heights since the last clear.
     */
    public int _itemstop = 0;
    public float _defaulttextsize = 0f;
    public int _defaulttextcolor = 0;
    public int _defaulttextbackgroundcolor = 0;

    /**
     * Runs from innerInitialize through class_globals. It replaces _sv with a new wrapper and
     * restores text size 16, black text and a white background.
     */
    public String _class_globals() throws Exception {
        _sv = new ScrollViewWrapper();
        _itemstop = 0;
        _defaulttextsize = 16f;
        _defaulttextcolor = __c.Colors.Black;
        _defaulttextbackgroundcolor = __c.Colors.White;
        return "";
    }

    /**
     * Creates this instance's BA on the first call only. class_globals is raised on every call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.landalin.prescription.customlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        // Starts the fresh scroll view with an inner height of 0.
        _sv.Initialize(ba, 0);
        return "";
    }

    public ScrollViewWrapper _asview() throws Exception {
        return _sv;
    }

    /**
     * The value is kept as the panel's tag. Starting from 0, adding heights 50 and 30 places
     * panels at tops 0 and 50 and leaves the inner panel 80 tall.
     */
    public String _add(PanelWrapper _pnl, int _itemheight, Object _value) throws Exception {
        _pnl.setTag(_value);
        _sv.getPanel().AddView((android.view.View)(_pnl.getObject()), 0, _itemstop, _sv.getWidth(), _itemheight);
        _itemstop = _itemstop + _itemheight;
        _sv.getPanel().setHeight(_itemstop);
        return "";
    }

    public String _addtextitem(String _text, Object _value) throws Exception {
        PanelWrapper _pnl = new PanelWrapper();
        LabelWrapper _lbl = new LabelWrapper();
        StringUtils _su = new StringUtils();
        _pnl.Initialize(ba, "");
        _pnl.setColor(_defaulttextbackgroundcolor);
        _lbl.Initialize(ba, "");
        _lbl.setText(BA.ObjectToCharSequence(_text));
        _lbl.setTextSize(_defaulttextsize);
        _lbl.setTextColor(_defaulttextcolor);
        // Placed 5 dip from the left and 2 dip from the top, 10 dip narrower than the scroll
        // view's current width; the 20 dip height is a placeholder.
        _pnl.AddView((android.view.View)(_lbl.getObject()), __c.DipToCurrent(5), __c.DipToCurrent(2), _sv.getWidth() - __c.DipToCurrent(10), __c.DipToCurrent(20));
        // the row is as tall as its text at the label's width
        _lbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()), BA.ObjectToCharSequence(_text)));
        // The row adds 4 dip to the text height, 2 above and 2 below; 40 px of text at density 1
        // gives a 44 px row.
        _add(_pnl, _lbl.getHeight() + __c.DipToCurrent(4), _value);
        return "";
    }

    /**
     * Zeroes the offset along with the views, so the next item starts at top 0.
     */
    public String _clear() throws Exception {
        _sv.getPanel().getObject().removeAllViews();
        _itemstop = 0;
        _sv.getPanel().setHeight(0);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
