/*
 * Connects a Flutter method channel to Android actions such as sharing, mail, rating and setting a
 * wallpaper. onCreate registers plugins, prepares the AppUtils singleton, installs a handler that
 * dispatches on the call's method name, and then records the screen size. A "setWallpaperData"
 * call is routed to setWallpaper, which opens a chooser, while setWallpaperData writes the bitmap
 * directly through WallpaperManager.
 */
package com.ixleza.flutterwallpaper;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.io.File;

public class MainActivity extends FlutterActivity {
  private static final String BATTERY_CHANNEL = "samples.flutter.io/battery";
  WallpaperManager mWallpaperManager;
  DisplayMetrics displayMetrics ;
  /**
   * Screen size in pixels, filled by GetScreenWidthHeight at the end of onCreate and zero until
   * then.
   */
  int height , width;
  AppUtils appUtils;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    GeneratedPluginRegistrant.registerWith(this);
    // AppUtils is initialized with this activity before getInstance is read, and that order is
    // kept here.
    AppUtils.init(this);
    appUtils = AppUtils.getInstance();

    new MethodChannel(getFlutterView(), BATTERY_CHANNEL).setMethodCallHandler(
            new MethodCallHandler() {
              @Override
              public void onMethodCall(MethodCall call, Result result) {
                // The "url" argument is read for every call, though only setWallpaperData, share
                // and refresh use it as a file path.
                final String data = call.argument("url");
                Log.d("MainActivity","=======> method "+call.method);
                if (call.method.equals("setWallpaperData")) {
                  int status = setWallpaper(data);
                  // setWallpaper returns 1 once the chooser is started and -1 if building or
                  // launching the intent threw, and -1 becomes an "UNAVAILABLE" error.
                  if (status != -1) {
                    result.success(status);
                  } else {
                    result.error("UNAVAILABLE", "Battery level not available.", null);
                  }
                } else if(call.method.equals("share")) {
                    Log.d("TAG","=====?"+data);
                    appUtils.shareImage(Uri.fromFile(new File(data)));
                    result.success(null);
                }else if(call.method.equals("contactus")) {
                    appUtils.sendMail();
                    result.success(null);
                }else if(call.method.equals("moreapps")) {
                    appUtils.moreApps();
                    result.success(null);
                }else if(call.method.equals("tellfriends")) {
                    appUtils.tellFriends();
                    result.success(null);
                }else if(call.method.equals("rate")) {
                    appUtils.rate();
                    result.success(null);
                }else if(call.method.equals("refresh")) {
                  appUtils.refresh(MainActivity.this,new File(data));
                  result.success(null);
                }
                else {
                  // Unrecognized method names answer notImplemented, which the Dart side receives
                  // as a MissingPluginException.
                  result.notImplemented();
                }
              }
            });

    // Runs after the handler is installed, so width and height stay zero until onCreate finishes.
    GetScreenWidthHeight();

  }


  private int setWallpaperData(String data) {
    // Stays -1 unless setBitmap and suggestDesiredDimensions complete on an ECLAIR or newer
    // device, and any exception leaves it at -1.
    int isSaved = -1;
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {

        mWallpaperManager = WallpaperManager.getInstance(this);
        mWallpaperManager.setBitmap(BitmapFactory.decodeFile(new File(data).getAbsolutePath()));
        // Suggests the measured screen size, for example 1080 by 1920 pixels on such a display.
        mWallpaperManager.suggestDesiredDimensions(width, height);
        isSaved = 1;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return isSaved;

  }

  // Lets the user pick an app (e.g. the system wallpaper picker) to apply the image.
  private int setWallpaper(String data) {
    Intent attachIntent;
    try {
      // ACTION_ATTACH_DATA with an image type offers apps that accept an image, and createChooser
      // always shows the list titled "Set as:".
      attachIntent = new Intent(Intent.ACTION_ATTACH_DATA);
      attachIntent.addCategory(Intent.CATEGORY_DEFAULT);
      attachIntent.setDataAndType(Uri.fromFile(new File(data)), "image/*");
      attachIntent.putExtra("mimeType", "image/*");
      startActivity(Intent.createChooser(attachIntent, "Set as:"));
      // Success means only that the chooser opened, not that a wallpaper was applied.
      return 1;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return -1;

  }

  private void GetScreenWidthHeight() {
    displayMetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    width = displayMetrics.widthPixels;
    height = displayMetrics.heightPixels;
  }
}
