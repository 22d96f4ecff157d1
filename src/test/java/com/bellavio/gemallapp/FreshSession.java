package com.bellavio.gemallapp;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before each test's Application is made, forgets the app's session singletons (UserCache, UserSp):
 * they keep their first context, which would carry one test's login into the next.
 */
public class FreshSession implements TestEnvironmentLifecyclePlugin {

	@Override
	public void onSetupApplicationState() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (String name : new String[] { "com.bellavio.gemallapp.cache.UserCache",
				"com.bellavio.gemallapp.data.util.UserSp" }) {
			try {
				Field instance = Class.forName(name, false, loader).getDeclaredField("instance");
				instance.setAccessible(true);
				instance.set(null, null);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
