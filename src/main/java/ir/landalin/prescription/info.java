package ir.landalin.prescription;

import android.preference.PreferenceManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Code module with the server address and the app's stored preferences.
 */
public class info
{
    public static String _serverurl = "";
    public static info.Preferences _preferences = null;

    /**
     * String values kept in Android's default shared preferences.
     */
    public static class Preferences {
        public void SetString(String _key, String _value) {
            PreferenceManager.getDefaultSharedPreferences(BA.applicationContext).edit().putString(_key, _value).apply();
        }
    }

public static String  _process_globals() throws Exception{
Map _settings = null;
// the server address is a setting shipped with the app (serverurl in settings.properties)
_settings = Common.File.ReadMap(Common.File.getDirAssets(),"settings.properties");
_serverurl = BA.ObjectToString(_settings.Get((Object)("serverurl")));
_preferences = new info.Preferences();
return "";
}
}
