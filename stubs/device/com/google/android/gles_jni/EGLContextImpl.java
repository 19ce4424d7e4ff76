package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Stands in for the phone's EGL context (class-path override): EGL10's static init does "EGL_NO_CONTEXT = new EGLContextImpl(0)", and the real
 * constructor creates a GLImpl whose static init calls a native (UnsatisfiedLinkError outside Robolectric's reach).
 */
public class EGLContextImpl extends EGLContext {
	long mEGLContext;
	public EGLContextImpl(long ctx) { mEGLContext = ctx; }
	@Override public GL getGL() { return null; }
}
