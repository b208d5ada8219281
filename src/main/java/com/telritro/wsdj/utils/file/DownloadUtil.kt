/*
 * Downloads a URL over OkHttp into a file and reports progress, success or failure through
 * OnDownloadListener. download builds a GET request tagged with the URL, stores the new Call in
 * the shared call field and hands it to excute. excute enqueues the call and streams the body into
 * a download folder under the app's directory on external storage. excute10 writes the body into
 * the MediaStore Downloads collection instead. downloadCancel finds running calls by that URL tag,
 * so the tag set in download is what links the two.
 */
package com.telritro.wsdj.utils.file

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import com.telritro.coremodule.utils.LogUtils
import com.ralverex.filedisk.utils.ContentUriUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object DownloadUtil {
  /**
   * Root of external storage with a trailing separator; excute appends the package name and a
   * download folder to it.
   */
  val path: String = Environment.getExternalStorageDirectory().absolutePath + File.separator
  private val okHttpClient = OkHttpClient()

  /**
   * Callbacks for one download; excute posts them to the UI thread, while excute10 calls them
   * directly on OkHttp's callback thread.
   */
  interface OnDownloadListener {
    fun onDownloadSuccess(file: File)
    fun onDownloading(progress: Int)
    fun onDownloadFailed()
  }

  /**
   * Assigned by download and read right after by excute or excute10, so it must be set before
   * either of them runs.
   */
  private lateinit var call: Call

  @JvmStatic
  fun download(context: Context, url: String, fileName: String, listener: OnDownloadListener) {
    LogUtils.d("文件下载链接-- $url 文件名称-$fileName")
    // The URL doubles as the tag so downloadCancel can match this request later.
    val request = Request.Builder().get().url(url).tag(url).build()
    // newBuilder shares the dispatcher with okHttpClient, which is why downloadCancel finds these
    // calls through okHttpClient.dispatcher.
    call = okHttpClient.newBuilder().connectTimeout(20, TimeUnit.MINUTES)
      .readTimeout(20, TimeUnit.MINUTES)
      .writeTimeout(20, TimeUnit.MINUTES)
      .build().newCall(request)
    excute(listener, context, fileName)
  }

  private fun excute(listener: OnDownloadListener, context: Context, fileName: String) {

    call.enqueue(object : Callback {
      override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        LogUtils.e("onFailure 下载时出现 异常")
        (context as Activity).runOnUiThread {
          listener.onDownloadFailed()
        }
      }

      override fun onResponse(call: Call, response: Response) {
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        val data = ByteArray(2048)

        try {
          inputStream = response.body?.byteStream()
          val total = response.body!!.contentLength()
          val file1 = File(path + context.packageName + File.separator, "download/")
          if (!file1.mkdirs()) {
            file1.createNewFile()
          }
          val outFile = File(file1, fileName)
          // Rejects names that resolve outside the download folder, such as ../x, before anything
          // is written.
          if (!outFile.canonicalPath.startsWith(file1.canonicalPath + File.separator)) {
            throw IOException("Invalid file name: $fileName")
          }
          fileOutputStream = FileOutputStream(outFile)
          var sum: Long = 0
          while (true) {
            val len = inputStream!!.read(data)
            if (len == -1) {
              break
            }
            fileOutputStream.write(data, 0, len)
            sum += len.toLong()
            // Percent of contentLength received so far, e.g. 2048 of 4096 bytes gives 50.
            val progress = (sum * 1.0f / total * 100).toInt()
            LogUtils.d("1 onDownloading 进度 $progress")
            (context as Activity).runOnUiThread {
              listener.onDownloading(progress)
            }
          }
          fileOutputStream.flush()
          (context as Activity).runOnUiThread {
            listener.onDownloadSuccess(outFile)
          }

        } catch (e: Exception) {
          e.printStackTrace()
          LogUtils.e("onResponse 下载时出现 异常${Unit}")
          (context as Activity).runOnUiThread {
            listener.onDownloadFailed()
          }
        } finally {
          try {
            inputStream?.close()
            fileOutputStream?.close()
          } catch (e: IOException) {
            LogUtils.e("onResponse finally下载时出现 异常")
            (context as Activity).runOnUiThread {
              listener.onDownloadFailed()
            }
            e.printStackTrace()
          }
        }
      }
    })
  }

  private fun excute10(listener: OnDownloadListener, context: Context, fileName: String) {

    call.enqueue(object : Callback {
      override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        LogUtils.e("onFailure 下载时出现 异常")
        listener.onDownloadFailed()
      }

      override fun onResponse(call: Call, response: Response) {
        var inputStream: InputStream? = null

        try {
          val total = response.body!!.contentLength()
          LogUtils.d("$total 下载地址 ${call.request().url}")
          inputStream = response.body!!.byteStream()

          val bufferedStream = BufferedInputStream(inputStream)
          val values = ContentValues()
          // MediaStore.Downloads and RELATIVE_PATH need API 29 or later; the entry lands in the
          // shared Downloads folder.
          values.put(MediaStore.Downloads.DISPLAY_NAME, fileName)
          values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)

          val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
          if (uri != null) {


            val stream: OutputStream? = context.contentResolver.openOutputStream(uri)
            if (stream != null) {
              val outputStream = BufferedOutputStream(stream)
              val data = ByteArray(1024)
              var bytesRead = bufferedStream.read(data)
              var sum = 0
              while (bytesRead >= 0) {
                outputStream.write(data, 0, bytesRead)
                outputStream.flush()
                bytesRead = bufferedStream.read(data)
                // sum adds the chunk read at the end of each pass, including the final -1, and the
                // reported value is sum / 2048, a block count rather than a percent: with
                // 1024-byte reads of a 4096-byte body the last value is 3071 / 2048 = 1.
                sum += bytesRead
                listener.onDownloading(abs(sum / 2048))
              }

              outputStream.close() // don't forget to close the stream
            }

            // Runs even when openOutputStream returned null; success is reported only if the URI
            // maps to a File.
            val finalPath = ContentUriUtils.uriToFileQ(context, uri)

            if (finalPath != null) {
              listener.onDownloadSuccess(finalPath)
            }
          } else {
            // A null URI only closes the stream and logs; the listener gets no callback in this
            // case.
            bufferedStream.close()
            LogUtils.e("onResponse 下载时出现 异常，无法保存")
          }


        } catch (e: Exception) {
          e.printStackTrace()
          LogUtils.e("onResponse 下载时出现 异常${Unit}")
          listener.onDownloadFailed()
        } finally {
          try {
            inputStream?.close()
          } catch (e: IOException) {
            LogUtils.e("onResponse finally下载时出现 异常")
            listener.onDownloadFailed()
            e.printStackTrace()
          }
        }
      }
    })
  }

  @JvmStatic
  fun downloadCancel(url: String) {
    // Only running calls are listed, so a call still waiting in the dispatcher queue is not
    // cancelled here.
    for (call in okHttpClient.dispatcher.runningCalls()) {
      val tag = call.request().tag()
      if (tag?.equals(url) == true) {
        if (call.isExecuted()) { //如果正在工作
          call.cancel()
        }
      }
    }
  }
}
