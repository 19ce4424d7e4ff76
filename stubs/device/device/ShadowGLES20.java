/*
 * Replaces the GLES20 natives: shaders, programs, buffers, textures, framebuffers and
 * renderbuffers all draw ids from one shared counter starting at 1. Every shader compiles and
 * every program links, framebuffers report complete, and logs are empty. Texture size and unit
 * limits are fixed at 4096 and 16.
 */
package device;

import android.opengl.GLES20;
import java.nio.IntBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the phone's GPU driver behind android.opengl.GLES20: it hands out ids and answers
 * compile/link status OK, and draws nothing. Replaces Robolectric's ShadowGLES20, which only covers the
 * int[] variants while libGDX's AndroidGL20 queries through IntBuffer. Everything not listed here stays
 * a no-op native.
 */
@Implements(GLES20.class)
public class ShadowGLES20 {
	private static int nextId = 1;

	@Implementation protected static String glGetString(int name) {
		switch (name) {
			case GLES20.GL_VERSION: return "OpenGL ES 2.0 (stand-in)";
			case GLES20.GL_SHADING_LANGUAGE_VERSION: return "OpenGL ES GLSL ES 1.00";
			case GLES20.GL_VENDOR: return "stand-in";
			case GLES20.GL_RENDERER: return "stand-in";
			default: return "";
		}
	}
	// ids
	@Implementation protected static int glCreateShader(int type) { return nextId++; }
	@Implementation protected static int glCreateProgram() { return nextId++; }
	private static void gen(int n, int[] a, int off) { for (int i = 0; i < n; i++) a[off + i] = nextId++; }
	private static void gen(int n, IntBuffer b) { for (int i = 0; i < n; i++) b.put(b.position() + i, nextId++); }
	@Implementation protected static void glGenBuffers(int n, int[] a, int off) { gen(n, a, off); }
	@Implementation protected static void glGenBuffers(int n, IntBuffer b) { gen(n, b); }
	@Implementation protected static void glGenTextures(int n, int[] a, int off) { gen(n, a, off); }
	@Implementation protected static void glGenTextures(int n, IntBuffer b) { gen(n, b); }
	@Implementation protected static void glGenFramebuffers(int n, int[] a, int off) { gen(n, a, off); }
	@Implementation protected static void glGenFramebuffers(int n, IntBuffer b) { gen(n, b); }
	@Implementation protected static void glGenRenderbuffers(int n, int[] a, int off) { gen(n, a, off); }
	@Implementation protected static void glGenRenderbuffers(int n, IntBuffer b) { gen(n, b); }
	// status queries: compile/link OK, no active attributes/uniforms, empty logs
	private static int iv(int pname) {
		// Compile, link and validate status are always 1, even for source a real driver would
		// reject. Every other parameter reads 0.
		return (pname == GLES20.GL_COMPILE_STATUS || pname == GLES20.GL_LINK_STATUS || pname == GLES20.GL_VALIDATE_STATUS) ? 1 : 0;
	}
	@Implementation protected static void glGetShaderiv(int s, int pname, IntBuffer p) { p.put(p.position(), iv(pname)); }
	@Implementation protected static void glGetShaderiv(int s, int pname, int[] p, int off) { p[off] = iv(pname); }
	@Implementation protected static void glGetProgramiv(int s, int pname, IntBuffer p) { p.put(p.position(), iv(pname)); }
	@Implementation protected static void glGetProgramiv(int s, int pname, int[] p, int off) { p[off] = iv(pname); }
	@Implementation protected static String glGetShaderInfoLog(int s) { return ""; }
	@Implementation protected static String glGetProgramInfoLog(int s) { return ""; }
	@Implementation protected static int glCheckFramebufferStatus(int target) { return GLES20.GL_FRAMEBUFFER_COMPLETE; }
	@Implementation protected static void glGetIntegerv(int pname, IntBuffer p) {
		p.put(p.position(), pname == GLES20.GL_MAX_TEXTURE_SIZE ? 4096 : pname == GLES20.GL_MAX_TEXTURE_IMAGE_UNITS ? 16 : 0);
	}
}
