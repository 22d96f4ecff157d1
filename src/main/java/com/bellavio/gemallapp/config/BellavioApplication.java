/*
 * Sets up process-wide state as the Application subclass. onCreate stores the singleton and
 * restores the logged-in flag from a saved token. It then configures the HTTP helper's timeout and
 * encryptor, the result judge, the JSON result maker and the image loader. The static fields lock,
 * env and appConfig are built at class load, before onCreate, with env chosen by reflection. Login
 * changes are broadcast on the EventBus; the cart count and the pending ApkInfo used by ApkUpdater
 * are also kept here.
 */
package com.bellavio.gemallapp.config;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.g.seed.util.SrcDynamicAccess;
import com.g.seed.web.HttpHelper;
import com.g.seed.web.result.Result;
import com.g.seed.web.resultprocessor.JsonResultProcessor;
import com.bellavio.gemallapp.bean.ApkInfo;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.config.environmental.EnvironmentalProduction;
import com.bellavio.gemallapp.config.environmental.IEnvironmental;
import com.bellavio.gemallapp.config.server.ConfigProvider;
import com.bellavio.gemallapp.config.server.ServerConfig;
import com.bellavio.gemallapp.crypto.EventBus;
import com.bellavio.gemallapp.crypto.JsonResultMaker;
import com.bellavio.gemallapp.util.MyEncryptor;
import com.gardevia.android.Gardevia;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class BellavioApplication extends Application {

	/**
	 * Set in onCreate; getInstance returns null before the system has created the Application.
	 */
	private static BellavioApplication instance = null;

	public static final ConfigProvider lock = new ServerConfig();

	/** The backend environment: the class named by the system property "gemall.env", else production. */
	public static final IEnvironmental env = environmental(System.getProperty("gemall.env", EnvironmentalProduction.class.getName()));

	public static final AppConfig appConfig = new AppConfig();

	private static IEnvironmental environmental(String name) {
		try {
			// The named class must implement IEnvironmental and have a public no-argument
			// constructor. Any failure, such as an unknown name or the wrong type, becomes an
			// IllegalStateException during static initialisation, which Java reports as
			// ExceptionInInitializerError on first use of this class.
			return (IEnvironmental) Class.forName(name).newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("gemall.env: " + name, e);
		}
	}

	public static BellavioApplication getInstance() {
		return instance;
	}

	private void initImageLoader(Context context) {
		// This configuration tuning is custom. You can tune every option, you
		// may tune some of them,
		// or you can create default configuration by
		// ImageLoaderConfiguration.createDefault(this);
		// method.
		File cacheDir = StorageUtils.getOwnCacheDirectory(context, "Bellavio/Cache");
		
		Log.i("ImageLoader", "Image CacheDir:" + cacheDir.getPath());

		// Five loader threads below normal priority, a 10 MB memory cache, and a disk cache capped
		// at 50 MB and 100 files named by hash code. LIFO order serves the most recently requested
		// images first, and downloads time out after 5 s to connect and 30 s to read.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPoolSize(5)
				.threadPriority(Thread.NORM_PRIORITY - 2).memoryCacheSize(10 * (1024 * 1024))
				.diskCacheSize(50 * 1024 * 1024).diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).diskCacheFileCount(100)
				.defaultDisplayImageOptions(ImageOptions.createDefault())
				.imageDownloader(new BaseImageDownloader(context, 5 * 1000, 30 * 1000))
				.writeDebugLogs().build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);

	}

	boolean loggedIn = false;

	/**
	 * Assigned in onCreate; setCartCount and getCartCount throw NullPointerException if called
	 * before that.
	 */
	UserCache store;

	private int pendingCount = 0;
	private ApkInfo apkInfo;

	public void setCartCount(int count) {
		store.setShopCartNum(count);
	}

	public void setApkInfo(ApkInfo apkInfo) {
		this.apkInfo = apkInfo;
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
		// Every call posts two events, "UserStatusChange" and then "LOGIN" or "LOGOUT", even when
		// the value has not changed.
		EventBus.getInstance().post("UserStatusChange");
		EventBus.getInstance().post(loggedIn ? "LOGIN" : "LOGOUT");
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	public int getCartCount() {
		return store.getShopCartNum(0);
	}
	
	public ApkInfo getApkInfo(){
		return apkInfo;
	}


	@Override
	public void onCreate() {
		super.onCreate();

		// Set first so getInstance works for code reached from the initialisation steps below.
		instance = this;

		Gardevia.init(this);

		this.store = UserCache.getInstance(this);

		// A stored non-empty token marks the user as logged in at start. This assigns the field
		// directly, so no login events are posted.
		String token = store.getToken("");
		if (token != null && !token.equals("")) {
			loggedIn = true;
		}

		SrcDynamicAccess.ready(this);

		// This runs in Application.onCreate, before any activity is created, so screens' requests
		// already see these settings.
		HttpHelper.setTimeout(50 * 1000);
		HttpHelper.setEncryptor(new MyEncryptor());

		// ResultJudge treats codes "0001" and "1006" as normal.
		Result.setJudge(new ResultJudge(this));

		JsonResultProcessor.setJsonResultMaker(new JsonResultMaker());
		initImageLoader(this);

	}
}
