/*
 * Starts other apps' activities through intents for a shared context: it shares an image, opens a
 * mail draft, opens store pages, shares a store link, and asks the media scanner to index a file.
 * init must run before getInstance, which returns null until then, and each call to init replaces
 * the instance.
 */
package com.ixleza.flutterwallpaper;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/** The actions that MainActivity routes calls to. */
public class AppUtils {
  private static final String CONTACT_MAIL = "contact@example.com"; // placeholder
  private static final String PUBLISHER = "ixleza";
  private static final String STORE = "https://play.google.com/store/apps/";
  private static AppUtils instance;
  private Context context;

  /**
   * Every method except refresh uses the context stored here.
   */
  public static void init(Context context) {
    instance = new AppUtils();
    instance.context = context;
  }

  public static AppUtils getInstance() {
    return instance;
  }

  public void shareImage(Uri uri) {
    Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*");
    // The chooser is what gets started, and the send intent travels inside it as its EXTRA_INTENT.
    context.startActivity(Intent.createChooser(intent.putExtra(Intent.EXTRA_STREAM, uri), "Share"));
  }

  public void sendMail() {
    context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + CONTACT_MAIL)));
  }

  public void moreApps() {
    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + "developer?id=" + PUBLISHER)));
  }

  public void tellFriends() {
    Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
    // The link uses this app's package name, e.g. details?id=com.ixleza.flutterwallpaper.
    intent.putExtra(Intent.EXTRA_TEXT, STORE + "details?id=" + context.getPackageName());
    context.startActivity(Intent.createChooser(intent, "Tell friends"));
  }

  public void rate() {
    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + "details?id=" + context.getPackageName())));
  }

  public void refresh(Context context, File file) {
    // This uses the context passed in, not the stored one, and gives no MIME types and no
    // callback.
    MediaScannerConnection.scanFile(context, new String[] {file.getPath()}, null, null);
  }
}
