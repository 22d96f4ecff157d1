/*
 * Splits a download across threadCount DownloadWorker threads and reports progress through a
 * Handler. It first requests the URL to learn the content length, then gives each worker a
 * contiguous block. It polls the workers once a second, sums their counts into downloadedBytes and
 * sends message 1 on each pass. It sends message 0 on a non-200 response, on any exception, or
 * when the final total falls short.
 */
package com.bellavio.gemallapp.crypto;

import android.os.Handler;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader extends Thread {

  /**
   * Public so the Handler's owner can read progress. run overwrites the constructor values:
   * fileLength on a 200 response, and downloadedBytes on every poll.
   */
  public int fileLength;
  public int downloadedBytes;

  String url;
  private int threadCount = 5;
  private int blockSize;
  private int remainder;
  String filePath;
  Handler handler;

  public FileDownloader(String url, int threadCount, String filePath, Handler handler, int fileLength, int downloadedLength) {
    this.url = url;
    this.threadCount = threadCount;
    this.filePath = filePath;
    this.handler = handler;
    this.fileLength = fileLength;
    this.downloadedBytes = downloadedLength;
  }

  @Override
  public void run() {
    DownloadWorker threads[] = new DownloadWorker[threadCount];

    try {
      URL fileUrl = new URL(url);
      HttpURLConnection connection = (HttpURLConnection) fileUrl.openConnection();
      connection.setConnectTimeout(60 * 1000);
      connection.setReadTimeout(60 * 1000);

      if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
        fileLength = connection.getContentLength();
        connection.disconnect();
        // Example: 1003 bytes over 5 threads gives blockSize 200 and remainder 3, so the ranges
        // are 0-199 through 600-799 and the last worker takes 800-1002. A threadCount of 0 throws
        // ArithmeticException here, which the catch turns into message 0.
        blockSize = fileLength / threadCount;
        remainder = fileLength % threadCount;
        File file = new File(filePath);
        for (int i = 0; i < threadCount; i++) {
          // The last worker also takes the remainder bytes.
          int end = i == threadCount - 1 ? fileLength - 1 : ((i + 1) * blockSize) - 1;
          DownloadWorker thread = new DownloadWorker(fileUrl, file, i * blockSize, end);
          thread.setName("Thread" + i);
          thread.start();
          threads[i] = thread;
        }

        boolean finished = false;
        while (!finished) {
          // The total is rebuilt from zero on each pass because workers report cumulative counts.
          downloadedBytes = 0;
          finished = true;

          for (int i = 0; i < threads.length; i++) {
            // Each worker's flag is read before its count, so when every flag is true the summed
            // counts are final.
            if (!threads[i].isFinished()) {
              finished = false;
            }
            downloadedBytes += threads[i].getDownloadedLength();
          }
          handler.sendEmptyMessage(1);
          sleep(1000);
        }
        // A worker that failed leaves the file short: ask for a retry.
        if (downloadedBytes < fileLength) {
          handler.sendEmptyMessage(0);
        }
      } else {
        connection.disconnect();
        handler.sendEmptyMessage(0);
      }

    } catch (Exception e) {
      handler.sendEmptyMessage(0);
    }
  }
}
