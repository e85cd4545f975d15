// Stand-in for the Archiver B4A library (not served by any registry): unzips with java.util.zip and raises
// <event>_unzipprogression(files done, file name) for each file, delivered through the main looper.
package flm.b4a.archiver;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ArchiverForB4A {
	public void UnZip(BA ba, String zipDir, String zipFile, String destDir, String eventName) throws IOException {
		String event = eventName.toLowerCase(BA.cul) + "_unzipprogression";
		ZipFile zip = new ZipFile(new File(zipDir, zipFile));
		try {
			int done = 0;
			for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements();) {
				ZipEntry e = en.nextElement();
				File f = new File(destDir, e.getName());
				if (e.isDirectory()) {
					f.mkdirs();
					continue;
				}
				f.getParentFile().mkdirs();
				anywheresoftware.b4a.objects.streams.File.Copy2(zip.getInputStream(e), new FileOutputStream(f));
				ba.raiseEventFromUI(this, event, ++done, e.getName());
			}
		} finally {
			zip.close();
		}
	}
}
