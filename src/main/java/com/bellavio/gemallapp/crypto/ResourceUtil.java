/*
 * Static helpers that convert dp to pixels, read an asset file as text, and decode a raw image
 * resource.
 */
package com.bellavio.gemallapp.crypto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class ResourceUtil {

  public static int dpToPx(Context context, float dp) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // Scales by densityDpi over 160 and truncates the result: 10dp at 480dpi gives 30px, and 1.5dp
    // at 240dpi gives 2px.
    int px = (int) (dp * (displayMetrics.densityDpi / 160f));

    return px;
  }

  public static String readAssetFile(Context context, String fileName) {
    StringBuffer sb = new StringBuffer();
    Scanner sc = null;
    try {
      // Only opening the asset can throw here, because Scanner holds back read errors. Either way,
      // the text read so far, possibly empty, is returned.
      InputStream is = context.getResources().getAssets().open(fileName);
      sc = new Scanner(is);
      while (sc.hasNextLine()) {
        // Every line, including the last, gets a CRLF ending.
        sb.append(sc.nextLine()).append("\r\n");
      }
    } catch (IOException e) {
      Log.e("readFile", "read file fail", e);
    } finally {
      if(sc != null) {
        sc.close();
      }
    }

    return sb.toString();
  }

  /** Decodes an image resource from its raw stream, unscaled, and closes the stream. */
  public static Bitmap decodeRawBitmap(Context context, int resId) {
    InputStream is = context.getResources().openRawResource(resId);
    try {
      // decodeStream returns null if the data cannot be decoded.
      return BitmapFactory.decodeStream(is);
    } finally {
      try {
        is.close();
      } catch (IOException e) {
      }
    }
  }
}
