/*
 * Answers every EGL call with a fixed value and does no device work: setup succeeds, one config is
 * counted, and the other calls give null or false.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Plain stand-in for the device's EGL, which has no JVM implementation: it reports one config so
 * that libGDX's Android backend starts under Robolectric, and does nothing else.
 */
public class EGLImpl implements EGL10 {

	/**
	 * Unlike real EGL, ignores the attributes and leaves configs unfilled; it only sets the count
	 * to one.
	 */
	public boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] num) {
		num[0] = 1;
		return true;
	}

	public EGLDisplay eglGetDisplay(Object id) {
		return new EGLDisplay() {
		};
	}

	public boolean eglInitialize(EGLDisplay display, int[] version) {
		return true;
	}

	public boolean eglTerminate(EGLDisplay display) {
		return true;
	}

	public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object p) {
		return false;
	}

	public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext share, int[] a) {
		return null;
	}

	public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] a) {
		return null;
	}

	public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object p, int[] a) {
		return null;
	}

	public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object w, int[] a) {
		return null;
	}

	public boolean eglDestroyContext(EGLDisplay d, EGLContext c) {
		return false;
	}

	public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) {
		return false;
	}

	public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig c, int attribute, int[] value) {
		return false;
	}

	public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] c, int size, int[] num) {
		return false;
	}

	public EGLContext eglGetCurrentContext() {
		return null;
	}

	public EGLDisplay eglGetCurrentDisplay() {
		return null;
	}

	public EGLSurface eglGetCurrentSurface(int readdraw) {
		return null;
	}

	public int eglGetError() {
		return EGL_SUCCESS;
	}

	public boolean eglMakeCurrent(EGLDisplay d, EGLSurface draw, EGLSurface read, EGLContext c) {
		return false;
	}

	public boolean eglQueryContext(EGLDisplay d, EGLContext c, int attribute, int[] value) {
		return false;
	}

	public String eglQueryString(EGLDisplay d, int name) {
		return null;
	}

	public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int attribute, int[] value) {
		return false;
	}

	public boolean eglReleaseThread() {
		return false;
	}

	public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) {
		return false;
	}

	public boolean eglWaitGL() {
		return false;
	}

	public boolean eglWaitNative(int engine, Object bindTarget) {
		return false;
	}
}
