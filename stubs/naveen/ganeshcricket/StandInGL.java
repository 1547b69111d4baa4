/*
 * GL10 calls draw nothing, returning 0, false or null.
 */
package naveen.ganeshcricket;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES renderer, which is not rebuilt: a GL10 whose calls draw
 * nothing and answer 0, false or null. Runs and tests play the GL thread's part with it.
 */
public final class StandInGL {

	private StandInGL() {
	}

	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> method.getReturnType() == int.class ? (Object) 0
						: method.getReturnType() == boolean.class ? (Object) false : null);
	}
}
