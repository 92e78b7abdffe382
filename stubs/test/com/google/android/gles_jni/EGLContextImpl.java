package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Plain stand-in for the device's EGL context, made by EGL10 when it loads: it has no GL.
 */
public class EGLContextImpl extends EGLContext {

	public EGLContextImpl(long context) {
	}

	public GL getGL() {
		return null;
	}
}
