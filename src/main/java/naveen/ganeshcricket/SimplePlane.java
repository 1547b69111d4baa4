/*
 * A centred quad: the constructor fixes its vertex, texture and index data, and the draw calls
 * wrap Mesh.draw in a translate and a scale.
 */
package naveen.ganeshcricket;

import javax.microedition.khronos.opengles.GL10;

/** A textured rectangle of the given size in GL units, centred on its position. */
public class SimplePlane extends Mesh {

	private final float mWidth, mHeight;

	public SimplePlane(float width, float height) {
		mWidth = width;
		mHeight = height;
		float x = width / 2, y = height / 2;
		// The corners run bottom-left, bottom-right, top-left, top-right; v is flipped because
		// bitmap row 0 is the top.
		setVertices(new float[] { -x, -y, 0, x, -y, 0, -x, y, 0, x, y, 0 });
		setTextureCoordinates(new float[] { 0, 1, 1, 1, 0, 0, 1, 0 });
		setIndices(new short[] { 0, 1, 2, 1, 3, 2 });
	}

	public float width() {
		return mWidth;
	}

	public float Height() {
		return mHeight;
	}

	/** draws the plane centred on x, y */
	public void drawPos(GL10 gl, float x, float y) {
		drawScal(gl, 1, 1, x, y);
	}

	/** draws the plane scaled by sx, sy and centred on x, y */
	public void drawScal(GL10 gl, float sx, float sy, float x, float y) {
		// Translating before scaling makes the scale act about the plane's own centre; the push
		// and pop keep it out of other draws.
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glScalef(sx, sy, 1);
		draw(gl);
		gl.glPopMatrix();
	}
}
