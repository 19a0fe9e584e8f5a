package com.ixleza.flutterwallpaper;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Checks each channel method through the inherited send by looking for fragments in its report;
 * because it extends DartSide, DartSide's start test also runs.
 */
public class MainActivityTest extends DartSide {
  static final String LINK = "https://play.google.com/store/apps/details?id=com.ixleza.flutterwallpaper";

  /**
   * Every fragment must appear and some callback must have replied; the whole report serves as the
   * failure message.
   */
  static void assertSent(String method, String url, String... parts) {
    String report = send(method, url);
    for (String part : parts) {
      assertTrue(report, report.contains(part) && !report.contains("reply: none"));
    }
  }

  @Test
  public void setWallpaperData() {
    assertSent("setWallpaperData", "/a", "success 1", "Set as:}]\nandroid.intent.action.ATTACH_DATA file:///a image/*");
    // A null url gives error UNAVAILABLE, and an unknown method gives notImplemented.
    assertSent("setWallpaperData", null, "error UNAVAILABLE");
    assertSent("battery", null, "notImplemented");
  }

  @Test
  public void shareAndMail() {
    assertSent("share", "/a", "CHOOSER", "SEND null image/* Bundle[{android.intent.extra.STREAM=file:///a}");
    assertSent("contactus", null, "SENDTO mailto:contact@example.com");
  }

  @Test
  public void storeLinks() {
    assertSent("moreapps", null, "VIEW https://play.google.com/store/apps/developer?id=ixleza");
    assertSent("rate", null, "VIEW " + LINK);
    assertSent("tellfriends", null, "CHOOSER", "SEND null text/plain Bundle[{android.intent.extra.TEXT=" + LINK + "}");
  }

  @Test
  public void refresh() {
    assertSent("refresh", "/a", "scanned: [/a]");
  }
}
