package com.mivorio.dev176153.app545287;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Helpers for launching activities through the LifecycleTracker.
 */
public final class ActivityLauncher {
	/**
	 * Resets the LifecycleTracker, then runs an IntentTask for the given intent.
	 *
	 * @param activity the calling activity
	 * @param intent   the activity intent to start
	 */
	public static void launchIntent(final Activity activity, final Intent intent) {
		// The tracker is reset before every launch, so the new task starts from a clean state.
		LifecycleTracker.reset();
		LifecycleTracker.execute(activity, new IntentTask(activity, intent));
	}

	/**
	 * Launches the class with the given name in the app's package. An Activity is started;
	 * any other class is instantiated and its runIntent method is invoked, after which the
	 * page is tracked.
	 *
	 * @param activity     the calling activity
	 * @param activityName the name of the activity
	 * @param pageName     the name of the page to track
	 */
	public static void launchActivityByName(final Activity activity, final String activityName, final String pageName) {
		// The name is relative to the app package. For example, package "com.example" and name
		// "Foo" resolve to "com.example.Foo".
		final String fullClassname = activity.getPackageName() + "." + activityName;
		// If the class is an Activity, start it; otherwise invoke its runIntent method.
		try {
			//noinspection unchecked
			final Class activityClass = Class.forName(fullClassname);
			// A class that is not an Activity must have an accessible no-argument constructor.
			// Otherwise newInstance throws, and the request is dropped without a launch.
			if (Activity.class.isAssignableFrom(activityClass)) {
				// This is just a regular activity - launch it.
				final Intent intent = new Intent(activity, activityClass);
				// An existing instance of the activity is brought forward, and the activities
				// above it are finished.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				LifecycleTracker.reset();
				LifecycleTracker.execute(activity, new IntentTask(activity, intent));
			}
			else {
				// This is not an activity, so assume it as a class with a runIntent method.
				final Object instance = activityClass.newInstance();
				//noinspection rawtypes
				final Method[] methods = activityClass.getDeclaredMethods();
				int methodLength = methods.length;
				// Every declared method named runIntent is invoked with the activity as its only
				// argument. The page is tracked once after each call that returns normally.
				for (int i = 0; i < methodLength; i++) {
					final Method method = methods[i];
					if (method.getName().equals("runIntent")) {
						try {
							// If runIntent throws, the InvocationTargetException is swallowed and
							// the page is not tracked.
							method.invoke(instance, activity);
							PageTracker.track(pageName);
						}
						catch (InvocationTargetException ignored) {
						}
					}
				}
			}
		}
		catch (ClassNotFoundException ignored) {
			// When the class is unknown, nothing is launched.
		}
		catch (InstantiationException flowException) {
		}
		catch (IllegalAccessException flowException) {
		}
	}
}
