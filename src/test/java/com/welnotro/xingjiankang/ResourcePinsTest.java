/*
 * Checks that resource numbers written as literals resolve to the expected type and entry name.
 * For each number it also loads the resource through the API matching its type (drawable, layout,
 * animation, string, array or color), so a number that names the right entry but cannot be loaded
 * that way still fails.
 */
package com.welnotro.xingjiankang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.animation.AnimationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numbers the code hard-codes resolve to resources of the type its calls expect. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePinsTest {

	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	/**
	 * Compares the resolved type name and entry name. A number that no resource has makes the
	 * lookup throw instead.
	 */
	private void assertPinned(int number, String type, String name) {
		assertEquals(type, res.getResourceTypeName(number));
		assertEquals(name, res.getResourceEntryName(number));
	}

	@Test
	public void pinnedNumbersResolveByType() {
		assertPinned(2130837633, "drawable", "guide_1");
		assertNotNull(res.getDrawable(2130837633));
		assertPinned(2130903044, "mipmap", "ic_launcher");
		assertNotNull(res.getDrawable(2130903044));
		assertPinned(2130968605, "layout", "activity_splash");
		assertNotNull(res.getLayout(2130968605));
		assertPinned(2131034129, "anim", "shake_x");
		assertNotNull(AnimationUtils.loadAnimation(RuntimeEnvironment.getApplication(), 2131034129));
		assertPinned(2131165324, "string", "network_error");
		assertTrue(res.getString(2131165324).length() > 0);
		assertPinned(2131492866, "array", "chinese_list");
		assertTrue(res.getStringArray(2131492866).length > 0);
		assertPinned(2131558790, "color", "color_white");
		assertEquals(0xFFFFFFFF, res.getColor(2131558790));
		assertPinned(2131624073, "id", "title");
		assertPinned(2131689474, "menu", "menu_main");
		// Ties the generated R id to the literal, so regenerating R with a different number fails
		// here first.
		assertEquals(R.id.title, 2131624073);
	}
}
