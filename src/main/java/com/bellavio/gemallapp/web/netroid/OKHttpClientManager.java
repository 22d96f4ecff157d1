/*
 * Sends GET, form POST and multipart upload requests and downloads images through one OkHttp
 * client held by a lazily created singleton. The public static methods forward to private instance
 * methods, which build a Request and either run it blocking or hand it to deliveryResult.
 * deliveryResult enqueues the call, parses the body as a BaseResultData envelope, pulls
 * resultCode, resultDesc and resultData from its response object, and posts success or error to
 * the main thread through a Handler. The map-based POSTs other than payPostAnsyc put
 * WebServiceURL.Host in front of the path, and mapToParams writes systemType=2 into every map it
 * converts. The image paths decode a subsampled bitmap, store it in BitmapLoader and post any
 * ImageView change to the main thread.
 */
package com.bellavio.gemallapp.web.netroid;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.util.BitmapLoader;
import com.bellavio.gemallapp.util.ImageUtil;
import com.bellavio.gemallapp.util.Logger;
import com.bellavio.gemallapp.web.service.WebServiceURL;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.internal.$Gson$Types;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class OKHttpClientManager {
    private static final String TAG = "OKHttpClientManager";
    /**
     * Timeout in seconds (2 * 60 = 120), applied to connect, read and write in the constructor; it
     * is read only there, so changing it later has no effect.
     */
    private int timeOut = 2 * 60;

    /*
     * 线程池
     */
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    /*
     * 创建一个Client
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly constructed instance.
     */
    private static volatile OKHttpClientManager mInstance;
    /**
     * Client used by every request path except run(), which uses the separate client field.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * Bound to the main looper; OkHttp runs enqueue callbacks on background threads, so every
     * callback to the caller and every ImageView change goes through this Handler.
     */
    private Handler mDeliver;
    private Gson mGson;

    /**
     * Private so that instances only come from getInstance; the main looper is available from any
     * thread, so the first call may come off the UI thread.
     */
    private OKHttpClientManager() {
        mOkHttpClient = new OkHttpClient();
        mOkHttpClient.setConnectTimeout(timeOut, TimeUnit.SECONDS);
        mOkHttpClient.setReadTimeout(timeOut, TimeUnit.SECONDS);
        mOkHttpClient.setWriteTimeout(timeOut, TimeUnit.SECONDS);
        mDeliver = new Handler(Looper.getMainLooper());
        mGson = new Gson();
    }


    /**
     * Blocking GET: execute runs on the calling thread, so this must not run on Android's main
     * thread, and the caller owns and must close the returned Response; the image callbacks also
     * use it to fetch an image a second time.
     */
    private Response _getAnsyc(String url) throws IOException {
        final Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = mOkHttpClient.newCall(request);
        Response execute = call.execute();
        return execute;
    }

    /**
     * The url is used as given with no host prefix, so it must be absolute.
     */
    private void _getAnsyc(String url, final ResultCallBack callback) {
        final Request request = new Request.Builder()
                .url(url)
                .build();
        deliveryResult(callback, request);
    }

    /**
     * string() reads the whole body into memory and closes it.
     */
    private String _getStringAnsyc(String url) throws IOException {
        return _getAnsyc(url).body().string();
    }

    /**
     * The url is used without WebServiceURL.Host, but mapToParams still adds systemType to the
     * caller's map.
     */
    private void _payPostAnsyc(String url, Map<String, String> params, final ResultCallBack callback) {

        Param[] paramsArr = mapToParams(params);
        StringBuffer paramstr = new StringBuffer();

        for (int i = 0; i < paramsArr.length; i++) {
            // Builds the key:value text only for the debug log below; it does not affect the
            // request.
            paramstr.append(paramsArr[i].key + ":" + paramsArr[i].value + "  ");
        }

        Log.d(TAG, url + "  参数" + paramstr);

        Request request = buildPostRequest(url, paramsArr);
        deliveryResult(callback, request);
    }

    /**
     * Blocking form POST with no host prefix and no systemType field; the caller must close the
     * Response.
     */
    private Response _postAnsyc(String url, Param... params) throws IOException {
        Request request = buildPostRequest(url, params);
        Call call = mOkHttpClient.newCall(request);
        Response execute = call.execute();
        return execute;
    }

    private String _postAsStringAnsyc(String url, Param... params) throws IOException {
        Response response = _postAnsyc(url, params);
        return response.body().string();
    }

    /**
     * Varargs params go straight into the form body, so no systemType field is added here.
     */
    private void _postAnsyc(String url, final ResultCallBack callback, Param... params) {
        Request request = buildPostRequest(url, params);
        deliveryResult(callback, request);
    }

    /**
     * The path is appended to WebServiceURL.Host as is, so any separating slash must come from one
     * of the two strings.
     */
    private void _postAnsyc(String url, Map<String, String> params, final ResultCallBack callback) {
        Param[] paramsArr = mapToParams(params);
        StringBuffer urlBody = new StringBuffer();
        urlBody.append(WebServiceURL.Host).append(url);
        StringBuffer paramstr = new StringBuffer();

        for (int i = 0; i < paramsArr.length; i++) {
            paramstr.append(paramsArr[i].key + ":" + paramsArr[i].value + "  ");
        }

        Log.d(TAG, urlBody + "  参数" + paramstr);
        Logger.d(TAG, "完整参数" + paramstr);
        Request request = buildPostRequest(urlBody.toString(), paramsArr);
        deliveryResult(callback, request);
    }

    /**
     * Wraps the single file and key into one-element arrays, so fileKey becomes the form field
     * name of the file part.
     */
    private void _postAnsycFile(String url, File files, String fileKey, Map<String, String> params, final ResultCallBack callback) {
        StringBuffer urlBody = new StringBuffer();
        urlBody.append(WebServiceURL.Host).append(url);

        Request request = buildMultipartFormRequest(urlBody.toString(), new File[]{files}, new String[]{fileKey}, params);
        deliveryResult(callback, request);
    }

    /**
     * Uses mapToParamsGHT, so unlike postAnsyc the form carries only the caller's own entries,
     * without systemType.
     */
    private void _postAnsycGHT(String url, Map<String, String> params, final ResultCallBack callback) {
        Param[] paramsArr = mapToParamsGHT(params);
        StringBuffer urlStr = new StringBuffer();
        urlStr.append(WebServiceURL.Host).append(url);
        StringBuffer paramstr = new StringBuffer();

        for (int i = 0; i < paramsArr.length; i++) {
            paramstr.append(paramsArr[i].key + ":" + paramsArr[i].value + "  ");
        }

        Log.d(TAG, urlStr + "  参数" + paramstr);

        Request request = buildPostRequest(urlStr.toString(), paramsArr);
        deliveryResult(callback, request);
    }

    /**
     * Goes through buildPicMultipartFormRequest, which names each file part by its array index;
     * fileKeys is not used in the request.
     */
    private void _postAnsycMFile(String url, File[] files, String[] fileKeys, Map<String, String> params, final ResultCallBack callback) {
        StringBuffer urlBody = new StringBuffer();
        urlBody.append(WebServiceURL.Host).append(url);

        Request request = buildPicMultipartFormRequest(urlBody.toString(), files, fileKeys, params);
        deliveryResult(callback, request);
    }

    /**
     * 图片下载
     */
    private void _displayImage(final ImageView view, final String url) {
        // Touches the view directly, so this must be called on the main thread; the placeholder
        // stays until a decoded bitmap replaces it.
        view.setImageResource(R.drawable.loading_rec);
        final Request request = new Request.Builder()
                .url(url)
                .build();
        // enqueue returns at once; both callbacks below run on an OkHttp worker thread, which is
        // why view changes are posted to mDeliver.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mDeliver.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setImageResource(R.drawable.loading_rec);
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    InputStream is = response.body().byteStream();
                    // Reading the image size consumes the start of the stream, so it has to be
                    // rewound or reopened before the full decode.
                    ImageUtil.ImageSize imageSize = ImageUtil.getImageSize(is);

                    // inSampleSize shrinks the decode toward a 480x480 target; a value of 2, for
                    // example, halves width and height and so keeps a quarter of the pixels.
                    int inSampleSize = ImageUtil.calculateInSampleSize(imageSize, new ImageUtil.ImageSize(480, 480));
                    try {
                        // If the body stream cannot be rewound, the body is closed and the image
                        // is downloaded again with a blocking GET, which is allowed here because
                        // this runs on a worker thread.
                        is.reset();
                    } catch (Exception e) {
                        response.body().close();
                        response = _getAnsyc(url);
                        is = response.body().byteStream();
                    }
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = false;
                    options.inSampleSize = inSampleSize;
                    // ARGB_4444 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving
                    // bitmap memory at the cost of colour depth.
                    options.inPreferredConfig = Bitmap.Config.ARGB_4444;
                    try {
                        final Bitmap mBitmap = NBSBitmapFactoryInstrumentation.decodeStream(is, null, options);
                        if (mBitmap != null) {
                            mDeliver.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The bitmap is shown only if the view's tag still equals this
                                    // url, so a recycled view that now shows another url keeps its
                                    // image; callers must set the tag to the url or nothing is
                                    // shown.
                                    if (view.getTag() != null && view.getTag().toString().equals(url)) {
                                        view.setImageBitmap(mBitmap);
                                    }
                                }
                            });
                            // Cached even when the view no longer wants it, so a later lookup by
                            // url can reuse it.
                            BitmapLoader.getInstance().put(url, mBitmap);
                        }
                        response.body().close();
                        is.close();
                    } catch (OutOfMemoryError ex) {
                        response.body().close();
                        setErrorResId(view, R.drawable.loading_rec);
                    }

                } catch (Exception e) {
                    mDeliver.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageResource(R.drawable.loading_rec);
                        }
                    });
                    response.body().close();
                }
            }
        });
    }

    /**
     * Prefetches into BitmapLoader without a view; a null or empty url returns before any request
     * is made.
     */
    private void _displayImage(final String url) {
        Log.d(TAG, "imageURL : " + url);
        if (url == null || url.equals("")) return;

        final Request request = new Request.Builder()
                .url(url)
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {

                    // The download still happens, but decoding is skipped when the cache already
                    // holds a bitmap for this url.
                    if (BitmapLoader.getInstance().get(url) == null) {
                        InputStream is = response.body().byteStream();
                        ImageUtil.ImageSize imageSize = ImageUtil.getImageSize(is);
                        // A null size means the header could not be read, so the image is
                        // abandoned without decoding.
                        if (imageSize == null) {
                            response.body().close();
                            return;
                        }
                        int inSampleSize = ImageUtil.calculateInSampleSize(imageSize, new ImageUtil.ImageSize(480, 480));
                        try {
                            is.reset();
                        } catch (Exception e) {
                            response.body().close();
                            response = _getAnsyc(url);
                            is = response.body().byteStream();
                        }
                        final BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = false;
                        options.inSampleSize = inSampleSize;
                        options.inPreferredConfig = Bitmap.Config.ARGB_4444;
                        try {
                            final Bitmap mBitmap = NBSBitmapFactoryInstrumentation.decodeStream(is, null, options);
                            if (mBitmap != null) {
                                BitmapLoader.getInstance().put(url, mBitmap);
                            }
                            response.body().close();
                            is.close();
                        } catch (Exception ex) {
                        }
                    }

                } catch (Exception e) {
                    response.body().close();
                }
            }
        });
    }

    /**
     * Downloads the raw bytes to filePath, replacing any existing file; bytes() holds the whole
     * body in memory first.
     */
    private void _displayImage(final String url, final String filePath) {

        final Request request = new Request.Builder()
                .url(url)
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                System.out.println("onFailure : " + e.getMessage());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                File file = new File(filePath);
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    // The finally block closes the body and the file even when the write throws.
                    out.write(response.body().bytes());
                } finally {
                    response.body().close();
                    if (out != null) out.close();
                }
            }
        });
    }

    /**
     * fileKeys[i] names files[i], so fileKeys must be at least as long as files; a null files
     * array yields a form with only the text fields.
     */
    private Request buildMultipartFormRequest(String url, File[] files, String[] fileKeys, Map<String, String> map) {
        Param[] params = mapToParams(map);
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);

        for (Param param : params) {
            // Text fields are added before any file part, in the map's iteration order, each with
            // no media type.
            builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + param.key + "\""),
                    RequestBody.create(null, param.value));
        }

        if (files != null) {
            int length = files.length;
            for (int i = 0; i < length; i++) {
                File file = files[i];
                String fileName = file.getName();
                // The content type comes from the file name's extension, not from the file's
                // bytes.
                RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileName)), file);

                builder.addPart(
                        Headers.of("Content-Disposition", "form-data; name=\"" + fileKeys[i] + "\"; filename=\"" + fileName + "\""),
                        fileBody);
            }
        }
        RequestBody requestBody = builder.build();
        return new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
    }

    /**
     * Each file part is named by its index ("0", "1", ...), so the server sees positional names
     * whatever fileKeys holds.
     */
    private Request buildPicMultipartFormRequest(String url, File[] files, String[] fileKeys, Map<String, String> map) {
        Param[] params = mapToParams(map);
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);

        for (Param param : params) {
            builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + param.key + "\""),
                    RequestBody.create(null, param.value));
        }

        if (files != null) {
            Logger.i("mlq", "length: " + files.length);
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                String fileName = file.getName();
                Logger.i("mlq", "filename: " + fileName);
                RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileName)), file);

                builder.addPart(
                        Headers.of("Content-Disposition", "form-data; name=\"" + i + "\"; filename=\"" + fileName + "\""),
                        fileBody);
            }
        }
        RequestBody requestBody = builder.build();
        return new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
    }

    /**
     * Uses the JVM's file-name map; an extension it does not know falls back to
     * application/octet-stream.
     */
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    /**
     * A null map gives an empty array; otherwise systemType=2 is written into the caller's own
     * map, so the map must be mutable and keeps the entry afterwards.
     */
    private Param[] mapToParams(Map<String, String> map) {
        Param[] params = null;
        if (map == null) {
            params = new Param[0];
        } else {
            map.put("systemType", "2");
            // Sized after the put so the array has room for systemType: a 3-entry map becomes 4
            // params, or stays 3 if it already held systemType, which is overwritten.
            params = new Param[map.size()];
            Set<Map.Entry<String, String>> entries = map.entrySet();
            int index = 0;
            StringBuffer body = new StringBuffer();
            for (Map.Entry<String, String> entry : entries) {
                params[index++] = new Param(entry.getKey(), entry.getValue());
                body.append(entry.getKey()).append(":").append(entry.getValue()).append("  ");
            }
        }
        return params;
    }

    /**
     * Same conversion as mapToParams but leaves the caller's map unchanged.
     */
    private Param[] mapToParamsGHT(Map<String, String> map) {
        Param[] params = null;
        if (map == null) {
            params = new Param[0];
        } else {
            params = new Param[map.size()];
            Set<Map.Entry<String, String>> entries = map.entrySet();
            int index = 0;
            StringBuffer body = new StringBuffer();
            for (Map.Entry<String, String> entry : entries) {
                params[index++] = new Param(entry.getKey(), entry.getValue());
                body.append(entry.getKey()).append(":").append(entry.getValue()).append("  ");
            }
        }
        return params;
    }

    /**
     * A null array is treated as empty, so the request is still sent as a POST with an empty form
     * body.
     */
    private Request buildPostRequest(String url, Param[] params) {
        if (params == null) {
            params = new Param[0];
        }
        FormEncodingBuilder builder = new FormEncodingBuilder();
        for (Param param : params) {
            builder.add(param.key, param.value);
        }
        RequestBody requestBody = builder.build();
        return new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
    }

    /**
     * Runs every callback-style request: callback must be non-null because before is called
     * directly, and mCall is set only after enqueue, so cancelCall has nothing to cancel until
     * this method returns.
     */
    private void deliveryResult(final ResultCallBack callback, final Request request) {
        final String urlbody = request.urlString();
        Call call = mOkHttpClient.newCall(request);
        callback.before(call);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(final Response response) {
                String finalResponse;
                String resultCode = "";
                String resultDesc = "";
                String errMsg = "";
                try {
                    finalResponse = response.body().string();
                    Log.d(TAG, urlbody + "的请求结果" + finalResponse);
                    // The envelope's response must be a JSON object; if it is not, getAsJsonObject
                    // throws and the outer catch reports code "500".
                    BaseResultData data = (BaseResultData) NBSGsonInstrumentation.fromJson(mGson, finalResponse, BaseResultData.class);
                    Set<Map.Entry<String, JsonElement>> entrySet = data.getResponse().getAsJsonObject().entrySet();

                    // resultData is serialized back to JSON text so it can be parsed a second time
                    // into the callback's own type; a missing resultData leaves that text empty.
                    for (Map.Entry<String, JsonElement> entry : entrySet) {
                        String elementName = entry.getKey();
                        if (elementName.equals("resultCode")) {
                            resultCode = entry.getValue().getAsString();
                        } else if (elementName.equals("resultDesc")) {
                            resultDesc = entry.getValue().getAsString();
                        } else if (elementName.equals("resultData")) {
                            // getAsString on resultCode or resultDesc throws if either is not a
                            // JSON primitive, which also ends in the "500" error path.
                            errMsg = NBSGsonInstrumentation.toJson(mGson, entry.getValue());
                        }
                    }


                    // a parse failure of the result data reports the server's code and description
                    try {
                        // When the callback's type is String it receives the whole raw body,
                        // envelope included, not just resultData.
                        if (callback.mType == String.class) {
                            sendSuccessResultCallback(finalResponse, callback, resultCode, resultDesc);
                        } else {
                            Object o = NBSGsonInstrumentation.fromJson(mGson, errMsg, callback.mType);
                            sendSuccessResultCallback(o, callback, resultCode, resultDesc);
                        }
                    } catch (JsonParseException ex) {

                        try {
                            sendFailedStringCallback(response.request(), ex, callback, resultCode, resultDesc);
                        } catch (Exception e) {
                            sendFailedStringCallback(response.request(), e, callback, "500", "");
                        }
                    }

                } catch (Exception e) {
                    sendFailedStringCallback(response.request(), e, callback, "500", "");
                }
            }

            @Override
            public void onFailure(final Request request, final IOException e) {
                // Transport failures never reach the server's codes, so callers see "500" for them
                // as well.
                sendFailedStringCallback(request, e, callback, "500", "");
            }
        });
        callback.setmCall(call);
    }

    /**
     * Posts to the main thread so onError always runs on the UI thread; a null callback is ignored
     * there.
     */
    private void sendFailedStringCallback(final Request request, final Exception e, final ResultCallBack callback, final String rusultCode, final String resultDesc) {
        mDeliver.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null)
                    callback.onError(request, e, rusultCode, resultDesc);
            }
        });
    }

    /**
     * Posts to the main thread so onResponse always runs on the UI thread.
     */
    private void sendSuccessResultCallback(final Object object, final ResultCallBack callback, final String rusultCode, final String resultDesc) {
        mDeliver.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResponse(object, rusultCode, resultDesc);
                }
            }
        });
    }

    /**
     * Must be subclassed with a concrete type argument, usually as an anonymous class, because the
     * constructor reads T from the subclass's generic superclass to tell Gson what to parse
     * resultData into.
     */
    public static abstract class ResultCallBack<T> {
        private Type mType;
        Call mCall;

        public ResultCallBack() {
            // Captured once per instance; deliveryResult reads it directly to choose between the
            // raw-string path and the Gson parse.
            mType = getSuperclassTypeParameter(getClass());
        }

        private static Type getSuperclassTypeParameter(Class<?> subclass) {
            Type superclass = subclass.getGenericSuperclass();
            // A raw subclass has a plain Class as its superclass and fails here; so does a
            // subclass of a subclass, such as B extends A where A extends ResultCallBack<Foo>,
            // because B's generic superclass is the plain class A.
            if (superclass instanceof Class) {
                throw new RuntimeException("Missing type parameter.");
            }
            ParameterizedType parameterized = (ParameterizedType) superclass;
            // Only the first type argument is used, canonicalized into Gson's own Type form.
            return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        }

        public abstract void onError(Request request, Exception e, String rusultCode, String resultDesc);

        public abstract void onResponse(T response, String rusultCode, String resultDesc);

        /**
         * Called on the caller's thread before the call is enqueued, so it may run before any
         * network work starts.
         */
        public void before(Call call) {

        }

        public void after(final Exception e) {

        }

        public void setmCall(Call mCall) {
            this.mCall = mCall;
        }

        /**
         * Does nothing when no call has been set yet.
         */
        public void cancelCall() {
            if (mCall != null) mCall.cancel();
        }
    }

    /**
     * Posts the image change so it runs on the main thread from the OkHttp worker thread.
     */
    private void setErrorResId(final ImageView view, final int errorResId) {
        mDeliver.post(new Runnable() {
            @Override
            public void run() {
                view.setImageResource(errorResId);
            }
        });
    }

    /**
     * A key/value pair for form fields; the private fields are read directly by the enclosing
     * class when building bodies.
     */
    public static class Param {
        public Param() {
        }

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }

        private String key;
        private String value;
    }

    /**
     * Double-checked locking: the unsynchronized check avoids the lock after creation, and the
     * second check inside the lock stops two threads from each creating an instance.
     */
    public static OKHttpClientManager getInstance() {
        if (mInstance == null) {
            synchronized (OKHttpClientManager.class) {
                if (mInstance == null) {
                    mInstance = new OKHttpClientManager();
                }
            }
        }
        return mInstance;
    }

    public static void getAnsyc(String url, ResultCallBack callback) {
        getInstance()._getAnsyc(url, callback);
    }

    public static void displayImage(ImageView view, String url) {
        getInstance()._displayImage(view, url);
    }

    public static void displayImage(String url) {
        getInstance()._displayImage(url);
    }

    public static void displayImage(String url, String filePath) {
        getInstance()._displayImage(url, filePath);
    }

    public static void postAnsyc(String url, ResultCallBack callback, Param... params) {
        getInstance()._postAnsyc(url, callback, params);
    }

    public static void postAnsyc(String url, Map<String, String> params, ResultCallBack callback) {
        getInstance()._postAnsyc(url, params, callback);
    }

    public static void payPostAnsyc(String url, Map<String, String> params, ResultCallBack callback) {
        getInstance()._payPostAnsyc(url, params, callback);
    }

    /**
     * Blocking call; runs on the calling thread and the caller must close the Response.
     */
    public static Response getAnsyc(String url) throws IOException {
        return getInstance()._getAnsyc(url);
    }

    public static String getStringAnsyc(String url) throws IOException {
        return getInstance()._getStringAnsyc(url);
    }

    public static Response postAnsyc(String url, Param... params) throws IOException {
        return getInstance()._postAnsyc(url, params);
    }

    public static void postAnsycFile(String url, File files, String fileKey, Map<String, String> params, final ResultCallBack callback) {
        getInstance()._postAnsycFile(url, files, fileKey, params, callback);
    }

    public static void postAnsycGHT(String url, Map<String, String> params, final ResultCallBack callback) {
        getInstance()._postAnsycGHT(url, params, callback);
    }

    public static void postAnsycMFile(String url, File[] files, String[] fileKeys, Map<String, String> params, final ResultCallBack callback) {
        getInstance()._postAnsycMFile(url, files, fileKeys, params, callback);
    }

    public static String postAsStringAnsyc(String url, Param... params) throws IOException {
        return getInstance()._postAsStringAnsyc(url, params);
    }

    /**
     * Executes a blocking GET on the separate client while a job on the single-thread executor
     * cancels it after one second, printing elapsed seconds at each step; the call is meant to end
     * in the IOException branch.
     */
    public void run() {
        final Request request = new Request.Builder()
                .url("http://httpbin.org/delay/2") // This URL is served with a 2 second delay.
                .build();
        final long startNanos = System.nanoTime();
        final Call call = client.newCall(request);

        // Schedule a job to cancel the call in 1 second.
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                System.out.printf("%.2f Canceling call.%n", (System.nanoTime() - startNanos) / 1e9f);
                call.cancel();
                System.out.printf("%.2f Canceled call.%n", (System.nanoTime() - startNanos) / 1e9f);
            }
        }, 1, TimeUnit.SECONDS);

        try {
            System.out.printf("%.2f Executing call.%n", (System.nanoTime() - startNanos) / 1e9f);
            Response response = call.execute();
            System.out.printf("%.2f Call was expected to fail, but completed: %s%n", (System.nanoTime() - startNanos) / 1e9f, response);
        } catch (IOException e) {
            System.out.printf("%.2f Call failed as expected: %s%n", (System.nanoTime() - startNanos) / 1e9f, e);
        }
    }
}
