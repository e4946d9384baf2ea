/*
 * Finds every resource declared in public.xml with a regex, looks up its packaged id by name in
 * the application's package, and compares that id with the static field of the same name in each R
 * class listed in R_PACKAGES. All mismatches are collected and reported together in a single
 * assertion.
 */
package com.mivatia.mydietcoachpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every resource the app ships must have, in the packaged resources, the id that the project's
 * given R classes hold for it, or code that reads R finds the wrong resource or none.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

	/**
	 * R classes checked for each declared resource; a package with no R class of that type, or
	 * without the field, is skipped for that resource.
	 */
	static final String[] R_PACKAGES = { "com.mivatia.mydietcoachpro", "com.mivatia.mydietcoachprilib",
			"com.calvitor", "com.syrato.sos", "com.velverix.utils", "com.seltarix.xresources",
			"com.mivatia.external", "com.mivatia.testmarketingutils" };

	@Test
	public void shippedResourcesHaveTheGivenIds() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		String pub = new String(Files.readAllBytes(new File("src/main/res/values/public.xml").toPath()), "UTF-8");
		// The pattern needs the attributes in the order type, name, id and a hex id, so an entry
		// written differently is not matched and not checked.
		Matcher m = Pattern.compile("<public type=\"(\\w+)\" name=\"([\\w.]+)\" id=\"0x(\\w+)\"").matcher(pub);
		List<String> wrong = new ArrayList<String>();
		int checked = 0;
		while (m.find()) {
			String type = m.group(1), name = m.group(2);
			// getIdentifier returns 0 when the name is not packaged, and that 0 then shows up in
			// the mismatch text.
			int packaged = res.getIdentifier(name, type, RuntimeEnvironment.getApplication().getPackageName());
			for (String pkg : R_PACKAGES) {
				// R field names use underscores where resource names have dots, so a style named
				// Theme.App is looked up as Theme_App.
				Integer given = givenId(pkg, type, name.replace('.', '_'));
				if (given == null)
					continue;
				checked++;
				// Comparing the Integer with an int unboxes it, so this compares values, not
				// references.
				if (given != packaged)
					wrong.add(pkg + ".R." + type + "." + name + " = " + Integer.toHexString(given) + ", packaged "
							+ Integer.toHexString(packaged));
			}
		}
		// Keeps the test from passing when the regex matched nothing or no R class held any field,
		// since the mismatch list would then also be empty.
		assertTrue(checked > 0);
		// Comparing the joined list with "" makes a failure print every mismatch at once instead
		// of stopping at the first.
		assertEquals("", String.join("\n", wrong));
	}

	static Integer givenId(String pkg, String type, String name) {
		try {
			// Nested classes load under their binary name, so R.string is found as R$string.
			Field field = Class.forName(pkg + ".R$" + type).getField(name);
			return field.getInt(null);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}
}
