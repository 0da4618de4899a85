package com.welnotro.xingjiankang.functions.xjk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The disk cache the home screens keep their lists in: round trip, expiry tokens, eviction. */
@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {

	private final DiskCache cache = DiskCache.get(RuntimeEnvironment.getApplication(), "test");

	@Test
	public void keepsTextAndDropsExpiredTokens() {
		cache.put("doctorList", "[{\"name\":\"王医生\"}]");
		assertEquals("[{\"name\":\"王医生\"}]", cache.getAsString("doctorList"));

		cache.put("adList", "1449222720000-3600 [old ads]");
		assertNull(cache.getAsString("adList"));
		assertNull(cache.getAsString("adList"));

		long start = System.currentTimeMillis();
		cache.put("hospitalList", start + "-3600 [hospitals]");
		assertEquals("[hospitals]", cache.getAsString("hospitalList"));

		cache.remove("doctorList");
		assertNull(cache.getAsString("doctorList"));
	}

	@Test
	public void evictsOldestFileWhenFull() throws Exception {
		DiskCache small = DiskCache.get(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "small"), 1000, 2);
		Thread.sleep(100); // lets the index loader finish on the empty directory
		small.put("a", "1");
		Thread.sleep(5);
		small.put("b", "2");
		Thread.sleep(5);
		small.put("c", "3");
		assertNull(small.getAsString("a"));
		assertEquals("2", small.getAsString("b"));
		assertEquals("3", small.getAsString("c"));
	}
}
