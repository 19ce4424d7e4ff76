/*
 * Answers glGetString with fixed strings and every other call with false, 0, 0f or null, drawing
 * nothing.
 */
package device;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL10;

/** Stands in for the GL10 a GLSurfaceView would hand to the renderer: AndroidGraphics.setupGL only reads glGetString. */
public final class FakeGL10 {
	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (proxy, method, args) -> {
			switch (method.getName()) {
				case "glGetString": {
					int name = (Integer) args[0];
					return name == GL10.GL_VERSION ? "OpenGL ES 2.0 (stand-in)" : name == GL10.GL_EXTENSIONS ? "" : "stand-in";
				}
				case "hashCode": return System.identityHashCode(proxy);
				case "equals": return proxy == args[0];
				case "toString": return "FakeGL10";
				default: {
					Class<?> returnType = method.getReturnType();
					if (returnType == boolean.class) return false;
					if (returnType == int.class) return 0;
					if (returnType == float.class) return 0f;
					return null; // void
				}
			}
		});
	}
}
