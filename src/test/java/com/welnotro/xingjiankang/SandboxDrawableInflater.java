/*
 * Robolectric shadow for DrawableInflater. Its constructor runs the real one, but swaps the class
 * loader it was given for the loader that loaded DrawableInflater itself, so framework drawables
 * named by class load inside the sandbox.
 */
package com.welnotro.xingjiankang;

import android.content.res.Resources;
import android.graphics.drawable.DrawableInflater;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test host only. The support library's TintResources (every AppCompatActivity) is built with the public Resources
 * constructor, which takes the JVM's system class loader; its drawable inflater then loads framework drawables named
 * by class (the ProgressBar spinners' AnimationScaleListDrawable) outside Robolectric's sandbox and the cast fails.
 * This hands the inflater the sandbox's loader instead, as the platform's own loader would be on a device.
 */
@Implements(DrawableInflater.class)
public class SandboxDrawableInflater {

	@RealObject
	private DrawableInflater real;

	@Implementation
	protected void __constructor__(Resources res, ClassLoader classLoader) {
		// The classLoader argument is ignored on purpose. Passing it through would bring back the
		// system loader the class comment describes.
		Shadow.invokeConstructor(DrawableInflater.class, real, ClassParameter.from(Resources.class, res),
				ClassParameter.from(ClassLoader.class, DrawableInflater.class.getClassLoader()));
	}
}
