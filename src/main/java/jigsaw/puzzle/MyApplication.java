/*
 * Sets up process-wide state before any screen runs. The constructor enables vector drawables from
 * resources, and onCreate initialises Realm. The static prefs object gives every screen the same
 * string-valued SharedPreferences accessors. The stored keys are the seeding flag and three flags
 * that unlock the next category in LevelSelectFragment.
 */
package jigsaw.puzzle;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;

public final class MyApplication extends Application {

	public MyApplication() {
		// Set in the constructor, so it applies before any activity inflates vector resources.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	//setting realm instance here.
	@Override
	public void onCreate() {
		super.onCreate();
		// Application.onCreate runs before any activity, so this is done once per process before a
		// fragment calls Realm.getDefaultInstance().
		Realm.init(this);
	}
	public final static Prefs prefs = new Prefs();

	/**
	 * Holds no state; each call looks up the default SharedPreferences for the given context, so
	 * any Context of this app reads the same values.
	 */
	public static final class Prefs {
		private Prefs() {}

		private final SharedPreferences getPrefs(Context ctx) {
			SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
			// Intrinsics checks throw on null: here on the result, and below on each ctx and value
			// argument.
			Intrinsics.checkExpressionValueIsNotNull(defaultSharedPreferences, "PreferenceManager.getDefaultSharedPreferences(ctx)");
			return defaultSharedPreferences;
		}

		public final String getDb(Context ctx) {
			Intrinsics.checkParameterIsNotNull(ctx, "ctx");
			// Returns "0" until setDb stores something, which is what triggers seeding in
			// LevelSelectFragment.
			return this.getPrefs(ctx).getString("DB", "0");
		}

		public final void setDb(Context ctx, String value) {
			Intrinsics.checkParameterIsNotNull(ctx, "ctx");
			Intrinsics.checkParameterIsNotNull(value, "value");
			SharedPreferences.Editor editor = this.getPrefs(ctx).edit();
			editor.putString("DB", value);
			// apply() updates the in-memory values at once and writes to disk in the background,
			// so a read right after sees the new value.
			editor.apply();
		}

		/**
		 * Like the other flags, this defaults to "0"; LevelSelectFragment unlocks the next
		 * category only when it parses to 1.
		 */
		public final String getIsKids(Context ctx) {
			Intrinsics.checkParameterIsNotNull(ctx, "ctx");
			return this.getPrefs(ctx).getString("IS_KIDS", "0");
		}

		public final void setIsKids(Context ctx, String value) {
			Intrinsics.checkParameterIsNotNull(ctx, "ctx");
			Intrinsics.checkParameterIsNotNull(value, "value");
			SharedPreferences.Editor editor = this.getPrefs(ctx).edit();
			editor.putString("IS_KIDS", value);
			editor.apply();
		}

		public final String getIsLegends(Context ctx) {
			Intrinsics.checkParameterIsNotNull(ctx, "ctx");
			return this.getPrefs(ctx).getString("IS_LEGENDS", "0");
		}

		public final void setIsLegends(Context ctx, String value) {
			Intrinsics.checkParameterIsNotNull(ctx, "ctx");
			Intrinsics.checkParameterIsNotNull(value, "value");
			SharedPreferences.Editor editor = this.getPrefs(ctx).edit();
			editor.putString("IS_LEGENDS", value);
			editor.apply();
		}

		public final String getIsUltraLegends(Context ctx) {
			Intrinsics.checkParameterIsNotNull(ctx, "ctx");
			return this.getPrefs(ctx).getString("IS_ULTRA_LEGENDS", "0");
		}

		public final void setIsUltraLegends(Context ctx, String value) {
			Intrinsics.checkParameterIsNotNull(ctx, "ctx");
			Intrinsics.checkParameterIsNotNull(value, "value");
			SharedPreferences.Editor editor = this.getPrefs(ctx).edit();
			editor.putString("IS_ULTRA_LEGENDS", value);
			editor.apply();
		}
	}
}
