/*
 * Downloads one inclusive byte range of a URL into the same offsets of a local file, on its own
 * thread. FileDownloader starts several workers and polls isFinished and getDownloadedLength,
 * which are both volatile so the poller sees current values. finished is set after the last length
 * update, whether the range completed or an IOException ended it, so a finished worker's length is
 * final.
 */
package com.bellavio.gemallapp.crypto;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;

public class DownloadWorker extends Thread {
  private URL url;
  private File file;
  private int startPos;
  private int currentPos;
  private int endPos;
  private volatile boolean finished = false;
  private volatile int downloadedLength = 0;

  public DownloadWorker(URL url, File file, int startPos, int endPos) {
    this.url = url;
    this.file = file;
    this.startPos = startPos;
    this.currentPos = startPos;
    this.endPos = endPos;
  }

  public boolean isFinished() {
    return finished;
  }

  public int getDownloadedLength() {
    return downloadedLength;
  }

  @Override
  public void run() {
    BufferedInputStream bufferedInputStream = null;
    RandomAccessFile randomAccessFile = null;
    byte buffer[] = new byte[1024];
    int length = -1;

    try {
      URLConnection connection = url.openConnection();
      connection.setAllowUserInteraction(true);
      // HTTP Range ends are inclusive, so bytes=0-999 asks for 1000 bytes. Writing starts at
      // startPos, so workers fill disjoint parts of the file.
      connection.setRequestProperty("Range", "bytes=" + startPos + "-" + endPos);
      randomAccessFile = new RandomAccessFile(file, "rw");
      randomAccessFile.seek(startPos);
      bufferedInputStream = new BufferedInputStream(connection.getInputStream());

      // Reading stops at the end of the stream or once currentPos passes endPos.
      while ((currentPos <= endPos) && ((length = bufferedInputStream.read(buffer, 0, buffer.length)) != -1)) {
        randomAccessFile.write(buffer, 0, length);
        currentPos += length;

        // Counts only bytes inside the range. With startPos 0, endPos 999 and a 1024-byte read,
        // currentPos becomes 1024 and the count grows by 1024 - 25 + 1 = 1000.
        if (currentPos > endPos) {
          downloadedLength = downloadedLength + (length - (currentPos - endPos)) + 1;
        } else {
          downloadedLength = downloadedLength + length;
        }
      }
      finished = true;
      bufferedInputStream.close();
      randomAccessFile.close();
    } catch (IOException e) {
      // Ends the downloader's poll; the bytes missing show the failure.
      finished = true;
      Log.d(getName() + "Error:", e.getMessage());
    } finally {
      try {
        if (bufferedInputStream != null) {
          bufferedInputStream.close();
        }
      } catch (IOException ignored) {
      }
      try {
        if (randomAccessFile != null) {
          randomAccessFile.close();
        }
      } catch (IOException ignored) {
      }
    }
  }
}
