/*
 * Robolectric tests check that the app loaded from the manifest has the expected package name,
 * icon and banner. They also check that each field in the drawable and raw resource classes names
 * its own resource, and that this resource opens, using one reflective helper that takes the
 * opening call as a lambda.
 */
package com.gmail.catmob16.King_bumblebee_robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.function.IntFunction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	Application app = RuntimeEnvironment.getApplication();
	Resources res = app.getResources();

	@Test
	public void appLoadsFromManifest() {
		assertEquals("com.gmail.catmob16.King_bumblebee_robot", app.getPackageName());
		assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
		assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
	}

	@Test
	public void eachDrawableIdOpensItsOwnDrawable() throws Exception {
		eachIdOpens(R.drawable.class, id -> res.getDrawable(id, null));
	}

	@Test
	public void eachRawIdOpensItsOwnFile() throws Exception {
		eachIdOpens(R.raw.class, id -> res.openRawResource(id));
	}

	void eachIdOpens(Class<?> type, IntFunction<Object> open) throws Exception {
		for (Field field : type.getFields()) {
			int id = field.getInt(null);
			// For example, field icon in R.drawable must resolve to "<package>:drawable/icon";
			// getInt(null) reads static fields without an instance.
			assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(), res.getResourceName(id));
			assertNotNull(open.apply(id));
		}
	}
}
