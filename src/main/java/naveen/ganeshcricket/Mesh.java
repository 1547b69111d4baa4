/*
 * Keeps vertex, texture-coordinate and index data in direct native-order buffers, as GL10's array
 * pointers need, and holds the bitmap until a GL context exists. draw uploads the texture the
 * first time it runs with mTextureId at -1, then binds it and draws the indexed triangles;
 * subclasses must set the three arrays first.
 */
package naveen.ganeshcricket;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

/** A textured triangle mesh drawn with GL10 vertex arrays. */
public class Mesh {

	private FloatBuffer mVerticesBuffer, mTextureBuffer;
	private ShortBuffer mIndicesBuffer;
	private int mNumOfIndices = 0;
	private Bitmap mBitmap;
	/** The GL texture name; -1 until the bitmap is loaded into the current GL context. */
	int mTextureId = -1;

	public void draw(GL10 gl) {
		// The upload is lazy because it must run on the GL thread with a current context; setting
		// mTextureId back to -1 forces a fresh upload.
		if (mTextureId == -1 && mBitmap != null)
			loadGLTexture(gl);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVerticesBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTextureBuffer);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
		// mNumOfIndices counts indices, not triangles: a rectangle has six.
		gl.glDrawElements(GL10.GL_TRIANGLES, mNumOfIndices, GL10.GL_UNSIGNED_SHORT, mIndicesBuffer);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	protected void setVertices(float[] vertices) {
		mVerticesBuffer = floatBuffer(vertices);
	}

	protected void setTextureCoordinates(float[] textureCoords) {
		mTextureBuffer = floatBuffer(textureCoords);
	}

	protected void setIndices(short[] indices) {
		// Two bytes per short index.
		ByteBuffer ibb = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder());
		mIndicesBuffer = ibb.asShortBuffer();
		mIndicesBuffer.put(indices).position(0);
		mNumOfIndices = indices.length;
	}

	public void loadBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
	}

	/** GL ES 1.0 textures need power-of-two sides, so the bitmap is scaled up to them. */
	private void loadGLTexture(GL10 gl) {
		int[] textures = new int[1];
		gl.glGenTextures(1, textures, 0);
		mTextureId = textures[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		// Texture coordinates 0 to 1 still cover the whole stretched image, so scaling only
		// resamples it: a 300x200 bitmap is uploaded as 512x256.
		Bitmap pot = Bitmap.createScaledBitmap(mBitmap, powerOfTwo(mBitmap.getWidth()), powerOfTwo(mBitmap.getHeight()), true);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, pot, 0);
		// createScaledBitmap can return the source itself when the size already matches, and that
		// bitmap must not be recycled.
		if (pot != mBitmap)
			pot.recycle();
	}

	private static int powerOfTwo(int n) {
		// The next power of two at or above n: 300 gives 512, and 256 stays 256.
		return Integer.highestOneBit(n - 1) << 1;
	}

	private static FloatBuffer floatBuffer(float[] values) {
		// Four bytes per float.
		ByteBuffer vbb = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder());
		FloatBuffer buffer = vbb.asFloatBuffer();
		buffer.put(values).position(0);
		return buffer;
	}
}
